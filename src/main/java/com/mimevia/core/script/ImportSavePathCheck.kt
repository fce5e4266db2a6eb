/*
 * Checks an import target path. A path with no file is emitted at once. Otherwise a confirm dialog
 * is shown on the activity currently on top, and ImportOverwriteConfirm deletes the file and emits
 * the path, or emits nothing.
 */
package com.mimevia.core.script

import com.mimevia.androidjs.R
import com.mimevia.utils.DialogUtils
import com.blankj.utilcode.util.ActivityUtils
import io.reactivex.Observable
import io.reactivex.ObservableSource
import java.io.File

object ImportSavePathCheck : (String) -> ObservableSource<out String> {

    override fun invoke(savePath: String): ObservableSource<out String> {
        if (!File(savePath).exists()) {
            return Observable.just(savePath)
        }
        return DialogUtils.confirm(ActivityUtils.getTopActivity(), R.string.confirm_overwrite_file)
            .flatMap(ImportOverwriteConfirm(savePath)::invoke)
    }
}
