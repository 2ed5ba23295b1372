/*
 * Converts between hex text and byte arrays, two digits per byte.
 */
package com.tencent.falco.utils;

/**
 * Hex text to bytes and back.
 */
public class HexUtil {
    /**
     * Two hex digits a byte; an odd last digit is dropped. Null or empty text gives an empty array.
     */
    public static byte[] hexStr2Bytes(String hex) {
        if (hex == null) {
            return new byte[0];
        }
        // The length is halved with truncation, so "a1f" gives one byte 0xa1. A non-hex pair
        // throws NumberFormatException.
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }

    /**
     * Lower-case hex, two digits a byte; null gives "".
     */
    public static String bytesToHexString(byte[] bytes) {
        StringBuilder hex = new StringBuilder();
        if (bytes != null) {
            for (byte b : bytes) {
                // Masking with 0xff turns a negative byte into 0 to 255, so -1 prints as "ff"
                // rather than as eight digits.
                hex.append(String.format("%02x", b & 0xff));
            }
        }
        return hex.toString();
    }
}
