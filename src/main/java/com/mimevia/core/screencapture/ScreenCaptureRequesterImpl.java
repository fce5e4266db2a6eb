/*
 * Picks how to ask for screen-capture permission from a context. If the context resolves to an
 * activity that hosts a result-delegate mediator, the request runs through that activity.
 * Otherwise ScreenCaptureRequestActivity handles it.
 */
package com.mimevia.core.screencapture;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.mimevia.utils.app.OnActivityResultDelegate;
import com.blankj.utilcode.util.ActivityUtils;

public class ScreenCaptureRequesterImpl extends ScreenCaptureRequester.AbstractScreenCaptureRequester {
	private Context mcontext;

	public ScreenCaptureRequesterImpl(Context uiHandler) {
		this.mcontext = uiHandler;
	}

	@Override
	public ScreenCaptureRequesterImpl setOnActivityResultCallback(final Callback callback) {
		// Wraps the caller's callback so that mResult is recorded before the caller is notified,
		// which lets cancel skip once a result exists. Returns this so calls can be chained.
		super.setOnActivityResultCallback(new Callback() {
			@Override
			public void onRequestResult(int result, Intent data, ScreenCapturer screenCapturer) {
				mResult = data;
				callback.onRequestResult(result, data, screenCapturer);
			}
		});
		return this;
	}

	@Override
	public void request() {
		Activity activity = ActivityUtils.getActivityByContext(mcontext);
		if (activity != null && (activity instanceof OnActivityResultDelegate.DelegateHost)) {
			ScreenCaptureRequester requester = new ScreenCaptureRequester.ActivityScreenCaptureRequester(((OnActivityResultDelegate.DelegateHost) activity).getOnActivityResultDelegateMediator(), activity);
			// The wrapped callback set earlier is handed on, so mCallback should be set before
			// request is called.
			requester.setOnActivityResultCallback(mCallback);
			requester.request();
		} else {
			ScreenCaptureRequestActivity.request(mcontext, mCallback);
		}
	}
}
