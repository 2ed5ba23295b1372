/*
 * A suspend task that asks the server to start pushing the game stream for one device, room and
 * chat, retrying until it succeeds or four attempts are used. On success it records a
 * device-allocation launch report built from the request id, the activity's allocation end time,
 * the numeric room id and the game detail. The final result is logged in every case.
 */
package com.tencent.android.cloudgame

import com.tencent.android.cloudgame.report.CGLaunchInfoReport
import com.tencent.android.cloudgame.request.StartTrtcPushRequest
import com.tencent.bbg.base.framework.model.PBResult
import com.tencent.bbg.logger.Logger
import com.tencent.trpcprotocol.bbg.cloud_game_push_trtc.cloud_game_push_trtc.StartTrtcPushReq
import com.tencent.trpcprotocol.bbg.cloud_game_push_trtc.cloud_game_push_trtc.StartTrtcPushRsp
import kotlinx.coroutines.CoroutineScope

class StartTrtcPushTask(
    private val deviceId: String,
    private val roomId: String,
    private val chatId: String,
    private val activity: CloudGamePlayActivity,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Starting at null makes the loop send at least one request, since null never counts as
        // success.
        var result: PBResult<StartTrtcPushRsp>? = null
        // Counts the attempts made; the loop keeps running while the count is 0 to 3.
        var retryCount = 0
        // Send the push request up to four times until one succeeds.
        while ((result == null || result?.isSuccess() != true) && retryCount <= 3) {
            // Each attempt builds a new request object. There is no pause between attempts, so
            // four failures can happen back to back.
            result = StartTrtcPushRequest(
                deviceId,
                roomId,
                chatId
            ).loadDataSuspend()
            // The count reaches 4 after the fourth attempt, which ends the loop even if every
            // attempt failed.
            ++retryCount
        }
        // The report is made only on success. roomId.toLong() throws NumberFormatException if the
        // room id is not numeric.
        if (result?.isSuccess() == true) {
            // The report reads deviceAllocateEndTime as it stands when the push succeeds, and it
            // uses the request id of that successful attempt.
            CGLaunchInfoReport.recordCGAllocateDeviceInfo(
                result.requestId,
                activity.deviceAllocateEndTime.get(),
                roomId.toLong(), activity.jumpCloudGamePlayBean.cloudGameDetail
            )
        }
        // This also logs the last failed result, or null, when every attempt failed.
        Logger.i("CGTrtcPush", "syncCGPushLiveRequest: result ${result.toString()}")

    }
}
