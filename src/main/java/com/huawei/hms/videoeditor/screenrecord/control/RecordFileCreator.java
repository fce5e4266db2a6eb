/*
 * Rebuilds HVERecordFile objects from a Parcel for HVERecordFile.CREATOR, and makes HVERecordFile
 * arrays of the requested size.
 */
package com.huawei.hms.videoeditor.screenrecord.control;

import android.os.Parcel;
import android.os.Parcelable;

import com.huawei.hms.videoeditor.screenrecord.data.HVERecordFile;

public final class RecordFileCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        return new HVERecordFile(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return new HVERecordFile[size];
    }
}
