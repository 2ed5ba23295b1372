/*
 * Passes package queries through to the given PackageManager.
 */
package com.tencent.qmethod.pandoraex.monitor;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.List;

/**
 * 应用列表与包信息读取的统一出口。
 */
public class InstalledAppListMonitor {

    public static List<PackageInfo> getInstalledPackages(PackageManager manager, int flags) {
        return manager.getInstalledPackages(flags);
    }

    public static List<ApplicationInfo> getInstalledApplications(PackageManager manager, int flags) {
        return manager.getInstalledApplications(flags);
    }

    /**
     * An unknown package throws NameNotFoundException to the caller.
     */
    public static PackageInfo getPackageInfo(PackageManager manager, String packageName, int flags)
            throws PackageManager.NameNotFoundException {
        return manager.getPackageInfo(packageName, flags);
    }
}
