package com.tencent.falco.utils;

public class RSAUtil {
    public static byte[] encryptPublicKey(byte[] p0, String p1) { return null; }
    public static String encryptBase64(byte[] p0) { return null; }
}
