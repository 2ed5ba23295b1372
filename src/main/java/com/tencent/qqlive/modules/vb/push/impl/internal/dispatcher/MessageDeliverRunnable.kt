/*
 * Runnable that hands one text message to one listener on whichever thread runs it, then logs how
 * many milliseconds the listener's callback took.
 */
package com.tencent.qqlive.modules.vb.push.impl.internal.dispatcher

import com.tencent.qqlive.modules.vb.push.impl.internal.LogUtils
import com.tencent.qqlive.modules.vb.push.impl.output.IMessageListener
import com.tencent.qqlive.modules.vb.push.impl.output.PushMessage

class MessageDeliverRunnable(private val _listener: IMessageListener, private val _message: PushMessage): CostCalculation(), Runnable {
    override fun run() {
        val cost = runTaskWithCostCalculation {
            _listener.onTextMessageReceived(_message)
        }

        // Logged only after the callback returns; an exception thrown by the listener escapes the
        // timed block and skips this line.
        LogUtils.d("""MessageDeliverRunnable cost: ${cost}ms
                in listener: $_listener with message: $_message
                """.trimIndent()
        )
    }
}
