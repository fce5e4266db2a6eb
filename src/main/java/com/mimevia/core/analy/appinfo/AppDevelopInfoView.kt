/*
 * Shows details of the app currently in the foreground and offers actions on it. While observing
 * and visible, the view is registered with ActivityInfoProvider, and each onAppOpen runs
 * setPackage, which loads the app's info with signatures and fills the labels, then setActivity.
 * The click handlers read the shared pkg, appActivity and appInfo fields to copy, export or open
 * settings for that app.
 */
package com.mimevia.core.analy.appinfo

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.mimevia.Actions
import com.mimevia.androidjs.databinding.ViewAppDevelopInfoBinding
import com.mimevia.automator.accessibility.AccessibilityServiceTool
import com.mimevia.core.accessibility.ActivityInfoProvider
import com.mimevia.core.accessibility.AppLauchListener
import com.mimevia.core.analy.window.LayoutAnalyFloatyWindow
import com.mimevia.core.floatmenu.OnActionListener
import com.mimevia.runtime.api.Device
import com.mimevia.ui.user.MainActivity
import com.mimevia.utils.AppUtils
import com.mimevia.utils.DialogUtils
import com.mimevia.utils.IntentUtils
import com.mimevia.utils.TimeUtils
import com.blankj.utilcode.util.ThreadUtils
import com.lzf.easyfloat.EasyFloat

class AppDevelopInfoView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs), AppLauchListener {
    /**
     * Package last accepted by setPackage; empty until then, so the copy, icon and export handlers
     * get an empty name before the first app is shown.
     */
    var pkg = ""
    var appActivity = ""
    /**
     * Starts as this host app's own info from init and is replaced by setPackage; the settings and
     * signature handlers use whatever was loaded last.
     */
    var appInfo: AppUtils.AppInfo
    val device = Device()
    lateinit var pi: PackageInfo
    lateinit var binding: ViewAppDevelopInfoBinding
    /**
     * Each setActivity call appends one entry shaped package/activity:millis, e.g.
     * com.example.app/.MainActivity:1000; nothing in this class removes entries.
     */
    var activityhistory: MutableList<String> = mutableListOf()
    /**
     * The setter acts only on a real change and unregisters when turned off; onVisibilityChanged
     * re-registers only while this is true. Starting as true does not register by itself, since
     * registration waits for a visibility change.
     */
    var observering = true
        set(b) {
            if (field == b) {
                return
            }
            field = b
            if (field) {
                ActivityInfoProvider.addAppListener(this)
            } else {
                ActivityInfoProvider.removeAppListener(this)
            }
        }
    var floattag = "tag_observerinfo"

    var onActionListener: OnActionListener? = null

    init {
        // pkg stays empty here, so a later setPackage with this same package still passes its
        // duplicate check and fills the labels.
        appInfo = com.mimevia.utils.AppUtils.getAppInfoByFlags(
            this.context.packageName,
            PackageManager.GET_SIGNATURES
        )
        binding = ViewAppDevelopInfoBinding.inflate(LayoutInflater.from(context), this)
        binding.btAppHome.setOnClickListener {
            MainActivity.go(context)
        }
        binding.tvAppName.setOnClickListener {
            Actions.copyAppInfo(pkg)
        }
        binding.tvAppVersion.setOnClickListener {
            Actions.copyAppInfo(pkg)
        }
        binding.tvAppVersioni.setOnClickListener {
            Actions.copyAppInfo(pkg)
        }
        binding.tvAppPkg.setOnClickListener {
            Actions.copyAppInfo(pkg)
        }
        binding.imIcon.setOnClickListener {
            Actions.saveAppIcon(pkg)
        }
        binding.btSend.setOnClickListener {
            Actions.copydebug(binding.etInput.query.toString())
        }
        binding.tvAppActivity.setOnClickListener {

            Actions.copydebug(appInfo.name.toString() + "\n" + appInfo.packageName.toString() + "\n" + appActivity)
        }
        binding.btAppSettings.setOnClickListener {
            IntentUtils.goToAppDetailSettings(appInfo.packageName)
        }
        binding.btUiAnaly.setOnClickListener {
            // Hides this float, then after 500 ms on the UI thread notifies the listener with
            // "uianaly" and starts layout analysis; the float is shown again only when analy
            // returns a non-null window, otherwise it stays hidden.
            EasyFloat.hide(floattag)
            ThreadUtils.runOnUiThreadDelayed({
                onActionListener?.onAction("uianaly", null)
                LayoutAnalyFloatyWindow.analy(getContext(), true) { window ->
                    if (window != null) {
                        EasyFloat.show(floattag)
                    }
                }

            }, 500);

        }
        binding.btStopScript.setOnClickListener {
            Actions.stopAllScript()
        }
        binding.btDismissFloat.setOnClickListener {
            // Keeps only the float with the literal tag_observerinfo, which equals floattag's
            // initial value; reassigning floattag does not change this call.
            EasyFloat.dismissAllOthers(arrayOf("tag_observerinfo"))
        }
        binding.btOpenAccessibiity.setOnClickListener {
            com.mimevia.core.accessibility.AccessibilityServiceTool.openAccessibilityService(
                context,
                AccessibilityServiceTool.sAccessibilityServiceClass
            )
        }
        binding.btToggleDebugService.setOnClickListener {
            Actions.showinputRemoteHostDialog(DialogUtils.getContext())
        }
        binding.btExportApk.setOnClickListener {
            Actions.exportApk(context, pkg)
        }
        // A long click copies package/activity with a toast, while a short click copies name,
        // package and activity on three lines; returning true consumes the event.
        binding.tvAppActivity.setOnLongClickListener {
            Actions.copydebugtoast(appInfo.packageName + "/" + appActivity);
            true
        }
        binding.tvAppSignSha1.setOnClickListener {
            Actions.copydebugtoast(appInfo.appsignsha1);
        }
        binding.tvAppSignSha256.setOnClickListener {
            Actions.copydebugtoast(appInfo.appsignsha256);
        }
        binding.tvAppSignMd5.setOnClickListener {
            Actions.copydebugtoast(appInfo.appsignmd5);
        }
        binding.tvDeviceInfo.setOnClickListener {
            Actions.copydebugtoast(device.toString());
        }
    }

    fun setPackage(apppkg: String?) {
        // A null package or the one already shown changes nothing, so repeated callbacks for the
        // same app only update the activity.
        if (apppkg == null || pkg == apppkg) {
            return
        }
        try {
            // pkg is assigned before the lookup, so if the lookup or binding throws, a later call
            // with the same package stops at the guard above.
            pkg = apppkg
            appInfo = com.mimevia.utils.AppUtils.getAppInfoByFlags(
                pkg,
                PackageManager.GET_SIGNATURES
            )
            binding.imIcon.setImageDrawable(appInfo.icon)
            binding.tvAppName.text = appInfo.name.toString()
            binding.tvAppPkg.text = "包名 ：$apppkg"
            binding.tvAppVersion.text = "版本号：${appInfo.versionName}"
            binding.tvAppVersioni.text = "版本 ：${appInfo.versionCode}"
            binding.tvAppSignSha1.text = "SHA-1：${appInfo.appsignsha1}"
            binding.tvAppSignSha256.text = "SHA-256：${appInfo.appsignsha256}"
            binding.tvAppSignMd5.text = "MD5：${appInfo.appsignmd5}"
            // Shows how long ago the first install was, relative to now.
            binding.tvAppInstalltime.text = "安装时间：" + TimeUtils.getFriendlyTimeSpanByNow(
                appInfo.firstinstalltime
            )
            binding.tvAppDataPath.text = "安装包路径：${appInfo.packagePath}"
            binding.tvDeviceInfo.text = "设备信息：" + device.toString()
        } catch (e: Exception) {
        }
    }

    fun setActivity(activity: String) {
        appActivity = activity
        binding.tvAppActivity.text = "当前Activity：$appActivity"
        activityhistory.add("$pkg/$appActivity:${System.currentTimeMillis()}")
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // changedView may be this view or an ancestor; registration follows the new visibility
        // only while observering is true.
        if (observering) {
            if (visibility == VISIBLE) {
                ActivityInfoProvider.addAppListener(this)
            } else {
                ActivityInfoProvider.removeAppListener(this)
            }
        }
    }

    override fun onAppOpen(
        apppkg: String?,
        appclass: String,
        lastapppkg: String?,
        lastappclass: String?
    ) {

        // setPackage runs first so the activity label and history entry refer to the newly opened
        // package.
        setPackage(apppkg)
        setActivity(appclass)
    }

    fun setShowMore(b: Boolean) {
        // When showing, the extra widgets copy this view's own current visibility rather than
        // VISIBLE, so if the panel is INVISIBLE or GONE they take that value too.
        if (b) {
            binding.etInput.visibility = visibility
            binding.btSend.visibility = visibility
            binding.tvAppSignSha1.visibility = visibility
            binding.tvAppSignSha256.visibility = visibility
            binding.tvAppSignMd5.visibility = visibility
            binding.tvAppInstalltime.visibility = visibility
            binding.tvAppDataPath.visibility = visibility
        } else {
            binding.etInput.visibility = View.GONE
            binding.btSend.visibility = View.GONE
            binding.tvAppSignSha1.visibility = View.GONE
            binding.tvAppSignSha256.visibility = View.GONE
            binding.tvAppSignMd5.visibility = View.GONE
            binding.tvAppInstalltime.visibility = View.GONE
            binding.tvAppDataPath.visibility = View.GONE
        }

    }
}
