/*
 * Opens a system permission app's screen for switching this app's floating-window permission. It
 * tries explicit components in a fixed order and reports nothing back.
 */
package com.tencent.falco.base.floatwindow.permission.romutils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

/**
 * Floating-window permission page of vivo's Funtouch OS.
 */
public class VivoRomUtils {

    /**
     * Opens the vendor's page where this app's floating-window permission is switched; the pages
     * are tried in turn and the first that opens wins.
     */
    public static void applyPermission(Context context) {
        if (context == null) {
            return;
        }
        // Each row holds a package and an activity class. The two rows use different packages, and
        // the first row that starts ends the loop.
        String[][] pages = {{"com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.SoftPermissionDetailActivity"}, {"com.iqoo.secure", "com.iqoo.secure.safeguard.SoftPermissionDetailActivity"}};
        for (String[] page : pages) {
            Intent intent = new Intent();
            intent.setComponent(new ComponentName(page[0], page[1]));
            intent.putExtra("packageName", context.getPackageName());
            // The same package name goes under both keys, so a screen that reads either one gets
            // it.
            intent.putExtra("extra_pkgname", context.getPackageName());
            // The context may not be an activity, and starting an activity from a non-activity
            // context without this flag throws.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                // A missing component throws here and moves on to the next row. If every row
                // fails, nothing opens and the caller is not told.
                context.startActivity(intent);
                return;
            } catch (Exception e) {
                // not on this ROM version; try the next page
            }
        }
    }
}
