/*
 * Wraps an Android Bitmap as a read-only video frame: the builder collects the bitmap and its
 * size, and build copies them into a fresh frame tagged as a bitmap frame.
 */
package com.tencent.rtcengine.api.video.data;

import static com.tencent.rtcengine.api.video.data.RTCVideoFrameDefine.RTC_VIDEO_BITMAP_FRAME;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

public class RTCBitmapFrame extends RTCVideoFrameBase {

    @NonNull
    public Bitmap getBitmap() {
        return mBitmap;
    }

    @NonNull
    private Bitmap mBitmap;

    private RTCBitmapFrame() {
    }

    public static class Builder {
        public Builder setBitmap(@NonNull Bitmap bitmap) {
            mBitmap = bitmap;
            // Size is read only once, here, so later changes to the bitmap's dimensions are not
            // reflected in the frame.
            mWidth = bitmap.getWidth();
            mHeight = bitmap.getHeight();

            return this;
        }

        public RTCBitmapFrame build() throws IllegalArgumentException {
            // Reached only when setBitmap was never called, because a null argument already throws
            // inside setBitmap at getWidth.
            if (mBitmap == null) {
                throw new IllegalArgumentException("bitmap is null");
            }

            RTCBitmapFrame frame = new RTCBitmapFrame();
            frame.mBitmap = mBitmap;
            frame.mWidth = mWidth;
            frame.mHeight = mHeight;
            frame.mFrameType = RTC_VIDEO_BITMAP_FRAME;
            return frame;
        }

        private Bitmap mBitmap;
        private int mWidth;
        private int mHeight;
    }
}
