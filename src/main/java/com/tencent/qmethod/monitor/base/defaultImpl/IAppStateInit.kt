package com.tencent.qmethod.monitor.base.defaultImpl

/**
 * init() starts listening, and register() adds observers that are told of each switch.
 */
interface IAppStateInit {

    /**
     * 初始化应用前后台状态监听
     */
    fun init()

    /**
     * 注册应用前后台状态观察者
     *
     * @param callback 观察者
     */
    fun register(callback: IAppStateCallback)
}
