package com.mimevia.core.accessibility

import android.content.ComponentName

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils

import java.util.concurrent.CopyOnWriteArrayList

/**
 * Keeps the foreground app page ("package/activity") as the accessibility service reports window
 * changes, and tells the registered AppLauchListeners (app wake-up tasks, the app info panel) when
 * it changes.
 */
class ActivityInfoProvider {

    companion object {
        private const val TAG = "activityinfo"

        private val listeners = CopyOnWriteArrayList<AppLauchListener>()

        @Volatile
        var latestPackage: String? = null
            private set

        @Volatile
        var latestActivity: String? = null
            private set

        @JvmStatic
        fun addAppListener(listener: AppLauchListener) {
            listeners.addIfAbsent(listener)
        }

        @JvmStatic
        fun removeAppListener(listener: AppLauchListener) {
            listeners.remove(listener)
        }

        /**
         * Called by the accessibility service for each window-state change. Only windows that are
         * activities count as a page (dialogs, toasts and views keep the current page), except
         * that a window of another package always counts, since its activities may not be visible
         * to this app.
         */
        @JvmStatic
        fun onWindowStateChanged(pkg: String, cls: String) {
            val isActivity = isActivity(pkg, cls)
            if (!isActivity && pkg == latestPackage) {
                return
            }
            if (pkg == latestPackage && cls == latestActivity) {
                return
            }
            val lastPkg = latestPackage
            val lastCls = latestActivity
            latestPackage = pkg
            latestActivity = cls
            LogUtils.d(TAG, "$pkg/$cls")
            for (listener in listeners) {
                try {
                    listener.onAppOpen(pkg, cls, lastPkg, lastCls)
                } catch (e: Exception) {
                    LogUtils.e(TAG, e)
                }
            }
        }

        private fun isActivity(pkg: String, cls: String): Boolean {
            return try {
                Utils.getApp().packageManager.getActivityInfo(ComponentName(pkg, cls), 0)
                true
            } catch (e: Exception) {
                false
            }
        }
    }
}
