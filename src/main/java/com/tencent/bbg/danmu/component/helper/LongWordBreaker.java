/*
 * Cuts strings to a given character count without splitting a surrogate pair. The one-argument
 * form returns its input unchanged.
 */
package com.tencent.bbg.danmu.component.helper;

public class LongWordBreaker {

    public static int MAX_ALLOW_LENGTH = 6;

    private static final String SPLITER = "\u200B";

    /**
     * 原样返回字符串，不做断词处理
     */
    public static String breakLongWord(String src) {
        return src;
    }

    public static String breakLongWord(String src, int count) {

        if (src == null) {
            return null;
        }

        // A null string, or one no longer than count, comes back as it is.
        if (src.length() <= count) {
            return src;
        }

        char c = src.charAt(count);

        String temp = null;
        if (c == ' ' || c == '\n' || c == '\r' || c == SPLITER.charAt(0)) {
            temp = src.substring(0, count);
        } else if (Character.isLowSurrogate(c)) {
            temp = src.substring(0, count - 1);
        } else {
            temp = src.substring(0, count);
        }

        return temp;
    }
}
