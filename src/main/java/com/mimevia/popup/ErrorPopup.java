/*
 * Bottom popup that shows the message of a Throwable; the Throwable is stored at construction and
 * its getMessage text is put into the error view in onCreate.
 */
package com.mimevia.popup;

import android.content.Context;

import androidx.appcompat.widget.AppCompatTextView;

import com.mimevia.androidjs.R;
import com.lxj.xpopup.core.BottomPopupView;

public class ErrorPopup extends BottomPopupView {

    AppCompatTextView tvError;
    Throwable e;

    public ErrorPopup(Context context, Throwable e){
        super(context);
        this.e=e;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tvError=findViewById(R.id.tv_error);
        tvError.setText(e.getMessage());
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_error;
    }
}
