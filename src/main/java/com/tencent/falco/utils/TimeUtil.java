package com.tencent.falco.utils;

public class TimeUtil {
    public static Object convertTimestampToDate(Long p0, Object p1) { return null; }
}
