/*
 * Sets up the player SDK with the application context, using the device id from the platform info
 * service that RAFT provides. It turns the proxy off and debug on before calling initSdk, then
 * sets the proxy data directory to a subfolder of the external cache.
 */
package com.seldevan.base.player.util

import android.content.Context
import com.tencent.qqlive.modules.vb.platforminfo.service.IVBPlatformInfoService
import com.tencent.raft.raftframework.RAFT
import com.tencent.thumbplayer.api.TPPlayerMgr
import com.tencent.thumbplayer.config.TPPlayerConfig
import java.io.File

object PlayerUtil {

    private const val PLAT_FORM = 4510303

    private const val PLAYER_CACHE_DIR = "player_cache"

    fun initPlayer(context: Context) {
        val platformInfoService = RAFT.get(IVBPlatformInfoService::class.java)
        val deviceId = platformInfoService.deviceInfo.deviceId
        TPPlayerMgr.setProxyEnable(false)
        TPPlayerMgr.setDebugEnable(true)
        TPPlayerMgr.initSdk(
            context.applicationContext, deviceId,
            PLAT_FORM
        )
        // 设置播放器缓存路径
        val cacheDir = context.applicationContext.externalCacheDir
        // If externalCacheDir is null, File with a null parent resolves to the bare relative path
        // player_cache.
        TPPlayerConfig.setProxyDataDir(File(cacheDir, PLAYER_CACHE_DIR).path)
    }
}
