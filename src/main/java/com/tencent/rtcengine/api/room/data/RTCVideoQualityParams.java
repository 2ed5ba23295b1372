/*
 * Holds video encoding targets: resolution, frame rate, bitrate, minimum bitrate, resolution mode
 * and whether resolution may be adjusted. It is built through a Builder that fills one instance
 * and returns that instance by reference from build(). Nothing relates the minimum bitrate to the
 * target bitrate, so any pair of values is accepted.
 */
package com.tencent.rtcengine.api.room.data;

/**
 * Unlike the other params classes, this one has no private constructor, so new
 * RTCVideoQualityParams() also works and yields the defaults below.
 */
public class RTCVideoQualityParams {

    private int mVideoResolution;
    private int mVideoFps;
    private int mVideoBitRate;
    /**
     * Resolution mode defaults to 1 and resolution adjustment to false; the other ints default to
     * 0.
     */
    private int mVideoResolutionMode = 1;
    private boolean mEnableAdjustRes = false;
    private int mMinVideoBitRate;

    public int getVideoResolutionMode() {
        return mVideoResolutionMode;
    }

    public boolean isEnableAdjustRes() {
        return mEnableAdjustRes;
    }

    public int getVideoResolution() {
        return mVideoResolution;
    }

    public int getVideoFps() {
        return mVideoFps;
    }

    public int getVideoBitRate() {
        return mVideoBitRate;
    }

    public int getMinVideoBitRate() {
        return mMinVideoBitRate;
    }

    public static class Builder {

        private RTCVideoQualityParams videoQuality = new RTCVideoQualityParams();

        public Builder setVideoResolution(int videoResolution) {
            videoQuality.mVideoResolution = videoResolution;
            return this;
        }

        public Builder setVideoFps(int videoFps) {
            videoQuality.mVideoFps = videoFps;
            return this;
        }

        public Builder setVideoBitRate(int videoBitRate) {
            videoQuality.mVideoBitRate = videoBitRate;
            return this;
        }

        public Builder setMinVideoBitRate(int minVideoBitRate) {
            videoQuality.mMinVideoBitRate = minVideoBitRate;
            return this;
        }

        public Builder setVideoResolutionMode(int resolutionMode) {
            videoQuality.mVideoResolutionMode = resolutionMode;
            return this;
        }

        public Builder setEnableAdjustRes(boolean enableAdjustRes) {
            videoQuality.mEnableAdjustRes = enableAdjustRes;
            return this;
        }

        public RTCVideoQualityParams build() {
            return videoQuality;
        }

    }
}
