package com.huawei.hms.videoeditor.screenrecord;

import android.content.Context;

import com.huawei.hms.videoeditor.screenrecord.control.ScreenRecordManager;
import com.huawei.hms.videoeditor.screenrecord.data.HVENotificationConfig;
import com.huawei.hms.videoeditor.screenrecord.data.HVERecordFile;
import com.huawei.hms.videoeditor.screenrecord.service.ScreenRecordService;

import java.io.File;
import java.util.List;

/**
 * Static facade over ScreenRecordManager.INSTANCE; every method forwards to that singleton, and
 * the constructor always throws so no instance can be made.
 */
public class HVERecord {
    public HVERecord() {
        throw new IllegalStateException("Utility class");
    }

    /**
     * intial
     * @param context
     */
    public static void init(Context context) {
        init(context, null);
    }

    /**
     * intial
     * @param context
     * @param listener
     */
    public static void init(Context context, HVERecordListener listener) {
        // Only the application context is handed on, so the manager keeps no reference to a
        // short-lived Activity; a null context throws NullPointerException here.
        ScreenRecordManager.INSTANCE.init(context.getApplicationContext(), listener);
    }

    /**
     * start record
     */
    public static void startRecord() {
        ScreenRecordManager.INSTANCE.startRecord();
    }

    /**
     * stop record
     */
    public static void stopRecord() {
        ScreenRecordManager.INSTANCE.stopRecord();
    }

    /**
     * return list of recordfiles
     * @return
     */
    public static List<HVERecordFile> getRecordList() {
        // Passes null as the directory, so this behaves exactly like getRecordList(null).
        return ScreenRecordManager.INSTANCE.getRecordFiles(null);
    }

    /**
     * return list of recordfiles
     * @param storeDir
     * @return
     */
    public static List<HVERecordFile> getRecordList(File storeDir) {
        return ScreenRecordManager.INSTANCE.getRecordFiles(storeDir);
    }

    /**
     * return recordfiles number
     * @return recordfiles number
     */
    public static int getRecordCount() {
        // Builds the whole file list just to count it.
        return getRecordList().size();
    }

    /**
     * return recordfiles number
     * @return recordfiles number
     */
    public static int getRecordCount(File storeDir) {
        return getRecordList(storeDir).size();
    }

    /**
     * delete the recordfile
     * @param recordFile
     * @return
     */
    public static boolean deleteRecord(HVERecordFile recordFile) {
        return ScreenRecordManager.INSTANCE.deleteRecord(recordFile);
    }

    /**
     * rename the recordfile
     * @param recordFile the recordfile to be renamed
     * @param newName the new name
     * @return return the newest recordfile
     */
    public static HVERecordFile renameRecord(HVERecordFile recordFile, String newName) {
        return ScreenRecordManager.INSTANCE.renameRecord(recordFile, newName);
    }

    /**
     * remove listener
     */
    public static void removeListener() {
        ScreenRecordManager.INSTANCE.release();
    }

    /**
     * set configuration to HVERecord
     * @param configuration
     */
    public static void setConfigurations(HVERecordConfiguration configuration) {
        ScreenRecordManager.INSTANCE.setConfiguration(configuration);
    }

    /**
     * get configuration from HVERecord
     * @return
     */
    public static HVERecordConfiguration getConfigurations() {
        return ScreenRecordManager.INSTANCE.getConfiguration();
    }

    /**
     * return if it is recording
     * @return true or false
     */
    public static boolean isRecording() {
        return ScreenRecordManager.INSTANCE.isRecording();
    }

    /**
     * set notification config
     */
    public static void setNotificationConfig() {
        // Goes through the manager's setter with null, which installs a default config.
        ScreenRecordManager.INSTANCE.setNotificationConfig(null);
    }

    /**
     * set notification config
     * @param config
     */
    public static void setNotificationConfig(HVENotificationConfig config) {
        // Silently does nothing before init; a null config is replaced by a default
        // HVENotificationConfig.
        if (ScreenRecordManager.INSTANCE.isContextReady()) {
            ScreenRecordManager.INSTANCE.setNotificationConfig(config == null ? new HVENotificationConfig() : config);
        }
    }

    /**
     * get notification config
     * @return
     */
    public static HVENotificationConfig getNotificationConfig() {
        return ScreenRecordManager.INSTANCE.getNotificationConfig();
    }

    /**
     * get current recording duration. if it is not recording, it will return 0
     * @return the duration of recording
     */
    public static int getCurrentRecordingDuration() {
        // Reports 0 whenever the manager is not recording, even if the service still holds a
        // second count.
        if (ScreenRecordManager.INSTANCE.isRecording()) {
            return ScreenRecordService.Companion.getRecordSeconds();
        } else {
            return 0;
        }
    }
}
