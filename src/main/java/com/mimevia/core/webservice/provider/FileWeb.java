/*
 * Serves only files listed in a map from exact request paths to file paths, and returns null for
 * any other path.
 */
package com.mimevia.core.webservice.provider;

import fi.iki.elonen.NanoHTTPD;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Map;

public class FileWeb extends Web {

    private int priority;
    private Map<String, String> files;

    public FileWeb(int priority, Map<String,String> files) {
        this.priority = priority;
        this.files = files;
    }

    @Override
    public NanoHTTPD.Response getResponse(String path) throws IOException {
        // The request path must equal a key exactly, including its leading slash; the MIME type
        // comes from the mapped file path.
        if (files.get(path) != null) {
            path = files.get(path);
            FileInputStream inputStream = new FileInputStream(new File(path));
            return NanoHTTPD.newChunkedResponse(NanoHTTPD.Response.Status.OK, getMimeType(path), inputStream);
        }
        return null;
    }

    @Override
    public Integer getPriority() {
        return priority;
    }
}
