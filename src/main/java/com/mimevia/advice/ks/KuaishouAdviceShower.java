/*
 * Adapts KsAdSDK to the BaseAdviceShower contract, so callers can initialize the SDK and load and
 * show splash, feed, interstitial, reward and full-screen video ads, as well as content and tube
 * pages. The splash, native, interstitial, reward and private full-video methods first call
 * initIfNeed. When the SDK is not up yet, that call reads the app id from the Ks bean, so
 * setKuaishou must run before them. Each loader parses the string slot id into a long for a
 * KsScene and forwards SDK callbacks to the caller's listener, tagged with the inherited adtype.
 * Loaded ad objects are kept in instance fields. getConfig answers the SDK's device-identifier and
 * permission queries by delegating to base-class getters.
 */
package com.mimevia.advice.ks;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.mimevia.advice.Interface.AppOpenInstallListener;
import com.mimevia.advice.Interface.BannerListener;
import com.mimevia.advice.Interface.BaseAdviceShower;
import com.mimevia.advice.Interface.DrawFeedListener;
import com.mimevia.advice.Interface.FullVideoListener;
import com.mimevia.advice.Interface.InterstialListener;
import com.mimevia.advice.Interface.NativeListener;
import com.mimevia.advice.Interface.RewardListener;
import com.mimevia.advice.Interface.SdkInitListener;
import com.mimevia.advice.Interface.SplashListener;
import com.mimevia.advice.bean.Ks;
import com.mimevia.advice.gdt.GdtAdviceShower;
import com.blankj.utilcode.util.Utils;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsAdVideoPlayConfig;
import com.kwad.sdk.api.KsContentPage;
import com.kwad.sdk.api.KsCustomController;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsInitCallback;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.kwad.sdk.api.KsTubePage;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.kwad.sdk.api.SdkConfig;
import com.kwad.sdk.api.tube.KSTubeParam;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Description 快手广告实现
 */
public class KuaishouAdviceShower extends BaseAdviceShower {
    /**
     * Supplies the app id and the content slot id to initIfNeed, goContentPage, getContentPage and
     * getDuanjuPage. It is null until setKuaishou runs, and those calls dereference it.
     */
    private Ks kuaishou;
    /**
     * Holds the shared instance returned by getInstance; the constructor also writes it, so the
     * most recently constructed object replaces any earlier one.
     */
    public static KuaishouAdviceShower kuaishoushower;
    /**
     * Holds the last full-screen video ad loaded. The interaction callbacks read this field rather
     * than a local, so a later load changes which ad the earlier callbacks report.
     */
    private KsFullScreenVideoAd fullScreenVideoAd;

    /**
     * Creates the shared instance lazily. The method is synchronized on this class and the block
     * also locks GdtAdviceShower.class. If the public constructor already ran, that object is
     * returned unchanged.
     */
    public static synchronized KuaishouAdviceShower getInstance() {
        synchronized (GdtAdviceShower.class) {
            if (kuaishoushower == null) {
                kuaishoushower = new KuaishouAdviceShower();
            }
        }
        return kuaishoushower;
    }

    /**
     * Registers this object as the shared instance, so a later getInstance returns it instead of
     * creating one.
     */
    public KuaishouAdviceShower() {
        kuaishoushower = this;
    }

    @Override
    public boolean unInit() {
        // Shuts down the SDK and reports true unconditionally; an exception from unInit propagates
        // rather than becoming false.
        KsAdSDK.unInit();
        return true;
    }

    public void setKuaishou(Ks kuaishou) {
        this.kuaishou = kuaishou;
    }

    /**
     * Initializes only when KsAdSDK reports no prior init, passing the inherited adtype as it
     * stands and no init listener, so the result of this init is not reported to anyone.
     */
    public void initIfNeed() {
        if (!KsAdSDK.haseInit())
            init(Utils.getApp(), adtype, kuaishou.getAppid(), null, null);
    }

    @Override
    public boolean init(Context context, String adtype, String adid, String mAd, SdkInitListener aListener) {
        // Runs base init first, then builds the config with adid as the SDK app id, initializes
        // and starts the SDK. Any exception, including one from the base call, yields false. True
        // only means nothing threw, because success arrives later through the start callback.
        try {
            super.init(context, adtype, adid, mAd, aListener);
            SdkConfig sdkConfig = getConfig(adid);
            KsAdSDK.init(context, sdkConfig);
            KsAdSDK.start();
            return true;
        } catch (Exception o) {
            return false;
        }
    }

    /**
     * Builds the SDK config: adid becomes the app id and notifications are shown. The custom
     * controller answers the SDK's privacy queries through BaseAdviceShower getters, except
     * location, which is always allowed, and the IMEI list, network state and storage permission,
     * which keep the SDK defaults.
     */
    private SdkConfig getConfig(String adid) {
        return new SdkConfig.Builder()
                .appId(adid)
                .showNotification(true)
                .setStartCallback(new KsInitCallback() {
                    @Override
                    public void onSuccess() {
                        // Records success in the inherited sInit flag; a failure callback leaves
                        // the flag as it was.
                        sInit = true;
                    }

                    @Override
                    public void onFail(int i, String s) {

                    }
                })
                .customController(new KsCustomController() {
                    @Override
                    public boolean canUsePhoneState() {
                        return isCanUsePhoneState();
                    }

                    @Override
                    public String getImei() {
                        return KuaishouAdviceShower.this.getImei();
                    }

                    @Override
                    public String[] getImeis() {
                        return super.getImeis();
                    }

                    @Override
                    public String getAndroidId() {
                        return KuaishouAdviceShower.this.getAndroidId();
                    }

                    @Override
                    public boolean canUseOaid() {
                        // Allows OAID use exactly when the getter below yields a non-empty id, so
                        // both null and an empty result mean no.
                        return !TextUtils.isEmpty(getOaid());
                    }

                    @Override
                    public String getOaid() {
                        return KuaishouAdviceShower.this.getOaid();
                    }

                    @Override
                    public boolean canUseMacAddress() {
                        return isCanUseMacAddress();
                    }

                    @Override
                    public String getMacAddress() {
                        return KuaishouAdviceShower.this.getMacAddress();
                    }

                    @Override
                    public boolean canUseNetworkState() {
                        return super.canUseNetworkState();
                    }

                    @Override
                    public boolean canReadInstalledPackages() {
                        return isCanReadInstalledPackages();
                    }

                    @Override
                    public boolean canUseStoragePermission() {
                        return super.canUseStoragePermission();
                    }

                    @Override
                    public boolean canReadLocation() {
                        return true;
                    }
                })
                .build();
    }

    @Override
    public boolean isInit() {
        // Reports the SDK's own init state, not the sInit flag set by the start callback.
        return KsAdSDK.haseInit();
    }

    @Override
    public void requestPermission(Activity activity) {

    }

    @Override
    public String getAppId(String adtype) {
        // Ignores adtype and returns the app id the SDK was initialized with.
        return KsAdSDK.getAppId();
    }

    @Override
    public boolean showSplash(Activity activity, String appid, String splash, ViewGroup vg, SplashListener splashListener) {
        initIfNeed();
        if (splashListener != null) {
            // Announces the source before loading. For example, appid "a1" and splash "123" give
            // "appid:a1----splash:123".
            splashListener.onAdType(adtype, "appid:" + appid + "----splash:" + splash);
        }
        // splash must be a decimal long, or Long.parseLong throws NumberFormatException; nothing
        // here catches it.
        KsScene scene = new KsScene.Builder(Long.parseLong(splash)).build();
        // Loading is asynchronous, and the method returns true at once, meaning only that the
        // request was issued.
        KsAdSDK.getLoadManager().loadSplashScreenAd(scene, new KsLoadManager.SplashScreenAdListener() {
            @Override
            public void onError(int i, String s) {
                if (splashListener != null)
                    splashListener.onNoAd(adtype, "" + i + ":" + s);
            }

            @Override
            public void onRequestResult(int i) {
            }

            @Override
            public void onSplashScreenAdLoad(KsSplashScreenAd ksSplashScreenAd) {
                // Show error, normal end and skip all call next, so the caller moves on the same
                // way in each case.
                KsSplashScreenAd.SplashScreenAdInteractionListener splashScreenAdInteractionListener = new KsSplashScreenAd.SplashScreenAdInteractionListener() {
                    @Override
                    public void onAdShowError(int i, String s) {
                        if (splashListener != null)
                            splashListener.next(adtype);
                    }

                    @Override
                    public void onAdShowStart() {
                        // Passes the ad object itself, so the listener can inspect what started
                        // showing.
                        if (splashListener != null)
                            splashListener.startShow(adtype, ksSplashScreenAd);
                    }

                    @Override
                    public void onAdShowEnd() {
                        if (splashListener != null)
                            splashListener.next(adtype);
                    }

                    @Override
                    public void onAdClicked() {
                        if (splashListener != null)
                            splashListener.onClicked(adtype, ksSplashScreenAd);
                    }

                    @Override
                    public void onDownloadTipsDialogShow() {
                    }

                    @Override
                    public void onDownloadTipsDialogDismiss() {
                    }

                    @Override
                    public void onDownloadTipsDialogCancel() {
                    }

                    @Override
                    public void onSkippedAd() {
                        if (splashListener != null)
                            splashListener.next(adtype);
                    }
                };
                if (ksSplashScreenAd != null) {
                    // The splash view goes into vg only once an ad arrives. vg must be non-null
                    // for this to succeed, and the activity passed to the call is handed to the
                    // SDK to build the view.
                    vg.addView(ksSplashScreenAd.getView(activity, splashScreenAdInteractionListener));
                }

            }
        });
        return true;
    }

    @Override
    public boolean showNative(Context activity, final String appid, final String native_id, final ViewGroup vg, final NativeListener nativeListener) {
        initIfNeed();
        // Any exception while building or issuing the request, such as a non-numeric native_id, is
        // swallowed, and the method still returns true.
        try {
            KsLoadManager mKsLoadManager = KsAdSDK.getLoadManager();
            // adNum(1) asks for a single feed ad, and only the first element of the result is used
            // below.
            KsScene.Builder mKsSceneBuilder = new KsScene.Builder(Long.parseLong(native_id)).adNum(1);
            mKsLoadManager.loadConfigFeedAd(mKsSceneBuilder.build(), new KsLoadManager.FeedAdListener() {
                @Override
                public void onError(int i, String s) {
                    if (null != nativeListener)
                        nativeListener.onNoAd("ks", i + ":" + s);
                }

                @Override
                public void onFeedAdLoad(List<KsFeedAd> list) {
                    // A null or empty list produces no listener callback at all, whereas onError
                    // reports onNoAd.
                    if (list != null && !list.isEmpty()) {
                        KsFeedAd ksFeedAd = list.get(0);
                        ksFeedAd.setVideoPlayConfig(new KsAdVideoPlayConfig.Builder()
                                .videoSoundEnable(false)  // 初始化播放时的音效状态
                                .dataFlowAutoStart(true) // 流量下自动播放
                                .build());
                        // Clears vg first, so repeated calls replace the feed view instead of
                        // stacking views; -2, -2 is WRAP_CONTENT for width and height.
                        vg.removeAllViews();
                        vg.addView(ksFeedAd.getFeedView(vg.getContext()), -2, -2);
                        // The listener tag here is the literal "ks", not adtype as in the other
                        // loaders.
                        if (null != nativeListener)
                            nativeListener.onShowed("ks", 0F);
                    }
                }
            });
        } catch (Exception o) {

        }
        return true;
    }

    /**
     * Holds the last interstitial ad loaded, so it stays referenced after the load callback
     * returns.
     */
    private KsInterstitialAd ksInterstitialAd;

    @Override
    public boolean showInterstitial(Activity activity, String appid, String ins_id, String rea, int control, InterstialListener interstialListener) {
        initIfNeed();
        // Requests one interstitial; ins_id must parse as a long.
        KsScene scene = new KsScene.Builder(Long.parseLong(ins_id)).adNum(1).build();
        KsAdSDK.getLoadManager().loadInterstitialAd(scene, new KsLoadManager.InterstitialAdListener() {
            @Override
            public void onError(int i, String s) {
            }

            @Override
            public void onRequestResult(int i) {
            }

            @Override
            public void onInterstitialAdLoad(List<KsInterstitialAd> list) {
                // Whatever ad is loaded is shown right away, with sound off. The method returns
                // false while the load goes on in the background.
                if (list != null && list.size() > 0) {
                    ksInterstitialAd = list.get(0);
                    ksInterstitialAd.setAdInteractionListener(new KsInterstitialAd.AdInteractionListener() {
                        @Override
                        public void onAdClicked() {
                        }

                        @Override
                        public void onAdShow() {
                        }

                        @Override
                        public void onAdClosed() {

                        }

                        @Override
                        public void onPageDismiss() {
                        }

                        @Override
                        public void onVideoPlayError(int code, int extra) {
                        }

                        @Override
                        public void onVideoPlayEnd() {
                        }

                        @Override
                        public void onVideoPlayStart() {
                        }

                        @Override
                        public void onSkippedAd() {
                        }

                    });
                    // Shows the ad with the activity captured at call time, so that activity must
                    // still be usable when the load callback fires.
                    ksInterstitialAd.showInterstitialAd(activity, new KsVideoPlayConfig.Builder()
                            .videoSoundEnable(false).build());
                } else {
                    JSONObject json = new JSONObject();
                    try {
                        json.put("code", -40003);
                        json.put("msg", "ks no ad");
                    } catch (JSONException e) {
                    }
                    // failure
                }
            }
        });
        return false;
    }

    /**
     * Announces the slot, loads one full-screen ad and stores it in fullScreenVideoAd. It then
     * reports onAdType and onReceive, wires the playback callbacks and shows the ad with a null
     * play config. It returns true as soon as the request is issued.
     */
    private boolean showFullVideoAdvice(final Activity context, String appid, final String fun_vedio, FullVideoListener fullVideoListener) {
        initIfNeed();
        if (fullVideoListener != null) {
            fullVideoListener.onAdType(adtype, "appid:" + appid + "----fullvideo:" + fun_vedio);
        }
        // fun_vedio must parse as a long, or NumberFormatException escapes to the caller.
        KsScene scene = new KsScene.Builder(Long.parseLong(fun_vedio)).build();
        KsAdSDK.getLoadManager().loadFullScreenVideoAd(scene, new KsLoadManager.FullScreenVideoAdListener() {
            @Override
            public void onError(int i, String s) {
                if (fullVideoListener != null) {
                    fullVideoListener.onNoAd(adtype, i + ":" + s);
                }
            }

            @Override
            public void onFullScreenVideoResult(List<KsFullScreenVideoAd> list) {
            }

            @Override
            public void onFullScreenVideoAdLoad(List<KsFullScreenVideoAd> list) {
                // A null or empty list ends silently here; only onError reports onNoAd.
                if (list != null && list.size() > 0) {
                    fullScreenVideoAd = list.get(0);
                    if (fullVideoListener != null) {
                        // onAdType fires a second time, now with the ad object instead of the
                        // descriptive string sent before loading.
                        fullVideoListener.onAdType(adtype, fullScreenVideoAd);
                        fullVideoListener.onReceive(adtype, fullScreenVideoAd);
                    }
                    fullScreenVideoAd.setFullScreenVideoAdInteractionListener(new KsFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                        @Override
                        public void onAdClicked() {
                            if (fullVideoListener != null) {
                                fullVideoListener.onClicked(adtype, fullScreenVideoAd);
                            }
                        }

                        @Override
                        public void onPageDismiss() {
                            if (fullVideoListener != null) {
                                fullVideoListener.onClosed(adtype);
                            }
                        }

                        @Override
                        public void onSkippedVideo() {
                            if (fullVideoListener != null) {
                                fullVideoListener.onVideoPageClose(adtype);
                            }
                        }

                        @Override
                        public void onVideoPlayEnd() {
                            if (fullVideoListener != null) {
                                fullVideoListener.onVideoComplete(adtype);
                            }
                        }

                        @Override
                        public void onVideoPlayError(int code, int extra) {
                            if (fullVideoListener != null) {
                                fullVideoListener.onVideoError(adtype, fullScreenVideoAd);
                            }
                        }

                        @Override
                        public void onVideoPlayStart() {
                            if (fullVideoListener != null) {
                                fullVideoListener.onVideoStart(adtype);
                            }
                        }
                    });
                    // The ad is shown only after the interaction listener is set, so playback
                    // callbacks are in place before it starts.
                    fullScreenVideoAd.showFullScreenVideoAd(context, null);
                }
            }
        });
        return true;
    }

    /**
     * Returns true whenever goContentPage completes. Failures there, such as a null Ks bean or a
     * non-numeric content id, surface as exceptions.
     */
    public boolean showContentPage(Context activity) {
        goContentPage(activity);
        return true;
    }

    @Override
    public boolean showRewardVideo(final Activity activity, final String appid, final String rewardid, String advice, int adstyle, RewardListener rewardResultListener) {
        initIfNeed();
        if (rewardResultListener != null) {
            rewardResultListener.onAdType(adtype, "appid:" + appid + "----reward:" + rewardid);
        }
        // rewardid must parse as a long.
        KsScene.Builder builder = new KsScene.Builder(Long.parseLong(rewardid));
        // The reward callback extra data carries the fixed string "userid" under the key "userid",
        // the same for every call.
        String userid = "userid";
        Map<String, String> extraMap = new HashMap<>();
        extraMap.put("userid", userid);
        builder.rewardCallbackExtraData(extraMap);
        KsScene scene = builder.build();
        KsAdSDK.getLoadManager().loadRewardVideoAd(scene, new KsLoadManager.RewardVideoAdListener() {
            @Override
            public void onError(int i, String s) {
                if (rewardResultListener != null)
                    rewardResultListener.onRewardFail(adtype, i + ":" + s);
            }

            @Override
            public void onRewardVideoResult(List<KsRewardVideoAd> list) {
            }

            @Override
            public void onRewardVideoAdLoad(List<KsRewardVideoAd> list) {
                if (list != null && list.size() > 0) {
                    // Stores the ad in the rewardVideoAd field, and the callbacks below read that
                    // field. If a second load finishes before the first ad's events, those events
                    // report the newer ad.
                    rewardVideoAd = list.get(0);
                    if (rewardResultListener != null) {
                        rewardResultListener.onAdType(adtype, rewardVideoAd);
                        rewardResultListener.onReceive(adtype, rewardVideoAd);
                    }
                    rewardVideoAd.setRewardAdInteractionListener(new KsRewardVideoAd.RewardAdInteractionListener() {
                        @Override
                        public void onAdClicked() {
                            if (rewardResultListener != null) {
                                rewardResultListener.onClicked(adtype, rewardVideoAd);
                            }
                        }

                        @Override
                        public void onPageDismiss() {
                            if (rewardResultListener != null) {
                                rewardResultListener.onClosed(adtype);
                            }
                        }

                        @Override
                        public void onVideoPlayError(int code, int extra) {
                            if (rewardResultListener != null) {
                                // Reports playback errors as "code:extra"; for example, 3 and -1
                                // give "3:-1".
                                rewardResultListener.onVideoError(adtype, code + ":" + extra);
                            }
                        }

                        @Override
                        public void onVideoPlayEnd() {
                            if (rewardResultListener != null) {
                                rewardResultListener.onVideoComplete(adtype);
                            }
                        }

                        @Override
                        public void onVideoPlayStart() {
                            // Play start triggers both onVideoStart and onShowed, so the listener
                            // gets its show notice at this point.
                            if (rewardResultListener != null) {
                                rewardResultListener.onVideoStart(adtype);
                                rewardResultListener.onShowed(adtype, 0F);
                            }
                        }

                        @Override
                        public void onVideoSkipToEnd(long l) {
                        }

                        @Override
                        public void onRewardVerify() {
                            if (rewardResultListener != null) {
                                // Verification passes the fixed value 20 to onReward, whatever the
                                // slot or ad.
                                rewardResultListener.onReward(adtype, 20);
                            }

                        }

                        @Override
                        public void onExtraRewardVerify(int i) {
                        }

                        @Override
                        public void onRewardStepVerify(int i, int i1) {
                        }

                    });
                    rewardVideoAd.showRewardVideoAd(activity, null);
                } else {
                    // Unlike the other loaders, an empty list is reported: a JSON object with code
                    // -40003 and msg "ks no ad" goes to onNoAd.
                    JSONObject json = new JSONObject();
                    try {
                        json.put("code", -40003);
                        json.put("msg", "ks no ad");
                    } catch (JSONException e) {
                    }
                    // failure
                    if (rewardResultListener != null)
                        rewardResultListener.onNoAd(adtype, json);
                }

            }
        });
        return true;
    }

    /**
     * Holds the last reward ad loaded by showRewardVideo.
     */
    private KsRewardVideoAd rewardVideoAd;

    /**
     * Starts KSContentPageActivity with the content slot as a long ADPID, the app id as APPID and
     * a JSON OPTIONS string. The given context only builds the Intent, while the application
     * context starts it, which is why FLAG_ACTIVITY_NEW_TASK is set.
     */
    public void goContentPage(Context activity) {
        Intent intent = new Intent(activity, KSContentPageActivity.class);
        intent.putExtra("ADPID", Long.parseLong(kuaishou.getContent()));
        intent.putExtra("APPID", kuaishou.getAppid());
        JSONObject object = new JSONObject();
        try {
            object.put("backgroup", "#ff000000");
        } catch (JSONException e) {
            // put with a non-null key and a string value does not throw, so this rethrow is not
            // expected to run.
            throw new RuntimeException(e);
        }
        intent.putExtra("OPTIONS", object.toString());
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Utils.getApp().startActivity(intent);
    }

    /**
     * Loads a content page synchronously on the Ks content slot. Unlike the show methods, it does
     * not call initIfNeed first.
     */
    public KsContentPage getContentPage(Context activity) {
        KsScene scene = new KsScene.Builder(Long.parseLong(kuaishou.getContent())).build();
        KsContentPage contentPage = KsAdSDK.getLoadManager().loadContentPage(scene);
        return contentPage;
    }

    /**
     * Builds a tube page on the same content slot as getContentPage, with detail page mode 0, the
     * tube panel entry and auto-opened play page disabled, and count free episodes. The flags map
     * as follows: f to the unlock tip dialog, f1 to the detail title bar, f2 to the bottom title,
     * f3 to the bottom description and f4 to the play seekbar.
     */
    public KsTubePage getDuanjuPage(final Context activity, String userid, int count, boolean f, boolean f1,
                                    boolean f2, boolean f3, boolean f4) {
        KsScene scene = new KsScene.Builder(Long.parseLong(kuaishou.getContent())).build();
        KSTubeParam parm = KSTubeParam.obtain()
                .setDetailPageMode(0)
                .setDisableShowTubePanelEntry(true)
                .setDisableAutoOpenPlayPage(true)
                .setUserId(userid)
                .setFreeEpisodeCount(count)
                .setDisableUnLockTipDialog(f)
                .setHideDetailTitleBar(f1)
                .setHideDetailBottomDesc(f3)
                .setHideDetailBottomTitle(f2)
                .setHideDetailPlaySeekbar(f4);
        KsTubePage contentPage = KsAdSDK.getLoadManager().loadTubePage(scene, parm);
        return contentPage;
    }

    @Override
    public boolean showBanner(Context context, String appid, String banner, ViewGroup vg, int width, int height,
                              BannerListener bannerListener) {
        // Returns false without loading anything or calling the listener.
        return false;
    }

    @Override
    public boolean showDrawVideo(Activity activity, String appid, String draw_video, ViewGroup vg, DrawFeedListener drawListener) {
        // Returns false without loading anything or calling the listener.
        return false;
    }

    @Override
    public boolean showFullVideo(Activity activity, String appid, String fun_vedio, int control, FullVideoListener fullVideoListener) {
        // Returns false without loading; the full-screen flow above is reachable only through the
        // private showFullVideoAdvice.
        return false;
    }

    @Override
    public int showOpenOrInstallAppDialog(AppOpenInstallListener listener) {
        // Returns 0 without showing any dialog or calling the listener.
        return 0;
    }
}
