/*
 * Lists the events that can trigger a full config fetch. Each AbsUpdater subclass decides per
 * event whether to fetch and then calls doUpdate, which requests all remote data tagged with that
 * subclass's request source.
 */
package com.tencent.rdelivery.update

import com.tencent.rdelivery.net.RDeliveryRequest
import com.tencent.rdelivery.net.RequestManager

/**
 * 触发全量拉取配置的时机
 */
enum class Event {
    SDK_INIT,
    APP_ENTER_FOREGROUND,
    APP_ENTER_BACKGROUND,
    NETWORK_RECONNECT
}

/**
 * 一种更新策略：收到事件后决定是否向服务端全量拉取配置
 */
abstract class AbsUpdater(protected val requestManager: RequestManager) {

    abstract fun onNotifyEvent(event: Event)

    abstract fun getRequestSrc(): RDeliveryRequest.RequestSource

    protected fun doUpdate() {
        requestManager.requestFullRemoteData(getRequestSrc(), null)
    }
}
