/*
 * Describes one input of a cloud mix layout: the user and room it comes from, its pixel position
 * and size, its layer order and its input type. RTCTranscodingConfig holds a list of these.
 * Instances come only from the Builder, which fills one private instance and returns that same
 * instance from build(), so setter calls after build() change the object already handed out. No
 * value is checked: unset fields stay null or 0.
 */
package com.tencent.rtcengine.api.room.data;

public class RTCMixUser {
    private String mUserId;
    /**
     * Holds only a numeric room id; there is no string room id here as there is in RTCRoomIDInfo.
     */
    private long mRoomId;
    private int mXLocationPixel;/*x Location Pixel on the source screen*/
    private int mYLocationPixel;/*y Location Pixel on the source screen*/
    private int mWidth;          /*the source capture width*/
    private int mHeight;         /*the source capture height*/
    private int mZOrder;         /*z layer*/
    private int mInputType;      /*input type */

    /**
     * Private so that only the nested Builder can create instances.
     */
    private RTCMixUser() {

    }

    public String getUserId() {
        return mUserId;
    }

    public long getRoomId() {
        return mRoomId;
    }

    public int getX() {
        return mXLocationPixel;
    }

    public int getY() {
        return mYLocationPixel;
    }

    public int getWidth() {
        return mWidth;
    }

    public int getHeight() {
        return mHeight;
    }

    public int getZOrder() {
        return mZOrder;
    }

    public int getInputType() {
        return mInputType;
    }

    public static class Builder {
        /**
         * final only pins the reference. Each Builder still makes exactly one object, so reuse a
         * Builder only when further changes to that same object are intended.
         */
        private final RTCMixUser mRtcMixUser = new RTCMixUser();

        public Builder setUserId(String userId) {
            mRtcMixUser.mUserId = userId;
            return this;
        }

        public Builder setRoomId(long roomId) {
            mRtcMixUser.mRoomId = roomId;
            return this;
        }

        public Builder setX(int Xpixel) {
            mRtcMixUser.mXLocationPixel = Xpixel;
            return this;
        }

        public Builder setY(int Ypixel) {
            mRtcMixUser.mYLocationPixel = Ypixel;
            return this;
        }

        public Builder setWidth(int width) {
            mRtcMixUser.mWidth = width;
            return this;
        }

        public Builder setHeight(int height) {
            mRtcMixUser.mHeight = height;
            return this;
        }

        public Builder setZOrder(int zOrder) {
            mRtcMixUser.mZOrder = zOrder;
            return this;
        }

        public Builder setInputType(int type) {
            mRtcMixUser.mInputType = type;
            return this;
        }

        public RTCMixUser build() {
            return mRtcMixUser;
        }
    }
}
