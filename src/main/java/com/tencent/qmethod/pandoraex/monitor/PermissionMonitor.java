/*
 * Forwards a runtime permission request unchanged to the given Activity, which must not be null.
 */
package com.tencent.qmethod.pandoraex.monitor;

import android.app.Activity;

/**
 * 运行时权限申请的统一出口。
 */
public class PermissionMonitor {

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
