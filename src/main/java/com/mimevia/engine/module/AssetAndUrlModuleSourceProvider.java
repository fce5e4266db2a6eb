package com.mimevia.engine.module;

import android.content.Context;
import android.content.res.AssetManager;

import com.mimevia.engine.RhinoJavaScriptEngine;

import org.mozilla.javascript.commonjs.module.provider.ModuleSource;
import org.mozilla.javascript.commonjs.module.provider.UrlModuleSourceProvider;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URI;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * require() module source for file and http locations plus a folder of the app assets (module
 * ids are looked up in privilegedLocations first, then under assetDirPath). Every module, asset or
 * not, is read through getReader(URLConnection), which subclasses override to transform the bytes
 * (e.g. decryption).
 */
public class AssetAndUrlModuleSourceProvider extends UrlModuleSourceProvider {

    private static final String ASSET_BASE = "file:///android_asset/";

    private final AssetManager mAssetManager;
    private final URI mAssetBaseUri;

    public AssetAndUrlModuleSourceProvider(Context context, String assetDirPath, List<URI> privilegedLocations) {
        super(withAssetDir(assetDirPath, privilegedLocations), null);
        mAssetManager = context.getAssets();
        mAssetBaseUri = assetUri(assetDirPath);
    }

    private static URI assetUri(String assetDirPath) {
        String dir = assetDirPath == null ? "" : assetDirPath;
        while (dir.startsWith("/")) {
            dir = dir.substring(1);
        }
        if (!dir.isEmpty() && !dir.endsWith("/")) {
            dir = dir + "/";
        }
        return URI.create(ASSET_BASE + dir);
    }

    private static List<URI> withAssetDir(String assetDirPath, List<URI> privilegedLocations) {
        List<URI> uris = new ArrayList<>();
        if (privilegedLocations != null) {
            uris.addAll(privilegedLocations);
        }
        uris.add(assetUri(assetDirPath));
        return uris;
    }

    public URI getAssetBaseUri() {
        return mAssetBaseUri;
    }

    @Override
    protected ModuleSource loadFromActualUri(URI uri, URI base, Object validator) throws IOException {
        URLConnection connection;
        if (isAsset(uri)) {
            String path = uri.getPath().substring("/android_asset/".length());
            InputStream stream;
            try {
                stream = mAssetManager.open(path);
            } catch (FileNotFoundException e) {
                return null;
            }
            connection = new AssetConnection(uri.toURL(), stream);
        } else {
            connection = openUrlConnection(uri.toURL());
        }
        try {
            connection.connect();
            return new ModuleSource(getReader(connection), null, uri, base, validator);
        } catch (FileNotFoundException e) {
            return null;
        }
    }

    @Override
    protected URLConnection openUrlConnection(URL url) throws IOException {
        URLConnection connection = super.openUrlConnection(url);
        connection.setUseCaches(RhinoJavaScriptEngine.Companion.getHttpcache());
        return connection;
    }

    private static boolean isAsset(URI uri) {
        return "file".equals(uri.getScheme()) && uri.getPath() != null && uri.getPath().startsWith("/android_asset/");
    }

    /**
     * Reader over the whole module text (UTF-8 unless the connection names a charset).
     */
    public Reader getReader(URLConnection urlConnection) throws IOException {
        InputStream stream = urlConnection.getInputStream();
        return new InputStreamReader(stream, charsetOf(urlConnection));
    }

    /**
     * The charset named in the content type, else UTF-8 (also for text/* types, whose HTTP
     * default ISO-8859-1 would garble module text).
     */
    protected static String charsetOf(URLConnection urlConnection) {
        String type = urlConnection.getContentType();
        if (type != null) {
            for (String part : type.split(";")) {
                String p = part.trim();
                if (p.regionMatches(true, 0, "charset=", 0, 8)) {
                    return p.substring(8).replace("\"", "").trim();
                }
            }
        }
        return StandardCharsets.UTF_8.name();
    }

    /**
     * A URLConnection over an opened asset stream.
     */
    private static class AssetConnection extends URLConnection {
        private final InputStream mStream;

        AssetConnection(URL url, InputStream stream) {
            super(url);
            mStream = stream;
        }

        @Override
        public void connect() {
            connected = true;
        }

        @Override
        public InputStream getInputStream() {
            return mStream;
        }

        @Override
        public String getContentType() {
            return "application/javascript";
        }
    }
}
