/*
 * Null-safe collection check: null counts as empty.
 */
package com.tencent.qqlive.utils;

import java.util.Collection;

public class BaseUtils {

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
