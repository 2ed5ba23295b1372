/*
 * Opens an LG settings activity for this app, on LG devices only. A null activity or a different
 * manufacturer returns false before any start is attempted. Otherwise the result is whatever
 * ActivityHelper.startActivity returns.
 */
package com.tencent.qqlive.modules.vb.permission.impl;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Opens LG's app permission summary.
 */
public class LGPermissionPageHandler implements IPermissionPageHandler {

    @Override
    public boolean showPermissionPage(Activity activity) {
        if (activity == null || !OEMUtils.isLGManufacturer()) {
            return false;
        }
        Intent intent = new Intent("android.intent.action.MAIN");
        // The package is passed as a plain packageName extra rather than as intent data.
        intent.putExtra("packageName", activity.getPackageName());
        // Targets an explicit settings component by its class name instead of letting the system
        // resolve the action.
        intent.setComponent(new ComponentName("com.android.settings",
                "com.android.settings.Settings$AccessLockSummaryActivity"));
        return ActivityHelper.startActivity(activity, intent);
    }
}
