package com.tencent.falco.utils;

public class HexUtil {
    public static byte[] hexStr2Bytes(Object p0) { return null; }
}
