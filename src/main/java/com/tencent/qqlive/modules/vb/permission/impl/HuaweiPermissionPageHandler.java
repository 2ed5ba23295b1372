/*
 * Permission-page handler for one manufacturer. When OEMUtils reports that vendor, it launches a
 * fixed explicit component in the vendor's system manager through ActivityHelper and returns
 * whether the launch happened. It returns false for a null activity or on any other device.
 */
package com.tencent.qqlive.modules.vb.permission.impl;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;

/**
 * 华为Rom 跳权限管理页
 */

public class HuaweiPermissionPageHandler implements IPermissionPageHandler {

    private static final String PERMISSION_PACKAGE_NAME = "com.huawei.systemmanager";
    private static final String PERMISSION_ACTIVITY_NAME = "com.huawei.permissionmanager.ui.MainActivity";

    @Override
    public boolean showPermissionPage(Activity activity) {
        return showHuaweiPermissionPage(activity);
    }

    /**
     * 打开华为设备权限管理页  无反射调用跳转页面
     */
    private static boolean showHuaweiPermissionPage(Activity activity) {
        if(null == activity){
            return false;
        }
        if (OEMUtils.isHuaWeiManufacturer()) {
            Intent intent = new Intent();
            // NEW_TASK opens the settings screen in a task of its own.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(new ComponentName(PERMISSION_PACKAGE_NAME, PERMISSION_ACTIVITY_NAME));
            return ActivityHelper.startActivity(activity, intent);
        }
        return false;
    }
}
