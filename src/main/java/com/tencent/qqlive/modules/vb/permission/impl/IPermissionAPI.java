package com.tencent.qqlive.modules.vb.permission.impl;

import android.app.Activity;
import android.content.Context;

import com.tencent.qqlive.modules.vb.permission.export.IVBOnCheckPermissionResultListener;
import com.tencent.qqlive.modules.vb.permission.export.IVBOnRequestPermissionResultListener;
import com.tencent.qqlive.modules.vb.permission.export.Permission;

import java.util.List;

/**
 * Entry points for requesting runtime permissions and checking them. Checks come in synchronous
 * and asynchronous forms.
 */
public interface IPermissionAPI {

    /**
     * 请求权限
     * @param permissions 权限列表
     * @param shouldShowRequestPermissionRationale 权限请求失败时是否应显示权限说明的提示
     * @param listener 权限请求回调接口
     */
    void requestPermission(Activity activity, String[] permissions, boolean shouldShowRequestPermissionRationale, IVBOnRequestPermissionResultListener listener);

    /**
     * 请求权限（同步请求）
     * @param permissions 权限列表
     * @param listener 权限请求回调接口
     */
    void requestPermissionSync(Activity activity, String[] permissions, IVBOnRequestPermissionResultListener listener);

    /**
     * 检查权限（同步检查）
     * @param permission 检查权限
     * @return 权限结果变量
     */
    Permission checkPermissionSync(Context context, String permission);

    /**
     * Opens a permission settings page from the given activity.
     */
    void showSystemPermissionPage(Activity activity);

    /**
     * 检查权限（同步检查）
     * @param permissions 检查权限列表
     * @return 权限结果变量列表
     */
    List<Permission> checkPermissionSync(Context context, String[] permissions);

    /**
     * 检查权限（异步检查）
     * @param permissions 检查权限列表
     * @param listener 权限检查回调接口
     */
    void checkPermissionAsync(Context context, String[] permissions, IVBOnCheckPermissionResultListener listener);
}
