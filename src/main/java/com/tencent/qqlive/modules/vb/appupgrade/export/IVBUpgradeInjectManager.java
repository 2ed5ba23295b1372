/*
 * Lets the host supply the steps of the upgrade flow: every method except getAppId has an empty
 * default body.
 */
package com.tencent.qqlive.modules.vb.appupgrade.export;

import com.tencent.qqlive.modules.vb.appupgrade.impl.VBUpdateMethod;
import com.tencent.qqlive.ona.protocol.jce.AppUpdateResponse;

public interface IVBUpgradeInjectManager {

    /**
     * 获取当前application的appId（ona分发从platform取，灰度分发从appId和Platform两个参数取）
     */
    int getAppId();

    /**
     * With the default body this call starts nothing; what autoRequest and updateMethod do depends
     * on the host's override.
     */
    default void startUpdateCheck(boolean autoRequest, VBUpdateMethod updateMethod) {}

    default void destroy(boolean isAutoRequest) {}

    default void startUpdateAction(boolean updateAtBackground) {}

    default void showUpdateResultAction(VBUpdateMethod updateMethod, VBDialogInfo dialogInfo, VBUpdateInfo updateInfo, AppUpdateResponse appUpdateResponse){ }

    default void setAppUpdateResponse(AppUpdateResponse appUpdateResponse) {}
}
