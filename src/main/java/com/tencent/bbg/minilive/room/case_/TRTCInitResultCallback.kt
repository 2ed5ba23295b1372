/*
 * Turns the TRTC media service's init callback into a Boolean for a suspended coroutine. Init
 * complete resumes it with true, and init error resumes it with false.
 */
package com.tencent.bbg.minilive.room.case_

import com.tencent.bbg.kt.resumeIfActive
import com.tencent.ilivesdk.trtcservice.interfaces.TRTCMediaServiceInterface
import kotlinx.coroutines.CancellableContinuation

/**
 * trtc 初始化的回调
 */
class TRTCInitResultCallback(
    val continuation: CancellableContinuation<Boolean>
) : TRTCMediaServiceInterface.TRTCInitCallback {

    override fun onInitComplete() {
        continuation.resumeIfActive(true)
    }

    /**
     * The init error code is dropped; the waiting coroutine only learns whether init succeeded.
     */
    override fun onInitError(result: Int) {
        continuation.resumeIfActive(false)
    }

}
