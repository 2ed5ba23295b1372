/*
 * Builds the UpgradeConfig handed to the gray-release upgrade SDK, and is registered with RAFT as
 * the IVBGraySdkConfig implementation. Each call reads the device id and the logged-in video user
 * id and puts both into the extra headers. It then returns a config with automatic checks, silence
 * mode and debug mode switched off.
 */
package com.tencent.bbg.upgrade

import com.tencent.qqlive.modules.vb.appupgrade.export.IVBGraySdkConfig
import com.tencent.qqlive.modules.vb.wrapperloginservice.IVBWrapperLoginService
import com.tencent.qqlive.utils.AppUtils
import com.tencent.raft.raftannotation.RServiceImpl
import com.tencent.raft.raftframework.RAFT
import com.tencent.upgrade.bean.UpgradeConfig

@RServiceImpl(bindInterface = IVBGraySdkConfig::class)
class GraySdkConfig: IVBGraySdkConfig {

    companion object {
        private const val USER_ID = "userId"
        private const val DEVICE_ID = "deviceId"
        private const val APP_ID = "bbg-android"
    }

    override fun upgradeConfig(): UpgradeConfig {
        val map = HashMap<String, String>()
        var deviceId = AppUtils.getDeviceId()
        // Concatenating with an empty string gives the string form of videoUserId, whatever its
        // declared type.
        val userId = "" + RAFT.get(IVBWrapperLoginService::class.java).loginAccountInfo.videoUserId
        // fall back to the user id when no device id is available
        if (deviceId.isEmpty()) {
            deviceId = userId
        }
        map[DEVICE_ID] = deviceId
        map[USER_ID] = userId

        val config = UpgradeConfig()
        config.autoCheckUpgrade = false
        config.silenceMode = false
        config.appId = APP_ID
        config.debugMode = false
        config.extraHeaders = map
        return config
    }
}
