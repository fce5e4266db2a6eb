/*
 * Builds the path of the stored file name inside a given PFile directory.
 */
package com.mimevia.core.script

import com.mimevia.utils.pio.PFile
import java.io.File

class ScriptDownLoadFilePath(private val fileName: String) : (PFile) -> String {
    override fun invoke(file: PFile): String {
        return File(file, fileName).path
    }
}
