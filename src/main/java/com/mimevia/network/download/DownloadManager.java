package com.mimevia.network.download;

import android.app.Activity;
import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;
import com.mimevia.utils.OkHttpUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a URL to a file. The file is first written as path + ".download" and renamed when the
 * download is complete, so a failed download never leaves a partial file at path.
 */
public class DownloadManager {

    private static volatile DownloadManager sInstance;

    public static DownloadManager getInstance() {
        if (sInstance == null) {
            synchronized (DownloadManager.class) {
                if (sInstance == null) {
                    sInstance = new DownloadManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * Downloads on an io thread and emits the progress in percent (0 to 100; -1 while the size is
     * unknown), then completes; errors when the request or the write fails. Disposing cancels the
     * download.
     */
    public Observable<Integer> download(final String url, final String path) {
        return Observable.<Integer>create(emitter -> {
            Request request = new Request.Builder().url(url).get().build();
            Call call = OkHttpUtils.getInstance().getClient().newCall(request);
            emitter.setCancellable(call::cancel);
            File target = new File(path);
            File parent = target.getParentFile();
            if (parent != null && !parent.exists()) parent.mkdirs();
            File temp = new File(path + ".download");
            try (Response response = call.execute()) {
                if (!response.isSuccessful() || response.body() == null) {
                    throw new IOException("HTTP " + response.code() + " " + url);
                }
                ResponseBody body = response.body();
                long total = body.contentLength();
                long done = 0;
                int lastPercent = -2;
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(temp)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        if (emitter.isDisposed()) return;
                        out.write(buffer, 0, n);
                        done += n;
                        int percent = total > 0 ? (int) (done * 100 / total) : -1;
                        if (percent != lastPercent) {
                            lastPercent = percent;
                            emitter.onNext(percent);
                        }
                    }
                }
                if (target.exists()) target.delete();
                if (!temp.renameTo(target)) {
                    throw new IOException("cannot write " + path);
                }
                if (lastPercent != 100) emitter.onNext(100);
                emitter.onComplete();
            } catch (Exception e) {
                temp.delete();
                if (!emitter.isDisposed()) emitter.onError(e);
            }
        }).subscribeOn(Schedulers.io());
    }

    /**
     * Downloads while a progress dialog is shown on context, then emits the downloaded file. The
     * dialog is dismissed when the download ends either way; cancelling it stops the download.
     */
    public Observable<File> downloadWithProgress(final Context context, final String url, final String path) {
        return Observable.<File>create(emitter -> {
            final MaterialDialog dialog = canShowDialog(context) ? new MaterialDialog.Builder(context)
                    .title("下载中")
                    .content(url)
                    .progress(false, 100, true)
                    .cancelable(true)
                    .show() : null;
            io.reactivex.disposables.Disposable disposable = download(url, path)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(progress -> {
                        if (dialog != null && progress >= 0) dialog.setProgress(progress);
                    }, error -> {
                        if (dialog != null) dialog.dismiss();
                        if (!emitter.isDisposed()) emitter.onError(error);
                    }, () -> {
                        if (dialog != null) dialog.dismiss();
                        if (!emitter.isDisposed()) {
                            emitter.onNext(new File(path));
                            emitter.onComplete();
                        }
                    });
            if (dialog != null) {
                dialog.setOnCancelListener(d -> {
                    disposable.dispose();
                    if (!emitter.isDisposed()) emitter.onError(new IOException("下载已取消"));
                });
            }
            emitter.setCancellable(() -> {
                disposable.dispose();
                if (dialog != null && dialog.isShowing()) dialog.dismiss();
            });
        }).subscribeOn(AndroidSchedulers.mainThread());
    }

    private static boolean canShowDialog(Context context) {
        if (context == null) return false;
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        return false;
    }
}
