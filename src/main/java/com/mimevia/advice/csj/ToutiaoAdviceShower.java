/*
 * Adapts the shared advertising interface to the Bytedance ad SDK. It starts the SDK once, and
 * then loads and shows banner, splash, interstitial, native, reward, draw-feed and full-screen
 * video ads, reporting each outcome to the caller's listener with the inherited adtype tag. Each
 * show method first calls init, then builds an AdSlot and gets a TTAdNative through get(). It
 * returns true once the request is sent, and every later result arrives through SDK callbacks that
 * wrap the caller's listener. The base class's sInit flag ties these together: only the start
 * callback sets it, and get() refuses to run until it is set.
 */
package com.mimevia.advice.csj;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.mimevia.advice.AdviceManager;
import com.mimevia.advice.Interface.AppOpenInstallListener;
import com.mimevia.advice.Interface.BannerListener;
import com.mimevia.advice.Interface.BaseAdviceShower;
import com.mimevia.advice.Interface.DownLoadListener;
import com.mimevia.advice.Interface.DrawFeedListener;
import com.mimevia.advice.Interface.FullVideoListener;
import com.mimevia.advice.Interface.InterstialListener;
import com.mimevia.advice.Interface.NativeListener;
import com.mimevia.advice.Interface.RewardListener;
import com.mimevia.advice.Interface.SdkInitListener;
import com.mimevia.advice.Interface.SplashListener;
import com.blankj.utilcode.util.DeviceUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.DislikeInfo;
import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.PersonalizationPrompt;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.bytedance.sdk.openadsdk.mediation.MediationAppDialogClickListener;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfig;
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfigUserInfoForSegment;
import com.bytedance.sdk.openadsdk.mediation.init.MediationPrivacyConfig;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

import java.util.List;

/**
 * Each callback checks the caller's listener for null before forwarding, so any listener argument
 * may be null, and that event is then dropped.
 */
public class ToutiaoAdviceShower extends BaseAdviceShower {

    /**
     * Holds the lazily created shared instance that getInstance hands out; the field is public and
     * static, so code elsewhere can also assign it directly.
     */
    public static ToutiaoAdviceShower toutiaoshower;

    /**
     * The check and the creation both run inside a lock on the class, so two threads calling at
     * once get the same object. Later calls return the stored instance without creating another.
     */
    public static ToutiaoAdviceShower getInstance() {
        synchronized (ToutiaoAdviceShower.class) {
            if (toutiaoshower != null) {
                return toutiaoshower;
            }
            toutiaoshower = new ToutiaoAdviceShower();
        }
        return toutiaoshower;
    }

    /**
     * Precondition for every ad request: sInit must already be true, which happens only after the
     * SDK start callback reports success; before that, this throws a RuntimeException instead of
     * returning a manager.
     */
    public synchronized TTAdManager get() {
        if (!sInit) {
            throw new RuntimeException("TTAdSdk is not updataAppConfig, please check.");
        }
        return TTAdSdk.getAdManager();
    }

    /**
     * Prefers the appid field inherited from the base class; when that is null, it falls back to
     * looking up the key "appid" through the inherited get(String) overload.
     */
    @Override
    public String getAppId(String appKey) {
        if (appid != null) {
            return appid;
        }
        return get("appid");
    }


    /**
     * The base init runs first, so the appid it may set is available when the config is built
     * below. The method returns true once the start request has been sent, not once the SDK is
     * ready. Success or failure is reported later through sdkInitListener.
     */
    @Override
    public boolean init(final Context context, String type, String metaKey, String metaValue, SdkInitListener sdkInitListener) {
        try {
            super.init(context, type, metaKey, metaValue, sdkInitListener);
            // Skips a second SDK start only when both the local flag and the SDK agree it is
            // ready. A call made while an earlier start is still pending therefore goes on to init
            // and start again.
            if (sInit && TTAdSdk.isSdkReady()) {
                return true;
            }
            // Mediation is switched on only when type is exactly "gromore"; any other value builds
            // a config without it.
            TTAdSdk.init(context, buildConfig(appid, type.equals("gromore") ? true : false));
            // The success callback is the only place sInit becomes true, which is what unlocks
            // get() for the show methods.
            TTAdSdk.start(new TTAdSdk.Callback() {
                              @Override
                              public void success() {
                                  sInit = true;
                                  if (sdkInitListener != null) {
                                      sdkInitListener.onSuccess();
                                  }
                              }

                              @Override
                              public void fail(int i, String s) {
                                  if (sdkInitListener != null) {
                                      sdkInitListener.onFailed(i, s);
                                  }
                              }
                          }

            );
            // Reaching this point means only that init and start were called without throwing;
            // readiness still depends on the callback above.
            return true;

        } catch (Exception e) {
            // Any exception thrown by the base init, by building the config or by starting the SDK
            // ends here as false. Every show method then returns false without making a request.
            return false;
        }
    }

    /**
     * Builds the SDK configuration from the given app id and mediation switch. Privacy answers are
     * supplied indirectly, through the custom controller, so the SDK queries this class when it
     * needs them.
     */
    public TTAdConfig buildConfig(String appid, boolean useMediation) {
        return new TTAdConfig.Builder()
                .appId(appid)
                .titleBarTheme(0)
                .useMediation(useMediation)
                .allowShowNotify(true)
                .debug(false)
                .directDownloadNetworkType(4, 5, 6)
                .supportMultiProcess(true)
                .customController(getTTCustomController())
                .themeStatus(0)
                .build();
    }

    private MediationConfig getMediationConfig(String userId) {
        return new MediationConfig.Builder()
                .setMediationConfigUserInfoForSegment(getUserInfoForSegment(userId))
                .build();
    }

    /**
     * Falls back to the device's unique id from DeviceUtils whenever userId is null or empty, so
     * the segment always carries some user id.
     */
    public MediationConfigUserInfoForSegment getUserInfoForSegment(String userId) {
        MediationConfigUserInfoForSegment userInfo = new MediationConfigUserInfoForSegment();
        userInfo.setUserId(TextUtils.isEmpty(userId) ? DeviceUtils.getUniqueDeviceId() : userId);
        return userInfo;
    }


    /**
     * Each answer is computed when the SDK asks, by calling the base class's current value, so
     * later changes to those settings are seen by the SDK on its next query.
     */
    public TTCustomController getTTCustomController() {
        return new TTCustomController() {
            @Override
            public boolean isCanUseLocation() {
                return ToutiaoAdviceShower.this.isCanUseLocation();
            }

            @Override
            public boolean isCanUsePhoneState() {
                return ToutiaoAdviceShower.this.isCanUsePhoneState();
            }

            @Override
            public boolean isCanUseWifiState() {
                return ToutiaoAdviceShower.this.isCanUseWifiState();
            }

            @Override
            public String getDevOaid() {
                return ToutiaoAdviceShower.this.getOaid();
            }

            @Override
            public String getDevImei() {
                return ToutiaoAdviceShower.this.getImei();
            }

            @Override
            public boolean isCanUseAndroidId() {
                return ToutiaoAdviceShower.this.isCanUseAndroidId();
            }

            // The limit-personal-ads answer is taken from isPersonalAd(), and programmatic
            // recommendation from isProgrammaticRecommend(), both read at query time.
            @Override
            public MediationPrivacyConfig getMediationPrivacyConfig() {
                return new MediationPrivacyConfig() {
                    @Override
                    public boolean isLimitPersonalAds() {
                        return ToutiaoAdviceShower.this.isPersonalAd();
                    }

                    @Override
                    public boolean isProgrammaticRecommend() {
                        return ToutiaoAdviceShower.this.isProgrammaticRecommend();
                    }

                };
            }

            // Unlike the other permissions, external-storage writing is reported as allowed
            // unconditionally, with no base-class setting behind it.
            @Override
            public boolean isCanUseWriteExternal() {
                return true;
            }

        };
    }

    /**
     * Requests one banner of the given width and height, with the close button allowed and sound
     * on. The rendered view is added to mExpressContainer only when rendering succeeds. A returned
     * false means init failed; a load error is reported later through onNoAd as "code:message".
     */
    @Override
    public boolean showBanner(final Context context, String metaKey, String channelid, final ViewGroup mExpressContainer, int width, int height, final BannerListener bannerListener) {
        // Passes null listeners, so this re-init reports nothing; it only makes sure the SDK has
        // been started with the current adtype.
        if (!init(context, adtype, metaKey, null, null)) {
            return false;
        }
        // get() throws if the SDK start has not yet succeeded, so a banner requested right after a
        // first init call can fail here rather than return false.
        TTAdNative mTTAdNative = get().createAdNative(context);
        //step2:创建广告请求参数AdSlot,具体参数含义参考文档
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(channelid)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(width, height)
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        .setMuted(false)
                        .setAllowShowCloseBtn(true)//是否允许显示广告的关闭按钮
                        .build())
                .build();
        //step3:创建广告请求回调TTAdNative.NativeExpressAdListener
        TTAdNative.NativeExpressAdListener adListener = new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                if (bannerListener != null) {
                    bannerListener.onNoAd(adtype, code + ":" + message);
                }
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // An empty or missing list returns silently, so neither onNoAd nor onReceive is
                // called in that case.
                if (ads == null || ads.size() == 0) {
                    return;
                }
                final TTNativeExpressAd mTTAd = ads.get(0);
                // 30 * 1000 gives 30000, set as the banner's slide interval before rendering
                // begins.
                mTTAd.setSlideIntervalTime(30 * 1000);
                // Listeners are bound before render() so the render-success callback that adds the
                // view to the container cannot be missed.
                bindAdListener(context, mExpressContainer, mTTAd, bannerListener);
                mTTAd.render();
                if (bannerListener != null) {
                    bannerListener.onReceive(adtype, mTTAd);
                }
            }
        };
        mTTAdNative.loadBannerExpressAd(adSlot, adListener);
        return true;
    }


    @Override
    public boolean isInit() {
        // Uses the non-short-circuit &, so isSdkReady is called even when the local flag is false.
        // The result is true only when both hold.
        return sInit & TTAdSdk.isSdkReady();
    }

    @Override
    public void requestPermission(Activity context) {
        // The permission prompt is gated by AdviceManager.isSuperTime under the key
        // "ttrequestpermission", with a span of 1000 * 60 * 60 * 24 = 86,400,000 ms, which is one
        // day.
        if (AdviceManager.isSuperTime("ttrequestpermission", 1000L * 60 * 60 * 24, true)) {
            get().requestPermissionIfNecessary(context);
        }
    }

    /**
     * Wires a loaded banner's express callbacks to bannerListener. The SDK's dislike dialog is
     * used. The download listener is attached only for ads whose interaction type is download, and
     * bannerListener is passed in as the DownLoadListener.
     */
    public void bindAdListener(final Context context, final ViewGroup mExpressContainer, final TTNativeExpressAd ad, final BannerListener bannerListener) {
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                if (bannerListener != null) {
                    bannerListener.onClicked(adtype, ad);
                }
            }

            @Override
            public void onAdShow(View view, int type) {
                if (bannerListener != null) {
                    // No price is read for banners; the shown value is always reported as 0.0.
                    bannerListener.onShowed(adtype, 0.0F);
                }
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                if (bannerListener != null) {
                    bannerListener.onNoAd(adtype, code + ":" + msg);
                }
            }

            @Override
            public void onRenderSuccess(View view, float v, float v1) {
                // The view is added on each render success without clearing the container first,
                // unlike the native and draw-feed paths, which call removeAllViews before adding.
                mExpressContainer.addView(view);
            }
        });
        // Passes false, so the SDK's own dislike flow is used, and selecting a reason clears the
        // container when context is an Activity.
        bindDislike(context, mExpressContainer, ad, false);
        // Ads that do not download an app return here, so only download-type ads report download
        // progress.
        if (ad.getInteractionType() != TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            return;
        }
        ad.setDownloadListener(getDownloadListener(bannerListener));
    }

    /**
     * Turns the SDK's download callbacks into DownLoadListener calls tagged with adtype. onIdle is
     * dropped, and a null listener drops every event, which the interstitial path relies on when
     * it passes null.
     */
    public TTAppDownloadListener getDownloadListener(final DownLoadListener downLoadListener) {
        return new TTAppDownloadListener() {
            @Override
            public void onIdle() {

            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                if (downLoadListener != null) {
                    downLoadListener.onDownloadActive(adtype, totalBytes, currBytes, fileName, appName);
                }
            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                if (downLoadListener != null) {
                    downLoadListener.onDownloadPaused(adtype, totalBytes, currBytes, fileName, appName);
                }
            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                if (downLoadListener != null) {
                    downLoadListener.onDownloadFailed(adtype, totalBytes, currBytes, fileName, appName);
                }
            }

            @Override
            public void onInstalled(String fileName, String appName) {
                if (downLoadListener != null) {
                    downLoadListener.onInstalled(adtype, fileName, appName);
                }
            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                if (downLoadListener != null) {
                    downLoadListener.onDownloadFinished(adtype, totalBytes, fileName, appName);
                }
            }
        };
    }

    /**
     * Same wiring as bindAdListener but for native ads. Render failure goes to onRenderFail with
     * the ad object, and render success both adds the view and calls onRenderSuccess.
     */
    public void bindAdNativeListener(final Context context, final ViewGroup mExpressContainer, final TTNativeExpressAd ad, final NativeListener adListener) {
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                if (adListener != null) {
                    adListener.onClicked(adtype, ad);
                }
            }

            @Override
            public void onAdShow(View view, int type) {
                if (adListener != null) {
                    adListener.onShowed(adtype, 0.0F);
                }
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                if (adListener != null) {
                    adListener.onRenderFail(adtype, ad);
                }
            }

            @Override
            public void onRenderSuccess(View view, float v, float v1) {
                mExpressContainer.addView(view);
                if (adListener != null) {
                    adListener.onRenderSuccess(adtype, ad);
                }
            }
        });
        bindDislike(context, mExpressContainer, ad, false);
        if (ad.getInteractionType() != TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            return;
        }
        ad.setDownloadListener(getDownloadListener(adListener));
    }

    /**
     * With customizeDislike true, the ad gets a DislikeDialog built from its filter words.
     * Otherwise, and only for an Activity context, the SDK dialog is used. Both paths empty the
     * whole container once the user picks a reason.
     */
    public void bindDislike(Context context, final ViewGroup mExpressContainer, final TTNativeExpressAd ad, boolean customizeDislike) {

        if (customizeDislike) {
            //使用自定义的dislike dialog
            DislikeInfo dislikeInfo = ad.getDislikeInfo();
            // With no dislike info or no filter words, no custom dialog is attached, and the
            // method ends without falling back to the SDK dialog.
            if (dislikeInfo == null || dislikeInfo.getFilterWords() == null || dislikeInfo.getFilterWords().isEmpty()) {
                return;
            }
            final com.mimevia.advice.csj.DislikeDialog dislikeDialog = new com.mimevia.advice.csj.DislikeDialog(context, dislikeInfo);
            dislikeDialog.setOnDislikeItemClick(new DislikeDialog.OnDislikeItemClick() {
                @Override
                public void onItemClick(FilterWord filterWord) {
                    //用户选择不喜欢原因后，移除广告展示
                    mExpressContainer.removeAllViews();
                }
            });
            dislikeDialog.setOnPersonalizationPromptClick(new DislikeDialog.OnPersonalizationPromptClick() {
                @Override
                public void onClick(PersonalizationPrompt personalizationPrompt) {
                }
            });
            ad.setDislikeDialog(dislikeDialog);
            return;
        }
        // A non-Activity context, such as an application context, gets no dislike handling at all,
        // because setDislikeCallback needs an Activity.
        if (context instanceof Activity) {
            ad.setDislikeCallback((Activity) context, new TTAdDislike.DislikeInteractionCallback() {
                @Override
                public void onShow() {
                }

                @Override
                public void onSelected(int position, String value, boolean enforce) {
                    mExpressContainer.removeAllViews();
                }

                @Override
                public void onCancel() {
                }
            });
        }
    }


    /**
     * Loads a splash ad sized 1080 by 1920, with 3000 passed as the final load argument, and puts
     * its view into mSplashContainer. Error, timeout, skip, time-over and the case where the view
     * cannot be attached all call splashListener.next, so the caller always gets a signal to move
     * on.
     */
    @Override
    public boolean showSplash(final Activity context, String metaKey, String channelid, final ViewGroup mSplashContainer, final SplashListener splashListener) {
        if (!init(context, adtype, metaKey, null, null)) {
            return false;
        }
        // No count or express size is set here, only the code id, deep-link support and the image
        // size.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(channelid)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .build();
        get().createAdNative(context).loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
            @Override
            public void onError(int i, String s) {
                if (splashListener != null) {
                    splashListener.next(adtype);
                }
            }

            @Override
            public void onTimeout() {
                if (splashListener != null) {
                    splashListener.next(adtype);
                }
            }

            @Override
            public void onSplashAdLoad(final TTSplashAd ad) {
                // A null ad calls onNoAd with that null value and returns before any view or
                // listener work.
                if (ad == null) {
                    if (splashListener != null) {
                        splashListener.onNoAd(adtype, ad);
                    }
                    return;
                }
                if (splashListener != null) {
                    splashListener.onAdType(adtype, ad);
                }
                View view = ad.getSplashView();
                // The view is attached only when it exists, a container was given and the Activity
                // is not finishing; otherwise next is called straight away and the interaction
                // listener is still set.
                if (view != null && mSplashContainer != null && !context.isFinishing()) {
                    mSplashContainer.removeAllViews();
                    mSplashContainer.addView(view);
                } else {
                    if (splashListener != null) {
                        splashListener.next(adtype);
                    }
                }
                // Bound after the view is attached; onAdShow is forwarded as startShow rather than
                // onShowed.
                ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        if (splashListener != null) {
                            splashListener.onClicked(adtype, ad);
                        }
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        if (splashListener != null) {
                            splashListener.startShow(adtype, ad);
                        }
                    }

                    @Override
                    public void onAdSkip() {
                        if (splashListener != null) {
                            splashListener.next(adtype);
                        }
                    }

                    @Override
                    public void onAdTimeOver() {
                        if (splashListener != null) {
                            splashListener.next(adtype);
                        }
                    }
                });
                // Only download-type splash ads get a download listener, with splashListener
                // acting as the DownLoadListener.
                if (ad.getInteractionType() == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
                    ad.setDownloadListener(getDownloadListener(splashListener));
                }
            }
        }, 3000);

        return true;
    }

    /**
     * Despite the interstitial name, this loads a full-screen video ad with a 300 dp express
     * width, muted and in the given orientation, and shows it as soon as its material is cached.
     * The userid argument is not used in the request.
     */
    @Override
    public boolean showInterstitial(final Activity context, String metaKey, String channelid, String userid, int landScape, final InterstialListener interstialListener) {
        if (!init(context, adtype, metaKey, null, null)) {
            return false;
        }
        TTAdNative mTTAdNative = get().createAdNative(context);
        //step2:创建广告请求参数AdSlot,具体参数含义参考文档
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(channelid)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(300, 0) //期望模板广告view的size,单位dp
                .setOrientation(landScape)
                .setMediationAdSlot(
                        new MediationAdSlot.Builder()
                                .setMuted(true) //是否静音
                                .build()
                )
                .build();
        // onFullScreenVideoAdLoad does nothing, so nothing is stored here; the ad object comes
        // back again in onFullScreenVideoCached and is shown from there.
        TTAdNative.FullScreenVideoAdListener adListener = new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                if (interstialListener != null) interstialListener.onNoAd(adtype, code + ":" + message);
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {

            }

            // The ad is shown as soon as its material is cached; show, click and close reach
            // interstialListener.
            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                //在获取到广告后展示
                ad.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        // 获取展示该广告的mediation管理对象
                        MediationBaseManager mediationManager = ad.getMediationManager();
                        if (mediationManager != null && mediationManager.getShowEcpm() != null) {
                            // 该广告的ecpm价格
                            MediationAdEcpmInfo showEcpm = mediationManager.getShowEcpm();
                            showEcpm.getEcpm();
                            // 该广告的展示平台名字
                            showEcpm.getSdkName();
                            // 该广告的平台的广告位Id
                            showEcpm.getSlotId();
                        }
                        if (interstialListener != null) interstialListener.onShowed(adtype, 0.0F);
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        if (interstialListener != null) interstialListener.onClicked(adtype, ad);
                    }

                    @Override
                    public void onAdClose() {
                        if (interstialListener != null) interstialListener.onClosed(adtype);
                    }

                    @Override
                    public void onVideoComplete() {
                    }

                    @Override
                    public void onSkippedVideo() {
                    }
                });
                // A null listener is passed, so download events for this ad are ignored.
                if (ad.getInteractionType() == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
                    ad.setDownloadListener(getDownloadListener(null));
                }
                // The ad is shown on the Activity passed to showInterstitial once its listener and
                // any download listener are set.
                ad.showFullScreenVideoAd(context);
            }

            @Override
            public void onFullScreenVideoCached() {
            }
        };
        mTTAdNative.loadFullScreenVideoAd(adSlot, adListener);
        return true;
    }

    /**
     * Binds an express interstitial's callbacks. When rendering succeeds the ad is shown
     * immediately, so the caller only needs to call render() on the ad.
     */
    public void bindInterstialListener(final Context context, final TTNativeExpressAd ad, final InterstialListener interstialListener) {
        ad.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
            @Override
            public void onAdDismiss() {
                if (interstialListener != null) {
                    interstialListener.onClosed(adtype);
                }
            }

            @Override
            public void onAdClicked(View view, int type) {
                if (interstialListener != null) {
                    interstialListener.onClicked(adtype, ad);
                }
            }

            @Override
            public void onAdShow(View view, int type) {
                if (interstialListener != null) {
                    interstialListener.onShowed(adtype, 0.0F);
                }
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                if (interstialListener != null) {
                    interstialListener.onRenderFail(adtype, code + ":" + msg);
                }
            }

            @Override
            public void onRenderSuccess(View view, float v, float v1) {
                // Precondition: context must be an Activity, because it is cast here to show the
                // ad.
                ad.showInteractionExpressAd((Activity) context);
                if (interstialListener != null) {
                    interstialListener.onRenderSuccee(adtype, ad);
                }
            }
        });
        if (ad.getInteractionType() != TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            return;
        }
        ad.setDownloadListener(getDownloadListener(interstialListener));
    }

    /**
     * Requests one native express ad at 350 dp width, renders it, and places its view into
     * adviceview, replacing any earlier content. Events are reported through nativeListener.
     */
    @Override
    public boolean showNative(final Context context, String metaKey, String channelid, final ViewGroup adviceview, final NativeListener nativeListener) {
        if (!init(context, adtype, metaKey, null, null)) {
            return false;
        }
        TTAdNative mTTAdNative = get().createAdNative(context);
        //step2:创建广告请求参数AdSlot,具体参数含义参考文档
        AdSlot adSlot = new AdSlot.Builder()
                //广告位id
                .setCodeId(channelid)
                .setSupportDeepLink(true)
                // 请求广告条数
                .setAdCount(1)
                //期望模板广告view的size,单位dp
                .setExpressViewAcceptedSize(350, 0)
                .build();
        //step3:创建广告请求回调TTAdNative.NativeExpressAdListener
        TTAdNative.NativeExpressAdListener adListener = new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                if (nativeListener != null) {
                    nativeListener.onNoAd(adtype, code + ":" + message);
                }
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // An empty or missing list returns without calling onNoAd, so the caller hears
                // nothing.
                if (ads == null || ads.size() == 0) {
                    return;
                }
                final TTNativeExpressAd mTTAd = ads.get(0);
                // onExposure is called here at load time and called again in onAdShow below, so a
                // listener counting exposures sees two per displayed ad.
                if (nativeListener != null) {
                    nativeListener.onAdType(adtype, mTTAd);
                    nativeListener.onExposure(adtype, mTTAd);
                }
                bindAdNativeListener(context, adviceview, mTTAd, nativeListener);
                // Registered after bindAdNativeListener has set its own express listener on the
                // same ad. This one clears adviceview before adding the view, and it ignores
                // render failures.
                mTTAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        if (nativeListener != null) {
                            nativeListener.onClicked(adtype, mTTAd);
                        }
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        if (nativeListener != null) {
                            nativeListener.onExposure(adtype, mTTAd);
                        }
                    }

                    @Override
                    public void onRenderFail(View view, String msg, int code) {

                    }

                    @Override
                    public void onRenderSuccess(View view, float v, float v1) {
                        adviceview.removeAllViews();
                        adviceview.addView(view);
                        if (nativeListener != null) {
                            nativeListener.onRenderSuccess(adtype, mTTAd);
                        }
                    }
                });
                // render() starts rendering the first ad. Then the first ad is removed from the
                // list, so only extra ads remain. For example, a list of 3 leaves 2, which are
                // passed to onLoaded with true. A list of 1 leaves none and skips onLoaded.
                mTTAd.render();
                ads.remove(0);
                if (ads.size() > 0 && nativeListener != null) {
                    nativeListener.onLoaded(adtype, true, ads);
                }
            }
        };
        mTTAdNative.loadNativeExpressAd(adSlot, adListener);
        return true;
    }

    /**
     * Asks the SDK's mediation manager to show its open-or-install dialog and returns the int it
     * gives back. Button clicks are forwarded to callback when one is given.
     */
    @Override
    public int showOpenOrInstallAppDialog(final AppOpenInstallListener callback) {
        return TTAdSdk.getMediationManager().showOpenOrInstallAppDialog(new MediationAppDialogClickListener() {
            @Override
            public void onButtonClick(int type) {
                if (callback != null) {
                    callback.onButtonClick(type);
                }
            }
        });
    }

    /**
     * Loads a muted reward video in the given orientation and shows it once cached. The SDK user
     * id is the device's unique id, while the caller's userid is sent as media extra and as an
     * extra object under each network key.
     */
    @Override
    public boolean showRewardVideo(final Activity context, String metaKey, String channelid, String userid, int landScape, final RewardListener rewardResultListener) {
        if (!init(context, adtype, metaKey, null, null)) {
            return false;
        }
        // get() throws before the request is built if the SDK start has not yet succeeded.
        TTAdNative mTTAdNative = get().createAdNative(context);

        //step3:创建广告请求参数AdSlot,具体参数含义参考文档
        AdSlot adSlot = new AdSlot.Builder()
                //广告位id
                .setCodeId(channelid)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setUserID(DeviceUtils.getUniqueDeviceId())
                .setOrientation(landScape)
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        .setExtraObject("gdt", userid)
                        .setExtraObject("ks", userid)
                        .setExtraObject("pangle", userid)
                        .setExtraObject("mintegral", userid)
                        .setExtraObject("baidu", userid)
                        .setExtraObject("sigmob", userid)
                        .setExtraObject("admob", userid)
                        .setExtraObject("gromoreExtra", userid)
                        .setMuted(true)
                        .build())
                .setMediaExtra(userid)
                .build();
        //step4:请求广告
        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                if (rewardResultListener != null) {
                    rewardResultListener.onNoAd(adtype, code + ":" + message);
                }
            }

            @Override
            public void onRewardVideoAdLoad(final TTRewardVideoAd mttRewardVideoAd) {
                // One listener object serves both the first play and the play-again round, so
                // every event below is reported the same way for either round.
                final TTRewardVideoAd.RewardAdInteractionListener os = new TTRewardVideoAd.RewardAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        //通常在此处获取ecpm
                        Float ecpm = parseShowEcpm(mttRewardVideoAd.getMediationManager());
                        if (rewardResultListener != null) {
                            rewardResultListener.onShowed(adtype, ecpm);
                        }
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        if (rewardResultListener != null) {
                            rewardResultListener.onClicked(adtype, mttRewardVideoAd);
                        }
                    }

                    @Override
                    public void onAdClose() {
                        if (rewardResultListener != null) {
                            rewardResultListener.onClosed(adtype);
                        }
                    }

                    @Override
                    public void onVideoComplete() {
                        if (rewardResultListener != null) {
                            rewardResultListener.onVideoComplete(adtype);
                        }
                    }

                    @Override
                    public void onVideoError() {
                    }

                    //奖励验证回调，rewardVerify：是否有效，rewardAmount：奖励梯度，rewardName：奖励名称
                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {

                    }

                    @Override
                    public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                        if (rewardResultListener != null) {
                            rewardResultListener.onReward(adtype, isRewardValid, rewardType, extraInfo);
                        }
                    }

                    @Override
                    public void onSkippedVideo() {

                    }
                };
                // Both listeners are set on load, before the cached callback shows the ad, so the
                // first show event cannot be missed.
                mttRewardVideoAd.setRewardAdInteractionListener(os);
                mttRewardVideoAd.setRewardPlayAgainInteractionListener(os);
                if (mttRewardVideoAd.getInteractionType() == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
                    mttRewardVideoAd.setDownloadListener(getDownloadListener(rewardResultListener));
                }
            }

            @Override
            public void onRewardVideoCached() {

            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ad) {
                if (rewardResultListener != null) {
                    rewardResultListener.onVideoCached(adtype, ad);
                }
                // The video is shown from the cached ad passed into this callback, right after
                // onVideoCached is reported.
                ad.showRewardVideoAd(context);
            }
        });
        return true;
    }


    /**
     * Loads one vertical draw-feed express ad at 300 dp width, muted, and on render success
     * replaces the contents of group with its view. onReceive is called only after the view has
     * been placed.
     */
    @Override
    public boolean showDrawVideo(final Activity context, String metaKey, String channelid, final ViewGroup group, final DrawFeedListener listener) {
        if (!init(context, adtype, metaKey, null, null)) {
            return false;
        }
        TTAdNative mTTAdNative = get().createAdNative(context);
        //step2:创建广告请求参数AdSlot,具体参数含义参考文档
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(channelid)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(300, 0) //期望模板广告view的size,单位dp
                .setOrientation(TTAdConstant.VERTICAL)
                .setMediationAdSlot(
                        new MediationAdSlot.Builder()
                                .setMuted(true)
                                .build()
                )
                .build();
        //step3:创建广告请求回调TTAdNative.NativeExpressAdListener
        mTTAdNative.loadExpressDrawFeedAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int i, String s) {
                if (listener != null) listener.onNoAd(adtype, i + ":" + s);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // An empty or missing list returns silently, with no onNoAd.
                if (ads == null || ads.size() == 0) {
                    return;
                }
                final TTNativeExpressAd ad = ads.get(0);
                ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        if (listener != null) listener.onClicked(adtype, ad);
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        if (listener != null) listener.onShowed(adtype, 0.0F);
                    }

                    @Override
                    public void onRenderFail(View view, String msg, int code) {
                        if (listener != null) listener.onNoAd(adtype, code + ":" + msg);
                    }

                    @Override
                    public void onRenderSuccess(View view, float v, float v1) {
                        group.removeAllViews();
                        group.addView(view);
                        if (listener != null) listener.onReceive(adtype, ad);
                    }
                });
                // Unlike the other formats, the download listener is attached whatever the ad's
                // interaction type.
                ad.setDownloadListener(getDownloadListener(listener));
                ad.render();
            }
        });
        return true;
    }


    /**
     * Loads a full-screen video ad in the given orientation and shows it in the GAME_GIFT_BONUS
     * scene once its material is cached. The ad is kept in mttFullVideoAd between the load and
     * cached callbacks.
     */
    @Override
    public boolean showFullVideo(final Activity context, String metaKey, String channelid, int landScape, final FullVideoListener fullVideoListener) {
        if (!init(context, adtype, metaKey, null, null)) {
            return false;
        }
        TTAdNative mTTAdNative = get().createAdNative(context);
        //step2:创建广告请求参数AdSlot,具体参数含义参考文档
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(channelid)
                .setSupportDeepLink(true)
                .setOrientation(landScape).build();
        //step3:创建广告请求回调TTAdNative.FullScreenVideoAdListener
        TTAdNative.FullScreenVideoAdListener adListener = new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                if (fullVideoListener != null) {
                    fullVideoListener.onNoAd(adtype, code + ":" + message);
                }
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                //加载成功回调，保存广告并绑定交互监听
                if (fullVideoListener != null) {
                    fullVideoListener.onAdType(adtype, ad);
                }
                // Stored in the instance field because the cached callback shows the ad through
                // this field and not through its own argument. The load callback must therefore
                // arrive first, and a second showFullVideo before caching overwrites the stored
                // ad.
                mttFullVideoAd = ad;
                mttFullVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        float ecpm = parseShowEcpm(mttFullVideoAd.getMediationManager());
                        if (fullVideoListener != null) {
                            fullVideoListener.onShowed(adtype, ecpm);
                        }
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        if (fullVideoListener != null) {
                            fullVideoListener.onClicked(adtype, mttFullVideoAd);
                        }
                    }

                    @Override
                    public void onAdClose() {
                        if (fullVideoListener != null) {
                            fullVideoListener.onClosed(adtype);
                        }
                    }

                    @Override
                    public void onVideoComplete() {
                        if (fullVideoListener != null) {
                            fullVideoListener.onVideoComplete(adtype);
                        }
                        // Clearing the field after completion means a later cached callback for
                        // this same ad would find null.
                        mttFullVideoAd = null;
                    }

                    @Override
                    public void onSkippedVideo() {
                        // A skip is reported to the caller as onClosed, the same as a normal
                        // close; onVideoComplete is not called.
                        if (fullVideoListener != null) {
                            fullVideoListener.onClosed(adtype);
                        }
                    }
                });
                if (ad.getInteractionType() == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
                    ad.setDownloadListener(getDownloadListener(fullVideoListener));
                }
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                //视频广告素材下载成功后展示广告
                if (fullVideoListener != null) {
                    fullVideoListener.onVideoCached(adtype, ad);
                }
                // Shows through the stored field with a null scene description; onVideoCached has
                // already been reported just before.
                mttFullVideoAd.showFullScreenVideoAd(context, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
            }

            @Override
            public void onFullScreenVideoCached() {
            }
        };
        mTTAdNative.loadFullScreenVideoAd(adSlot, adListener);
        return true;
    }

    /**
     * Shared by the showFullVideo callbacks of the single instance; it stays null until a load
     * callback stores an ad.
     */
    private TTFullScreenVideoAd mttFullVideoAd = null;

    /**
     * Converts the shown ad's ecpm string to a float. It returns 0.0 when the manager, the ecpm
     * info or its value is null, and also when the text does not parse. For example, "12.5" gives
     * 12.5 and "abc" gives 0.0.
     */
    private static float parseShowEcpm(MediationBaseManager manager) {
        if (manager == null || manager.getShowEcpm() == null || manager.getShowEcpm().getEcpm() == null) {
            return 0.0F;
        }
        try {
            return Float.parseFloat(manager.getShowEcpm().getEcpm());
        } catch (NumberFormatException e) {
            return 0.0F;
        }
    }

    /**
     * Maps a source code to a readable label that always ends with the code: 0 is ordinary
     * full-screen video, 1 is Playable full-screen video and 2 is pure Playable. Any other value,
     * such as 7, gets the unknown-type label with source=7.
     */
    public static String getAdType(int i) {
        String result = "";
        switch (i) {
            case 0:
                result = "普通全屏视频，source=" + i;
                break;
            case 1:
                result = "Playable全屏视频，source=" + i;
                break;
            case 2:
                result = "纯Playable，source=" + i;
                break;
            default:
                result = "未知类型+source=" + i;
                break;
        }
        return result;
    }


    /**
     * Shows the same SDK open-or-install dialog as showOpenOrInstallAppDialog but discards button
     * clicks, returning only the SDK's int result.
     */
    public int showInstallDialog() {
        return TTAdSdk.getMediationManager().showOpenOrInstallAppDialog(new MediationAppDialogClickListener() {
            @Override
            public void onButtonClick(int type) {

            }
        });
    }
}
