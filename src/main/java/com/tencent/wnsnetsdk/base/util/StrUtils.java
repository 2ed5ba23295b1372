/*
 * String helpers: formatting epoch milliseconds as local date-time text, checking for empty text,
 * narrowing shorts to bytes, and encoding bytes or a string's encoded bytes as upper-case hex.
 */
package com.tencent.wnsnetsdk.base.util;

import android.text.format.Time;

import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;

/**
 * 字符串辅助操作类
 */
public class StrUtils {
    public static final String NOT_AVALIBLE = "N/A";

    public static final String EMPTY = "";

    public static SimpleDateFormat createDataFormat(String format) {
        return new SimpleDateFormat(format);
    }

    /**
     * 判断字符串是否为空
     */
    public static boolean isTextEmpty(String str) {
        return str == null || str.length() < 1;
    }


    /**
     * 生成时间信息的字段串
     * 输出格式： 2012-06-21 14:46:34.122
     */
    public static String getTimeStr(long time) {
        long millis = time % 1000;

        Time t = new Time();
        // A Time created without a zone uses the device's default time zone.
        t.set(time);

        StringBuilder builder = new StringBuilder();
        builder.append(t.format("%Y-%m-%d %H:%M:%S"));
        builder.append('.');
        // Pads milliseconds to three digits, so 5 becomes 005 and 42 becomes 042.
        if (millis < 10) {
            builder.append("00");
        } else if (millis < 100) {
            builder.append('0');
        }
        builder.append(millis);

        return builder.toString();
    }

    public static byte[] shortArrayToByteArray(short[] shortArray) {
        if (shortArray == null) {
            return null;
        } else {
            byte[] byteArray = new byte[shortArray.length];

            for (int i = 0; i < shortArray.length; ++i) {
                // The cast keeps only the low 8 bits, so 300 becomes 44.
                byteArray[i] = (byte) shortArray[i];
            }

            return byteArray;
        }
    }

    public static String bytesToHexString(byte[] src) {
        StringBuilder stringBuilder = new StringBuilder();
        // Null or empty input yields null rather than an empty string.
        if (src == null || src.length <= 0) {
            return null;
        }

        for (int i = 0; i < src.length; i++) {
            // Masking makes a negative byte positive, so -1 prints as FF rather than FFFFFFFF.
            int v = src[i] & 0xFF;
            String hv = Integer.toHexString(v).toUpperCase();

            // Pads single digits, so 10 becomes 0A.
            if (hv.length() < 2) {
                stringBuilder.append(0);
            }
            stringBuilder.append(hv);
        }

        return stringBuilder.toString();
    }


    public static String stringToHexString(String src, String charset) {
        String hexString = null;
        try {
            if (charset == null) {
                // A null charset falls back to the platform default encoding.
                hexString = bytesToHexString(src.getBytes());
            } else {
                hexString = bytesToHexString(src.getBytes(charset));
            }
        } catch (UnsupportedEncodingException e) {
            // An unsupported charset leaves the result null.
            e.printStackTrace();
        }
        return hexString;

    }
}
