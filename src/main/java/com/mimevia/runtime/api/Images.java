package com.mimevia.runtime.api;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Bitmap helpers for scripts: read, save, clip, scale, rotate, Base64 and pixel colours.
 */
public class Images {

    private final Context mContext;

    public Images(Context context) {
        mContext = context;
    }

    public Bitmap read(String path) {
        return BitmapFactory.decodeFile(path);
    }

    public Bitmap fromBytes(byte[] bytes) {
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    public byte[] toBytes(Bitmap bitmap, String format, int quality) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(formatOf(format), quality, out);
        return out.toByteArray();
    }

    public Bitmap fromBase64(String base64) {
        return fromBytes(Base64.decode(base64, Base64.DEFAULT));
    }

    public String toBase64(Bitmap bitmap, String format, int quality) {
        return Base64.encodeToString(toBytes(bitmap, format, quality), Base64.NO_WRAP);
    }

    /**
     * Writes bitmap to path; format "png", "jpg"/"jpeg" or "webp" (default from the extension).
     */
    public boolean save(Bitmap bitmap, String path, String format, int quality) {
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            return false;
        }
        String fmt = format != null ? format : path.substring(path.lastIndexOf('.') + 1);
        try (OutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(formatOf(fmt), quality, out);
        } catch (IOException e) {
            return false;
        }
    }

    public boolean save(Bitmap bitmap, String path) {
        return save(bitmap, path, null, 100);
    }

    public Bitmap clip(Bitmap bitmap, int x, int y, int width, int height) {
        return Bitmap.createBitmap(bitmap, x, y, width, height);
    }

    public Bitmap scale(Bitmap bitmap, float fx, float fy) {
        int w = Math.max(1, Math.round(bitmap.getWidth() * fx));
        int h = Math.max(1, Math.round(bitmap.getHeight() * fy));
        return Bitmap.createScaledBitmap(bitmap, w, h, true);
    }

    public Bitmap resize(Bitmap bitmap, int width, int height) {
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    public Bitmap rotate(Bitmap bitmap, float degree) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * ARGB colour of the pixel at x, y.
     */
    public int pixel(Bitmap bitmap, int x, int y) {
        return bitmap.getPixel(x, y);
    }

    /**
     * First point (scanning rows) whose colour is within threshold of color on each channel, or
     * null.
     */
    public int[] findColor(Bitmap bitmap, int color, int threshold) {
        int r = Color.red(color);
        int g = Color.green(color);
        int b = Color.blue(color);
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] row = new int[w];
        for (int y = 0; y < h; y++) {
            bitmap.getPixels(row, 0, w, 0, y, w, 1);
            for (int x = 0; x < w; x++) {
                int c = row[x];
                if (Math.abs(Color.red(c) - r) <= threshold && Math.abs(Color.green(c) - g) <= threshold
                        && Math.abs(Color.blue(c) - b) <= threshold) {
                    return new int[]{x, y};
                }
            }
        }
        return null;
    }

    public static String colorToString(int color) {
        return String.format("#%08X", color);
    }

    private static Bitmap.CompressFormat formatOf(String format) {
        if (format == null) {
            return Bitmap.CompressFormat.PNG;
        }
        switch (format.toLowerCase()) {
            case "jpg":
            case "jpeg":
                return Bitmap.CompressFormat.JPEG;
            case "webp":
                return Bitmap.CompressFormat.WEBP;
            default:
                return Bitmap.CompressFormat.PNG;
        }
    }
}
