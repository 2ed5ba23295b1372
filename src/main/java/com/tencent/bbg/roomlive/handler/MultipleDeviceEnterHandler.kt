/*
 * Listens on a global flow of tunnel push messages, keeps only the multiple-device-enter type and
 * parses its JSON payload. On the main thread it checks that the message targets the logged-in
 * user, then asks the caller to leave the room. Only if the caller reports that it left is a
 * notice shown.
 */
package com.tencent.bbg.roomlive.handler

import com.tencent.bbg.ActivityStackManager
import com.tencent.bbg.api.login.ILoginService
import com.tencent.bbg.liveflow.GlobalLiveFlowBus
import com.tencent.bbg.liveflow.observeInMainImmediate
import com.tencent.bbg.logger.Logger
import com.tencent.bbg.push.model.TunnelMessage
import com.tencent.bbg.room.R
import com.tencent.bbg.roomlive.util.LiveRoomDialogHelper
import com.tencent.bbg.utils.common.GsonUtils
import com.tencent.bbg.utils.common.ToastHelper
import com.tencent.bbg.utils.resource.ResourceHelper
import com.tencent.raft.raftframework.RAFT
import com.tencent.trpcprotocol.bbg.app_push.app_push.AppPushMsgType
import com.tencent.trpcprotocol.bbg.app_push.app_push.MultipleDeviceEnter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapNotNull

/**
 * E_MULTIPLE_DEVICE_ENTER
 * 多设备提示消息
 */
class MultipleDeviceEnterHandler {
    companion object {
        private const val TAG = "MultipleDeviceEnterHandler"
    }

    /**
     * Resolved through RAFT on the first handled message, not when the handler is built.
     */
    private val loginService by lazy {
        RAFT.get(ILoginService::class.java)
    }

    /**
     * exitRoom should return true when the room was actually left; false suppresses the notice.
     * Collection lasts as long as lifecycleScope.
     */
    fun observeMessage(lifecycleScope: CoroutineScope, exitRoom: (MultipleDeviceEnter) -> Boolean) {
        // 多设备提示消息
        val multipleDeviceEnterEvent =
            GlobalLiveFlowBus.sharedFlowOf(false, TunnelMessage::class.java)
        multipleDeviceEnterEvent
            .filter { it != null && it.msgType == AppPushMsgType.E_MULTIPLE_DEVICE_ENTER.value }
            .mapNotNull {
                // The payload is converted with toString before parsing, and mapNotNull drops any
                // message whose parse yields null.
                GsonUtils.json2Obj(it?.msgData.toString(), MultipleDeviceEnter::class.java)
            }
            .flowOn(Dispatchers.Unconfined)
            .observeInMainImmediate(lifecycleScope) { multipleDeviceEnter ->
                Logger.i(TAG, "receive multiple device enter message: $multipleDeviceEnter")
                val currentVuid = loginService.getLoginAccountWrapper().videoUserId
                //非本人不处理
                if (multipleDeviceEnter.uid == null || currentVuid != multipleDeviceEnter.uid) {
                    Logger.i(TAG, "current vuid: $currentVuid")
                    return@observeInMainImmediate
                }

                // This branch only logs; the exit callback runs the same way whether or not it
                // matches.
                if ("2000001" == multipleDeviceEnter.now_appID) {
                    Logger.i(TAG, "current appID: ${"2000001"}")
                }

                if (exitRoom(multipleDeviceEnter)) {
                    showMultipleDeviceEnterDialog()
                }
            }
    }

    /**
     * 多设备进入
     */
    private fun showMultipleDeviceEnterDialog() {
        Logger.i(TAG, "showMultipleDeviceEnterDialog")
        val msg = ResourceHelper.getString(R.string.msg_multiple_device_enter)
        val activity = ActivityStackManager.getInstance().latestActiveActivity
        // Without an active activity the dialog cannot be attached, so a long toast shows the same
        // text instead.
        if (activity == null) {
            ToastHelper.showLongToast(msg)
            return
        }
        // The confirm button's action is empty, so pressing it only closes the dialog.
        LiveRoomDialogHelper.showCommonType1Dialog(
            activity,
            msg,
            ResourceHelper.getString(R.string.btn_confirm),
        ) {}
    }
}
