/*
 * Public contract for requesting runtime permissions, checking them and opening the system
 * permission page; VBPermissionService implements it by delegating to VBPermissionManager.
 */
package com.tencent.qqlive.modules.vb.permission.service;

import android.app.Activity;
import android.content.Context;

import com.tencent.qqlive.modules.vb.permission.export.IVBOnCheckPermissionResultListener;
import com.tencent.qqlive.modules.vb.permission.export.IVBOnRequestPermissionResultListener;
import com.tencent.qqlive.modules.vb.permission.export.Permission;

import java.util.List;

public interface IVBPermissionService {
    // 使用系统的动态权限申请
    void requestPermissionSync(Activity activity, String[] permissions, IVBOnRequestPermissionResultListener listener);

    // 请求权限，isAsync 为 true 时在线程池中执行
    void requestPermission(Activity activity, String[] permissions, boolean isAsync, IVBOnRequestPermissionResultListener listener);

    // 检查权限是否通过
    List<Permission> checkPermissionsSync(Context context, String[] permissions);

    /**
     * Returns only whether the single permission is granted, unlike the list-returning check
     * above.
     */
    boolean checkPermissionSync(Context context, String permission);

    // 异步检查权限
    void checkPermissionAsync(Context context, String[] permissions, IVBOnCheckPermissionResultListener listener);

    // 启动系统权限页面
    void showSystemPermissionPage(Activity activity);

}
