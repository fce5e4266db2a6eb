package com.qq.e.comm;

import android.content.Context;
import android.widget.Toast;

/**
 * Stand-in for the Tencent GDT ad SDK: the page listing apps downloaded through ads. Stand-in ads
 * never download, so the list is always empty and a toast says so.
 */
public final class DownloadService {
    private DownloadService() {
    }

    public static void enterAPPDownloadListPage(Context context) {
        Toast.makeText(context, "暂无下载任务", Toast.LENGTH_SHORT).show();
    }
}
