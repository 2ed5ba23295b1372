package com.tencent.qqlive.modules.vb.permission.impl;

import android.app.Activity;

import androidx.annotation.NonNull;

/**
 * Implementations return false when they cannot handle the current device, so other handlers may
 * try.
 */
public interface IPermissionPageHandler {

    /**
     * 跳转权限管理页面
     * @param activity 当前页面
     * @return 是否跳转成功
     */
    boolean showPermissionPage(@NonNull Activity activity);
}
