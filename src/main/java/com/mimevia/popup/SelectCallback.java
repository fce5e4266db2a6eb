/*
 * Declares a pair of no-argument callbacks, onOk and onCancel, for implementers to supply.
 */
package com.mimevia.popup;

public interface SelectCallback {
    void onOk();
    void onCancel();
}
