/*
 * Read-only carrier of a texture id, frame size and timestamp, built through its Builder; it is
 * not a RTCVideoFrameBase subclass, so it has no frame type.
 */
package com.tencent.rtcengine.api.video.data;

public class RTCProcessorFrame {

    public int getWidth() {
        return mWidth;
    }

    public int getHeight() {
        return mHeight;
    }

    public int getTextureId() {
        return mTextureId;
    }

    public long getTimestamp() {
        return mTimestamp;
    }

    private int mWidth;
    private int mHeight;
    private int mTextureId;
    private long mTimestamp;

    private RTCProcessorFrame() {
    }

    public static class Builder {
        public Builder setTextureId(int textureId) {
            mTextureId = textureId;
            return this;
        }

        public Builder setSize(int width, int height) {
            mWidth = width;
            mHeight = height;
            return this;
        }

        public Builder setTimestamp(long timestamp) {
            mTimestamp = timestamp;
            return this;
        }

        /**
         * No validation happens here: any field left unset stays 0, so a builder given only
         * setTextureId(5) yields a 0x0 frame with timestamp 0.
         */
        public RTCProcessorFrame build() {
            RTCProcessorFrame frame = new RTCProcessorFrame();
            frame.mWidth = mWidth;
            frame.mHeight = mHeight;
            frame.mTextureId = mTextureId;
            frame.mTimestamp = mTimestamp;

            return frame;
        }

        private int mWidth;
        private int mHeight;
        private int mTextureId;
        private long mTimestamp;
    }
}
