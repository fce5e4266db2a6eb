package com.mimevia.config.bean.config;

import com.mimevia.advice.bean.Advice;
import com.mimevia.config.bean.script.KeysItem;

import java.util.List;

/**
 * The app config served by the backend (action getappconfig1) and saved with Gson. open marks a
 * config that may be reused as is; apiurl is where a fresh one is fetched; apihost is the root of
 * the other services, such as card recharge.
 */
public class AppConfig {
    public String name;
    public boolean open;
    public String apiurl;
    public String apihost;
    public String rewardconfigurl;
    public Splash splash;
    public List<KeysItem> keys;
    public List<TagItem> tag;
    public List<HelpItem> help;
    public List<ActivityItem> activity;
    public List<ShortcutsItem> shortcuts;
    public Advice advice;
    public Actionbuttons barbuttons;
    public Actionbuttons actionbuttons;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    public String getApiurl() {
        return apiurl;
    }

    public void setApiurl(String apiurl) {
        this.apiurl = apiurl;
    }

    public String getApihost() {
        return apihost;
    }

    public void setApihost(String apihost) {
        this.apihost = apihost;
    }

    public String getRewardconfigurl() {
        return rewardconfigurl;
    }

    public void setRewardconfigurl(String rewardconfigurl) {
        this.rewardconfigurl = rewardconfigurl;
    }

    public Splash getSplash() {
        return splash;
    }

    public void setSplash(Splash splash) {
        this.splash = splash;
    }

    public List<KeysItem> getKeys() {
        return keys;
    }

    public void setKeys(List<KeysItem> keys) {
        this.keys = keys;
    }

    public List<TagItem> getTag() {
        return tag;
    }

    public void setTag(List<TagItem> tag) {
        this.tag = tag;
    }

    public List<HelpItem> getHelp() {
        return help;
    }

    public void setHelp(List<HelpItem> help) {
        this.help = help;
    }

    public List<ActivityItem> getActivity() {
        return activity;
    }

    public void setActivity(List<ActivityItem> activity) {
        this.activity = activity;
    }

    public List<ShortcutsItem> getShortcuts() {
        return shortcuts;
    }

    public void setShortcuts(List<ShortcutsItem> shortcuts) {
        this.shortcuts = shortcuts;
    }

    public Advice getAdvice() {
        return advice;
    }

    public void setAdvice(Advice advice) {
        this.advice = advice;
    }

    public Actionbuttons getBarbuttons() {
        return barbuttons;
    }

    public void setBarbuttons(Actionbuttons barbuttons) {
        this.barbuttons = barbuttons;
    }

    public Actionbuttons getActionbuttons() {
        return actionbuttons;
    }

    public void setActionbuttons(Actionbuttons actionbuttons) {
        this.actionbuttons = actionbuttons;
    }
}
