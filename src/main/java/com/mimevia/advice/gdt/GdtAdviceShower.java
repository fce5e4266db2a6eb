/*
 * Wraps the GDTAdSdk ad library behind the BaseAdviceShower contract: it starts the SDK, then
 * builds, loads and shows splash, banner, interstitial, full-screen video, reward video and native
 * express ads, and forwards each SDK callback to the caller's listener tagged with adtype. init
 * must finish before the show methods are useful, and its result arrives only through
 * SdkInitListener. Native ads fetched beyond the one shown wait in nativelist for later showNative
 * calls. Reward ads that finish loading while the app is in the background wait in rewardVideoADS
 * for showRewardVideo. Interstitial and full-screen ads are kept in fields so that one still
 * reported valid is shown again without a new load.
 */
package com.mimevia.advice.gdt;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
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
import com.mimevia.advice.gdt.util.DownloadConfirmHelper;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.Utils;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.dfa.GDTAppDialogClickListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.DownloadService;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.setting.GlobalSetting;
import com.qq.e.comm.pi.AdData;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Stack;

/**
 * Single shared instance: every constructor call registers itself in gdtAdviceShower, and
 * getInstance creates one only when that field is still null.
 */
public class GdtAdviceShower extends BaseAdviceShower {
    /**
     * Tag passed as the first argument of every listener callback and used as the Log tag, so
     * callers can tell which ad source raised an event.
     */
    private final String adtype = "gdt";
    /**
     * Most recent reward ad; the callbacks created in showRewardVideoAdvice read this field rather
     * than a local copy.
     */
    public RewardVideoAD rewardVideoAD;
    /**
     * eCPM of the last type-0 reward ad, reported through onShowed; shared by all instances
     * because it is static.
     */
    public static float ecpm = 0;
    /**
     * Running total of native ads requested through loadNativeData; only ever increases.
     */
    public static int nativei = 0;
    /**
     * Running total of native ads received in showNativeAdvice; loadNativeData does not add to it.
     */
    public static int nativegeti = 0;
    /**
     * Interstitial ad from the last showInterstitial call, reused while isValid() holds.
     */
    private UnifiedInterstitialAD iad;
    /**
     * Full-screen video ad from the last showFullVideo call, reused while isValid() holds.
     */
    private UnifiedInterstitialAD fulliad;
    private UnifiedBannerView bv;
    private SplashAD splashAD;
    /**
     * Native express views loaded but not yet shown; showNative takes them from index 0 first.
     */
    private List<NativeExpressADView> nativelist = new ArrayList<>();
    /**
     * Reward ads that loaded while the app was not in the foreground; showRewardVideo peeks at the
     * top one and does not pop it.
     */
    private Stack<RewardVideoAD> rewardVideoADS = new Stack<RewardVideoAD>();

    public GdtAdviceShower() {
        // Registering here is what makes getInstance return this object, so a later `new` replaces
        // the shared instance.
        gdtAdviceShower = this;
    }

    /**
     * Holds the class lock for the whole check-and-create step, so two threads cannot both see
     * null and each build an instance.
     */
    public static GdtAdviceShower getInstance() {
        synchronized (GdtAdviceShower.class) {
            synchronized (GdtAdviceShower.class) {
                if (gdtAdviceShower == null) {
                    new GdtAdviceShower();
                }
            }
            return gdtAdviceShower;
        }
    }

    public static GdtAdviceShower gdtAdviceShower;

    @Override
    public boolean init(Context applicationContext, String type, String appId, String info, final SdkInitListener sdkInitListener) {
        // The superclass runs first on every call, even when the SDK has already been started.
        super.init(applicationContext, type, appId, info, sdkInitListener);
        if (sInit)
            return true;

        // Initialise and start are two separate steps; start reports its outcome asynchronously,
        // so the true returned below means only that startup was requested.
        GDTAdSdk.initWithoutStart(applicationContext, appId);
        GDTAdSdk.start(new GDTAdSdk.OnStartListener() {
            @Override
            public void onStartSuccess() {
                sInit = true;
                if (sdkInitListener != null) sdkInitListener.onSuccess();
            }

            @Override
            public void onStartFailed(Exception e) {
                sInit = false;
                // The failure code is always 0; the exception message carries the detail.
                if (sdkInitListener != null) sdkInitListener.onFailed(0, e.getMessage());
            }
        });
        return true;
    }

    @Override
    public boolean showSplash(Activity activity, String appId, String splashPosId, ViewGroup viewGroup, final SplashListener splashListener) {
        // Without ids the splash listener's next is called at once so the caller can move on, and
        // false is returned.
        if (appId == null || splashPosId == null) {
            if (splashListener != null) splashListener.next(adtype);
            return false;
        }
        splashAD = new SplashAD(activity, splashPosId, new SplashADListener() {
            @Override
            public void onADDismissed() {
                if (splashListener != null) splashListener.onDismissed(adtype);
            }

            @Override
            public void onNoAD(AdError adError) {
                if (splashListener != null)
                    splashListener.onNoAd(adtype, adError.getErrorCode() + ":" + adError.getErrorMsg());
            }

            @Override
            public void onADPresent() {
                // The listener receives the SplashAD itself so it can act on the shown ad.
                if (splashListener != null) splashListener.startShow(adtype, splashAD);
            }

            @Override
            public void onADClicked() {
                if (splashListener != null) splashListener.onClicked(adtype, splashAD);
            }

            @Override
            public void onADTick(long l) {
                if (splashListener != null) splashListener.onAdTick(adtype, l, true);
            }

            @Override
            public void onADExposure() {
            }

            // The custom download-confirm listener is attached only after the ad has loaded and
            // only when DownloadConfirmHelper.USE_CUSTOM_DIALOG is on.
            @Override
            public void onADLoaded(long l) {
                if (DownloadConfirmHelper.USE_CUSTOM_DIALOG) {
                    splashAD.setDownloadConfirmListener(DownloadConfirmHelper.DOWNLOAD_CONFIRM_LISTENER);
                }
            }
        }, 0);
        // onAdType is raised before showFullScreenAd, so the caller learns the source before any
        // present or dismiss callback.
        if (splashListener != null) splashListener.onAdType(adtype, splashAD);
        splashAD.showFullScreenAd(viewGroup);
        return true;
    }

    /**
     * Creates, configures and loads a new reward ad. Once loaded it is shown at once if the app is
     * in the foreground, otherwise pushed onto rewardVideoADS for showRewardVideo. Always returns
     * true; failures arrive through onRewardFail.
     */
    public boolean showRewardVideoAdvice(final Context context, String appId, String rewardVideoPosId, final RewardListener rewardvideoListener) {
        rewardVideoAD = new RewardVideoAD(context, rewardVideoPosId, new RewardVideoADListener() {
            @Override
            public void onADLoad() {
                // Only a type-0 reward ad updates the static ecpm; for type 1 the value logged is
                // not stored, so onShowed reports whatever an earlier load left (0 if none).
                if (rewardVideoAD.getRewardAdType() == 0) {
                    ecpm = rewardVideoAD.getECPM();
                    Log.d(adtype, "eCPMLevel = " + rewardVideoAD.getECPMLevel() + ", ECPM: " + rewardVideoAD.getECPM()
                            + " ,video duration = " + rewardVideoAD.getVideoDuration() + ", testExtraInfo:" + rewardVideoAD.getExtraInfo().get("mp") + ", request_id:" + rewardVideoAD.getExtraInfo().get("request_id"));
                } else if (rewardVideoAD.getRewardAdType() == 1) {
                    Log.d(adtype, "eCPMLevel = " + rewardVideoAD.getECPMLevel() + ", ECPM: "
                            + rewardVideoAD.getECPM() + ", testExtraInfo:" + rewardVideoAD.getExtraInfo().get("mp") + ", request_id:" + rewardVideoAD.getExtraInfo().get("request_id"));
                }
                // Verification options are set again after load, replacing the empty-valued ones
                // set before loadAD below.
                ServerSideVerificationOptions options = new ServerSideVerificationOptions.Builder()
                        .setCustomData("custom") // 透传参数 String
                        .setUserId("userid") // 开发者账户ID String
                        .build();
                rewardVideoAD.setServerSideVerificationOptions(options);
                // Bid result reporting happens before the ad is handed to the listener or shown.
                DemoBiddingC2SUtils.reportBiddingWinLoss(rewardVideoAD);
                if (DownloadConfirmHelper.USE_CUSTOM_DIALOG) {
                    rewardVideoAD.setDownloadConfirmListener(DownloadConfirmHelper.DOWNLOAD_CONFIRM_LISTENER);
                }
                if (rewardvideoListener != null) rewardvideoListener.onReceive(adtype, rewardVideoAD);
                // A background app does not show the ad; it is queued, and showRewardVideo later
                // brings the app forward to show it.
                if(AppUtils.isAppForeground()) {
                    rewardVideoAD.showAD();
                }else{
                    rewardVideoADS.push(rewardVideoAD);
                }
            }

            @Override
            public void onVideoCached() {
                if (rewardvideoListener != null)
                    rewardvideoListener.onVideoCached(adtype, rewardVideoAD);
            }

            @Override
            public void onADShow() {
                if (rewardvideoListener != null) rewardvideoListener.onShowed(adtype, ecpm);
            }

            @Override
            public void onADExpose() {

            }

            @Override
            public void onReward(Map<String, Object> map) {
                // The reward amount passed on is the fixed value 30; the map from the SDK is not
                // read.
                if (rewardvideoListener != null) rewardvideoListener.onReward(adtype, 30);
            }

            @Override
            public void onADClick() {
                if (rewardvideoListener != null) rewardvideoListener.onClicked(adtype, rewardVideoAD);
            }

            @Override
            public void onVideoComplete() {
                if (rewardvideoListener != null) rewardvideoListener.onVideoComplete(adtype);
            }

            @Override
            public void onADClose() {
                if (rewardvideoListener != null) rewardvideoListener.onClosed(adtype);
            }

            @Override
            public void onError(AdError adError) {
                if (rewardvideoListener != null)
                    rewardvideoListener.onRewardFail(adtype, adError);
            }
        });
        // These options apply to the initial load request; onADLoad swaps them for the ones it
        // builds.
        ServerSideVerificationOptions options = new ServerSideVerificationOptions.Builder()
                .setCustomData("") // 透传参数 String
                .setUserId("") // 开发者账户ID String
                .build();
        rewardVideoAD.setServerSideVerificationOptions(options);
        rewardVideoAD.loadAD();
        // onAdType fires right after the load request, before onADLoad, so the listener may hear
        // about the ad before it is ready.
        if (rewardvideoListener != null)
            rewardvideoListener.onAdType(adtype, rewardVideoAD);

        return true;
    }

    @Override
    public boolean showBanner(Context context, String appId, String bannerPosId, final ViewGroup viewGroup, int w, int h, final BannerListener bannerListener) {
        // Missing ids return false without calling any listener method, unlike showSplash.
        if (appId == null || bannerPosId == null) return false;
        // The banner is created with the Activity obtained from the context, not with the context
        // itself.
        Activity activity = ActivityUtils.getActivityByContext(context);
        bv = new UnifiedBannerView(activity, bannerPosId, new UnifiedBannerADListener() {
            @Override
            public void onNoAD(AdError adError) {
                if (bannerListener != null) bannerListener.onNoAd(adtype, adError);
            }

            @Override
            public void onADReceive() {

                if (DownloadConfirmHelper.USE_CUSTOM_DIALOG) {
                    bv.setDownloadConfirmListener(DownloadConfirmHelper.DOWNLOAD_CONFIRM_LISTENER);
                }
                if (bannerListener != null) bannerListener.onReceive(adtype, bv);
            }

            @Override
            public void onADExposure() {
                if (bannerListener != null) bannerListener.onExposure(adtype, bv);
            }

            @Override
            public void onADClosed() {
                if (bannerListener != null) bannerListener.onClosed(adtype);
            }

            @Override
            public void onADLeftApplication() {

            }

            @Override
            public void onADClicked() {
                if (bannerListener != null) bannerListener.onClicked(adtype, bv);
            }
        });

        // The banner refreshes itself every 30 units of the SDK's refresh interval, so onADReceive
        // and onADExposure can fire repeatedly for one view.
        bv.setRefresh(30);
        bv.loadAD();
        // The view is attached before any ad has arrived; it stays in viewGroup even when onNoAD
        // fires.
        viewGroup.addView(bv);

        if (bannerListener != null)
            bannerListener.onAdType(adtype, bv);
        return true;
    }

    @Override
    public boolean showInterstitial(final Activity activity, String appId, String posId, String interstitialSize, int displayTime, final InterstialListener interstialListener) {
        // A cached ad still reported valid is shown directly with no new request; the listener
        // then gets onAdType but no onReceive.
        if (iad != null && iad.isValid()) {
            iad.show(activity);
            if (interstialListener != null)
                interstialListener.onAdType(adtype, iad);
            return true;
        }

        // 1. 实例化插屏广告IAD
        iad = new UnifiedInterstitialAD(activity, posId, new UnifiedInterstitialADListener() {
            @Override
            public void onNoAD(AdError adError) {
                if (interstialListener != null) interstialListener.onNoAd(adtype, adError);
            }

            @Override
            public void onADReceive() {
                Log.d(adtype, "eCPMLevel = " + iad.getECPMLevel() + ", ECPM: " + iad.getECPM() +
                        " ,video duration = " + iad.getVideoDuration() + ", testExtraInfo:" + iad.getExtraInfo().get("mp") + ", request_id:" + iad.getExtraInfo().get("request_id"));
                if (DownloadConfirmHelper.USE_CUSTOM_DIALOG) {
                    iad.setDownloadConfirmListener(DownloadConfirmHelper.DOWNLOAD_CONFIRM_LISTENER);
                }
                if (interstialListener != null) interstialListener.onReceive(adtype, iad);
                // 视频插屏等缓存完成后再展示，其余直接展示
                if (iad.getAdPatternType() == 2) {
                    if (interstialListener != null)
                        iad.setMediaListener(new GdtInterstitialMeiaListener(interstialListener));
                } else {
                    // Showing is skipped if the activity was finished or destroyed while the ad
                    // loaded.
                    if (ActivityUtils.isActivityAlive(activity))
                        iad.show(activity);
                }

            }

            @Override
            public void onVideoCached() {
                // For video ads this is the point where the ad is shown; the same liveness check
                // as in onADReceive guards it.
                if (interstialListener != null) interstialListener.onVideoCached(adtype, iad);
                if (ActivityUtils.isActivityAlive(activity))
                    iad.show(activity);
            }

            @Override
            public void onADExposure() {
                if (interstialListener != null) interstialListener.onExposure(adtype, iad);
            }

            @Override
            public void onADOpened() {

            }

            @Override
            public void onADClicked() {
                if (interstialListener != null) interstialListener.onClicked(adtype, iad);
            }

            @Override
            public void onADLeftApplication() {

            }

            @Override
            public void onADClosed() {
                if (interstialListener != null) interstialListener.onClosed(adtype);
            }

            @Override
            public void onRenderSuccess() {

            }

            @Override
            public void onRenderFail() {

            }
        });
        // Loading is asynchronous; onAdType below fires before onADReceive or onNoAD.
        iad.loadAD(); // 发起拉取广告的请求
        if (interstialListener != null)
            interstialListener.onAdType(adtype, iad);
        return true;
    }

    @Override
    public boolean showDrawVideo(Activity activity, String appId, String drawPosId, ViewGroup nativeExpressContainer, final DrawFeedListener drawfeedListener) {
        // Draw video is not offered for this source: false is returned and the listener is never
        // called.
        return false;
    }

    /**
     * Loads count native ads, shows the first in viewGroup and keeps the rest in nativelist.
     * Example: count 5 and 5 returned, the first is rendered and 4 are appended to nativelist and
     * passed to onLoaded.
     */
    public boolean showNativeAdvice(Context context, final ViewGroup viewGroup, int count, String appId, String nativePosId, final NativeListener nativeListener) {
        ADSize adSize = new ADSize(-1, -2);
        NativeExpressAD nativeExpressAD = new NativeExpressAD(context, adSize, nativePosId, new NativeExpressAD.NativeExpressADListener() {

            @Override
            public void onADLoaded(List<NativeExpressADView> adList) {

                // An empty or null result list does nothing here; failures arrive through onNoAD
                // instead.
                if (adList != null && adList.size() > 0) {
                    nativegeti += adList.size();
                    NativeExpressADView nativeExpressADView = adList.get(0);
                    Log.d(adtype, "eCPMLevel = " + nativeExpressADView.getECPMLevel() + ", ECPM: " + nativeExpressADView.getECPM() + ", adPatternType=" + nativeExpressADView.getBoundData().getAdPatternType() + ", testExtraInfo:" + nativeExpressADView.getExtraInfo().get("mp") + ", request_id:" + nativeExpressADView.getExtraInfo().get("request_id"));
                    if (DownloadConfirmHelper.USE_CUSTOM_DIALOG) {
                        nativeExpressADView.setDownloadConfirmListener(DownloadConfirmHelper.DOWNLOAD_CONFIRM_LISTENER);
                    }
                    if (nativeListener != null) nativeListener.onAdType(adtype, nativeExpressADView);
                    // Pattern type 2 is the one getAdInfo treats as video; only those views get a
                    // media listener.
                    if (nativeExpressADView.getBoundData().getAdPatternType() == 2) {
                        nativeExpressADView.setMediaListener(new GdtNativeExpressMediaListener() {

                        });
                    }
                    // The container holds only the newest ad: any earlier child is removed first.
                    if (viewGroup.getChildCount() > 0) {
                        viewGroup.removeAllViews();
                    }
                    viewGroup.addView(nativeExpressADView);
                    // render() runs after the view is attached; its outcome comes back through
                    // onRenderSuccess or onRenderFail.
                    nativeExpressADView.render();
                    // 其余广告留作后续展示
                    adList.remove(0);
                    // The extra ads are stored only when a listener is given; with a null listener
                    // they are dropped. onLoaded receives the shared nativelist itself, which
                    // later showNative calls shrink.
                    if (nativeListener != null && adList.size() > 0) {
                        nativelist.addAll(adList);
                        nativeListener.onLoaded(adtype, true, nativelist);
                    }
                }
            }

            @Override
            public void onNoAD(AdError error) {
                if (nativeListener != null) nativeListener.onNoAd(adtype, error);
            }

            @Override
            public void onRenderFail(final NativeExpressADView adView) {
                if (nativeListener != null) nativeListener.onRenderFail(adtype, adView);
            }

            @Override
            public void onRenderSuccess(NativeExpressADView adView) {
                if (nativeListener != null) nativeListener.onRenderSuccess(adtype, adView);
            }

            @Override
            public void onADExposure(NativeExpressADView adView) {
                if (nativeListener != null) nativeListener.onExposure(adtype, adView);
            }

            @Override
            public void onADClicked(NativeExpressADView adView) {
                if (nativeListener != null) nativeListener.onClicked(adtype, adView);
            }

            @Override
            public void onADClosed(final NativeExpressADView adView) {
                // A closed view is destroyed here only when no listener exists; with a listener,
                // cleanup is left to the caller.
                if (nativeListener != null) nativeListener.onClosed(adtype);
                else
                    adView.destroy();
            }

            @Override
            public void onADLeftApplication(NativeExpressADView adView) {

            }
        });
        // Both native loaders use the same maximum video duration of 1800 and the same muted
        // autoplay options.
        nativeExpressAD.setMaxVideoDuration(1800);
        nativeExpressAD.setVideoOption(getVideoOption());
        // 拉取 count 条广告
        nativeExpressAD.loadAD(count);
        return true;
    }


    /**
     * Preloads count native ads and hands the whole list to onLoaded without showing or rendering
     * any of them; nothing is stored in nativelist. Only pattern-type-2 views get a media
     * listener. Every other SDK callback is ignored here.
     */
    public boolean loadNativeData(Context context, String appId, String nativePosId, final int count, final NativeListener nativeListener) {
        // The counter grows by the requested count before the request is made, whether or not ads
        // come back.
        nativei += count;
        ADSize adSize = new ADSize(-1, -2);
        NativeExpressAD nativeExpressAD = new NativeExpressAD(context, adSize, nativePosId, new NativeExpressAD.NativeExpressADListener() {

            @Override
            public void onADLoaded(List<NativeExpressADView> adList) {


                if (adList != null && adList.size() > 0) {
                    for (NativeExpressADView nativeExpressADView : adList) {
                        if (nativeExpressADView.getBoundData().getAdPatternType() == 2) {
                            nativeExpressADView.setMediaListener(new GdtNativeExpressMediaListener());
                        }
                    }

                    if (nativeListener != null) {
                        nativeListener.onLoaded(adtype, true, adList);
                    }
                }
            }


            @Override
            public void onNoAD(AdError error) {

            }

            @Override
            public void onRenderFail(final NativeExpressADView adView) {

            }

            @Override
            public void onRenderSuccess(NativeExpressADView adView) {

            }

            @Override
            public void onADExposure(NativeExpressADView adView) {

            }

            @Override
            public void onADClicked(NativeExpressADView adView) {

            }

            @Override
            public void onADClosed(final NativeExpressADView adView) {

            }

            @Override
            public void onADLeftApplication(NativeExpressADView adView) {

            }
        });
        nativeExpressAD.setMaxVideoDuration(1800);
        nativeExpressAD.setVideoOption(getVideoOption());
        nativeExpressAD.loadAD(count);

        return true;
    }

    /**
     * @param adView
     * @return title:{}, desc:{}, patternType:{}, videoInfo:{}
     * title:标题, patternType：广告样式类型
     * videoInfo 中的字段：
     * state：视频状态
     * duration：视频总时长
     * position：视频当前播放位置
     */
    public String getAdInfo(NativeExpressADView adView) {
        // Builds a single text line from the ad's bound data. Example: an ad with title "A", desc
        // "B" and pattern type 1 gives "title:A,desc:B,patternType:1"; with pattern type 2 the
        // getVideoInfo text is appended after ", video info: ". Returns null when there is no
        // bound data.
        AdData adData = adView.getBoundData();
        if (adData != null) {
            StringBuilder infoSb = new StringBuilder();
            infoSb.append("title:").append(adData.getTitle()).append(",").append("desc:").append(adData.getDesc()).append(",").append("patternType:").append(adData.getAdPatternType());
            if (adData.getAdPatternType() == 2) {
                infoSb.append(", video info: ").append(getVideoInfo(adData.getProperty(AdData.VideoPlayer.class)));
            }
            return infoSb.toString();
        }
        return null;
    }

    /**
     * Formats the player state as {state:…,duration:…,position:…}; a null player gives null, which
     * getAdInfo appends as the text "null".
     */
    public String getVideoInfo(AdData.VideoPlayer video) {
        if (video != null) {
            StringBuilder videoInfo = new StringBuilder();
            videoInfo.append("{state:").append(video.getVideoState()).append(",").append("duration:").append(video.getDuration()).append(",").append("position:").append(video.getCurrentPosition()).append("}");
            return videoInfo.toString();
        }
        return null;
    }


    @Override
    public boolean showNative(Context context, String appId, String pos, final ViewGroup nativeExpressContainer, final NativeListener nativeListener) {
        if (nativelist.size() > 0) {
            NativeExpressADView nativeExpressADView = nativelist.get(0);
            if (nativeListener != null) nativeListener.onAdType(adtype, nativeExpressADView);
            if (nativeExpressADView.getBoundData().getAdPatternType() == 2) {
                nativeExpressADView.setMediaListener(new GdtNativeExpressMediaListener());
            }
            if (nativeExpressContainer.getChildCount() > 0) {
                nativeExpressContainer.removeAllViews();
            }
            nativeExpressContainer.addView(nativeExpressADView);
            nativeExpressADView.render();
            // The ad is removed from the queue only after it has been attached and rendered, so it
            // is never shown twice from this list.
            nativelist.remove(0);
            if (nativeListener != null && nativelist.size() > 0) {
                nativeListener.onLoaded(adtype, true, nativelist);
            }
            return true;
        }

        return showNativeAdvice(context, nativeExpressContainer, 5, appId, pos, nativeListener);
    }

    @Override
    public boolean showFullVideo(Activity activity, String appId, String videoPosId, int orientation, final FullVideoListener fullVideoListener) {
        if (fulliad != null && fulliad.isValid()) {
            fulliad.showFullScreenAD(activity);
            if (fullVideoListener != null)
                fullVideoListener.onAdType(adtype, fulliad);
            return true;
        }
        fulliad = new UnifiedInterstitialAD(activity, videoPosId, new UnifiedInterstitialADListener() {
            @Override
            public void onNoAD(AdError adError) {
                if (fullVideoListener != null) fullVideoListener.onNoAd(adtype, adError);
            }

            @Override
            public void onADReceive() {

                // The media listener is attached here with no caller listener, so video progress
                // is not forwarded to fullVideoListener.
                fulliad.setMediaListener(new GdtInterstitialMeiaListener());
                if(DownloadConfirmHelper.USE_CUSTOM_DIALOG){
                    fulliad.setDownloadConfirmListener(DownloadConfirmHelper.DOWNLOAD_CONFIRM_LISTENER);
                }
                if (fullVideoListener != null) fullVideoListener.onReceive(adtype, fulliad);
            }

            @Override
            public void onVideoCached() {
                if (fullVideoListener != null) fullVideoListener.onVideoCached(adtype, fulliad);
                // Both a live activity and a still-valid ad are needed to show; otherwise only a
                // log line is written and the loaded ad stays in fulliad for the next call.
                if (ActivityUtils.isActivityAlive(activity)&&fulliad.isValid())
                    fulliad.showFullScreenAD(activity);
                else {
                    LogUtils.d(adtype,"\u63d2\u5c4f\u5c55\u73b0activity\u4e0d\u5728\u4e86");
                }
            }

            @Override
            public void onADExposure() {
                if (fullVideoListener != null) fullVideoListener.onExposure(adtype);
            }

            @Override
            public void onADOpened() {
               if (fullVideoListener != null) fullVideoListener.onStart(adtype);
            }

            @Override
            public void onADClicked() {
                if (fullVideoListener != null) fullVideoListener.onClicked(adtype, fulliad);
            }

            @Override
            public void onADLeftApplication() {

            }

            @Override
            public void onADClosed() {
                if (fullVideoListener != null) fullVideoListener.onClosed(adtype);
            }

            @Override
            public void onRenderSuccess() {

            }

            @Override
            public void onRenderFail() {

            }
        });

        // Loading is asynchronous; onAdType below fires before any receive or error callback.
        fulliad.loadFullScreenAD();
        if (fullVideoListener != null)
            fullVideoListener.onAdType(adtype, fulliad);
        return true;
    }

    /**
     * Shared by both native loaders: video ads autoplay muted under autoplay policy 0.
     */
    public VideoOption getVideoOption() {
        VideoOption.Builder builder = new VideoOption.Builder();
        return builder
                .setAutoPlayMuted(true)
                .setAutoPlayPolicy(0)
                .build();
    }


    @Override
    public boolean showRewardVideo(final Activity activity, String appId, String adId, String userId, int orientation, final RewardListener rewardVideoListener) {
        if(!rewardVideoADS.empty()){
            // Only the top entry is checked, and peek leaves it on the stack; once it has been
            // shown, hasShown() sends every later call to a new load.
            final RewardVideoAD rewardVideoAD=rewardVideoADS.peek();
            if(!rewardVideoAD.hasShown()){
                if(AppUtils.isAppForeground()) {
                    rewardVideoAD.showAD();
                    if (rewardVideoListener != null)
                        rewardVideoListener.onAdType(adtype, rewardVideoAD);
                    return true;
                }
                // 应用在后台时先拉回前台，再延迟展示已缓存的广告
                AppUtils.relaunchApp();
                // After the relaunch the ad is shown 3000 ms later on the UI thread, without
                // checking the foreground state again; true is returned before that happens.
                ThreadUtils.runOnUiThreadDelayed(new Runnable() {
                    @Override
                    public void run() {
                        rewardVideoAD.showAD();
                        if (rewardVideoListener != null)
                            rewardVideoListener.onAdType(adtype, rewardVideoAD);
                    }
                },3000);
                return true;
            }
        }
        return showRewardVideoAdvice( activity, appId, adId, rewardVideoListener);
    }

    /**
     * Opens the SDK's app download list using the application object from Utils; enterAppListPage
     * does the same with a caller-supplied activity.
     */
    public void goAppDownloadManage() {
        DownloadService.enterAPPDownloadListPage(Utils.getApp());
    }

    @Override
    public int showOpenOrInstallAppDialog(final AppOpenInstallListener appOpenInstallListener) {
        // The int returned is whatever the SDK's dialog call returns; each button press is
        // forwarded with its button id.
        return GDTAdSdk.getGDTAdManger().showOpenOrInstallAppDialog(new GDTAppDialogClickListener() {
            @Override
            public void onButtonClick(int buttonId) {
                if (appOpenInstallListener != null) appOpenInstallListener.onButtonClick(buttonId);
            }
        });
    }

    public void enterAppListPage(Activity activity) {
        DownloadService.enterAPPDownloadListPage(activity);
    }

    /**
     * Always sets personalized state 0; there is no parameter to choose another value.
     */
    public void setPersonalizedState() {
        GlobalSetting.setPersonalizedState(0);
    }

    @Override
    public boolean showAdSplash(Activity activity, ViewGroup splashAdContainer, SplashListener splashListener) {
        return false;
    }

    @Override
    public boolean showAdBanner(Context context, ViewGroup viewGroup, int w, int h, BannerListener bannerListener) {
        // Fills in the app id and banner id from the values get returns for the keys "appid" and
        // "banner".
        return showBanner(context, get("appid"), get("banner"), viewGroup, w, h, bannerListener);
    }

    @Override
    public boolean showAdNative(Context context, final ViewGroup nativeExpressContainer, final NativeListener nativeListener) {
        // Uses the ids stored under "appid" and "native", so it shares the nativelist queue with
        // direct showNative calls.
        return showNative(context, get("appid"), get("native"), nativeExpressContainer, nativeListener);
    }

    @Override
    public boolean showAdInterstitial(Activity activity, String interstitialSize, int displayTime, final InterstialListener interstialListener) {
        // The interstitial position id comes from the key "chaping".
        return showInterstitial(activity, get("appid"),get("chaping"), interstitialSize, displayTime, interstialListener);
    }

    @Override
    public boolean showAdDrawVideo(Activity activity, ViewGroup nativeExpressContainer, final DrawFeedListener drawfeedListener) {
        return false;
    }

    @Override
    public boolean showAdFullVideo(Activity activity, int orientation, final FullVideoListener fullVideoListener) {
        return false;
    }

    @Override
    public boolean showAdRewardVideo(Activity activity, String userId, int orientation, final RewardListener rewardVideoListener) {
        return false;
    }
}
