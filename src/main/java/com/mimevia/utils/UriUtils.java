package com.mimevia.utils;

import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class UriUtils {

    /**
     * The last path segment of a URL without query or fragment, e.g. "http://h/x/a.js?v=2" gives
     * "a.js".
     */
    public static String getFileNameFromFileUrl(String url) {
        return UrlUtils.parseFileNameLocally(url);
    }

    /**
     * The extension of the URL's file name in lower case, without the dot; "" when it has none.
     */
    public static String getFileExtensionFromUrl(String url) {
        if (TextUtils.isEmpty(url)) return "";
        String name = getFileNameFromFileUrl(url);
        int dot = name.lastIndexOf('.');
        if (dot < 0 || dot == name.length() - 1) return "";
        return name.substring(dot + 1).toLowerCase();
    }

    /**
     * The file path of an image picked through ACTION_GET_CONTENT / ACTION_PICK. Media and
     * document URIs are resolved to their file; anything else is copied into the cache directory
     * and that copy's path is returned. Null when data has no URI or it cannot be read.
     */
    public static String getImagePath(Context context, Intent data) {
        if (data == null || data.getData() == null) return null;
        Uri uri = data.getData();
        String path = null;
        try {
            if ("file".equalsIgnoreCase(uri.getScheme())) {
                path = uri.getPath();
            } else if (DocumentsContract.isDocumentUri(context, uri)) {
                String docId = DocumentsContract.getDocumentId(uri);
                if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                    String id = docId.contains(":") ? docId.split(":")[1] : docId;
                    path = queryDataColumn(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            MediaStore.Images.Media._ID + "=?", new String[]{id});
                } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                    try {
                        Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.parseLong(docId));
                        path = queryDataColumn(context, contentUri, null, null);
                    } catch (NumberFormatException ignored) {
                    }
                } else if ("com.android.externalstorage.documents".equals(uri.getAuthority())) {
                    String[] split = docId.split(":");
                    if (split.length > 1 && "primary".equalsIgnoreCase(split[0])) {
                        path = Environment.getExternalStorageDirectory() + "/" + split[1];
                    }
                }
            } else if ("content".equalsIgnoreCase(uri.getScheme())) {
                path = queryDataColumn(context, uri, null, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (path != null && new File(path).canRead()) return path;
        return copyToCache(context, uri);
    }

    private static String queryDataColumn(Context context, Uri uri, String selection, String[] args) {
        String column = MediaStore.MediaColumns.DATA;
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{column}, selection, args, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(column);
                if (index >= 0) return cursor.getString(index);
            }
        } catch (Exception ignored) {
        }
        return null;
    }

    private static String copyToCache(Context context, Uri uri) {
        File out = new File(context.getCacheDir(), "pick_" + System.currentTimeMillis() + ".img");
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream os = new FileOutputStream(out)) {
            if (in == null) return null;
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                os.write(buffer, 0, n);
            }
            return out.getPath();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
