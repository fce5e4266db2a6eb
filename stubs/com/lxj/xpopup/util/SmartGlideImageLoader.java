// Stand-in for XPopup 2.x (com.lxj.xpopup): image viewer loader backed by Glide (a path, Uri,
// URL, File, bitmap or resource id).
package com.lxj.xpopup.util;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

public class SmartGlideImageLoader implements XPopupImageLoader {
    @Override
    public void loadImage(int position, Object uri, ImageView imageView) {
        Glide.with(imageView).load(uri).fitCenter().into(imageView);
    }
}
