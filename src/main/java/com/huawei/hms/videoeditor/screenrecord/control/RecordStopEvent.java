/*
 * Describes a recording stop as a reportable event with type 1. It carries the start time, the
 * duration, the result and the result code, which getCustomizedData converts to strings.
 */
package com.huawei.hms.videoeditor.screenrecord.control;

import com.huawei.hms.videoeditor.event.BaseEvent;

import java.util.LinkedHashMap;

public class RecordStopEvent extends BaseEvent {
    /**
     * start time
     */
    public Long startTime;

    /**
     * duration of recording
     */
    public int durationTime;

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
        return "10201";
    }

    @Override
    public String getVersion() {
        return "video-editor-recorder:1.0.0.301";
    }

    @Override
    public LinkedHashMap<String, String> getCustomizedData() {
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();

        // The entries are inserted in a fixed order. If startTime or resultCode is unset, its
        // value becomes the text "null" rather than a missing value.
        linkedHashMap.put("startTime", String.valueOf(startTime));
        linkedHashMap.put("durationTime", String.valueOf(durationTime));
        linkedHashMap.put("result", String.valueOf(result));
        linkedHashMap.put("resultCode", String.valueOf(resultCode));

        return linkedHashMap;
    }
}
