/*
 * Sealed set of loading events, each a data class carrying a message: start, completion or error.
 */
package com.tencent.bbg.usercenter.event

/**
 * @Name: LoadingEvent
 * @Description: Loading事件定义
 */
sealed interface LoadingEvent {
    abstract val msg: String

    data class OnStart(override val msg: String) : LoadingEvent
    data class OnComplete(override val msg: String) : LoadingEvent
    data class OnError(override val msg: String) : LoadingEvent
}
