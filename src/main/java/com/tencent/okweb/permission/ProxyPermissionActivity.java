/*
 * The caller stores a listener in the static field, then starts this activity. The activity asks
 * the system once, passes the answer on, clears the listener and closes itself.
 */
package com.tencent.okweb.permission;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;

/**
 * A see-through page that asks the system for the permissions in its "permission_list" extra and
 * hands the answer to the waiting listener.
 */
public class ProxyPermissionActivity extends Activity {

    private static final int REQUEST_CODE = 1;

    /**
     * Static, so only one listener waits at a time, and setting a new one replaces any earlier
     * one.
     */
    private static PermissionListener sListener;

    public static void setPermissionListener(PermissionListener listener) {
        sListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String[] permissions = getIntent().getStringArrayExtra("permission_list");
        // Runtime requests exist only from Android M. With no names, or on an older system, the
        // page closes and the listener is never called.
        if (permissions == null || permissions.length == 0 || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            finish();
            return;
        }
        requestPermissions(permissions, REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The field is cleared before the call, so the listener fires at most once and is not held
        // after the page ends.
        PermissionListener listener = sListener;
        sListener = null;
        if (listener != null) {
            listener.onRequestPermissionsResult(permissions, grantResults);
        }
        finish();
    }
}
