/*
 * Parcelable record of one KV change broadcast: which file and key changed, the value type tag, an
 * optional object class name, the sending process and the send timestamp. writeToParcel and the
 * Parcel constructor must use the same field order, five strings then a long, or values end up in
 * the wrong fields.
 */
package com.tencent.qqlive.modules.vb.kv.adapter;

import android.os.Parcel;
import android.os.Parcelable;

public class KVBroadCastData implements Parcelable {

    public String mFileName; //broadcast对应的kv文件的名字
    public String mKey;
    /**
     * Restricted by lint to the VBValueType tags.
     */
    @IVBKVCrossProcessBroadcast.VBValueType
    public String mValueType;
    /**
     * Class name used for object values.
     */
    public String mValueObjectClassName;
    public String mCallerProcessName; //广播的发起进程名
    public long mSendBroadcastTimestamp;

    /**
     * Android's Parcelable mechanism uses this CREATOR to rebuild instances and arrays from a
     * Parcel.
     */
    public static final Creator<KVBroadCastData> CREATOR = new Creator<KVBroadCastData>() {
        @Override
        public KVBroadCastData createFromParcel(Parcel in) {
            return new KVBroadCastData(in);
        }

        @Override
        public KVBroadCastData[] newArray(int size) {
            return new KVBroadCastData[size];
        }
    };

    public KVBroadCastData(String fileName, String key, String valueType, String valueObjectClassName, String callerProcessName, long sendBroadcastTimestamp) {
        this.mFileName = fileName;
        this.mKey = key;
        this.mValueType = valueType;
        this.mValueObjectClassName = valueObjectClassName;
        this.mCallerProcessName = callerProcessName;
        this.mSendBroadcastTimestamp = sendBroadcastTimestamp;
    }

    /**
     * Reads the fields in the same order writeToParcel writes them; reordering either side shifts
     * every later field.
     */
    public KVBroadCastData(Parcel in) {
        this.mFileName = in.readString();
        this.mKey = in.readString();
        this.mValueType = in.readString();
        this.mValueObjectClassName = in.readString();
        this.mCallerProcessName = in.readString();
        this.mSendBroadcastTimestamp = in.readLong();
    }

    @Override
    public int describeContents() {
        // Zero means the parcel contains no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mFileName);
        dest.writeString(this.mKey);
        dest.writeString(this.mValueType);
        dest.writeString(this.mValueObjectClassName);
        dest.writeString(this.mCallerProcessName);
        dest.writeLong(this.mSendBroadcastTimestamp);
    }
}
