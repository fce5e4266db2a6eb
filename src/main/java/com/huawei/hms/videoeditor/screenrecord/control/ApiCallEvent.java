/*
 * Describes one API call as a reportable event. The caller fills in the public fields, and
 * getCustomizedData turns them into string pairs for BaseEvent, alongside a fixed event ID, type 0
 * and a fixed version string.
 */
package com.huawei.hms.videoeditor.screenrecord.control;

import com.huawei.hms.videoeditor.event.BaseEvent;

import java.util.LinkedHashMap;

public class ApiCallEvent extends BaseEvent {
    /**
     * call time
     */
    public long callTime;


    /************************************API************************************************/

    /**
     * interface name without package
     */
    public String apiName;


    /************************************Result************************************************/

    /**
     * function is execute result
     */
    public int result;

    /************************************Hardware Info************************************************/

    /**
     * devices model
     */
    public String model;
    /**
     * ROM version
     */
    public String romVersion;

    /**
     * cp app version
     */
    public String cpAppVersion;

    /**
     * cost time
     */
    public int costTime;

    @Override
    public String getEventId() {
        return "60000";
    }

    @Override
    public int getType() {
        return 0;
    }

    @Override
    public String getVersion() {
        return "video-editor-recorder:1.0.0.301";
    }

    @Override
    public LinkedHashMap<String, String> getCustomizedData() {
        // LinkedHashMap keeps insertion order, so the keys come out exactly in this order. Numeric
        // fields become decimal strings, for example costTime 25 becomes "25", while unset String
        // fields go in as null values.
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();

        linkedHashMap.put("apiName", apiName);

        linkedHashMap.put("costTime", String.valueOf(costTime));

        linkedHashMap.put("cpAppVersion", cpAppVersion);

        linkedHashMap.put("callTime", String.valueOf(callTime));

        linkedHashMap.put("romVersion", romVersion);

        linkedHashMap.put("result", String.valueOf(result));

        linkedHashMap.put("model", model);

        return linkedHashMap;
    }
}
