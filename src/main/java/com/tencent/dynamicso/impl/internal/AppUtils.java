/*
 * Answers process-level questions about the running app: whether the runtime is 64-bit and which
 * process this code runs in. Both answers are cached in static fields. The bitness is cached under
 * double-checked locking, and the process name inside a synchronized getter. The name comes from
 * Application.getProcessName on Android P and later, and otherwise from scanning ActivityManager's
 * running processes for this pid. isMainProcess compares that name with the package name.
 */
package com.tencent.dynamicso.impl.internal;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.tencent.rdelivery.reshub.LogDebug;

import java.lang.reflect.Method;
import java.util.List;

public class AppUtils {

    /**
     * The cached process name stays null until a lookup returns a non-null name, so a null result
     * is retried on the next call.
     */
    private static String sProcessName;

    /**
     * Boxed so that null can mean "not computed yet"; volatile so the unlocked first read in
     * isApp64Bit sees a value fully published by another thread.
     */
    private static volatile Boolean sIs64Bit;
    private static final byte[] GET_LOCKER = new byte[0];

    /**
     * Double-checked locking: the second null check inside the lock stops two racing threads from
     * both running the reflective probe.
     */
    public static boolean isApp64Bit() {
        if (sIs64Bit != null) {
            return sIs64Bit;
        }
        synchronized (GET_LOCKER) {
            if (sIs64Bit != null) {
                return sIs64Bit;
            }
            sIs64Bit = is64BitImpl();
        }
        return sIs64Bit;
    }

    @SuppressLint("DiscouragedPrivateApi")
    private static boolean is64BitImpl() {
        boolean is64bit = false;
        try {
            if (Build.VERSION.SDK_INT >= 21) {
                Class<?> vmRuntimeClass = Class.forName("dalvik.system.VMRuntime");
                if (vmRuntimeClass != null) {
                    Method getRuntime = vmRuntimeClass.getDeclaredMethod("getRuntime");
                    if (getRuntime != null) {
                        Object vmRuntime = getRuntime.invoke(null);
                        if (vmRuntime != null) {
                            Method is64Bit = vmRuntimeClass.getDeclaredMethod("is64Bit");
                            if (is64Bit != null) {
                                Object isor64 = is64Bit.invoke(vmRuntime);
                                if (isor64 instanceof Boolean) {
                                    is64bit = (boolean) isor64;
                                }
                            }
                        }
                    }
                }
            }
        } catch (Throwable ignore) {
        }
        return is64bit;
    }

    /**
     * A null context yields true, so callers without a context act as the main process; an
     * exception while comparing yields false. The main process is the one whose name equals the
     * package name exactly.
     */
    public static boolean isMainProcess(Context appContext) {
        if (appContext != null) {
            try {
                return appContext.getPackageName().equals(getProcessName(appContext));
            } catch (Exception ignore) {
            }
            return false;
        }
        return true;
    }

    @NonNull
    public static synchronized String getProcessName(Context context) {
        if (sProcessName == null) {
            if (context == null) {
                return "";
            }
            sProcessName = fetchProcessNameInner(context);
            LogDebug.d("AppUtils", "Current Process =" + sProcessName);
        }
        return sProcessName;
    }

    private static String fetchProcessNameInner(@NonNull Context context) {
        String processName = getCurrentProcessNameByApplication();
        if (TextUtils.isEmpty(processName)) {
            processName = getCurrentProcessNameByActivityManager(context);
        }
        return processName;
    }

    /**
     * Application.getProcessName exists only from Android P, so older versions get an empty string
     * and the caller falls back to ActivityManager.
     */
    public static String getCurrentProcessNameByApplication() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Application.getProcessName();
        }
        return "";
    }

    /**
     * Finds this process's pid in the running-process list. An empty result means no service, no
     * list, no matching pid, or an exception, which is logged.
     */
    public static String getCurrentProcessNameByActivityManager(@NonNull Context appContext) {
        int pid = android.os.Process.myPid();
        try {
            ActivityManager am = (ActivityManager) appContext.getSystemService(Context.ACTIVITY_SERVICE);
            if (am == null) {
                return "";
            }
            List<ActivityManager.RunningAppProcessInfo> infos = am.getRunningAppProcesses();
            if (infos == null) {
                return "";
            }
            for (ActivityManager.RunningAppProcessInfo processInfo : infos) {
                if (processInfo.pid == pid) {
                    return processInfo.processName;
                }
            }
        } catch (Exception e) {
            LogDebug.w("AppUtils", "getCurrentProcessNameByActivityManager error ", e);
        }
        return "";
    }
}
