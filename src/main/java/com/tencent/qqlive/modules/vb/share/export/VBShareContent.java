/*
 * Wraps one share payload and records which kind it is. Each static factory sets mType to the
 * matching VBShareContentDateType and fills only the matching data field, leaving the other four
 * null. The no-argument constructor leaves every field, mType included, null. writeToParcel writes
 * all five data fields, null or not, then the type, and the Parcel constructor reads them back in
 * that sequence.
 */
package com.tencent.qqlive.modules.vb.share.export;

import android.os.Parcel;
import android.os.Parcelable;

public class VBShareContent implements Parcelable {

    private VBShareContentDateType mType;
    private VBShareWebData mWebData;
    private VBShareImageData mImageData;
    private VBShareQQMiniProgramData mQQMiniProgramData;
    private VBShareWeChatMiniProgramData mWeChatMiniProgramData;
    private VBShareTopStoriesData mTopStoriesData;

    public VBShareContent() {
    }

    /**
     * mType is read from the parcel after the data fields. The read order must match the write
     * order in writeToParcel.
     */
    public VBShareContent(Parcel in) {
        // readParcelable gives null wherever a null field was written, so only the payload that
        // was set comes back non-null.
        this.mWebData = in.readParcelable(VBShareWebData.class.getClassLoader());
        this.mImageData = in.readParcelable(VBShareImageData.class.getClassLoader());
        this.mQQMiniProgramData = in.readParcelable(VBShareQQMiniProgramData.class.getClassLoader());
        this.mWeChatMiniProgramData = in.readParcelable(VBShareWeChatMiniProgramData.class.getClassLoader());
        this.mTopStoriesData = in.readParcelable(VBShareTopStoriesData.class.getClassLoader());
        // The enum goes through Java serialization, so a null type from a no-argument instance
        // reads back as null.
        this.mType = (VBShareContentDateType) in.readSerializable();

    }


    /**
     * Required by Parcelable. createFromParcel delegates to the Parcel constructor.
     */
    public static final Creator<VBShareContent> CREATOR = new Creator<VBShareContent>() {
        @Override
        public VBShareContent createFromParcel(Parcel in) {
            return new VBShareContent(in);
        }

        @Override
        public VBShareContent[] newArray(int size) {
            return new VBShareContent[size];
        }
    };


    @Override
    public int describeContents() {
        // Returns 0, declaring no special objects such as file descriptors in the parcelled
        // content.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable also records each payload's class name, which lets the reader rebuild it
        // with the given class loader. A null field is written as a null marker.
        dest.writeParcelable(this.mWebData, flags);
        dest.writeParcelable(this.mImageData, flags);
        dest.writeParcelable(this.mQQMiniProgramData, flags);
        dest.writeParcelable(this.mWeChatMiniProgramData, flags);
        dest.writeParcelable(this.mTopStoriesData, flags);
        dest.writeSerializable(this.mType);
    }

    /**
     * The factories don't check their argument, so passing null gives content whose type is set
     * but whose payload is null.
     */
    public static VBShareContent webData(VBShareWebData webData) {
        VBShareContent shareContent = new VBShareContent();
        shareContent.mType = VBShareContentDateType.Web;
        shareContent.mWebData = webData;
        return shareContent;
    }

    public static VBShareContent imageData(VBShareImageData imageData) {
        VBShareContent shareContent = new VBShareContent();
        shareContent.mType = VBShareContentDateType.Image;
        shareContent.mImageData = imageData;
        return shareContent;
    }

    public static VBShareContent wechatMiniProgramData(VBShareWeChatMiniProgramData weChatMiniProgramData) {
        VBShareContent shareContent = new VBShareContent();
        shareContent.mType = VBShareContentDateType.WeChatMiniProgram;
        shareContent.mWeChatMiniProgramData = weChatMiniProgramData;
        return shareContent;
    }

    public static VBShareContent qqMiniProgramData(VBShareQQMiniProgramData qqMiniProgramData) {
        VBShareContent shareContent = new VBShareContent();
        shareContent.mType = VBShareContentDateType.QQMiniProgram;
        shareContent.mQQMiniProgramData = qqMiniProgramData;
        return shareContent;
    }

    public static VBShareContent topStoriesData(VBShareTopStoriesData topStoriesData) {
        VBShareContent shareContent = new VBShareContent();
        shareContent.mType = VBShareContentDateType.TopStories;
        shareContent.mTopStoriesData = topStoriesData;
        return shareContent;
    }

    /**
     * Tells which getter holds the payload. For factory-built content, the other getters return
     * null.
     */
    public VBShareContentDateType getType() {
        return mType;
    }

    public VBShareWebData getWebData() {
        return mWebData;
    }

    public VBShareImageData getImageData() {
        return mImageData;
    }

    public VBShareQQMiniProgramData getQQMiniProgramData() {
        return mQQMiniProgramData;
    }

    public VBShareTopStoriesData getTopStoriesData() {
        return mTopStoriesData;
    }

    public VBShareWeChatMiniProgramData getWeChatMiniProgramData() {
        return mWeChatMiniProgramData;
    }
}
