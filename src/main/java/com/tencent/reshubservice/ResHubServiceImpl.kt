/*
 * Forwards init and its state to ResHubInitialize. For a submodule, it registers the module's
 * version delegate and returns the ResHub for the app id, key and env given at init, combined with
 * the module's target type.
 */
package com.tencent.reshubservice

import android.app.Application
import com.tencent.rdelivery.reshub.api.IResHub
import com.tencent.rdelivery.reshub.core.ResHubCenter

/**
 * [IResHubService] 的实现，经 [ResHubInitialize] 初始化
 */
class ResHubServiceImpl : IResHubService {

    override fun init(context: Application, config: ResHubConfig) {
        ResHubInitialize.init(context, config)
    }

    override fun hasInitialized(): Boolean = ResHubInitialize.hasInitialized()

    override fun registerSubModule(module: ResSubModule): IResHub {
        // Called before init, this throws IllegalStateException and registers nothing.
        check(hasInitialized()) { "ResHub has not been initialized" }
        ResHubInitialize.registerSubVersionDelegate(module.getSubVersionDelegate())
        val appInfo = ResHubInitialize.resHubAppInfo
        return ResHubCenter.getResHub(appInfo.appId, appInfo.appKey, module.getTargetType(), appInfo.env)
    }
}
