/*
 * isEmpty treats null and zero length as empty, so whitespace-only strings count as non-empty.
 */
package com.tencent.netprobersdk.utils;

public class BaseUtil {
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }
}
