/*
 * Default AdviceShower that keeps an app id and per-slot ad ids in a SharePreferenceStorage
 * created by init. It reads privacy and device settings from the app's default SharedPreferences.
 * Each showAd method first fills the app id from storage when the field is null. It then returns
 * false if the app id or the slot id is empty, and otherwise hands both ids to the matching show
 * method. In this class those show methods, init, unInit and the dialog method return only false
 * or 0. init has to run before set, get or any showAd call, because it creates spUtils.
 */
package com.mimevia.advice.Interface;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.mimevia.advice.SharePreferenceStorage;
import com.blankj.utilcode.util.Utils;

public class BaseAdviceShower implements com.mimevia.advice.Interface.AdviceShower {
    /**
     * Cached app id: init sets it, or a showAd method fills it from the stored appid value the
     * first time it finds the field null.
     */
    protected String appid = null;
    protected String adtype = null;
    /**
     * Read by isInit; nothing in this class sets it, so it stays false unless a subclass changes
     * it.
     */
    protected volatile boolean sInit = false;
    /**
     * Null until init runs; set and get dereference it, so they throw NullPointerException if
     * called before init.
     */
    protected SharePreferenceStorage spUtils;

    @Override
    public boolean isInit() {
        return sInit;
    }


    public String getImei() {
        return def().getString("imei", null);
    }

    public String getOaid() {
        return def().getString("oaid", null);
    }


    public boolean isCanReadInstalledPackages() {
        // Defaults to true when the key is absent, as the android id, wifi state and phone state
        // checks also do; the recommend, mac address and location checks default to false.
        return def().getBoolean("key_advice_installed", true);
    }

    public boolean isPersonalAd() {
        // Inverted flag: with key_advice_privacy unset (false) this returns true, and storing true
        // there turns personalised ads off.
        return !def().getBoolean("key_advice_privacy", false);
    }

    // 编程化推荐
    public boolean isProgrammaticRecommend() {
        return def().getBoolean("key_advice_recommend",false);
    }
    /*
   * mac地址
   * */
    public String getMacAddress() {
        // A missing mac value comes back as an empty string, while imei, oaid and androidid
        // default to null.
        return def().getString("mac", "");
    }

    // 是否允许使用mac地址
    public boolean isCanUseMacAddress() {
        return def().getBoolean("key_advice_macaddress",false);
    }

    public String getAndroidId() {
        return def().getString("androidid", null);
    }

    public boolean isCanUseAndroidId() {
        return def().getBoolean("key_advice_androidid", true);
    }

    public boolean isCanUseWifiState() {
        return def().getBoolean("key_advice_wifi_state", true);
    }

    public boolean isCanUseLocation() {
        return def().getBoolean("key_advice_location", false);
    }
    //phone
    public boolean isCanUsePhoneState() {
        return def().getBoolean("key_advice_phone_state", true);
    }
    /**
     * Default SharedPreferences, created on the first def() call from the application returned by
     * Utils.getApp() and reused after that.
     */
    protected SharedPreferences defpreference;

    public SharedPreferences def() {
        if (null == defpreference) {
            defpreference = PreferenceManager.getDefaultSharedPreferences(Utils.getApp());
        }
        return defpreference;
    }

    @Override
    public String getAppId(String ad) {
        if (appid != null) {
            return appid;
        }
        return get("appid");
    }

    @Override
    public boolean init(Context context, String ad, String appId, String info, SdkInitListener initListener) {
        spUtils = new SharePreferenceStorage(ad);

        adtype = ad;
        appid = appId;
        set("appid", appId);
        set("info", info);
        return false;
    }

    @Override
    public void set(String type, String id) {
        // The showAd methods read their slot ids from the keys splash, banner, native, chaping,
        // fullvideo, reward and draw, so those are the type values that matter to them.
        spUtils.put(type, id);
    }

    @Override
    public String get(String ad) {
        return spUtils.getString(ad);
    }

    @Override
    public boolean unInit() {
        // Returns false and leaves sInit, appid and spUtils as they are.
        return false;
    }


    @Override
    public void setPrivacy(boolean isPrivacy) {

    }

    @Override
    public void requestPermission(Activity context) {
    }

    @Override
    public void goTestPage(Activity context) {
    }

    @Override
    public boolean showAdSplash(Activity activity, ViewGroup viewGroup, SplashListener listener) {
        if (null == appid) appid = get("appid");
        if (TextUtils.isEmpty(appid.trim())) {
            return false;
        }
        String adId = get("splash");
        // Only the splash path trims its slot id. The other showAd methods use TextUtils.isEmpty
        // alone, so an id made only of spaces passes there but fails here.
        if (TextUtils.isEmpty(adId.trim())) {
            return false;
        }
        return showSplash(activity, appid, adId, viewGroup, listener);
    }


    @Override
    public boolean showSplash(Activity activity, String id, String adId, ViewGroup viewGroup, SplashListener listener) {
        // Returns false in this class, and showAdSplash passes that result straight back to its
        // caller.
        return false;
    }


    @Override
    public boolean showAdBanner(Context context, ViewGroup viewGroup, int height, int width, BannerListener listener) {
        if (null == appid) appid = get("appid");
        if (TextUtils.isEmpty(appid.trim())) {
            return false;
        }
        String adId = get("banner");
        if (TextUtils.isEmpty(adId)) {
            return false;
        }

        return showBanner(context, appid, adId, viewGroup, height, width, listener);
    }

    @Override
    public boolean showBanner(Context context, String id, String adId, ViewGroup viewGroup, int height, int width, BannerListener listener) {
        return false;
    }

    @Override
    public boolean showAdNative(Context context, ViewGroup viewGroup, NativeListener listener) {
        if (null == appid) appid = get("appid");
        if (TextUtils.isEmpty(appid.trim())) {
            return false;
        }
        String adId = get("native");
        if (TextUtils.isEmpty(adId)) {
            return false;
        }
        return showNative(context, appid, adId, viewGroup, listener);
    }

    @Override
    public boolean showNative(Context context, String id, String adId, ViewGroup viewGroup, NativeListener listener) {
        return false;
    }

    @Override
    public boolean showAdInterstitial(Activity activity, String vertical, int viewId, InterstialListener listener) {
        if (null == appid) appid = get("appid");
        if (TextUtils.isEmpty(appid.trim())) {
            return false;
        }
        // The interstitial slot id is stored under the chaping key.
        String adId = get("chaping");
        if (TextUtils.isEmpty(adId)) {
            return false;
        }
        return showInterstitial(activity, appid, adId, vertical, viewId, listener);
    }

    @Override
    public boolean showInterstitial(Activity activity, String id, String adId, String vertical, int viewId, InterstialListener listener) {
        return false;
    }

    @Override
    public boolean showAdFullVideo(Activity activity, int viewId, FullVideoListener listener) {
        if (null == appid) appid = get("appid");
        if (TextUtils.isEmpty(appid.trim())) {
            return false;
        }
        String adId = get("fullvideo");
        if (TextUtils.isEmpty(adId)) {
            return false;
        }
        return showFullVideo(activity, appid, adId, viewId, listener);
    }

    @Override
    public boolean showFullVideo(Activity activity, String id, String adId, int viewId, FullVideoListener listener) {
        return false;
    }

    @Override
    public boolean showAdRewardVideo(Activity activity, String vertical, int viewId, RewardListener listener) {
        if (null == appid) appid = get("appid");
        if (TextUtils.isEmpty(appid.trim())) {
            return false;
        }
        String adId = get("reward");
        if (TextUtils.isEmpty(adId)) {
            return false;
        }
        return showRewardVideo(activity, appid, adId, vertical, viewId, listener);
    }

    @Override
    public boolean showRewardVideo(Activity activity, String id, String adId, String vertical, int viewId, RewardListener listener) {
        return false;
    }

    @Override
    public boolean showAdDrawVideo(Activity activity, ViewGroup viewGroup, DrawFeedListener listener) {
        if (null == appid) appid = get("appid");
        if (TextUtils.isEmpty(appid.trim())) {
            return false;
        }
        String adId = get("draw");
        if (TextUtils.isEmpty(adId)) {
            return false;
        }
        return showDrawVideo(activity, appid, adId, viewGroup, listener);
    }

    @Override
    public boolean showDrawVideo(Activity activity, String id, String adId, ViewGroup viewGroup, DrawFeedListener listener) {
        return false;
    }

    /**
     * Returns 0 in this class and never calls the listener.
     */
    @Override
    public int showOpenOrInstallAppDialog(AppOpenInstallListener listener) {
        return 0;
    }
}
