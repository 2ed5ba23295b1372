/*
 * A suspend task that asks the server to stop the stream push and logs the result at debug level.
 * It takes no arguments because the request needs none.
 */
package com.tencent.android.cloudgame

import com.tencent.android.cloudgame.request.StopTrtcPushRequest
import com.tencent.bbg.logger.Logger
import kotlinx.coroutines.CoroutineScope

private const val LOG_TAG = "CloudGamePlayActivity"

class StopTrtcPushTask : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The stop result is only logged; failure does not change any state here.
        StopTrtcPushRequest().loadDataSuspend().also {
            Logger.d(LOG_TAG, "stopCGLiveStream result $it")
        }
    }
}
