/*
 * Static front that forwards each upgrade action to the IVBUpgradeInjectManager taken from
 * ConfigHolder's config. The manager is looked up again on every call, and when there is no config
 * or no manager each call does nothing, with getAppId returning -1.
 */
package com.tencent.qqlive.modules.vb.appupgrade.impl;

import com.tencent.qqlive.modules.vb.appupgrade.export.IVBAppUpgradeConfigProvider;
import com.tencent.qqlive.modules.vb.appupgrade.export.IVBUpgradeInjectManager;
import com.tencent.qqlive.modules.vb.appupgrade.export.VBDialogInfo;
import com.tencent.qqlive.modules.vb.appupgrade.export.VBUpdateInfo;
import com.tencent.qqlive.ona.protocol.jce.AppUpdateResponse;

public class VBUpgradeInjectManager {
    /**
     * 根据 AppUpdateResponse 对返回处理逻辑进行处理
     */
    public static void setAppUpdateResponse(AppUpdateResponse appUpdateResponse) {
        // getDownloadManager is called twice, so the config lookup runs once for the check and
        // again for the call.
        if (getDownloadManager() != null) {
            getDownloadManager().setAppUpdateResponse(appUpdateResponse);
        }
    }

    /**
     * 具体内部实现自动检测当前环境是否适合展示弹窗信息
     *
     * @param isAutoMode       是否是自动检测
     */
    public static void startUpdateCheck(boolean isAutoMode, VBUpdateMethod appUpdateHandler) {
        if (getDownloadManager() != null) {
            getDownloadManager().startUpdateCheck(isAutoMode, appUpdateHandler);
        }
    }

    /**
     * 具体内部实现发起具体升级的方法
     */
    public static void startUpdateAction(boolean isForceUpdate) {
        if (getDownloadManager() != null) {
            getDownloadManager().startUpdateAction(isForceUpdate);
        }
    }

    /**
     * 释放资源
     *
     * @param saveInfo 是否保存信息
     */
    public static void destroy(boolean saveInfo) {
        if (getDownloadManager() != null) {
            getDownloadManager().destroy(saveInfo);
        }
    }

    /**
     * 具体内部实现展示升级弹窗
     */
    public static void showUpdateResultAction(VBUpdateMethod appUpdateHandler, VBDialogInfo dialogInfo, VBUpdateInfo updateInfo, AppUpdateResponse response) {
        if (getDownloadManager() != null) {
            getDownloadManager().showUpdateResultAction(appUpdateHandler, dialogInfo, updateInfo, response);
        }
    }

    public static int getAppId() {
        if (getDownloadManager() != null) {
            return getDownloadManager().getAppId();
        }
        // -1 is the result whenever no inject manager is configured.
        return -1;
    }
    public static IVBUpgradeInjectManager getDownloadManager() {
        // Null config and null manager both lead to null, which every method above checks before
        // calling.
        IVBAppUpgradeConfigProvider configProvider = ConfigHolder.getConfig();
        return configProvider != null ? configProvider.getUpgradeInjectManager() : null;
    }
}
