/*
 * Callback for a permission request. Success carries no data, while failure is handed a list of
 * Permission objects.
 */
package com.tencent.qqlive.modules.vb.permission.export;

import java.util.List;

public interface IVBOnRequestPermissionResultListener {

    /**
     *  请求权限成功
     */
    void onRequestPermissionSuccess();

    /**
     * 请求权限失败
     * @param permissions
     */
    void onRequestPermissionFailure(List<Permission> permissions);
}
