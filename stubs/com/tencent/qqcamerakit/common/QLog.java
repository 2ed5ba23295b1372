/*
 * Stand-in for the QQ camera kit, not served by any registry: the kit's log, written to logcat.
 * level is the kit's log level (1 = color log), which logcat has no use for.
 */
package com.tencent.qqcamerakit.common;

import android.util.Log;

public class QLog {
    public static void w(String tag, int level, String msg) {
        Log.w(tag, msg);
    }
}
