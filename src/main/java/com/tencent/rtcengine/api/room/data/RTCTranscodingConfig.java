/*
 * Describes a cloud mix-and-transcode job passed to IRTCRoomCtrl.setMixTranscodingConfig: mode,
 * app and biz ids, output video size, bitrate, frame rate and GOP, background colour or image,
 * audio sample rate, bitrate and channel count, the RTCMixUser inputs and the output stream id.
 * Fields are written only through the Builder and read only through getters, so the only way to
 * change a config is through the Builder that made it. That Builder fills one final instance and
 * returns that same instance from build(), so later setter calls keep editing an object already
 * handed out.
 */
package com.tencent.rtcengine.api.room.data;

import java.util.ArrayList;

public class RTCTranscodingConfig {
    /*
     * indicate Rtc Transcoding Mode
     */
    private int mMode;
    private int mAppId;
    private int mBizId;
    private int mVideoWidth;
    private int mVideoHeight;
    private int mVideoBitrate;
    private int mVideoFramerate;
    /**
     * Kept exactly as given, and 0 when unset, like every other int field here.
     */
    private int mVideoGOP;
    private int mBackgroundColor;
    /**
     * Null unless setBackgroundImage is called, while mBackgroundColor defaults to 0.
     */
    private String mBackgroundImage;
    private int mAudioSampleRate;
    private int mAudioBitrate;
    private int mAudioChannels;
    /**
     * Stored by reference: setMixUsers keeps the caller's list and getMixUsers returns that same
     * list, so changes made to it after building show up in the config. If never set, it stays
     * null rather than an empty list.
     */
    private ArrayList<RTCMixUser> mMixUsers;
    private String mStreamId;

    /**
     * Private so that only the nested Builder can create instances.
     */
    private RTCTranscodingConfig() {
    }

    public int getMode() {
        return mMode;
    }

    public int getAppId() {
        return mAppId;
    }

    public int getBizId() {
        return mBizId;
    }

    public int getVideoWidth() {
        return mVideoWidth;
    }

    public int getVideoHeight() {
        return mVideoHeight;
    }

    public int getVideoBitrate() {
        return mVideoBitrate;
    }

    public int getVideoFramerate() {
        return mVideoFramerate;
    }

    public int getVideoGOP() {
        return mVideoGOP;
    }

    public int getBackgroundColor() {
        return mBackgroundColor;
    }

    public String getBackgroundImage() {
        return mBackgroundImage;
    }

    public int getAudioSampleRate() {
        return mAudioSampleRate;
    }

    public int getAudioBitrate() {
        return mAudioBitrate;
    }

    public int getAudioChannels() {
        return mAudioChannels;
    }

    public ArrayList<RTCMixUser> getMixUsers() {
        return mMixUsers;
    }

    public String getStreamId() {
        return mStreamId;
    }

    public static class Builder {
        /**
         * final fixes which config this Builder edits, so every build() call returns the same
         * object.
         */
        private final RTCTranscodingConfig mTranscodingConfig = new RTCTranscodingConfig();

        public Builder setMode(int mode) {
            mTranscodingConfig.mMode = mode;
            return this;
        }

        public Builder setAppId(int appId) {
            mTranscodingConfig.mAppId = appId;
            return this;
        }

        public Builder setBizId(int bizId) {
            mTranscodingConfig.mBizId = bizId;
            return this;
        }

        public Builder setVideoWidth(int videoWidth) {
            mTranscodingConfig.mVideoWidth = videoWidth;
            return this;
        }

        public Builder setVideoHeight(int videoHeight) {
            mTranscodingConfig.mVideoHeight = videoHeight;
            return this;
        }

        public Builder setVideoBitrate(int videoBitrate) {
            mTranscodingConfig.mVideoBitrate = videoBitrate;
            return this;
        }

        public Builder setVideoFramerate(int videoFramerate) {
            mTranscodingConfig.mVideoFramerate = videoFramerate;
            return this;
        }

        public Builder setVideoGOP(int videoGOP) {
            mTranscodingConfig.mVideoGOP = videoGOP;
            return this;
        }

        public Builder setBackgroundColor(int backgroundColor) {
            mTranscodingConfig.mBackgroundColor = backgroundColor;
            return this;
        }

        public Builder setBackgroundImage(String backgroundImage) {
            mTranscodingConfig.mBackgroundImage = backgroundImage;
            return this;
        }

        public Builder setAudioSampleRate(int audioSampleRate) {
            mTranscodingConfig.mAudioSampleRate = audioSampleRate;
            return this;
        }

        public Builder setAudioBitrate(int audioBitrate) {
            mTranscodingConfig.mAudioBitrate = audioBitrate;
            return this;
        }

        public Builder setAudioChannels(int audioChannels) {
            mTranscodingConfig.mAudioChannels = audioChannels;
            return this;
        }

        public Builder setMixUsers(ArrayList<RTCMixUser> mixUsers) {
            mTranscodingConfig.mMixUsers = mixUsers;
            return this;
        }

        public Builder setStreamId(String streamId) {
            mTranscodingConfig.mStreamId = streamId;
            return this;
        }

        public RTCTranscodingConfig build() {
            return mTranscodingConfig;
        }
    }
}
