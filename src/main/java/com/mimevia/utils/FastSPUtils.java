package com.mimevia.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A named SharedPreferences store, one cached instance per name. put writes asynchronously
 * (apply) unless its commit argument is true. getString without a default returns null for a
 * missing key, getInt and getLong without a default return -1, getBoolean false.
 */
public class FastSPUtils {

    private static final String DEFAULT_NAME = "fastsp";
    private static final Map<String, FastSPUtils> INSTANCES = new HashMap<>();

    private final SharedPreferences mSp;

    private FastSPUtils(String name) {
        mSp = Utils.getApp().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static FastSPUtils getInstance() {
        return getInstance(DEFAULT_NAME);
    }

    public static FastSPUtils getInstance(String name) {
        if (TextUtils.isEmpty(name) || name.trim().isEmpty()) name = DEFAULT_NAME;
        synchronized (INSTANCES) {
            FastSPUtils sp = INSTANCES.get(name);
            if (sp == null) {
                sp = new FastSPUtils(name);
                INSTANCES.put(name, sp);
            }
            return sp;
        }
    }

    public SharedPreferences getSharedPreferences() {
        return mSp;
    }

    public void put(String key, String value) {
        put(key, value, false);
    }

    public void put(String key, String value, boolean isCommit) {
        finish(mSp.edit().putString(key, value), isCommit);
    }

    public void put(String key, int value) {
        put(key, value, false);
    }

    public void put(String key, int value, boolean isCommit) {
        finish(mSp.edit().putInt(key, value), isCommit);
    }

    public void put(String key, long value) {
        put(key, value, false);
    }

    public void put(String key, long value, boolean isCommit) {
        finish(mSp.edit().putLong(key, value), isCommit);
    }

    public void put(String key, float value) {
        put(key, value, false);
    }

    public void put(String key, float value, boolean isCommit) {
        finish(mSp.edit().putFloat(key, value), isCommit);
    }

    public void put(String key, boolean value) {
        put(key, value, false);
    }

    public void put(String key, boolean value, boolean isCommit) {
        finish(mSp.edit().putBoolean(key, value), isCommit);
    }

    public void put(String key, Set<String> value) {
        put(key, value, false);
    }

    public void put(String key, Set<String> value, boolean isCommit) {
        finish(mSp.edit().putStringSet(key, value), isCommit);
    }

    private static void finish(SharedPreferences.Editor editor, boolean isCommit) {
        if (isCommit) {
            editor.commit();
        } else {
            editor.apply();
        }
    }

    public String getString(String key) {
        return getString(key, null);
    }

    public String getString(String key, String defaultValue) {
        return mSp.getString(key, defaultValue);
    }

    public int getInt(String key) {
        return getInt(key, -1);
    }

    public int getInt(String key, int defaultValue) {
        return mSp.getInt(key, defaultValue);
    }

    public long getLong(String key) {
        return getLong(key, -1L);
    }

    public long getLong(String key, long defaultValue) {
        return mSp.getLong(key, defaultValue);
    }

    public float getFloat(String key, float defaultValue) {
        return mSp.getFloat(key, defaultValue);
    }

    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return mSp.getBoolean(key, defaultValue);
    }

    public Set<String> getStringSet(String key, Set<String> defaultValue) {
        return mSp.getStringSet(key, defaultValue);
    }

    /**
     * Parses the JSON array stored under key into items of clazz. Null when nothing is stored or
     * the text is not a JSON array.
     */
    public List<Object> getList(String key, Class<?> clazz) {
        String json = getString(key);
        if (TextUtils.isEmpty(json)) return null;
        try {
            List<?> items = JSON.parseArray(json, clazz);
            return items == null ? null : new ArrayList<Object>(items);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public boolean contains(String key) {
        return mSp.contains(key);
    }

    public void remove(String key) {
        mSp.edit().remove(key).apply();
    }

    public void clear() {
        mSp.edit().clear().commit();
    }
}
