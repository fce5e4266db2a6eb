// Stand-in for XPopup 2.x (com.lxj.xpopup): title, message and cancel/confirm buttons, built in
// code, or from bindLayoutId (views found by the ids tv_title, tv_content, tv_cancel, tv_confirm).
package com.lxj.xpopup.impl;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class ConfirmPopupView extends CenterPopupView {
    protected final int bindLayoutId;
    protected CharSequence title, content, hint;
    protected CharSequence cancelText = "取消";
    protected CharSequence confirmText = "确定";
    protected OnConfirmListener confirmListener;
    protected OnCancelListener cancelListener;
    public boolean isHideCancel = false;
    protected TextView tv_title, tv_content, tv_cancel, tv_confirm;
    protected EditText et_input;

    public ConfirmPopupView(@NonNull Context context, int bindLayoutId) {
        super(context);
        this.bindLayoutId = bindLayoutId;
    }

    public ConfirmPopupView setTitleContent(CharSequence title, CharSequence content, CharSequence hint) {
        this.title = title;
        this.content = content;
        this.hint = hint;
        return this;
    }

    public ConfirmPopupView setListener(OnConfirmListener confirmListener, OnCancelListener cancelListener) {
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
        return this;
    }

    public ConfirmPopupView setCancelText(CharSequence cancelText) {
        if (cancelText != null) this.cancelText = cancelText;
        if (tv_cancel != null) tv_cancel.setText(this.cancelText);
        return this;
    }

    public ConfirmPopupView setConfirmText(CharSequence confirmText) {
        if (confirmText != null) this.confirmText = confirmText;
        if (tv_confirm != null) tv_confirm.setText(this.confirmText);
        return this;
    }

    /** Whether this popup shows an input field. */
    protected boolean hasInput() {
        return false;
    }

    @Override
    protected View createImplView() {
        Context context = getContext();
        View root;
        if (bindLayoutId != 0) {
            root = LayoutInflater.from(context).inflate(bindLayoutId, (ViewGroup) getPopupContentView(), false);
            tv_title = root.findViewById(idOf("tv_title"));
            tv_content = root.findViewById(idOf("tv_content"));
            tv_cancel = root.findViewById(idOf("tv_cancel"));
            tv_confirm = root.findViewById(idOf("tv_confirm"));
            et_input = root.findViewById(idOf("et_input"));
        } else {
            LinearLayout box = new LinearLayout(context);
            box.setOrientation(LinearLayout.VERTICAL);
            int pad = PopupViews.dp(context, 20);
            box.setPadding(pad, pad, pad, PopupViews.dp(context, 10));
            tv_title = PopupViews.title(context, null);
            box.addView(tv_title, matchWrap());
            tv_content = new TextView(context);
            tv_content.setTextColor(PopupViews.TEXT_SECONDARY);
            tv_content.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tv_content.setTextIsSelectable(true);
            LinearLayout.LayoutParams contentLp = matchWrap();
            contentLp.topMargin = PopupViews.dp(context, 12);
            box.addView(tv_content, contentLp);
            if (hasInput()) {
                et_input = new EditText(context);
                et_input.setSingleLine(false);
                et_input.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                LinearLayout.LayoutParams inputLp = matchWrap();
                inputLp.topMargin = PopupViews.dp(context, 8);
                box.addView(et_input, inputLp);
            }
            LinearLayout buttons = new LinearLayout(context);
            buttons.setOrientation(LinearLayout.HORIZONTAL);
            buttons.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
            tv_cancel = PopupViews.button(context, cancelText, PopupViews.TEXT_SECONDARY);
            tv_confirm = PopupViews.button(context, confirmText, PopupViews.ACCENT);
            buttons.addView(tv_cancel);
            buttons.addView(tv_confirm);
            LinearLayout.LayoutParams buttonsLp = matchWrap();
            buttonsLp.topMargin = PopupViews.dp(context, 16);
            box.addView(buttons, buttonsLp);
            root = box;
        }
        contentView = root;
        return root;
    }

    private int idOf(String name) {
        return getResources().getIdentifier(name, "id", getContext().getPackageName());
    }

    private static LinearLayout.LayoutParams matchWrap() {
        return new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        if (tv_title != null) {
            tv_title.setText(title);
            tv_title.setVisibility(TextUtils.isEmpty(title) ? GONE : VISIBLE);
        }
        if (tv_content != null) {
            tv_content.setText(content);
            tv_content.setVisibility(TextUtils.isEmpty(content) ? GONE : VISIBLE);
        }
        if (tv_cancel != null) {
            tv_cancel.setText(cancelText);
            tv_cancel.setVisibility(isHideCancel ? GONE : VISIBLE);
            tv_cancel.setOnClickListener(v -> {
                if (cancelListener != null) cancelListener.onCancel();
                dismiss();
            });
        }
        if (tv_confirm != null) {
            tv_confirm.setText(confirmText);
            tv_confirm.setOnClickListener(v -> {
                onConfirmClicked();
                dismiss();
            });
        }
    }

    protected void onConfirmClicked() {
        if (confirmListener != null) confirmListener.onConfirm();
    }
}
