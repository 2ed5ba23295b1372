package com.tencent.falco.utils;

public class StringUtil {
    public static boolean equalsIgnoreCase(String p0, String p1) { return false; }
    public static CharSequence isEmpty(String p0) { return null; }
    public static boolean isNotEmpty(String p0) { return false; }
}
