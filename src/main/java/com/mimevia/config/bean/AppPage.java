package com.mimevia.config.bean;

import com.mimevia.utils.AppUtils;

/**
 * A picked app page, posted (sticky) on EventBus: pkg is the package and page the activity class.
 */
public class AppPage {
    public String pkg;
    public String page;
    public AppUtils.AppInfo appInfo;

    public AppPage() {
    }

    public AppPage(String pkg, String page, AppUtils.AppInfo appInfo) {
        this.pkg = pkg;
        this.page = page;
        this.appInfo = appInfo;
    }

    public String getPkg() {
        return pkg;
    }

    public String getPage() {
        return page;
    }

    public AppUtils.AppInfo getAppInfo() {
        return appInfo;
    }

    @Override
    public String toString() {
        return pkg + "/" + page;
    }
}
