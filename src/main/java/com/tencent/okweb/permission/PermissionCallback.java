/*
 * Granted permissions arrive as an array and denied ones as a list, each together with the code of
 * the request that asked for them.
 */
package com.tencent.okweb.permission;

import java.util.List;

/**
 * Result of a permission request.
 */
public interface PermissionCallback {
    void onPermissionGranted(String[] grantPermissions, int requestCode);

    void onPermissionDenied(List<String> deniedPermissions, int requestCode);
}
