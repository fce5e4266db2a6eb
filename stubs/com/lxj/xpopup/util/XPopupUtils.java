// Stand-in for XPopup 2.x (com.lxj.xpopup): size helpers.
package com.lxj.xpopup.util;

import android.content.Context;
import android.graphics.Point;
import android.view.WindowManager;

public class XPopupUtils {
    private XPopupUtils() {
    }

    /** Full height of the screen in px, system bars included. */
    public static int getScreenHeight(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) return context.getResources().getDisplayMetrics().heightPixels;
        Point size = new Point();
        wm.getDefaultDisplay().getRealSize(size);
        return size.y;
    }
}
