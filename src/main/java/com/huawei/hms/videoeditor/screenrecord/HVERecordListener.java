package com.huawei.hms.videoeditor.screenrecord;

import com.huawei.hms.videoeditor.screenrecord.data.HVERecordFile;
import com.huawei.hms.videoeditor.screenrecord.enums.HVEErrorCode;
import com.huawei.hms.videoeditor.screenrecord.enums.HVERecordState;

/**
 * Passed to HVERecord.init; the one-argument init registers null instead.
 */
public interface HVERecordListener {
    /**
     * callback
     * @param progress
     */
    void onRecordProgress(int progress);

    /**
     * onRecordComplete
     * @param recordFile
     */
    void onRecordComplete(HVERecordFile recordFile);

    /**
     * onRecordError
     * @param errorCode
     * @param errorMsg
     */
    void onRecordError(HVEErrorCode errorCode, String errorMsg);

    /**
     * onRecordStateChange
     * @param state
     */
    void onRecordStateChange(HVERecordState state);
}
