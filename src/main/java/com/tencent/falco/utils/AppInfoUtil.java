/*
 * Two static helpers that need a context: one reads the app label from the package manager, the
 * other opens the system's app details page.
 */
package com.tencent.falco.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.provider.Settings;

/** The host app's name, and its system settings page (to grant a denied permission). */
public class AppInfoUtil {

    public static String getAppName(Context context) {
        ApplicationInfo info = context.getApplicationInfo();
        CharSequence label = context.getPackageManager().getApplicationLabel(info);
        // Gives an empty string instead of null when there is no label.
        return label == null ? "" : label.toString();
    }

    public static void jumpAppSettings(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // A package uri names this app, so the settings screen opens on its own details page.
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        // Started from the given activity, so no new-task flag is needed.
        activity.startActivity(intent);
    }
}
