/*
 * Image payload for sharing. It holds a remote URL, one local image, a list of local images and an
 * in-memory Bitmap, plus the title from VBShareBaseData. Setters return this for chaining. It is
 * Parcelable so that VBShareContent can write it, and the parcel carries the inherited title too
 * because the base class is not Parcelable.
 */
package com.tencent.qqlive.modules.vb.share.export;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class VBShareImageData extends VBShareBaseData implements Parcelable {


    public String mImageUrl;
    // 本地多图，一般在QQ好友分享，会出现传递多张本地图片的情况
    public ArrayList<String> mLocalImageList;
    //本地单图
    public String mLocalImage;

    public Bitmap mImageBitMap;


    public VBShareImageData() {
    }

    /**
     * Reads in the order writeToParcel writes: title, URL, local image, Bitmap, then the list. A
     * list written as null reads back as null.
     */
    public VBShareImageData(Parcel in) {
        this.mTitle = in.readString();
        this.mImageUrl = in.readString();
        this.mLocalImage = in.readString();
        this.mImageBitMap = in.readParcelable(Bitmap.class.getClassLoader());
        this.mLocalImageList = in.createStringArrayList();
    }

    public static final Creator<VBShareImageData> CREATOR = new Creator<VBShareImageData>() {
        @Override
        public VBShareImageData createFromParcel(Parcel in) {
            return new VBShareImageData(in);
        }

        @Override
        public VBShareImageData[] newArray(int size) {
            return new VBShareImageData[size];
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
        dest.writeString(this.mLocalImage);
        dest.writeParcelable(this.mImageBitMap, flags);
        // writeStringList accepts null and writes a marker that createStringArrayList turns back
        // into null.
        dest.writeStringList(this.mLocalImageList);
    }

    public Bitmap getImageBitMap() {
        return mImageBitMap;
    }

    public VBShareImageData setImageBitMap(Bitmap imageBitMap) {
        this.mImageBitMap = imageBitMap;
        return this;
    }

    public String getLocalImage() {
        return mLocalImage;
    }

    public VBShareImageData setLocalImage(String localImage) {
        this.mLocalImage = localImage;
        return this;
    }

    public ArrayList<String> getLocalImageList() {
        return mLocalImageList;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show through here.
     */
    public VBShareImageData setLocalImageList(ArrayList<String> localImageList) {
        this.mLocalImageList = localImageList;
        return this;
    }

    public String getImageUrl() {
        return mImageUrl;
    }

    public VBShareImageData setImageUrl(String imageUrl) {
        this.mImageUrl = imageUrl;
        return this;
    }
}
