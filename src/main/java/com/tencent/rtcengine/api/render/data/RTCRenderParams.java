/*
 * Holds a single render fill-mode value. The Builder fills one instance, and build() returns that
 * same instance, so setter calls made after build() still change the object already returned.
 */
package com.tencent.rtcengine.api.render.data;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 渲染参数
 */
public class RTCRenderParams {

    /**
     * Defaults to 0, which equals RTC_VIDEO_RENDER_MODE_FILL, and no check limits it to the two
     * constants below.
     */
    private int mFillMode;

    public int getFillMode() {
        return mFillMode;
    }

    public static class Builder {

        private RTCRenderParams renderParams = new RTCRenderParams();

        public Builder setFillMode(int fillMode) {
            renderParams.mFillMode = fillMode;
            return this;
        }

        public RTCRenderParams build() {
            return renderParams;
        }

    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface RTCRenderFillMode {

    }

    /**
     * 填充模式
     */
    public static final int RTC_VIDEO_RENDER_MODE_FILL = 0;
    public static final int RTC_VIDEO_RENDER_MODE_FIT = 1;
}
