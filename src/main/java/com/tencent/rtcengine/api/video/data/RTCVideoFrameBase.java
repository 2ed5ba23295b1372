package com.tencent.rtcengine.api.video.data;

/**
 * Base class for frames. mFrameType is set by each builder to one of the RTC_VIDEO_*_FRAME values.
 */
public abstract class RTCVideoFrameBase {

    /**
     * the type of video frame
     *
     * @return
     */
    public int getVideoFrameType() {
        return mFrameType;
    }

    /**
     * the width of image
     *
     * @return
     */
    public int getWidth() {
        return mWidth;
    }

    /**
     * the height of image
     *
     * @return
     */
    public int getHeight() {
        return mHeight;
    }


    /**
     * These fields are public and can be changed after build, bypassing the checks in the
     * builders.
     */
    public int mFrameType;
    public int mWidth;
    public int mHeight;
}
