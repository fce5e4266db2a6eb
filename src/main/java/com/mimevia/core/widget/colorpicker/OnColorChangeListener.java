/*
 * Callback that receives the new colour value when a colour changes.
 */
package com.mimevia.core.widget.colorpicker;

public interface OnColorChangeListener {

	void colorChanged(int newColor);

}
