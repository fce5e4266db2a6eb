/*
 * Describes a recording start as a reportable event with type 1 and a fixed event ID.
 * getCustomizedData turns the start time, result and result code into string pairs.
 */
package com.huawei.hms.videoeditor.screenrecord.control;

import com.huawei.hms.videoeditor.event.BaseEvent;

import java.util.LinkedHashMap;

public class RecordStartEvent extends BaseEvent {
    /**
     * start time
     */
    public Long startTime;

    /************************************result************************************************/
    /**
     * function is execute result
     */
    public int result;

    /**
     * result code
     */
    public String resultCode;

    @Override
    public int getType() {
        return 1;
    }

    @Override
    public String getEventId() {
        return "10200";
    }

    @Override
    public String getVersion() {
        return "video-editor-recorder:1.0.0.301";
    }

    @Override
    public LinkedHashMap<String, String> getCustomizedData() {
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();

        // String.valueOf on the boxed startTime and on resultCode writes the text "null" when
        // either is unset, while result always gives a number, 0 by default.
        linkedHashMap.put("startTime", String.valueOf(startTime));
        linkedHashMap.put("result", String.valueOf(result));
        linkedHashMap.put("resultCode", String.valueOf(resultCode));

        return linkedHashMap;
    }
}
