/*
 * Shows a green toast from a hard-coded format string, not a resource, filled with the
 * ScriptFile's path.
 */
package com.mimevia.core.script

import android.graphics.Color
import com.blankj.utilcode.util.ToastUtils

object ImportSavedToast : (ScriptFile) -> Unit {
    override fun invoke(file: ScriptFile) {
        ToastUtils.make().setBgColor(Color.GREEN).show(String.format("文件已保存到 %s", file.path))
    }
}
