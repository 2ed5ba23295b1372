package com.tencent.qmethod.protection.monitor;

import android.annotation.SuppressLint;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.tencent.qmethod.protection.core.PrivacyAPICallManager;

import java.util.List;

/**
 * 应用列表相关的监控点
 */
public class InstalledAppListMonitor {

    public static final String TAG = "InstalledAppListMonitor";

    @SuppressLint("QueryPermissionsNeeded")
    public static List<PackageInfo> getInstalledPackages(PackageManager manager, int flags) {
        PrivacyAPICallManager.handlePrivacyAPICall("privacy_p_app_list",
                "getInstalledPackages(I)", true, null);
        return manager.getInstalledPackages(flags);
    }

    @SuppressLint("QueryPermissionsNeeded")
    public static List<ApplicationInfo> getInstalledApplications(PackageManager manager, int flags) {
        PrivacyAPICallManager.handlePrivacyAPICall("privacy_p_app_list",
                "getInstalledApplications(I)", true, null);
        return manager.getInstalledApplications(flags);
    }
}
