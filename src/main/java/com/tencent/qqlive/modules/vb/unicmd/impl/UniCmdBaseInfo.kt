/*
 * Keeps the platform info proxy that initBaseInfo takes from the init config, and reads the app id
 * through it.
 */
package com.tencent.qqlive.modules.vb.unicmd.impl

internal object UniCmdBaseInfo {

    private var platformInfoProxy: IUniCmdPlatformInfoProxy? = null

    fun initBaseInfo(uniCmdInitConfig: UniCmdInitConfig) {
        platformInfoProxy = uniCmdInitConfig.platformInfoProxy
    }

    // 未初始化时返回 "null"
    val appId: String get() = platformInfoProxy?.appId.toString()
}
