package com.tencent.rtcengine.api.pusher.data;

import android.graphics.Bitmap;

/**
 * Instances can only be made through Builder because the constructor is private. Fields that are
 * not set keep their defaults: a null bitmap and zero offsets and scale.
 */
public class RTMPWatermarkParams {

    private Bitmap mBitmap;
    private float mXOffset;
    private float mYOffset;
    private float mScale;

    private RTMPWatermarkParams() {

    }

    /**
     * watermark bitmap
     */
    public Bitmap getBitmap() {
        return mBitmap;
    }

    /**
     * left start point x offset of output, from the output top-left corner
     */
    public float getXOffset() {
        return mXOffset;
    }

    /**
     * top start point y offset of output, from the output top-left corner
     */
    public float getYOffset() {
        return mYOffset;
    }

    /**
     * The scaling ratio of the width of the watermark to the width of the output image
     */
    public float getScale() {
        return mScale;
    }

    public static class Builder {

        /**
         * There is one instance per Builder. build() returns it without copying, so setter calls
         * after build() change params that were already handed out.
         */
        private RTMPWatermarkParams params = new RTMPWatermarkParams();

        public Builder setBitmap(Bitmap bitmap) {
            params.mBitmap = bitmap;
            return this;
        }

        public Builder setXOffset(float xOffset) {
            params.mXOffset = xOffset;
            return this;
        }

        public Builder setYOffset(float yOffset) {
            params.mYOffset = yOffset;
            return this;
        }

        public Builder setScale(float scale) {
            params.mScale = scale;
            return this;
        }

        public RTMPWatermarkParams build() {
            return params;
        }
    }
}
