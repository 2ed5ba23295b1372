/*
 * Permission-page handler that opens one vendor's permission manager activity when OEMUtils
 * detects that vendor. It launches the activity as an explicit component in a new task, passing
 * this app's package name as the "packageName" extra. It returns ActivityHelper's result, or false
 * for a null activity or another vendor.
 */
package com.tencent.qqlive.modules.vb.permission.impl;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;

public class OPPOPermissionPageHandler implements IPermissionPageHandler {

    @Override
    public boolean showPermissionPage(Activity activity) {
       return showOPPOPermissionPage(activity);
    }

    /**
     * 跳oppo设置权限管理
     * 无反射调用跳转页面
     */
    private static boolean showOPPOPermissionPage(Activity activity) {
        if(null == activity){
            return false;
        }
        if (OEMUtils.isOppoManufacturer()) {
            Intent intent = new Intent();
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("packageName", activity.getPackageName());
            intent.setComponent(new ComponentName("com.color.safecenter", "com.color.safecenter.permission.PermissionManagerActivity"));
            return ActivityHelper.startActivity(activity, intent);
        }
        return false;
    }
}
