/*
 * Serves files bundled in the app's assets, looking them up under a root folder. The folder is web
 * unless the constructor receives a non-empty path.
 */
package com.mimevia.core.webservice.provider;

import android.content.res.AssetManager;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;

import fi.iki.elonen.NanoHTTPD;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class AssetsWeb extends Web {

  private AssetManager assetManager;
  private String rootPath = "web";

  public AssetsWeb(String filepath) {
    if (!TextUtils.isEmpty(filepath))
      this.rootPath = filepath;
    this.assetManager = Utils.getApp().getAssets();
  }

  @Override
  public NanoHTTPD.Response getResponse(String path) throws IOException {
    // For example, request /css//a.css under root web becomes web/css/a.css. A missing asset makes
    // open throw IOException rather than return null.
    path = rootPath + path;
    path = path.replaceAll("/+", File.separator);
    InputStream inputStream = assetManager.open(path);
    return NanoHTTPD.newChunkedResponse(NanoHTTPD.Response.Status.OK, getMimeType(path), inputStream);
  }

  @Override
  public Integer getPriority() {
    return 300;
  }
}
