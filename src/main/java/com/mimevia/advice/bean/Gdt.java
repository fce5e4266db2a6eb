/*
 * Extends Ad with many native-ad slot IDs keyed by layout name, plus ratio strings, a full-video
 * ID and a max video time. Setters are added for several inherited Ad fields, and the overrides
 * just return the same field. getNativeBytype turns a short layout key from callers into one of
 * these IDs, and the three getNative...Adid helpers resolve to the nativestxw ID.
 */
package com.mimevia.advice.bean;

import android.text.TextUtils;

public class Gdt extends Ad   {
     public String nativestxw;
     public String nativeswxt;
     public String nativestsw;

     public String nativezwyt;
     public String nativeztyw;
    public String nativewstxw;
    public String nativewswxt;
    public String nativewdt;
    public String nativesxt;
    public String nativect1280720;
    public String nativect8001200;
    public String nativect10801920;
    /**
     * Plain int with no accessor, defaulting to 0 until assigned directly.
     */
    public int maxvideotime;


    /**
     * Ratio strings are stored raw with accessors only; within Gdt, only getNativeVideoAdid reads
     * nativevideoradio, through an emptiness check.
     */
    public String nativeradio;
    public String nativevideoradio;
    public String fullvideo;

    /**
     * Overrides here return the same inherited field as Ad's getter, so the behaviour matches Ad.
     */
    @Override
    public String getDraw(){
        return draw;
    }


    public String getNativevideoradio() {
        return nativevideoradio;
    }

    public void setNativevideoradio(String nativevideoradio) {
        this.nativevideoradio = nativevideoradio;
    }

    public String getNativeradio() {
        return nativeradio;
    }

    public void setNativeradio(String nativeradio) {
        this.nativeradio = nativeradio;
    }

    public void setNativect8001200(String nativect8001200) {
        this.nativect8001200 = nativect8001200;
    }

    public String getNativect8001200() {
        return nativect8001200;
    }

    /**
     * Ad has no setters, so these setters for inherited fields (chaping, banner, appid, splash)
     * exist only on Gdt.
     */
    public void setChaping(String chaping) {
        this.chaping = chaping;
    }

    @Override
    public String getChaping() {
        return chaping;
    }

    public void setNativestxw(String nativestxw) {
        this.nativestxw = nativestxw;
    }

    public String getNativestxw() {
        return nativestxw;
    }

    public void setNativeswxt(String nativeswxt) {
        this.nativeswxt = nativeswxt;
    }

    public String getNativeswxt() {
        return nativeswxt;
    }

    public void setFullvideo(String fullvideo) {
        this.fullvideo = fullvideo;
    }

    public String getFullvideo() {
        return fullvideo;
    }

    public void setNativect10801920(String nativect10801920) {
        this.nativect10801920 = nativect10801920;
    }

    public String getNativect10801920() {
        return nativect10801920;
    }


    public void setNativestsw(String nativestsw) {
        this.nativestsw = nativestsw;
    }

    public String getNativestsw() {
        return nativestsw;
    }


    public void setBanner(String banner) {
        this.banner = banner;
    }

    @Override
    public String getBanner() {
        return banner;
    }


    public void setNativect1280720(String nativect1280720) {
        this.nativect1280720 = nativect1280720;
    }

    public String getNativect1280720() {
        return nativect1280720;
    }


    public void setNativewswxt(String nativewswxt) {
        this.nativewswxt = nativewswxt;
    }

    public String getNativewswxt() {
        return nativewswxt;
    }


    public void setNativewstxw(String nativewstxw) {
        this.nativewstxw = nativewstxw;
    }

    public String getNativewstxw() {
        return nativewstxw;
    }


    public void setAppid(String appid) {
        this.appid = appid;
    }

    @Override
    public String getAppid() {
        return appid;
    }


    public void setNativewdt(String nativewdt) {
        this.nativewdt = nativewdt;
    }

    public String getNativewdt() {
        return nativewdt;
    }


    public void setNativeztyw(String nativeztyw) {
        this.nativeztyw = nativeztyw;
    }

    public String getNativeztyw() {
        return nativeztyw;
    }


    public void setNativezwyt(String nativezwyt) {
        this.nativezwyt = nativezwyt;
    }

    public String getNativezwyt() {
        return nativezwyt;
    }


    public void setSplash(String splash) {
        this.splash = splash;
    }

    @Override
    public String getSplash() {
        return splash;
    }


    public void setNativesxt(String nativesxt) {
        this.nativesxt = nativesxt;
    }

    public String getNativesxt() {
        return nativesxt;
    }

    /**
     * Both delegate to getNativestxw, so they follow any later change to nativestxw.
     */
    public String getNativeNoVideoAdid() {
        return getNativestxw();
    }
    public String getNativeAdid() {
        return getNativestxw();
    }
    public String getNativeVideoAdid() {
        if(TextUtils.isEmpty(nativevideoradio)){
            return getNativestxw();
        }
        return getNativestxw();
    }


    /**
     * Maps a short layout key to its slot ID by exact, case-sensitive string match; for example
     * "cth" gives nativect1280720 and "ctv" gives nativect8001200. A null key throws
     * NullPointerException, since switching on a null String does. Any other key, such as "CTH",
     * falls to default and returns nativestxw, so a mistyped key yields that ID rather than an
     * error. The returned ID may itself be null when that field was never set.
     */
    public String getNativeBytype( String type) {
        switch (type){
            case "stxw":
                return getNativestxw();
            case "swxt":
                return getNativeswxt();
            case "stsw":
                return getNativestsw();
            case "ztyw":
                return getNativeztyw();
            case "zwyt":
                return getNativezwyt();
            case "sxtsw":
                return getNativesxt();
            case "dtdww":
                return getNativewdt();
            case "stxww":
                return getNativewstxw();
            case "swxtw":
                return getNativewswxt();
            case "cth":
                return getNativect1280720();
            case "ctv":
                return getNativect8001200();
            // Same result as case stxw; a new key needs its own case above this line.
            default:
                return getNativestxw();
        }
    }



}
