/*
 * Delivers notifications and messages to listeners asynchronously by posting a runnable to one of
 * two Android handlers: one on the main looper, and one on a background HandlerThread named
 * PushDispatcher. Each listener's deliverThread picks the handler, so items posted for the same
 * thread run in posting order. Null listeners are dropped without logging. The background thread
 * is started once in the initializer and is shared by every listener that does not ask for the
 * main thread.
 */
package com.tencent.qqlive.modules.vb.push.impl.internal.dispatcher

import android.os.Handler
import android.os.HandlerThread
import android.os.Looper

import com.tencent.qqlive.modules.vb.push.export.IPushListener
import com.tencent.qqlive.modules.vb.push.impl.internal.LogUtils
import com.tencent.qqlive.modules.vb.push.impl.output.DeliverThread
import com.tencent.qqlive.modules.vb.push.impl.output.IMessageListener
import com.tencent.qqlive.modules.vb.push.impl.output.INotificationListener
import com.tencent.qqlive.modules.vb.push.impl.output.PushMessage
import com.tencent.qqlive.modules.vb.push.impl.output.PushNotification

class PushDeliverHandlerThread : IPushDeliverTask {
    private val _handlerThread = HandlerThread("PushDispatcher")
    private val _uiThreadHandler = Handler(Looper.getMainLooper())
    /**
     * Assigned in init only after the thread starts, because a HandlerThread has a looper only
     * once it is running.
     */
    private var _workThreadHandler: Handler

    init {
        _handlerThread.start()

        _workThreadHandler = Handler(_handlerThread.looper)
    }

    override fun asyncDeliverNotification(
        listener: INotificationListener?,
        notification: PushNotification
    ) {
        if (listener == null) {
            return
        }

        LogUtils.d("asyncDeliverNotification for listener: ${getLogInfo(listener)}")
        getHandlerOnThread(listener.deliverThread).post(
            NotificationDeliverRunnable(
                listener,
                notification
            )
        )
    }

    override fun asyncDeliverMessage(listener: IMessageListener?, message: PushMessage) {
        if (listener == null) {
            return
        }

        LogUtils.d("asyncDeliverMessage for listener: ${getLogInfo(listener)}")
        getHandlerOnThread(listener.deliverThread).post(MessageDeliverRunnable(listener, message))
    }

    /**
     * Any DeliverThread other than MAIN_THREAD goes to the background handler.
     */
    private fun getHandlerOnThread(thread: DeliverThread): Handler {
        return if (thread == DeliverThread.MAIN_THREAD) {
            _uiThreadHandler
        } else {
            _workThreadHandler
        }
    }

    private fun getLogInfo(listener: IPushListener): String {
        return "[${listener.deliverThread} ${listener.msgType} $listener]"
    }
}
