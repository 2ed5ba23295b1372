/*
 * Checks and requests the app's permission to draw over other apps. From API 23 the Settings check
 * decides, and the app-op is a fallback only for a caller that has just come back from the system
 * page. Below API 23 the app-op mode alone decides. requestPermission runs the same check before
 * and after opening the page, and it answers the callback synchronously on the calling thread.
 */
package com.tencent.falco.base.floatwindow.permission;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.provider.Settings;

/**
 * The floating-window (draw over other apps) permission of this app.
 */
public class FWPermission {

    public interface PermissionCallback {
        void onResult(boolean granted);
    }

    /**
     * This check never uses the app-op fallback on API 23 and up.
     */
    public static boolean hasPermission(Context context) {
        return hasPermission(context, false);
    }

    /**
     * @param isResult true when asked right after the user came back from the permission page:
     *                 Settings may not have caught up yet then, so the app-op is asked as well.
     */
    public static boolean hasPermission(Context context, boolean isResult) {
        if (context == null) {
            return false;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (Settings.canDrawOverlays(context)) {
                return true;
            }
            // Settings said no. The app-op is asked only when isResult is true, so an ordinary
            // check on API 23+ returns false here.
            return isResult && appOpAllowed(context);
        }
        // Settings.canDrawOverlays does not exist below API 23, so the app-op mode is the only
        // source there.
        return appOpAllowed(context);
    }

    private static boolean appOpAllowed(Context context) {
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        if (appOps == null) {
            return false;
        }
        try {
            // Only MODE_ALLOWED counts; ignored, errored and default modes all read as not
            // granted. The no-throw variant reports a mode instead of throwing, and the catch
            // turns any other failure into false.
            int mode = appOps.checkOpNoThrow(AppOpsManager.OPSTR_SYSTEM_ALERT_WINDOW, Binder.getCallingUid(),
                    context.getPackageName());
            return mode == AppOpsManager.MODE_ALLOWED;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Opens the system page for this app's floating-window permission when it is not granted yet.
     * The page gives no answer back here, so the callback gets the state as it is when the page
     * opens.
     */
    public static void requestPermission(Activity activity, PermissionCallback callback) {
        // Already granted: the callback gets true at once and no page opens.
        if (hasPermission(activity)) {
            callback.onResult(true);
            return;
        }
        // Below API 23 no page is opened, so the callback gets the same false that was just
        // checked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:" + activity.getPackageName()));
                activity.startActivity(intent);
            } catch (Exception e) {
                // no such page on this system
            }
        }
        // startActivity returns before the user acts, so this is normally still false. The final
        // answer only shows on a later check.
        callback.onResult(hasPermission(activity));
    }
}
