/*
 * Forwards upload start and end callbacks from UploadHandleListener to each registered
 * CrashUploadListener. The end-of-upload arguments are packed into one UploadInfoModel. Each call
 * runs inside runCatching, so a throwing listener is skipped and the rest still run.
 */
package com.tencent.bbg.crashreport.dispatcher

import com.tencent.bbg.crashreport.listener.CrashUploadListener
import com.tencent.bbg.crashreport.model.UploadInfoModel
import com.tencent.feedback.upload.UploadHandleListener
import java.util.concurrent.CopyOnWriteArrayList

class CrashUploadDispatcher : UploadHandleListener {

    /**
     * Callbacks iterate over a snapshot, so listeners may be added or removed during a
     * notification.
     */
    private val listeners: CopyOnWriteArrayList<CrashUploadListener> = CopyOnWriteArrayList()

    companion object {
        private const val TAG = "CrashUploadDispatcher"
    }

    override fun onUploadStart(requestKey: Int) {
        listeners.forEach { listener ->
            runCatching {
                listener.onUploadStart(requestKey)
            }
        }
    }

    override fun onUploadEnd(
        requestKey: Int,
        responseKey: Int,
        sended: Long,
        recevied: Long,
        result: Boolean,
        exMsg: String?
    ) {
        // Built once per callback, and the same instance goes to every listener.
        val uploadInfo = UploadInfoModel(
            requestKey,
            responseKey,
            sended,
            recevied,
            result,
            exMsg
        )
        listeners.forEach { listener ->
            runCatching {
                listener.onUploadEnd(uploadInfo)
            }
        }
    }

    fun registerCrashUploadListener(listener: CrashUploadListener?) {
        if (listener == null) {
            return
        }
        // contains compares by equals, so an equal listener registered twice is stored once.
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
    }

    fun unregisterCrashUploadListener(listener: CrashUploadListener?) {
        if (listener == null) {
            return
        }
        listeners.remove(listener)
    }
}
