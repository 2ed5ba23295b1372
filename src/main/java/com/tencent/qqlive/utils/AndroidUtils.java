/*
 * Static helpers: SDK level checks, a cached lookup of the Application through the hidden
 * ActivityThread, and the process name from API 28 or from the running-process list.
 */
package com.tencent.qqlive.utils;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;

import java.util.List;

/**
 * Android version checks and the current application and process.
 */
public class AndroidUtils {

    /**
     * volatile so a value stored by one thread is seen by others; two threads racing here both
     * just do the lookup.
     */
    private static volatile Application sApplication;

    public static boolean hasLollipop() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    public static boolean hasMarshmallow() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    public static boolean hasNougat() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }

    /**
     * The application of this process, found through ActivityThread once and then kept.
     */
    public static Application getCurrentApplication() {
        if (sApplication == null) {
            try {
                Class<?> activityThread = Class.forName("android.app.ActivityThread");
                // currentApplication is a static method, hence invoke(null).
                sApplication = (Application) activityThread.getMethod("currentApplication").invoke(null);
            } catch (Exception e) {
                // Nothing is cached on failure, so the next call tries the reflection again.
                return null;
            }
        }
        return sApplication;
    }

    public static String getProcessName(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // API 28 and up answers directly, so context is ignored and may be null.
            return Application.getProcessName();
        }
        if (context == null) {
            return "";
        }
        // Older levels look for this pid among running processes; a null context, service or list,
        // or no match, gives "".
        int pid = android.os.Process.myPid();
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo info : processes) {
                if (info.pid == pid) {
                    return info.processName;
                }
            }
        }
        return "";
    }
}
