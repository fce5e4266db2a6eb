/*
 * Wraps a downloaded File in a ScriptFile without doing anything else.
 */
package com.mimevia.core.script

import java.io.File

object ScriptDownLoadInnerToScriptFile : (File) -> ScriptFile {
    override fun invoke(file: File): ScriptFile = ScriptFile(file)
}
