// Stand-in for XPopup 2.x (com.lxj.xpopup): shows one picture full screen on black; a tap closes it.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.interfaces.XPopupImageLoader;

public class ImageViewerPopupView extends BasePopupView {
    private ImageView srcView;
    private Object url;
    private XPopupImageLoader imageLoader;

    public ImageViewerPopupView(@NonNull Context context) {
        super(context, PLACE_FULLSCREEN);
    }

    public ImageViewerPopupView setSingleSrcView(ImageView srcView, Object url) {
        this.srcView = srcView;
        this.url = url;
        return this;
    }

    public ImageViewerPopupView setXPopupImageLoader(XPopupImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    @Override
    protected View createImplView() {
        ImageView imageView = new ImageView(getContext());
        imageView.setBackgroundColor(Color.BLACK);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (srcView != null && srcView.getDrawable() != null) {
            // shown at once while the loader fetches the full picture
            imageView.setImageDrawable(srcView.getDrawable());
        }
        if (imageLoader != null && url != null) imageLoader.loadImage(0, url, imageView);
        imageView.setOnClickListener(v -> dismiss());
        return imageView;
    }
}
