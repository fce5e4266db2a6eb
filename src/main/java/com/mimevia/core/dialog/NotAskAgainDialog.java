package com.mimevia.core.dialog;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.SPUtils;

/**
 * A MaterialDialog with a "不再提示" (don't ask again) box. Once the box was ticked for a key, the
 * dialog for that key is not shown any more: build() and show() return null then. A null key
 * gives an ordinary dialog without the box.
 */
public class NotAskAgainDialog {

    private static final String SP_NAME = "not_ask_again";

    private NotAskAgainDialog() {
    }

    public static class Builder extends MaterialDialog.Builder {

        private final String mKey;

        public Builder(Context context, String key) {
            super(context);
            mKey = key;
            if (key != null) {
                checkBoxPrompt("不再提示", false, (buttonView, isChecked) ->
                        SPUtils.getInstance(SP_NAME).put(key, isChecked));
            }
        }

        private boolean isSuppressed() {
            return mKey != null && SPUtils.getInstance(SP_NAME).getBoolean(mKey, false);
        }

        @Override
        public MaterialDialog build() {
            if (isSuppressed()) {
                return null;
            }
            return super.build();
        }

        @Override
        public MaterialDialog show() {
            if (isSuppressed()) {
                return null;
            }
            return super.show();
        }
    }
}
