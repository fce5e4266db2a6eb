/*
 * Keeps a registry of ad providers keyed by type strings ("gdt", "csj", "ks") and routes requests
 * to one current provider. Construction loads the gdt and csj providers by class name through
 * reflection, and skips any that cannot be loaded. initAdvice then adds ks, starts each configured
 * provider, stores its slot ids and picks the current type by a weighted random draw. Every show
 * call checks that a current provider exists and reports isInit, and only then forwards to it. The
 * companion holds the shared instance and a preference-backed time throttle.
 */
package com.mimevia.advice

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import com.mimevia.advice.Interface.BannerListener
import com.mimevia.advice.Interface.BaseAdviceShower
import com.mimevia.advice.Interface.DrawFeedListener
import com.mimevia.advice.Interface.FullVideoListener
import com.mimevia.advice.Interface.InterstialListener
import com.mimevia.advice.Interface.NativeListener
import com.mimevia.advice.Interface.RewardListener
import com.mimevia.advice.Interface.SdkInitListener
import com.mimevia.advice.Interface.SplashListener
import com.mimevia.advice.bean.Advice
import com.mimevia.advice.bean.Gdt
import com.mimevia.advice.bean.RewardEvent
import org.greenrobot.eventbus.EventBus
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ReflectUtils
import com.blankj.utilcode.util.SPUtils
import kotlin.jvm.JvmStatic
import kotlin.jvm.Synchronized

class AdviceManager {
    /**
     * Keys are provider types, and adding an existing key replaces its provider; set, get,
     * getAppId and init look providers up here rather than using the current one.
     */
    var adviceShowerMap:MutableMap<String,BaseAdviceShower> = HashMap<String,BaseAdviceShower> ()
    /**
     * Current provider used by every show call, requestPermission and setPrivacy; it stays null
     * until the first addAdviceShower and is not cleared by removeAdviceShower or stopAll.
     */
    private var baseAdviceShower: BaseAdviceShower? = null
    /**
     * Written by the first addAdviceShower and by initAdvice; changeAdType and init do not update
     * it.
     */
    var showAdType:String? = null
    /**
     * Set to true at the end of initAdviceShower even when neither provider could be loaded.
     */
    var init=false
    companion object {
        private const val TAG = "advicemanager"
        var adviceManager: AdviceManager? = null

        /**
         * Uses an SPUtils store named by TAG, so throttle times live apart from other preferences.
         */
        fun advicePrefSaver(): SPUtils {
            return SPUtils.getInstance(TAG)
        }

        /**
         * Returns true if no time is stored for the key or at least intervaltime ms have passed;
         * when recordnow is set, the current time is stored for the key in that case.
         */
        @JvmStatic
        fun isSuperTime(key: String?, intervaltime: Long, recordnow: Boolean): Boolean {
            // A null key throws here, and -1 means no time has been stored for the key yet.
            val oldtime = advicePrefSaver().getLong(key!!, -1)
            if (oldtime == -1L) {
                if (recordnow) {
                    advicePrefSaver().put(key, System.currentTimeMillis())
                }
                return true
            } else {
                // Example: stored 1000, now 6000, interval 5000 gives 5000 >= 5000, so the method
                // returns true and stores 6000 when recordnow is set; an interval of 0 always
                // passes.
                return if (System.currentTimeMillis() - oldtime >= intervaltime) {
                    if (recordnow) {
                        advicePrefSaver().put(key, System.currentTimeMillis())
                    }
                    true
                } else {
                    false
                }
            }
        }

        @JvmStatic
        @Synchronized
        fun getInstance(): AdviceManager {
            if (adviceManager == null) {
                synchronized(AdviceManager::class.java) {
                    adviceManager =
                        AdviceManager()
                }
            }
            return adviceManager!!
        }

    }
    /**
     * Runs during construction, so the reflected providers are registered before getInstance
     * returns the object.
     */
    init{
        initAdviceShower()
    }

    // 根据广告类型切换广告商
    fun changeAdType(adtype: String):Boolean{
        // An unregistered type returns false and leaves the current provider unchanged.
        return if(adviceShowerMap.get(adtype)!= null){
            baseAdviceShower= adviceShowerMap.get(adtype)
            true
        } else{
            false
        }
    }

    fun isExistAdviceShower():Boolean{
        // Returns true while a current provider remains, even after stopAll has emptied the map.
        return !(adviceShowerMap.isEmpty() && baseAdviceShower == null)
    }

    // 添加 广告商
    fun addAdviceShower(adtype:String,shower:BaseAdviceShower) {
        // Only the very first provider added becomes current; later additions just join the map.
        adviceShowerMap.set(adtype, shower)
        if (baseAdviceShower == null){
            showAdType = adtype
            baseAdviceShower = shower
        }
    }

    // 移除广告商
    fun removeAdviceShower(adtype:String):Boolean{
        // Removing the current provider's type leaves baseAdviceShower pointing at it.
        return if(adviceShowerMap.containsKey(adtype)){
            adviceShowerMap.remove(adtype)
            true
        }else{
            false
        }
    }

    /**
     * Each provider is created with its no-arg constructor from its full class name, and a missing
     * class or failed cast is only logged, so the app runs with any subset. gdt is tried first, so
     * it becomes current when it is present.
     */
    open fun initAdviceShower(){
        try {
            val GdtAdviceshow = ReflectUtils.reflect("com.mimevia.advice.gdt.GdtAdviceShower").newInstance().get<Any>()
            addAdviceShower("gdt",  GdtAdviceshow as BaseAdviceShower)
        } catch (e: Exception) {
            LogUtils.i("advice gdt",e.localizedMessage)
        }
        try {
            val ToutiaoAdviceShower = ReflectUtils.reflect("com.mimevia.advice.csj.ToutiaoAdviceShower").newInstance().get<Any>()
            addAdviceShower("csj",   ToutiaoAdviceShower as BaseAdviceShower)
        } catch (e: Exception) {
            LogUtils.i("advice tt",e.localizedMessage)
        }
        init = true
    }

    fun requestPermission(activity: Activity?){
        baseAdviceShower?.requestPermission(activity)
    }

    fun getAppId(adtype:String):String{
        // Throws when the type is not registered.
        return adviceShowerMap.get(adtype)!!.getAppId(adtype)
    }

    fun init(context: Context,adtype: String, appid: String, info: String,
             sdkInitListener: SdkInitListener):Boolean {
        // Makes the type current before starting it, whatever the start returns; for an
        // unregistered type the current provider becomes null and the next line throws.
        baseAdviceShower =adviceShowerMap.get(adtype)
        return adviceShowerMap.get(adtype)!!.init(context,adtype,appid,info,sdkInitListener)
    }

    /**
     * Starts every provider that the config's advice block names with an appid (gdt, csj, ks),
     * stores its slot ids under the keys the showAd* methods read, then makes current the type
     * that advice.ratio picks: weights such as "gdt:30,csj:70" (a bare type weighs 1); with no
     * ratio the first started type in that order stays current.
     */
    fun initAdvice(context: Context, advice: Advice?) {
        advice ?: return
        // The ks provider comes from its own getInstance singleton and is added only when the
        // config has a ks block and none is registered yet.
        if (advice.ks != null && !adviceShowerMap.containsKey("ks")) {
            try {
                addAdviceShower("ks", ReflectUtils.reflect("com.mimevia.advice.ks.KuaishouAdviceShower").method("getInstance").get<BaseAdviceShower>())
            } catch (e: Exception) {
                LogUtils.i("advice ks", e.localizedMessage)
            }
        }
        val started = ArrayList<String>()
        for ((type, ad) in listOf("gdt" to advice.gdt, "csj" to advice.csj, "ks" to advice.ks)) {
            // Skips a type that has no config block, has an empty appid, or has no registered
            // provider.
            if (ad == null || ad.appid.isNullOrEmpty() || !adviceShowerMap.containsKey(type)) continue
            // The config's sign is passed as the info argument, with "" when absent; the listener
            // only logs.
            init(context, type, ad.appid, advice.sign ?: "", object : SdkInitListener {
                override fun onSuccess() = LogUtils.i(TAG, "$type started")
                override fun onFailed(code: Int, msg: String?) = LogUtils.i(TAG, "$type failed $code:$msg")
            })
            set(type, "splash", ad.splash)
            set(type, "banner", ad.banner)
            set(type, "native", if (ad is Gdt) ad.nativeAdid else ad.draw)
            set(type, "chaping", ad.chaping)
            set(type, "fullvideo", ad.fullscreen)
            set(type, "reward", ad.reward)
            set(type, "draw", ad.draw)
            // Only types that reached this point are candidates in the ratio draw.
            started.add(type)
        }
        if (started.isEmpty()) return
        // Entries that name an unstarted type are dropped, and a missing or non-numeric weight
        // counts as 1; an empty ratio yields a single blank entry that the filter removes.
        val weights = (advice.ratio ?: "").split(",").map { it.split(":") }
            .filter { it[0].trim() in started }.map { it[0].trim() to (it.getOrNull(1)?.trim()?.toIntOrNull() ?: 1) }
        // Example: "gdt:30,csj:70" gives a total of 100 and a pick of 0..99; a pick of 45 passes
        // gdt (15 left) and lands on csj (-55). An empty list or an all-zero total leaves the pick
        // at 0, nothing goes below zero, and started[0] is used.
        var pick = (Math.random() * weights.sumOf { it.second }).toInt()
        showAdType = weights.firstOrNull { pick -= it.second; pick < 0 }?.first ?: started[0]
        // Makes the drawn type current; it is always registered, because started holds only types
        // found in the map.
        changeAdType(showAdType!!)
    }

    fun reinit(){

    }

    fun set(adtype:String, key: String?, data: String?) {
      // Writes to the named provider, not the current one, and does nothing for an unregistered
      // type.
      adviceShowerMap.get(adtype)?.set(key, data)
    }

    fun get(adtype:String, key: String): String? {
       // Returns null when the type is not registered.
       return adviceShowerMap.get(adtype)?.get(key)

    }

    fun showAdSplash(activity: Activity?, viewGroup: ViewGroup?, splashListener: SplashListener?): Boolean {
        // Returns false without calling the provider when there is no current provider or it is
        // not initialised; otherwise it returns the provider's own result.
        baseAdviceShower?:return false
        if (!baseAdviceShower!!.isInit)
        {
            return false
        }
       return baseAdviceShower!!.showAdSplash(activity, viewGroup, splashListener)
    }

    fun showAdBanner(context: Context?, viewGroup: ViewGroup?, width: Int, height: Int,
                     bannerListener: BannerListener?): Boolean {
        baseAdviceShower?:return false
        if (!baseAdviceShower!!.isInit)
        {
            return false
        }

        return  baseAdviceShower!!.showAdBanner(context,viewGroup,width,height,bannerListener)
    }

    fun showAdNative(context: Context?, viewGroup: ViewGroup?, nativeListener: NativeListener?): Boolean {
        baseAdviceShower?:return false
        if (!baseAdviceShower!!.isInit)
        {
            return false
        }
        return baseAdviceShower!!.showAdNative(context,viewGroup,nativeListener)
    }

    /**
     * The adtype argument is passed through to the provider and does not select among providers.
     */
    fun showAdInterstitial(activity: Activity?, adtype:String,orientation:Int,
                           interstialListener: InterstialListener?): Boolean {
        baseAdviceShower?:return false
        if (!baseAdviceShower!!.isInit)
        {
            return false
        }
        return  baseAdviceShower!!.showAdInterstitial(activity,adtype, orientation,interstialListener)
    }

    fun showAdFullVideo(activity: Activity?, orientation: Int, fullVideoListener: FullVideoListener?): Boolean {
        baseAdviceShower?:return false
        if (!baseAdviceShower!!.isInit)
        {
            return false
        }
        return  baseAdviceShower!!.showAdFullVideo(activity,orientation, fullVideoListener)
    }


    fun showAdRewardVideo(activity: Activity?, extra:String?, orientation: Int, rewardResultListener: RewardListener?
    ): Boolean {
        // A completed rewarded video posts a RewardEvent, which UserManager sends to the backend.
        val listener = rewardResultListener ?: RewardListener.DefaultRewardListener()
        // Kotlin delegation forwards every callback to the given or default listener, and only
        // onReward is overridden: it posts a RewardEvent carrying extra on the default EventBus
        // before forwarding.
        val rewardListener = object : RewardListener by listener {
            override fun onReward(tag: String?, vararg data: Any?) {
                EventBus.getDefault().post(RewardEvent(1, tag, "rewardvideo", "rewardvideo", System.currentTimeMillis(), extra))
                listener.onReward(tag, *data)
            }
        }
        if (baseAdviceShower!= null ){

        } else{
            // Failure notices go to the caller's listener, not the default one, so a null listener
            // hears nothing.
            rewardResultListener?.onNoAd("adviceshower","not have baseadviceshower")
            return false
        }
        if (!baseAdviceShower!!.isInit)
        {
            rewardResultListener?.onNoAd("adviceshower","not init")
            return false
        }

        // The provider receives the wrapper, so rewards are posted no matter which listener the
        // caller passed.
        return   baseAdviceShower!!.showAdRewardVideo(activity,extra,orientation, rewardListener)
    }

    fun showAdDrawVideo(activity: Activity?, viewGroup: ViewGroup?, drawFeedListener: DrawFeedListener): Boolean {
        baseAdviceShower?:return false
        if (!baseAdviceShower!!.isInit)
        {
            return false
        }

        return  baseAdviceShower!!.showAdDrawVideo(activity,viewGroup,drawFeedListener)
    }

    /**
     * Unlike showAdSplash, this takes the appid and slot id from the caller; the same holds for
     * the show methods below.
     */
    fun showSplash(activity: Activity, appid: String, splashid: String, viewGroup: ViewGroup,
                    splashListener: SplashListener): Boolean {
        baseAdviceShower?:return false
        if (!baseAdviceShower!!.isInit)
        {
            return false
        }

        return  baseAdviceShower!!.showSplash(activity,appid,splashid,viewGroup,splashListener)
    }

    fun showBanner(context: Context, appid:String,bannerid: String, viewGroup: ViewGroup,
                    width: Int, height: Int, bannerListener: BannerListener): Boolean {
        baseAdviceShower?:return false
        if (!baseAdviceShower!!.isInit)
        {
            return false
        }

        return   baseAdviceShower!!.showBanner(context,appid,bannerid,viewGroup,width,height,bannerListener)
    }

    fun showNative(context: Context, appid:String,nativeid: String,
                    viewGroup: ViewGroup, nativeListener: NativeListener): Boolean {
        baseAdviceShower?:return false
        if (!baseAdviceShower!!.isInit)
        {
            return false
        }

        return   baseAdviceShower!!.showNative(context,appid,nativeid,viewGroup,nativeListener)
    }

    fun showInterstitial(activity: Activity, appid:String,interstitialid: String,adtype:String,
                          orientation:Int, interstialListener: InterstialListener): Boolean {
        baseAdviceShower?:return false
        if (!baseAdviceShower!!.isInit)
        {
            return false
        }

        return    baseAdviceShower!!.showInterstitial(activity,appid,interstitialid,adtype, orientation,interstialListener)
    }


    fun showFullVideo(activity: Activity, appid:String, fullid: String,
                       orientation: Int, fullVideoListener: FullVideoListener): Boolean {
        baseAdviceShower?:return false
        if (!baseAdviceShower!!.isInit)
        {
            return false
        }

        return  baseAdviceShower!!.showFullVideo(activity,appid,fullid, orientation, fullVideoListener)
    }


    /**
     * This path passes the caller's listener straight through, so no RewardEvent is posted here.
     */
    fun showRewardVideo(activity: Activity,appid:String, rewardid: String, extra: String,
                         orientation: Int, rewardResultListener: RewardListener): Boolean {
        baseAdviceShower?:return false
        if (!baseAdviceShower!!.isInit)
        {
            return false
        }
        return    baseAdviceShower!!.showRewardVideo(activity,appid,rewardid, extra, orientation, rewardResultListener)
    }

    fun showDrawVideo(context: Activity,  appid:String,splashid: String,
                       viewGroup: ViewGroup, drawFeedListener: DrawFeedListener): Boolean {
        baseAdviceShower?:return false
        if (!baseAdviceShower!!.isInit)
        {
            return false
        }
        return   baseAdviceShower!!.showDrawVideo(context,appid,splashid,viewGroup,drawFeedListener)
    }

    fun stopAll() {
        // Clears only the registry, so show calls still reach the current provider.
        adviceShowerMap.clear()
    }

    fun canShowAdvice():Boolean {
            // Counts registered providers only and does not check whether any is initialised.
            if(adviceShowerMap.size>0){
                return true
            }
        return false
    }

    fun setPrivacy( allowprivacy: Boolean) {
        // Privacy is applied only to the current provider, and it is skipped silently while that
        // provider is missing or not initialised.
        baseAdviceShower?:return
        if (!baseAdviceShower!!.isInit)
        {
            return
        }
        baseAdviceShower!!.setPrivacy(allowprivacy)
    }
}
