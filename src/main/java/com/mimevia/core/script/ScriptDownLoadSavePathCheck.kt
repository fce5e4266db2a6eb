/*
 * Checks a save path before a script download. A path with no file passes straight through. An
 * existing file opens a confirm dialog, and ScriptDownLoadInnerOverwriteConfirm turns the answer
 * into either a deleted file plus the path, or an empty stream.
 */
package com.mimevia.core.script

import android.content.Context
import com.mimevia.androidjs.R
import com.mimevia.utils.DialogUtils
import io.reactivex.Observable
import io.reactivex.ObservableSource
import java.io.File

class ScriptDownLoadSavePathCheck(private val context: Context) : (String) -> ObservableSource<out String> {

    override fun invoke(savePath: String): ObservableSource<out String> {
        if (!File(savePath).exists()) {
            return Observable.just(savePath)
        }
        return DialogUtils.confirm(context, R.string.confirm_overwrite_file)
            .flatMap(ScriptDownLoadInnerOverwriteConfirm(savePath)::invoke)
    }
}
