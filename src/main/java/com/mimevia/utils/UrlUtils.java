package com.mimevia.utils;

import android.net.Uri;
import android.text.TextUtils;

public class UrlUtils {

    /**
     * The file name a download from url should be saved under, worked out without a request: the
     * last path segment with query and fragment dropped. For example
     * "http://h/a/b/tool.js?x=1" gives "tool.js". A url without a usable segment gives a name from
     * its hash.
     */
    public static String parseFileNameLocally(String url) {
        if (TextUtils.isEmpty(url)) return "download";
        String name = null;
        try {
            Uri uri = Uri.parse(url);
            name = uri.getLastPathSegment();
        } catch (Exception ignored) {
        }
        if (TextUtils.isEmpty(name)) {
            String path = url;
            int cut = path.indexOf('?');
            if (cut >= 0) path = path.substring(0, cut);
            cut = path.indexOf('#');
            if (cut >= 0) path = path.substring(0, cut);
            int slash = path.lastIndexOf('/');
            name = slash >= 0 ? path.substring(slash + 1) : path;
        }
        if (TextUtils.isEmpty(name)) {
            name = MD5Utils.md5(url);
        }
        return name.replaceAll("[\\\\/:*?\"<>|]", "_");
    }
}
