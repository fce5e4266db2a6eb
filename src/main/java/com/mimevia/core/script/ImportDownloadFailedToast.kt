/*
 * Error callback that ignores the throwable, null or not, and shows a red download-failed toast.
 */
package com.mimevia.core.script

import android.graphics.Color
import com.mimevia.androidjs.R
import com.blankj.utilcode.util.ToastUtils

object ImportDownloadFailedToast : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        ToastUtils.make().setBgColor(Color.RED).show(R.string.text_download_failed)
    }
}
