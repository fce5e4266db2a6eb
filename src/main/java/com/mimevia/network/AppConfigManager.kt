/*
 * AppConfigManager keeps one AppConfig in memory and reads its starting value from Pref when the
 * object is first used. initLocalConfigdata picks a source: the cached config as it is, a fresh
 * fetch from the cached apiurl, or the ConfigProvider's initConfig when nothing is cached. Every
 * source that succeeds goes through initConfigdata, which stores the config, notifies the
 * StateListener, posts EventBus events and saves it back to Pref. The getters read the current
 * config, while script search and key lookups go to the provider.
 */
package com.mimevia.network

import android.text.TextUtils
import com.mimevia.Pref
import com.mimevia.advice.AdviceManager
import com.mimevia.advice.bean.Advice
import com.mimevia.androidjs.R
import com.mimevia.config.bean.config.Actionbuttons
import com.mimevia.config.bean.config.ActivityItem
import com.mimevia.config.bean.config.AppConfig
import com.mimevia.config.bean.config.HelpItem
import com.mimevia.config.bean.config.ShortcutsItem
import com.mimevia.config.bean.config.Splash
import com.mimevia.config.bean.config.TagItem
import com.mimevia.config.bean.script.Script
import com.mimevia.constant.Constants
import com.mimevia.event.ShortCutEvent
import com.mimevia.utils.Callback
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.Utils
import io.reactivex.Observable
import org.greenrobot.eventbus.EventBus

object AppConfigManager {
    /**
     * Replaced as a whole by initConfigdata; it can be non-null before any load in this process
     * because init fills it from Pref.
     */
    var appconfig: AppConfig? = null
    var configProvider: ConfigProvider? = null
    /**
     * Counts calls to initConfigdata. Zero means only the Pref copy or nothing is present, and the
     * bar, action and shortcut getters then return null.
     */
    @JvmField
    var configState = 0
    /**
     * Set while a remote update is pending and cleared in its callback, which may run on another
     * thread, hence volatile.
     */
    @Volatile
    var isrunning = false

    init {
        // Restore the last saved config, if any
        Pref.getAppConfig()?.let { appconfig = it }
    }

    fun initLocalConfigdata(stateListener: StateListener?, uselocalconfig: Boolean): AppConfigManager {
        // The default provider is created here; getScripts and search create it too when a screen
        // runs before this method (a main screen restored after the process was killed).
        if (configProvider == null) configProvider = UrlConfigProvider(true)
        if (appconfig != null) {
            // Example: uselocalconfig=false and isOpen=false refetches from apiurl;
            // uselocalconfig=false and isOpen=true applies the cached copy directly.
            if (!uselocalconfig && !appconfig!!.isOpen) {
                updataAppConfig(appconfig!!.apiurl, stateListener)
            } else {
                configProvider?.initData(appconfig)
                initConfigdata(appconfig!!, stateListener)
            }
        } else {
            // A null result from the provider reports the initconfigerr string instead of applying
            // anything.
            configProvider?.initConfig(object : Callback<AppConfig> {
                override fun call(t: AppConfig?) {
                    if (t != null) {
                        initConfigdata(t, stateListener)
                    } else {
                        stateListener?.err(Utils.getApp().getString(R.string.initconfigerr))
                    }
                }
            })
        }
        return this
    }

    /**
     * The lock is held only while this method runs; isrunning stays true until the callback, which
     * clears it whether or not a config arrived.
     */
    @Synchronized
    fun updataAppConfig(url: String, stateListener: StateListener?) {
        isrunning = true
        configProvider?.updateAppConfig(url, object : Callback<AppConfig> {
            override fun call(t: AppConfig?) {
                if (t != null) {
                    initConfigdata(t, stateListener)
                } else {
                    stateListener?.err(Utils.getApp().getString(R.string.initconfigerr))
                }
                isrunning = false
            }
        })
    }

    /**
     * Returns false only when parsing throws; JSON that parses to null still returns true without
     * applying anything.
     */
    fun initConfigContent(config: String, stateListener: StateListener?): Boolean {
        try {
            val config = GsonUtils.fromJson(config, AppConfig::class.java)
            config?.let { initConfigdata(it, stateListener) }
        } catch (e: Exception) {
            return false
        }
        return true
    }

    fun initConfigdata(config: AppConfig, stateListener: StateListener?): Boolean {
        // appconfig is assigned before the listener and events fire, so getters called from those
        // callbacks already see the new config.
        configState++
        appconfig = config
        AdviceManager.getInstance().initAdvice(Utils.getApp(), config.advice)
        stateListener?.onReceiveAppConfig(appconfig!!)
        stateListener?.onReceiveSplash(appconfig!!.splash)

        // The shortcut event is posted only for a non-empty list, while the whole config is always
        // posted and saved afterwards.
        appconfig?.shortcuts?.let {
            if (it.size > 0) {
                EventBus.getDefault().post(ShortCutEvent(appconfig!!.shortcuts))
            }
        }
        EventBus.getDefault().post(appconfig)
        Pref.saveAppConfig(appconfig)
        return true
    }

    /**
     * Falls back to the URL stored in Pref when no config is loaded.
     */
    val rewardconfigurl: String
        get() =
            if (appconfig != null) appconfig!!.rewardconfigurl
            else Pref.getRewardAppListUrl()


    fun getScripts(url: String?, tag: String?, page: Int, limit: Int): Observable<List<Script>> {
        // A provider created here is not stored, so each call makes a new one while configProvider
        // is null.
        return (configProvider ?: UrlConfigProvider(true)).search(url, tag, page, limit)
    }

    fun getActivity(): List<ActivityItem>? {
        return appconfig?.activity
    }

    fun getHelp(): List<HelpItem>? {
        return appconfig?.help
    }

    fun getRewardAppUrl(): String? {
        return appconfig?.rewardconfigurl
    }

    fun getTags(): List<TagItem>? {
        return appconfig?.tag
    }

    fun getSplash(): Splash? {
        return appconfig?.splash
    }

    fun getAdvice(): Advice? {
        return appconfig?.advice
    }

    fun getBarButtons(): Actionbuttons? {
        return if (configState > 0) {
            appconfig?.barbuttons
        } else null
    }

    fun getActionButtons(): Actionbuttons? {
        return if (configState > 0) {
            appconfig?.actionbuttons
        } else null
    }

    fun getShortcuts(): List<ShortcutsItem>? {
        return if (configState > 0) {
            appconfig?.shortcuts
        } else null
    }

    fun getKeyValue(key: String?): String? {
        return configProvider?.getKeyValue(key)
    }

    fun getKeyValueWithDefault(key: String?, s: String): String? {
        val value = getKeyValue(key)
        // A null or empty value yields the default s.
        if (TextUtils.isEmpty(value)) return s
        return value
    }

    fun search(searchword: String, page: Int, litmit: Int): Observable<List<Script>> {
        // The search endpoint comes from the key scriptsearchurl, or from Constants.scripturl when
        // that key has no value.
        return (configProvider ?: UrlConfigProvider(true)).search(getKeyValueWithDefault("scriptsearchurl", Constants.scripturl), searchword, page, litmit)
    }
}
