/*
 * Static wrappers around PackageManager calls. The intent query and the launch-intent lookup
 * return null until PrivacyManager reports the privacy agreement accepted, while the package-info
 * lookup is not gated. No state is kept: each call uses the manager the caller passes in.
 */
package com.tencent.bbg.privacypolicy.proxy;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import com.tencent.bbg.privacypolicy.PrivacyManager;

import java.util.List;

public class BBGPackageManager {

    private static final String TAG = "BBGPackageManager";

    @SuppressLint("QueryPermissionsNeeded")
    public static List<ResolveInfo> getApplicationByIntent(PackageManager manager, Intent intent, int flags) {
        if (!PrivacyManager.INSTANCE.hasAgreePrivacy()) {
            return null;
        }
        return manager.queryIntentActivities(intent, flags);
    }

    /**
     * Goes to the given manager with no privacy check, so a NameNotFoundException reaches the
     * caller unchanged.
     */
    public static PackageInfo getPackageInfo(PackageManager manager, String packageName, int flag) throws PackageManager.NameNotFoundException {
        return manager.getPackageInfo(packageName, flag);
    }

    public static Intent getLaunchIntentForPackage(PackageManager packageManager, String packageName) {
        // Callers must null-check, since null also comes back when the platform finds no
        // launchable activity for the package.
        if (!PrivacyManager.INSTANCE.hasAgreePrivacy()) {
            return null;
        }
        return packageManager.getLaunchIntentForPackage(packageName);
    }
}
