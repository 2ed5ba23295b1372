/*
 * Bridges the start-live SDK's callback into the MiniLivePrepareResult that a suspended coroutine
 * waits for. Success maps to the SUCCESS state, and failure maps to the FAIL state together with
 * the SDK's code and message. Both paths log under the prepare-case tag, so start-live events can
 * be read alongside the other prepare steps.
 */
package com.tencent.bbg.minilive.room.case_

import com.tencent.bbg.api.minilive.room.MiniLivePrepareResult
import com.tencent.bbg.api.minilive.room.MiniLivePreparedSate
import com.tencent.bbg.kt.resumeIfActive
import com.tencent.bbg.logger.Logger
import com.tencent.ilivesdk.startliveserviceinterface.StartLiveCallback
import kotlinx.coroutines.CancellableContinuation

/**
 * 开播结果的回调
 */
class StartLiveResultCallback(
    val continuation: CancellableContinuation<MiniLivePrepareResult>
) : StartLiveCallback {

    /**
     * Only the state argument is given here, so errorCode and errorMsg keep the defaults declared
     * by MiniLivePrepareResult.
     */
    override fun onSuccess() {
        Logger.i("MiniLivePrepareCase", "startLive success")
        // The success path carries no error code or message; only the state marks the start as
        // done.
        continuation.resumeIfActive(MiniLivePrepareResult(MiniLivePreparedSate.SUCCESS))
    }

    /**
     * The SDK's code and message are passed through unchanged so the waiting coroutine can report
     * them.
     */
    override fun onFail(failCode: Int, errMsg: String) {
        Logger.e("MiniLivePrepareCase", "startLive fail : errorCode = $failCode, errorMsg = $errMsg")
        // resumeIfActive keeps a late or repeated callback from resuming a continuation that was
        // already cancelled or resumed.
        continuation.resumeIfActive(
            MiniLivePrepareResult(
                MiniLivePreparedSate.FAIL,
                errorCode = failCode,
                errorMsg = errMsg
            )
        )
    }

}
