package com.tencent.falco.base.downloader.utils;

import android.os.RemoteException;

public class LogUtil {
    public static Object logImpl;
    public static void e(String p0, String p1) {}
    public static Object i(String p0, String p1) { return null; }
    public static void w(String p0, String p1) {}
    public static void printStackTrace(Exception p0) {}
    public static void d(String p0, String p1) {}
    public static void printStackTrace(RemoteException p0) {}
}
