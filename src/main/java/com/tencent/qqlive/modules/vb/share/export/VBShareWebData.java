/*
 * Holds the content for a web page share and carries it across processes as a Parcelable. Unlike
 * the mini-program data, it parcels the thumbnail bitmap, the drawable id and the video-style flag
 * along with the text. The Parcel constructor and writeToParcel must keep the same field order.
 */
package com.tencent.qqlive.modules.vb.share.export;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * 网页分享内容体
 */
public class VBShareWebData extends VBShareBaseData implements Parcelable {
    // 是否以视频样式分享
    public boolean mIsVideoStyle;

    // 微信分享
    public int mThumbDrawableResId;
    public Bitmap mThumbBitmap;
    public String mSubTitle;//分享文案详情（微信）

    // QQ分享
    public String mDescription;//简介（QQ分享）
    public String mImageUrl;//缩略图url
    public String mTargetUrl;//url

    public VBShareWebData() {
    }

    /**
     * Reads strings first, then the bitmap, the drawable id and the flag, matching writeToParcel.
     * A null bitmap written by writeParcelable comes back as null from readParcelable.
     */
    public VBShareWebData(Parcel in) {
        mTitle = in.readString();
        mSubTitle = in.readString();
        mDescription = in.readString();
        mImageUrl = in.readString();
        mTargetUrl = in.readString();
        mThumbBitmap = in.readParcelable(Bitmap.class.getClassLoader());
        mThumbDrawableResId = in.readInt();
        // The boolean travels as one byte, 1 or 0. Any non-zero byte reads back as true.
        mIsVideoStyle = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mTitle);
        dest.writeString(mSubTitle);
        dest.writeString(mDescription);
        dest.writeString(mImageUrl);
        dest.writeString(mTargetUrl);
        // The bitmap is written through its own Parcelable support with the caller's flags. It
        // must be read with readParcelable at this same position.
        dest.writeParcelable(mThumbBitmap, flags);
        dest.writeInt(mThumbDrawableResId);
        dest.writeByte((byte) (mIsVideoStyle ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<VBShareWebData> CREATOR = new Creator<VBShareWebData>() {
        @Override
        public VBShareWebData createFromParcel(Parcel in) {
            return new VBShareWebData(in);
        }

        @Override
        public VBShareWebData[] newArray(int size) {
            return new VBShareWebData[size];
        }
    };

    public int getThumbDrawableResId() {
        return mThumbDrawableResId;
    }

    /**
     * The setter name drops "ResId", unlike the getter and the field.
     */
    public VBShareWebData setThumbDrawable(int thumbDrawableResId) {
        this.mThumbDrawableResId = thumbDrawableResId;
        return this;
    }

    public String getSubTitle() {
        return mSubTitle;
    }

    public VBShareWebData setSubTitle(String subTitle) {
        this.mSubTitle = subTitle;
        return this;
    }

    public String getImageUrl() {
        return mImageUrl;
    }

    public VBShareWebData setImageUrl(String imageUrl) {
        this.mImageUrl = imageUrl;
        return this;
    }

    public String getTargetUrl() {
        return mTargetUrl;
    }

    public VBShareWebData setTargetUrl(String targetUrl) {
        this.mTargetUrl = targetUrl;
        return this;
    }

    public Bitmap getThumbBitmap() {
        return mThumbBitmap;
    }

    public VBShareWebData setThumbBitmap(Bitmap thumbBitmap) {
        this.mThumbBitmap = thumbBitmap;
        return this;
    }

    public boolean isVideoStyle() {
        return mIsVideoStyle;
    }

    public VBShareWebData setIsVideoStyle(boolean isVideoStyle) {
        this.mIsVideoStyle = isVideoStyle;
        return this;
    }

    public String getDescription() {
        return mDescription;
    }

    /**
     * Returns void, so it cannot be chained like the other setters.
     */
    public void setDescription(String description) {
        this.mDescription = description;
    }
}
