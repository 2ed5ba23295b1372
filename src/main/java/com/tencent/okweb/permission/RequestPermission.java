/*
 * Runs a runtime permission request built through chained setters. permission, requestCode and
 * callback store their values, then request works out which permissions are still missing. Missing
 * permissions are handed to a proxy activity, which reports back through
 * onRequestPermissionsResult because this object registers itself as the activity's listener
 * before starting it. The callback is told either granted, with the full original list, or denied,
 * with only the refused permissions.
 */
package com.tencent.okweb.permission;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.tencent.okweb.framework.core.manager.OkWebManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 6.0 权限管理能力
 */
public class RequestPermission implements PermissionListener {
    private static final String TAG = "RequestPermission";
    private String[] mPermissions;
    private PermissionCallback mCallback;
    private int mRequestCode;
    private String[] mRequestedPermissions;

    public RequestPermission permission(String... permissions) {
        this.mPermissions = permissions;
        return this;
    }

    public RequestPermission requestCode(int requestCode) {
        this.mRequestCode = requestCode;
        return this;
    }

    public RequestPermission callback(PermissionCallback callback) {
        this.mCallback = callback;
        return this;
    }

    public void request(Class<? extends ProxyPermissionActivity> proxy) {
        // Before API 23, permissions are granted at install time, so success is reported without
        // any check.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {//<6.0
            onGranted();
        } else {
            mRequestedPermissions = getDeniedPermissions(mPermissions);
            // When every permission is already granted, no activity is started.
            if (mRequestedPermissions.length <= 0) {
                onGranted();
            } else {
                Context context = OkWebManager.getInstance().getApplication().getApplicationContext();
                Intent intent = new Intent(context, proxy);
                // The listener is registered before the activity launches so that the result has
                // somewhere to go.
                ProxyPermissionActivity.setPermissionListener(this);
                intent.putExtra("permission_list", mRequestedPermissions);
                // The application context has no activity task, so starting an activity from it
                // needs NEW_TASK.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        }
    }

    /**
     * 过滤已授予的权限，只需对未授予的权限申请
     *
     * @param permissions 由请求permission组成的数组
     * @return 返回未授予的权限列表
     */
    private String[] getDeniedPermissions(String... permissions) {
        List<String> denied = new ArrayList<String>(1);
        Context context = OkWebManager.getInstance().getApplication().getApplicationContext();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        // Example: asking for camera and microphone with camera already granted returns a
        // one-element array holding microphone.
        return denied.toArray(new String[denied.size()]);
    }

    @Override
    public void onRequestPermissionsResult(String[] permissions, int[] grantResults) {
        List<String> deniedPermission = new ArrayList<>();
        // An interrupted or cancelled request yields empty results; nothing was granted.
        if (grantResults.length == 0 && mRequestedPermissions != null) {
            Collections.addAll(deniedPermission, mRequestedPermissions);
        }
        // Indices pair each permission with its result. Any code other than granted counts as
        // refused.
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                deniedPermission.add(permissions[i]);
            }
        }
        if (deniedPermission.isEmpty()) {
            onGranted();
        } else {
            onDenied(deniedPermission);
        }
    }

    /**
     * 请求成功，已获得权限
     */
    private void onGranted() {
        if (mCallback != null) {
            // Reports the full original list, not only the permissions that were missing.
            mCallback.onPermissionGranted(mPermissions, mRequestCode);
        }
    }

    /**
     * 请求失败，未取得权限
     */
    private void onDenied(List<String> deniedPermission) {
        if (mCallback != null) {
            mCallback.onPermissionDenied(deniedPermission, mRequestCode);
        }
    }
}
