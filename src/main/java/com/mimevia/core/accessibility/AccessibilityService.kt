/*
 * Accessibility service that sets its service flags from AccessibilityPref when it connects. It
 * sets bits with or, clears them with an inverted-mask and, assigns serviceInfo, then calls the
 * parent's onServiceConnected.
 */
package com.mimevia.core.accessibility

import android.accessibilityservice.AccessibilityServiceInfo
import android.os.Build

open class AccessibilityService : com.mimevia.automator.accessibility.AccessibilityService(){
    override fun onServiceConnected() {
        val info = this.serviceInfo
        if (AccessibilityPref.isStableModeEnabled) {
            /**
             * flagIncludeNotImportantViews
             *
             * 稳定模式下不包含不重要的视图，否则包含。
             */
            info.flags = info.flags and  AccessibilityServiceInfo.FLAG_INCLUDE_NOT_IMPORTANT_VIEWS.inv()
        } else {
            info.flags = info.flags or  AccessibilityServiceInfo.FLAG_INCLUDE_NOT_IMPORTANT_VIEWS
        }

        /**
         * fingerprintGestureObserving
         *
         * 指示服务是否可以请求手势
         */
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O) {
            // The check is strictly greater than O, so this runs only on API levels above 26.
            if (AccessibilityPref.isFingerprintGestureObservingEnabled) {
                info.flags = info.flags or  AccessibilityServiceInfo.FLAG_REQUEST_FINGERPRINT_GESTURES
            } else {
                // Masking with the inverted bit clears only that flag and leaves every other bit
                // as it was.
                info.flags = info.flags and AccessibilityServiceInfo.FLAG_REQUEST_FINGERPRINT_GESTURES.inv()
            }
        }

        /**
         * flagRequestEnhancedWebAccessibility
         */
        info.flags = info.flags or  AccessibilityServiceInfo.FLAG_REQUEST_ENHANCED_WEB_ACCESSIBILITY

        serviceInfo = info
        super.onServiceConnected()
    }
}
