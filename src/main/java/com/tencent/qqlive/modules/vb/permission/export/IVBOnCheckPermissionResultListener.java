/*
 * Callback that receives the list of Permission results produced by an asynchronous permission
 * check.
 */
package com.tencent.qqlive.modules.vb.permission.export;

import java.util.List;

public interface IVBOnCheckPermissionResultListener{

    /**
     * 异步检查权限返回结果
     * @param permissions
     */
    void onCheckPermissionResult(List<Permission> permissions);
}
