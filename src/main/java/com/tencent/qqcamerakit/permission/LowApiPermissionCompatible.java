/*
 * Probes camera access on devices without runtime permissions by opening the default camera; a
 * null result or a RuntimeException both count as no permission.
 */
package com.tencent.qqcamerakit.permission;

import android.hardware.Camera;

/**
 * Below Android M there is no runtime permission, and some devices block the camera on their own;
 * the only way to know is to try opening it.
 */
public class LowApiPermissionCompatible {

    @SuppressWarnings("deprecation")
    public static boolean checkCompatDevicesHasCameraPermission() {
        Camera camera = null;
        try {
            camera = Camera.open();
            return camera != null;
        } catch (RuntimeException e) {
            return false;
        } finally {
            // Released in every path, so the probe leaves the camera free.
            if (camera != null) {
                camera.release();
            }
        }
    }
}
