/*
 * Opens Android's standard application details screen for the calling app. It returns false for a
 * null activity and otherwise whatever ActivityHelper.startActivity returns. Unlike the vendor
 * handlers, it checks no manufacturer.
 */
package com.tencent.qqlive.modules.vb.permission.impl;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Opens the system's app details page, where every device lists the app's permissions.
 */
public class DefaultPermissionPageHandler implements IPermissionPageHandler {

    @Override
    public boolean showPermissionPage(Activity activity) {
        if (activity == null) {
            return false;
        }
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // Builds the URI package:<this app's package name>, the form
        // ACTION_APPLICATION_DETAILS_SETTINGS uses to pick the app.
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        return ActivityHelper.startActivity(activity, intent);
    }
}
