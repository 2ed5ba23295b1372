/*
 * Static helpers that convert between byte arrays and ints, shorts, longs, hex text, ASCII or
 * UTF-8 strings and IPv4 addresses, plus a loop that reads an exact byte count from a stream.
 * Offset-based readers throw ArrayIndexOutOfBoundsException if too few bytes remain; the
 * array-to-String converters map a null array to null.
 */
package com.tencent.wnsnetsdk.base.data;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * 字节与数值、字符串之间的转换；多字节数值一律按大端（网络序）。
 */
public final class Convert {
    private static final char[] HEX = "0123456789ABCDEF".toCharArray();

    private Convert() {
    }

    public static byte[] intToBytes(int value) {
        // >>> shifts in zeros and the cast keeps the low 8 bits, so 0x12345678 gives {0x12, 0x34,
        // 0x56, 0x78}.
        return new byte[]{(byte) (value >>> 24), (byte) (value >>> 16), (byte) (value >>> 8), (byte) value};
    }

    public static byte[] shortToBytes(short value) {
        return new byte[]{(byte) (value >>> 8), (byte) value};
    }

    public static byte[] longToBytes(long value) {
        byte[] bytes = new byte[8];
        // Fills the array from the last index backwards, taking the low byte on each pass, so
        // 0x0102L ends as six zero bytes followed by 1, 2.
        for (int i = 7; i >= 0; i--) {
            bytes[i] = (byte) value;
            value >>>= 8;
        }
        return bytes;
    }

    public static int bytesToInt(byte[] bytes) {
        return bytesToInt(bytes, 0);
    }

    public static int bytesToInt(byte[] bytes, int offset) {
        // Each byte is masked with 0xff before shifting so its sign bit does not spread into the
        // higher bytes; FF FF FF FE gives -2.
        return ((bytes[offset] & 0xff) << 24) | ((bytes[offset + 1] & 0xff) << 16)
                | ((bytes[offset + 2] & 0xff) << 8) | (bytes[offset + 3] & 0xff);
    }

    public static long bytesToUint(byte[] bytes, int offset) {
        // Widening and then masking keeps all 32 bits unsigned, so FF FF FF FF gives 4294967295
        // instead of -1.
        return bytesToInt(bytes, offset) & 0xffffffffL;
    }

    public static short bytesToShort(byte[] bytes, int offset) {
        // The result is signed: FF FF gives -1, whereas bytesToUshort gives 65535 for the same
        // bytes and always reads from index 0.
        return (short) (((bytes[offset] & 0xff) << 8) | (bytes[offset + 1] & 0xff));
    }

    public static int bytesToUshort(byte[] bytes) {
        return ((bytes[0] & 0xff) << 8) | (bytes[1] & 0xff);
    }

    public static long bytesToLong(byte[] bytes) {
        long value = 0;
        for (int i = 0; i < 8; i++) {
            value = (value << 8) | (bytes[i] & 0xff);
        }
        return value;
    }

    public static String bytesToHexStr(byte[] bytes) {
        return bytes == null ? null : bytesToHexStr(bytes, bytes.length);
    }

    public static String bytesToHexStr(byte[] bytes, int length) {
        if (bytes == null) {
            return null;
        }
        // A length beyond the array is cut to the array's size, so asking for 10 bytes of a 3-byte
        // array yields 6 hex digits.
        int n = Math.min(length, bytes.length);
        char[] out = new char[n * 2];
        for (int i = 0; i < n; i++) {
            // The sign-extended shift is masked down to the high nibble, so (byte)0xAB gives "AB"
            // in upper case.
            out[i * 2] = HEX[(bytes[i] >> 4) & 0x0f];
            out[i * 2 + 1] = HEX[bytes[i] & 0x0f];
        }
        return new String(out);
    }

    public static byte[] hexStrToBytes(String hex) {
        // An odd length returns null because each byte needs two digits; an empty string gives an
        // empty array.
        if (hex == null || (hex.length() & 1) == 1) {
            return null;
        }
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            // Character.digit accepts both letter cases and returns -1 for anything else, so
            // "0aFF" gives {0x0A, 0xFF} while "0g" gives null.
            int hi = Character.digit(hex.charAt(i * 2), 16);
            int lo = Character.digit(hex.charAt(i * 2 + 1), 16);
            if (hi < 0 || lo < 0) {
                return null;
            }
            bytes[i] = (byte) ((hi << 4) | lo);
        }
        return bytes;
    }

    public static String bytesToASCIIString(byte[] bytes) {
        return bytes == null ? null : new String(bytes, StandardCharsets.US_ASCII);
    }

    public static String bytesToASCIIString(byte[] bytes, int length) {
        return bytes == null ? null : new String(bytes, 0, Math.min(length, bytes.length), StandardCharsets.US_ASCII);
    }

    public static String bytesToStr(byte[] bytes) {
        return bytes == null ? null : new String(bytes, StandardCharsets.UTF_8);
    }

    public static int strToInt(String str, int defValue) {
        try {
            // A null str throws inside the try and is caught like a parse error, so strToInt(null,
            // 7) and strToInt(" x", 7) both give 7, while " 42 " gives 42.
            return Integer.parseInt(str.trim());
        } catch (Exception e) {
            return defValue;
        }
    }

    /**
     * "a.b.c.d" 转 4 字节；格式不对返回 null
     */
    public static byte[] strToIPv4(String ip) {
        if (ip == null) {
            return null;
        }
        String[] parts = ip.trim().split("\\.");
        if (parts.length != 4) {
            return null;
        }
        byte[] bytes = new byte[4];
        try {
            for (int i = 0; i < 4; i++) {
                int v = Integer.parseInt(parts[i]);
                if (v < 0 || v > 255) {
                    return null;
                }
                bytes[i] = (byte) v;
            }
        } catch (NumberFormatException e) {
            return null;
        }
        return bytes;
    }

    public static String IPv4ToStr(byte[] ip) {
        if (ip == null || ip.length != 4) {
            return null;
        }
        return (ip[0] & 0xff) + "." + (ip[1] & 0xff) + "." + (ip[2] & 0xff) + "." + (ip[3] & 0xff);
    }

    /**
     * 网络序 int 按低字节在前还原为点分 IPv4，如 0x0100007F 得 127.0.0.1
     */
    public static String intToIPv4_Reverse(int ip) {
        return (ip & 0xFF) + "." + ((ip >> 8) & 0xFF) + "." + ((ip >> 16) & 0xFF) + "." + ((ip >>> 24) & 0xFF);
    }

    public static boolean compare(byte[] a, byte[] b) {
        return java.util.Arrays.equals(a, b);
    }

    /**
     * 从流里读满 length 字节
     */
    public static byte[] readByte(InputStream in, int length) throws IOException {
        byte[] bytes = new byte[length];
        readBytes(in, bytes, 0, length);
        return bytes;
    }

    public static void readBytes(InputStream in, byte[] buffer, int offset, int length) throws IOException {
        int read = 0;
        // InputStream.read may return fewer bytes than asked for, so the loop keeps reading until
        // length bytes arrive; if the stream ends first, it throws IOException with the count read
        // so far.
        while (read < length) {
            int n = in.read(buffer, offset + read, length - read);
            if (n < 0) {
                throw new IOException("stream ended after " + read + " of " + length + " bytes");
            }
            read += n;
        }
    }
}
