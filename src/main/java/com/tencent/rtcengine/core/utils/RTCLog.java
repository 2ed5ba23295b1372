package com.tencent.rtcengine.core.utils;

import com.tencent.rtcengine.api.IRTCLogger;

public class RTCLog {
    public static void w(String p0, String p1) {}
    public static void e(String p0, String p1) {}
    public static Object setOnLogListener(IRTCLogger p0) { return null; }
    public static void d(String p0, String p1) {}
    public static void i(String p0, String p1) {}
    public static void v(String p0, String p1) {}
    public static void e(String p0, Exception p1) {}
    public static void e(String p0, InterruptedException p1) {}
    public static void e(String p0, IllegalMonitorStateException p1) {}
}
