/*
 * Dispatches the app's user-facing actions from one stateless singleton. Numeric event ids, script
 * strings, scanned QR text, article and video descriptors and local file paths are routed by id,
 * prefix or extension to popups, external app pages, the browser, or ScriptEvent and EventMessage
 * posts on the default EventBus. The sharing helpers build the "sharefile:" and "openwebcontrol:"
 * QR payloads that handlerscanresult later parses back, so both sides must keep the same prefixes
 * and JSON keys. The two floating-window builders share one layout and keep their resize limits,
 * drag state and saved background alpha per tag and preference key.
 */
package com.mimevia.event

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Handler
import android.text.TextUtils
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSeekBar
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.mimevia.Actions
import com.mimevia.Pref
import com.mimevia.androidjs.AndroidJsManager
import com.mimevia.androidjs.R
import com.mimevia.automator.accessibility.AccessibilityService
import com.mimevia.config.bean.charge.Card
import com.mimevia.config.bean.config.ArticlesItem
import com.mimevia.config.bean.script.ExecutionConfig
import com.mimevia.config.bean.script.Script
import com.mimevia.constant.Constants
import com.mimevia.core.debug.client.DebugClientService
import com.mimevia.core.debug.remote.SocketIoManager
import com.mimevia.core.floatmenu.FloatyWindowManger
import com.mimevia.core.script.handlerMessage
import com.mimevia.core.script.runAppScript
import com.mimevia.core.script.runAppScriptEvent
import com.mimevia.core.script.showFileDownLoadDialog
import com.mimevia.core.widget.ScaleImage
import com.mimevia.core.widget.ScriptPermissionPopup
import com.mimevia.core.zxing.CustomCaptureActivity
import com.mimevia.network.AppConfigManager
import com.mimevia.network.UserManager
import com.mimevia.popup.AppInviteConfigListSelectPopup
import com.mimevia.popup.AppPermissionPopup
import com.mimevia.popup.ScriptVideoPopup
import com.mimevia.popup.TitleQrCodePopup
import com.mimevia.ui.webview.BaseWebActivity
import com.mimevia.utils.Callback
import com.mimevia.utils.DialogUtils
import com.mimevia.utils.GlideEngine
import com.mimevia.utils.IntentUtils
import com.mimevia.utils.MD5Utils
import com.blankj.utilcode.constant.PermissionConstants
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader
import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.enums.SidePattern
import com.makeramen.roundedimageview.RoundedImageView
import java.io.File
import org.greenrobot.eventbus.EventBus

object AppActionRunner {

    /**
     * Runs the app action bound to the given event id; returns false for unknown ids.
     */
    @JvmStatic
    fun runeventid(context: Context = Utils.getApp(),event: Int):Boolean {
        // Each matched id runs one UI action and then falls through to return true, even if that
        // action could not open anything; only ids without a branch return false.
        when (event) {
            231 -> {
                // The config value is force-cast to String, so if getKeyValue yields null or a
                // non-string, this line throws before any UI is shown.
                var douyincontent = AppConfigManager.getKeyValue("douyin") as String
                // A value containing '|' is treated as several entries shown in a bottom list. The
                // id used is the text after the first full-width colon of the chosen item. For
                // example, the item "a：123" gives "123". An item without that colon gives indexOf
                // -1, so substring(0) keeps the whole item.
                if (douyincontent.contains("|")) {
                    val split = douyincontent.split("|")
                    XPopup.Builder(context)
                            .asBottomList(
                                    context.getString(R.string.douyinorder),
                                    split.toTypedArray()
                            ) { position, text ->
                                var uidstr = text.substring(text.indexOf("：") + 1)
                                // If the page cannot be opened, the whole config value, not just
                                // the picked id, is copied to the clipboard and a green toast is
                                // shown.
                                if (!IntentUtils.goDouyinUserPage(uidstr)) {
                                    ClipboardUtils.copyText(douyincontent)
                                    ToastUtils.make().setBgColor(Color.GREEN).setTextColor(Color.WHITE).show(
                                            context.getString(R.string.copydouyinh)
                                    )
                                }
                            }
                            .show()
                } else {
                    // A single entry is used as the id directly; if opening fails, it goes to
                    // Actions.copydebug and the same toast is shown.
                    if (!IntentUtils.goDouyinUserPage(douyincontent)) {
                        Actions.copydebug(douyincontent)
                        ToastUtils.make().setBgColor(Color.GREEN).setTextColor(Color.WHITE).show(
                                context.getString(R.string.copydouyinh)
                        )
                    }
                }
            }
            233 -> {
                // Same list-or-single pattern as the branch above, applied to a different config
                // key and opener; the same cast rule applies.
                var kuaishowcontent = AppConfigManager.getKeyValue("kuaishou") as String
                if (kuaishowcontent.contains("|")) {
                    val split = kuaishowcontent.split("|")
                    XPopup.Builder(context)
                            .asBottomList(
                                    context.getString(R.string.kuaishouorder),
                                    split.toTypedArray()
                            ) { position, text ->
                                var uidstr = text.substring(text.indexOf("：") + 1)
                                // Unlike the branch above, only the picked id is passed to
                                // Actions.copydebug when the page cannot be opened.
                                if (!IntentUtils.goKuaiShowUserPage(uidstr)) {
                                    Actions.copydebug(uidstr)
                                    ToastUtils.make().setBgColor(Color.GREEN).setTextColor(Color.WHITE).show(
                                            R.string.copykuaishou
                                    )
                                }
                            }
                            .show()
                } else {
                    if (!IntentUtils.goKuaiShowUserPage(kuaishowcontent)) {
                        Actions.copydebug(kuaishowcontent)
                        ToastUtils.make().setBgColor(Color.GREEN).setTextColor(Color.WHITE).show(
                                R.string.copykuaishou
                        )
                    }
                }
            }

            209 -> {
                Actions.browerprivacypolicy(context)
            }

            208 -> {
                Actions.broweruseragreement(context)
            }

            // Both ids lead to the same feedback page.
            206,207 -> {
                Actions.browerfeedback(context)
            }

            205 -> {
                // In the list case, the chosen item is always copied and a join is attempted
                // without checking its result. In the single case, the value is copied first and
                // the fallback toast appears only when the join fails.
                var qqkey = AppConfigManager.getKeyValue("qqgroup") as String
                if (qqkey.contains("|")) {
                    val split = qqkey.split("|")
                    XPopup.Builder(context)
                            .asBottomList(
                                    context.getString(R.string.joingrouphudong),
                                    split.toTypedArray()
                            ) { position, text ->
                                var qun = text.substring(text.indexOf("：") + 1)
                                // The clipboard receives the full item text including its label,
                                // while the join and the toast use only the part after the colon.
                                ClipboardUtils.copyText(text)
                                IntentUtils.joinQQGroup(qun)
                                ToastUtils.getDefaultMaker().show("群号：" + qun)
                            }
                            .show()
                } else {
                    ClipboardUtils.copyText(qqkey)
                    // On failure, the value is also handed to Actions.copydebug before the toast.
                    if (!IntentUtils.joinQQGroup(qqkey)) {
                        Actions.copydebug(qqkey)
                        ToastUtils.make().setBgColor(Color.GREEN).setTextColor(Color.WHITE).show(
                                R.string.noexistqqcopyqq
                        )
                    }
                }
            }

            236 -> {
                // Posts code 400 with a "scriptname:" payload, the same form that runAppEvent and
                // handlerscanresult post for scanned or passed "scriptname:" strings.
                EventBus.getDefault().post(ScriptEvent(context.getString(R.string.vipactive),400,"scriptname:script_vip_active"))
            }
            35 -> {
                // Uses the top activity rather than the passed context; when the app is in the
                // background, nothing is shown and the id still counts as handled.
                if(AppUtils.isAppForeground()){
                    XPopup.Builder(ActivityUtils.getTopActivity()).asCustom(
                        ScriptPermissionPopup(ActivityUtils.getTopActivity())
                    ).show()
                }
            }
            210 ->{
                // Builds the popup on the passed context, which by default is the application
                // context from Utils.getApp().
                XPopup.Builder(context).asCustom(AppPermissionPopup(context)).show()
            }
            else -> {
                return false
            }
        }
        return true
    }

    /**
     * Chooses exactly one action by field precedence: a non-empty summary wins, then script, then
     * videourl, then content starting with "http". If none applies, nothing happens. For example,
     * an item with both a summary and a videourl only opens the bottom article.
     */
    @JvmStatic
    fun seeArticle(context: Context, articlesItem: ArticlesItem) {
        if (!TextUtils.isEmpty(articlesItem.summary)) {
            Actions.showBottomArticle(context,articlesItem)
        } else if (!TextUtils.isEmpty(articlesItem.script)) {
            // The article title is used both as the toast text and as the ScriptEvent title.
            ToastUtils.getDefaultMaker().show(articlesItem.title)
            EventBus.getDefault().post(ScriptEvent(articlesItem.title,400,articlesItem.script))
        } else if (!TextUtils.isEmpty(articlesItem.videourl)) {
            // Reaching this branch means the script field is empty or null, so seeAppVideo
            // receives that empty value as its last argument and an empty type.
            seeAppVideo(articlesItem.title, articlesItem.videourl, "",articlesItem.script)
        } else if (!TextUtils.isEmpty(articlesItem.content) && articlesItem.content.startsWith("http")) {
            BaseWebActivity.browerurl(context, articlesItem.title, articlesItem.content,false)
        }
    }

    @JvmStatic
    fun seeArticle(context: Context, title:String,articles: String) {
        // An empty or null string does nothing. Text starting with "http" opens in the in-app
        // browser; any other text is shown as bottom-sheet content under the title.
        if (!TextUtils.isEmpty(articles) ) {
            if(articles.startsWith("http")){
                BaseWebActivity.browerurl(context, title, articles,false)
            }else{
                Actions.showBottomContent(context,title,articles)
            }
        }
    }

    @JvmStatic
    fun seeScriptArticle(context: Context, title: String, articles: String,script: Script) {
        // Same rule as the overload above, except that non-URL text is shown as an article bound
        // to the given script.
        if (!TextUtils.isEmpty(articles)) {
            if(articles.startsWith("http")){
                BaseWebActivity.browerurl(context, title, articles,false)
            }else{
                Actions.showBottomArticle(context,title,articles,script)
            }
        }
    }

    @JvmStatic
    fun seeScriptVideo(context: Context? = Utils.getApp(), script: Script) :Boolean{
        // Checks the prefixes in order and takes the first match. replace removes every occurrence
        // of the prefix text, not only the leading one, and trim then strips spaces. For example,
        // "kuaishouvideo: 987 " becomes "987". For the app-page prefixes, the result is whatever
        // the IntentUtils opener returns.
        when {
            script.video.startsWith("douyinuser:") -> {
                return IntentUtils.goDouyinLiteUserPage(script.video.replace("douyinuser:", "").trim())
            }
            script.video.startsWith("douyinvideo:") -> {
                return IntentUtils.goDouyinVideoPage(script.video.replace("douyinvideo:", "").trim())
            }
            script.video.startsWith("douyinliteuser:") -> {
                return IntentUtils.goDouyinLiteUserPage(script.video.replace("douyinliteuser:", "").trim())
            }
            script.video.startsWith("douyinlitevideo:") -> {
                return IntentUtils.goDouyinLiteVideoPage(script.video.replace("douyinlitevideo:", "").trim())
            }
            script.video.startsWith("huoshanuser:") -> {
                return IntentUtils.goHuoshanUserPage(script.video.replace("huoshanuser:", "").trim())
            }
            script.video.startsWith("huoshanvideo:") -> {
                return IntentUtils.goHuoShanVideoPage(script.video.replace("huoshanvideo:", "").trim())
            }
            script.video.startsWith("kuaishouuser:") -> {
                return IntentUtils.goKuaiShowUserPage(script.video.replace("kuaishouuser:", "").trim())
            }
            script.video.startsWith("kuaishouvideo:") -> {
                return IntentUtils.goKuaiShowVideoPage(script.video.replace("kuaishouvideo:", "").trim())
            }
            // Any other string starting with "http" is played in a ScriptVideoPopup. The method
            // returns true once this case is chosen, whether or not a top activity was available
            // to show the popup.
            script.video.startsWith("http") -> {
                if (ActivityUtils.getTopActivity() != null) {
                    XPopup.Builder(ActivityUtils.getTopActivity())
                        .asCustom(ScriptVideoPopup(ActivityUtils.getTopActivity(), script))
                        .show()
                }
                return true
            }
            else -> {
                // Unrecognised values open nothing and report false.
                return false
            }
        }
    }

    @JvmStatic
    fun seeAppVideo(videotitle: String, videourl: String, type: String,s: String?): Boolean {
        // Uses the same prefix table as seeScriptVideo but reads plain strings. It also accepts an
        // existing local file path, which seeFile relies on when it passes a media file with its
        // extension as type.
        when {
            videourl.startsWith("douyinuser:") -> {
                return IntentUtils.goDouyinLiteUserPage(videourl.replace("douyinuser:", "").trim())
            }
            videourl.startsWith("douyinvideo:") -> {
                return IntentUtils.goDouyinVideoPage(videourl.replace("douyinvideo:", "").trim())
            }
            videourl.startsWith("douyinliteuser:") -> {
                return IntentUtils.goDouyinLiteUserPage(videourl.replace("douyinliteuser:", "").trim())
            }
            videourl.startsWith("douyinlitevideo:") -> {
                return IntentUtils.goDouyinLiteVideoPage(videourl.replace("douyinlitevideo:", "").trim())
            }
            videourl.startsWith("huoshanuser:") -> {
                return IntentUtils.goHuoshanUserPage(videourl.replace("huoshanuser:", "").trim())
            }
            videourl.startsWith("huoshanvideo:") -> {
                return IntentUtils.goHuoShanVideoPage(videourl.replace("huoshanvideo:", "").trim())
            }
            videourl.startsWith("kuaishouuser:") -> {
                return IntentUtils.goKuaiShowUserPage(videourl.replace("kuaishouuser:", "").trim())
            }
            videourl.startsWith("kuaishouvideo:") -> {
                return IntentUtils.goKuaiShowVideoPage(videourl.replace("kuaishouvideo:", "").trim())
            }
            // The "http" test short-circuits before the file check. A string that is neither a URL
            // nor an existing file falls through to false.
            videourl.startsWith("http") || FileUtils.isFileExists(videourl) -> {
                if (ActivityUtils.getTopActivity() != null) {
                    XPopup.Builder(ActivityUtils.getTopActivity())
                            .asCustom(
                                    ScriptVideoPopup(
                                            ActivityUtils.getTopActivity(),
                                            videotitle,
                                            videourl,
                                            type,s
                                    )
                            )
                            .show()
                }
                return true
            }
            else -> {
                return false
            }
        }
    }

    @JvmStatic
    fun runAppEvent(context: Context? = Utils.getApp(), Script: String) {
        // The string is matched by prefix in order. The http and uri branches dereference context
        // with !!, so a null context throws NullPointerException there, while the other branches
        // never touch it.
        when {
            Script.startsWith("opendevelopfloat") -> {
                FloatyWindowManger.showDevelopCircularMenuIfNeeded()
            }
            Script.startsWith("http") -> {
                // Uses contains, not a suffix check, so a URL with ".js" or ".zip" anywhere, even
                // in its query, is posted as a script. The title appends the current milliseconds,
                // so repeated runs get distinct titles.
                if(Script.contains(".js") || Script.contains(".zip")){
                    EventBus.getDefault().post(ScriptEvent(context!!.getString(R.string.tool)+System.currentTimeMillis(), 400, Script))
                }else{
                    // Any other URL is copied and shown in the scan-result popup instead of being
                    // opened.
                    showScanResult(context!!,  Script )
                }
            }
            Script.startsWith("uri:") -> {
                // substring(4) drops exactly the four characters of "uri:", leaving the raw URI
                // text.
                val uristr = Script.substring(4)
                var uri = Uri.parse(uristr)
                var intent = Intent(Intent.ACTION_VIEW, uri)
                // setPackage limits resolution to this app's own activities.
                // FLAG_ACTIVITY_NEW_TASK is needed because context may be the application context,
                // which cannot start an activity without a new task.
                intent.setPackage(context!!.packageName)
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }
            Script.startsWith("scriptname:") -> {
                // The title is the string with every "scriptname:" removed, while the payload
                // keeps the prefix for the receiver.
                EventBus.getDefault().post(ScriptEvent(Script.replace("scriptname:", ""), 400, Script))
            }
            else -> {
                // Any string with no known prefix is treated as script content, titled with a
                // fixed label plus the current milliseconds.
                EventBus.getDefault().post(ScriptEvent("任务"+System.currentTimeMillis(), 400, Script))
            }
        }
    }

    @JvmStatic
    fun handlerscanresult(context: Context = Utils.getApp(), scannumber: Int, scanresult: String) {
        // The first matching branch wins, so a new prefix must not be captured by an earlier one.
        // For example, any text starting with "scan" reaches the scan branch unless a preceding
        // prefix matched first. The card branch uses contains, so it outranks every prefix below
        // it.
        when {
            scanresult.contains(Constants.appname + "激活卡密：") && scanresult.contains("卡号：") -> {
                // Takes the eight characters right after the three-character card marker. If the
                // marker starts at index 10, the card id is the characters at indexes 13 to 20.
                // Fewer than eight following characters make substring throw
                // StringIndexOutOfBoundsException.
                var cardkami = scanresult.substring(scanresult.indexOf("卡号：") + 3, scanresult.indexOf("卡号：") + 3 + 8)
                var cardcode: String? = null
                // The code is optional. When its four-character marker is present, the six
                // characters after it are taken; otherwise the code stays null.
                if (scanresult.contains("激活码：")) {
                    cardcode = scanresult.substring(
                            scanresult.indexOf("激活码：") + 4,
                            scanresult.indexOf("激活码：") + 4 + 6
                    )
                }
                var scard = Card()
                scard._id = cardkami
                scard.code = cardcode
                // The Card carries the extracted id and code into the script through the
                // ExecutionConfig argument "card".
                runAppScriptEvent("卡片激活","script_card_active",ExecutionConfig().setArgument("card",scard),null)
            }
            scanresult.startsWith("sharescript:") -> {
                ToastUtils.showLong(R.string.receivescriptshare)
                // The shared payload is trimmed and passed as the argument "sharescript" to a
                // script whose source is read from the config key "script_sharescript"; the same
                // cast rule as above applies to that key.
                var scriptcontent = scanresult.substring("sharescript:".length)
                scriptcontent = scriptcontent.trim()
                var script = AppConfigManager.getKeyValue("script_sharescript") as String
                var executionConfig =
                    ExecutionConfig().setArgument("sharescript", scriptcontent)
                runAppScript("工具接收",script,executionConfig,null)
            }
            scanresult.startsWith("sharefile:") -> {
                var scriptcontent = scanresult.substring("sharefile:".length)
                // The JSON is parsed immediately, so malformed text throws here before any delay.
                // The name and path are read, and the download dialog shown, 1000 ms later on the
                // UI thread; fastjson's getString gives null for a missing key.
                var jsobject = JSON.parseObject(scriptcontent)
                ThreadUtils.runOnUiThreadDelayed({
                    var name = jsobject.getString("name")
                    var path = jsobject.getString("path")
                    showFileDownLoadDialog(name,path)
                }, 1000)
            }
            scanresult.startsWith("scriptname:") -> {
                // Same handling as the "scriptname:" branch in runAppEvent: the prefix is stripped
                // from the title and kept in the payload.
                EventBus.getDefault().post(ScriptEvent(scanresult.replace("scriptname:", ""), 400, scanresult))
            }
            scanresult.startsWith("js:") -> {
                // The "js:" and "file:" branches pass the remainder to handlerMessage and ignore
                // its result, unlike the final else branch.
                var scriptcontent = scanresult.substring("js:".length)
                handlerMessage(scriptcontent)

            }
            scanresult.startsWith("file:") -> {
                var scriptcontent = scanresult.substring("file:".length)
                handlerMessage(scriptcontent)

            }
            scanresult.startsWith("http://") || scanresult.startsWith("https://") -> {
                Actions.showUrlDialog(scanresult)
            }
            scanresult.startsWith("userid:") -> {
                ToastUtils.getDefaultMaker().show(R.string.addfriendnoopen)
            }
            scanresult.startsWith("importscrit:") -> {
                // Posts code 501. trim with it <= ' ' strips leading and trailing characters whose
                // code is at or below a space, as Java's String.trim does.
                EventBus.getDefault().post(ScriptEvent(
                        context.getString(R.string.importscript),
                        501,
                        scanresult.substring("importscrit:".length).trim { it <= ' ' }
                ))

            }
            scanresult.startsWith("importscripttag:") -> {
                // This branch and the next three all add the trimmed remainder to the local tags
                // in the same way; only the prefix differs.
                Pref.addLocalTags(scanresult.substring("importscripttag:".length).trim { it <= ' ' })

            }
            scanresult.startsWith("scripttag:") -> {
                Pref.addLocalTags(scanresult.substring("scripttag:".length).trim { it <= ' ' })

            }
            scanresult.startsWith("improttag:") -> {
                Pref.addLocalTags(scanresult.substring("improttag:".length).trim { it <= ' ' })

            }
            scanresult.startsWith("joinscripttag:") -> {
                Pref.addLocalTags(scanresult.substring("joinscripttag:".length).trim { it <= ' ' })

            }
            scanresult.startsWith("closedebug:") -> {
                // Posts code 416 with a null payload; nothing after the prefix is read.
                EventBus.getDefault().post(ScriptEvent(context.getString(R.string.text_close_debug),
                        416,
                        null
                ))
            }
            scanresult.startsWith("debugip:") -> {
                // The trimmed remainder is passed as the debug target, together with the flag
                // true.
                DebugClientService.getInstance()
                        .debugtoip(scanresult.substring("debugip:".length).trim { it <= ' ' }, true)
            }
            scanresult.startsWith("openuiurl:") -> {
                // This branch and "openweb:" both open the trimmed remainder in the external
                // browser.
                IntentUtils.browse(scanresult.substring("openuiurl:".length).trim { it <= ' ' })
            }
            scanresult.startsWith("openweb:") -> {
                IntentUtils.browse(scanresult.substring("openweb:".length).trim())
            }
            scanresult.startsWith("action:") -> {

            }
            scanresult.startsWith("actionname:") -> {
                // replace removes every occurrence of "actionname:" from the title, while the
                // payload keeps the full text.
                EventBus.getDefault().post(ScriptEvent(scanresult.replace("actionname:", ""), 400, scanresult))
            }
            scanresult.startsWith("scan") -> {
                // Starts another scan with request code -1, which scan forwards as the
                // "key_request_action" extra.
                scan(context, -1)
            }
            scanresult.startsWith("openwebcontrol:") -> {
                // The remainder is the JSON built by shareWebControlConfig, carrying the keys
                // webcontrolurl, beizhu, checkpassword and group.
                SocketIoManager.getInstance()
                        .openConfig(scanresult.substring("openwebcontrol:".length).trim())
            }
            else -> {
                // handlerMessage reports whether it used the text; only when it returns false is
                // the raw text shown in a dialog.
                if (!handlerMessage( scanresult)) {
                    DialogUtils.materdialogalt(context, context.getString(R.string.scancontent), scanresult)
                }
            }
        }
    }

    @JvmStatic
    fun scan(context: Context, requestcode: Int) {
        // Requests the CAMERA permission group through PermissionUtils; the scanner opens only
        // from the granted callback.
        PermissionUtils.permission(*PermissionConstants.getPermissions("CAMERA")).callback(object :
            PermissionUtils.SimpleCallback {
            override fun onGranted() {
                // The request code travels to CustomCaptureActivity as the "key_request_action"
                // extra.
                context.startActivity(
                    Intent(context, CustomCaptureActivity::class.java)
                        .putExtra("key_request_action",requestcode)
                )
            }

            override fun onDenied() {
                // On denial, a dialog offers a retry. Its positive button calls scan again, which
                // re-requests the permission, so the loop lasts as long as the user keeps
                // retrying.
                com.afollestad.materialdialogs.MaterialDialog.Builder(context)
                    .content(R.string.text_permission_cammer_not_allow)
                    .title(R.string.text_alter_permission_cammer)
                    .positiveText(R.string.reget)
                    .negativeText(R.string.close)
                    .onPositive { dialog, which -> scan(context,requestcode) }
                    .onNegative { dialog, which -> dialog.dismiss() }
                    .show()
            }
        }).request()
    }

    @JvmStatic
    fun showScanResult(context: Context, message: String?) {
        // The message is copied as soon as the popup opens, and copied again when the popup's
        // confirm action runs.
        Actions.copydebug(message)
        XPopup.Builder(context)
            .asConfirm(
                context.getString(R.string.scanresult),
                message,
                context.getString(R.string.copy),
                context.getString(R.string.confirm),
                {
                    Actions.copydebug(message)
                    ToastUtils.getDefaultMaker().show(R.string.copyed)
                }, {}, true
            )
            .show()
    }

    /**
     * Opens a local file according to its extension; returns true when it was handled.
     */
    @JvmStatic
    fun seeFile(context: Context, path: String):Boolean {
        // A missing file returns false before any extension check. The when matches exact strings,
        // so an upper-case extension such as "PNG" falls to the else branch.
        if (FileUtils.isFileExists(path)) {
            when (FileUtils.getFileExtension(path)) {
                "aac", "ac3", "avi", "flv", "mkv", "mp3", "mp4", "pcm", "rmvb", "wav", "wmv" -> {
                    // Media files use the path as both title and URL, the extension as type and
                    // null for the last argument, and are handled by seeAppVideo's local-file
                    // case.
                    seeAppVideo(path,path,FileUtils.getFileExtension(path),null)
                    return true
                }
                "bmp", "gif", "jpg", "jpeg", "png", "webp" -> {
                    // The image viewer opens on the top activity rather than the passed context,
                    // with no source view to animate from.
                    XPopup.Builder(
                            ActivityUtils.getTopActivity()
                    ).asImageViewer(
                            null,
                            path, SmartGlideImageLoader()
                    ).show()
                    return true
                }
                "star","collect" -> {
                   // Files with the "star" or "collect" extensions are opened as a local script
                   // list.
                   Actions.showLocalScriptList(context,path)
                   return true
                }
                "wgt" -> {
                    // Posts a UniAppEvent with the path and type 1.
                    EventBus.getDefault().post(UniAppEvent().setPath(path).setType(1))
                    return true
                }
                "js","ts","rar","zip" -> {
                    // Returns true without opening anything, so the caller treats these files as
                    // handled.
                    return true
                }
                "so","dex","jks","vue","html","keystore" -> {
                    // These extensions return false, the same result as an unknown extension.
                    return false
                }
                "apk" -> {
                    // Hands the APK to the system installer.
                    AppUtils.installApp(path)
                    return true
                }
                else -> {
                    return false
                }
            }
        }
        return false
    }


    @JvmStatic
    fun showFileShare(context: Context, file: File) {
        // Registers the file with the Wi-Fi share server before the QR code is shown, so the
        // encoded link can be served.
        Actions.wifiShareFile( file)
        var json = JSONObject()
        json.put("name",file.name)
        // Joins the Wi-Fi IP and the port saved under "webPort", which defaults to 1122 when
        // unset; with no saved port the result is "<wifi ip>:1122".
        var ip = NetworkUtils.getIpAddressByWifi()+":"+Pref.def().getInt("webPort",1122)
        json.put("ip",ip)
        // The URL segment is the MD5 of the file path, not the file name. handlerscanresult's
        // "sharefile:" branch reads only "name" and "path" from this JSON.
        json.put("path","http://"+ip+"/"+MD5Utils.md5(file.path))
        XPopup.Builder(context).asCustom(
                TitleQrCodePopup(
                        context, context.getString(R.string.wififileshare),
                        "sharefile:" + json.toJSONString(),
                        "sharefile:" + json.toJSONString(),
                        context.getString(
                                R.string.scanimportfile,
                                Constants.appname
                        ),
                        context.getString(R.string.save_image),
                        context.getString(R.string.back)
                )
        ).show()
    }


    @JvmStatic
    fun showFileShareWithUrl(context: Context, file: File) {
        // Registers the file the same way, but encodes a plain URL with the name as a query
        // parameter and no "sharefile:" prefix, so a scan inside the app lands in the http branch
        // of handlerscanresult.
        Actions.wifiShareFile( file)
        var ip = NetworkUtils.getIpAddressByWifi()+":"+Pref.def().getInt("webPort",1122)
        XPopup.Builder(context).asCustom(
                TitleQrCodePopup(
                        context, context.getString(R.string.wififileshare),
                        "http://"+ip+"/"+MD5Utils.md5(file.path)+"?name="+file.name,
                        "http://"+ip+"/"+MD5Utils.md5(file.path)+"?name="+file.name,
                        String.format(
                                context.getString(R.string.qrscandownload_f),
                                Constants.appname
                        ),
                        context.getString(R.string.save_image),
                        context.getString(R.string.back)
                )
        ).show()
    }

    @JvmStatic
    fun shareWebControlConfig(context: Context, webcontrolurl: String, beizhu: String, checkpassword: String, group: String) {
        // Packs the four strings into JSON behind the "openwebcontrol:" prefix, which
        // handlerscanresult passes straight to SocketIoManager.openConfig.
        var json= JSONObject()
        json.put("webcontrolurl",webcontrolurl)
        json.put("beizhu",beizhu)
        json.put("checkpassword",checkpassword)
        json.put("group",group)
        XPopup.Builder(context).asCustom(
                TitleQrCodePopup(
                        context, context.getString(R.string.webcontrolconfigshare),
                        "openwebcontrol:" + json.toJSONString(),
                        "openwebcontrol:" + json.toJSONString(),
                        String.format(
                                context.getString(R.string.webcontrolqrshare_f),
                                Constants.appname
                        ),
                        context.getString(R.string.save_image),
                        context.getString(R.string.back)
                )
        ).show()
    }


    @JvmStatic
    fun postUserMessage(action:Int,message:String){
        // When AndroidJsManager.mEnable is set and the user is not logged in, only a toast appears
        // and no event is posted; in every other case the EventMessage is posted.
        if(AndroidJsManager.mEnable && !UserManager.getInstance().isLogin()){
            ToastUtils.showLong(Utils.getApp().getString(R.string.nowneedvip))
        }else{
            EventBus.getDefault().post(EventMessage(action,message))
        }
    }

    @JvmStatic
    fun showAppNoConfigDialog(context: Activity) {
        val url = "https://sj.qq.com/myapp/detail.htm?apkName=" + Constants.apppkg
        XPopup.Builder(context)
            .asCustom(
                TitleQrCodePopup(
                    context, "应用版本错误",
                    "找不到该应用版本的正确配置,请使用官方开放版本。\n1.如果您为邀请体验版本,请点下方体验按钮，输入正确邀请版本配置id\n2.下载官方开放版本",
                    url,
                    String.format("使用应用宝搜索《%s》下载最新版本", Constants.appname),
                    "体验入口",
                    "跳转网页下载",
                    Callback<String> {
                        // Only the "cancel" result acts here, opening the same store page that the
                        // QR code encodes.
                        when (it) {
                            "confirm" -> {
                            }
                            "cancel" -> {
                                IntentUtils.browse("https://sj.qq.com/myapp/detail.htm?apkName=" + Constants.apppkg)
                            }
                        }
                    }
                )
            )
            .show()
    }

    @JvmStatic
    fun selectPicture(
        context: Activity,
        iscut: Boolean,
        issingle: Boolean = true,
        width: Int,
        height: Int,
        callback: OnResultCallbackListener<LocalMedia>
    ) {
        // The PictureSelector chain starts with image-only gallery, GIFs allowed, preview, camera
        // button and zoom animation. issingle also controls whether a single pick returns at once.
        var selectbuilder = PictureSelector.create(context)
                .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .isGif(true)
                .isPreviewImage(true)// 是否可预览图片 true or false
                .theme(R.style.picture_WeChat_style)// 主题样式设置
                .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                .isCamera(true)// 是否显示拍照按钮 true or false
                .isZoomAnim(true)// 图片选择缩放动画
                .isSingleDirectReturn(issingle)// PictureConfig.SINGLE模式下是否直接返回
                .isWeChatStyle(true)

        // The later crop and mode calls discard their return values, so they rely on the builder
        // configuring selectbuilder in place.
        if (iscut) {// 是否开启裁剪功能 true or false
            selectbuilder.isEnableCrop(true)// 裁剪功能需要配置isEnableCrop为true
                    .rotateEnabled(true) // 裁剪是否可旋转图片 true or false
                    .scaleEnabled(true)// 裁剪是否可放大缩小图片 true or false
                    .isDragFrame(true)
                    .hideBottomControls(true)
            // The fixed size and ratio apply only when both sizes are positive. For example, 300
            // by 200 asks for a 3:2 crop with a 300x200 output; zero or negative values leave the
            // default crop frame.
            if (width > 0 && height > 0) {
                selectbuilder.cropImageWideHigh(width, height)
                        .withAspectRatio(width, height)
                        .freeStyleCropEnabled(true) // 裁剪框是否可拖拽 true or false
            }
        }

        // Single mode pairs with the direct return set above; multiple mode lets the user pick
        // several images.
        if (issingle) {
            selectbuilder.selectionMode(PictureConfig.SINGLE)
        } else {
            selectbuilder.selectionMode(PictureConfig.MULTIPLE)
        }
        // Opens the picker and delivers the chosen LocalMedia list to the callback.
        selectbuilder.forResult(callback)//结果回调
    }

    @JvmStatic
    fun showAppInviteConfigSelect(context: Context?,mInviteactions: JSONArray?) {
        // The context and the invite array are handed to the popup as given, including when they
        // are null.
        XPopup.Builder(context).asCustom(
                AppInviteConfigListSelectPopup(context, mInviteactions)
        ).show()
    }

    @JvmStatic
    fun showResizeMoveVisualFloatWithView(tag:String, prefconfig:String, addview: View,
                                          maxheight:Int=ScreenUtils.getScreenHeight()-BarUtils.getStatusBarHeight(),
                                          maxwidth:Int=ScreenUtils.getScreenWidth(), hasEditText: Boolean = true, icon:Bitmap?,windowtype:Int) {

        // The float is registered under tag, which later dragEnable and dismiss calls use to find
        // it. Dragging starts disabled. The accessibility service's window manager is used when
        // the service is running; otherwise null is passed.
        EasyFloat.with(Utils.getApp()).setTag(tag)
            .setShowPattern(ShowPattern.ALL_TIME).setSidePattern(SidePattern.DEFAULT).setLocation(100, 100)
            .setGravity(Gravity.CENTER).setDragEnable(false).hasEditText(hasEditText)
            .setWindowFlag(windowtype).setImmersionStatusBar(true)
            .setWindowManage(AccessibilityService.getAccessibilityService()?.windowManager)
            .setLayout(R.layout.float_nodeinfo) { floatView, _ ->
                val root = floatView.findViewById<ViewGroup>(R.id.root)
                // The same params object is captured by the scale listener, mutated there and
                // reassigned to root so each resize takes effect.
                val params = root.layoutParams
                val container = floatView.findViewById<LinearLayout>(R.id.container)
                val imscale = floatView.findViewById<ScaleImage>(R.id.imscale)
                val imclost = floatView.findViewById<AppCompatImageView>(R.id.imclose)
                val immove = floatView.findViewById<AppCompatImageView>(R.id.immove)
                val immin = floatView.findViewById<AppCompatImageView>(R.id.immin)
                val btshow = floatView.findViewById<RoundedImageView>(R.id.bt_show)
                // Without a bitmap, the minimized button keeps the image from its layout.
                if (icon != null) {
                    btshow.setImageBitmap(icon)
                }
                // Tapping the minimized button restores the panel, hides itself and turns dragging
                // off again.
                btshow.setOnClickListener { view ->
                    root.visibility = View.VISIBLE
                    view.visibility = View.GONE
                    floatView.postInvalidate()
                    EasyFloat.dragEnable(false,tag)
                }
                // Minimizing hides the panel, shows the small button and enables dragging, so the
                // button can be moved freely.
                immin.setOnClickListener { view ->
                    root.visibility = View.GONE
                    btshow.visibility = View.VISIBLE
                    floatView.postInvalidate()
                    EasyFloat.dragEnable(true,tag)
                }
                immove.visibility = View.VISIBLE
                // dragging is enabled only for a short time after touching the move handle
                immove.setOnTouchListener { _, _ ->
                    EasyFloat.dragEnable(true,tag)
                    // The no-argument Handler binds to the current thread's looper, here the UI
                    // thread. Each touch schedules its own reset that turns dragging off after
                    // 3000 ms.
                    Handler().postDelayed({
                        EasyFloat.dragEnable(false,tag)
                    },3000)
                    // Returning false leaves the touch unconsumed, so it still reaches the float's
                    // own drag handling.
                    false
                }
                imscale.setOnScaledListener(object : ScaleImage.OnScaledListener {
                    override fun onScaled(dx: Float, dy: Float, event: MotionEvent) {
                        // Width and height are clamped separately between 100 and their maximum.
                        // For example, width 300 with dx -250 gives 50, which is raised to 100;
                        // height 900 with maxheight 800 is cut to 800.
                        params.width = params.width + dx.toInt()
                        if (params.width < 100) {
                            params.width = 100
                        } else if (params.width > maxwidth) {
                            params.width = maxwidth
                        }

                        params.height = params.height + dy.toInt()
                        if (params.height < 100) {
                            params.height = 100
                        } else if (params.height > maxheight) {
                            params.height = maxheight
                        }
                        root.layoutParams = params
                    }
                })
                imclost.setOnClickListener { view -> EasyFloat.dismiss(tag) }
                // Both -1 values mean MATCH_PARENT. addview must not already have a parent, or
                // addView throws IllegalStateException.
                container.addView(addview, -1, -1)

                val sbal = floatView.findViewById<AppCompatSeekBar>(R.id.sbal)
                // With max 100, progress maps directly to alpha: 50 gives 0.5, a half-transparent
                // white background, and 0 makes it fully transparent.
                sbal.max = 100
                sbal.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                    override fun onProgressChanged(seekBar: SeekBar, progress: Int, b: Boolean) {
                        container.setBackgroundColor(
                            ColorUtils.setAlphaComponent(
                                Color.WHITE,
                                (progress / 100.0).toFloat()
                            )
                        )
                    }

                    override fun onStartTrackingTouch(seekBar: SeekBar) {
                    }

                    override fun onStopTrackingTouch(seekBar: SeekBar) {
                        // The value is saved only when a drag of the bar ends, under "visual_"
                        // plus prefconfig, so each float config keeps its own transparency.
                        Pref.getAppVersionSp().put("visual_" + prefconfig, seekBar.progress, true)
                    }
                })
                // Setting progress after the listener is attached makes onProgressChanged apply
                // the saved alpha at once; the default of 100 gives an opaque background.
                sbal.progress = Pref.getAppVersionSp().getInt("visual_" + prefconfig, 100)
            }
            .show()
    }

    @JvmStatic
    fun showResizeMoveVisualFloatWithViews(tag:String, prefconfig:String, addviews: List<View>,
                                           maxheight:Int=ScreenUtils.getScreenHeight()-BarUtils.getStatusBarHeight(),
                                           maxwidth:Int=ScreenUtils.getScreenWidth(), hasEditText: Boolean = true, icon:Bitmap?,windowtype:Int) {

        EasyFloat.with(Utils.getApp()).setTag(tag)
            .setShowPattern(ShowPattern.ALL_TIME).setSidePattern(SidePattern.DEFAULT).setLocation(100, 100)
            .setGravity(Gravity.CENTER).setDragEnable(false).hasEditText(hasEditText)
            .setWindowFlag(windowtype).setImmersionStatusBar(true)
            .setWindowManage(AccessibilityService.getAccessibilityService()?.windowManager)
            .setLayout(R.layout.float_nodeinfo) { floatView, _ ->
                val root = floatView.findViewById<ViewGroup>(R.id.root)
                val params = root.layoutParams
                val container = floatView.findViewById<LinearLayout>(R.id.container)
                val imscale = floatView.findViewById<ScaleImage>(R.id.imscale)
                val imclost = floatView.findViewById<AppCompatImageView>(R.id.imclose)
                val immove = floatView.findViewById<AppCompatImageView>(R.id.immove)
                // The float-building steps below mirror the single-view version, including the
                // drag toggles, the 3000 ms drag window and the 100-to-maximum resize clamps.
                val immin = floatView.findViewById<AppCompatImageView>(R.id.immin)
                val btshow = floatView.findViewById<RoundedImageView>(R.id.bt_show)
                if (icon != null) {
                    btshow.setImageBitmap(icon)
                }
                btshow.setOnClickListener { view ->
                    root.visibility = View.VISIBLE
                    view.visibility = View.GONE
                    floatView.postInvalidate()
                    EasyFloat.dragEnable(false,tag)
                }
                immin.setOnClickListener { view ->
                    root.visibility = View.GONE
                    btshow.visibility = View.VISIBLE
                    floatView.postInvalidate()
                    EasyFloat.dragEnable(true,tag)
                }
                immove.visibility = View.VISIBLE
                // dragging is enabled only for a short time after touching the move handle
                immove.setOnTouchListener { _, _ ->
                    EasyFloat.dragEnable(true,tag)
                    Handler().postDelayed({
                        EasyFloat.dragEnable(false,tag)
                    },3000)
                    false
                }
                imscale.setOnScaledListener(object : ScaleImage.OnScaledListener {
                    override fun onScaled(dx: Float, dy: Float, event: MotionEvent) {
                        params.width = params.width + dx.toInt()
                        if (params.width < 100) {
                            params.width = 100
                        } else if (params.width > maxwidth) {
                            params.width = maxwidth
                        }

                        params.height = params.height + dy.toInt()
                        if (params.height < 100) {
                            params.height = 100
                        } else if (params.height > maxheight) {
                            params.height = maxheight
                        }
                        root.layoutParams = params
                    }
                })
                imclost.setOnClickListener { view -> EasyFloat.dismiss(tag) }
                // Views are added in list order with default layout params, and each must be free
                // of any parent or addView throws IllegalStateException.
                for ( addview in addviews) {
                    container.addView(addview)
                }

                val sbal = floatView.findViewById<AppCompatSeekBar>(R.id.sbal)
                sbal.max = 100
                sbal.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                    override fun onProgressChanged(seekBar: SeekBar, progress: Int, b: Boolean) {
                        container.setBackgroundColor(
                            ColorUtils.setAlphaComponent(
                                Color.WHITE,
                                (progress / 100.0).toFloat()
                            )
                        )
                    }

                    override fun onStartTrackingTouch(seekBar: SeekBar) {
                    }

                    override fun onStopTrackingTouch(seekBar: SeekBar) {
                        Pref.getAppVersionSp().put("visual_" + prefconfig, seekBar.progress, true)
                    }
                })
                // Restores the saved transparency through the listener, as in the single-view
                // version, under the same "visual_" key scheme.
                sbal.progress = Pref.getAppVersionSp().getInt("visual_" + prefconfig, 100)
            }
            .show()
    }
}
