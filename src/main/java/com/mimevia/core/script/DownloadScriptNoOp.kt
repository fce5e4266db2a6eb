/*
 * Function object that accepts an optional count and ignores it entirely.
 */
package com.mimevia.core.script

object DownloadScriptNoOp : (Int?) -> Unit {
    override fun invoke(total: Int?) {
        // do nothing
    }
}
