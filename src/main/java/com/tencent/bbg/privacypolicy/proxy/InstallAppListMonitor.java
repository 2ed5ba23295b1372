/*
 * Privacy-gated entry points for listing installed packages, installed applications and activities
 * that match an intent. Each returns null before the agreement is accepted. The first two delegate
 * to InstalledAppListMonitor with the caller's manager, while the intent query goes through
 * PrivacyManager's Application.
 */
package com.tencent.bbg.privacypolicy.proxy;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import com.tencent.bbg.privacypolicy.PrivacyManager;
import com.tencent.qmethod.protection.monitor.InstalledAppListMonitor;

import java.util.List;

public class InstallAppListMonitor {

    public static final String TAG = "InstallAppListMonitor";

    @SuppressLint("NewApi")
    public static List<PackageInfo> getInstalledPackages(PackageManager manager, int flag) {
        if (!PrivacyManager.INSTANCE.hasAgreePrivacy()) {
            return null;
        }
        return InstalledAppListMonitor.getInstalledPackages(manager, flag);
    }

    @SuppressLint("NewApi")
    public static List<ApplicationInfo> getInstalledApplications(PackageManager manager, int flag) {
        if (!PrivacyManager.INSTANCE.hasAgreePrivacy()) {
            return null;
        }

        return InstalledAppListMonitor.getInstalledApplications(manager, flag);
    }

    @SuppressLint("NewApi")
    public static List<ResolveInfo> getApplicationByIntent(PackageManager manager, Intent intent, int flag) {
        PrivacyManager privacyManager = PrivacyManager.INSTANCE;
        if (!privacyManager.hasAgreePrivacy()) {
            return null;
        }

        // The query runs against the PackageManager of the Application held by PrivacyManager, and
        // returns null when none has been set, just as before agreement.
        Application privacyConfigApplication = privacyManager.getPrivacyConfigApplication();
        if (privacyConfigApplication == null) return null;
        return privacyConfigApplication.getPackageManager().queryIntentActivities(intent, flag);
    }
}
