/*
 * Serves files under a root directory, which the constructor creates if needed. It returns null
 * for any request whose resolved file lies outside that root or does not exist.
 */
package com.mimevia.core.webservice.provider;

import android.text.TextUtils;

import com.blankj.utilcode.util.FileUtils;

import fi.iki.elonen.NanoHTTPD;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class RootPathWeb extends Web {

    private int priority;
    public String rootPath = "";

    public RootPathWeb(int priority, String filepath) {
        this.priority = priority;
        if (!TextUtils.isEmpty(filepath)) {
            rootPath = filepath;
            FileUtils.createOrExistsDir(rootPath);
        }
    }

    @Override
    public NanoHTTPD.Response getResponse(String path) throws IOException {
        path = rootPath + path;
        // Runs of slashes collapse to one separator, so root /s plus request /a//b gives /s/a/b.
        path = path.replaceAll("/+", File.separator);
        if (!isInsideRoot(new File(path))) {
            return null;
        }
        if (FileUtils.isFileExists(path)) {
            FileInputStream inputStream = new FileInputStream(new File(path));
            return NanoHTTPD.newChunkedResponse(NanoHTTPD.Response.Status.OK, getMimeType(path), inputStream);
        }
        return null;
    }

    private boolean isInsideRoot(File file) throws IOException {
        String base = new File(rootPath).getCanonicalPath();
        String target = file.getCanonicalPath();
        // The trailing separator keeps a sibling such as /s2 from passing as inside /s. For
        // example, /s/../x resolves to /x, matches neither test, and the request gets null.
        String prefix = base.endsWith(File.separator) ? base : base + File.separator;
        return target.equals(base) || target.startsWith(prefix);
    }

    @Override
    public Integer getPriority() {
        return priority;
    }
}
