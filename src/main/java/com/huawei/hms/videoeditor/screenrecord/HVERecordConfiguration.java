/*
 * Holds the settings for one screen recording: microphone on or off, resolution mode, orientation
 * mode and output directory. Instances are built through the nested Builder, whose field defaults
 * apply to any setting the caller leaves unset, and the constructor copies the builder's four
 * values. Besides the public fields, only the storage directory has a setter after construction.
 */
package com.huawei.hms.videoeditor.screenrecord;

import android.content.Context;

import com.huawei.hms.videoeditor.screenrecord.control.RecordFileManager;
import com.huawei.hms.videoeditor.screenrecord.enums.HVEOrientationMode;
import com.huawei.hms.videoeditor.screenrecord.enums.HVEResolutionMode;

import java.io.File;

public class HVERecordConfiguration {
    public boolean micIsOpen;

    public HVEResolutionMode resolutionMode;

    public File storageFile;

    public HVEOrientationMode orientationMode;

    public HVERecordConfiguration(Builder builder) {
        this.micIsOpen = builder.micStatus;
        this.resolutionMode = builder.resolutionMode;
        this.orientationMode = builder.orientationMode;
        this.storageFile = builder.storageFile;
    }

    public boolean getMicIsOpen() {
        return this.micIsOpen;
    }

    public HVEOrientationMode getOrientationMode() {
        return this.orientationMode;
    }

    public HVEResolutionMode getResolutionMode() {
        return this.resolutionMode;
    }

    /**
     * With no directory set, this falls back to the records directory that RecordFileManager gives
     * for the context. Otherwise it creates a missing directory and its parents with mkdirs,
     * ignores that call's result, and returns the directory.
     */
    public File getStorageFile(Context context) {
        if (this.storageFile == null) {
            return RecordFileManager.Companion.getInstance(context).getRecordsDir();
        }
        if (!this.storageFile.exists()) {
            this.storageFile.mkdirs();
        }
        return this.storageFile;
    }

    public void setStorageFile(File storageFile) {
        this.storageFile = storageFile;
    }

    @Override
    public String toString() {
        // Both enum modes are read through name(), so resolutionMode and orientationMode must be
        // non-null here. The storage directory is appended as is and may print as null.
        StringBuilder builder = new StringBuilder();
        builder.append("Microphone:=");
        builder.append(micIsOpen);
        builder.append(", Resolution Mode='");
        builder.append(resolutionMode.name());
        builder.append('\'');
        builder.append(", Storage File='");
        builder.append(storageFile);
        builder.append('\'');
        builder.append(", Orientation Mode='");
        builder.append(orientationMode.name());
        builder.append('\'');
        return builder.toString();
    }

    /**
     * Defaults: microphone off, RES_1080P, adaptive orientation and no storage directory, which
     * makes getStorageFile fall back to the records directory.
     */
    public static class Builder {
        public boolean micStatus = false;

        public HVEResolutionMode resolutionMode = HVEResolutionMode.RES_1080P;

        public File storageFile = null;

        public HVEOrientationMode orientationMode = HVEOrientationMode.ADAPTIVE;

        public Builder setMicStatus(boolean isOpen) {
            this.micStatus = isOpen;
            return this;
        }

        public Builder setOrientationMode(HVEOrientationMode mode) {
            this.orientationMode = mode;
            return this;
        }

        public Builder setResolutionMode(HVEResolutionMode resolutionMode) {
            this.resolutionMode = resolutionMode;
            return this;
        }

        public Builder setStorageFile(File storageFile) {
            this.storageFile = storageFile;
            return this;
        }

        /**
         * Each call builds a new configuration from the builder's current values, so one builder
         * can produce several configurations.
         */
        public HVERecordConfiguration build() {
            return new HVERecordConfiguration(this);
        }
    }
}
