/*
 * Receives a ZXing decode Result with a bitmap and a scale factor.
 */
package com.mimevia.core.zxing;

import android.graphics.Bitmap;

import com.google.zxing.Result;

public interface OnCaptureListener {

    void onHandleDecode(Result result, Bitmap barcode, float scaleFactor);

}
