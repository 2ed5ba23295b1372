/*
 * Finds the current process name and checks whether it is the main process. It tries
 * Application.getProcessName on Android P and later, then the running-process list matched by PID,
 * then the package name. The first non-null result is cached for later calls.
 */
package com.tencent.qmethod.pandoraex.core.collector.utils;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Process;
import android.text.TextUtils;

import java.util.List;

/**
 * Process facts the monitor needs: the current process name and whether it is the main one.
 */
public class AppUtil {

    private static volatile String sProcessName;

    public static String getProcessName(Context context) {
        // Once a name is cached it is returned with no further lookups.
        if (sProcessName != null) {
            return sProcessName;
        }
        String name = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            name = Application.getProcessName();
        }
        // The process list is only searched when the platform call gave nothing and a context
        // exists.
        if (TextUtils.isEmpty(name) && context != null) {
            ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> processes =
                    manager == null ? null : manager.getRunningAppProcesses();
            if (processes != null) {
                int pid = Process.myPid();
                for (ActivityManager.RunningAppProcessInfo info : processes) {
                    if (info.pid == pid) {
                        name = info.processName;
                        break;
                    }
                }
            }
        }
        // The package name is the last fallback and also the main process's name.
        if (TextUtils.isEmpty(name) && context != null) {
            name = context.getPackageName();
        }
        // A null result is not cached, so a later call with a context tries again.
        sProcessName = name;
        // Callers get "" rather than null when no name is found.
        return name == null ? "" : name;
    }

    public static boolean isMainProcess(Context context) {
        // Only a process named exactly as the package counts as main. Example: a process named
        // with a suffix, such as pkg:push, returns false.
        return context != null && TextUtils.equals(getProcessName(context), context.getPackageName());
    }
}
