package com.tencent.bbg.upgrade

import com.tencent.qqlive.modules.vb.appupgrade.export.VBUpdateInfo

/**
 * Des 升级信息通知回调
 */
interface IUpgradeListener {

    /**
     * 通知升级信息
     */
    fun onGetUpgradeInfo(updateInfo: VBUpdateInfo)
}
