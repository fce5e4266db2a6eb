package com.mimevia.core.webservice.provider;

import fi.iki.elonen.NanoHTTPD;

import java.io.IOException;

/**
 * A source of pages for HttpServer. Sources are tried in the order of their priority (lowest
 * first); the first non-null response answers the request.
 */
public abstract class Web {

    /**
     * The response for the request path (starting with "/"), or null when this source has no
     * such page.
     */
    public abstract NanoHTTPD.Response getResponse(String path) throws IOException;

    public abstract Integer getPriority();

    /**
     * MIME type from the file extension of path ("application/octet-stream" when unknown).
     */
    public String getMimeType(String path) {
        String mime = NanoHTTPD.getMimeTypeForFile(path);
        return mime == null ? "application/octet-stream" : mime;
    }
}
