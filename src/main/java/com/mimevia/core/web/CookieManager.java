/*
 * Wraps the platform WebView cookie store so script code can read, set and clear cookies through
 * one object. Every method passes its arguments unchanged to the process-wide
 * android.webkit.CookieManager singleton, so all instances of this wrapper share the same cookie
 * state.
 */
package com.mimevia.core.web;

import android.webkit.ValueCallback;
import android.webkit.WebView;

public class CookieManager {

    /**
     * Public so callers can reach platform methods that this wrapper does not forward.
     */
    public android.webkit.CookieManager manager;

    public CookieManager() {
        manager = android.webkit.CookieManager.getInstance();
    }

    public boolean acceptCookie() {

        return manager.acceptCookie();
    }

    public boolean acceptThirdPartyCookies(WebView webView) {

        return manager.acceptThirdPartyCookies(webView);
    }

    /**
     * Writes pending in-memory cookie changes to persistent storage.
     */
    public void flush() {
        manager.flush();
    }

    public String getCookie(String url) {

        return manager.getCookie(url);
    }

    public boolean hasCookies() {

        return manager.hasCookies();

    }


    public void removeAllCookie() {
        manager.removeAllCookie();
    }

    /**
     * Unlike removeAllCookie, this reports completion through the callback, which receives whether
     * any cookies were removed.
     */
    public void removeAllCookies(ValueCallback<Boolean> callback) {
        manager.removeAllCookies(callback);
    }

    public void removeExpiredCookie() {
        manager.removeExpiredCookie();
    }

    public void removeSessionCookie() {
        manager.removeSessionCookie();
    }

    public void removeSessionCookies(ValueCallback<Boolean> callback) {
        manager.removeSessionCookies(callback);
    }

    public void setAcceptCookie(boolean accept) {
        manager.setAcceptCookie(accept);
    }

    public void setAcceptThirdPartyCookies(WebView webView, boolean accept) {
        manager.setAcceptThirdPartyCookies(webView, accept);
    }

    public void setCookie(String url, String value, ValueCallback<Boolean> callback) {
        manager.setCookie(url, value, callback);
    }

    public void setCookie(String url, String value) {
        manager.setCookie(url, value);
    }



}
