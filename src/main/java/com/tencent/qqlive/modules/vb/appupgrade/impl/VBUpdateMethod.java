/*
 * Abstract base for update methods: it holds the shared update info and save flag, declares the
 * check, show, download and release steps each method implements, and sends every state change to
 * the VBAppUpgradeManager singleton.
 */
package com.tencent.qqlive.modules.vb.appupgrade.impl;

import android.content.Context;

import com.tencent.qqlive.modules.vb.appupgrade.export.VBDialogInfo;
import com.tencent.qqlive.modules.vb.appupgrade.export.VBUpdateInfo;
import com.tencent.qqlive.modules.vb.appupgrade.export.VBUpdateRequestInfo;

public abstract class VBUpdateMethod {

    public boolean mIsSaveInfo;
    public VBUpdateInfo mUpdateInfo;

    // 检测
    public abstract boolean checkUpdate(VBUpdateRequestInfo updateRequestInfo);
    /**
     * Default no-ops, so a method only overrides the check hooks it uses.
     */
    public void checkUpdateBySAU(Context context) {}
    public void getYYBCheckedInfo(VBDialogInfo dialogInfo) {}


    // 展示
    public abstract void handleUpdate();
    public abstract void homeCheckDialogInfo();

    // 下载
    public abstract void startDownload();


    // 状态切换（下载安装完成）
    public abstract void downloadComplete();

    // 释放资源
    public abstract void release(boolean saveInfo);

    // 获取 info
    public VBUpdateInfo getUpdateInfo() {
        return mUpdateInfo;
    }

    public boolean hasUpdate() {
        // False while no update info has been built, so it is safe to call before any check
        // finishes.
        return mUpdateInfo != null && mUpdateInfo.hasUpdate();
    }

    public boolean isForceUpdate() {
        return mUpdateInfo != null && mUpdateInfo.isForceUpdate();
    }

    public void setUpdateStateChanged(int state) {
        // All update methods report through this one manager instance.
        VBAppUpgradeManager.getInstance().setUpdateStateChanged(state);
    }

    public void setDownloadStateChanged(int state) {
        VBAppUpgradeManager.getInstance().setDownloadStateChanged(state);
    }

    public void setIsSaveInfo(boolean isSaveInfo) {
        mIsSaveInfo = isSaveInfo;
    }

}
