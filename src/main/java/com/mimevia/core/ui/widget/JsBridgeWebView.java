/*
 * Subclasses the JsBridge library's BridgeWebView, exposing only the context-and-attributes
 * constructor, so it can be built during layout inflation.
 */
package com.mimevia.core.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.github.lzyzsd.jsbridge.BridgeWebView;

public class JsBridgeWebView extends BridgeWebView {


    public JsBridgeWebView(Context context, AttributeSet set){
        super(context,set);
    }
}
