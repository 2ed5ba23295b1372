/*
 * Opens Flyme's app security page on Meizu devices only. A null activity or a different
 * manufacturer returns false at once, and otherwise the result is ActivityHelper.startActivity's.
 */
package com.tencent.qqlive.modules.vb.permission.impl;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Opens Flyme's app security page for this app.
 */
public class MeizuPermissionPageHandler implements IPermissionPageHandler {

    @Override
    public boolean showPermissionPage(Activity activity) {
        if (activity == null || !OEMUtils.isMEIZUManufacturer()) {
            return false;
        }
        // Uses an implicit action with the default category, so the system resolves the target
        // instead of a named component.
        Intent intent = new Intent("com.meizu.safe.security.SHOW_APPSEC");
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.putExtra("packageName", activity.getPackageName());
        return ActivityHelper.startActivity(activity, intent);
    }
}
