package com.mimevia.core.ui;

import android.view.View;

import com.mimevia.core.ui.nativeview.NativeView;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Extra script state attached to views without holding them alive: the NativeView of a view built
 * by the layout inflater.
 */
public class ViewExtras {

    private static final Map<View, ViewExtras> extras = new WeakHashMap<>();

    private NativeView nativeView;

    public static synchronized ViewExtras get(View view) {
        ViewExtras viewExtras = extras.get(view);
        if (viewExtras == null) {
            viewExtras = new ViewExtras();
            extras.put(view, viewExtras);
        }
        return viewExtras;
    }

    /**
     * The view's NativeView, or null when it has none.
     */
    public static synchronized NativeView getNativeView(View view) {
        ViewExtras viewExtras = extras.get(view);
        return viewExtras == null ? null : viewExtras.nativeView;
    }

    public static void setNativeView(View view, NativeView nativeView) {
        get(view).nativeView = nativeView;
    }

    public NativeView getNativeView() {
        return nativeView;
    }
}
