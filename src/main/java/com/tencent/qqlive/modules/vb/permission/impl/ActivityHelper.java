/*
 * Starts an Activity only after the PackageManager confirms the intent resolves to a default
 * activity outside the "android" package. Both a failed check and an exception from startActivity
 * come back as false.
 */
package com.tencent.qqlive.modules.vb.permission.impl;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.text.TextUtils;

import androidx.annotation.NonNull;

/**
 * Intent跳转处理类
 */

public class ActivityHelper {
    /**
     * 检查intent合法性
     *
     * @param activity activity
     * @param intent   intent
     * @return 是否成功
     */
    private static boolean resolveIntent(@NonNull Activity activity, @NonNull Intent intent) {
        boolean result = false;
        ResolveInfo info = activity.getPackageManager().resolveActivity(intent,
                PackageManager.MATCH_DEFAULT_ONLY);
        // A match belonging to the "android" package is treated as no match. Only an activity from
        // some other package counts as resolved.
        if (info != null && info.activityInfo != null
                && info.activityInfo.packageName != null && !TextUtils.equals(info.activityInfo.packageName, "android")) {
            result = true;
        }
        return result;
    }

    /**
     * 启动指定Activity
     *
     * @param activity
     * @param intent
     */
    public static boolean startActivity(@NonNull Activity activity, @NonNull Intent intent) {
        if (!resolveIntent(activity, intent)) {
            return false;
        }
        // Any exception thrown while launching is swallowed, and the caller sees only false.
        try {
            activity.startActivity(intent);
            return true;
        } catch (Exception ex) {
        }
        return false;
    }
}
