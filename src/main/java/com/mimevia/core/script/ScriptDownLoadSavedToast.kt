/*
 * Success callback that shows a green toast, using the ScriptFile's path as the format argument of
 * the filesaved_f string resource.
 */
package com.mimevia.core.script

import android.content.Context
import android.graphics.Color
import com.mimevia.androidjs.R
import com.blankj.utilcode.util.ToastUtils

class ScriptDownLoadSavedToast(private val context: Context) : (ScriptFile) -> Unit {
    override fun invoke(file: ScriptFile) {
        ToastUtils.make().setBgColor(Color.GREEN).show(String.format(context.getString(R.string.filesaved_f), file.path))
    }
}
