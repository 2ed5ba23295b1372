/*
 * Holds the content for a share to WeChat "Top Stories" (看一看) and carries it across processes as a
 * Parcelable. The Parcel constructor and writeToParcel must read and write the same fields in the
 * same order, and CREATOR rebuilds an instance through that constructor. Setters return this so
 * the fields can be filled in one chained call.
 */
package com.tencent.qqlive.modules.vb.share.export;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * "微信看一看"分享内容体
 */
public class VBShareTopStoriesData extends VBShareBaseData implements Parcelable {
    public String mId;
    public String mThumbUrl;
    public String mDescription;
    public String mTargetUrl;
    //Topstories视频时长
    public int mVideoLength;
    //宽高比
    public float mAspectRatio;
    //发布者名称
    public String mPublisherName;
    //发布者头像地址
    public String mPublisherHeadUrl;
    //透传字段
    public String mPassParam;

    //显示url，已废弃
    @Deprecated
    public String mDisplayUrl;
    //appVersion
    public String mAppVersion;

    public VBShareTopStoriesData() {
    }

    /**
     * Rebuilds the object from a Parcel by reading fields in exactly the order writeToParcel wrote
     * them: title, id, thumb, description, target URL, display URL, length, ratio, publisher name,
     * head URL, pass param, app version. mTitle is inherited from VBShareBaseData.
     */
    public VBShareTopStoriesData(Parcel in) {
        mTitle = in.readString();
        mId = in.readString();
        mThumbUrl = in.readString();
        mDescription = in.readString();
        mTargetUrl = in.readString();
        // The deprecated display URL still has its own slot in the Parcel. Removing it on only one
        // side would shift every later field and misread the int and float that follow.
        mDisplayUrl = in.readString();
        mVideoLength = in.readInt();
        mAspectRatio = in.readFloat();
        mPublisherName = in.readString();
        mPublisherHeadUrl = in.readString();
        mPassParam = in.readString();
        mAppVersion = in.readString();
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Keep this order in step with the Parcel constructor. Any field added here must be read
        // back there at the same position.
        dest.writeString(mTitle);
        dest.writeString(mId);
        dest.writeString(mThumbUrl);
        dest.writeString(mDescription);
        dest.writeString(mTargetUrl);
        dest.writeString(mDisplayUrl);
        dest.writeInt(mVideoLength);
        dest.writeFloat(mAspectRatio);
        dest.writeString(mPublisherName);
        dest.writeString(mPublisherHeadUrl);
        dest.writeString(mPassParam);
        dest.writeString(mAppVersion);
    }

    /**
     * Used by Parcel and Intent extras to rebuild instances. newArray only allocates the array and
     * leaves every slot null.
     */
    public static final Creator<VBShareTopStoriesData> CREATOR = new Creator<VBShareTopStoriesData>() {
        @Override
        public VBShareTopStoriesData createFromParcel(Parcel source) {
            return new VBShareTopStoriesData(source);
        }

        @Override
        public VBShareTopStoriesData[] newArray(int size) {
            return new VBShareTopStoriesData[size];
        }
    };

    public String getId() {
        return mId;
    }

    /**
     * Returns this so calls can be chained, e.g. new
     * VBShareTopStoriesData().setId(id).setTargetUrl(url). mAppVersion has no setter and is set
     * directly through the public field.
     */
    public VBShareTopStoriesData setId(String id) {
        this.mId = id;
        return this;
    }

    public String getThumbUrl() {
        return mThumbUrl;
    }

    public VBShareTopStoriesData setThumbUrl(String thumbUrl) {
        this.mThumbUrl = thumbUrl;
        return this;
    }

    public String getDescription() {
        return mDescription;
    }

    public VBShareTopStoriesData setDescription(String description) {
        this.mDescription = description;
        return this;
    }

    public String getTargetUrl() {
        return mTargetUrl;
    }

    public VBShareTopStoriesData setTargetUrl(String targetUrl) {
        this.mTargetUrl = targetUrl;
        return this;
    }

    public int getVideoLength() {
        return mVideoLength;
    }

    public VBShareTopStoriesData setVideoLength(int videoLength) {
        this.mVideoLength = videoLength;
        return this;
    }

    public float getAspectRatio() {
        return mAspectRatio;
    }

    public VBShareTopStoriesData setAspectRatio(float aspectRatio) {
        this.mAspectRatio = aspectRatio;
        return this;
    }

    public String getPublisherName() {
        return mPublisherName;
    }

    public VBShareTopStoriesData setPublisherName(String publisherName) {
        this.mPublisherName = publisherName;
        return this;
    }

    public String getPublisherHeadUrl() {
        return mPublisherHeadUrl;
    }

    public VBShareTopStoriesData setPublisherHeadUrl(String publisherHeadUrl) {
        this.mPublisherHeadUrl = publisherHeadUrl;
        return this;
    }

    public String getPassParam() {
        return mPassParam;
    }

    public VBShareTopStoriesData setPassParam(String passParam) {
        this.mPassParam = passParam;
        return this;
    }

    @Deprecated
    public String getDisplayUrl() {
        return mDisplayUrl;
    }

    @Deprecated
    public VBShareTopStoriesData setDisplayUrl(String displayUrl) {
        this.mDisplayUrl = displayUrl;
        return this;
    }
}
