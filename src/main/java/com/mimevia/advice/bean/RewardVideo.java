/*
 * Plain holder of one reward-video rule: int limits defaulting to 0 and three strings, all public
 * with no methods.
 */
package com.mimevia.advice.bean;

public class RewardVideo {
    public int interval;
    public int timeout;
    public int weekmax;
    public int hourmax;
    public int daymax;
    public int monthmax;
    public int ecpmmax;
    public int ecpmmin;
    public String code;
    public String notifyurl;
    public String name;

}
