/*
 * Turns intents, prefixed text commands, event objects and Script records into runs on the shared
 * script engine service, and adds task, shortcut, notification, download and remote-device helpers
 * around them. Entry points such as handleScriptRunIntent, handleIntent, handlerMessage, runstring
 * and runScriptEvent pick a runner by a numeric source or type code, a string prefix or a file or
 * URL suffix. Most runners end in runScriptSource or a direct scriptEngineServer.execute call.
 * Several runners read values from AppConfigManager, and such a value can itself be a URL, file
 * path, JSON script or another prefixed key that is dispatched again. Runners that download or
 * fetch over the network block the calling thread, and runAppScript and runAppScriptEvent move
 * themselves off the main thread before doing that work. Task helpers write ScriptTask records
 * through TaskManager, while the shortcut, notification and QR helpers encode a Script as JSON so
 * that a later intent can rebuild and run it.
 */
@file:JvmName("Scripts")

package com.mimevia.core.script

import android.annotation.SuppressLint
import android.app.Application
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.RemoteViews

import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.mimevia.Actions
import com.mimevia.Pref
import com.mimevia.ServiceManager
import com.mimevia.advice.bean.RewardEvent
import com.mimevia.androidjs.AndroidJsManager
import com.mimevia.androidjs.R
import com.mimevia.config.bean.project.ProjectConfig
import com.mimevia.config.bean.script.ExecutionConfig
import com.mimevia.config.bean.script.Script
import com.mimevia.config.bean.script.ScriptExecution
import com.mimevia.config.bean.script.ScriptExecutionListener
import com.mimevia.constant.Constants
import com.mimevia.core.accessibility.AccessibilityServiceTool
import com.mimevia.core.debug.client.DebugClientService
import com.mimevia.core.debug.remote.SocketIoManager
import com.mimevia.core.debug.remote.WebControlDevicesSelectPopup
import com.mimevia.core.debug.server.DebugServerManager
import com.mimevia.core.dialog.ScriptLoopDialog
import com.mimevia.core.floatmenu.FloatyWindowManger
import com.mimevia.core.provide.RewardAppDataProvide
import com.mimevia.core.shortcut.Shortcut
import com.mimevia.core.task.TaskManager
import com.mimevia.core.widget.filechooser.FileChooserDialogBuilder
import com.mimevia.engine.ScriptEngineService
import com.mimevia.event.ScriptEvent
import com.mimevia.execution.ScriptExecutionIntentService
import com.mimevia.execution.SimpleScriptExecutionListener
import com.mimevia.network.AndroidJsApiService
import com.mimevia.network.AppConfigManager
import com.mimevia.network.UserManager
import com.mimevia.network.download.DownloadManager
import com.mimevia.popup.DebugDeviceSelectPopup
import com.mimevia.popup.SelectCallback
import com.mimevia.popup.TitleQrCodePopup
import com.mimevia.room.AppDatabase
import com.mimevia.room.entity.ScriptTask
import com.mimevia.runtime.exception.ScriptInterruptedException
import com.mimevia.scriptsource.JavaScriptFileSource
import com.mimevia.scriptsource.JavaScriptPassWordScriptSource
import com.mimevia.scriptsource.JavaScriptUrlScriptSource
import com.mimevia.scriptsource.JavaScriptZipScriptSource
import com.mimevia.scriptsource.SequenceScriptSource
import com.mimevia.scriptsource.StringScriptSource
import com.mimevia.ui.share.WifiShareFileActivity
import com.mimevia.ui.shortcut.ShortcutActivity
import com.mimevia.ui.shortcut.ShortcutCreateActivity
import com.mimevia.ui.task.TaskConfigSettingActivity
import com.mimevia.ui.user.MainActivity
import com.mimevia.ui.webview.BaseWebActivity
import com.mimevia.utils.Callback
import com.mimevia.utils.DialogUtils
import com.mimevia.utils.IntentUtils
import com.mimevia.utils.OkHttpUtils
import com.mimevia.utils.TimeUtils
import com.mimevia.utils.UriUtils
import com.mimevia.utils.UrlUtils
import com.mimevia.utils.pio.PFile
import com.mimevia.utils.pio.PFiles
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.CleanUtils
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.ZipUtils
import com.lxj.xpopup.XPopup

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.io.FileFilter
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream

import net.lingala.zip4j.ZipFile
import net.lingala.zip4j.exception.ZipException

import org.greenrobot.eventbus.EventBus
import org.mozilla.javascript.RhinoException

/**
 * Log tag used when runScriptEvent fails to parse a JSON script payload.
 */
const val TAG = "scripts"
/**
 * Every directory passes, so a file browser using this filter can keep descending; a file passes
 * only when its name ends in one of the listed suffixes, and the test is case-sensitive, so
 * demo.js passes while DEMO.JS is rejected.
 */
val FILE_FILTER = FileFilter { file: File ->
    val filter = listOf(".wgt", ".rar", ".zip", ".js", ".json", ".ts", ".es", ".vue", ".txt")
    (file.isDirectory) || filter.any { file.name.endsWith(it) }
}

/**
 * Runs the script an intent describes. The source extra picks the runner: 1 runs the path extra as
 * script text, 0 runs a local file with loop settings, 2 a URL, 6 a directory, file or URL, 4 a
 * script id, 7 a JSON Script, 8 a stored task by uuid, and 3 a path through runUniApp. Any other
 * value, including a missing one, falls to the default branch, which is the only place that
 * returns false.
 */
@Suppress("unused")
fun handleScriptRunIntent(context: Context?, intent: Intent): Boolean {
    // The source may be stored as a double or as an int; Bundle returns the -1.0 default when the
    // stored value is not a double, so an int 7 reads as -1 here and is then picked up by
    // getIntExtra.
    var source = intent.getDoubleExtra("source", -1.0).toInt()
    if (source == -1) {
        source = intent.getIntExtra("source", -1)
    }
    val name = intent.getStringExtra("name")
    when (source) {
        1 -> {
            val path = intent.getStringExtra("path")
            // Here the path extra holds the script text itself, not a file path, and path!! throws
            // NullPointerException when the extra is missing.
            runStringScript(name, path!!, null, null)
        }
        0 -> {
            val filepath = intent.getStringExtra("path")
            // Defaults when extras are absent: level 100, one loop, no delay, no interval and
            // timer run time 0, all copied into the ExecutionConfig that runRepeatedly builds.
            val level = intent.getIntExtra("level", 100)
            val groupname = intent.getStringExtra("group")
            val timerRunTime = intent.getLongExtra("runtime", 0L)
            val looptimes = intent.getIntExtra("loop", 1)
            val delaytime = intent.getLongExtra("delay", 0L)
            val intervaltime = intent.getLongExtra("interval", 0L)
            // runRepeatedly uses the file's parent as working directory and attaches no listener;
            // its execution handle is ignored here.
            runRepeatedly(
                ScriptFile(filepath), level,timerRunTime, groupname, looptimes, delaytime, intervaltime
            )
        }
        2 -> {
            val url = intent.getStringExtra("path")
            runUrlScript(name, url!!, null, null)
        }
        6 -> {
            val projectId = intent.getStringExtra("path")
            // runProject accepts a directory, a file path or an http URL here, and returns null
            // for anything else.
            runProject(projectId!!, null, null)
        }
        4 -> {

            val scriptstring = intent.getStringExtra("path")
            runIdScript(name, scriptstring!!, null, null)
        }
        7 -> {
            // Malformed JSON makes GsonUtils.fromJson throw, and nothing in this function catches
            // it.
            val script: Script =
                GsonUtils.fromJson(intent.getStringExtra("path"), Script::class.java)
            runScript(script, null, null)
        }
        8 -> {
            val uuid = intent.getStringExtra("uuid")
            // The uuid names a stored ScriptTask; see runDaoScriptByUUId for how it is loaded and
            // run.
            runDaoScriptByUUId(uuid!!, null, null)
        }
        3 -> {
            val path = intent.getStringExtra("path")
            // A missing path is skipped here, whereas the other branches throw from !! on a
            // missing extra.
            if (path != null)
                ServiceManager.getInstance().runUniApp(path, null)
        }
        else -> {
            // Fallback branch: the path comes from the intent's data URI first and the path extra
            // second, and an optional script extra holds inline code.
            val path: String? = getPath(intent)
            val stringscript = intent.getStringExtra("script")
            val loopTimes = intent.getIntExtra("loop", 1)
            val delaytime = intent.getLongExtra("delay", 0L)
            val intervaltime = intent.getLongExtra("interval", 0L)
            // Delay, loop and interval are copied from extras, and the whole intent is exposed to
            // the script as the argument named intent.
            val executionConfig = ExecutionConfig()
            executionConfig.setDelay(delaytime).setLoop(loopTimes).setInterval(intervaltime)
            executionConfig.setArgument("intent", intent)
            // Three outcomes: inline code without a path runs as a string source; a path that
            // passes PathChecker(context).checkAndToastError runs that file, combined with the
            // inline code when both are given; anything else yields null and the function returns
            // false.
            val script = if (path == null && stringscript != null) StringScriptSource(
                stringscript
            ) else if (path != null && PathChecker(context)
                    .checkAndToastError(path)
            ) {
                val source1: Script = JavaScriptFileSource(path)
                if (stringscript != null) {
                    // SequenceScriptSource combines the inline string source and the file source
                    // under the file's name; in both path cases the working directory is the
                    // file's parent.
                    val sequenceScriptSource = SequenceScriptSource(
                        source1.name, StringScriptSource(
                            stringscript
                        ), source1
                    )
                    executionConfig.setWorkingDirectory(File(path).parent)
                    sequenceScriptSource
                } else {
                    executionConfig.setWorkingDirectory(File(path).parent)
                    source1
                }
            } else {
                executionConfig.setWorkingDirectory(Pref.getScriptDirPath())
                null
            }
            if (script == null) return false
            // The execution handle is discarded; the caller learns only that a run was submitted.
            scriptEngineServer
                .execute(script, executionConfig, null)
        }
    }
    // Every recognised source returns true, even when the chosen runner itself returned null.
    return true
}

/**
 * Parses a one-line command of the form prefix:argument and returns false when no prefix matches.
 * Prefixes are tested with startsWith in this order, and each substring offset equals its prefix
 * length, e.g. runurl: has 7 characters, so substring(7) is the argument. Most arguments are
 * trimmed of leading and trailing characters up to ' ', which includes spaces and control
 * characters. run: cannot catch runurl: because they differ at the fourth character.
 */
fun handlerMessage(alt: String): Boolean {
    if (alt.startsWith("run:")) {
        val scriptstring = alt.substring(4).trim { it <= ' ' }
        // Inline commands go through runstring, so the argument may itself be a URL, file path,
        // JSON script or another prefixed key.
        runstring("命令", scriptstring, null, null)
    } else if (alt.startsWith("runurl:")) {
        val str = alt.substring(7).trim { it <= ' ' }
        // runurl: accepts either an http URL or a JSON-encoded Script.
        if (str.startsWith("http")) {
            runUrlScript("链接唤醒", str, null, null)
        } else {
            val stringScript: Script = GsonUtils.fromJson(str, Script::class.java)
            runScript(stringScript, null, null)
        }
    } else if (alt.startsWith("runid:")) {
        val scriptid = alt.substring(6)
        runIdScript(null, scriptid, null, null)
    } else if (alt.startsWith("stop:")) {
        // stop: expects an integer id and is not trimmed; a non-numeric argument makes toInt throw
        // NumberFormatException out of this function.
        scriptEngineServer
            .stop(alt.substring(5).toInt())
    }  else if (alt.startsWith("stopuuid:")) {
        scriptEngineServer
            .stopUUid(alt.substring(9))
    } else if (alt.startsWith("save:")) {
        val message = alt.substring(5).trim { it <= ' ' }
        saveProject(message)
    } else if (alt.startsWith("stopall:")) {
        stopAllandToast()
    } else if (alt.startsWith("saveproject:")) {
        val message = alt.substring(12).trim { it <= ' ' }
        saveProject(message)
    } else if (alt.startsWith("runproject:")) {
        val pro = alt.substring(11).trim { it <= ' ' }
        runProject(pro, null, null)
    } else if (alt.startsWith("debugip:")) {
        // Passes true as the second debugtoip flag, the value handleIntent otherwise reads from
        // the shouhu extra.
        DebugClientService.getInstance()
            .debugtoip(alt.substring(8).trim { it <= ' ' }, true)
    } else if (alt.startsWith("debugclose:")) {
        DebugClientService.getInstance().disconnectIfNeeded()
    } else if (alt.startsWith("runlocal:")) {
        val scriptpath = alt.substring(9).trim { it <= ' ' }
        runfileScript(scriptpath, null, null)
    } else {
        return false
    }
    return true
}

/**
 * Prefers the path of the intent's data URI and falls back to the path extra; returns null when
 * neither is set.
 */
fun getPath(intent: Intent): String? {
    return if (intent.data != null && intent.data!!.path != null) {
        intent.data!!.path
    } else {
        intent.getStringExtra("path")
    }
}

/**
 * Opens the target in another app as text/plain, using the app's package name plus .fileprovider
 * as the FileProvider authority.
 */
fun openByOtherApps(uri: Uri) {
    IntentUtils.viewFile(uri, "text/plain", Utils.getApp().packageName + ".fileprovider")
}

fun openByOtherApps(file: File) {
    val uri = Uri.fromFile(file)
    openByOtherApps(uri)
}

/**
 * Pins a launcher shortcut whose extras (path, source 0, name) have the same shape that the source
 * 0 branch of handleScriptRunIntent reads.
 */
fun createShortcut(scriptFile: ScriptFile) {
    Shortcut(Utils.getApp() as Context).name(scriptFile.simplifiedName)
        .targetClass(ShortcutActivity.shortcutClass).iconRes(R.mipmap.app_icon).extras(
            Intent().putExtra("path", scriptFile.path).putExtra(
                "source", 0
            ).putExtra("name", scriptFile.simplifiedName)
        ).send()
}

/**
 * Stores the whole Script as JSON in the path extra with source 7, the shape that the source 7
 * branches of handleScriptRunIntent and runTask parse back with Gson.
 */
fun createScriptShortcut(script: Script) {
    Shortcut(Utils.getApp() as Context).name(script.name)
        .targetClass(ShortcutActivity.shortcutClass).iconRes(R.mipmap.app_icon).extras(
            Intent().putExtra("path", GsonUtils.toJson(script)).putExtra(
                "source", 7
            ).putExtra("name", script.name)
        ).send()
}

/**
 * Shortcut for a URL script with source 2; both the label and the name extra are the file name
 * parsed from the URL.
 */
fun createUrlScriptShortcut(url: String) {
    val name = UriUtils.getFileNameFromFileUrl(url)
    Shortcut(Utils.getApp() as Context).name(name)
        .targetClass(ShortcutActivity.shortcutClass).iconRes(R.mipmap.app_icon).extras(
            Intent().putExtra("path", url).putExtra("source", 2)
                .putExtra("name", name)
        ).send()
}

/**
 * Hands the file to ServiceManager.editFile with its name without extension and its path; newtask
 * is passed through unchanged.
 */
fun edit(context: Context, file: File, newtask: Boolean) {
    ServiceManager.getInstance().editFile(
        context, file.nameWithoutExtension, file.path, newtask
    )

}

/**
 * String overload that always opens the editor with newtask set to true.
 */
fun edit(context: Context, path: String) {

    edit(context, File(path), true)
}

/**
 * Runs the script stored in the config under the key uploadscript (runstring resolves the
 * scriptname: prefix) with the ScriptFile as an argument, and puts the caller's Activity into the
 * engine as activity from the onStart callback.
 */
@Suppress("unused")
fun startuploadScriptFile(context: Context, scriptFile: ScriptFile) {
    runstring("上传", "scriptname:uploadscript",
        ExecutionConfig().setArgument("scriptFile", scriptFile),
        object : ScriptExecutionListener {
            override fun onSuccess(execution: ScriptExecution?, result: Any?) {}
            override fun onException(execution: ScriptExecution?, e: Throwable?) {}
            override fun onStart(execution: ScriptExecution?) {
                execution?.engine?.put("activity", ActivityUtils.getActivityByContext(context))
            }
        })
}

/**
 * The default config applies only when the argument is omitted; an explicit null instead builds
 * one with ExecutionConfig.fromFile. Both branches wrap the file as a source renamed to name and
 * run it through runScriptSource, so engine failures become a toast and a null return.
 */
fun runScriptFile(
    name: String,
    filePath: String,
    config: ExecutionConfig? = ExecutionConfig().setWorkingDirectory(File(filePath).parent),
    listener: ScriptExecutionListener?
): ScriptExecution? {
    if (config == null) {
        val script =
            ScriptFile(filePath).toSource().setName(name) as Script
        return runScriptSource(script, ExecutionConfig.fromFile(File(filePath)), listener)
    } else {
        val script =
            ScriptFile(filePath).toSource().setName(name) as Script
        return runScriptSource(script, config, listener)
    }
}

/**
 * Fire-and-forget: runs runstring on the cached thread pool, drops the returned execution and
 * ignores failure and cancellation.
 */
fun runAsyn(
    name: String,
    script: String,
    config: ExecutionConfig,
    listener: ScriptExecutionListener?
) {
    ThreadUtils.executeByCached(object : ThreadUtils.Task<ScriptExecution?>() {
        override fun doInBackground(): ScriptExecution? {
            return runstring(name, script, config, listener)
        }

        override fun onSuccess(result: ScriptExecution?) {}
        override fun onCancel() {}
        override fun onFail(t: Throwable) {}
    })
}

/**
 * Runs the string with the given View put into the engine under the name rootview from the onStart
 * callback.
 */
fun runScriptWithView(name: String, script: String, view: View) {
    runstring(name, script, null, object : ScriptExecutionListener {
        override fun onSuccess(execution: ScriptExecution, result: Any) {}
        override fun onException(execution: ScriptExecution, e: Throwable) {}
        override fun onStart(execution: ScriptExecution) {
            execution.engine.put("rootview", view)
        }
    })
}

/**
 * Dispatches a string that may be a config key, URL, file path, JSON script or inline code, and
 * returns null when nothing was started. Prefix checks run in order, so a value starting with http
 * is never tested as a file path. Values fetched for script: and scriptname: keys go back through
 * runstring, so a key may point at a URL, a file or another key; e.g. scriptname:uploadscript
 * looks up uploadscript and dispatches whatever string is stored under it.
 */
fun runstring(
    name: String, script: String, config: ExecutionConfig?, listener: ScriptExecutionListener?
): ScriptExecution? {
    var execution: ScriptExecution? = null
    if (script.startsWith("script:")) {
        val key: String = script.substring(7)
        // The key is trimmed before lookup; a missing key shows a red toast for 6 * 1000 = 6000 ms
        // instead of running anything.
        val value = AppConfigManager.getKeyValue(key.trim())
        if (value != null) execution =
            runstring(
                name, value, config, listener
            ) else ToastUtils.getDefaultMaker().setNotUseSystemToast().setBgColor(Color.RED)
            .show("未找到该工具，请联系客服进行反馈", 6 * 1000)
    } else if (script.startsWith("http")) {
        execution = runUrlScript(name, script, config, listener)
    } else if (script.startsWith("scriptname:")) {
        val key: String = script.substring(11)
        val value = AppConfigManager.getKeyValue(key.trim())
        if (value != null) execution =
            runstring(
                name, value, config, listener
            ) else ToastUtils.getDefaultMaker().setNotUseSystemToast().setBgColor(Color.RED)
            .show("未找到该工具，请联系客服进行反馈", 6 * 1000)
    } else if (script.startsWith("uniappid:")) {
        // The id after the prefix is launched through runUniApp, and no execution is returned.
        ServiceManager.getInstance().runUniApp(
            script.replace("uniappid:", "").trim()) {
        }
    } else if (FileUtils.isFileExists(script)) {
        // This is checked before the JSON and inline cases, so inline text that equals an existing
        // file path runs that file instead.
        execution = runScriptFile(name, script, config, listener)
    } else if (script.startsWith("{") && script.endsWith("}")) {
        // A string wrapped in braces is tried only as a JSON Script; a parse failure is swallowed
        // and leaves execution null, so a braced block of JavaScript is not run as code.
        try {
            val stringScript: Script =
                GsonUtils.fromJson(script, Script::class.java).setName(name) as Script
            execution = runScript(stringScript, config, listener)
        } catch (ignored: Exception) {
        }
    } else {
        execution = runStringScript(name, script, config, listener)
    }
    return execution
}

/**
 * Runs a Script record by its type and returns the execution, or null for types that open a page
 * or a runUniApp target and for unrecognised types. When the script has a positive coin value, a
 * RewardEvent with the negated amount is posted on EventBus before the run, e.g. coin 5 posts
 * setCoin(-5); a failure while posting is only logged and the run still goes ahead.
 */
@SuppressLint("CheckResult")
fun runScript(
    script: Script, config: ExecutionConfig? = ExecutionConfig(),
    listener: ScriptExecutionListener?
): ScriptExecution? {
    if (script.coin > 0) {
        try {
            EventBus.getDefault().post(
                RewardEvent(
                    3, script._id, script.name, "run", System.currentTimeMillis(), script
                ).setCoin(-script.coin)
            )
        } catch (e: Exception) {
            LogUtils.d("runscript", e.localizedMessage)
        }
    }
    var execution: ScriptExecution? = null
    when (script.type) {
        // Type 0 picks a runner from the path suffix: .js or .ts as a file source, .json as a
        // project descriptor, .zip, .rar or .7z as an archive source, .html or .vue in a web
        // activity and .wgt through runUniApp; any other suffix does nothing.
        0 -> if (script.path.endsWith(".js") || script.path.endsWith(".ts")) {
            execution = runScriptSource(JavaScriptFileSource(script), config, listener)
        } else if (script.path.endsWith(".json")) {
            execution = runJsonFileScript(script.path, config, listener)
        } else if (script.path.endsWith(".zip") || script.path.endsWith(".rar") || script.path.endsWith(
                ".7z"
            )
        ) {
            execution = runScriptSource(JavaScriptZipScriptSource(script), config, listener)
        } else if (script.path.endsWith(".html") || script.path.endsWith(".vue")) {
            BaseWebActivity.browerurl(
                Utils.getApp() as Context, script.name, script.path, true, true
            )
        } else if (script.path.endsWith(".wgt")) {
            ServiceManager.getInstance().runUniApp(script.path) { }
        }
        1 -> execution = runScriptSource(StringScriptSource(script), config, listener)
        // Type 2 is a URL script; a non-empty password sends it through the password source
        // instead.
        2 -> execution = if (TextUtils.isEmpty(script.password)) runScriptSource(
            JavaScriptUrlScriptSource(script), config, listener
        ) else runPassWordScript(script, config, listener)
        // The runUniApp call is posted to the UI thread, or run at once when already on it; either
        // way no execution is returned.
        3 -> ThreadUtils.runOnUiThread {
            ServiceManager.getInstance().runUniApp(script.path) { }
        }
        4 -> execution = runIdScript(script.name, script.path, config, listener)
        7 -> execution = runPassWordScript(script, config, listener)
        8 -> execution = runDaoScriptByUUId(script.path, config, listener)
        9 -> execution = runRemoteZipScript(script, config, listener)
        else -> {
        }
    }
    return execution
}

/**
 * Type 9 entry: the Script's path is the archive URL and its password is used for extraction.
 */
fun runRemoteZipScript(
    script: Script,
    config: ExecutionConfig?,
    listener: ScriptExecutionListener?
): ScriptExecution? {
    return runRemoteZipFileScript(script.name, script.path, script.password, config, listener)
}

/**
 * Downloads a remote archive into the temporary script directory, extracts it and runs the main
 * script found inside as text, with the extracted directory as working directory. The download is
 * waited on in a sleep loop, so the calling thread blocks until it completes or fails, and this
 * should not run on the main thread.
 */
@Suppress("unused")
fun runRemoteZipFileScript(
    name: String,
    zipurl: String, password: String?,
    config: ExecutionConfig?, listener: ScriptExecutionListener?
): ScriptExecution? {
    // The name becomes a directory name with spaces removed and dots turned into underscores, e.g.
    // My Tool.v2 gives MyTool_v2, so the archive is <tmp>/MyTool_v2.zip when the URL ends in .zip,
    // otherwise <tmp>/MyTool_v2.rar, and it extracts to <tmp>/MyTool_v2.
    val dirName = name.replace(" ", "").replace(".", "_").trim()
    val zipFilepath: String =
            if (zipurl.endsWith(".zip")) Pref.getTmpScriptDirPath() + "/" + dirName + ".zip" else Pref.getTmpScriptDirPath() + "/" + dirName + ".rar"
    val unzipdir = Pref.getTmpScriptDirPath() + "/" + dirName
    // The re-download interval defaults to 60 * 1000 = 60000 ms and can be replaced by the
    // zipupdatetime config value; a non-numeric value makes toLong throw.
    var tmpTime = 60 * 1000L
    val value = AppConfigManager.getKeyValue("zipupdatetime")
    if (value != null) {
        tmpTime = value.toLong()
    }
    // The archive is fetched again when Pref.isSuperTime returns true for the key
    // script_zip_<dirName> with that interval, or when no archive file exists yet; otherwise the
    // archive already on disk is reused.
    if ((Pref.isSuperTime(
            "script_zip_$dirName", tmpTime, true
        ) || !FileUtils.isFileExists(zipFilepath))
    ) {
        var isdownload = false
        var isfailed = false
        var isprogress = 0
        // The callbacks only record state in local flags, and the 50 ms sleep loop below reads
        // them, so this call returns only after onComplete or onError.
        DownloadManager.getInstance().download(zipurl, zipFilepath).subscribe(object :
            Observer<Int> {
            override fun onSubscribe(d: Disposable) {}
            override fun onNext(progresss: Int) {
                isprogress = progresss
            }

            override fun onError(e: Throwable) {
                isfailed = true
            }

            override fun onComplete() {
                isdownload = true
            }
        })
        // wait for the download to finish (or fail)
        while (!isdownload && !isfailed) {
            Thread.sleep(50)
        }
        // A failed download returns null before any earlier extraction is touched.
        if (isfailed) return null

        // Files from a previous extraction are deleted before the new archive is unpacked, so
        // files dropped from the new archive do not remain.
        if (FileUtils.isFileExists(unzipdir)) {
            FileUtils.deleteFilesInDir(unzipdir)
        }
        // Extraction uses the password when one is given; a wrong or missing password for an
        // encrypted archive makes extractAll throw ZipException out of this function.
        if (TextUtils.isEmpty(password)) ZipFile(zipFilepath, "".toCharArray()).extractAll(
            unzipdir
        ) else ZipFile(zipFilepath, password!!.toCharArray()).extractAll(unzipdir)
    }
    // Covers an archive already on disk whose extraction directory is missing, for example after
    // the temporary directory was emptied.
    if (!FileUtils.isFileExists(unzipdir)) {
        if (TextUtils.isEmpty(password)) ZipFile(zipFilepath, "".toCharArray()).extractAll(
            unzipdir
        ) else ZipFile(zipFilepath, password!!.toCharArray()).extractAll(unzipdir)
    }
    // The main script runs as text through runStringScript; the working directory is set only on a
    // non-null config, since config?. leaves a null config null.
    var scriptstring =
        loadScriptFromDir(unzipdir, FileUtils.listFilesInDir(unzipdir))
    if (!TextUtils.isEmpty(scriptstring)) {
        return runStringScript(
            name, scriptstring!!, config?.setWorkingDirectory(unzipdir), listener
        )
    } else {
        scriptstring =
            loadScriptFromDir(unzipdir, FileUtils.listFilesInDir(unzipdir))
        if (!TextUtils.isEmpty(scriptstring)) {
            return runStringScript(
                name, scriptstring!!, config?.setWorkingDirectory(unzipdir), listener
            )
        } else {
            return null
        }
    }
}

/**
 * Finds the main script text in an extracted directory. A project.json among the given files whose
 * declared main script exists is read and returned at once; otherwise the single file whose name
 * ends in main.js is read. Zero or several such files return null, e.g. a/main.js and b/main.js
 * give a count of 2 and no script, and the suffix test also counts names such as testmain.js.
 */
fun loadScriptFromDir(unzipdir: String, unzipfiles: List<File>): String? {
    var scriptstring: String? = null
    var mainfile: File? = null
    var mainscriptfilecount = 0
    for (jsfile in unzipfiles) {
        if (jsfile.name == "project.json") {
            val projectConfig: ProjectConfig =
                ProjectConfig.fromFile(jsfile.absolutePath)
            val mainfilepath = PathUtils.join(
                unzipdir, projectConfig.mainScriptFile
            )
            // When the declared main script does not exist, the scan continues and the main.js
            // rule decides.
            if (FileUtils.isFileExists(mainfilepath)) {
                return FileIOUtils.readFile2String(mainfilepath)
            }
        }
        if (jsfile.name.endsWith("main.js")) {
            mainscriptfilecount++
            mainfile = jsfile
        }
    }
    if (mainscriptfilecount == 1) scriptstring = FileIOUtils.readFile2String(
        mainfile
    )
    return scriptstring
}

/**
 * Runs a local file chosen by suffix and returns the execution, or null for types that open a
 * page, go through runUniApp or have no handler. JavaScript files run with the file's parent as
 * working directory; an explicit config is modified in place to get it.
 */
fun runfileScript(
    filePath: String,
    config: ExecutionConfig? = ExecutionConfig(),
    listener: ScriptExecutionListener?
): ScriptExecution? {
    var execution: ScriptExecution? = null
    if (filePath.endsWith(".js") || filePath.endsWith(".ts")) {
        if (config == null) {
            val script =
                ScriptFile(filePath).toSource()
            execution = runScriptSource(
                script,
                ExecutionConfig().setWorkingDirectory(File(filePath).parent),
                listener
            )
        } else {
            config.setWorkingDirectory(File(filePath).parent)
            val script =
                ScriptFile(filePath).toSource()
            execution = runScriptSource(script, config, listener)
        }
    } else if (filePath.endsWith(".json")) {
        execution = runJsonFileScript(filePath, config, listener)
    } else if (filePath.endsWith(".zip") || filePath.endsWith("rar") || filePath.endsWith("7z")) {
        // The archive suffixes here are matched as rar and 7z without a leading dot, and
        // runZipFileScript gets no password or target directory, so an encrypted archive leads to
        // its password dialog.
        val name = File(filePath).nameWithoutExtension
        execution = runZipFileScript(name, filePath, null, null, config, listener)
    } else if (filePath.endsWith(".wgt")) {
        runFileUniApp(filePath, null)
    } else if (filePath.endsWith(".html") || filePath.endsWith("vue")) {
        // The vue suffix is also matched without a dot; the path is passed to
        // BaseWebActivity.browerurl both as the name and as the path.
        BaseWebActivity.browerurl(
            Utils.getApp() as Context, filePath, filePath, true
        )
    } else {
        // Any other suffix looks up a handler script URL under script_script_<extension>, e.g.
        // notes.md uses script_script_md; the handler runs with the file path as the argument
        // scripfile, and with no handler value nothing runs.
        val file =
            PFile(filePath)
        val value = AppConfigManager.getKeyValue(
            "script_script_" + file.extension
        )
        if (!TextUtils.isEmpty(value)) {
            return runUrlScript(
                file.simplifiedName,
                value!!,
                ExecutionConfig().setArgument("scripfile", filePath),
                null
            )
        }
    }
    return execution
}

/**
 * Extracts a local archive and runs it as a project with runProjectFile; returns null whenever
 * extraction fails, the archive is invalid or a password has to be asked for. The extraction
 * directory defaults to <tmp>/<archive name without extension>, e.g. tools.zip unpacks to
 * <tmp>/tools, and is created first if needed.
 */
fun runZipFileScript(
    name: String,
    zipfilepath: String,
    unzipdirpath: String?,
    password: String? = "",
    config: ExecutionConfig?,
    listener: ScriptExecutionListener?
): ScriptExecution? {
    val unzipdir: String =
        unzipdirpath ?: (Pref.getTmpScriptDirPath() + "/" + File(zipfilepath).nameWithoutExtension)
    FileUtils.createOrExistsDir(unzipdir)
    val file: ZipFile =
        if (TextUtils.isEmpty(password)) ZipFile(zipfilepath) else ZipFile(
            zipfilepath,
            password!!.toCharArray()
        )
    if (file.isValidZipFile) {
        // Unencrypted archives are extracted and run at once; a ZipException is written to the
        // debug log and the function falls through to return null.
        if (!file.isEncrypted()) {
            try {
                file.extractAll(unzipdir)
                return runProjectFile(
                    unzipdir,
                    config ?: ExecutionConfig().setWorkingDirectory(unzipdir),
                    listener
                )
            } catch (e: ZipException) {
                DebugClientService.logifneed(
                    "不加密解压文件错误：文件：" + zipfilepath + "\n解压路径：" + unzipdir + " \n " + e
                        .localizedMessage
                )
            }
        } else {
            // Encrypted archive with a password: extraction is tried with it, and a wrong password
            // ends in the logged ZipException.
            if (!TextUtils.isEmpty(password)) {
                try {
                    file.extractAll(unzipdir)
                    return runProjectFile(
                        unzipdir,
                        config ?: ExecutionConfig().setWorkingDirectory(unzipdir),
                        listener
                    )
                } catch (e: ZipException) {
                    DebugClientService.logifneed(
                        "加密解压文件错误：文件：" + zipfilepath + "\n解压路径：" + unzipdir + " \n 解压密码:" + password + " \n " + e
                            .localizedMessage
                    )
                }

            } else {
                // encrypted archive without password: ask the user and retry
                DialogUtils.showDialog(
                    MaterialDialog.Builder(Utils.getApp() as Context)
                        .title(R.string.unzippasswordinput).content(
                Utils.getApp().getString(R.string.zipfileneedpassword)
            )
                        .input(
                            Utils.getApp().getString(R.string.input_reinputpassword),
                            null,
                            false
                        ) { _: MaterialDialog?, _: CharSequence? -> }.positiveText(
                            Utils.getApp().getString(R.string.confirminput)
                        ).onPositive { dialog: MaterialDialog, _: DialogAction? ->
                            runZipFileScript(
                                name, zipfilepath, unzipdir, dialog.inputEditText?.text.toString(),
                                config, listener
                            )
                        }.build()
                )
            }
        }
    } else {
        // An archive that zip4j does not accept as valid only shows a red toast.
        ToastUtils.getDefaultMaker().setBgColor(Color.RED).show("压缩文件错误")
    }
    // Also reached right after the password dialog is shown, so a run later started from that
    // dialog is never returned to this caller.
    return null
}

/**
 * Two-argument variant: reuses an earlier extraction when its main script can still be found, and
 * otherwise extracts with ZipUtils and runs the main script as text. Its directory keeps the full
 * file name, e.g. tools.zip goes to <tmp>/tools.zip, unlike the other overload, and no listener is
 * attached.
 */
@Suppress("unused")
@Throws(IOException::class)
fun runZipFileScript(
    zipfilepath: String,
    config: ExecutionConfig? = ExecutionConfig()
): ScriptExecution? {
    val file = File(zipfilepath)
    val unzipdir = Pref.getTmpScriptDirPath() + "/" + file.name

    if (FileUtils.isFileExists(zipfilepath)) {
        if (FileUtils.isFileExists(unzipdir)) {
            val scriptstring = loadScriptFromDir(unzipdir, FileUtils.listFilesInDir(unzipdir))
            if (!TextUtils.isEmpty(scriptstring)) {
                return runStringScript(
                    file.name, scriptstring!!,
                    config?.setWorkingDirectory(unzipdir), null
                )
            }
        }

        // The list of files returned by the extraction is what loadScriptFromDir searches.
        val unzipfiles = ZipUtils.unzipFileByKeyword(zipfilepath, unzipdir, null)
        val scriptstring =
            loadScriptFromDir(unzipdir, unzipfiles)
        if (!TextUtils.isEmpty(scriptstring)) {
            return runStringScript(
                file.name, scriptstring!!,
                config?.setWorkingDirectory(unzipdir), null
            )
        }
    } else {
        ToastUtils.getDefaultMaker().setBgColor(Color.RED)
            .show(" 解压文件 $zipfilepath  不存在")
    }
    return null
}

/**
 * Like loadScriptFromDir but takes path strings and first asks ProjectConfig.fromProjectDir for
 * the directory's own project file; the list scan and the single main.js rule run only when that
 * yields no readable main script.
 */
fun loadScriptFromDirs(unzipdir: String, unzipfiles: Array<String>): String? {
    var mainfile: File? = null
    var mainscriptfilecount = 0
    val projectConfig: ProjectConfig? =
        ProjectConfig.fromProjectDir(unzipdir)
    if (projectConfig != null) {
        val path: String = PFiles.join(
            unzipdir, projectConfig.mainScriptFile
        )
        if (FileUtils.isFileExists(path)) {
            return PFiles.read(path)
        }
    }
    for (unzipfile in unzipfiles) {
        val jsfile: File = File(unzipfile)
        if (jsfile.name == "project.json") {
            val projectConfig: ProjectConfig? =
                ProjectConfig.fromFile(jsfile.absolutePath)
            if (projectConfig != null) {
                val mainfilepath: String = PFiles.join(
                    unzipdir, projectConfig.mainScriptFile
                )
                if (FileUtils.isFileExists(mainfilepath)) {
                    return PFiles.read(mainfilepath)
                }
            }
        }
        if (jsfile.name.endsWith("main.js")) {

            mainscriptfilecount++
            mainfile = jsfile
        }
    }

    return if (mainscriptfilecount == 1) PFiles.read(mainfile) else null
}

/**
 * Treats a JSON file as a project descriptor: its mainScriptFile is resolved against the JSON
 * file's directory and run with that directory as working directory, copying the descriptor's
 * features into the config when present. Returns null when no main script is declared; an explicit
 * config is modified in place.
 */
fun runJsonFileScript(
    jsonfilepath: String,
    config: ExecutionConfig? = ExecutionConfig(),
    listener: ScriptExecutionListener?
): ScriptExecution? {
    val projectConfig: ProjectConfig =
        ProjectConfig.fromFile(jsonfilepath)
    val parentdir: String = File(jsonfilepath).getParent()
    if (projectConfig.mainScriptFile != null) {
        if (projectConfig.features != null) {
            if (config != null) {
                config.setFeature(projectConfig.features)
                config.setWorkingDirectory(parentdir)
                return scriptEngineServer
                    .execute(
                        ScriptFile(
                            parentdir, projectConfig.mainScriptFile
                        ).toSource(), config, listener
                    )
            } else {
                val config = ExecutionConfig().setWorkingDirectory(File(jsonfilepath).parent)
                config.setFeature(projectConfig.features)
                return scriptEngineServer
                    .execute(
                        ScriptFile(
                            parentdir, projectConfig.mainScriptFile
                        ).toSource(), config, listener
                    )
            }
        }
        if (config != null) {
            config.setWorkingDirectory(parentdir)
            return scriptEngineServer
                .execute(
                    ScriptFile(
                        parentdir, projectConfig.mainScriptFile
                    ).toSource(), config, listener
                )
        } else {
            return scriptEngineServer
                .execute(
                    ScriptFile(
                        parentdir, projectConfig.mainScriptFile
                    ).toSource(),
                    ExecutionConfig().setWorkingDirectory(parentdir), listener
                )
        }
    }
    return null
}

/**
 * Fetches a Script record by id from the server named by the scripturl config value, then
 * dispatches it through runScript, so the fetched type decides how it runs. The request is
 * synchronous and blocks the caller. Any failure, including a missing scripturl value (the as
 * String cast throws on null), a network error or bad JSON, prints a stack trace and returns null.
 */
fun runIdScript(
    name: String?, uniid: String?, config: ExecutionConfig?, listener: ScriptExecutionListener?
): ScriptExecution? {
    try {
        val url = AppConfigManager.getKeyValue("scripturl") as String
        // The query carries action=getscript, the id as given and the current user's token.
        val url2 = "$url?action=getscript&id=$uniid&uniIdToken=${UserManager.getInstance().user.currenttoken}"
        // The caller's name replaces whatever name came back from the server.
        val scriptjson: Script =
            GsonUtils.fromJson(OkHttpUtils.getInstance().getDataString(url2), Script::class.java)
                .setName(name) as Script
        return runScript(scriptjson, config, listener)
    } catch (e: Exception) {
        e.printStackTrace()
        return null
    }
}

/**
 * Runs a password-protected Script with the temporary script directory as working directory; an
 * exception while submitting is printed and gives null.
 */
fun runPassWordScript(
    script: Script, config: ExecutionConfig?, listener: ScriptExecutionListener?
): ScriptExecution? {
    var execution: ScriptExecution? = null
    try {
        if (config != null) {
            execution = scriptEngineServer
                .execute(
                    JavaScriptPassWordScriptSource(script),
                    config.setWorkingDirectory(Pref.getTmpScriptDirPath()), listener
                )
        } else {
            execution = scriptEngineServer
                .execute(
                    JavaScriptPassWordScriptSource(script),
                    ExecutionConfig().setWorkingDirectory(
                        Pref.getTmpScriptDirPath()
                    ), listener
                )
        }
    } catch (e: Exception) {
        e.printStackTrace()
        return null
    }
    return execution
}

/**
 * File variant: with a config the file's parent becomes the working directory, without one the
 * script directory does; password and key are passed to the source unchanged.
 */
@Suppress("unused")
fun runPassWordFileScript(
    path: String, password: String, key: String,
    config: ExecutionConfig? = ExecutionConfig(), listener: ScriptExecutionListener
): ScriptExecution? {
    var execution: ScriptExecution? = null
    try {
        val filejs = File(path)
        if (config != null) {
            execution = scriptEngineServer
                .execute(
                    JavaScriptPassWordScriptSource(path, password, key),
                    config.setWorkingDirectory(filejs.parent), listener
                )
        } else {
            execution = scriptEngineServer
                .execute(
                    JavaScriptPassWordScriptSource(path, password, key),
                    ExecutionConfig().setWorkingDirectory(Pref.getScriptDirPath()), listener
                )
        }
    } catch (e: Exception) {
        e.printStackTrace()
        return null
    }
    return execution
}

/**
 * Runs a remote resource chosen by URL suffix and returns the execution, or null for .wgt packages
 * and unhandled extensions. An empty name is replaced by the file name parsed from the URL. .wgt
 * goes to runUniApp, .zip and .rar to runRemoteZipFileScript, which blocks while downloading, and
 * .js and .ts to a URL source with a config that may be null.
 */
fun runUrlScript(
    name: String?, url: String, config: ExecutionConfig?,
    listener: ScriptExecutionListener?
): ScriptExecution? {
    var execution: ScriptExecution? = null
    val name = if (TextUtils.isEmpty(name)) UriUtils.getFileNameFromFileUrl(url) else name!!
    if (url.endsWith(".wgt")) {
        ServiceManager.getInstance().runUniApp(url, null)
    } else if (url.endsWith(".zip") || url.endsWith(".rar")) {
        if (config != null) execution = runRemoteZipFileScript(name, url, "", config, listener)
        else execution = runRemoteZipFileScript(name, url, "", ExecutionConfig(), listener)
    } else if (url.endsWith(".js") || url.endsWith(".ts")) {
        execution = scriptEngineServer
            .execute(JavaScriptUrlScriptSource(name, url), config, listener)
    } else {
        // Other extensions map to a handler script, e.g. a URL ending in report.py looks up
        // script_script_py, runs the handler URL and passes the original URL as the scripturl
        // argument. A URL with no extension runs nothing and returns null.
        val extension = UriUtils.getFileExtensionFromUrl(url)
        if (!TextUtils.isEmpty(extension)) {
            // an extension without a handler script in the config runs nothing
            val value = AppConfigManager.getKeyValue("script_script_$extension") ?: return null
            execution = if (config == null) {
                scriptEngineServer
                    .execute(
                        JavaScriptUrlScriptSource(name, value),
                        ExecutionConfig().setArgument("scripturl", url), listener
                    )
            } else scriptEngineServer
                .execute(
                    JavaScriptUrlScriptSource(
                        name, value
                    ), config.setArgument("scripturl", url), listener
                )
        }
    }
    return execution
}

/**
 * Called on the main thread, it re-submits itself to the IO pool and returns at once. Off the main
 * thread it runs an http value as a URL script and anything else as a script id, with every
 * occurrence of scriptid: removed first. Nothing is returned in either case.
 */
fun runAppScript(
    name: String,
    script: String,
    ec: ExecutionConfig?,
    listener: ScriptExecutionListener?
) {
    if (ThreadUtils.isMainThread()) ThreadUtils.executeByIo(object :
        ThreadUtils.Task<Boolean?>() {
        override fun doInBackground(): Boolean {
            runAppScript(name, script, ec, listener)
            return true
        }

        override fun onSuccess(result: Boolean?) {}
        override fun onCancel() {}
        override fun onFail(t: Throwable) {}
    }) else {
        if (script.trim().startsWith("http")) {
            runUrlScript(name, script.trim(), ec, listener)
        } else if (script.trim()
                .startsWith("scriptid:")) {
            runIdScript(
                name,
                script.trim().replace("scriptid:", ""), ec, listener
            )
        } else {
            runIdScript(
                name,
                script.trim().replace("scriptid:", ""), ec, listener
            )
        }
    }
}

fun runFileUniApp(uniapp: String, callback: Callback<Any>?) {
    ServiceManager.getInstance().runFileUniApp(uniapp, callback)
}

fun runUniApp(uniapp: String, callback: Callback<Any>?) {
    ServiceManager.getInstance().runUniApp(uniapp, callback)
}

/**
 * Runs the next timed task through TaskManager with the label group; an empty list does nothing,
 * and on equal nextTime values minByOrNull keeps the first task in list order.
 */
fun runNextScript() {
    val tasks = TaskManager.getInstance().allTimedTasksAsList
    if (tasks.size > 0) {
        // the task with the earliest next run time
        val next: ScriptTask? = tasks.minByOrNull { it.nextTime }
        next?.let { TaskManager.getInstance().runTask(it, "group", null, null) }
    }
}

/**
 * Loads the ScriptTask with this uuid and runs it through TaskManager with the label rundao. The
 * DAO result is assigned to a non-null type, so a null result throws here.
 */
fun runDaoScriptByUUId(
    taskuuid: String, config: ExecutionConfig?,
    listener: ScriptExecutionListener?
): ScriptExecution? {
    val scripttask: ScriptTask =
        AppDatabase.getInstance().scriptTaskDao().queryByUuid(taskuuid)
    return TaskManager.getInstance().runTask(
        scripttask,
        "rundao",
        config, listener
    )
}

/**
 * Runs a ScriptTask by its source code with a config built by ExecutionConfig.fromScriptTask from
 * the given config and the task: 0 a local file, 4 a script id, 2 a URL, 7 a JSON Script, 1 inline
 * text and 8 a stored task. Any other source, for example 3 or 6, returns null without running.
 */
fun runTask(
    task: ScriptTask, config: ExecutionConfig?, listener: ScriptExecutionListener?
): ScriptExecution? {
    LogUtils.d("broadcast scripts runtask", task, task.source)
    if (task.source == 0) {
        val script: Script =
            ScriptFile(task.path).toSource() as Script
        return runScriptSource(script, ExecutionConfig.fromScriptTask(config, task), listener)
    } else if (task.source == 4) {
        return runIdScript(task.name, task.path, ExecutionConfig.fromScriptTask(config, task), listener)
    } else if (task.source == 2) {
        return runUrlScript(task.name, task.path, ExecutionConfig.fromScriptTask(config, task), listener)
    } else if (task.source == 7) {
        val script: Script = GsonUtils.fromJson(
            task.path,
            Script::class.java
        ) as Script
        return runScript(script, ExecutionConfig.fromScriptTask(config, task), listener)
    } else if (task.source == 1) {
        return runStringScript(task.name, task.path, ExecutionConfig.fromScriptTask(config, task), listener)
    } else if (task.source == 8) {
        // source 8 names another DAO task by its uuid, as in runScript and handleScriptRunIntent
        return runDaoScriptByUUId(task.path, ExecutionConfig.fromScriptTask(config, task), listener)
    }
    return null
}

/**
 * Runs the task on the cached thread pool with the label run; the execution and any failure are
 * discarded.
 */
@Suppress("unused")
fun runTaskAsyn(scriptTask: ScriptTask) {
    ThreadUtils.executeByCached(object : ThreadUtils.Task<ScriptExecution?>() {
        override fun doInBackground(): ScriptExecution? {
            return TaskManager.getInstance().runTask(scriptTask, "run", null, null)
        }

        override fun onSuccess(result: ScriptExecution?) {}
        override fun onCancel() {}
        override fun onFail(t: Throwable) {}
    })
}

/**
 * Wraps inline code as a named StringScriptSource; the default config uses the script directory as
 * working directory, but an explicit null is passed on as null.
 */
fun runStringScript(
    name: String?, script: String,
    config: ExecutionConfig? = ExecutionConfig().setWorkingDirectory(Pref.getScriptDirPath()),
    listener: ScriptExecutionListener?
): ScriptExecution? {
    var execution: ScriptExecution? = null
    try {
        execution = runScriptSource(StringScriptSource(name, script), config, listener)
    } catch (e: Exception) {
        e.printStackTrace()
        return null
    }
    return execution
}

/**
 * Submit point that most runners here end in: any exception from the engine is printed, shown as a
 * long toast with its message and turned into a null return.
 */
fun runScriptSource(
    source: Script, config: ExecutionConfig? = ExecutionConfig(),
    listener: ScriptExecutionListener?
): ScriptExecution? {
    var execution: ScriptExecution? = null
    try {
        execution = scriptEngineServer.execute(source, config, listener)
    } catch (e: Exception) {
        e.printStackTrace()
        ToastUtils.showLong(e.message)
        return null
    }
    return execution
}

/**
 * Runs a file with BROADCAST_SENDER_SCRIPT_EXECUTION_LISTENER, so the end of the run is announced
 * as an ACTION_ON_EXECUTION_FINISHED broadcast; engine exceptions are not caught here.
 */
@Suppress("UNUSED")
fun runWithBroadcastSender(file: File): ScriptExecution {
    return scriptEngineServer
        .execute(
            ScriptFile(file).toSource(),
            ExecutionConfig().setWorkingDirectory(file.parent),
            BROADCAST_SENDER_SCRIPT_EXECUTION_LISTENER
        )
}

/**
 * Submits a ScriptFile to the engine with loop, delay, interval, level, group and timer run time
 * set on a fresh config whose working directory is the file's parent. Unlike runScriptSource,
 * exceptions are not caught.
 */
fun runRepeatedly(
    scriptFile: ScriptFile,
    scriptlevel: Int,
    timerruntime: Long = 0,
    groupname: String?,
    loopTimes: Int,
    delay: Long,
    interval: Long
): ScriptExecution {
    val script =
        scriptFile.toSource() as Script
    val parentdir = scriptFile.parent
    val execution = scriptEngineServer
        .execute(
            script, ExecutionConfig().setWorkingDirectory(parentdir)
                .setDelay(delay)
                .setLoop(loopTimes)
                .setInterval(interval)
                .setLevel(scriptlevel)
                .setGroup(groupname)
                .setTimerRunTime(timerruntime), null
        )
    return execution
}

/**
 * Submits a source with only the continuation feature set and no working directory; an exception
 * is printed and gives null.
 */
@Suppress("unused")
fun runbyContinuation(source: Script): ScriptExecution? {
    var execution: ScriptExecution? = null
    try {
        execution = scriptEngineServer
            .execute(
                source,
                ExecutionConfig().setFeature(listOf("continuation")), null
            )
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return execution
}

/**
 * Asks the engine to stop scripts and toast, with level 100 by default, and returns the engine's
 * Int result.
 */
fun stopAllandToast(level: Int = 100): Int {
    return scriptEngineServer.stopAllAndToast(level)
}

/**
 * Delegates to the engine's stopChannel and returns its Int result.
 */
@Suppress("unused")
fun stopChannel(channel: String): Int {
    return scriptEngineServer.stopChannel(channel)
}

/**
 * Asks the engine to stop the named group and returns its Int result; handleIntent's stopgroup
 * action calls this.
 */
fun stopGroupScript(groupname: String): Int {
    return scriptEngineServer.stopGroup(groupname)
}


@Suppress("unused")
fun stopByTag(tagname: String, tag: Any): Int {
    return scriptEngineServer.stopByTag(tagname, tag)
}

/**
 * Walks the cause chain and returns the first RhinoException found, or null when there is none;
 * the broadcast listener uses it to get line and column numbers out of wrapped script errors.
 */
@Suppress("UNUSED")
fun getRhinoException(throwable: Throwable?): RhinoException? {
    var e = throwable
    while (e != null) {
        if (e is RhinoException) {
            return e
        }
        e = e.cause
    }
    return null
}

/**
 * Opens a share chooser for the file as text/plain through a FileProvider URI;
 * FLAG_ACTIVITY_NEW_TASK is required because the activity is started from the Application context.
 */
@Suppress("unused")
fun send(file: ScriptFile) {
    val app: Application = Utils.getApp()
    app.startActivity(
        Intent.createChooser(
            Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(
                Intent.EXTRA_STREAM, IntentUtils.getUriOfFile(
                    app, file.absolutePath,
                    Constants.apppkg + ".fileprovider"
                )
            ), Utils.getApp().getString(R.string.text_send)
        ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    )
}

/**
 * Saves text in the script directory, adding .js when missing, e.g. demo becomes demo.js; an
 * existing file is overwritten, and nothing is written when the file cannot be created.
 */
@Suppress("unused")
fun saveScriptContent(name: String, content: String) {
    val name = if (!name.endsWith(".js")) "$name.js" else name
    val file = File(Pref.getScriptDirPath(), name)
    if (FileUtils.createOrExistsFile(file))
        FileIOUtils.writeFileFromString(file, content)
}

/**
 * Runs a project directory. When the project's mainScriptFile exists it runs as a file source with
 * the project's features; otherwise the first listed entry ending in main.js is read and run as a
 * string named main. Unlike loadScriptFromDir, several main.js candidates do not stop the run
 * here, and with none the result is null.
 */
fun runProjectFile(
    projectDir: String,
    config: ExecutionConfig? = ExecutionConfig().setWorkingDirectory(projectDir),
    listener: ScriptExecutionListener?
): ScriptExecution? {
    var execution: ScriptExecution? = null
    Log.d("script", "runProjectFile   $projectDir")
    val projectConfig =
        ProjectConfig.fromProjectDir(projectDir)
    var file = File(projectDir, projectConfig.mainScriptFile)
    if (FileUtils.isFileExists(file)) {
        // With a null config these calls do nothing and the engine receives null.
        config?.setWorkingDirectory(projectDir)
        config?.setFeature(projectConfig.features)
        return runScriptSource(JavaScriptFileSource(file), config, listener)
    } else {
        val unzipfiles = PFiles.listDir(projectDir)
        var mainscriptfilecount = 0
        for (file1 in unzipfiles) {
            if (file1.endsWith("main.js")) {
                file = File(file1)
                mainscriptfilecount = 1
                break
            }
        }
        if (mainscriptfilecount == 1) execution = runStringScript(
            "main",
            PFiles.read(file), config?.setWorkingDirectory(projectDir), listener
        )
        return execution
    }
}

/**
 * Routes a directory to runProjectFile, a file to runfileScript and an http string to
 * runUrlScript; anything else returns null. The directory test comes first, so an existing
 * directory whose path starts with http runs as a project.
 */
@Suppress("unused")
fun runProject(
    projectDir: String, config: ExecutionConfig?,
    listener: ScriptExecutionListener?
): ScriptExecution? {
    if (FileUtils.isDir(projectDir)) return runProjectFile(projectDir, config, listener)
    else if (FileUtils.isFile(projectDir)) return runfileScript(
        projectDir,
        config,
        listener
    )
    else if (projectDir.startsWith("http")) return runUrlScript(
        null,
        projectDir,
        config,
        listener
    )
    return null
}

/**
 * Resolved on every access through AndroidJsManager, so all runners here use whatever engine
 * service that manager holds at the moment of the call.
 */
val scriptEngineServer: ScriptEngineService
    @JvmName("getScriptEngineServer")
    get() = AndroidJsManager.getInstance().androidJs.scriptEngineService

/**
 * Adds the task through TaskManager.addTaskSync and returns true without checking the outcome.
 */
fun addScriptTask(scriptTask: ScriptTask): Boolean {
    TaskManager.getInstance().addTaskSync(scriptTask)
    return true
}

/**
 * Builds a task tied to the given action string and adds it through TaskManager.addTask; returns
 * true without checking.
 */
fun addIntentTask(
    name: String, path: String, source: Int, action: String,
    islocal: Boolean
): Boolean {
    val task = ScriptTask()
    task.action = action
    task.source = source
    task.name = name
    task.path = path
    task.setLocal(islocal)
    TaskManager.getInstance().addTask(task)
    return true
}

/**
 * Deletes matching intent tasks, subscribing on the IO scheduler, and returns true before the
 * deletions have finished.
 */
@Suppress("unused")
@SuppressLint("CheckResult")
fun deleteIntentTask(name: String?, action: String?, path: String?): Boolean {
    val intenttasks = TaskManager.getInstance().allIntentTasks
    // && binds tighter than ||, so a task matches when its name equals name, or when both its path
    // equals path and its action equals action; e.g. name null, path p and action a delete only
    // tasks with path p and action a.
    intenttasks.filter { t ->
        (t as ScriptTask).name.equals(name) || t.path.equals(path) && t.action.equals(
            action
        )
    }.subscribeOn(Schedulers.io()).doOnNext {
        TaskManager.getInstance().deleteTask(it as ScriptTask)
    }.doOnComplete { }.subscribe()
    return true
}

/**
 * Adds a loop task whose first run defaults to one minute from now (current time plus 60 * 1000
 * ms); loop count, delay, interval and working directory go into the task's ExecutionConfig.
 */
@Suppress("unused")
fun addLoopTask(
    name: String,
    path: String,
    source: Int,
    firstruntime: Long = System.currentTimeMillis() + 60 * 1000,
    mLooptimes: Int = 0,
    mdelay: Long = 0,
    mInterval: Long = 0,
    workingDirectory: String = Pref.getScriptDirPath()
): Boolean {
    val task =
        ScriptTask.loopTask(
            name, firstruntime, source, path, ExecutionConfig()
                .setWorkingDirectory(workingDirectory)
                .setLoop(mLooptimes)
                .setDelay(mdelay)
                .setInterval(mInterval)
        )
    TaskManager.getInstance()
        .addTask(task)
    return true
}

/**
 * Adds a timed task for the given dayflag and time of day with the script directory as working
 * directory; dayflag is passed to ScriptTask.timeTask unchanged.
 */
@Suppress("unused")
fun addTimeTask(
    name: String,
    path: String,
    source: Int,
    dayflag: Int,
    hour: Int = 0,
    minute: Int = 0,
    second: Int = 0
): Boolean {
    val task = ScriptTask.timeTask(
        name, dayflag, hour, minute, second, source, path, ExecutionConfig()
            .setWorkingDirectory(Pref.getScriptDirPath())
    )
    TaskManager.getInstance()
        .addTask(task)
    return true
}

/**
 * Adds a daily task at the given time, 00:00:00 by default, with the script directory as working
 * directory.
 */
fun addDailyTask(
    name: String,
    path: String,
    source: Int,
    hour: Int = 0,
    minute: Int = 0,
    second: Int = 0
): Boolean {
    val task =
        ScriptTask.dailyTask(
            name, hour, minute, second, source, path, ExecutionConfig()
                .setWorkingDirectory(Pref.getScriptDirPath())
        )
    TaskManager.getInstance()
        .addTask(task)
    return true
}

/**
 * Adds a one-off task at the given time with a default config; unlike the other add helpers it
 * returns nothing.
 */
fun addDisposableTask(
    name: String,
    source: Int,
    path: String,
    hour: Int = 0,
    minute: Int = 0,
    second: Int = 0
) {
    val task =
        ScriptTask.disposableTask(
            name, hour, minute, second, source, path, ExecutionConfig()
        )
    TaskManager.getInstance()
        .addTask(task)
}

/**
 * Builds the day mask by OR-ing TimeUtils.getDayOfWeekTimeFlag for each entry plus one, e.g. days
 * [0, 2] combine the flags for 1 and 3. An empty array, or flags that are all zero, shows a toast
 * and returns false without adding a task.
 */
@Suppress("unused")
fun addWeeklyTask(
    name: String,
    path: String,
    source: Int,
    days: Array<Int>,
    hour: Int = 0,
    minute: Int = 0,
    second: Int = 0
): Boolean {
    var monthDays = 0L
    days.forEach { day ->
        monthDays = monthDays.or(TimeUtils.getDayOfWeekTimeFlag(day + 1))
    }
    if (monthDays == 0L) {
        ToastUtils.getDefaultMaker().setNotUseSystemToast()
            .show(R.string.text_weekly_task_should_check_day_of_week)
        return false
    }
    val task = ScriptTask.weeklyTask(
        name, hour, minute, second, monthDays, source,path, ExecutionConfig()
            .setWorkingDirectory(Pref.getScriptDirPath())
    )
    TaskManager.getInstance()
        .addTask(task)
    return true
}

/**
 * Deletes every timed task whose name equals name and returns true whether or not any matched.
 */
@SuppressLint("CheckResult")
fun deleteTimeTask(name: String): Boolean {
    val timeTasks = TaskManager.getInstance().allTimedTasks
    timeTasks.filter { t -> (t as ScriptTask).name.equals(name) }
        .subscribe { task -> TaskManager.getInstance().deleteTask(task as ScriptTask) }
    return true
}

/**
 * Deletes intent tasks whose name equals name, without the path and action test of the
 * three-argument overload.
 */
@Suppress("unused")
@SuppressLint("CheckResult")
fun deleteIntentTask(name: String): Boolean {
    val intenttasks = TaskManager.getInstance().allIntentTasks
    intenttasks.filter { t ->
        (t as ScriptTask).name.equals(name)
    }.subscribe { task -> TaskManager.getInstance().deleteTask(task as ScriptTask) }
    return true
}

fun deleteTimeTaskBetween(
    starthours: Int,
    startminute: Int?,
    endhours: Int,
    endminute: Int?
): Boolean {

    return true
}

/**
 * Same matching as deleteTimeTask: timed tasks only, by exact name.
 */
@SuppressLint("CheckResult")
fun deleteTask(name: String): Boolean {
    val timeTasks = TaskManager.getInstance().allTimedTasks
    timeTasks.filter { t -> (t as ScriptTask).name.equals(name) }
        .subscribe { task -> TaskManager.getInstance().deleteTask(task as ScriptTask) }
    return true
}

/**
 * Returns TaskManager's list of timed tasks; getAllTaskJson serialises the same list with Gson.
 */
fun getAllTask(): List<ScriptTask> {
    return TaskManager.getInstance().allTimedTaskAsList
}

@Suppress("unused")
fun getAllTaskJson(): String {
    return GsonUtils.toJson(getAllTask())
}

/**
 * Asks ServiceManager to close the target and returns true without checking.
 */
fun closeUniApp(uniapp: String): Boolean {
    ServiceManager.getInstance().closeUniApp(uniapp)
    return true
}

@Suppress("unused")
fun deleteAllTask(): Boolean {
    TaskManager.getInstance().deleteAllTask()
    return true
}

/**
 * Opens the task settings screen for a script; the source travels as a string extra, not as the
 * int extra that handleScriptRunIntent reads, and NEW_TASK lets a non-Activity context start it.
 */
@Suppress("unused")
fun timer(context: Context, name: String, scriptpath: String, source: Int) {
    val intent = Intent(context, TaskConfigSettingActivity::class.java)
    intent.putExtra("name", name)
    intent.putExtra("source", "" + source)
    intent.putExtra("path", scriptpath)
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    context.startActivity(intent)
}

fun saveProject(message: String) {
}

@Suppress("unused")
fun save(message: String) {
}

@SuppressLint("CheckResult")
fun wifishareFileWithUi(file: File) {
    WifiShareFileActivity.go(file.path)
}

/**
 * Handles a ScriptEvent by payload and action code and returns true when a String action was
 * handled. A Script payload runs directly but still returns false, as do unknown actions and
 * action 501. String actions: 400 runs through runstring, 410 and 412 stop everything, 418 parses
 * a JSON Script, 450 runs the script_autoinstall URL, 501 imports from a URL, 402 runs by id, 403
 * runs a URL or JSON Script, 413 calls saveProject, 414 runs a project, 415 connects and 416
 * disconnects the debug client.
 */
fun runScriptEvent(message: ScriptEvent): Boolean {
    val action = message.action
    if (message.message is Script) {
        val stringScript = message.message
        runScript(stringScript as Script, null, null)
    } else if (message.message is String) {
        if (action == 400) {
            val message1 = message.message as String
            runstring(message.name, message1, null, null)
            return true
        } else if (action == 410 || action == 412) {
            stopAllandToast()
            return true
        } else if (action == 418) {
            try {
                val message1: String = message.message as String
                // A parse error is logged with the payload and swallowed, and the action still
                // counts as handled.
                val stringScript: Script =
                    GsonUtils.fromJson(message1, Script::class.java)
                runScript(stringScript, null, null)
            } catch (e: Exception) {
                LogUtils.e(TAG, ("" + "runscript:" + message.message + "错误代码" + e.message).trimIndent())
            }
            return true
        } else if (action == 450) {
            val context: Context = Utils.getApp()
            // The install helper runs only when the accessibility service is enabled and a
            // script_autoinstall value is configured; either way the action counts as handled.
            if (AccessibilityServiceTool.isAccessibilityServiceEnabled(context)) {
                val value = AppConfigManager.getKeyValue("script_autoinstall")
                if (value != null) {
                    runUrlScript(null, value, null, null)
                }
            }
            return true
        } else if (action == 501) {
            val message1 = message.message as String
            // The import shows a chooser dialog, so it is posted to the UI thread; this action
            // still ends in the final return false.
            ThreadUtils.runOnUiThread { importScript(message1) }
        } else if (action == 402) {
            val message1 = message.message as String
            runIdScript(message.name, message1, null, null)
            return true
        } else if (action == 403) {
            val message1 = message.message as String
            if (message1.startsWith("http")) {
                val message1 = message.message as String
                runUrlScript(null, message1, null, null)
            } else {
                val message1 = message.message as String
                val stringScript: Script =
                    GsonUtils.fromJson(message1, Script::class.java)
                runScript(stringScript, null, null)
            }
            return true
        } else if (action == 413) {
            val message1 = message.message as String
            saveProject(message1)
            return true
        } else if (action == 414) {
            val pro = message.message as String
            runProject(pro, null, null)
            return true
        } else if (action == 415) {
            val instance = DebugClientService.getInstance()
            val message1: String = message.message as String
            instance.debugtoip(message1, true)
            return true
        } else if (action == 416) {
            DebugClientService.getInstance().disconnectIfNeeded()
            return true
        }
    }
    return false
}

/**
 * Lets the user pick a save directory, downloads the URL there under the file name parsed from it
 * with a progress UI, and toasts the saved path; errors are only printed. The chooser and the
 * download both take the current top activity.
 */
@SuppressLint("CheckResult")
fun importScript(url: String?) {
    val fileName = UrlUtils.parseFileNameLocally(url)
    val act = ActivityUtils.getTopActivity()
    FileChooserDialogBuilder(act).title(R.string.text_select_save_path)
        .dir(Environment.getExternalStorageDirectory().path, Pref.getScriptDirPath()).chooseDir()
        .singleChoice().map { dir: File -> File(dir, fileName).path }
        .flatMap { path: String -> Observable.just(path) }
        .flatMap {
            DownloadManager.getInstance()
                .downloadWithProgress(ActivityUtils.getTopActivity(), url, it)
        }.map { downloaded: File -> ScriptFile(downloaded) }
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ scriptFile: ScriptFile ->
            ToastUtils.showShort(Utils.getApp().getString(R.string.filesaved_f, scriptFile.path))
        },
            { error: Throwable ->
                error.printStackTrace()
            })
}

/**
 * Looks up the config value for an app event key and acts on its prefix: uri: opens it with
 * ACTION_VIEW, intent: parses an intent URI, http runs a URL script, and scriptname: repeats the
 * lookup with the rest as the new key, e.g. scriptname:foo looks up foo. Main-thread calls
 * re-submit themselves to the IO pool; an unknown key or prefix does nothing.
 */
fun runAppScriptEvent(
    name: String,
    appevent: String,
    ec: ExecutionConfig?,
    listener: ScriptExecutionListener?
) {
    if (ThreadUtils.isMainThread()) {
        ThreadUtils.executeByIo(object : ThreadUtils.Task<Boolean?>() {
            override fun doInBackground(): Boolean {
                runAppScriptEvent(name, appevent, ec, listener)
                return true
            }

            override fun onSuccess(result: Boolean?) {}
            override fun onCancel() {}
            override fun onFail(t: Throwable) {}
        })
    } else {
        val script = AppConfigManager.getKeyValue(appevent)
        if (script != null) {
            if (script.startsWith("uri:")) {
                val uri = Uri.parse(script.substring(4))
                Utils.getApp().startActivity(Intent(Intent.ACTION_VIEW, uri).also {
                    it.flags= Intent.FLAG_ACTIVITY_NEW_TASK
                })
            } else if (script.startsWith("intent:")) {
                // The text after intent: is parsed with Intent.parseUri in URI_INTENT_SCHEME mode;
                // a malformed value throws URISyntaxException out of this call.
                Utils.getApp().startActivity(
                    Intent.parseUri(
                        script.substring(7),
                        Intent.URI_INTENT_SCHEME
                    ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
            } else if (script.startsWith("http")) {
                runUrlScript(name, script.trim(), ec, listener)
            } else if (script.startsWith("scriptname:")) {
                runAppScriptEvent(
                    name,
                    script.trim().replace("scriptname:", ""), ec, listener
                )
            }
        }
    }
}

/**
 * Opens the task settings screen for an existing task, identified only by its uuid.
 */
fun editScriptTask(mContext: Context, scriptTask: ScriptTask) {
    val intent = Intent(
        mContext, TaskConfigSettingActivity::class.java
    )
    intent.putExtra("uuid", scriptTask.uuid)
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    mContext.startActivity(intent)
}

/**
 * This and the other selectDevice helpers below forward directly to DebugServerManager with the
 * same arguments.
 */
fun selectDeviceAddTask(context: Context, script: ScriptTask) {
    DebugServerManager.getInstance().selectDeviceAddTask(context, script)
}

/**
 * Shows a device picker popup; confirming sends the task through SocketIoManager.addTask, and
 * cancelling does nothing.
 */
@Suppress("unused")
fun webcontrolAddTask(context: Context, script: ScriptTask) {
    XPopup.Builder(context).asCustom(
        WebControlDevicesSelectPopup(
            context,
            context.getString(R.string.close),
            context.getString(R.string.addtask),
            object : SelectCallback {
                override fun onOk() {
                    SocketIoManager.getInstance().addTask(script)
                }

                override fun onCancel() {}
            }
        )
    ).show()
}

fun selectDeviceDelectTask(context: Context, script: ScriptTask) {
    DebugServerManager.getInstance().selectDeviceDelectTask(context, script)
}

/**
 * Shows the debug device picker with close and run labels and hands it the caller's callback
 * unchanged.
 */
fun selectDevices(context: Context, select: SelectCallback) {
    XPopup.Builder(context).asCustom(
        DebugDeviceSelectPopup(
            context,
            context.getString(R.string.close),
            context.getString(R.string.run),
            select
        )
    ).show()
}

fun selectDeviceAddTimerScripts(context: Context, scripts: List<Script>, sort: Boolean) {
    DebugServerManager.getInstance().selectDeviceAddTimerScripts(context, scripts, sort)
}

fun selectDeviceAddGroupScripts(
    context: Context,
    group: String,
    scripts: List<Script>,
    sort: Boolean
) {
    DebugServerManager.getInstance().selectDeviceAddGroupScripts(context, group, scripts, sort)
}

fun selectDeviceRunTask(context: Context, task: ScriptTask) {
    DebugServerManager.getInstance().selectDeviceRunTask(context, task)
}

fun selectDeviceRunScript(context: Context, script: Script) {
    DebugServerManager.getInstance().selectDeviceRunScript(context, script)
}

/**
 * Same picker as webcontrolAddTask, but confirming runs the task remotely with a null second
 * argument.
 */
@Suppress("unused")
fun webcontrolRunTask(context: Context, task: ScriptTask) {
    XPopup.Builder(context).asCustom(
        WebControlDevicesSelectPopup(
            context,
            context.getString(R.string.close),
            context.getString(R.string.run),
            object : SelectCallback {
                override fun onOk() {
                    SocketIoManager.getInstance().runTask(task, null)
                }

                override fun onCancel() {}
            }
        )
    ).show()
}

/**
 * Sends the script to SocketIoManager directly, without a picker.
 */
@Suppress("unused")
fun webcontrolRunScript(context: Context, script: Script) {
    SocketIoManager.getInstance().runScript(script)
}

fun selectDeviceRunFile(context: Context, file: File) {
    DebugServerManager.getInstance().selectDeviceRunFile(context, file)
}

/**
 * Saves a script locally: for type 1 the path holds the code, which saveScriptContent writes as
 * <name>.js; other types download the URL into the given directory under the URL's file name with
 * an observer that ignores progress and errors. An empty or null path returns at once.
 */
@SuppressLint("checkResult")
fun downloadScript(script: Script, path: String? = Pref.getScriptDirPath()) {
    val url = script.path
    if (TextUtils.isEmpty(url)) return
    if (script.type == 1) {
        saveScriptContent(script.name, script.path)
    } else {
        val saveFilePath =
            File(path, UrlUtils.parseFileNameLocally(url)).path
        DownloadManager.getInstance().download(url, saveFilePath).observeOn(
            AndroidSchedulers.mainThread()
        ).doOnNext { _: Int ->
        }.subscribe(object :
            Observer<Int> {
            override fun onSubscribe(d: Disposable) {}
            override fun onNext(t: Int) {}
            override fun onError(e: Throwable) {}
            override fun onComplete() {}
        })
    }
}

/**
 * Reports the end of a run as an ACTION_ON_EXECUTION_FINISHED broadcast: a bare intent on success,
 * and on failure lineNumber and columnNumber extras, which stay -1 and 0 when no RhinoException is
 * in the cause chain.
 */
val BROADCAST_SENDER_SCRIPT_EXECUTION_LISTENER: SimpleScriptExecutionListener =
    object : SimpleScriptExecutionListener() {
        override fun onSuccess(execution: ScriptExecution, result: Any?) {
            Utils.getApp()
                .sendBroadcast(Intent(ACTION_ON_EXECUTION_FINISHED))
        }

        override fun onException(execution: ScriptExecution, e: Throwable) {
            val rhinoException: RhinoException? =
                getRhinoException(e)
            var lineNumber = -1
            var columnNumber = 0
            if (rhinoException != null) {
                lineNumber = rhinoException.lineNumber()
                columnNumber = rhinoException.columnNumber()
            }
            // An interruption sends only the position extras; any other error also adds e.message
            // as message.
            if (ScriptInterruptedException.causedByInterrupted(e)) {
                Utils.getApp()
                    .sendBroadcast(
                        Intent(ACTION_ON_EXECUTION_FINISHED)
                            .putExtra("lineNumber", lineNumber)
                            .putExtra("columnNumber", columnNumber)
                    )
            } else {
                Utils.getApp()
                    .sendBroadcast(
                        Intent(ACTION_ON_EXECUTION_FINISHED)
                            .putExtra("message", e.message)
                            .putExtra("lineNumber", lineNumber)
                            .putExtra("columnNumber", columnNumber)
                    )
            }
        }
    }

/**
 * Dispatches an intent in three tiers: a content URI is read in full and run as inline code;
 * otherwise a non-empty action extra selects a command; otherwise the intent's own action run,
 * edit or delete acts on a JSON Script in the path extra. A content URI that cannot be opened
 * throws FileNotFoundException to the caller.
 */
@Throws(FileNotFoundException::class)
fun handleIntent(context: Context, intent: Intent) {

    val uri = intent.data
    val action = intent.getStringExtra("action")
    if (uri != null && "content" == uri.scheme) {
        val inputStream: InputStream? = context.contentResolver.openInputStream(uri)
        runScriptSource(StringScriptSource(PFiles.read(inputStream)), null, null)
    } else if (!TextUtils.isEmpty(action)) {
        when (action) {
            "runscript" -> {
                handleScriptRunIntent(context, (intent))
            }
            "runstring" -> {
                val name = intent.getStringExtra("name")
                val path = intent.getStringExtra("path")
                // Both extras are required here; a missing one throws NullPointerException from
                // !!.
                runstring(name!!, path!!, null, null)
            }
            "opendevelopfloat" -> {
                FloatyWindowManger.showDevelopCircularMenu()
            }
            "goaccessibility" -> AccessibilityServiceTool.goToAccessibilitySetting()
            // The task extra is a serialised task string passed to TaskManager.addStrTask, and it
            // must be present.
            ACTION_ADDTASK -> TaskManager.getInstance()
                .addStrTask(intent.getStringExtra("task")!!)
            "clearcache" -> {
                CleanUtils.cleanExternalCache()
                CleanUtils.cleanInternalCache()
            }
            "forcestop" -> {
                AppUtils.exitApp()
            }
            "stopall" -> {
                stopAllandToast(
                    intent.getIntExtra(
                        "level", 100
                    )
                )
            }
            "debugip" -> {
                val ip = intent.getStringExtra("ip")
                val shouhu = intent.getBooleanExtra("shouhu", false)
                // shouhu defaults to false and is passed as the second debugtoip flag.
                DebugClientService.getInstance().debugtoip(ip!!, shouhu)
            }
            "joinroom" -> {
                val room = intent.getStringExtra("room")
                SocketIoManager.getInstance().joinroom(room)
            }
            "leaveroom" -> {
                val rooms = intent.getStringExtra("room")
                SocketIoManager.getInstance().leaveroom(rooms)
            }
            "closewebcontrol" -> SocketIoManager.getInstance().disconnectIfNeeded()
            "closedebug" -> {
                DebugClientService.getInstance().disconnectIfNeeded()
            }
            "openwebcontrol" -> {
                val webcontrol = intent.getStringExtra("webcontrol")
                SocketIoManager.getInstance().openConfig(webcontrol!!)
            }
            "uianaly" -> {
                Actions.uianaly()
            }
            "stopgroup" -> {
                // With group wakeup on, it is turned off while stopGroupScript runs and turned
                // back on afterwards.
                if (Pref.isGroupWakeup()) {
                    Pref.setGroupWakeUp(false)
                    val gn = intent.getStringExtra("group")
                    stopGroupScript(gn!!)
                    Pref.setGroupWakeUp(true)
                } else {
                    val gn = intent.getStringExtra("group")
                    stopGroupScript(gn!!)
                }
            }
            "setgroupwakeup" -> {
                val wakeup = intent.getBooleanExtra("wakeup", false)
                Pref.setGroupWakeUp(wakeup)
            }
            "opengroupcontrol" -> {
                // The port defaults to 9317 when the extra is absent; closegroupcontrol uses the
                // same default.
                DebugServerManager.getInstance()
                    .start(intent.getIntExtra("port", 9317))
            }
            "closegroupcontrol" -> {
                DebugServerManager.getInstance()
                    .stop(intent.getIntExtra("port", 9317))
            }
            "enableaccessibility" -> {
                AccessibilityServiceTool.enableAccessibilityService()
            }
            "cleandata" -> {
                CleanUtils.cleanInternalSp()
            }
            "openuiananlyfloat" -> {
                FloatyWindowManger.showUiAnalyFloaty(Utils.getApp() as Context, null)
            }
            "hideallfloat" -> {
                // Only acted on from Android 7.0 (API 24) onward.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Actions.hideAllFloat()
                }
            }
        }
    } else if (intent.action != null) {
        // run and edit rebuild the Script from the JSON that setrunaction stored in the path
        // extra; a malformed payload makes Gson throw.
        if (intent.action.equals("run", ignoreCase = false)) {
            val stringScript: Script =
                GsonUtils.fromJson(intent.getStringExtra("path"), Script::class.java)
            runScript(stringScript, null, null)
        } else if (intent.action.equals("edit", ignoreCase = false)) {
            ServiceManager.getInstance()
                .edit(context, GsonUtils.fromJson(intent.getStringExtra("path"), Script::class.java), true)
        } else if (intent.action.equals("delete", ignoreCase = false)) {
            // removes the script's notification (posted with the hash of its name as id)
            val stringScript: Script =
                GsonUtils.fromJson(intent.getStringExtra("path"), Script::class.java)
            (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
                .cancel("${stringScript.name}".hashCode())
        }
    }
}

/**
 * Builds a Script from a file, using its path as both description and path; nothing happens below
 * Android 8.0, since notification channels need API 26.
 */
fun createNotificationShorcutByFile(scriptfile: PFile) {
    val script = Script()
    script.name = scriptfile.getSimplifiedName()
    script.desc = scriptfile.path
    script.path = scriptfile.path
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) createNotificationShorcutByScript(
        script
    )
}

/**
 * Posts a notification with run, edit and delete buttons for a script. The channel id,
 * notification id and PendingIntent request code all come from the script name, so a second script
 * with the same name reuses the channel and replaces the earlier notification.
 */
fun createNotificationShorcutByScript(script: Script) {
    //创建NotificationChannel
    val mNM =
        Utils.getApp().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    val channel = NotificationChannel(script.name, script.name, NotificationManager.IMPORTANCE_DEFAULT)
    channel.description = script.desc
    channel.enableLights(false)
    mNM.createNotificationChannel(channel)

    val remoteView = RemoteViews(
        AppUtils.getAppPackageName(), R.layout.remote_notification_script
    )
    setrunaction(script, remoteView, "run", R.id.im_run)
    setrunaction(script, remoteView, "edit", R.id.im_edit)
    setrunaction(script, remoteView, "delete", R.id.im_delete)
    val notification = Notification.Builder(Utils.getApp(), script.name)
        .setSmallIcon(R.mipmap.app_icon)
        .setContentTitle(script.name)
        .setCustomContentView(remoteView)
        .build()
    mNM.notify("${script.name}".hashCode(), notification)
}

/**
 * Binds a button to a PendingIntent for ScriptExecutionIntentService that carries the script as
 * JSON with source 7. The three buttons share a request code but differ in intent action, which
 * keeps them separate PendingIntents; FLAG_UPDATE_CURRENT replaces the extras of an existing one,
 * and FLAG_IMMUTABLE gives the explicit mutability flag that Android 12 requires.
 */
fun setrunaction(script: Script, remoteView: RemoteViews, action: String, viewid: Int) {
    val clickIntent = Intent(Utils.getApp(), ScriptExecutionIntentService::class.java)
    clickIntent.action = action
    clickIntent.putExtra("source", 7)
    clickIntent.putExtra("path", GsonUtils.toJson(script))
    val clickPendingIntent = PendingIntent.getService(
        Utils.getApp(), "${script.name}".hashCode(), clickIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    )
    remoteView.setOnClickPendingIntent(viewid, clickPendingIntent)
}

/**
 * Forwards a group add to SocketIoManager's device selection with the same arguments.
 */
fun webcontrolAddGroupScripts(
    context: Context,
    group: String,
    scripts: List<Script>,
    sort: Boolean
) {
    SocketIoManager.getInstance().selectDeviceAddGroupScript(context, group, scripts, sort)
}

/**
 * Shows a QR popup with sharescript: followed by the Script JSON, or by the script's _id when the
 * JSON is longer than 60 characters, e.g. a 45-character JSON is embedded whole while a
 * 200-character one is replaced by the id. When the app is not in the foreground MainActivity is
 * started first, and the popup is posted 300 ms later.
 */
fun shareScriptwithQr(context: Context, script: Script) {
    var content = GsonUtils.toJson(script)
    if (content.length > 60) content = script._id
    if (!AppUtils.isAppForeground()) {
        MainActivity.go(context)
    }
    ThreadUtils.runOnUiThreadDelayed({
        XPopup.Builder(context).asCustom(
            TitleQrCodePopup(
                context,
                "" + context.getString(R.string.toolsshare),
                "sharescript:$content",
                "sharescript:$content",
                "" + context.getString(R.string.scanrunscript, Constants.appname),
                context.getString(R.string.save_image),
                context.getString(R.string.back),
            )
        ).show()
    }, 300)
}

/**
 * Lets the user choose a directory, asks before overwriting an existing file, downloads with
 * progress and toasts the saved path; a declined overwrite yields Observable.empty, so nothing is
 * downloaded. Only the branch that already has a top activity reports the download through
 * downloadok.
 */
@SuppressLint("CheckResult")
fun showScriptDownLoadDialog(script: Script) {
    val url = script.path
    val name = UrlUtils.parseFileNameLocally(url)
    val topActivity = ActivityUtils.getTopActivity()
    if (topActivity != null) {
        FileChooserDialogBuilder(topActivity).title(R.string.text_select_save_path)
            .dir(Environment.getExternalStorageDirectory().path, Pref.getScriptDirPath())
            .chooseDir().singleChoice()
            .map { dir: File -> File(dir, name).path }
            .flatMap { savePath: String ->
                val file = File(savePath)
                if (!file.exists()) {
                    Observable.just(savePath)
                } else {
                    DialogUtils.confirm(
                        topActivity, R.string.confirm_overwrite_file
                    ).flatMap { b: Boolean? ->
                        if (b != null && b) {
                            return@flatMap Observable.just(savePath)
                        }
                        Observable.empty<String>()
                    }
                }
            }
            .flatMap { dest: String ->
               DownloadManager.getInstance()
                    .downloadWithProgress(topActivity, url, dest) }
            .map { downloaded: File -> ScriptFile(downloaded) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ downloaded: ScriptFile ->
                ToastUtils.make().setBgColor(Color.GREEN)
                    .show(String.format(topActivity.getString(R.string.filesaved_f), downloaded.path))
                AndroidJsApiService.getInstance().downloadok(script)
            }, { error: Throwable? ->

            })
    } else {
        // Without a top activity, MainActivity is launched and the same flow is retried 300 ms
        // later against the new top activity; if there is still none, nothing happens.
        MainActivity.go(Utils.getApp())
        ThreadUtils.runOnUiThreadDelayed({
            val context: Context = ActivityUtils.getTopActivity() ?: return@runOnUiThreadDelayed
            FileChooserDialogBuilder(context).title(R.string.text_select_save_path)
                .dir(Environment.getExternalStorageDirectory().path, Pref.getScriptDirPath())
                .chooseDir().singleChoice()
                .map { dir: File -> File(dir, name).path }
                .flatMap { savePath: String ->
                    val file = File(savePath)
                    if (!file.exists()) {
                        Observable.just(savePath)
                    } else {
                        DialogUtils.confirm(
                            context, R.string.confirm_overwrite_file
                        ).flatMap { b: Boolean? ->
                            if (b != null && b) {
                                return@flatMap Observable.just(savePath)
                            }
                            Observable.empty<String>()
                        }
                    }
                }
                .flatMap { dest: String ->
                   DownloadManager.getInstance()
                        .downloadWithProgress(context, url, dest)
                }
                .map { downloaded: File -> ScriptFile(downloaded) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ downloaded: ScriptFile ->
                    ToastUtils.make().setBgColor(Color.GREEN)
                        .show(String.format(context.getString(R.string.filesaved_f), downloaded.path))
                }) { error: Throwable? ->
                }
        }, 300.toLong())
    }
}

/**
 * Same chooser, overwrite check and download flow as showScriptDownLoadDialog for an arbitrary URL
 * and file name, without the downloadok report; errors are ignored.
 */
@SuppressLint("CheckResult")
fun showFileDownLoadDialog(fileName: String, url: String) {
    val topActivity = ActivityUtils.getTopActivity()
    if (topActivity != null) {
        FileChooserDialogBuilder(topActivity).title(R.string.text_select_save_path)
            .dir(Environment.getExternalStorageDirectory().path, Pref.getScriptDirPath())
            .chooseDir().singleChoice()
            .map { dir: File -> File(dir, fileName).path }
            .flatMap { savePath: String ->
                val file = File(savePath)
                if (!file.exists()) {
                    Observable.just(savePath)
                } else {
                    DialogUtils.confirm(
                        topActivity, R.string.confirm_overwrite_file
                    ).flatMap { b: Boolean? ->
                        if (b != null && b) {
                            return@flatMap Observable.just(savePath)
                        }
                        Observable.empty<String>()
                    }
                }
            }
            .flatMap { dest: String ->
               DownloadManager.getInstance()
                    .downloadWithProgress(topActivity, url, dest)
            }
            .map { downloaded: File -> ScriptFile(downloaded) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ downloaded: ScriptFile ->
                ToastUtils.make().setBgColor(Color.GREEN)
                    .show(String.format(topActivity.getString(R.string.filesaved_f), downloaded.path))
            }) { error: Throwable? -> }
    } else {
        MainActivity.go(Utils.getApp())
        ThreadUtils.runOnUiThreadDelayed({
            val context: Context = ActivityUtils.getTopActivity() ?: return@runOnUiThreadDelayed
            FileChooserDialogBuilder(context).title(R.string.text_select_save_path)
                .dir(Environment.getExternalStorageDirectory().path, Pref.getScriptDirPath())
                .chooseDir().singleChoice()
                .map { dir: File -> File(dir, fileName).path }
                .flatMap { savePath: String ->
                    val file = File(savePath)
                    if (!file.exists()) {
                        Observable.just(savePath)
                    } else {
                        DialogUtils.confirm(
                            context, R.string.confirm_overwrite_file
                        ).flatMap { b: Boolean? ->
                            if (b != null && b) {
                                return@flatMap Observable.just(savePath)
                            }
                            Observable.empty<String>()
                        }
                    }
                }
                .flatMap { dest: String ->
                   DownloadManager.getInstance()
                        .downloadWithProgress(context, url, dest)
                }
                .map { downloaded: File -> ScriptFile(downloaded) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ downloaded: ScriptFile ->
                    ToastUtils.make().setBgColor(Color.GREEN)
                        .show(String.format(context.getString(R.string.filesaved_f), downloaded.path))
                }) { error: Throwable? ->
                }
        }, 300.toLong())
    }
}

/**
 * Forwards a timer add to SocketIoManager's device selection with the same arguments.
 */
fun webcontrolAddTimerScripts(context: Context, selectScripts: List<Script>, sort: Boolean) {
    SocketIoManager.getInstance().selectDeviceAddTimerScript(context, selectScripts, sort)
}

/**
 * Deletes the group's tasks through TaskManager.
 */
fun deleteGroupTask(group: String) {
    TaskManager.getInstance().deleteGroupTask(group)
}

/**
 * Puts the script at the front of the list in the .star file under the star directory, on the IO
 * pool, so the newest entry comes first. An empty or new file starts a one-element list; content
 * that fails to parse is caught and the file is left unchanged.
 */
fun star(script: Script) {
    ThreadUtils.executeByIo(object : ThreadUtils.SimpleTask<Any>() {
        override fun doInBackground(): Any {
            val scriptStarPath = Pref.getScriptStarPath()
            val file = File(scriptStarPath, "收藏.star")
            if (FileUtils.createOrExistsFile(file)) {
                val content = FileIOUtils.readFile2String(file)
                if (!TextUtils.isEmpty(content)) {
                    try {
                        val list: MutableList<Script> =
                            GsonUtils.fromJson(content, GsonUtils.getListType(Script::class.java))
                        list.add(0, script)
                        FileIOUtils.writeFileFromString(file, GsonUtils.toJson(list))
                    } catch (e: Exception) {
                        LogUtils.e("")
                    }
                } else {
                    val list: MutableList<Script> = ArrayList()
                    list.add(script)
                    FileIOUtils.writeFileFromString(file, GsonUtils.toJson(list))
                }
            }
            return true
        }

        override fun onSuccess(result: Any) {}
    })
}

/**
 * Reads the same .star file that star writes.
 */
fun getStarScripts(): List<Script>? {
    val scriptStarPath = Pref.getScriptStarPath()
    return getScriptsFromFile(File(scriptStarPath, "收藏.star"))
}

/**
 * Returns null when the file is missing, empty or not a JSON list of Script; a parse error is
 * swallowed.
 */
fun getScriptsFromFile(starfile: File): List<Script>? {
    if (FileUtils.isFileExists(starfile)) {
        val content = FileIOUtils.readFile2String(starfile)
        if (!TextUtils.isEmpty(content)) {
            return try {
                GsonUtils.fromJson<List<Script>>(content, GsonUtils.getListType(Script::class.java))
            } catch (e: Exception) {
                null
            }
        }
    }
    return null
}

fun getScripts(starfile: String): List<Script>? {
    return getScriptsFromFile(File(starfile))
}

/**
 * Opens the task settings screen: type 7 sends the whole Script as JSON, other types send only the
 * path, with the type as a string source extra.
 */
fun goConfigUi(context: Context, script: Script) {
    val intent = Intent(context, TaskConfigSettingActivity::class.java)
    intent.putExtra("name", script.name)
    intent.putExtra("desc", script.desc)
    intent.putExtra("source", "" + script.type)
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    if (script.type == 7) {
        intent.putExtra("path", GsonUtils.toJson(script))
    } else {
        intent.putExtra("path", script.path)
    }
    context.startActivity(intent)
}

/**
 * Writes the list as JSON on the single-thread executor, so saves queue and run one at a time in
 * the order they were submitted; an existing file is overwritten.
 */
fun saveScriptsFile(datas: List<Script>, scriptfile: File) {
    ThreadUtils.executeBySingle(object : ThreadUtils.SimpleTask<Any?>() {
        override fun doInBackground(): Any? {
            FileIOUtils.writeFileFromString(scriptfile, GsonUtils.toJson(datas))
            return null
        }

        override fun onSuccess(result: Any?) {}
    })
}

fun createShortcutWithScript(context: Context, script: Script) {
    ShortcutCreateActivity.createShortcutWithScript(context, script)
}

/**
 * Adds the script to the group's RewardAppDataProvide queue and then refreshes the floating task
 * queue for that group.
 */
fun addTaskqueue(context: Context, group: String, script: Script) {
    RewardAppDataProvide.getInstance(group).addScript(script)
    FloatyWindowManger.updateTaskQueue(context, group)
}

fun showScriptRepeatedDialog(context: Context, toScriptFile: ScriptFile) {
    ScriptLoopDialog(context, toScriptFile).show()
}

/**
 * Action extra value that handleIntent routes to TaskManager.addStrTask.
 */
const val ACTION_ADDTASK = "addtask"
const val CONTROL_WEB = "webcontrol"
const val CONTROL_GROUP = "groupcontrol"
/**
 * Broadcast action sent by BROADCAST_SENDER_SCRIPT_EXECUTION_LISTENER when a run ends.
 */
const val ACTION_ON_EXECUTION_FINISHED = "ACTION_ON_EXECUTION_FINISHED"
