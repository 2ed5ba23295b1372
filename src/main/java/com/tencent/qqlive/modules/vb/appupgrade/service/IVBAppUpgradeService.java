/*
 * Declares the app-upgrade operations callers use: configuring through a provider, choosing an
 * update method, requesting an update check, tracking upgrade state and listeners, and reading the
 * latest update and state info.
 */
package com.tencent.qqlive.modules.vb.appupgrade.service;

import androidx.annotation.Nullable;

import com.tencent.qqlive.modules.vb.appupgrade.export.IVBAppUpgradeConfigProvider;
import com.tencent.qqlive.modules.vb.appupgrade.export.IVBUpdateListener;
import com.tencent.qqlive.modules.vb.appupgrade.export.VBStateInfo;
import com.tencent.qqlive.modules.vb.appupgrade.export.VBUpdateInfo;
import com.tencent.qqlive.modules.vb.appupgrade.export.VBUpdateRequestInfo;
import com.tencent.qqlive.modules.vb.appupgrade.impl.VBUpdateMethod;

public interface IVBAppUpgradeService {
    /**
     * setup相关配置
     */
    void setup(IVBAppUpgradeConfigProvider provider);

    /**
     * 设置升级方式
     */
    void setUpdateMethod(VBUpdateMethod method);

    /**
     * 检查升级信息
     * @return true：调用成功，false：调用失败
     */
    boolean checkUpdate(VBUpdateRequestInfo requestInfo);

    /**
     * 修改升级状态
     */
    void setUpdateStateChanged(int stateChanged);

    /**
     * 设置结果监听器
     */
    void registerUpdateListener(IVBUpdateListener listener);

    /**
     * 移除结果监听器
     */
    void unRegisterUpdateListener(IVBUpdateListener listener);

    /**
     * 获取升级信息
     */
    @Nullable
    VBUpdateInfo getUpdateInfo();

    /**
     * 获取当前下载状态
     */
    VBStateInfo getStateInfo();

    /**
     * No contract is documented here; the implementation in this document forwards the call
     * unchanged to the upgrade manager.
     */
    void homeCheckDialogInfo();

    /**
     * 获取升级方式
     */
    VBUpdateMethod getUpdateMethod();

    /**
     * Declared without documentation; the implementation below passes it straight to the manager's
     * resume.
     */
    void resume();
}
