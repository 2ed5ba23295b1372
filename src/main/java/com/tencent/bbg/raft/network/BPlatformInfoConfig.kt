/*
 * Initialises the RAFT platform-info service with fixed app and player values. The device callback
 * always answers device type 1 and REGULAR for both current and maximum UI size, so it never
 * reports a change in window size.
 */
package com.tencent.bbg.raft.network

import com.tencent.qqlive.modules.vb.platforminfo.export.DeviceInfoCallBack
import com.tencent.qqlive.modules.vb.platforminfo.export.UISizeType
import com.tencent.qqlive.modules.vb.platforminfo.export.VersionInfoCallBack
import com.tencent.qqlive.modules.vb.platforminfo.service.IVBPlatformInfoService
import com.tencent.raft.raftframework.RAFT

object BPlatformInfoConfig {
    /**
     * 播放器使用的平台号
     */
    private const val APHONE_PLAYER_PLATFORM_ID = 3

    @JvmStatic
    fun init() {
        RAFT.get(IVBPlatformInfoService::class.java).init(
            1704,
            "0.4.7.382_rc",
            APHONE_PLAYER_PLATFORM_ID,
            1,
            2000001,
            /* 设备类型回调 */
            object : DeviceInfoCallBack {
                override fun getDeviceType(): Int {
                    // 设备类型
                    return 1
                }

                override fun getCurrentWindowUISizeType(): UISizeType {
                    // 当前窗口 UI 尺寸大小
                    return UISizeType.REGULAR
                }

                override fun getMaxUISizeType(): UISizeType {
                    // 最大 UI 尺寸大小
                    return UISizeType.REGULAR
                }
            }, object : VersionInfoCallBack {
                // Returns the same constant that is passed as the third init argument, so the init
                // call and the version callback always give the same player platform ID.
                override fun getPlatformId(): Int {
                    return APHONE_PLAYER_PLATFORM_ID
                }
            }
        )
    }
}
