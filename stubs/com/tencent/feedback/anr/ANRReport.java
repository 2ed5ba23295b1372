/*
 * Stand-in for the Bugly/RQD crash SDK (com.tencent.feedback), not served by any registry. Written from its
 * callers: an uncaught exception goes through the crash listener (start, extra message/data, saving, end) and is
 * kept in memory with the user data before the previous handler gets it; caught exceptions are recorded the same
 * way. There is no report server, so nothing is uploaded.
 */
package com.tencent.feedback.anr;

import android.content.Context;

/** ANR monitoring switch; a plain stand-in that only records that monitoring was asked for. */
public class ANRReport {

    private static volatile boolean started;

    public static void startANRMonitor(Context context) {
        started = true;
    }

    public static boolean isStarted() {
        return started;
    }
}
