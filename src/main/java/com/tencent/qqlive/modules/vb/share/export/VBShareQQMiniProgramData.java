/*
 * Payload for sharing a mini program: title, summary, image URL, local images, resource link, and
 * the program's app id, detail path and type. Setters return this for chaining, except the
 * inherited setTitle, which returns VBShareBaseData and so fits last in a chain. Parcelable
 * support lets VBShareContent carry it, and the parcel includes the inherited title.
 */
package com.tencent.qqlive.modules.vb.share.export;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class VBShareQQMiniProgramData extends VBShareBaseData implements Parcelable {


    public String mSummary;

    public ArrayList<String> mLocalImageList;

    public String mImageUrl;
    //资源链接
    public String mTargetUrl;

    /**
     * QQ平台的小程序id
     */
    public String mProgramAppId;
    /**
     * QQ平台的小程序详情页路径
     */
    public String mProgramPath;
    /**
     * QQ平台的小程序类型
     */
    public int mProgramType = 0;


    public String getSummary() {
        return mSummary;
    }

    public VBShareQQMiniProgramData setSummary(String summary) {
        this.mSummary = summary;
        return this;
    }

    public ArrayList<String> getLocalImageList() {
        return mLocalImageList;
    }

    /**
     * Keeps the caller's list itself rather than a copy.
     */
    public VBShareQQMiniProgramData setLocalImageList(ArrayList<String> localImages) {
        this.mLocalImageList = localImages;
        return this;
    }


    public String getImageUrl() {
        return mImageUrl;
    }

    public VBShareQQMiniProgramData setImageUrl(String imageUrl) {
        this.mImageUrl = imageUrl;
        return this;
    }


    public String getTargetUrl() {
        return mTargetUrl;
    }

    public VBShareQQMiniProgramData setTargetUrl(String targetUrl) {
        this.mTargetUrl = targetUrl;
        return this;
    }


    public String getProgramAppId() {
        return mProgramAppId;
    }

    public VBShareQQMiniProgramData setProgramAppId(String programAppId) {
        this.mProgramAppId = programAppId;
        return this;
    }


    public String getProgramPath() {
        return mProgramPath;
    }

    public VBShareQQMiniProgramData setProgramPath(String programPath) {
        this.mProgramPath = programPath;
        return this;
    }


    public int getProgramType() {
        return mProgramType;
    }

    public VBShareQQMiniProgramData setProgramType(int programType) {
        this.mProgramType = programType;
        return this;
    }


    public VBShareQQMiniProgramData() {
    }

    /**
     * Reads title, image URL, summary, local image list, target URL, app id, path and type, the
     * same sequence writeToParcel uses. This sequence differs from VBShareImageData's, so each
     * class must match only its own writer.
     */
    public VBShareQQMiniProgramData(Parcel in) {

        this.mTitle = in.readString();
        this.mImageUrl = in.readString();
        this.mSummary = in.readString();
        this.mLocalImageList = in.createStringArrayList();
        this.mTargetUrl = in.readString();
        this.mProgramAppId = in.readString();
        this.mProgramPath = in.readString();
        // Read with readInt because it was written with writeInt. A program type that was never
        // set stays 0 through the round trip.
        this.mProgramType = in.readInt();

    }

    public static final Creator<VBShareQQMiniProgramData> CREATOR = new Creator<VBShareQQMiniProgramData>() {
        @Override
        public VBShareQQMiniProgramData createFromParcel(Parcel in) {
            return new VBShareQQMiniProgramData(in);
        }

        @Override
        public VBShareQQMiniProgramData[] newArray(int size) {
            return new VBShareQQMiniProgramData[size];
        }
    };


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mTitle);
        dest.writeString(this.mImageUrl);
        dest.writeString(this.mSummary);
        // A null list is written as a marker and reads back as null through createStringArrayList.
        dest.writeStringList(this.mLocalImageList);
        dest.writeString(this.mTargetUrl);
        dest.writeString(this.mProgramAppId);
        dest.writeString(this.mProgramPath);
        // A field added to this class needs a matching write here and a read at the same position
        // in the Parcel constructor.
        dest.writeInt(this.mProgramType);
    }



}
