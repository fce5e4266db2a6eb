/*
 * Groups one config object per ad source with per-ad-kind ratio strings, three integer jg values
 * and the certificate signature. Only some fields have accessors; uni, bd, csj and ks are read and
 * written through their public fields. Each ratio is kept as the raw string, with no parsing or
 * range check here.
 */
package com.mimevia.advice.bean;

public class Advice {
    public Uni uni;
    public Q360 q360;
    public Bd bd;
    public Gromore gromore;
    public Csj csj;
    public Ks ks;
    public Gdt gdt;
    /**
     * Ratio strings stay null until set, and nothing here checks that they hold numbers.
     */
    public String ratiosplash;
    public String ratiochaping;
    public String ratiorewardvideo;
    public String ratiobanner;
    public String ratiofullvideo;
    public String ratio;
    public String rationative;
    /**
     * The jg fields are primitive ints defaulting to 0; their accessors box and unbox through
     * Integer.
     */
    public int jgchaping;
    public int jgbanner;
    public int jgnative;
    public String sign;//APK证书签名

    public Gromore getGromore() {
        return gromore;
    }

    public void setGromore(Gromore gromore) {
        this.gromore = gromore;
    }

    public Q360 getQ360() {
        return q360;
    }

    public void setQ360(Q360 q360) {
        this.q360 = q360;
    }

    public void setRatiosplash(String ratiosplash) {
        this.ratiosplash = ratiosplash;
    }

    public String getRatiosplash() {
        return ratiosplash;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getSign() {
        return sign;
    }

    public void setRatiorewardvideo(String ratiorewardvideo) {
        this.ratiorewardvideo = ratiorewardvideo;
    }

    public String getRatiorewardvideo() {
        return ratiorewardvideo;
    }

    public void setRatiochaping(String ratiochaping) {
        this.ratiochaping = ratiochaping;
    }

    public String getRatiochaping() {
        return ratiochaping;
    }


    /**
     * Unboxes the argument, so passing null throws NullPointerException instead of storing it.
     */
    public void setJgchaping(Integer jgchaping) {
        this.jgchaping = jgchaping;
    }

    /**
     * Boxes the stored int, so the result is never null; 0 when never set.
     */
    public Integer getJgchaping() {
        return jgchaping;
    }

    /**
     * As with setJgchaping, a null argument throws on unboxing.
     */
    public void setJgbanner(Integer jgbanner) {
        this.jgbanner = jgbanner;
    }

    public Integer getJgbanner() {
        return jgbanner;
    }

    public void setJgnative(Integer jgnative) {
        this.jgnative = jgnative;
    }

    public Integer getJgnative() {
        return jgnative;
    }

    public void setRatiobanner(String ratiobanner) {
        this.ratiobanner = ratiobanner;
    }

    public String getRatiobanner() {
        return ratiobanner;
    }

    public void setRatiofullvideo(String ratiofullvideo) {
        this.ratiofullvideo = ratiofullvideo;
    }

    public String getRatiofullvideo() {
        return ratiofullvideo;
    }

    public void setGdt(Gdt gdt) {
        this.gdt = gdt;
    }
    public Gdt getGdt() {
        return gdt;
    }

    public void setRationative(String rationative) {
        this.rationative = rationative;
    }
    public String getRationative() {
        return rationative;
    }

    public void setRatio(String ratio) {
        this.ratio = ratio;
    }
    public String getRatio() {
        return ratio;
    }

}
