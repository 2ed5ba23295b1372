/*
 * Headless fragment that CameraPermission adds to issue runtime permission requests and pass their
 * results back. Retaining the instance keeps its permissionHelper across configuration changes; an
 * instance built with the no-arg constructor starts with a null helper until CameraPermission
 * fills it in.
 */
package com.tencent.qqcamerakit.permission;

import android.os.Bundle;

import com.tencent.qqlive.module.videoreport.inject.fragment.ReportFragment;

public class CameraPermissionsFragment extends ReportFragment {

    public CameraPermission permissionHelper;

    public CameraPermissionsFragment() {
    }

    public CameraPermissionsFragment(CameraPermission cameraPermission) {
        this.permissionHelper = cameraPermission;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results that arrive while no CameraPermission is attached are dropped.
        if (permissionHelper != null) {
            permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
