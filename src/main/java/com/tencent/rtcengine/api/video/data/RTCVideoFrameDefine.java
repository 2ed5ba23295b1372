/*
 * Integer constants for frame types, rotations, pixel formats and texture kinds, each group paired
 * with an IntDef annotation that lint uses to check arguments.
 */
package com.tencent.rtcengine.api.video.data;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class RTCVideoFrameDefine {

    // type of video frame
    public static final int RTC_VIDEO_UNKNOWN_FRAME = 0;
    public static final int RTC_VIDEO_BUFFER_FRAME = 1;
    public static final int RTC_VIDEO_BITMAP_FRAME = 2;
    public static final int RTC_VIDEO_TEXTURE_FRAME = 3;

    /**
     * SOURCE retention means these annotations are dropped after compilation, so setters marked
     * with them still accept any int at run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({RTC_VIDEO_UNKNOWN_FRAME, RTC_VIDEO_BUFFER_FRAME, RTC_VIDEO_BITMAP_FRAME, RTC_VIDEO_TEXTURE_FRAME})
    public @interface RTCVideoFrameType {
    }

    // image rotation
    public static final int RTC_VIDEO_ROTATION_0 = 0;
    /**
     * Rotations are stored as 0 to 3, not as the angles in their names, so pass
     * RTC_VIDEO_ROTATION_90, which is 1, rather than the number 90.
     */
    public static final int RTC_VIDEO_ROTATION_90 = 1;
    public static final int RTC_VIDEO_ROTATION_180 = 2;
    public static final int RTC_VIDEO_ROTATION_270 = 3;

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({RTC_VIDEO_ROTATION_0, RTC_VIDEO_ROTATION_90, RTC_VIDEO_ROTATION_180, RTC_VIDEO_ROTATION_270})
    public @interface RTCVideoRotation {
    }

    // image format
    public static final int RTC_VIDEO_FORMAT_UNKNOWN = 0;
    public static final int RTC_VIDEO_FORMAT_YUV420 = 1;
    public static final int RTC_VIDEO_FORMAT_NV12 = 2;
    public static final int RTC_VIDEO_FORMAT_RGB888 = 3;
    public static final int RTC_VIDEO_FORMAT_TEXTURE_2D = 4;
    public static final int RTC_VIDEO_FORMAT_NV21 = 5;
    public static final int RTC_VIDEO_FORMAT_RGBA = 6;

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({RTC_VIDEO_FORMAT_NV12, RTC_VIDEO_FORMAT_YUV420, RTC_VIDEO_FORMAT_RGB888,
            RTC_VIDEO_FORMAT_TEXTURE_2D, RTC_VIDEO_FORMAT_NV21, RTC_VIDEO_FORMAT_RGBA})
    public @interface RTCVideoFormat {
    }

    public static final int RTC_TEXTURE_2D = 1;
    public static final int RTC_TEXTURE_OES = 2;

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({RTC_TEXTURE_2D, RTC_TEXTURE_OES})
    public @interface RTCTextureType {
    }
}
