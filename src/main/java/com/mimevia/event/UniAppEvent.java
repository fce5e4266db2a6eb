/*
 * Mutable holder for a type code, app id, path and parameter map. Each setter assigns its field
 * and returns this, so calls chain, e.g. new UniAppEvent().setType(1).setAppid(id).setPath(p).
 * Unset fields stay 0 or null, and the fields are public as well.
 */
package com.mimevia.event;

import java.util.HashMap;

public class UniAppEvent {
    public int type;
    public String appid;
    public String path;
    public HashMap<String,Object> params;

    public int getType() {
        return type;
    }

    public UniAppEvent setType(int type) {
        this.type = type;
        return this;
    }

    public String getAppid() {
        return appid;
    }

    public UniAppEvent setAppid(String appid) {
        this.appid = appid;
        return this;
    }

    public String getPath() {
        return path;
    }

    public UniAppEvent setPath(String path) {
        this.path = path;
        return this;
    }


    public HashMap<String, Object> getParams() {
        return params;
    }

    /**
     * Keeps the given map by reference, so later changes to it by the caller show through
     * getParams.
     */
    public UniAppEvent setParams(HashMap<String, Object> params) {
        this.params = params;
        return this;
    }
}
