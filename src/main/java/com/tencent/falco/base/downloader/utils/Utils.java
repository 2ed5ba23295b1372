/*
 * Holds a static helper that names this process for the download service.
 */
package com.tencent.falco.base.downloader.utils;

import android.content.Context;
import android.os.Process;

/**
 * Helpers of the download client.
 */
public class Utils {
    /**
     * The key the service files this process's requests under: its pid.
     */
    public static String getProcesses(Context context) {
        // Built from Process.myPid(), so each running process gets its own key.
        return String.valueOf(Process.myPid());
    }
}
