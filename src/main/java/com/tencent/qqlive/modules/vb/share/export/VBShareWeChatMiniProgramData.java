/*
 * Holds the content for sharing a WeChat mini program and carries it across processes as a
 * Parcelable. Only the text fields and the program type go into the Parcel. The cover bitmap and
 * drawable resource id stay in the local instance, so they are lost on a round trip.
 */
package com.tencent.qqlive.modules.vb.share.export;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * 微信小程序分享
 */
public class VBShareWeChatMiniProgramData extends VBShareBaseData implements Parcelable {

    // 小程序封面
    public int mThumbDrawableResId;
    public Bitmap mThumbBitmap;
    // 分享图的url
    public String mImageUrl;
    // 显示文案
    public String mDescription;
    // 小程序h5地址
    public String mTargetUrl;
    // 小程序appid
    public String mProgramAppId;
    // 小程序路径
    public String mProgramPath;
    /**
     * 0 正式版
     * 1 体验版
     * 2 开发版
     */
    public int mProgramType;

    public int getThumbDrawableResId() {
        return mThumbDrawableResId;
    }

    /**
     * Unlike the other setters, this one returns void, so it cannot sit inside a setter chain.
     */
    public void setThumbDrawableResId(int thumbDrawableResId) {
        this.mThumbDrawableResId = thumbDrawableResId;
    }

    public Bitmap getThumbBitmap() {
        return mThumbBitmap;
    }

    public VBShareWeChatMiniProgramData setThumbBitmap(Bitmap thumbBitmap) {
        this.mThumbBitmap = thumbBitmap;
        return this;
    }

    public String getDescription() {
        return mDescription;
    }

    public VBShareWeChatMiniProgramData setDescription(String description) {
        this.mDescription = description;
        return this;
    }

    public String getTargetUrl() {
        return mTargetUrl;
    }

    public VBShareWeChatMiniProgramData setTargetUrl(String targetUrl) {
        this.mTargetUrl = targetUrl;
        return this;
    }

    public String getProgramAppId() {
        return mProgramAppId;
    }

    public VBShareWeChatMiniProgramData setProgramAppId(String programAppId) {
        this.mProgramAppId = programAppId;
        return this;
    }

    public String getProgramPath() {
        return mProgramPath;
    }

    public VBShareWeChatMiniProgramData setProgramPath(String programPath) {
        this.mProgramPath = programPath;
        return this;
    }

    public int getProgramType() {
        return mProgramType;
    }

    /**
     * No range check is made, so any int is stored and parceled as given, not only the 0, 1 and 2
     * listed on the field.
     */
    public VBShareWeChatMiniProgramData setProgramType(int programType) {
        this.mProgramType = programType;
        return this;
    }

    public String getImageUrl() {
        return mImageUrl;
    }

    public VBShareWeChatMiniProgramData setImageUrl(String imageUrl) {
        this.mImageUrl = imageUrl;
        return this;
    }

    public VBShareWeChatMiniProgramData() {
    }

    // 跨进程传递，封面bitmap和资源id不参与序列化
    public VBShareWeChatMiniProgramData(Parcel in) {
        // Reads in the same order writeToParcel writes. After a round trip, mThumbBitmap is null
        // and mThumbDrawableResId is 0, because neither is in the Parcel.
        mTitle = in.readString();
        mImageUrl = in.readString();
        mDescription = in.readString();
        mTargetUrl = in.readString();
        mProgramAppId = in.readString();
        mProgramPath = in.readString();
        mProgramType = in.readInt();
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes title, image URL, description, target URL, app id, path and then the type. The
        // Parcel constructor must follow the same sequence.
        dest.writeString(mTitle);
        dest.writeString(mImageUrl);
        dest.writeString(mDescription);
        dest.writeString(mTargetUrl);
        dest.writeString(mProgramAppId);
        dest.writeString(mProgramPath);
        dest.writeInt(mProgramType);
    }

    /**
     * Rebuilds instances from a Parcel through the Parcel constructor. newArray only allocates an
     * array of nulls.
     */
    public static final Creator<VBShareWeChatMiniProgramData> CREATOR = new Creator<VBShareWeChatMiniProgramData>() {
        @Override
        public VBShareWeChatMiniProgramData createFromParcel(Parcel source) {
            return new VBShareWeChatMiniProgramData(source);
        }

        @Override
        public VBShareWeChatMiniProgramData[] newArray(int size) {
            return new VBShareWeChatMiniProgramData[size];
        }
    };
}
