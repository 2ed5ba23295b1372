/*
 * Answers which process the code runs in, caching the process name and main-process flag in static
 * fields that the setters can fill in advance or the getters fill lazily. The name comes from
 * finding this process's pid in the running-process list from ActivityManager. Main-process status
 * compares that name with the application's declared process name, and the WNS check looks for a
 * fixed suffix in it.
 */
package com.tencent.wnsnetsdk.base.util;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

import java.util.List;

public class ProcessUtils {

    private static final String WNS_SERVICE = ":wnsnetservice";

    /**
     * Volatile so the unlocked fast-path reads see values written by other threads or by the
     * setters.
     */
    private static volatile String sProcessName = null;
    private static volatile Boolean sMainProcess = null;

    private static Object mainProcessLock = new Object();
    private static Object processNameLock = new Object();

    public static void setProcessName(String p) {
        sProcessName = p;
    }

    public static void setIsMainProcess(boolean b) {
        sMainProcess = b;
    }

    /**
     * 判断是否为主进程
     */
    public static boolean isMainProcess(Context context) {
        if (sMainProcess != null) {
            return sMainProcess;
        }

        synchronized (mainProcessLock) {
            // A null context or an unknown name returns false without caching, so a later call
            // tries again.
            if (context == null) {
                return false;
            }

            String processName = myProcessName(context);
            if (processName == null) {
                return false;
            }

            // Caches the result so later calls skip the lookup.
            sMainProcess = processName.equals(context.getApplicationInfo().processName);
            return sMainProcess;
        }
    }

    public static String myProcessName(Context context) {
        if (sProcessName != null) {
            return sProcessName;
        }
        synchronized (processNameLock) {
            sProcessName = obtainProcessName(context);
            return sProcessName;
        }
    }

    private static String obtainProcessName(Context context) {
        if (context == null) {
            return null;
        }
        try {
            int myPid = Process.myPid();
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> process = am.getRunningAppProcesses();
            if (process != null && process.size() > 0) {
                for (ActivityManager.RunningAppProcessInfo info : process) {
                    if (info != null && info.pid == myPid) {
                        return info.processName;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    public static boolean isWnsProcess(Context context) {
        String processName = myProcessName(context);
        if(processName!=null){
            // Substring match, so any process whose name contains the suffix counts.
            return processName.contains(WNS_SERVICE);
        }
        return false;
    }

}
