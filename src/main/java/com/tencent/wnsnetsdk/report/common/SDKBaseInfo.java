/*
 * Holds process-wide identity for reporting in static fields and owns the background handler that
 * report work is posted to. initSDKBaseInfo must run first. It fills the pid, package name and
 * process name, derives the name suffix, starts the thread and queues AppInfoLoader, which fills
 * appVersionCode and appLabelName later. Until then the getters return the defaults set in the
 * static block, and getReportHandler returns null.
 */
package com.tencent.wnsnetsdk.report.common;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Handler;
import android.os.HandlerThread;

import com.tencent.qmethod.pandoraex.monitor.InstalledAppListMonitor;
import com.tencent.wnsnetsdk.base.Global;
import com.tencent.wnsnetsdk.report.common.utils.PlatformUtil;
import com.tencent.wnsnetsdk.util.TextUtil;

public class SDKBaseInfo {
    private static final String TAG = "SDKBaseInfo";
    /**
     * Stays 0 until AppInfoLoader has run, and stays 0 if that load fails.
     */
    public static int appVersionCode;
    public static String appLabelName;
    public static int sPid;
    private static boolean isTestMode;
    private static String bundle;
    private static String sProcessName;
    private static String sProcessNameSubfix;
    private static Handler reportHandler;

    // Loads the app's version code and label on the report thread.
    static class AppInfoLoader implements Runnable {
        AppInfoLoader() {
        }

        public void run() {
            // Any failure, such as a null context or package info, is swallowed, leaving the
            // version code at 0 and the label at the empty string.
            try {
                Context appContext = Global.getApplicationContext();
                PackageInfo packageInfo = InstalledAppListMonitor.getPackageInfo(appContext.getPackageManager(), appContext.getPackageName(), 0);
                SDKBaseInfo.appVersionCode = packageInfo.versionCode;
                SDKBaseInfo.appLabelName = packageInfo.applicationInfo.loadLabel(appContext.getPackageManager()).toString();
            } catch (Throwable th) {
            }
        }
    }

    static {
        appLabelName = "";
        // -1 marks that initSDKBaseInfo has not run yet.
        sPid = -1;
        isTestMode = false;
        bundle = "";
        sProcessName = "";
        sProcessNameSubfix = "";
    }

    public static void initSDKBaseInfo() {
        isTestMode = false;
        sPid = android.os.Process.myPid();
        Context appContext = Global.getApplicationContext();
        bundle = appContext.getPackageName();
        sProcessName = PlatformUtil.getProcessName(appContext, bundle);
        // Computed after sProcessName is set, since the suffix is read from it.
        sProcessNameSubfix = getProcessNameSubfix();
        // Priority 10 matches Android's background thread priority. Each call starts another
        // thread and replaces reportHandler.
        HandlerThread thread = new HandlerThread("HLAcc_Report", 10);
        thread.start();
        reportHandler = new Handler(thread.getLooper());
        reportHandler.post(new AppInfoLoader());
    }

    public static Context getAppContext() {
        return Global.getApplicationContext();
    }

    public static boolean isTestMode() {
        return isTestMode;
    }

    public static String getBundle() {
        return bundle;
    }

    public static String getProcessNameSubfix() {
        // A non-empty cached suffix wins, so a later change to sProcessName is not reflected.
        if (!TextUtil.isEmpty(sProcessNameSubfix)) {
            return sProcessNameSubfix;
        }
        String subfix = "";
        if (TextUtil.isEmpty(sProcessName) || !sProcessName.contains(":")) {
            return subfix;
        }
        // Only the first colon splits: "com.app:push:a" gives "push:a", and a name with no colon
        // gives the empty string. The result is cached only by the assignment in initSDKBaseInfo.
        int index = sProcessName.indexOf(":");
        return sProcessName.substring(index + 1);
    }

    public static Handler getReportHandler() {
        return reportHandler;
    }
}
