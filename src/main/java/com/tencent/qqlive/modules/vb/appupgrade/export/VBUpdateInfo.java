/*
 * Holds the result of an update check: whether there is an update, version, force flag, package
 * location, hash and display flags. It is a Parcelable, so it can cross process or component
 * boundaries. Instances come from the setters after the no-argument constructor, or from a Parcel
 * through CREATOR.
 */
package com.tencent.qqlive.modules.vb.appupgrade.export;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * APP升级信息
 */
public class VBUpdateInfo implements Parcelable {

    /**
     * 是否有更新包
     */
    private boolean mHasUpdate = false;

    /**
     * 是否需要展示红点
     */
    private boolean mNeedShowRedDot = false;

    /**
     * 升级版本号
     */
    private int mVersionCode = 0;

    /**
     * 是否强制升级
     */
    private boolean mIsForceUpdate = false;
    /**
     * 升级包地址链接
     */
    private String mApkUrl;

    /**
     * 升级包名字
     */
    private String mApkName;

    /**
     * 升级包文件名
     */
    private String mFileName;

    /**
     * 升级版本名
     */
    private String mVersionName;

    /**
     * 是否需要展示弾框
     */
    private boolean mNeedShowDialog = false;

    /**
     * 升级包描述
     */
    private String mUpdateDescription;

    /**
     * 升级包哈希
     */
    private String mPackageHash;

    /**
     * 升级次数
     */
    private int mUpdateCount;

    /**
     * 是否自动请求的升级
     */
    private boolean mIsAutoMode;

    public boolean hasUpdate() {
        return mHasUpdate;
    }

    public void setHasUpdate(boolean hasUpdate) {
        this.mHasUpdate = hasUpdate;
    }

    public boolean needShowRedDot() {
        return mNeedShowRedDot;
    }

    public void setNeedShowRedDot(boolean needShowRedDot) {
        this.mNeedShowRedDot = needShowRedDot;
    }

    public int getVersionCode() {
        return mVersionCode;
    }

    public void setVersionCode(int versionCode) {
        this.mVersionCode = versionCode;
    }

    public boolean isForceUpdate() {
        return mIsForceUpdate;
    }

    public void setIsForceUpdate(boolean isForceUpdate) {
        this.mIsForceUpdate = isForceUpdate;
    }

    public String getUpdateDescription() {
        return mUpdateDescription;
    }

    public void setUpdateDescription(String updateDescription) {
        this.mUpdateDescription = updateDescription;
    }

    public void setApkUrl(String apkUrl) {
        this.mApkUrl = apkUrl;
    }

    public String getApkUrl() {
        return mApkUrl;
    }

    public void setVersionName(String versionName) {
        this.mVersionName = versionName;
    }

    public String getVersionName() {
        return mVersionName;
    }

    public boolean getIsNeedShowDialog() {
        return mNeedShowDialog;
    }

    public void setNeedShowDialog(boolean needShowDialog) {
        this.mNeedShowDialog = needShowDialog;
    }

    public void setPackageHash(String packageHash) {
        this.mPackageHash = packageHash;
    }

    public String getPackageHash() {
        return mPackageHash;
    }

    public int getUpdateCount() {
        return mUpdateCount;
    }

    public void setUpdateCount(int updateCount) {
        this.mUpdateCount = updateCount;
    }

    public void setFileName(String fileName) {
        this.mFileName = fileName;
    }

    public String getFileName() {
        return mFileName;
    }

    public void setApkName(String apkName) {
        this.mApkName = apkName;
    }

    public String getApkName() {
        return mApkName;
    }

    public void setIsAutoMode(boolean isAutoMode) {
        this.mIsAutoMode = isAutoMode;
    }

    public boolean getIsAutoMode() {
        return mIsAutoMode;
    }

    /**
     * Leaves out mApkName, mFileName, mPackageHash and mUpdateCount, so a logged string does not
     * show which file or hash was chosen.
     */
    @Override
    public String toString() {
        return "VBUpdateInfo{" +
                "mHasUpdate=" + mHasUpdate +
                ", mNeedShowRedDot=" + mNeedShowRedDot +
                ", mVersionCode=" + mVersionCode +
                ", mIsForceUpdate=" + mIsForceUpdate +
                ", mApkUrl='" + mApkUrl + '\'' +
                ", mVersionName='" + mVersionName + '\'' +
                ", mNeedShowDialog=" + mNeedShowDialog +
                ", mUpdateDescription='" + mUpdateDescription + '\'' +
                ", mIsAutoMode=" + mIsAutoMode +
                '}';
    }

    /**
     * Returns 0 because no field holds a file descriptor that needs special marshalling.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Write order is hasUpdate, redDot, versionCode, force, description, url, versionName, dialog,
     * hash, count, fileName, apkName, autoMode. A new field must be added at the same position
     * here and in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each boolean is written as a single byte, 1 for true and 0 for false, which the reading
        // side turns back into a boolean.
        dest.writeByte(this.mHasUpdate ? (byte) 1 : (byte) 0);
        dest.writeByte(this.mNeedShowRedDot ? (byte) 1 : (byte) 0);
        dest.writeInt(this.mVersionCode);
        dest.writeByte(this.mIsForceUpdate ? (byte) 1 : (byte) 0);
        // Strings may be null; Parcel writes a null marker that readString turns back into null.
        dest.writeString(this.mUpdateDescription);
        dest.writeString(this.mApkUrl);
        dest.writeString(this.mVersionName);
        dest.writeByte(this.mNeedShowDialog ? (byte) 1 : (byte) 0);
        dest.writeString(this.mPackageHash);
        dest.writeInt(this.mUpdateCount);
        dest.writeString(this.mFileName);
        dest.writeString(this.mApkName);
        dest.writeByte(this.mIsAutoMode ? (byte) 1 : (byte) 0);
    }

    /**
     * Starts with flags false, ints 0 and strings null, so the caller fills it through the
     * setters.
     */
    public VBUpdateInfo() {
    }

    /**
     * Must read values in writeToParcel's exact order, because a Parcel has no field names.
     * Reading one value out of place would misread every value after it.
     */
    public VBUpdateInfo(Parcel in) {
        // Any nonzero byte counts as true, so the 1 written for true comes back true and 0 comes
        // back false.
        this.mHasUpdate = in.readByte() != 0;
        this.mNeedShowRedDot = in.readByte() != 0;
        this.mVersionCode = in.readInt();
        this.mIsForceUpdate = in.readByte() != 0;
        this.mUpdateDescription = in.readString();
        this.mApkUrl = in.readString();
        this.mVersionName = in.readString();
        this.mNeedShowDialog = in.readByte() != 0;
        this.mPackageHash = in.readString();
        this.mUpdateCount = in.readInt();
        this.mFileName = in.readString();
        this.mApkName = in.readString();
        this.mIsAutoMode = in.readByte() != 0;
    }

    /**
     * Android finds this public static final field by the name CREATOR to rebuild instances from a
     * Parcel, so the name and modifiers must stay.
     */
    public static final Creator<VBUpdateInfo> CREATOR = new Creator<VBUpdateInfo>() {
        @Override
        public VBUpdateInfo createFromParcel(Parcel source) {
            return new VBUpdateInfo(source);
        }

        @Override
        public VBUpdateInfo[] newArray(int size) {
            // Returns an array of the requested size full of nulls, which the caller then fills.
            return new VBUpdateInfo[size];
        }

    };
}
