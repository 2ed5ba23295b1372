package com.tencent.ilivesdk.utils;

public class LogUtils {
    public static void setLogPrintLevel(int p0) {}
    public static void setOnLogListener(OnLogListener p0) {}
    public static class OnLogListener {
    }
}
