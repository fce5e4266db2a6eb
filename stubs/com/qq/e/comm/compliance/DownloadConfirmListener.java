package com.qq.e.comm.compliance;

import android.app.Activity;

/**
 * Stand-in for the Tencent GDT ad SDK: lets the app confirm an app download an ad wants to start.
 * Stand-in ads never download, so the listener is kept by the ads but never asked.
 */
public interface DownloadConfirmListener {
    void onDownloadConfirm(Activity activity, int scenes, String infoUrl, DownloadConfirmCallBack callBack);
}
