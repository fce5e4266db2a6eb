package com.mimevia.advice;

import com.blankj.utilcode.util.SPUtils;

/**
 * Per-network store of ad ids: one preference file for each ad network name. A missing key reads
 * as "", and putting null removes the key.
 */
public class SharePreferenceStorage {
    private final SPUtils sp;

    public SharePreferenceStorage(String name) {
        // A null network name still gets its own file, "advice_null", rather than the shared
        // default one.
        sp = SPUtils.getInstance("advice_" + name);
    }

    public void put(String key, String value) {
        if (value == null) {
            sp.remove(key);
        } else {
            sp.put(key, value);
        }
    }

    public String getString(String key) {
        return sp.getString(key, "");
    }
}
