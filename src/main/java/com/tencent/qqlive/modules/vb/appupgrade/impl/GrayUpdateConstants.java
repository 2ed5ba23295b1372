/*
 * Holds int codes in four groups: update type, remind type, gray type and SDK callback type.
 * GraySdkUpdate passes the callback codes to handleCallback and reports them as
 * update_gray_result. parseApkInfo compares raw strategy values that match some of the other
 * groups.
 */
package com.tencent.qqlive.modules.vb.appupgrade.impl;

public class GrayUpdateConstants {

    public static final int UPDATE_TYPE_SUGGEST_UPDATE = 1; //建议升级
    public static final int UPDATE_TYPE_FORCE_UPDATE = 2; //强制升级
    public static final int UPDATE_TYPE_SILENT_UPDATE = 3; //静默升级

    public static final int UPDATE_REMIND_DIALOG = 1; //弹窗提示
    public static final int UPDATE_REMIND_REDDOT = 2; //红点提示
    public static final int UPDTAE_REMIND_BOTH = 3; //既弹窗又红点提示

    public static final int UPDATE_GRAY_TPYE_INCREMENT = 1; //增量更新
    public static final int UPDATE_GRAY_TPYE_FULL = 2; //全量更新
    public static final int UPDATE_GRAY_TPYE_HOT = 3; //热更新

    /**
     * These values go out as update_gray_result in the gray reports, so changing a number also
     * changes the reported data.
     */
    public static final int CALLBACK_STRATEGYRECEIVE = 1; //策略回包成功回调
    public static final int CALLBACK_UPGRADEFAILD = 2; //有策略升级失败回调
    public static final int CALLBACK_UPGRADESUCCESS = 3; //有策略升级成功回调
    public static final int CALLBACK_UPGRADENOVERSION = 4; //无新版本回调
    public static final int CALLBACK_ACTIVE = 5; //拉活
}
