/*
 * Static helpers for the runtime location permission. Below API 23 (M), permissions are granted at
 * install time, so the check answers true; from M on, either coarse or fine location is enough.
 * The request opens LocationPermissionRequestActivity with FLAG_ACTIVITY_NEW_TASK, which Android
 * requires when starting an activity from a context that is not an Activity, such as the
 * application.
 */
package com.tencent.qqlive.modules.vb.location.adapter;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * The location permission: whether it is granted, and asking for it through
 * LocationPermissionRequestActivity, which reports back to VBLocationManager.
 */
public class PermissionHelper {

    public static boolean hasMarshmallow() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    public static boolean checkLocationPermission(Context context) {
        if (!hasMarshmallow()) {
            return true;
        }
        return context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    public static void requestLocationPermission(Context context) {
        Intent intent = new Intent(context, LocationPermissionRequestActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
