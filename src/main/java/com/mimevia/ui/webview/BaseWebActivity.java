package com.mimevia.ui.webview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;

import com.mimevia.androidjs.databinding.ActivityBaseWebBinding;
import com.mimevia.ui.BaseActivity;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;

/**
 * In-app browser for web pages, local html files and html text (articles). A toolbar shows the
 * title and, when asked for, a menu to refresh, copy the address or open it in another browser.
 * Back steps through the page history before closing.
 */
public class BaseWebActivity extends BaseActivity {

    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_URL = "url";
    public static final String EXTRA_PADDING = "padding";
    public static final String EXTRA_SHOWMENU = "showmenu";

    private static final int MENU_REFRESH = 1;
    private static final int MENU_COPY = 2;
    private static final int MENU_BROWSER = 3;

    protected ActivityBaseWebBinding binding;
    protected WebView webView;
    protected ProgressBar progressBar;
    protected Toolbar toolbar;
    private String mTitle;
    private String mUrl;
    private boolean mShowMenu;

    public static void browerurl(Context context, String title, String url, boolean isshowpadding) {
        browerurl(context, title, url, isshowpadding, true);
    }

    /**
     * @param isshowpadding keep the page clear of the status bar (the page is laid out under a
     *                      transparent status bar, padded by its height)
     * @param showmenu      show the refresh / copy / browser menu
     */
    public static void browerurl(Context context, String title, String url, boolean isshowpadding, boolean showmenu) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(context, BaseWebActivity.class)
                .putExtra(EXTRA_TITLE, title)
                .putExtra(EXTRA_URL, url)
                .putExtra(EXTRA_PADDING, isshowpadding)
                .putExtra(EXTRA_SHOWMENU, showmenu);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTitle = getIntent().getStringExtra(EXTRA_TITLE);
        mUrl = getIntent().getStringExtra(EXTRA_URL);
        mShowMenu = getIntent().getBooleanExtra(EXTRA_SHOWMENU, true);
        boolean padding = getIntent().getBooleanExtra(EXTRA_PADDING, false);
        if (TextUtils.isEmpty(mUrl)) {
            finish();
            return;
        }
        binding = ActivityBaseWebBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        LinearLayoutCompat container = binding.container;
        container.setOrientation(LinearLayoutCompat.VERTICAL);
        if (padding) {
            BarUtils.transparentStatusBar(this);
            container.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0);
        }

        toolbar = new Toolbar(this);
        toolbar.setBackgroundColor(Color.WHITE);
        container.addView(toolbar, new LinearLayoutCompat.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(56)));
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());

        progressBar = new ProgressBar(this, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        container.addView(progressBar, new LinearLayoutCompat.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(3)));

        webView = new WebView(this);
        container.addView(webView, new LinearLayoutCompat.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        setToolbarTitle(TextUtils.isEmpty(mTitle) ? mUrl : mTitle);
        initWebView(webView);
        load(mUrl);
    }

    @SuppressLint("SetJavaScriptEnabled")
    protected void initWebView(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return handleUrl(request.getUrl());
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                progressBar.setVisibility(View.GONE);
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                // A page title is used only when the caller gave none.
                if (TextUtils.isEmpty(mTitle) && !TextUtils.isEmpty(title)) {
                    setToolbarTitle(title);
                }
            }
        });
    }

    /**
     * Web and file addresses stay in this page; other schemes (app deep links, tel:, mailto:)
     * go to whatever app handles them.
     */
    private boolean handleUrl(Uri uri) {
        String scheme = uri.getScheme();
        if (scheme == null || "http".equals(scheme) || "https".equals(scheme)
                || "file".equals(scheme) || "about".equals(scheme) || "data".equals(scheme)) {
            return false;
        }
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (Exception e) {
            ToastUtils.showShort(e.getMessage());
        }
        return true;
    }

    /**
     * An absolute path is shown as a local file, text that starts with "<" as html, anything
     * else as an address.
     */
    public void load(String url) {
        String value = url.trim();
        if (value.startsWith("/")) {
            webView.loadUrl("file://" + value);
        } else if (value.startsWith("<")) {
            webView.loadDataWithBaseURL(null, value, "text/html", "utf-8", null);
        } else {
            webView.loadUrl(value);
        }
    }

    public String getCurrentUrl() {
        String current = webView != null ? webView.getUrl() : null;
        return TextUtils.isEmpty(current) ? mUrl : current;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (mShowMenu) {
            menu.add(Menu.NONE, MENU_REFRESH, 0, "刷新");
            menu.add(Menu.NONE, MENU_COPY, 1, "复制链接");
            menu.add(Menu.NONE, MENU_BROWSER, 2, "浏览器打开");
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case MENU_REFRESH:
                webView.reload();
                return true;
            case MENU_COPY:
                ClipboardUtils.copyText(getCurrentUrl());
                ToastUtils.showShort(getCurrentUrl());
                return true;
            case MENU_BROWSER:
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getCurrentUrl())));
                } catch (Exception e) {
                    ToastUtils.showShort(e.getMessage());
                }
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (webView != null) {
            webView.onResume();
        }
    }

    @Override
    protected void onPause() {
        if (webView != null) {
            webView.onPause();
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            ViewGroup parent = (ViewGroup) webView.getParent();
            if (parent != null) {
                parent.removeView(webView);
            }
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }
}
