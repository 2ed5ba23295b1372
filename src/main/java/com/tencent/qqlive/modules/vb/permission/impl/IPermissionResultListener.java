/*
 * Callback that PermissionFragment calls with the outcome of one requested permission, wrapped in
 * a Permission.
 */
package com.tencent.qqlive.modules.vb.permission.impl;

import com.tencent.qqlive.modules.vb.permission.export.Permission;

/**
 * 权限请求结果接口
 * 依赖框架数据结构Permission
 */

public interface IPermissionResultListener {
    void onResult(Permission permission);
}
