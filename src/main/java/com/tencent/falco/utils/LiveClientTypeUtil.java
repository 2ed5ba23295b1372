package com.tencent.falco.utils;

public class LiveClientTypeUtil {
    public static Object getAppIdFromClientType(int p0) { return null; }
}
