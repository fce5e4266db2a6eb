package com.mimevia.automator.accessibility;

import android.content.Context;
import android.content.res.Configuration;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Surface;
import android.view.WindowManager;

import com.blankj.utilcode.util.Utils;

/**
 * Real screen size of the device (status and navigation bars included), in pixels. The device
 * size is the one in the natural (unrotated) orientation; the orientation-aware size is the one
 * the screen has in the given Configuration orientation.
 */
public class ScreenMetrics {

    private ScreenMetrics() {
    }

    public static int getDeviceScreenWidth() {
        return getNaturalSize()[0];
    }

    public static int getDeviceScreenHeight() {
        return getNaturalSize()[1];
    }

    /**
     * @param orientation Configuration.ORIENTATION_PORTRAIT or ORIENTATION_LANDSCAPE
     */
    public static int getOrientationAwareScreenWidth(int orientation) {
        int[] size = getNaturalSize();
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            return Math.max(size[0], size[1]);
        }
        return Math.min(size[0], size[1]);
    }

    public static int getOrientationAwareScreenHeight(int orientation) {
        int[] size = getNaturalSize();
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            return Math.min(size[0], size[1]);
        }
        return Math.max(size[0], size[1]);
    }

    // {width, height} with the rotation of the display taken out
    private static int[] getNaturalSize() {
        WindowManager wm = (WindowManager) Utils.getApp().getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        display.getRealMetrics(metrics);
        int rotation = display.getRotation();
        if (rotation == Surface.ROTATION_90 || rotation == Surface.ROTATION_270) {
            return new int[]{metrics.heightPixels, metrics.widthPixels};
        }
        return new int[]{metrics.widthPixels, metrics.heightPixels};
    }
}
