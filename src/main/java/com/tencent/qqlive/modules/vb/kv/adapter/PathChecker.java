/*
 * Checks a store name character by character against the nine characters in INVALID_CHARS. Null
 * and empty names fail; for example, "user_data" passes while "a/b" and "c:d" fail.
 */
package com.tencent.qqlive.modules.vb.kv.adapter;

import android.text.TextUtils;

/**
 * Store names become file names: a name is valid when it is not empty and holds none of \/:*?"<>|
 */
public class PathChecker {
    private static final String INVALID_CHARS = "\\/:*?\"<>|";

    public static boolean isValidFileName(String name) {
        if (TextUtils.isEmpty(name)) {
            return false;
        }
        for (int i = 0; i < name.length(); i++) {
            if (INVALID_CHARS.indexOf(name.charAt(i)) >= 0) {
                return false;
            }
        }
        return true;
    }
}
