/*
 * The two arrays run in parallel: grantResults[i] answers permissions[i].
 */
package com.tencent.okweb.permission;

/**
 * Gets the system's answer to a permission request.
 */
public interface PermissionListener {
    void onRequestPermissionsResult(String[] permissions, int[] grantResults);
}
