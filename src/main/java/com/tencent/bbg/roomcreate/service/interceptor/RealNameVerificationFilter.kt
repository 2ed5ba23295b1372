/*
 * Asks the server to prepare room creation and turns its reply code into a RoomPrepareResult for a
 * suspend interceptor chain. The code picks one of three paths. A missing real name leads to a
 * head-login check through the anti-addiction service, followed by a fresh request if it passes. A
 * no-adult code shows a toast and fails. Any other code succeeds only with a positive room id;
 * otherwise the user is offered a retry dialog. Each retry calls requestPrepareRoomCreate again
 * recursively, so the loop lasts as long as checks pass or the user keeps accepting retries.
 */
package com.tencent.bbg.roomcreate.service.interceptor

import android.content.Context

import com.tencent.bbg.api.RoomPrepareResult
import com.tencent.bbg.api.account.IAntiAddictionService
import com.tencent.bbg.base.framework.interceptor.SuspendChain
import com.tencent.bbg.base.framework.interceptor.SuspendProcessor
import com.tencent.bbg.logger.Logger
import com.tencent.bbg.roomcreate.R
import com.tencent.bbg.roomcreate.request.PrepareCreateRequest
import com.tencent.bbg.utils.common.ToastHelper
import com.tencent.bbg.utils.resource.ResourceHelper
import com.tencent.raft.raftframework.RAFT
import com.tencent.trpcprotocol.bbg.bbg_errcode.bbg_errcode.ErrCode
import com.tencent.trpcprotocol.bbg.room.room.PrepareCreateRoomRsp

class RealNameVerificationFilter : SuspendProcessor<Context, RoomPrepareResult> {
    /**
     * One handler per filter instance, so every retry dialog in a run goes through the same
     * object.
     */
    private val retryDialogHandler = RetryDialogHandler()

    override suspend fun proceed(
        chain: SuspendChain<Context, RoomPrepareResult>,
        model: Context
    ): Result<RoomPrepareResult> {
        // The chain is never advanced; this processor's result is the final one returned.
        return requestPrepareRoomCreate(model)
    }

    private suspend fun requestPrepareRoomCreate(
        context: Context
    ): Result<RoomPrepareResult> {
        val prepareRoomCreate = PrepareCreateRequest()
        val result = prepareRoomCreate.loadDataSuspend()
        Logger.i(TAG, "PrepareCreateRequest $result")
        // The code is read from the request after loading, so it is still passed on when the load
        // failed and the response is null.
        val code = prepareRoomCreate.code
        return if (result.isSuccess()) {
            onLoadFinish(context, code, result.asSuccess().data)
        } else {
            onLoadFinish(context, code, null)
        }
    }

    private suspend fun onLoadFinish(
        context: Context,
        code: Int,
        response: PrepareCreateRoomRsp?
    ): Result<RoomPrepareResult> {
        Logger.i(TAG, " PrepareCreateRequest code=$code , response=$response")
        when (code) {
            ErrCode.NO_REALNAME.value -> {
                val antiAddictionService = RAFT.get(IAntiAddictionService::class.java)
                val result = antiAddictionService.judgeLoginByHead(TAG)
                Logger.i(TAG, "PrepareCreateRequest handled = $result")
                // Comparing with true makes a null or false from judgeLoginByHead end in failure.
                if (result == true) {
                    return requestPrepareRoomCreate(
                        context
                    )
                } else {
                    return Result.failure(IllegalStateException(ResourceHelper.getString(R.string.real_name_verification_failed)))
                }
            }

            ErrCode.NO_ADULT.value -> {
                Logger.i(TAG, "PrepareCreateRequest no adult")
                val errMsg = ResourceHelper.getString(R.string.real_name_verification_no_adult)
                ToastHelper.showToast(errMsg)
                return Result.failure(IllegalStateException(errMsg))
            }

            else -> {
                // A null response, such as after a failed load with an unmatched code, becomes -1
                // and falls to the retry branch.
                val roomId = response?.room_id ?: ROOM_ID_INVALID
                Logger.i(TAG, " PrepareCreateRequest roomId:$roomId")
                if (roomId > 0) {
                    return Result.success(RoomPrepareResult.OnComplete(roomId))
                } else {
                    val text = ResourceHelper.getString(R.string.room_create_init_error_with_retry)
                    val retryResult = retryDialogHandler.requestRetry(text)
                    Logger.i(TAG, "PrepareCreateRequest retryResult = $retryResult")
                    // getOrNull() == true treats a failed or false dialog result as declining,
                    // which ends in failure.
                    if (retryResult.getOrNull() == true) {
                        return requestPrepareRoomCreate(
                            context
                        )
                    }
                    val errMsg = ResourceHelper.getString(R.string.room_create_init_error_with_retry)
                    return Result.failure(IllegalStateException(errMsg))
                }
            }
        }
    }

    companion object {
        private const val TAG: String = "RealNameVerificationProcessHandler"
        /**
         * Any non-positive id fails the roomId > 0 check, and -1 does too.
         */
        const val ROOM_ID_INVALID = -1L
    }
}
