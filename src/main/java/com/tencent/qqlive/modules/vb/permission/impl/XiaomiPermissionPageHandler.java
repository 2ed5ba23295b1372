/*
 * Opens MIUI's permission editor for this app on Xiaomi devices, trying two editor activity
 * classes in turn. A null activity or a different manufacturer returns false without any attempt.
 */
package com.tencent.qqlive.modules.vb.permission.impl;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Opens MIUI's permission editor for this app.
 */
public class XiaomiPermissionPageHandler implements IPermissionPageHandler {

    @Override
    public boolean showPermissionPage(Activity activity) {
        if (activity == null || !OEMUtils.isXiaoMiManufacturer()) {
            return false;
        }
        Intent intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
        intent.setComponent(new ComponentName("com.miui.securitycenter",
                "com.miui.permcenter.permissions.PermissionsEditorActivity"));
        intent.putExtra("extra_pkgname", activity.getPackageName());
        // If the first component does not start, the same intent, with its action and extra kept,
        // is pointed at the second class. The result of that second attempt is the final answer.
        if (ActivityHelper.startActivity(activity, intent)) {
            return true;
        }
        intent.setComponent(new ComponentName("com.miui.securitycenter",
                "com.miui.permcenter.permissions.AppPermissionsEditorActivity"));
        return ActivityHelper.startActivity(activity, intent);
    }
}
