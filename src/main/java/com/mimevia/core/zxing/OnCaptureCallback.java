/*
 * Receives decoded scan text and returns a boolean to the caller.
 */
package com.mimevia.core.zxing;

public interface OnCaptureCallback {


    boolean onResultCallback(String result);
}
