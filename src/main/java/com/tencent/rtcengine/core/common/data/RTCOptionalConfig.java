/*
 * Process-wide option values kept in volatile static fields, so a value set on one thread is seen
 * by later reads on any other.
 */
package com.tencent.rtcengine.core.common.data;

/**
 * Engine options set through RTCOptionalParam.
 */
public class RTCOptionalConfig {
    public static class AudioOptionalConfig {
        /**
         * Holds 300 ms until setIntervalMs is called; the setter stores any value, zero and
         * negative included, without checking it.
         */
        private static volatile long sIntervalMs = 300;

        /**
         * Interval of the volume evaluation, in milliseconds.
         */
        public static long getIntervalMs() {
            return sIntervalMs;
        }

        public static void setIntervalMs(long intervalMs) {
            sIntervalMs = intervalMs;
        }
    }

    public static class CameraOptionalConfig {
        /**
         * False until setFixedFPSMode changes it.
         */
        private static volatile boolean sFixedFPSMode;

        public static boolean getFixedFPSMode() {
            return sFixedFPSMode;
        }

        public static void setFixedFPSMode(boolean fixedFPSMode) {
            sFixedFPSMode = fixedFPSMode;
        }
    }
}
