package com.mimevia.core.image;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Loads images (http, file, content or asset URIs) for the layout inflater through Glide. The
 * callbacks run on the main thread once the image is there; a failed load calls nothing.
 */
public class ImageLoader {

    public interface DrawableCallback {
        void onLoaded(Drawable drawable);
    }

    public interface BitmapCallback {
        void onLoaded(Bitmap bitmap);
    }

    private static final ImageLoader DEFAULT = new ImageLoader();

    public static ImageLoader getDefault() {
        return DEFAULT;
    }

    private static Object model(Uri uri) {
        // Glide reads "file:///android_asset/..." itself; other URIs go as they are.
        return uri;
    }

    public void loadInto(ImageView view, Uri uri) {
        Glide.with(view.getContext().getApplicationContext()).load(model(uri)).into(view);
    }

    public void loadIntoBackground(View view, Uri uri) {
        load(view, uri, (DrawableCallback) view::setBackground);
    }

    public void load(View view, Uri uri, DrawableCallback callback) {
        Glide.with(view.getContext().getApplicationContext()).load(model(uri)).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                callback.onLoaded(resource);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    public void load(View view, Uri uri, BitmapCallback callback) {
        Glide.with(view.getContext().getApplicationContext()).asBitmap().load(model(uri)).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                callback.onLoaded(resource);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }
}
