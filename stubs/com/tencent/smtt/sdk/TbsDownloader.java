// Stand-in for the X5 web view SDK (com.tencent.smtt, Tencent Browsing Service), not served by any registry:
// the X5 engine is not rebuilt; these classes carry the system WebView's callbacks under the X5 names.
package com.tencent.smtt.sdk;

import android.content.Context;

/** Downloads the X5 kernel; the stand-in never loads X5, so it only keeps the retry interval it is given. */
public class TbsDownloader {
    private static long sRetryIntervalInSeconds;

    public static void setRetryIntervalInSeconds(Context context, long seconds) {
        sRetryIntervalInSeconds = seconds;
    }
}
