/*
 * Describes one recorded video by name, duration, size, update time and content URI. As a
 * Parcelable it can be passed between components: writeToParcel writes the fields, and CREATOR
 * reads them back through the Parcel constructor.
 */
package com.huawei.hms.videoeditor.screenrecord.data;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.huawei.hms.videoeditor.screenrecord.control.RecordFileCreator;

import java.util.Date;

public class HVERecordFile
        implements Parcelable {
    public static final Parcelable.Creator<HVERecordFile> CREATOR = new RecordFileCreator();

    public String name;

    public long duration;

    public long size;

    public Date updateTime;

    public Uri uri;

    /**
     * The fields are read in the same order writeToParcel writes them: name, duration, size, uri,
     * date. If one order changes without the other, every field after that point is misread.
     */
    public HVERecordFile(Parcel parcel) {
        this.name = parcel.readString();
        this.duration = parcel.readLong();
        this.size = parcel.readLong();
        this.uri = (Uri) parcel.readParcelable(Uri.class.getClassLoader());
        this.updateTime = (Date) parcel.readSerializable();
    }

    /**
     * duration and size arrive as Long and are unboxed into long fields, so passing null for
     * either throws a NullPointerException.
     */
    public HVERecordFile(String name, Date updateTime, Long duration, Long size, Uri uri) {
        this.duration = duration;
        this.name = name;
        this.uri = uri;
        this.size = size;
        this.updateTime = updateTime;
    }

    public Long getDuration() {
        return this.duration;
    }

    public String getName() {
        return this.name;
    }

    public Long getSize() {
        return this.size;
    }

    public Date getUpdateTime() {
        return this.updateTime;
    }

    public Uri getUri() {
        return this.uri;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeLong(this.duration);
        dest.writeLong(this.size);
        dest.writeParcelable(this.uri, flags);
        // The date goes through Java serialization, so a null updateTime is written as null and
        // comes back as null.
        dest.writeSerializable(this.updateTime);
    }
}
