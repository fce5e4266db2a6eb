/*
 * Maps a destination path to a download stream by asking the shared DownloadManager to fetch the
 * stored URL there, with progress.
 */
package com.mimevia.core.script

import android.content.Context
import com.mimevia.network.download.DownloadManager
import io.reactivex.ObservableSource
import java.io.File

class FileDownLoadDownloader(private val context: Context, private val url: String) : (String) -> ObservableSource<out File> {

    override fun invoke(path: String): ObservableSource<out File> {
        return DownloadManager.getInstance().downloadWithProgress(context, url, path)
    }
}
