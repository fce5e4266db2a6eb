/*
 * Lets the user pick a value for an action parameter and inserts it into an Editor as a quoted
 * string literal. inputParam dispatches on the parameter's purpose to a file, image, audio, video
 * or app chooser. Each chooser runs asynchronously, so text is inserted only later, from its
 * result callback. The three gallery pickers share insertMedia. App choices are inserted one at a
 * time or as a bracketed list. Nothing in this object keeps state between calls; each call opens a
 * fresh chooser.
 */
package com.mimevia.editor.actionedit

import android.content.Context
import android.os.Environment
import com.mimevia.core.edit.Editor
import com.mimevia.core.widget.appmanager.AppChooserDialogBuilder
import com.mimevia.core.widget.filechooser.FileChooserDialogBuilder
import com.mimevia.editor.R
import com.mimevia.editor.model.indices.ParamsItem
import com.mimevia.utils.GlideEngine
import com.mimevia.utils.pio.PFile
import com.blankj.utilcode.util.ActivityUtils
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener

object ActionEditor {

    /**
     * Purpose is matched against exact string keys. A null or unmatched purpose falls through the
     * when without an else, so nothing opens. Singular app keys pick one app, plural keys pick
     * several.
     */
    fun inputParam(context: Context, mEditor: Editor, param: ParamsItem){
        val purpose=param?.purpose
        when(purpose){
            "file"->{
                showFileSelect(context, mEditor, false)
            }
            "img"->{
                showImgSelect(context, mEditor, false)
            }
            "audio"->{
                showAudioSelect(context, mEditor, false)
            }
            "apppackage"->{
                showAppSelect(context, mEditor,"package",false)
            }
            "appname"->{
                showAppSelect(context, mEditor,"name",false)
            }
            "appnames"->{
                showAppSelect(context, mEditor,"name",true)
            }
            "apppackages"->{
                showAppSelect(context, mEditor,"package",true)
            }
            "video"->{
                showVideoSelect(context, mEditor, false)
            }
            "url"->{

            }
            "long"->{

            }
            "douoble"->{

            }
            "text"->{

            }
            "positon"->{

            }
            "rectangle"->{

            }
            "line"->{
                draweline(context, mEditor)
            }
        }
    }

    fun draweline(context: Context, mEditor: Editor) {
        
    }


    fun showAppSelect(
        context: Context,
        mEditor: Editor,
        type: String,
        multi: Boolean
    ) {
        if (multi){
            // Every chosen app is quoted and joined, so names A and B with type "name" become
            // ["A", "B"]. Any type other than "name" uses package names instead.
            AppChooserDialogBuilder(context)
                .setAppMultiChoiceCallback { infos ->
                    mEditor.insert(infos.joinToString(", ", "[", "]") { "\"" + (if (type == "name") it.name else it.packageName) + "\"" })
                }
        }else{
            AppChooserDialogBuilder(context)
                .setAppSingleChoiceCallback { info  ->
                    if (type.equals("name")){
                        val text=info.name
                        mEditor.insert("\"$text\"")
                    }else if (type.equals("package")){
                        val text=info.packageName
                        mEditor.insert("\"$text\"")
                    }
                }
        }
    }

    fun showVideoSelect(context: Context, mEditor: Editor, multi: Boolean) {
        // PictureSelector needs an Activity, so one is resolved from the context. The gallery is
        // limited to videos, and the selection is passed to insertMedia; cancelling inserts
        // nothing.
        PictureSelector.create(ActivityUtils.getActivityByContext(context))
            .openGallery(PictureMimeType.ofVideo())
            .imageEngine(GlideEngine.createGlideEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia?> {
                override fun onResult(result: List<LocalMedia?>) = insertMedia(mEditor, result)
                override fun onCancel() {
                }
            })
    }

    /**
     * Same flow as the video picker, with the gallery limited to audio.
     */
    fun showAudioSelect(context: Context, mEditor: Editor, multi: Boolean) {
        PictureSelector.create(ActivityUtils.getActivityByContext(context))
            .openGallery(PictureMimeType.ofAudio())
            .imageEngine(GlideEngine.createGlideEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia?> {
                override fun onResult(result: List<LocalMedia?>) = insertMedia(mEditor, result)
                override fun onCancel() {
                }
            })
    }

    /**
     * Same flow as the video picker, with the gallery limited to images.
     */
    fun showImgSelect(context: Context, mEditor: Editor, multi: Boolean) {
        PictureSelector.create(ActivityUtils.getActivityByContext(context))
            .openGallery(PictureMimeType.ofImage())
            .imageEngine(GlideEngine.createGlideEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia?> {
                override fun onResult(result: List<LocalMedia?>) {
                    insertMedia(mEditor, result)
                }

                override fun onCancel() {
                }
            })
    }

    /** The picked file's path goes in as a string literal. */
    private fun insertMedia(mEditor: Editor, result: List<LocalMedia?>) {
        // An empty selection returns without inserting, and only the first item is used. realPath
        // is preferred, and path is used when it is null.
        val media = result.firstOrNull() ?: return
        mEditor.insert("\"" + (media.realPath ?: media.path) + "\"")
    }

    fun showFileSelect(context: Context, mEditor: Editor, multi: Boolean) {
        // The chooser gets the external storage root and the editor's dir. A null file from the
        // single-choice callback is ignored; otherwise its path is inserted in quotes.
        FileChooserDialogBuilder(context)
            .title(R.string.text_source_file_path)
            .dir(
                Environment.getExternalStorageDirectory().path,
                mEditor.dir
            )
            .singleChoice { file: PFile? -> if (file != null) mEditor.insert("\"${file.path}\"") }
            .show()
    }

}
