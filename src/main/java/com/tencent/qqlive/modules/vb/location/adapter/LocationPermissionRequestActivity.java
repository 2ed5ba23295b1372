/*
 * Requests coarse location at runtime without showing any layout, hands the answer back to
 * VBLocationManager, and closes. Touch dispatch and configuration changes are also reported to the
 * EventCollector.
 */
package com.tencent.qqlive.modules.vb.location.adapter;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MotionEvent;

import androidx.annotation.NonNull;

import com.tencent.qqlive.module.videoreport.collect.EventCollector;

/**
 * 该Activity用于请求定位权限。
 */
public class LocationPermissionRequestActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestPermissions exists only from API 23, so when PermissionHelper reports an older
        // platform the activity logs and finishes without calling back the manager.
        if (!PermissionHelper.hasMarshmallow()) {
            VBLocationLog.e(VBLocationLog.PERMISSION_ACTIVITY, "it is impossible, please check PermissionHelper#hasMarshmallow method");
            finish();
            return;
        }

        String[] permissions = new String[1];
        permissions[0] = Manifest.permission.ACCESS_COARSE_LOCATION;
        requestPermissions(permissions, 1);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // 请求被中断时grantResults可能为空，按未授权处理
        boolean granted = grantResults.length > 0 && (grantResults[0] == PackageManager.PERMISSION_GRANTED);
        // The manager either runs its pending request or reports failure code 1, and the activity
        // closes in both cases.
        VBLocationManager.getInstance().onLocationPermissionCallback(granted);
        finish();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Called before and after the normal dispatch so the collector sees the event along with
        // whether it was handled.
        EventCollector.getInstance().onActivityDispatchTouchEvent(this, ev, false, true);
        boolean handled = super.dispatchTouchEvent(ev);
        EventCollector.getInstance().onActivityDispatchTouchEvent(this, ev, handled, false);
        return handled;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        EventCollector.getInstance().onActivityConfigurationChanged(this, newConfig);
    }
}
