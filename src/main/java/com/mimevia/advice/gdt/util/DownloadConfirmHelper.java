package com.mimevia.advice.gdt.util;

import android.app.Activity;
import android.app.AlertDialog;

import com.qq.e.comm.compliance.DownloadConfirmCallBack;
import com.qq.e.comm.compliance.DownloadConfirmListener;

/**
 * Asks the user before a GDT ad starts an app download. When USE_CUSTOM_DIALOG is true the showers
 * give DOWNLOAD_CONFIRM_LISTENER to every loaded ad.
 */
public class DownloadConfirmHelper {
    public static boolean USE_CUSTOM_DIALOG = true;

    /**
     * Shows a confirm dialog on the ad's activity; the download runs only after 下载. Cancel, back or
     * a dead activity all answer onCancel.
     */
    public static final DownloadConfirmListener DOWNLOAD_CONFIRM_LISTENER = new DownloadConfirmListener() {
        @Override
        public void onDownloadConfirm(Activity activity, int scenes, String infoUrl, final DownloadConfirmCallBack callBack) {
            if (activity == null || activity.isFinishing()) {
                if (callBack != null) callBack.onCancel();
                return;
            }
            // Each answer is given once: the dismiss that follows a button press must not cancel.
            final boolean[] answered = {false};
            new AlertDialog.Builder(activity)
                    .setTitle("下载确认")
                    .setMessage("是否下载该应用？")
                    .setPositiveButton("下载", (dialog, which) -> {
                        answered[0] = true;
                        if (callBack != null) callBack.onConfirm();
                    })
                    .setNegativeButton("取消", (dialog, which) -> {
                        answered[0] = true;
                        if (callBack != null) callBack.onCancel();
                    })
                    .setOnDismissListener(dialog -> {
                        if (!answered[0] && callBack != null) callBack.onCancel();
                    })
                    .show();
        }
    };
}
