package com.tencent.falco.utils;

public class SeiUtil {
    public static CommonSeiInfo parseSei(byte[] p0) { return null; }
}
