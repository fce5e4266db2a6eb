/*
 * On a true answer deletes the file at the saved path and emits that path; on false emits nothing
 * and just completes.
 */
package com.mimevia.core.script

import io.reactivex.Observable
import io.reactivex.ObservableSource
import java.io.File

class ImportOverwriteConfirm(private val savePath: String) : (Boolean) -> ObservableSource<out String> {
    override fun invoke(confirmed: Boolean): ObservableSource<out String> = if (confirmed) {
        File(savePath).delete()
        Observable.just(savePath)
    } else {
        Observable.empty<String>()
    }
}
