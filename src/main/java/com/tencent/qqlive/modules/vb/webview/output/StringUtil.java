/*
 * Hex and MD5 helpers: hexToBytes parses a hex string into bytes, getMD5Bit32 hashes those bytes
 * with MD5, and toHex renders the digest as uppercase hex.
 */
package com.tencent.qqlive.modules.vb.webview.output;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 
 * 字符串工具类
 *
 */

public class StringUtil {

    // 字节转16进制
    private final static char[] HEX = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};

    public static String toHex(byte[] buf) {
        if (buf == null || buf.length == 0)
            return "";
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < buf.length; ++i) {
            // The shift sign-extends negative bytes, so the mask keeps only the high nibble; byte
            // -81 (0xAF) yields 'A' then 'F'.
            result.append(HEX[buf[i] >> 4 & 0x0F]);
            result.append(HEX[buf[i] & 0x0F]);
        }
        return result.toString();
    }

    public static byte[] hexToBytes(String str) {
        if (str == null) {
            return null;
        }

        char[] chars = str.toCharArray();
        // Two characters make one byte; an odd trailing character is ignored.
        int len = chars.length / 2;
        int a, b;
        byte[] bytes = new byte[len];

        for (int i = 0; i < len; i++) {
            a = Character.digit(chars[i * 2], 16);
            b = Character.digit(chars[i * 2 + 1], 16);
            int ab = a << 4 | b;
            // Maps 128..255 into the signed byte range, e.g. "FF" gives 255 and then -1.
            if (ab > 127) {
                ab -= 256;
            }
            bytes[i] = (byte) ab;
        }
        return bytes;
    }

    public static String getMD5Bit32(String pwd) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");

            // The input is read as hex, not as text, and the result is 32 hex characters; if MD5
            // is unavailable the input is returned unchanged.
            byte[] paramBt = hexToBytes(pwd);
            byte[] results = md.digest(paramBt);
            pwd = toHex(results);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return pwd;
    }

}
