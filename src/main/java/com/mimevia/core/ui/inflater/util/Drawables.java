package com.mimevia.core.ui.inflater.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableWrapper;
import android.net.Uri;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;

import com.mimevia.core.image.ImageLoader;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * Drawable values of layout attributes: colours ("#ff0000", "@color/x"), resources
 * ("@drawable/x", "@mipmap/x", "@android:drawable/x"), inline images ("data:image/png;base64,..."),
 * files ("file:///...", "/sdcard/..."), assets ("file:///android_asset/...") and http(s) URLs,
 * which load in the background.
 */
public class Drawables {

    private final ImageLoader imageLoader;

    public Drawables() {
        this(ImageLoader.getDefault());
    }

    public Drawables(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    public ImageLoader getImageLoader() {
        return imageLoader;
    }

    /**
     * Decodes "data:[mime];base64,DATA" (or bare base64) into a bitmap; null when it is not an
     * image.
     */
    public static Bitmap loadBase64Data(String data) {
        String base64 = data;
        int comma = data.indexOf(',');
        if (data.startsWith("data:") && comma >= 0) {
            base64 = data.substring(comma + 1);
        }
        byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    /**
     * The drawable for the value. An http(s) image is returned as a placeholder that shows the
     * image once it has loaded.
     */
    public Drawable parse(View view, String value) {
        return parse(view.getContext(), view, value.trim());
    }

    public Drawable parse(Context context, String value) {
        return parse(context, null, value.trim());
    }

    private Drawable parse(Context context, View view, String value) {
        Resources resources = context.getResources();
        if (value.startsWith("@")) {
            int id = resourceId(context, value);
            if (id == 0) {
                throw new IllegalArgumentException("unknown drawable: " + value);
            }
            if (value.contains("color/")) {
                return new ColorDrawable(resources.getColor(id, context.getTheme()));
            }
            return resources.getDrawable(id, context.getTheme());
        }
        if (value.startsWith("#") || value.startsWith("?")) {
            return new ColorDrawable(Colors.parse(context, value));
        }
        if (value.startsWith("data:")) {
            return new BitmapDrawable(resources, loadBase64Data(value));
        }
        if (value.startsWith("file:///android_asset/")) {
            try (InputStream in = context.getAssets().open(value.substring("file:///android_asset/".length()))) {
                return new BitmapDrawable(resources, BitmapFactory.decodeStream(in));
            } catch (IOException e) {
                throw new IllegalArgumentException("cannot read " + value, e);
            }
        }
        if (value.startsWith("file://") || value.startsWith("/")) {
            String path = value.startsWith("file://") ? Uri.parse(value).getPath() : value;
            if (path == null || !new File(path).exists()) {
                throw new IllegalArgumentException("no such image: " + value);
            }
            return new BitmapDrawable(resources, BitmapFactory.decodeFile(path));
        }
        if (value.startsWith("http://") || value.startsWith("https://")) {
            DrawableWrapper wrapper = new DrawableWrapper(new ColorDrawable(Color.TRANSPARENT)) {
            };
            if (view != null) {
                imageLoader.load(view, Uri.parse(value), (ImageLoader.DrawableCallback) drawable -> {
                    wrapper.setDrawable(drawable);
                    wrapper.setBounds(wrapper.getBounds());
                    view.requestLayout();
                    view.invalidate();
                });
            }
            return wrapper;
        }
        // a bare colour name such as "red"
        return new ColorDrawable(Colors.parse(context, value));
    }

    private static int resourceId(Context context, String value) {
        String ref = value.substring(1);
        String pkg = context.getPackageName();
        if (ref.startsWith("android:")) {
            pkg = "android";
            ref = ref.substring("android:".length());
        }
        int slash = ref.indexOf('/');
        if (slash < 0) {
            return 0;
        }
        return context.getResources().getIdentifier(ref.substring(slash + 1), ref.substring(0, slash), pkg);
    }

    /**
     * Loads the image at url (any form parse takes) and hands it over when ready.
     */
    public void load(View view, String url, ImageLoader.DrawableCallback callback) {
        String value = url.trim();
        if (value.startsWith("http://") || value.startsWith("https://") || value.startsWith("content://")) {
            imageLoader.load(view, Uri.parse(value), callback);
        } else {
            callback.onLoaded(parse(view, value));
        }
    }

    public void load(View view, Uri uri, ImageLoader.BitmapCallback callback) {
        imageLoader.load(view, uri, callback);
    }

    /**
     * Shows the image in the ImageView (remote images load in the background).
     */
    public void setupWithImage(ImageView view, String value) {
        String v = value.trim();
        if (v.startsWith("http://") || v.startsWith("https://")) {
            imageLoader.loadInto(view, Uri.parse(v));
        } else {
            view.setImageDrawable(parse(view, v));
        }
    }

    /**
     * Sets the view's background (remote images load in the background).
     */
    public void setupWithViewBackground(View view, String value) {
        String v = value.trim();
        if (v.startsWith("http://") || v.startsWith("https://")) {
            imageLoader.loadIntoBackground(view, Uri.parse(v));
        } else {
            view.setBackground(parse(view, v));
        }
    }
}
