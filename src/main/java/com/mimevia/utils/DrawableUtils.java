/*
 * Loads images and app icons into views, or returns them as Bitmap, Drawable or File. Source
 * strings use a prefix syntax: "@color" followed by a color, "@drawable" or "@mipmap" followed by
 * one separator character and a resource name, a leading "#" for a plain color; anything else goes
 * to Glide as a URL or path, with ".svg" endings decoded as PictureDrawable. Icon helpers query
 * PackageManager through the application context. getBitmap, getDrawable and getImageFile block on
 * Glide futures, which Glide refuses on the main thread, so they belong on a background thread.
 * createShape builds a GradientDrawable using -1 as "not set".
 */
package com.mimevia.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.PictureDrawable;
import android.util.Log;
import android.widget.ImageView;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;

public class DrawableUtils {


    //过滤 颜色
    public static Drawable filterDrawableColor(Drawable src, int color) {
        // Cloning needs a ConstantState; a drawable without one gives null rather than the source.
        if (src == null || src.getConstantState() == null) return null;

        // mutate() on the fresh copy keeps the filter from spreading to other drawables sharing
        // the same state, such as the same resource shown elsewhere.
        Drawable drawable = src.getConstantState().newDrawable().mutate();
        // SRC_IN keeps the source's alpha but replaces its colour, so the shape is tinted solid.
        drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        return drawable;
    }

    /**
     * 加载图标
     *
     * @param packagename
     * @param target
     */
    public static void loadPackageIcon(String packagename, ImageView target) {
        Context mcontext = Utils.getApp();
        final PackageManager pm = mcontext.getPackageManager();
        PackageInfo pi = null;
        try {
            // An unknown package lands in the empty catch, leaving target unchanged.
            pi = pm.getPackageInfo(packagename, 0);
            if (pi != null) {
                ApplicationInfo ai = pi.applicationInfo;
                target.setImageDrawable(ai.loadIcon(pm));
            }
        } catch (PackageManager.NameNotFoundException e) {

        }
    }

    /**
     * 加载图标
     *
     * @param appname
     * @param target
     */
    public static void loadAppIcon(String appname, ImageView target) {
        Context mcontext = Utils.getApp();
        final PackageManager pm = mcontext.getPackageManager();
        // Matches by visible label, not package name, scanning every installed app on the calling
        // thread; with duplicate labels each match sets the icon, so the last one in the list
        // stays.
        List<ApplicationInfo> apps = pm.getInstalledApplications(PackageManager.GET_META_DATA);
        for (ApplicationInfo app : apps) {
            if (pm.getApplicationLabel(app).toString().equals(appname)) {
                target.setImageDrawable(app.loadIcon(pm));
            }
        }
    }




    /**
     * 加载多个图标
     * @param appname
     * @return
     */
    public static Map<String,Drawable> loadAppIcons(List<String> appname) {
        // Keyed by label; labels that match no app are absent, and when two apps share a label the
        // later one overwrites the earlier.
        Map<String,Drawable> drawableMap = new HashMap<>();
        Context mcontext = Utils.getApp();
        final PackageManager pm = mcontext.getPackageManager();
        List<ApplicationInfo> packages = pm.getInstalledApplications(PackageManager.GET_META_DATA);
        for (ApplicationInfo packageInfo : packages) {
            String app = pm.getApplicationLabel(packageInfo).toString();
            if (appname.contains(app)) {
                drawableMap.put(app,packageInfo.loadIcon(pm));
            }
        }
        return drawableMap;
    }

    public static Map<String,Drawable> loadPackageIcons(List<String> packagename) {
        Map<String,Drawable> drawableMap = new HashMap<>();
        Context mcontext = Utils.getApp();
        final PackageManager pm = mcontext.getPackageManager();
        List<ApplicationInfo> packages = pm.getInstalledApplications(PackageManager.GET_META_DATA);
        for (ApplicationInfo packageInfo : packages) {
            // Keyed by package name; packages that are not installed are simply absent from the
            // map.
            if (packagename.contains(packageInfo.packageName)) {
                drawableMap.put(packageInfo.packageName,packageInfo.loadIcon(pm));
            }
        }
        return drawableMap;
    }


    //设置圆形图片
    public static void setCircleImage(Context context, final String imageurl, ImageView avatar) {
        try {
            // Cached on disk automatically, cropped to a circle, shown without a fade; any
            // exception while starting the load is ignored.
            RequestOptions options = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .circleCrop()
                    .dontAnimate();
            Glide.with(context).load(imageurl).apply(options).into(avatar);
        }catch (Exception e){

        }
    }

    public static void setImage(Context context, final String imageurl, ImageView imageView){
        try {
            // A null or empty string leaves the view untouched.
            if (android.text.TextUtils.isEmpty(imageurl))
                return;
            // Only all-lowercase or all-uppercase ".svg" endings match; mixed case falls through
            // to the generic Glide load.
            if (imageurl.endsWith(".svg") || imageurl.endsWith(".SVG")) {
                setSvgImage(context, imageurl, imageView);
                return;
            }
            if (imageurl.startsWith("@drawable")){
                // substring(10) skips "@drawable", which is 9 characters, plus one separator:
                // "@drawable/ic_home" gives "ic_home", then trimmed.
                int id = ResourceUtils.getDrawableIdByName(imageurl.substring(10).trim());
                // Both callbacks return false, so Glide keeps its default handling of success and
                // failure.
                Glide.with(context).load(id).listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }
                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }
                }).into(imageView);
                return;
            }

            if (imageurl.startsWith("@mipmap")){
                // substring(8) skips "@mipmap" plus one separator: "@mipmap/ic_launcher" gives
                // "ic_launcher".
                int id = ResourceUtils.getMipmapIdByName(imageurl.substring(8).trim());
                Glide.with(context).load(id).into(imageView);
                return;
            }

            if (imageurl.startsWith("#")){
                // Sets the background, not the image; Color.parseColor takes forms like "#RRGGBB"
                // or "#AARRGGBB", and a bad value is caught and logged below.
                imageView.setBackgroundColor(Color.parseColor(imageurl));
                return;
            }


            RequestOptions options = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .dontAnimate();
            Glide.with(context).load(imageurl).apply(options).into(imageView);
        }catch (Exception e){
            Log.d("GlideUtils", "setImage: "+e.getLocalizedMessage());
        }
    }

    public static void setImage(Context context, final String imageurl, ImageView imageView, int defualtimg){
        try {
            if (android.text.TextUtils.isEmpty(imageurl)) {
                imageView.setImageResource(defualtimg);
                return;
            }
            if (imageurl.startsWith("#")){
                imageView.setBackgroundColor(Color.parseColor(imageurl));
                return;
            }
            if (imageurl.endsWith(".svg") || imageurl.endsWith(".SVG")) {
                setSvgImage(context, imageurl, imageView);
                return;
            }
            if (imageurl.startsWith("@color")) {
                // "@color#FF0000" gives "#FF0000", applied as a colour filter over whatever image
                // the view already holds.
                imageView.setColorFilter(Color.parseColor(imageurl.substring(6)));
                return;
            }
            if (imageurl.startsWith("@drawable")){
                // The name is not trimmed here, unlike the mipmap branch.
                imageView.setImageResource(ResourceUtils.getDrawableIdByName(imageurl.substring(10)));
                return;
            }
            if (imageurl.startsWith("@mipmap")){
                imageView.setImageResource(ResourceUtils.getMipmapIdByName(imageurl.substring(8).trim()));
                return;
            }
            RequestOptions options = new RequestOptions()
                    .placeholder(defualtimg)
                    .error(defualtimg)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .dontAnimate();
            Glide.with(context).load(imageurl).apply(options).into(imageView);
        }catch (Exception e){
            Log.d("GlideUtils", "setImage: "+e.getLocalizedMessage());
        }
    }





    /**
     * Any exception while starting the SVG load is ignored, leaving the view as it was.
     */
    private static void setSvgImage(Context context, String imageurl, ImageView imageView) {
        try {
            Glide.with(context)
                    .as(PictureDrawable.class)
                    .load(imageurl)
                    .into(imageView);
        } catch (Exception e) {

        }
    }


    public static Bitmap getBitmap(String src) {
        return getBitmap(src, 64, 64);
    }

    public static Bitmap getBitmap(String src, int width, int height) {
        try {
            // Fills a width×height ARGB_8888 bitmap with one colour, e.g. "@color#80000000" gives
            // a 64×64 half-transparent black square.
            if (src.startsWith("@color")) {
                int color = Color.parseColor(src.substring(6));
                Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                bitmap.eraseColor(color);
                return bitmap;
            }
            if (src.startsWith("@drawable")) {
                int id = ResourceUtils.getDrawableIdByName(src.substring(10));
                // Resource drawables are converted through ImageUtils; width and height are not
                // applied.
                return ImageUtils.drawable2Bitmap(Utils.getApp().getDrawable(id));
            }

            if (src.startsWith("@mipmap")) {
                int id = ResourceUtils.getMipmapIdByName(src.substring(8).trim());
                return ImageUtils.drawable2Bitmap(Utils.getApp().getDrawable(id));
            }
            // Blocks until Glide delivers, with disk caching off for this load; failures surface
            // as ExecutionException or InterruptedException and end in null, while other
            // exceptions propagate to the caller.
            return Glide.with(Utils.getApp())
                    .asBitmap()
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .load(src)
                    .submit()
                    .get();
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * downloadOnly fetches the model into Glide's cache and returns that file; model can be
     * anything Glide can load, and any exception gives null.
     */
    public static File getImageFile(Context context, Object model) {
        try {
            return Glide.with(context)
                    .downloadOnly()
                    .load(model)
                    .submit()
                    .get();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }



    public static Drawable getDrawable(String src) {
        try {
            if (src.startsWith("@color")) {
                int color = Color.parseColor(src.substring(6));
                // Colour sources become a solid 512×512 bitmap wrapped as a drawable.
                Bitmap bitmap = Bitmap.createBitmap(512, 512, Bitmap.Config.ARGB_8888);
                bitmap.eraseColor(color);
                return ImageUtils.bitmap2Drawable(bitmap);
            }
            if (src.startsWith("@drawable")) {
                int id = ResourceUtils.getDrawableIdByName(src.substring(10));
                return Utils.getApp().getDrawable(id);
            }

            if (src.startsWith("@mipmap")) {
                int id = ResourceUtils.getMipmapIdByName(src.substring(8).trim());
                return Utils.getApp().getDrawable(id);
            }
            // Blocks like getBitmap but keeps Glide's default caching.
            return Glide.with(Utils.getApp())
                    .asDrawable()
                    .load(src)
                    .submit()
                    .get();
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return null;
    }
    /**
     * -1 means "not set": shape -1 gives a rectangle, radius -1 leaves square corners, and stroke
     * width -1 or a null or empty stroke colour skips the border. For example createShape(2, 8,
     * -1, "#000000", "#FFFFFF") gives a white rectangle with 8 px corners and a 2 px black border.
     */
    public static GradientDrawable createShape(int _strokeWidth, int _roundRadius, int _shape, String _strokeColor, String _fillColor) {
        int StrokeColor = 0;
        // The -1 stored for a missing stroke colour is never applied, because the same condition
        // skips setStroke.
        if (_strokeColor == null || _strokeColor.equals(""))
            StrokeColor = -1;
        else
            StrokeColor = Color.parseColor(_strokeColor);

        // A fill colour is required; Color.parseColor throws IllegalArgumentException on a string
        // it cannot parse, and nothing here catches it.
        int FillColor = Color.parseColor(_fillColor);

        GradientDrawable localGradientDrawable = new GradientDrawable();
        localGradientDrawable.setColor(FillColor);

        if (-1 == _shape)
            localGradientDrawable.setShape(GradientDrawable.RECTANGLE);
        else
            localGradientDrawable.setShape(_shape);

        if (-1 != _roundRadius) {
            localGradientDrawable.setCornerRadius(_roundRadius);
        }

        if ((-1 != _strokeWidth) && !(_strokeColor == null || _strokeColor.equals(""))) {
            localGradientDrawable.setStroke(_strokeWidth, StrokeColor);
        }

        return localGradientDrawable;
    }
}
