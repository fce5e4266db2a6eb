package com.mimevia.constant;

import android.os.Environment;

import java.io.File;

/**
 * App-wide constants. The backend URLs all hang off one base address that is read once, when the
 * class loads: the system property "mimevia.backend.url", else the environment variable
 * MIMEVIA_BACKEND_URL, else {@link #DEFAULT_BACKEND}, a stand-in server on this device. For example
 * with the default base, apiurl is http://127.0.0.1:8765/api and scripturl is
 * http://127.0.0.1:8765/script.
 */
public class Constants {

    public static final String DEFAULT_BACKEND = "http://127.0.0.1:8765/";

    /**
     * Base address of the backend, always ending with "/".
     */
    public static final String backend = readBackend();

    //应用信息
    public static String appname = "AndroidJs";
    public static String apppkg = "com.mimevia.androidjs";
    public static String appchannel = "official";
    public static int appversion = 1;
    public static String appversionname = "1.0.0";

    /**
     * A script run by the welcome screen instead of loading the config. Empty means the normal
     * config flow.
     */
    public static String mainscript = "";

    //服务端地址
    /**
     * Retrofit base URL; every api call passes its own full URL on top of it.
     */
    public static String baseurl = backend;
    /**
     * Config api: GET ?action=getappconfig1, also the default for help articles
     * (?action=gethelparticle).
     */
    public static String apiurl = backend + "api";
    /**
     * Script api: GET ?action=getactivityscript, search, getscripts, getscript, downloadok.
     */
    public static String scripturl = backend + "script";
    /**
     * Reward api: POST of a signed JSON body with action "appreward".
     */
    public static String rewardurl = backend + "reward";
    /**
     * Invite-config api: GET ?action=myinviteconfigs, getsystemappinvitconfigs,
     * deleteinviteconfig; POST of a signed JSON body with action "updateinviteconfig".
     */
    public static String inviteurl = backend + "invite";
    public static String agreementurl = backend + "agreement.html";
    public static String privacyurl = backend + "privacy.html";

    /**
     * Key of the saved app config inside the per-version store.
     */
    public static final String key_app_config = "key_app_config";

    //本地目录
    public static String sharepath = new File(Environment.getExternalStorageDirectory(), "androidjs/share").getPath();
    public static String selfpath = new File(Environment.getExternalStorageDirectory(), "androidjs/apk").getPath();

    //短剧应用id，为空表示未配置
    public static String duanju_appid = "";

    //通知id
    public static final int notifycationid_debug = 1101;
    public static final int notifycationid_remotedebug = 1102;

    private static String readBackend() {
        String url = null;
        try {
            url = System.getProperty("mimevia.backend.url");
            if (url == null || url.trim().isEmpty()) {
                url = System.getenv("MIMEVIA_BACKEND_URL");
            }
        } catch (SecurityException ignored) {
        }
        if (url == null || url.trim().isEmpty()) {
            url = DEFAULT_BACKEND;
        }
        url = url.trim();
        return url.endsWith("/") ? url : url + "/";
    }
}
