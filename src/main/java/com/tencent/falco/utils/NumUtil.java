package com.tencent.falco.utils;

public class NumUtil {
    public static int getInt(String p0, int p1) { return 0; }
    public static int getInt(String p0) { return 0; }
    public static long getLong(String p0) { return 0; }
}
