package com.tencent.bbg.minilive

import android.app.Application
import android.content.pm.ApplicationInfo
import com.tencent.bbg.logger.Logger
import com.tencent.bbg.minilive.config.MiniLiveLogServiceBuilder
import com.tencent.bbg.minilive.config.MiniLiveMessageServiceBuilder
import com.tencent.bbg.minilive.playerservice.PlayerServiceBuilder
import com.tencent.falco.base.libapi.log.LogInterface
import com.tencent.ilive.minisdk.MiniSDK
import com.tencent.ilive.minisdk.MiniSDKConfig
import com.tencent.ilivesdk.avplayerbuilderservice_interface.AVPlayerBuilderServiceInterface
import com.tencent.ilivesdk.messageservice_interface.MessageServiceInterface
import com.tencent.livesdk.servicefactory.ServiceScope

/**
 * 直播 SDK 初始化: 以本应用的日志、弹幕发送与播放器服务替换 SDK 默认实现
 */
object MiniLiveSdkInitTask {
    private const val TAG = "MiniLiveSdkInitTask"

    @Synchronized
    fun initMiniSdk(app: Application) {
        if (MiniSDK.hasInit()) {
            return
        }
        val config = MiniSDKConfig()
        config.isDebug = (app.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        config.isRelease = !config.isDebug
        val packageInfo = app.packageManager.getPackageInfo(app.packageName, 0)
        config.versionName = packageInfo.versionName
        @Suppress("DEPRECATION")
        config.versionCode = packageInfo.versionCode
        config.serviceConfig.addService(LogInterface::class.java, MiniLiveLogServiceBuilder(), ServiceScope.Live)
        config.serviceConfig.addService(MessageServiceInterface::class.java, MiniLiveMessageServiceBuilder(), ServiceScope.Room)
        config.serviceConfig.addService(AVPlayerBuilderServiceInterface::class.java, PlayerServiceBuilder(), ServiceScope.Room)
        MiniSDK.init(app, config)
        Logger.i(TAG, "initMiniSdk done, version ${MiniSDK.getSdkVersionName()}")
    }

    fun hasInit(): Boolean = MiniSDK.hasInit()
}
