/*
 * A suspend task that asks the server for fresh launch extension data for the current room when
 * the device must be reallocated. On a usable response it stores the new game round id globally
 * and the extra launch data on the activity's jump bean. If loading was requested and the game is
 * still live, it then resets the loading UI and counters and starts allocation again through the
 * activity. Every other outcome ends in an error log and, if the game is over, in the game-over
 * screen.
 */
package com.tencent.android.cloudgame

import android.view.View
import com.tencent.bbg.base.framework.model.PBResult
import com.tencent.bbg.logger.Logger
import com.tencent.bbg.roomlive.manage.RoomInfoManager
import com.tencent.bbg.roomlive.model.request.GetLaunchGameExtRequest
import com.tencent.bbg.utils.common.ToastHelper
import kotlinx.coroutines.CoroutineScope

/**
 * Top-level private constants are file-private in Kotlin, so this name does not clash with the one
 * in StopTrtcPushTask; both use the activity's tag.
 */
private const val LOG_TAG = "CloudGamePlayActivity"

class ReallocateDeviceTask(
    private val activity: CloudGamePlayActivity,
    private val showLoading: Boolean?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        Logger.i(LOG_TAG, "reallocate device start")
        val roomId = activity.jumpCloudGamePlayBean.roomId
        // loadDataSuspend suspends this coroutine until the request completes. logTag is set so
        // the request's own logging carries the same tag.
        val result = GetLaunchGameExtRequest(roomId).apply { logTag = LOG_TAG }.loadDataSuspend()
        // Stays false unless the relaunch branch runs, and it selects the failure handling at the
        // end.
        var needLaunchGame = false
        // Only a successful, non-null response with ext_info updates the round id and launch data.
        if (result.isSuccess() && (result as PBResult.Success).data != null) {
            // The cast in the condition smart-casts result to PBResult.Success, which is why data
            // can be read here.
            val data = result.data
            val ext = data?.ext_info
            if (data != null && ext != null) {
                // The round id is stored on RoomInfoManager before any relaunch decision, so the
                // new round is kept even when no relaunch follows.
                RoomInfoManager.currentGameRoundId = data.round_id
                Logger.i(LOG_TAG, "reallocate roundId:${data.round_id}")
                activity.jumpCloudGamePlayBean.cloudGameDetail.extraData = ext
                // A relaunch happens only when loading was requested and the game is neither over
                // nor finishing.
                if (showLoading == true && !activity.isGameOver && !activity.isFinishing) {
                    needLaunchGame = true
                    Logger.i(LOG_TAG, "reallocate device and show loading")
                    // The current fragment is removed before the loading view is made visible
                    // again.
                    activity.removeFragment()
                    ToastHelper.showLongToast(R.string.reallocate_device, 3)
                    activity.binding.cloudGameLoading.visibility = View.VISIBLE
                    // Re-enables the Wi-Fi dialog for the new loading phase.
                    activity.cloudGamePlayModel.canShowWifiDialog.set(true)
                    // Resetting the start time and the attempt counter gives the fresh allocation
                    // a clean retry budget.
                    activity.cloudGameLoadingStartTime = System.currentTimeMillis()
                    activity.allocateDeviceTime = 0
                    // Allocation restarts with the counter at zero. RetryAllocateDeviceTask raises
                    // that same counter on each retry.
                    activity.startAllocateDevice()
                }
            }
        }
        // Any path that did not relaunch ends here, including success with showLoading false or
        // null.
        if (!needLaunchGame) {
            // This logs at error level even when the response succeeded but showLoading was not
            // true, so a success can appear here as a failure entry.
            Logger.e(LOG_TAG, "reallocate device fail , isGameOver:${activity.isGameOver} " +
                    "result.isSuccess:${result.isSuccess()} ")
            // If the game already ended, show the game-over screen instead of leaving loading up.
            if (activity.isGameOver) {
                activity.showGameOver(null)
            }
        }
    }
}
