package com.tencent.falco.utils;

import android.content.Context;

public class DeviceInfoUtil {
    public static String getDeviceID(Context p0) { return null; }
    public static String getDeviceName() { return null; }
    public static Object getDeviceModel() { return null; }
    public static Object getOSVersion() { return null; }
    public static Object getCPUHardware() { return null; }
    public static Object getMemoryUsage() { return null; }
}
