/*
 * Holds one danmu send as a suspend function of a coroutine scope, which matches the block type
 * that coroutine builders such as launch accept. When invoked, it logs the message content. It
 * then passes the message, the optional callback and the local-send flag unchanged to
 * requestWithRetry on the given service.
 */
package com.tencent.bbg.danmu

import com.tencent.bbg.logger.Logger
import com.tencent.ilivesdk.messageservice_interface.MessageServiceInterface
import com.tencent.ilivesdk.messageservice_interface.model.MessageData
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that sends a danmu message to the server, retrying on failure.
 */
class SendDanmuToServerTask(
    private val message: MessageData,
    private val impl: BbgDanmuSendServiceImpl,
    private val callback: MessageServiceInterface.OnSendMessageCallback?,
    private val isSendToLocal: Boolean
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope parameter is unused; the task only logs and delegates.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        Logger.i("BbgDanmuSendServiceImpl", "send BbgSendDanmuRequest: ${message.msgContent}")
        // Starts the retry chain at attempt zero, so the retry count is tracked inside
        // requestWithRetry, not here.
        impl.requestWithRetry(message, callback, isSendToLocal, 0)
    }

}
