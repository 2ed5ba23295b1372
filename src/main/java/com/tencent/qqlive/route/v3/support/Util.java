/*
 * Hex formatting of byte arrays.
 */
package com.tencent.qqlive.route.v3.support;

public class Util {
    private static final char[] HEX = "0123456789abcdef".toCharArray();

    /**
     * The bytes as hex pairs separated by spaces, e.g. {0x09, 0x30} gives "09 30"; "" for null.
     */
    public static String getHexdump(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(bytes.length * 3);
        for (int i = 0; i < bytes.length; i++) {
            if (i > 0) {
                sb.append(' ');
            }
            // High nibble first: 0xAB gives (b >> 4) & 0x0f = 10, so 'a', then b & 0x0f = 11, so
            // 'b'; the mask also drops the sign bits of negative bytes.
            sb.append(HEX[(bytes[i] >> 4) & 0x0f]).append(HEX[bytes[i] & 0x0f]);
        }
        return sb.toString();
    }
}
