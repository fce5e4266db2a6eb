/*
 * Passes a touch event on and returns whether it was handled.
 */
package com.mimevia.core.zxing;

import android.view.MotionEvent;

public interface CaptureTouchEvent {

    boolean onTouchEvent(MotionEvent event);
}
