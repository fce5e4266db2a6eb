/*
 * Holds the settings a script runs with: Boolean switches, int counts and limits, start and end
 * time strings, money-related doubles, a group list and several long values. Many fields have two
 * access paths, a boxed one and a primitive one, and the mix of wrapper and primitive types
 * decides where null can appear: the Boolean fields, seenews and checkbattery may stay null, while
 * int, double and long fields default to zero.
 */
package com.mimevia.config.bean.script;

import java.util.List;

public class Runconfig {
    /**
     * Boolean switches stay null until set; each has an is-method that unboxes to boolean and
     * throws NullPointerException on null, and a get-method that returns the null as is.
     */
    public Boolean onlyscript;
    public Boolean accessibility;
    public Boolean systemsetting;
    public Boolean notificationmanager;
    public Boolean sign;
    public Boolean devicemanager;
    public Boolean showfloaty;
    /**
     * seenews and checkbattery are Integer, so their getters can return null, unlike the
     * int-backed getters below.
     */
    public Integer seenews;
    public String floatyposition;
    /**
     * An int, so an unset count reads 0 and getSeevideo never returns null.
     */
    public int seevideo;
    public int seeshortvideo;
    public String starttime;
    public String endtime;
    public int maxtime;
    public String tomoney;
    public int daycoincondition;
    public double daycashcondition;
    public double bigmoney;
    public String scriptchannel;
    public String logintype;
    public int time;
    public int level;
    public int bigmoneytomoneyday;
    public String tomoneyaccount;
    public Integer checkbattery;
    /**
     * Set through two overloads: setRuntime(long) returns nothing, while setRuntime(Long) unboxes
     * its argument and returns this for chaining.
     */
    public long runtime;
    /**
     * setGroup keeps the list reference it is given, so later changes to that list show through
     * getGroup.
     */
    public List<String> group;

    /**
     * passtime, readtime and signtime are long and start at 0.
     */
    public long passtime;
    public long readtime;
    public long signtime;

    public void setRuntime(long runtime) {
        this.runtime = runtime;
    }

    public long getReadtime() {
        return readtime;
    }

    public void setReadtime(long readtime) {
        this.readtime = readtime;
    }

    public long getSigntime() {
        return signtime;
    }

    public void setSigntime(long signtime) {
        this.signtime = signtime;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    /**
     * Overload resolution picks this int form for a literal such as setSeevideo(3); the Integer
     * form is chosen only for an Integer argument.
     */
    public void setSeevideo(int seevideo) {
        this.seevideo = seevideo;
    }

    public void setSeeshortvideo(int seeshortvideo) {
        this.seeshortvideo = seeshortvideo;
    }

    public void setDaycoincondition(int daycoincondition) {
        this.daycoincondition = daycoincondition;
    }

    public void setMaxtime(int maxtime) {
        this.maxtime = maxtime;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public void setBigmoneytomoneyday(int bigmoneytomoneyday) {
        this.bigmoneytomoneyday = bigmoneytomoneyday;
    }

    public long getPasstime() {
        return passtime;
    }

    public void setPasstime(long passtime) {
        this.passtime = passtime;
    }

    public void setOnlyscript(Boolean onlyscript) {
        this.onlyscript = onlyscript;
    }

    /**
     * Example: a fresh Runconfig has onlyscript null, so isOnlyscript() throws
     * NullPointerException while getOnlyscript() returns null.
     */
    public boolean isOnlyscript() {
        return onlyscript;
    }

    public void setFloatyposition(String floatyposition) {
        this.floatyposition = floatyposition;
    }

    public String getFloatyposition() {
        return floatyposition;
    }

    public void setTomoneyaccount(String tomoneyaccount) {
        this.tomoneyaccount = tomoneyaccount;
    }

    public String getTomoneyaccount() {
        return tomoneyaccount;
    }

    public void setAccessibility(Boolean accessibility) {
        this.accessibility = accessibility;
    }

    public boolean isAccessibility() {
        return accessibility;
    }

    public void setDaycashcondition(double daycashcondition) {
        this.daycashcondition = daycashcondition;
    }

    public double getDaycashcondition() {
        return daycashcondition;
    }

    public void setSign(Boolean sign) {
        this.sign = sign;
    }

    public boolean isSign() {
        return sign;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public String getStarttime() {
        return starttime;
    }

    /**
     * Assigns an Integer to an int field, so passing null throws NullPointerException; the same
     * holds for the Integer setters of seeshortvideo, daycoincondition, maxtime, time,
     * bigmoneytomoneyday and level.
     */
    public void setSeevideo(Integer seevideo) {
        this.seevideo = seevideo;
    }

    /**
     * Boxes the int field, so the result is 0 rather than null when never set.
     */
    public Integer getSeevideo() {
        return seevideo;
    }

    public void setSeeshortvideo(Integer seeshortvideo) {
        this.seeshortvideo = seeshortvideo;
    }

    public Integer getSeeshortvideo() {
        return seeshortvideo;
    }

    public void setScriptchannel(String scriptchannel) {
        this.scriptchannel = scriptchannel;
    }

    public String getScriptchannel() {
        return scriptchannel;
    }

    public void setSystemsetting(Boolean systemsetting) {
        this.systemsetting = systemsetting;
    }

    public boolean isSystemsetting() {
        return systemsetting;
    }

    public void setTomoney(String tomoney) {
        this.tomoney = tomoney;
    }

    public String getTomoney() {
        return tomoney;
    }

    public void setBigmoney(double bigmoney) {
        this.bigmoney = bigmoney;
    }

    public double getBigmoney() {
        return bigmoney;
    }

    public void setDaycoincondition(Integer daycoincondition) {
        this.daycoincondition = daycoincondition;
    }

    public Integer getDaycoincondition() {
        return daycoincondition;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setSeenews(Integer seenews) {
        this.seenews = seenews;
    }

    public Integer getSeenews() {
        return seenews;
    }

    public void setCheckbattery(Integer checkbattery) {
        this.checkbattery = checkbattery;
    }

    public Integer getCheckbattery() {
        return checkbattery;
    }

    public void setMaxtime(Integer maxtime) {
        this.maxtime = maxtime;
    }

    public Integer getMaxtime() {
        return maxtime;
    }

    public void setDevicemanager(Boolean devicemanager) {
        this.devicemanager = devicemanager;
    }

    public boolean isDevicemanager() {
        return devicemanager;
    }

    public void setLogintype(String logintype) {
        this.logintype = logintype;
    }

    public String getLogintype() {
        return logintype;
    }

    public void setTime(Integer time) {
        this.time = time;
    }

    public Integer getTime() {
        return time;
    }

    public void setNotificationmanager(Boolean notificationmanager) {
        this.notificationmanager = notificationmanager;
    }

    public boolean isNotificationmanager() {
        return notificationmanager;
    }

    public void setBigmoneytomoneyday(Integer bigmoneytomoneyday) {
        this.bigmoneytomoneyday = bigmoneytomoneyday;
    }

    public Integer getBigmoneytomoneyday() {
        return bigmoneytomoneyday;
    }

    public void setShowfloaty(Boolean showfloaty) {
        this.showfloaty = showfloaty;
    }

    public boolean isShowfloaty() {
        return showfloaty;
    }

    /**
     * Boxes the long field; a fresh Runconfig gives 0L.
     */
    public Long getRuntime() {
        return runtime;
    }

    /**
     * Returning this allows config.setRuntime(Long.valueOf(5)).setGroup(list), but a plain long
     * literal binds to setRuntime(long), which returns void and cannot be chained; a null argument
     * throws NullPointerException on unboxing.
     */
    public Runconfig setRuntime(Long runtime) {
        this.runtime = runtime;
        return this;
    }

    /**
     * Unlike isOnlyscript, this returns null for an unset field; the other Boolean get-methods
     * below behave the same way.
     */
    public Boolean getOnlyscript() {
        return onlyscript;
    }

    public Integer getLevel() {
        return level;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public List<String> getGroup() {
        return group;
    }

    public void setGroup(List<String> group) {
        this.group = group;
    }

    public Boolean getAccessibility() {
        return accessibility;
    }

    public Boolean getSign() {
        return sign;
    }

    public Boolean getSystemsetting() {
        return systemsetting;
    }

    public Boolean getDevicemanager() {
        return devicemanager;
    }

    public Boolean getNotificationmanager() {
        return notificationmanager;
    }

    public Boolean getShowfloaty() {
        return showfloaty;
    }
}
