package com.bytedance.sdk.openadsdk;

import android.app.Dialog;
import android.content.Context;

/**
 * Stand-in for the Pangle (CSJ) ad SDK: base of an app-made dislike dialog. An ad given one through
 * setDislikeDialog shows it when its "×" is tapped.
 */
public abstract class TTDislikeDialogAbstract extends Dialog {
    public TTDislikeDialogAbstract(Context context) {
        super(context);
    }
}
