/*
 * Holds a token's foreground and font style. Gson fills these fields through the "foreground" and
 * "fontStyle" keys when TokenColorDeserializer delegates "settings" to it.
 */
package com.mimevia.editor.model.editor;

import com.google.gson.annotations.SerializedName;

public class TokenColorSettings {

	@SerializedName("foreground")
	private String mForeground;

	@SerializedName("fontStyle")
	private String mFontStyle;

	public String getForeground() {
		return mForeground;
	}

	public void setForeground(String foreground) {
		this.mForeground = foreground;
	}

	public String getFontStyle() {
		return mFontStyle;
	}

	public void setFontStyle(String fontStyle) {
		this.mFontStyle = fontStyle;
	}

}
