/*
 * Callbacks through which AppConfigManager reports a loaded config, its splash, or an error.
 */
package com.mimevia.network

import com.mimevia.config.bean.config.AppConfig
import com.mimevia.config.bean.config.Splash

interface StateListener {
    fun onReceiveSplash(splash: Splash?)
    fun onReceiveAppConfig(appconfig: AppConfig)
    fun err(msg: String)
}
