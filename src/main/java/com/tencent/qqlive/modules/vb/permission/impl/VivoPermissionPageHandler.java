/*
 * Opens a permission settings screen on Vivo devices by trying explicit component intents one
 * after another. It stops at the first one that ActivityHelper.startActivity reports as started.
 */
package com.tencent.qqlive.modules.vb.permission.impl;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;

public class VivoPermissionPageHandler implements IPermissionPageHandler {

    @Override
    public boolean showPermissionPage(Activity activity) {
        return showVivoPermissionPage(activity);
    }

    private static boolean showVivoPermissionPage(Activity activity) {
        if (activity == null) {
            return false;
        }
        boolean isGo = false;
        // On other manufacturers, or with a null activity, nothing is started and false is
        // returned.
        if (OEMUtils.isVivoManufacturer()) {
            // 一级页面
            Intent secureIntent = new Intent("com.iqoo.secure.PERMISSION_MANAGER");
            secureIntent.setComponent(new ComponentName("com.iqoo.secure", "com.iqoo.secure.safeguard.PurviewTabActivity"));
            isGo = ActivityHelper.startActivity(activity, secureIntent);
            // 二级页面
            if (!isGo) {
                secureIntent = new Intent("com.iqoo.secure.PERMISSION_MANAGER");
                secureIntent.setComponent(new ComponentName("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.PurviewTabActivity"));
                isGo = ActivityHelper.startActivity(activity, secureIntent);
            }

            if (!isGo) {
                secureIntent = new Intent(
                        "com.bbk.launcher.installshortcutpermission.open");
                secureIntent.setComponent(new ComponentName(
                        "com.bbk.launcher2",
                        "com.bbk.launcher2.installshortcut.PurviewActivity"));
                isGo = ActivityHelper.startActivity(activity, secureIntent);
            }

        }
        return isGo;
    }
}
