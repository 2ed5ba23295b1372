/*
 * Connects the push SDK's register callback to a coroutine suspended on a continuation. Both
 * outcomes become a PushServiceRegisterResult: success carries the token and flag, and failure
 * carries the SDK's data, code and message. Exactly one outcome should arrive per continuation. On
 * success the manager is told before the waiting coroutine resumes, so manager state is already
 * updated when the caller continues.
 */
package com.tencent.bbg.push

import com.tencent.bbg.logger.Logger
import com.tencent.qqlive.modules.vb.push.export.PushRegisterCallback
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class RegisterContinuationCallback(
    private val conn: CancellableContinuation<PushServiceRegisterResult>,
) : PushRegisterCallback {

    /**
     * Bridges the push callback into a coroutine, completing the suspended register call.
     */
    override fun onSuccess(token: String, flag: Int) {
        val res = PushServiceRegisterResult(
            success = true,
            data = token,
            flag = flag,
        )
        Logger.i("${TAG_PUSH}Manager", "VBPushService register success: result=$res")
        // Only success updates the manager; a failure is logged and returned without touching
        // manager state.
        PushServiceManager.onRegisterSuccess(res)
        // resume may be called only once, so a second callback on this continuation would throw.
        conn.resume(res)
    }

    /**
     * The failure payload is kept as whatever object the SDK passes, untyped, in the result's data
     * field.
     */
    override fun onFailure(data: Any, errorCode: Int, msg: String) {
        val res = PushServiceRegisterResult(
            success = false,
            data = data,
            errCode = errorCode,
            errMsg = msg,
        )
        Logger.e("${TAG_PUSH}Manager", "VBPushService register failed: result=$res")
        conn.resume(res)
    }
}
