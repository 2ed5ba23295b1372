package com.tencent.rtcengine.core.common.data;

public class RTCOptionalConfig {
    public static class AudioOptionalConfig {
        public static Object getIntervalMs() { return null; }
        public static void setIntervalMs(long p0) {}
    }
    public static class CameraOptionalConfig {
        public static boolean getFixedFPSMode() { return false; }
        public static void setFixedFPSMode(boolean p0) {}
    }
}
