/*
 * Holds raw planar pixel data for one video frame together with per-plane line sizes, format,
 * rotation, timestamp and size. The builder gathers these values in any order; build checks the
 * required parts, copies them onto a new frame and tags it as a buffer frame, so callers never see
 * a half-filled frame.
 */
package com.tencent.rtcengine.api.video.data;

import static com.tencent.rtcengine.api.video.data.RTCVideoFrameDefine.RTC_VIDEO_BUFFER_FRAME;
import static com.tencent.rtcengine.api.video.data.RTCVideoFrameDefine.RTC_VIDEO_FORMAT_UNKNOWN;
import static com.tencent.rtcengine.api.video.data.RTCVideoFrameDefine.RTC_VIDEO_ROTATION_0;

import androidx.annotation.NonNull;

import com.tencent.rtcengine.api.video.data.RTCVideoFrameDefine.RTCVideoFormat;
import com.tencent.rtcengine.api.video.data.RTCVideoFrameDefine.RTCVideoRotation;

public class RTCBufferFrame extends RTCVideoFrameBase
{
    /**
     * On Android, NV12 or YUV420P
     *
     * @return
     */
    public byte[][] getData() {
        return mData;
    }

    public int[] getLinesize() {
        return mLinesize;
    }

    public
    @RTCVideoFormat
    int getFormat() {
        return mFormat;
    }

    public
    @RTCVideoRotation
    int getRotation() {
        return mRotation;
    }

    public long getTimestamp() {
        return mTimestamp;
    }

    private byte[][] mData;
    private int[] mLinesize;
    private int mFormat = RTC_VIDEO_FORMAT_UNKNOWN;
    private int mRotation = RTC_VIDEO_ROTATION_0;

    private long mTimestamp;

    private RTCBufferFrame() {
    }

    public static class Builder {
        public Builder() {
        }

        /**
         * Set the buffer data
         *
         * @param data     the data
         * @param linesize linesize of each plane
         * @param format   image format
         * @return Builder
         */
        public Builder setData(@NonNull byte[][] data, @NonNull int[] linesize, @RTCVideoFormat int format) {
            // The arrays are kept by reference and not copied, so writes to them after build show
            // through in the built frame.
            mData = data;
            mLinesize = linesize;
            mFormat = format;

            return this;
        }

        /**
         * Set timestamp, valid for mirror
         *
         * @param timestampMs
         * @return
         */
        public Builder setTimestamp(long timestampMs) {
            mTimestamp = timestampMs;

            return this;
        }

        /**
         * Set rotation, valid for mirror
         *
         * @param rotation
         * @return
         */
        public Builder setRotation(@RTCVideoRotation int rotation) {
            mRotation = rotation;

            return this;
        }

        public Builder setSize(int width, int height) {
            mWidth = width;
            mHeight = height;

            return this;
        }

        public RTCBufferFrame build() throws IllegalArgumentException {
            // setData and setSize are both required: for example, setSize(640, 0) throws here, as
            // does building without setData; negative sizes and mismatched plane and line size
            // counts are not checked.
            if (mData == null || mLinesize == null || mWidth == 0 || mHeight == 0) {
                throw new IllegalArgumentException("data is invalid!");
            }

            RTCBufferFrame frame = new RTCBufferFrame();
            frame.mFrameType = RTC_VIDEO_BUFFER_FRAME;
            frame.mData = mData;
            frame.mLinesize = mLinesize;
            frame.mFormat = mFormat;
            frame.mRotation = mRotation;
            frame.mTimestamp = mTimestamp;
            frame.mWidth = mWidth;
            frame.mHeight = mHeight;

            return frame;
        }

        private byte[][] mData;
        private int[] mLinesize;
        /**
         * The format default is always replaced, since build requires setData, which sets it;
         * rotation stays RTC_VIDEO_ROTATION_0 when setRotation is never called.
         */
        private int mFormat = RTC_VIDEO_FORMAT_UNKNOWN;

        private int mRotation = RTC_VIDEO_ROTATION_0;
        /**
         * Stays 0 when setTimestamp is not called, and build does not reject that.
         */
        private long mTimestamp;

        private int mWidth;
        private int mHeight;
    }
}
