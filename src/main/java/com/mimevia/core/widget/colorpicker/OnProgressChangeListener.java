/*
 * Callback that receives the new integer progress when progress changes.
 */
package com.mimevia.core.widget.colorpicker;

/**
 * 进度改变监听
 */
public interface OnProgressChangeListener {

	void onProgressChanged(int progress);
}
