/*
 * Sets up an SDK WebView with JavaScript, DOM storage, app cache and wide-viewport zoom enabled.
 * It sends every page-loading and browser-chrome callback first to an optional listener, which can
 * consume the event before the default handling runs. It also reads and writes cookies in the
 * process-wide CookieManager. The public cookies field is shared state: getCurrentCookie fills it
 * and setCookies splits it back into the store. Each listener setter reinstalls a fresh client, so
 * a listener can be attached or replaced at any time after construction.
 */
package com.mimevia.core.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.tencent.smtt.export.external.interfaces.ConsoleMessage;
import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.export.external.interfaces.JsPromptResult;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.export.external.interfaces.PermissionRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class JsX5WebView extends WebView {
    /**
     * Last cookie string read by getCurrentCookie for the current URL, or whatever a caller
     * assigns. setCookies writes it back as separate "name=value" pieces.
     */
    public String cookies;

    public JsX5WebView(Context context) {
        this(context, null);
    }

    /**
     * Runs init, so a view inflated from XML has the same settings and clients as one built in
     * code.
     */
    public JsX5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public JsX5WebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    /**
     * Unlike the other constructors, this one also calls stopLoading right after init.
     */
    public JsX5WebView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, false);
        init();
        this.stopLoading();
    }

    /**
     * Called from each constructor before any listener can be set. Both clients are installed here
     * with null listeners, so at first every callback falls through to the SDK default.
     */
    public void init() {
        WebSettings webSettings = this.getSettings();
        webSettings.setUseWideViewPort(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setDomStorageEnabled(true);
        // 隐藏缩放按钮
        webSettings.setDisplayZoomControls(false);

        // Clients are installed after the settings, so any page loaded later already sees
        // JavaScript and DOM storage enabled.
        initWebViewClient();
        initWebChromeClient();
    }

    /**
     * Reads the cookies for the page now shown and caches them in the cookies field. When no URL
     * is loaded yet it returns null and leaves the previous cached value untouched.
     */
    public String getCurrentCookie() {
       String url=getUrl();
       if(url!=null){
          cookies= getCookie(url);
           return cookies;
       }
      return null;
    }

    /**
     * Queries the shared CookieManager singleton, so the result covers cookies set by any view in
     * the process for that URL, not only this one.
     */
    public String getCookie(String url) {

        return CookieManager.getInstance().getCookie(url);
    }

    /**
     * Does nothing when the cookies field is null or empty. Otherwise it splits on ';' without
     * trimming, so "a=1; b=2" is written as "a=1" and " b=2", one call each. A value of ";" splits
     * into a zero-length array, so nothing is written.
     */
    private void setCookies(String url) {
        if (!TextUtils.isEmpty(cookies)) {
            String[] cs = cookies.split(";");
            if (cs != null && cs.length > 0) {
                for (String c : cs) {
                    // Goes through the public overload, which appends the fixed Domain and Path
                    // attributes to each piece.
                    synCookies(getContext(), url, c);

                }
            }
        }
    }


    /**
     * Writes the string as given, then flushes the store to persistent storage. Any exception is
     * caught and dropped, so a failed write leaves no trace for the caller.
     */
    private void synCookies(String url, String cookies) {

        try {
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            cookieManager.setCookie(url, cookies);
            cookieManager.flush();
        } catch (Exception e) {

        }


    }

    /**
     * Each call writes one cookie for url, with a fixed Domain attribute and Path=/ appended to
     * the given string. It then syncs the store.
     */
    public void synCookies(Context context, String url, String cookies) {
        // createInstance comes before the getInstance call further down, so that call has an
        // instance to return.
        CookieSyncManager.createInstance(context);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.setCookie(url, cookies + ";Domain=hotspot.******;Path=/");
        CookieSyncManager.getInstance().sync();
    }

    /**
     * Static and context-only, so it can run before any view exists. It clears every cookie in the
     * shared store, including ones this class never set.
     */
    public static void removeCookie(Context context) {
        CookieSyncManager.createInstance(context);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeAllCookie();
        CookieSyncManager.getInstance().sync();
    }


    /**
     * Replaces the whole user-agent string rather than appending to it. Pages loaded afterwards
     * send the new value.
     */
    public void setUa(String ua) {
        WebSettings  webSettings=this.getSettings();
        webSettings.setUserAgentString(ua);
    }

    // Each callback returns true when it has handled the event, skipping the default handling.
    public interface WebclientListener {
        /**
         * url receives either a WebResourceRequest or a String, depending on which of the two SDK
         * overloads fired. An implementation must check the type before using it.
         */
        boolean shouldOverrideUrlLoading(WebView view, Object url);

        boolean onPageFinished(WebView view, String url);

        boolean onPageCommitVisible(WebView view, String url);

        boolean onPageStarted(WebView view, String url, Bitmap favicon);

        boolean onLoadResource(WebView view, String url);


        /**
         * Breaks the boolean pattern of the other callbacks. A non-null response is served to the
         * page in place of the network result, and null falls through to the default loading.
         */
        WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request);
    }

    /**
     * Package-private and read at the moment each callback fires, not captured when the client is
     * built.
     */
    WebclientListener webclientlistener;

    public WebclientListener getWebclientlistener() {
        return webclientlistener;
    }

    /**
     * Reinstalls the view client after storing the listener. Passing null makes every page
     * callback fall back to the SDK defaults.
     */
    public void setWebclientlistener(WebclientListener webclientlistener) {
        this.webclientlistener = webclientlistener;
        initWebViewClient();
    }

    /**
     * Read live by the chrome client each time a callback fires. It is null until
     * setWebChromeClientListener is called.
     */
    WebChromeClientListener webChromeClientListener;

    public WebChromeClientListener getWebChromeClientListener() {
        return webChromeClientListener;
    }

    /**
     * Same pattern as setWebclientlistener. A null argument restores the default chrome behaviour.
     */
    public void setWebChromeClientListener(WebChromeClientListener webChromeClientListener) {
        this.webChromeClientListener = webChromeClientListener;
        initWebChromeClient();
    }

    /**
     * Follows the same convention as WebclientListener: returning true means the listener handled
     * the event and the SDK default is skipped.
     */
    public interface WebChromeClientListener {

        boolean onProgressChanged(WebView view, int newProgress);


        boolean onReceivedTitle(WebView view, String title);


        boolean onReceivedIcon(WebView view, Bitmap icon);


        boolean onReceivedTouchIconUrl(WebView view, String url, boolean precomposed);


        boolean onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback callback);


        boolean onShowCustomView(View view, int requestedOrientation, IX5WebChromeClient.CustomViewCallback callback);

        boolean onHideCustomView();

        boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                  WebChromeClient.FileChooserParams fileChooserParams);


        boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg);


        boolean onRequestFocus(WebView view);


        boolean onCloseWindow(WebView window);


        /**
         * Returning true skips the default dialog, so the listener then owns result and must
         * confirm or cancel it, or the page script stays blocked.
         */
        boolean onJsAlert(WebView view, String url, String message, JsResult result);


        boolean onJsConfirm(WebView view, String url, String message, JsResult result);


        /**
         * When returning true, the listener must finish result itself, typically with the text the
         * user entered.
         */
        boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result);


        boolean onJsBeforeUnload(WebView view, String url, String message, JsResult result);

        /**
         * Returning true leaves the permission decision to the listener, which must invoke
         * callback with the answer.
         */
        boolean onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissionsCallback callback);

        boolean onGeolocationPermissionsHidePrompt();


        boolean onPermissionRequest(PermissionRequest request);


        boolean onPermissionRequestCanceled(PermissionRequest request);


        boolean onConsoleMessage(ConsoleMessage consoleMessage);
    }


    /**
     * Every override follows one shape: ask the listener first, and stop if it returns true,
     * otherwise call super. Void callbacks just return early. Boolean callbacks return true so the
     * SDK knows the event was consumed.
     */
    public void initWebChromeClient() {
        this.setWebChromeClient(new WebChromeClient() {

            public void onProgressChanged(WebView view, int newProgress) {
                if (webChromeClientListener != null) {
                    if (webChromeClientListener.onProgressChanged(view, newProgress)) {
                        return;
                    }
                }
                super.onProgressChanged(view, newProgress);

            }


            public void onReceivedTitle(WebView view, String title) {
                if (webChromeClientListener != null) {
                    if (webChromeClientListener.onReceivedTitle(view, title)) {
                        return;
                    }
                }
                super.onReceivedTitle(view, title);
            }



            public void onReceivedIcon(WebView view, Bitmap icon) {
                if (webChromeClientListener != null) {
                    if (webChromeClientListener.onReceivedIcon(view, icon)) {
                        return;
                    }
                }
                super.onReceivedIcon(view, icon);
            }


            public void onReceivedTouchIconUrl(WebView view, String url, boolean precomposed) {
                if (webChromeClientListener != null) {
                    if (webChromeClientListener.onReceivedTouchIconUrl(view, url, precomposed)) {
                        return;
                    }
                }
                super.onReceivedTouchIconUrl(view, url, precomposed);
            }


            public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
                if (webChromeClientListener != null) {
                    if (webChromeClientListener.onShowCustomView(view, callback)) {
                        return;
                    }
                }
                super.onShowCustomView(view, callback);
            }

            public void onHideCustomView() {
                if (webChromeClientListener != null) {
                    if (webChromeClientListener.onHideCustomView()) {
                        return;
                    }
                }
                super.onHideCustomView();
            }

            // A listener returning true must deliver the new WebView through resultMsg, because
            // super is skipped.
            public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
                if (webChromeClientListener != null) {
                    if (webChromeClientListener.onCreateWindow(view, isDialog, isUserGesture, resultMsg)) {
                        return true;
                    }
                }
                return super.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
            }

            public void onRequestFocus(WebView view) {
                if (webChromeClientListener != null) {
                    if (webChromeClientListener.onRequestFocus(view)) {
                        return;
                    }
                }
                super.onRequestFocus(view);
            }


            public void onCloseWindow(WebView window) {
                if (webChromeClientListener != null) {
                    if (webChromeClientListener.onCloseWindow(window)) {
                        return;
                    }
                }
                super.onCloseWindow(window);
            }

            // Returns true only when the listener consumed the alert. Otherwise the result from
            // super decides whether the default dialog appears.
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                if (webChromeClientListener != null) {
                    if (webChromeClientListener.onJsAlert(view, url, message, result)) {
                        return true;
                    }
                }
                return super.onJsAlert(view, url, message, result);
            }


            public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
                if (webChromeClientListener != null) {
                    if (webChromeClientListener.onJsConfirm(view, url, message, result)) {
                        return true;
                    }
                }
                return super.onJsConfirm(view, url, message, result);
            }


            public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
                if (webChromeClientListener != null) {
                    if (webChromeClientListener.onJsPrompt(view, url, message, defaultValue, result)) {
                        return true;
                    }
                }
                return super.onJsPrompt(view, url, message, defaultValue, result);
            }


            public boolean onJsBeforeUnload(WebView view, String url, String message, JsResult result) {
                if (webChromeClientListener != null) {
                    if (webChromeClientListener.onJsBeforeUnload(view, url, message, result)) {
                        return true;
                    }
                }
                return super.onJsBeforeUnload(view, url, message, result);
            }


            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissionsCallback callback) {
                if (webChromeClientListener != null) {
                    if (webChromeClientListener.onGeolocationPermissionsShowPrompt(origin, callback)) {
                        return;
                    }
                }
                super.onGeolocationPermissionsShowPrompt(origin, callback);
            }


            public void onGeolocationPermissionsHidePrompt() {
                if (webChromeClientListener != null) {
                    if (webChromeClientListener.onGeolocationPermissionsHidePrompt()) {
                        return;
                    }
                }
                super.onGeolocationPermissionsHidePrompt();
            }


            // When consumed, the listener must grant or deny request itself, because the default
            // handling never sees it.
            public void onPermissionRequest(PermissionRequest request) {
                if (webChromeClientListener != null) {
                    if (webChromeClientListener.onPermissionRequest(request)) {
                        return;
                    }
                }
                super.onPermissionRequest(request);
            }


            public void onPermissionRequestCanceled(PermissionRequest request) {
                if (webChromeClientListener != null) {
                    if (webChromeClientListener.onPermissionRequestCanceled(request)) {
                        return;
                    }
                }
                super.onPermissionRequestCanceled(request);
            }



            // Returning true keeps the message from reaching the default console handling.
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                if (webChromeClientListener != null) {
                    if (webChromeClientListener.onConsoleMessage(consoleMessage)) {
                        return true;
                    }
                }
               return super.onConsoleMessage(consoleMessage);
            }


            // If the listener returns true, it must eventually call filePathCallback, even with
            // null on cancel. Without that call, later file inputs on the page may not open again.
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                if (webChromeClientListener != null) {
                    if (webChromeClientListener.onShowFileChooser(webView, filePathCallback, fileChooserParams)) {
                        return true;
                    }
                }
                return super.onShowFileChooser(webView, filePathCallback, fileChooserParams);
            }
        });

    }

    /**
     * Builds a new client that closes over the current view. The listener is looked up on each
     * callback, so the newest listener set always applies.
     */
    public void initWebViewClient() {
        this.setWebViewClient(new WebViewClient() {

            public void onPageCommitVisible(WebView view, String url) {
                if (webclientlistener != null) {
                    if (webclientlistener.onPageCommitVisible(view, url)) {
                        return;
                    }

                }
                super.onPageCommitVisible(view, url);
            }


            public void onLoadResource(WebView view, String url) {
                if (webclientlistener != null) {
                    if (webclientlistener.onLoadResource(view, url)) {
                        return;
                    }
                }
                super.onLoadResource(view, url);
            }

            // Request-based navigation hook. Returning true keeps the navigation from loading in
            // this view.
            @Override // com.tencent.smtt.sdk.WebViewClient
            public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {

                if (webclientlistener != null) {
                    if (webclientlistener.shouldOverrideUrlLoading(webView, request)) {
                        return true;
                    }
                }
                return super.shouldOverrideUrlLoading(webView, request);
            }

            // String-URL form of the same hook. It reaches the same listener method as the request
            // form, which is why that method's parameter is typed Object.
            @Override // com.tencent.smtt.sdk.WebViewClient
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                if (webclientlistener != null) {
                    if (webclientlistener.shouldOverrideUrlLoading(webView, s)) {
                        return true;
                    }
                }
                return super.shouldOverrideUrlLoading(webView, s);
            }

            // The listener sees the finished URL before the default handling runs. Returning true
            // stops super from running for this page.
            @Override // com.tencent.smtt.sdk.WebViewClient
            public void onPageFinished(WebView webView, String s) {

                if (webclientlistener != null) {
                    if (webclientlistener.onPageFinished(webView, s)) {
                        return;
                    }
                }

                super.onPageFinished(webView, s);
            }

            // bitmap is the page favicon if the SDK has one and may be null. The listener gets it
            // unchanged.
            @Override // com.tencent.smtt.sdk.WebViewClient
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                if (webclientlistener != null) {
                    if (webclientlistener.onPageStarted(webView, s, bitmap)) {
                        return;
                    }
                }

                super.onPageStarted(webView, s, bitmap);
            }

            @Override // com.tencent.smtt.sdk.WebViewClient

            public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest request) {
                if (webclientlistener != null) {
                    WebResourceResponse response = webclientlistener.shouldInterceptRequest(webView, request);
                    if (response != null) {
                        return response;
                    }
                }
                return super.shouldInterceptRequest(webView, request);

            }
        });
    }

}
