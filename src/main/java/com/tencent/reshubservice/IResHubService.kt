/*
 * Service for starting ResHub once and letting submodules register and get their own ResHub;
 * registerSubModule needs init to have run first.
 */
package com.tencent.reshubservice

import android.app.Application
import com.tencent.raft.raftannotation.RService
import com.tencent.rdelivery.reshub.api.IResHub

/**
 * ResHub 服务：初始化 ResHub，供各子模块（如动态 so）取得自己的资源中心
 */
@RService(process = "ALL", scope = "Singleton")
interface IResHubService {

    fun init(context: Application, config: ResHubConfig)

    fun hasInitialized(): Boolean

    /**
     * 登记子模块的版本代理，返回该模块所用的资源中心（初始化时的项目，子模块的端）
     */
    fun registerSubModule(module: ResSubModule): IResHub
}
