/*
 * Bottom popup with two buttons whose labels and actions come from the caller. The constructor
 * stores both labels and the SelectCallback, and onCreate applies the labels and routes clicks to
 * onCancel or onOk. Cancel notifies the callback and then dismisses, while ok only notifies it and
 * leaves the popup showing. With a null callback neither button does anything, not even closing
 * the popup.
 */
package com.mimevia.popup;

import android.content.Context;

import androidx.appcompat.widget.AppCompatButton;

import com.mimevia.androidjs.R;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.lxj.xpopup.core.BottomPopupView;

public class DebugDeviceSelectPopup extends BottomPopupView {
    /**
     * Public, but read only in onCreate, so changes after the buttons are set up are not shown by
     * this code.
     */
    public String mCanceltext;
    public String mOktext;
    SelectCallback mSelectCallback;
    AppCompatButton ok;
    AppCompatButton cancel;
    public DebugDeviceSelectPopup(Context context, String canceltext, String oktext, SelectCallback selectCallback) {
        super(context);
        this.mCanceltext=canceltext;
        this.mOktext=oktext;
        this.mSelectCallback=selectCallback;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        cancel=findViewById(R.id.bt_cancel);
        ok=findViewById(R.id.bt_ok);
        cancel.setText(mCanceltext);
        ok.setText(mOktext);
        cancel.setOnClickListener(view -> {
            if(mSelectCallback!=null){
                mSelectCallback.onCancel();
                dismiss();
            }
        });
        ok.setOnClickListener(view -> {
            if(mSelectCallback!=null){
                mSelectCallback.onOk();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_debugdevicesselect;
    }

    @Override
    protected int getMaxHeight() {
        return ScreenUtils.getAppScreenHeight() - BarUtils.getStatusBarHeight();
    }
}
