/*
 * Gates room creation in a suspend interceptor chain by first asking the server for the user's
 * last room. proceed calls checkUserLastRoom, which loads UserLastRoomRequest and hands the
 * outcome to onLoadFinish. If the load fails, onLoadFinish shows a retry dialog and calls
 * checkUserLastRoom again for as long as the user accepts. If a last room exists, it switches to
 * the main thread, shows a choice dialog and suspends until the listener resumes it. A true result
 * lets the chain continue, false stops it with EnterLatestLiveRoomException, and a failure is
 * passed up unchanged.
 */
package com.tencent.bbg.roomcreate.service.interceptor

import android.content.Context
import android.os.Bundle

import androidx.annotation.MainThread

import com.tencent.bbg.ActivityStackManager
import com.tencent.bbg.api.IRoomCreateService
import com.tencent.bbg.api.RoomCreateResult
import com.tencent.bbg.api.RoomPrepareResult
import com.tencent.bbg.api.dialog.ICommonDialogClickListener
import com.tencent.bbg.api.dialog.ICommonDialogWrapper
import com.tencent.bbg.api.dialog.ICommonDialogWrapperType
import com.tencent.bbg.api.dialog.IDialogService
import com.tencent.bbg.base.framework.interceptor.SuspendChain
import com.tencent.bbg.base.framework.interceptor.SuspendProcessor
import com.tencent.bbg.base.framework.model.AbstractPBRequest
import com.tencent.bbg.kt.resumeIfActive
import com.tencent.bbg.logger.Logger
import com.tencent.bbg.roomcreate.R
import com.tencent.bbg.roomcreate.request.UserLastRoomRequest
import com.tencent.bbg.router.RouterUtils
import com.tencent.bbg.utils.common.ToastHelper
import com.tencent.bbg.utils.resource.ResourceHelper
import com.tencent.raft.raftframework.RAFT
import com.tencent.trpcprotocol.bbg.room.room.GetUserLastRoomReq
import com.tencent.trpcprotocol.bbg.room.room.GetUserLastRoomRsp

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

class CheckAlreadyRoomFilter : SuspendProcessor<Context, RoomPrepareResult> {

    /**
     * Held as a field so every retry prompt from this filter instance goes through the same
     * handler.
     */
    private val retryDialogHandler = RetryDialogHandler()

    override suspend fun proceed(chain: SuspendChain<Context, RoomPrepareResult>, model: Context): Result<RoomPrepareResult> {
        val result = checkUserLastRoom(model)
        Logger.i(TAG, "checkUserLastRoom result $result")
        // 请求失败
        if (!result.isSuccess) {
            val e = result.exceptionOrNull() ?: IllegalStateException(ResourceHelper.getString(R.string.room_create_init_error_with_retry))
            return Result.failure(e)
        }
        // False covers both the user declining a retry and a jump to the existing room, so both
        // end the chain the same way.
        if (!result.getOrThrow()) {
            return Result.failure(EnterLatestLiveRoomException(""))
        }
        return chain.next(model)
    }

    private suspend fun checkUserLastRoom(context: Context): Result<Boolean> {
        val request: AbstractPBRequest<GetUserLastRoomReq, GetUserLastRoomRsp> = UserLastRoomRequest()
        val result = request.loadDataSuspend()
        if (result.isSuccess()) {
            return onLoadFinish(context, true, result.asSuccess().data)
        } else {
            return onLoadFinish(context, false, null)
        }
    }

    private suspend fun onLoadFinish(
        context: Context,
        success: Boolean,
        response: GetUserLastRoomRsp?
    ): Result<Boolean> {
        if (success) {
            // A null response or one without a room means there is no previous room, so creation
            // goes ahead with true.
            if (response?.room == null) {
                return Result.success(true)
            }
            // Main.immediate is needed because showRoomTip is @MainThread; it runs in place when
            // already on main and dispatches otherwise.
            return withContext(Dispatchers.Main.immediate) {
                val result = requestRecreateLiveRoom()
                // Only a successful false from the dialog triggers the jump, and that false is
                // also returned, so proceed then fails with EnterLatestLiveRoomException; a
                // failure result is returned unchanged.
                if (result.isSuccess && !result.getOrThrow()) {
                    jumpRoom(context, true, response.room.room_id.toLong())
                }
                result
            }
        } else { //(请求消息失败)弹窗重试
            val retryDialogResult = retryDialogHandler.requestRetry(ResourceHelper.getString(R.string.room_create_init_error_with_retry))
            // A null or failed dialog result is treated as declining, the same as false.
            if(retryDialogResult.getOrNull() == true){ // 重试
                // Each accepted retry sends a fresh request, and no counter limits how many times
                // this can repeat.
                return checkUserLastRoom(context)
            }else{
                return Result.success(false)
            }
        }
    }

    /**
     * Suspends until RecreateRoomChoiceListener resumes cont; with no active activity it resumes
     * at once with a failure, which proceed passes up.
     */
    private suspend fun requestRecreateLiveRoom() = suspendCancellableCoroutine<Result<Boolean>> { cont ->
        val activity = ActivityStackManager.getInstance().getLatestActiveActivity()
        if (activity == null) {
            Logger.e(TAG, "requestRecreateLiveRoom activity is null")
            cont.resumeIfActive(Result.failure(IllegalStateException("There is not any active activity")))
        } else {
            showRoomTip(activity, RecreateRoomChoiceListener(cont))
        }

    }

    @MainThread
    private fun showRoomTip(activity: Context, clickListener: ICommonDialogClickListener) {
        val weakRefDialog: ICommonDialogWrapper = RAFT.get(IDialogService::class.java).createCommonDialog(
            activity,
            ICommonDialogWrapperType.CommonType2
        )
        weakRefDialog
            .setContent(ResourceHelper.getString(R.string.check_old_room_tips))
            .setLeftBtName(ResourceHelper.getString(R.string.check_old_room_go_back_room))
            .setCommonOnKeyListener(BlockBackKeyListener())
            .setRightBtName("重新创建")
            .setDialogClickListener(DismissDialogClickListener(weakRefDialog, clickListener))
            .show()
    }

    /**
     * The caller passes true for isBackgroundStart and the last room's room_id as channelId.
     */
    private suspend fun jumpRoom(context: Context, isBackgroundStart: Boolean, channelId: Long) {
        val result = RAFT
            .get(IRoomCreateService::class.java)
            .startPrepareLive(context, channelId, isBackgroundStart)
        Logger.i(TAG, "jumpRoom startPrepareLive.result=${result}")
        // getOrNull yields null on failure, so a failed start falls into the toast branch like any
        // result that is not OnComplete.
        val prepareResult = result.getOrNull()
        if (prepareResult is RoomCreateResult.OnComplete) {
            val bundle = Bundle()
            bundle.putParcelable(
                "jump_live_room_model",
                prepareResult.jumpLiveRoomBean
            )
            RouterUtils.startLiveRoomRouter(context, bundle)
        } else {
            ToastHelper.showToast(text = ResourceHelper.getString(R.string.jump_room_fail), toastType = 3)
        }
    }

    companion object {
        private const val TAG = "CheckAlreadyRoomProcessHandler"
    }
}
