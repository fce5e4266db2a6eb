/*
 * Keeps the app's settings in three places and wraps each setting in typed getters and setters:
 * the platform default preferences, a FastSPUtils store whose name includes the app version, and a
 * one-off store for disposable flags. Loading the class registers a change listener on the default
 * preferences, so writing some keys also starts or stops app services. Several setters for wake-up
 * modes update static flags in AndroidJsManager, persist the value and post an EventBus event, in
 * that order. Tag and script-group lists are kept as JSON strings and are read, changed and
 * written back whole on each call.
 */
package com.mimevia;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.mimevia.advice.AdviceManager;
import com.mimevia.androidjs.AndroidJsManager;
import com.mimevia.androidjs.R;
import com.mimevia.config.bean.config.AppConfig;
import com.mimevia.config.bean.config.ScriptGroup;
import com.mimevia.config.bean.config.TagItem;
import com.mimevia.constant.Constants;
import com.mimevia.constant.TagItemEvent;
import com.mimevia.core.accessibility.AccessibilityConfig;
import com.mimevia.core.inputevent.GlobalKeyObserver;
import com.mimevia.core.task.TaskManager;
import com.mimevia.core.wakeup.AppWakeUpConfig;
import com.mimevia.core.wakeup.NotificationWakeUpConfig;
import com.mimevia.engine.RhinoJavaScriptEngine;
import com.mimevia.event.GroupWakeUpConfig;
import com.mimevia.network.AppConfigManager;
import com.mimevia.taskbinder.FloatButtonConfig;
import com.mimevia.utils.FastSPUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

public class Pref {

    /**
     * Key names for values in the default preferences (token, robot name) and in the version store
     * (server address).
     */
    private static final String KEY_ROBOT_NAME="ROBOT_NAME";
    private static final String KEY_TOKEN="TOKEN";
    private static final String KEY_SERVER_ADDRESS="KEY_SERVER_ADDRESS";
    /**
     * Lazily filled by def(); the static initializer calls def(), so it is set once class loading
     * finishes.
     */
    private static SharedPreferences defpreference;
    /**
     * Separate private preferences file used only by getDisposableBoolean, so clearing the default
     * preferences in ban() leaves these flags alone.
     */
    private static final  SharedPreferences DISPOSABLE_BOOLEAN=Utils.getApp().getSharedPreferences("DISPOSABLE_BOOLEAN",Context.MODE_PRIVATE);

    /**
     * Kept in a static field because SharedPreferences holds registered listeners only weakly;
     * without a strong reference the listener could be garbage collected and stop firing.
     */
    private static SharedPreferences.OnSharedPreferenceChangeListener onSharedPreferenceChangeListener=new SharedPreferences.OnSharedPreferenceChangeListener() {
        @Override
        public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
            // Clearing the whole file, as ban() does, can report a null key, which would otherwise
            // throw on the equals calls below.
            if (key == null) return;
            // The volume-control key is a string resource, so it is resolved at each call and
            // compared with the changed key.
            if (key.equals(Pref.getString(R.string.key_use_volume_control_running))) {
                if (prefs.getBoolean(key,false)) {
                    GlobalKeyObserver.getSingleton().start();

                } else {
                    GlobalKeyObserver.getSingleton().cancel();
                }
            } else if (key.equals("key_engine_rhino_httpcache")) {
                // Pushes the new flag into the engine companion so script HTTP caching follows the
                // setting without a restart.
                RhinoJavaScriptEngine.Companion.setHttpcache(prefs.getBoolean(key,false));
            } else if (key.equals("key_web_control_hamibot")) {
                if (prefs.getBoolean("key_web_control_hamibot",false)){
                    Actions.startHamibotService(Utils.getApp());
                }else {
                    Actions.stopHamibotService(Utils.getApp());
                }
            } else if (key.equals("key_remotedebug")) {
                if (prefs.getBoolean("key_remotedebug",false)){
                    Actions.startRemoteDebugervice(Utils.getApp());
                }else {
                    Actions.stopRemoteDebugService(Utils.getApp());
                }
            } else if (key.equals("agree")) {
                // Only a change to true starts the task manager; turning agreement off does
                // nothing here.
                if (prefs.getBoolean("agree", false)){
                    TaskManager.getInstance().start();
                }
            } else if (key.equals("key_advice_privacy") || key.equals("key_advice_recommend")) {
                // Either advice setting changing makes the advice manager rebuild its state from
                // the current preferences.
                AdviceManager.getInstance().reinit();
            }
        }
    };

    static {
        // Runs after the static fields above are initialised (Java runs static initialisers in
        // textual order), so the listener exists before it is registered.
        AccessibilityConfig.setIsUnintendedGuardEnabled(def().getBoolean("key_guard_mode", false));
        def().registerOnSharedPreferenceChangeListener(onSharedPreferenceChangeListener);
    }



    /**
     * Double-checked lazy creation of the default preferences, built from the application context
     * that Utils.getApp() supplies.
     */
    public static SharedPreferences def() {
        if (defpreference == null) {
            synchronized (Pref.class) {
                if (defpreference == null) {
                    defpreference = PreferenceManager.getDefaultSharedPreferences(Utils.getApp());
                }
            }
        }
        return defpreference;
    }

    /**
     * Reads a pipe-separated package list from the version store, e.g. "a.b|c.d" gives {"a.b",
     * "c.d"}; an empty stored string gives a set holding one empty string, since String.split
     * returns [""].
     */
    public static HashSet<String> getCloseWakeUpPackages() {
        String tmpwakeuppackages = getAppVersionSp().getString("closewakeuppackages");
        if (tmpwakeuppackages != null) {
            HashSet<String> tmppackages = new HashSet<String>();
            tmppackages.addAll(Arrays.asList(tmpwakeuppackages.split("\\|")));
            return tmppackages;
        } else {
            // Falls back to the remote config value only when nothing has been stored locally.
            return getDefualtCloseWakeUpPackages();
        }
    }

    private static HashSet<String> getDefualtCloseWakeUpPackages() {
        HashSet<String> tmppackages = new HashSet<String>();
        // An absent "closewakeuppackages" config value gives an empty set.
        String configpackages = AppConfigManager.INSTANCE.getKeyValue("closewakeuppackages");
        if (configpackages != null) tmppackages.addAll(Arrays.asList(configpackages.split("\\|")));
        return tmppackages;
    }

    //获取用户渠道
    public static String getChannel() {
        // The channel defaults to the built-in Constants.appchannel until setChannel stores one.
        return getAppVersionSp().getString("channel", Constants.appchannel);
    }

    //保存用户渠道
    public static void setChannel(String channel) {
        getAppVersionSp().put("channel", channel);
    }

    public static String getRewardAppListUrl() {
        return getAppVersionSp().getString("rewardapplisturl", null);
    }

    //保存用户配置
    public static void saveAppConfig(AppConfig appconfig) {
        getAppVersionSp().put(Constants.key_app_config, GsonUtils.toJson(appconfig));
    }

    //获取用户配置
    public static AppConfig getAppConfig() {
        // Returns null both when no config has been saved and when the saved JSON cannot be parsed
        // by Gson; callers must handle null.
        try {
            String tmpstrjson = getAppVersionSp().getString(Constants.key_app_config, null);
            if (tmpstrjson == null) return null;
            return GsonUtils.fromJson(tmpstrjson, AppConfig.class);
        } catch (Exception ex) {
            Log.e("getAppConfig", ex.getLocalizedMessage());
            return null;
        }
    }

    /**
     * The store name ends with Constants.appversion, so each app version reads and writes its own
     * store and values saved by another version are not seen.
     */
    public static FastSPUtils getAppVersionSp() {
        return FastSPUtils.getInstance("appconfig" + Constants.appversion);
    }

    public static String getString(int resId) {
        return Utils.getApp().getString(resId);
    }


    public static FastSPUtils getAppSp() {
        return FastSPUtils.getInstance(Constants.apppkg);
    }

    /**
     * Reports whether at least supertime milliseconds have passed since the time stored under key.
     * With no stored time (-1) it returns true at once; with autorecord it then stores now,
     * restarting the interval. Example: supertime 3600000 and a stored time 4000000 ms ago gives
     * true.
     */
    public static boolean isSuperTime(String key, long supertime, Boolean autorecord) {
        long localsuptime = getAppVersionSp().getLong(key, -1);
        if (localsuptime == -1) {
            if (autorecord)
                getAppVersionSp().put(key, System.currentTimeMillis());
            return true;
        }
        long now = System.currentTimeMillis();
        long ct = now - localsuptime;
        boolean issuper = (ct) >= supertime;
        if (issuper) {
            if (autorecord)
                getAppVersionSp().put(key, System.currentTimeMillis());
            return true;
        }
        return false;
    }

//返回值为一个差值时间任务结束返回的负值,已过去的时间为正值

    public static long superTime(String key, long supertime, Boolean autorecord) {
        long localsuptime = getAppVersionSp().getLong(key, -1);
        // No stored time counts as 0, not as elapsed, but still records now when autorecord is
        // set.
        if (localsuptime == -1) {
            if (autorecord)
                getAppVersionSp().put(key, System.currentTimeMillis());
            return 0;
        }
        long now = System.currentTimeMillis();
        long ct = now - localsuptime;
        long issuper = (ct) - supertime;
        if (issuper >= 0) {
            if (autorecord) {
                getAppVersionSp().put(key, System.currentTimeMillis());
                return issuper;
            }
        }
        return issuper;

    }

    /**
     * Reads a flag whose key is a string resource, defaulting to false.
     */
    public static boolean shouldEnableAccessibilityServiceByRoot() {
        return def().getBoolean(Utils.getApp().getString(R.string.key_enable_accessibility_service),false);
    }

    /**
     * Stores the current time under key, so a later isSuperTime or superTime call measures from
     * this moment; always returns true.
     */
    public static boolean recordTime(String key) {
        getAppVersionSp().put(key, System.currentTimeMillis());
        return true;
    }

    public static boolean isNightModeEnabled() {
        return def().getBoolean("key_night_mode", false);
    }

    public static boolean isAccessibilityWhite() {
        return getAppVersionSp().getBoolean("accessibilitywhite", false);
    }

    public static void setAccessibilityWhite(boolean isenable) {
        // Writes through FastSPUtils with the extra boolean argument, as the other flag setters in
        // this store do.
        getAppVersionSp().put("accessibilitywhite", isenable, true);
    }

    public static Set<String> getAccessibilityActionWhiteList() {
        return getAppVersionSp().getStringSet("accessibilitywhitelist", new HashSet<>());
    }

    public static void saveAccessibilityActionWhiteList(Set<String> mywhitelist) {
        getAppVersionSp().put("accessibilitywhitelist", mywhitelist, true);
    }


    public static String getBaseURL() {
        return Constants.baseurl;
    }

    /**
     * The stored value is a relative path joined to external storage, e.g. "/androidjs/tmp" under
     * the external storage root.
     */
    public static String getTmpScriptDirPath() {
        String tmpdir = getAppVersionSp().getString("tmpscriptdir", "/androidjs/tmp");
        return new File(Environment.getExternalStorageDirectory(), tmpdir).getPath();
    }

    public static boolean isAdviceAlter() {
        return def().getBoolean("key_advice_alter", true);
    }

    public static int getAdviceAlterType() {
        // The setting is kept as a string, as list preferences store it; a stored non-numeric
        // value makes parseInt throw NumberFormatException.
        return Integer.parseInt(def().getString("key_advice_alter_type", "1"));
    }

    public static String getScriptDirPath() {
        File scriptDir = getScriptDir();
        return scriptDir.getPath();
    }

    /**
     * Base directory for scripts; the keystore and image paths below are built from it.
     */
    private static File getScriptDir() {
        return new File(Environment.getExternalStorageDirectory(),
                def().getString("key_script_dir_path", "/androidjs/script"));

    }

    public static String getKeyStorePath() {
        // Appends "/keyStore/" to the script directory path.
        return getScriptDirPath().concat("/keyStore/");
    }


    /**
     * Aliases are keyed per keystore file as "alias_" plus the file path; an unknown file gives
     * "".
     */
    public static String getKeyStoreAlias(String filepath) {

        return def().getString("alias_" + filepath, "");
    }

    public static void setKeyStoreAlias(String filepath, String alias) {
        def().edit().putString("alias_" + filepath, alias).apply();
    }

    /**
     * The keystore password is stored under the alias string itself, with no prefix, in the
     * default preferences.
     */
    public static void setKeyStorePassWord(String alias, String password) {
        def().edit().putString(alias, password).apply();
    }

    public static String getKeyStorePassWord(String alias) {
        return def().getString(alias, "");
    }

    /**
     * Alias passwords use the "aliaspassword_" prefix, so they sit apart from the keystore
     * password kept under the bare alias.
     */
    public static String getKeyStoreAliasPassWord(String keyAlias) {
        return def().getString("aliaspassword_" + keyAlias, "");
    }

    public static void setKeyStoreAliasPassWord(String keyAlias, String aliasPassWord) {
        def().edit().putString("aliaspassword_" + keyAlias, aliasPassWord).apply();
    }

    public static boolean isWebControlHamibotEnabled() {
        return def().getBoolean("key_web_control_hamibot", false);
    }

    public static boolean setWebControlHamibotEnabled(boolean enable) {
        // commit() writes synchronously and returns whether the write succeeded; the change
        // listener then starts or stops the matching service.
        return def().edit().putBoolean("key_web_control_hamibot", enable).commit();
    }

    /**
     * Clears both the default preferences and the version store; clearing the default file fires
     * the listener, hence its null-key check.
     */
    public static boolean ban() {
        def().edit().clear().apply();
        getAppVersionSp().clear();
        return true;
    }

    public static boolean isRemoteDebugEnabled() {
        return def().getBoolean("key_remotedebug", false);
    }

    public static boolean setRemoteDebugEnabled(boolean enable) {
        // Committing this key triggers the listener branch that starts or stops the remote debug
        // service.
        return def().edit().putBoolean("key_remotedebug", enable).commit();
    }

    public static boolean setDebugEnabled(boolean enable) {
        return def().edit().putBoolean("key_debug", enable).commit();
    }

    public static boolean isDebugEnabled() {
        return def().getBoolean("key_debug", false);
    }

    /**
     * Returns the stored value, then stores its opposite if it matched the default, so the default
     * comes back only once. Example: default true, first call returns true and stores false; later
     * calls return false and write nothing.
     */
    private static boolean getDisposableBoolean(String key, boolean defaultBoolean) {
        SharedPreferences disposable = DISPOSABLE_BOOLEAN;
        boolean value = disposable.getBoolean(key, defaultBoolean);
        if (value == defaultBoolean) {
            // 若当前值与默认值一致，则变为 !defaultBoolean
            disposable.edit().putBoolean(key, !defaultBoolean).apply();
        }
        return value;
    }

    public static boolean isRunningVolumeControlEnabled() {
        // Defaults to true when the key has never been written.
        return def().getBoolean(getString(R.string.key_use_volume_control_running), true);
    }

    /**
     * The server address lives in the version store, so it must be saved again under a new app
     * version.
     */
    public static String getServerAddressOrDefault(String defaultServer) {
        return getAppVersionSp().getString(KEY_SERVER_ADDRESS, defaultServer);
    }
    public static void saveServerAddress(String server) {
        getAppVersionSp().put(KEY_SERVER_ADDRESS, server);
    }

    public static String getToken() {
        return def().getString(KEY_TOKEN, "");
    }

    public static void setToken(String token) {
        def().edit().putString(KEY_TOKEN, token).apply();
    }

    public static String getRobotName() {
        return def().getString(KEY_ROBOT_NAME,"");
    }

    public static void setRobotName(String name) {
        def().edit().putString(KEY_ROBOT_NAME, name).apply();
    }

    public static boolean isObservingKeyEnabled() {
        return def().getBoolean(getString(R.string.key_enable_observe_key), false);
    }

    public static String getDocumentationUrl() {
        // The remote doc URL from app config is both the default for this preference and the URL
        // returned. If the preference is unset and config has no value, docSource is null and the
        // local assets are used; the stored value "Local" also selects them.
        String docSource = def().getString(getString(R.string.key_documentation_source), AppConfigManager.INSTANCE.getKeyValue("autotoolsdocurl"));
        if (docSource != null && !docSource.equals("Local")) {
            String tmpdoctmpsource = AppConfigManager.INSTANCE.getKeyValue("autotoolsdocurl");
            // Any other stored source returns the remote config URL, or the built-in URL when
            // config has none.
            if (tmpdoctmpsource != null)
                return tmpdoctmpsource;
            else
                return "http://docs.example/autotools-doc/";
        } else {
            return "file:///android_asset/docs/";
        }
    }

    public static String getScriptLogPath() {
        // Both the key and the default relative path come from string resources; the result is
        // under external storage.
        return new File(Environment.getExternalStorageDirectory(), def().getString(getString(R.string.key_log_savedir_path), getString(R.string.default_value_script_log_path))).getPath();
    }

    /**
     * Maps the stored source name to a number: the default name gives 2, the second name 1,
     * "local" 0, and any unrecognised value also 2.
     */
    public static int getScriptSource() {
        String source = def().getString("key_tool_source", "gitee");
        if (source.equals("gitee")) {//使用Gitee
            return 2;
        } else if (source.equals("bmob")) {//使用bmob
            return 1;
        } else if (source.equals("local")) {//使用本地
            return 0;
        }
        return 2;
    }

    public static String getReadScriptLocalStorageName() {
        return def().getString("hongshuyudu", "hongshuyuedu");
    }

    public static boolean isForegroundServiceEnabled() {
        return getAppVersionSp().getBoolean("key_foreground_servie", false);
    }


    public static boolean isFloatTaskEnabled() {
        return getAppVersionSp().getBoolean("floatytaskopen", false);
    }

    public static void setFloatTaskEnabled(boolean isopen) {
        getAppVersionSp().put("floatytaskopen", isopen, true);
    }

    public static int getDefualtBebugServerPort() {
        // Debug server port from the version store, 9317 when none is stored.
        return getAppVersionSp().getInt("defualtdebugport", 9317);
    }

    public static String getAppExportDir() {
        return getAppVersionSp().getString("appexportdir", Constants.selfpath);
    }
    public static String getAppMainPath() {
        return getAppVersionSp().getString("mainpath","/androidjs/usermain");
    }
    public static void setAppMainPath(String path) {
        getAppVersionSp().put("mainpath",path,true);
    }

    /**
     * Parses the stored JSON with fastjson; a missing value or a null parse result falls back to
     * the default config built for that key.
     */
    public static FloatButtonConfig getFloatButtonConfig(String key) {
        String strvalue = getAppVersionSp().getString(key);
        FloatButtonConfig floatButtonConfig = null;
        if (strvalue != null) {
            floatButtonConfig = JSON.parseObject(strvalue, FloatButtonConfig.class);
        }
        if (floatButtonConfig != null) return floatButtonConfig;
        return FloatButtonConfig.DefualtFloatButtonConfig(key);
    }

    public static void saveFloatButtonConfig(String key, FloatButtonConfig value) {
        getAppVersionSp().put(key, JSON.toJSONString(value), true);
    }


    /**
     * Overwrites the whole tag list with Gson JSON and posts a TagItemEvent carrying the same list
     * to EventBus subscribers.
     */
    public static void saveLocalTags(List<TagItem> tagItems) {
        getAppVersionSp().put("selftags", GsonUtils.toJson(tagItems));
        EventBus.getDefault().post(new TagItemEvent(tagItems));
    }

    /**
     * Reads the deduplicated list, appends the tag and rewrites the whole list as fastjson JSON.
     */
    public static void addLocalTag(TagItem tagItem) {
        if (tagItem == null) return;
        List<TagItem> lcoolitems = (List<TagItem>) getLocalSelfTags();
        // With no stored tags it writes a one-element list and returns before posting any
        // TagItemEvent.
        if (lcoolitems==null) {
            List<TagItem> tmparr = new ArrayList<TagItem>();
            tmparr.add(tagItem);
            getAppVersionSp().put("selftags", JSON.toJSONString(tmparr));
            return;
        }
        lcoolitems.add(tagItem);
        getAppVersionSp().put("selftags", JSON.toJSONString(lcoolitems));
        EventBus.getDefault().post(new TagItemEvent(lcoolitems));
    }

    /**
     * Takes a JSON array of tags; empty input or an empty parsed array changes nothing.
     */
    public static void addLocalTags(String jsonstr) {
        if (TextUtils.isEmpty(jsonstr)) return;
        List<TagItem> lcoolitems = JSON.parseArray(jsonstr, TagItem.class);
        if (lcoolitems != null && lcoolitems.size() != 0) {
            List<TagItem> tmparr = (List<TagItem>) getLocalSelfTags();
            // When nothing is stored yet the input string is saved as given, with no event;
            // otherwise the lists are joined, rewritten and an event is posted.
            if (tmparr==null) {
                getAppVersionSp().put("selftags", jsonstr);
                return;
            }
            tmparr.addAll(lcoolitems);
            getAppVersionSp().put("selftags", JSON.toJSONString(tmparr));
            EventBus.getDefault().post(new TagItemEvent(tmparr));
        }
    }

    /**
     * Returns null, never an empty list, when nothing usable is stored.
     */
    public static List<TagItem> getLocalSelfTags() {
        String strdata = getAppVersionSp().getString("selftags");
        if (!TextUtils.isEmpty(strdata)) {
            List<TagItem> mtag = (List<TagItem>) JSON.parseArray(strdata, TagItem.class);
            if (mtag != null && mtag.size() > 0) {
                // Passing through a HashSet drops tags that are equal under TagItem's equals and
                // hashCode, and the order of the returned list is not the stored order.
                Set<TagItem> sets = new HashSet<>();
                sets.addAll(mtag);
                mtag.clear();
                mtag.addAll(sets);
                return mtag;
            }
        }
        return null;
    }

    /**
     * Removes only the first stored tag whose name matches, then saves and posts the list even
     * when no tag matched.
     */
    public static void deleteLocalSelfTags(TagItem tagItem) {
        String strmtag = getAppVersionSp().getString("selftags");
        if (!TextUtils.isEmpty(strmtag)) {
            List<TagItem> mtags = (List<TagItem>) JSON.parseArray(strmtag, TagItem.class);
            TagItem mtagitem = null;
            if (mtags != null && mtags.size() > 0) {
                for (int i = 0; i < mtags.size(); i++) {
                    mtagitem = mtags.get(i);
                    if (tagItem.name.equals(mtagitem.name)) {
                        mtags.remove(i);
                        break;
                    }
                }
                Pref.saveLocalTags(mtags);
            }
        }
    }

    //分组唤醒
    public static boolean isGroupWakeup() {
        return getAppVersionSp().getBoolean("groupwakeup", false);
    }

    /**
     * Sets the in-memory flag first so code reacting to the posted event already sees the new
     * value, then persists it.
     */
    public static void setGroupWakeUp(boolean iswakeup) {
        AndroidJsManager.mGroupWakeup = iswakeup;
        getAppVersionSp().put("groupwakeup", iswakeup, true);
        EventBus.getDefault().post(new GroupWakeUpConfig(iswakeup));
    }


    public static boolean isAnalyAll() {
        return def().getBoolean(Pref.getString(R.string.key_analy_all), false);
    }
    /**
     * Groups live in the default FastSPUtils instance, not the version store, under "scriptgroup";
     * only the first group with the given name is removed.
     */
    public static void removeGroup(String groupname) {
        if (TextUtils.isEmpty(groupname)) return;
        List<Object> list = FastSPUtils.getInstance().getList("scriptgroup", ScriptGroup.class);
        if (list==null)return;
        if (list.size() > 0) {
            for (int index = 0; index < list.size(); index++) {
                ScriptGroup tmpgroup = (ScriptGroup) list.get(index);
                if (tmpgroup.name.equals(groupname)) {
                    list.remove(index);
                    break;
                }
            }
            // The list is rewritten only when it was non-empty; an empty list is left as stored.
            FastSPUtils.getInstance().put("scriptgroup", JSON.toJSONString(list), true);
        }
    }
    /**
     * Builds the per-group key, e.g. "work" becomes "scriptgroup_work", used by the open-state
     * getter and setter below.
     */
    public static String getScriptGroupKey(String groupname) {
        return "scriptgroup_"+groupname;
    }
    /**
     * A group whose open state was never saved reads as closed.
     */
    public static boolean getScriptGroupOpen(String groupname) {
        FastSPUtils spname = FastSPUtils.getInstance();
        String mkey = getScriptGroupKey(groupname);
        return spname.getBoolean(mkey, false);
    }
    public static void setScriptGroupOpen(String groupname,boolean isOpen) {
        FastSPUtils spname = FastSPUtils.getInstance();
        String mkey = getScriptGroupKey(groupname);
        spname.put(mkey, isOpen, true);
    }
    /**
     * Adds a group to the list stored under spkey and returns that list; an empty name returns
     * null. A name already present leaves storage unchanged and returns the existing list.
     */
    public static List<Object> addGroup(String spkey,String groupname) {
        if (TextUtils.isEmpty(groupname)) return null;
        List<Object> list = FastSPUtils.getInstance().getList(spkey, ScriptGroup.class);
        // A missing list and an empty list both end with a new one-element list saved.
        if (list == null) {
            list = new ArrayList<Object>();
            list.add(new ScriptGroup(groupname, true, 100));
            FastSPUtils.getInstance().put(spkey, JSON.toJSONString(list));
            return list;
        }
        if (list.size() > 0) {
            boolean ishave = false;
            for (int i = 0; i < list.size(); i++) {
                if (((ScriptGroup) list.get(i)).name.equals(groupname)) {
                    ishave = true;
                    break;
                }
            }
            if (!ishave) {
                list.add(new ScriptGroup(groupname, true, 100));
                FastSPUtils.getInstance().put(spkey, JSON.toJSONString(list), true);
            }
            return list;
        } else {
            list.add(new ScriptGroup(groupname, true, 100));
            FastSPUtils.getInstance().put(spkey, JSON.toJSONString(list));
            return list;
        }

    }
    public static String getScriptStarPath() {
        File scriptStarDir = getScriptStarFile();
        return scriptStarDir.getPath();
    }

    /**
     * Star directory under external storage, from a resource key with a resource default path.
     */
    public static File getScriptStarFile() {
        return new File(Environment.getExternalStorageDirectory(),
                def().getString(getString(R.string.key_script_star_path), getString(R.string.default_value_script_star_path)));
    }
    public static String getScriptModulePath() {
        File scriptModule = getScriptModuleFile();
        return scriptModule.getPath();
    }
    /**
     * Module directory resolved the same way as the star directory, from its own resource key and
     * default.
     */
    public static File getScriptModuleFile() {
        return new File(Environment.getExternalStorageDirectory(),
                def().getString(getString(R.string.key_script_module_path), getString(R.string.default_value_script_module_dir_path)));

    }
    /**
     * These three save the last keystore values used, so the getters below can prefill them next
     * time; each returns "" when unset.
     */
    public static void saveLastPassword(String password) {
        def().edit().putString(getString(R.string.key_last_password), password).apply();
    }

    public static void saveLastAlias(String alias) {
        def().edit().putString(getString(R.string.key_last_alias), alias).apply();
    }

    public static void saveLastAliasPassword(String aliaspassword) {
        def().edit().putString(getString(R.string.key_last_aliaspassword), aliaspassword).apply();
    }

    public static String getLastKeyStoreAlias() {
        return def().getString(getString(R.string.key_last_alias), "");
    }

    public static String getLastKeyStorePassWord() {
        return def().getString(getString(R.string.key_last_password), "");
    }

    public static String getLastKeyStoreAliasPassWord() {
        return def().getString(getString(R.string.key_last_aliaspassword), "");
    }
    /**
     * A stored image path is returned as is; otherwise the default is the script directory plus
     * "/img/".
     */
    public static String getImageSavePath() {
        return def().getString(getString(
                R.string.key_script_image),getScriptDirPath().concat("/img/"));
    }

    /**
     * Besides flag, storage and event, this setter also starts or stops app wake-up in the task
     * manager, so the stored value and the running state change together.
     */
    public static void setAppWakeUp(boolean iswakeup) {
        AndroidJsManager.mAppWakeup = iswakeup;
        getAppVersionSp().put("appwakeup", iswakeup, true);
        EventBus.getDefault().post(new AppWakeUpConfig(iswakeup));
        if (iswakeup) {
            TaskManager.getInstance().startAppWakeUp();
        } else {
            TaskManager.getInstance().stopAppWakeUp();
        }
    }

    public static boolean isAppWakeUp() {
        return getAppVersionSp().getBoolean("appwakeup", false);
    }

    /**
     * Updates the in-memory flag, persists it and posts a NotificationWakeUpConfig event; unlike
     * app wake-up it starts no task.
     */
    public static void setNotificationWakeUp(boolean iswakeup) {
        AndroidJsManager.mNotificationWakeup = iswakeup;
        getAppVersionSp().put("notificationwakeup", iswakeup,true);
        EventBus.getDefault().post(new NotificationWakeUpConfig(iswakeup));
    }

    public static void setWakeUpRecogn(boolean isshow) {
        AndroidJsManager.mWakeupRecogn=isshow;
        getAppVersionSp().put("wakeuprecogn", isshow,true);
    }

    /**
     * The caller supplies the default, used when no value has been stored.
     */
    public static boolean getWakeUpRecogn(boolean defautvalue) {
        return getAppVersionSp().getBoolean("wakeuprecogn", defautvalue);
    }

    public static int getImageSaveFormat() {
        // Stored as a string with default "1"; a non-numeric value makes parseInt throw.
        return Integer.parseInt(def().getString(getString(R.string.key_image_save_format),"1"));
    }

    public static int getEditModuleType() {
        return Integer.parseInt(def().getString(getString(R.string.key_edit_module_type),"1"));
    }


    public static void setEditModuleType(int moduleType) {
        // Writes the number as a string, e.g. 2 becomes "2", so getEditModuleType can parse it
        // back.
        def().edit().putString(getString(R.string.key_edit_module_type),moduleType+"").commit();
    }
    public static String getEditModuleFilePath() {
        return def().getString(getString(R.string.key_edit_module_type_file),"");
    }
    public static String getEditModuleUrl() {
        return def().getString(getString(R.string.key_edit_module_type_url),"");
    }
    public static boolean isCrachDisableAccessibilityService() {
        return def().getBoolean(getString(R.string.key_crach_disable_service), true);
    }
    public static boolean isShowSampleDir() {
        return def().getBoolean(getString(R.string.key_show_sample_dir), false);
    }
    public static boolean isAccessibilityServiceWakeUp() {
        return def().getBoolean(getString(R.string.key_wakeup_accessibilityservice), false);
    }
    public static boolean isLogSave() {
        return def().getBoolean(getString(R.string.key_log_save), false);
    }
    public static boolean isGroupWakeUpUiNotify() {
        return def().getBoolean(getString(R.string.key_groupwakeupnotify), true);
    }
    public static boolean isLocalScriptModule() {
        return def().getBoolean(getString(R.string.key_localscriptmodule), false);
    }
    public static boolean setLocalScriptModule(boolean enable) {
        return  def().edit().putBoolean(getString(R.string.key_localscriptmodule), enable).commit();
    }
    public static boolean isSaveRemoteScript() {
        return def().getBoolean(getString(R.string.key_saverdebugscript), false);
    }
    public static String getWallPagerScript() {
        return def().getString("wallpagerscript", "");
    }

    //获取当前App的短剧ID
    public static String getDuanjuAppid() {
        // Falls back to Constants.duanju_appid when nothing is stored.
        return def().getString("duanju_appid", Constants.duanju_appid);
    }
    //获取短剧配置
    public static String getDuanjuConfig() {
        // Builds the config file name, e.g. appid "abc" gives "SDK_Setting_abc.json"; an id
        // already starting with the prefix is returned unchanged.
        String appid = getDuanjuAppid();
        if (appid.startsWith("SDK_Setting_")) return appid;
        return "SDK_Setting_"+appid+".json";
    }
    public static void setAgree(boolean agree) {

        // commit() writes at once and fires the listener, which starts the task manager when agree
        // is true.
        def().edit().putBoolean("agree", agree).commit();

    }
}
