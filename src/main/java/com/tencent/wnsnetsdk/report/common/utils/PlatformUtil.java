/*
 * Static helper that returns the current process name, falling back to a caller-given default.
 */
package com.tencent.wnsnetsdk.report.common.utils;

import android.content.Context;

import com.tencent.wnsnetsdk.base.util.ProcessUtils;

public final class PlatformUtil {
    private PlatformUtil() {
    }

    /**
     * 当前进程名，取不到时用包名
     */
    public static String getProcessName(Context context, String defaultName) {
        String name = ProcessUtils.myProcessName(context);
        // Null and empty names both yield defaultName, which may itself be null.
        return name == null || name.length() == 0 ? defaultName : name;
    }
}
