/*
 * Mutable video encoding settings: frame rate, resolution level, bit rates, gear level and
 * orientation. Helpers map resolutionLevel to width and height, and map an encode type to a suffix
 * tag.
 */
package com.tencent.ilivesdk.trtcservice.interfaces;

public class TRTCVideoParam {
    public static final int VIDEO_WIDTH_270 = 270;
    public static final int VIDEO_HEIGHT_480 = 480;

    public static final int VIDEO_WIDTH_360 = 360;
    public static final int VIDEO_HEIGHT_640 = 640;

    public static final int VIDEO_WIDTH_540 = 540;
    public static final int VIDEO_HEIGHT_960 = 960;

    public static final int VIDEO_WIDTH_720 = 720;
    public static final int VIDEO_HEIGHT_1280 = 1280;

    public static final int VIDEO_WIDTH_1080 = 1080;
    public static final int VIDEO_HEIGHT_1920 = 1920;


    /**
     * Levels 0 to 4 map to widths 270, 360, 540, 720 and 1080. Any other level, negatives
     * included, falls back to 720. For example, level 2 gives 540 and level 7 gives 720.
     */
    public int getVideoWidth() {
        if (resolutionLevel == 0) {
            return VIDEO_WIDTH_270;
        } else if (resolutionLevel == 1) {
            return VIDEO_WIDTH_360;
        } else if (resolutionLevel == 2) {
            return VIDEO_WIDTH_540;
        } else if (resolutionLevel == 3) {
            return VIDEO_WIDTH_720;
        } else if (resolutionLevel == 4) {
            return VIDEO_WIDTH_1080;
        } else {
            return VIDEO_WIDTH_720;
        }
    }

    /**
     * Mirrors getVideoWidth: levels 0 to 4 give 480, 640, 960, 1280 and 1920, and unknown levels
     * fall back to 1280. Level 3 and level 9 therefore both yield 720x1280.
     */
    public int getVideoHeight() {
        if (resolutionLevel == 0) {
            return VIDEO_HEIGHT_480;
        } else if (resolutionLevel == 1) {
            return VIDEO_HEIGHT_640;
        } else if (resolutionLevel == 2) {
            return VIDEO_HEIGHT_960;
        } else if (resolutionLevel == 3) {
            return VIDEO_HEIGHT_1280;
        } else if (resolutionLevel == 4) {
            return VIDEO_HEIGHT_1920;
        } else {
            return VIDEO_HEIGHT_1280;
        }
    }

    public int fps;
    public int resolutionLevel;
    public int bitRate;
    public int minBitRate;  //实际发送码率，用于前台档位展示
    public int gearLevel;
    /**
     * Not read by getVideoWidth or getVideoHeight, which always return a width smaller than the
     * height.
     */
    public boolean isLandScape = false;
    public static final int VIDEO_ENCODE_TYPE_H264 = 0;
    public static final int VIDEO_ENCODE_TYPE_H265 = 1;
    public static final String VIDEO_ENCODE_TAG_H264 = "_264";  // H265编码方式会额外加一个"_265"的尾缀
    public static final String VIDEO_ENCODE_TAG_H265 = "_265";

    @Override
    public String toString() {
        return "fps:" + fps + ",resolutionLevel:" + resolutionLevel + ",bitRate:" + bitRate + ",minBitRate:" + minBitRate + ",gearLevel:" + gearLevel + ",isLandScape:" + isLandScape;
    }

    /**
     * Type 0 gives "_264", type 1 gives "_265", and any other type gives an empty tag.
     */
    public static String getEncodeTagFromType(int videoEncodeType){
        switch(videoEncodeType){
            case VIDEO_ENCODE_TYPE_H264:
                return VIDEO_ENCODE_TAG_H264;
            case VIDEO_ENCODE_TYPE_H265:
                return VIDEO_ENCODE_TAG_H265;
            default:
                return "";
        }
    }
}
