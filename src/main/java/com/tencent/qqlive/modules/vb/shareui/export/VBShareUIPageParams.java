/*
 * Carries statistics parameters for a share UI page, namely three id strings and an optional
 * string map, and makes them Parcelable. writeToParcel and the Parcel constructor must keep the
 * same order: pgId, ztId, modId, then the map. Changing one without the other shifts every later
 * field when the data is read back.
 */
package com.tencent.qqlive.modules.vb.shareui.export;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;

public class VBShareUIPageParams implements Parcelable {
    
    //统计参数 -- pgid
    private String mPgId;

    //统计参数 -- ztid
    private String mZtId;


    //统计参数 -- modId
    private String mModId;

    //统计参数 -- 扩展字段
    private HashMap<String, String> mExtraData;

    /**
     * Leaves every field null, including the extra map.
     */
    public VBShareUIPageParams() {}

    public VBShareUIPageParams(String pgId, String ztId, String modId) {
        mPgId = pgId;
        mZtId = ztId;
        mModId = modId;
    }

    public VBShareUIPageParams(Parcel in) {
        mPgId = in.readString();
        mZtId = in.readString();
        mModId = in.readString();
        // readHashMap returns the map written by writeMap, or null when mExtraData was null; this
        // class's loader is enough for String keys and values.
        mExtraData = in.readHashMap(VBShareUIPageParams.class.getClassLoader());
    }

    public String getPgId() {
        return mPgId;
    }

    public void setPgId(String pgId) {
        this.mPgId = pgId;
    }

    public String getZtId() {
        return mZtId;
    }

    public void setZtId(String ztId) {
        this.mZtId = ztId;
    }

    public String getModId() {
        return mModId;
    }

    public void setModId(String modId) {
        this.mModId = modId;
    }

    public HashMap<String, String> getExtraData() {
        return mExtraData;
    }

    public void setExtraData(HashMap<String, String> extraData) {
        mExtraData = extraData;
    }

    /**
     * Parcelable factory needed for unmarshalling; createFromParcel delegates to the Parcel
     * constructor.
     */
    public static final Creator<VBShareUIPageParams> CREATOR = new Creator<VBShareUIPageParams>() {
        @Override
        public VBShareUIPageParams createFromParcel(Parcel in) {
            return new VBShareUIPageParams(in);
        }

        @Override
        public VBShareUIPageParams[] newArray(int size) {
            return new VBShareUIPageParams[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mPgId);
        dest.writeString(mZtId);
        dest.writeString(mModId);
        dest.writeMap(mExtraData);
    }
}
