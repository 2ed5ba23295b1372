package com.tencent.bbg.roomlive.livestream

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.tencent.bbg.ActivityStackManager
import com.tencent.bbg.App
import com.tencent.bbg.api.IRoomProvide
import com.tencent.bbg.api.cloudgame.GameState
import com.tencent.bbg.api.minilive.room.event.ScreenCaptureEvent
import com.tencent.bbg.api.push.IPushService
import com.tencent.bbg.base.framework.fragment.BaseFragment
import com.tencent.bbg.logger.Logger
import com.tencent.bbg.room.R
import com.tencent.bbg.room.databinding.FragmentRoomLiveStreamLayoutBinding
import com.tencent.bbg.roomlive.RoomPendantComponent
import com.tencent.bbg.roomlive.game.manager.RoomGameSateMonitor
import com.tencent.bbg.roomlive.handler.MultipleDeviceEnterHandler
import com.tencent.bbg.roomlive.model.livestream.CloseRoomAction
import com.tencent.bbg.roomlive.model.livestream.RoomLiveStreamStates
import com.tencent.bbg.roomlive.util.LiveRoomDialogHelper
import com.tencent.bbg.utils.common.ToastHelper
import com.tencent.bbg.utils.resource.ResourceHelper
import com.tencent.raft.raftframework.RAFT
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.ObsoleteCoroutinesApi

@ExperimentalCoroutinesApi
@ObsoleteCoroutinesApi
class RoomLiveStreamFragment : BaseFragment() {

    companion object {
        private const val TAG = "RoomLiveStreamFragment"

        fun instance(bundle: Bundle?): RoomLiveStreamFragment {
            // Arguments may be null; they are passed through as given.
            return RoomLiveStreamFragment().apply {
                arguments = bundle
            }
        }
    }

    private lateinit var binding: FragmentRoomLiveStreamLayoutBinding

    private lateinit var onAppRunForeBackListener: OnAppRunForeBackListener

    private var isVideoReportInitialized: Boolean = false

    private var pendantComponent: RoomPendantComponent? = null

    private lateinit var addRootTreeRunnable: Runnable

    private val multipleDeviceEnterHandler = MultipleDeviceEnterHandler()

    private var hasInviteRegister = false

    override fun onResume() {
        super.onResume()

        // The root tree observer is added one second after resume; onPause removes both the
        // pending runnable and the observer, so a quick pause before the delay leaves nothing
        // attached.
        countTimeHandler.postDelayed(addRootTreeRunnable, 1000)

        gameOverVM.cancelTimer()
        pendantComponent?.onResume()
        giftService.addDanMuToContainer(binding.roomLiveStreamGiftDanmu)
    }

    override fun onStart() {
        super.onStart()
        // Marked not stopped before the stream call below, so that call sees the fragment as
        // visible.
        roomLiveStartGameViewModel.setStopped(false)
        roomLiveViewModel.tryPauseLiveStream(startGameTrigger = true)
    }

    override fun onPause() {
        super.onPause()

        countTimeHandler.removeCallbacks(addRootTreeRunnable)
        removeRootTreeObserver()

        pendantComponent?.onPause()
    }

    override fun onStop() {
        super.onStop()
        // Set on every stop so game logic can tell the fragment is in the background.
        roomLiveStartGameViewModel.setStopped(true)
        pendantComponent?.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()

        // Cleared so a new view of the same instance can register invite handling again.
        hasInviteRegister = false

        if (roomChatService.hasInit()) {
            roomChatService.unInit()
        }

        // The danmu component is released before the gift service is uninitialised.
        giftService.releaseGiftDanMuComponent()
        giftService.unInit()

        pendantComponent?.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Push handlers are removed with the view, matching the three registered in
        // registerPushHandler, so messages are not delivered to a dead view.
        unregisterPushHandler()
        // Reset so video reporting is set up again if a new view is created.
        isVideoReportInitialized = false
    }

    private fun registerPushHandler() {
        RAFT.get(IPushService::class.java)
            .registerTunnelMessageHandler(kickedOffSeatMessageHandler)
        RAFT.get(IPushService::class.java)
            .registerTunnelMessageHandler(kickOutRoomMessageHandler)
        RAFT.get(IPushService::class.java)
            .registerTunnelMessageHandler(gameRankUpMessageHandler)
    }

    private fun unregisterPushHandler() {
        RAFT.get(IPushService::class.java)
            .unregisterTunnelMessageHandler(kickedOffSeatMessageHandler)
        RAFT.get(IPushService::class.java)
            .unregisterTunnelMessageHandler(kickOutRoomMessageHandler)
        RAFT.get(IPushService::class.java)
            .unregisterTunnelMessageHandler(gameRankUpMessageHandler)
    }

    private fun processScreenCaptureEvent(event: ScreenCaptureEvent) {
        when (event) {
            is ScreenCaptureEvent.OnStarted -> {
                Logger.d(TAG, "CaptureEvent onScreenCaptureStarted")
                ToastHelper.showLongToast(R.string.toast_screen_capture_resumed)
            }
            is ScreenCaptureEvent.OnStopped -> {
                Logger.d(TAG, "CaptureEvent onScreenCaptureStopped")
                ToastHelper.showLongToast(R.string.toast_screen_capture_paused)
            }
            is ScreenCaptureEvent.OnError -> {
                Logger.d(TAG, "CaptureEvent OnError, event$event")
                // Error and permission-denied both offer a retry dialog; start and stop only show
                // a toast.
                val msg = getString(R.string.toast_screen_capture_error)
                showRestartScreenCaptureDialog(msg)
            }
            is ScreenCaptureEvent.OnPermissionDenied -> {
                Logger.d(TAG, "CaptureEvent OnPermissionDenied, event$event")
                val msg = getString(R.string.toast_screen_capture_permission_denied)
                showRestartScreenCaptureDialog(msg)
            }
            is ScreenCaptureEvent.OnPermissionAccept -> {
                Logger.d(TAG, "CaptureEvent OnPermissionAccept")
            }
        }
    }

    private fun prepareGame() {
        Logger.i(TAG, "prepareGame")
        RAFT.get(IRoomProvide::class.java).readyGame() //通知房间组件准备开始游戏
        // A game that returned to the room or failed to get its extra info must pass third-party
        // auth again before going on; otherwise a full seat list notifies the start, and anything
        // else begins matching.
        if (roomLiveStartGameViewModel.gameStateLiveData.value == GameState.RETURN_ROOM ||
            roomLiveStartGameViewModel.gameStateLiveData.value == GameState.GET_EXTRA_INFO_FAIL) {
            //重回房间或获取额外信息失败时，先校验第三方游戏鉴权
            roomLiveViewModel.roomId?.toLong()?.let {
                roomLiveStartGameViewModel.checkThirdGameAuth()
            }
        }
        else if(roomLiveStartGameViewModel.isRoomSeatFullLiveData.value == true) {
            //房间占位满
            roomLiveStartGameViewModel.beginGameNotify()
        } else {
            roomLiveStartGameViewModel.startGameMatch()
        }

    }

    private fun showOnBackPressed() {
        when {
            roomLiveViewModel.isRoomOwner() -> {
                showAnchorExitDialog()
            }
            roomLiveViewModel.isPlayer() -> {
                showPlayerExitDialog()
            }
            else -> {
                // Viewers must press back twice within the view model's quick-press window to
                // leave; the first press only shows a tip.
                if (roomLiveViewModel.checkQuickPressExit()) {
                    exitRoom()
                } else {
                    ToastHelper.showToast(ResourceHelper.getString(R.string.room_live_exit_tip), 3)
                }
            }
        }
    }

    private fun showAnchorRoomDisbanded() {
        activity?.let {
            LiveRoomDialogHelper.showCustomizeDialog(
                it,
                ResourceHelper.getString(R.string.room_live_disbanded_tip),
                ResourceHelper.getString(R.string.room_live_exit),
                ResourceHelper.getString(R.string.create_a_room),
                null,
                RoomLiveStreamFragmentShowAnchorRoomDisbandedClosure1x1(it, this))
        }
    }

    private fun showRoomDisbanded() {
        activity?.let {
            LiveRoomDialogHelper.showCommonType1Dialog(
                it,
                ResourceHelper.getString(R.string.room_live_has_dissolved),
                ResourceHelper.getString(R.string.room_live_exit)) {
                exitRoom()
            }
        }
    }

    private fun showAnchorExitDialog() {
        activity?.let {
            val message = ResourceHelper.getString(R.string.room_live_anchor_exit_room_tip)
            LiveRoomDialogHelper.showCommonType2Dialog(it, message) {
                roomLiveViewModel.exitRoom(it)
                // The dialog's action exits the room and then dispatches a closing action; unlike
                // the player path it does not call exitRoom, so listeners and chat stay until
                // destroy.
                roomLiveViewModel.dispatchAction(CloseRoomAction(exit = true))
            }
        }
    }

    private fun exitRoom(requestOutRoom: Boolean = true) {
        Logger.i(TAG, "exitRoom")
        // The fore/back listener and the game-state observer are dropped before the view model
        // exits, so neither can fire against a room that is being torn down.
        unObserveAppForeBack()
        RoomGameSateMonitor.unregisterObserver()
        // Falls back to the application context when the fragment is already detached, so the exit
        // request is still sent.
        roomLiveViewModel.exitRoom(context ?: App.context, requestOutRoom)
        rewardRankViewModel.exitRoom()

        // Chat is shut down only if it was initialised; onDestroy applies the same check, so
        // reaching both paths does not call unInit twice.
        if (roomChatService.hasInit()) {
            roomChatService.unInit()
        }
        // The activity is finished last, after every service has been released.
        finishActivity()
    }

    private fun unObserveAppForeBack() {
        ActivityStackManager.getInstance().removeAppRunForebackListener(onAppRunForeBackListener)
    }

    private fun finishActivity() {
        Logger.i(TAG, "finishActivity")
        activity?.finish()
    }

    private fun showPlayerExitDialog() {
        activity?.let {
            val message = ResourceHelper.getString(R.string.room_live_player_exit_room_tip)
            LiveRoomDialogHelper.showCommonType2Dialog(it, message) {
                exitRoom()
            }
        }
    }

    private fun showRestartScreenCaptureDialog(message: String) {
        // The newest active activity is used, not this fragment's, so the dialog can still be
        // shown when the error arrives while another screen is on top; if none is active nothing
        // is shown.
        val activity = ActivityStackManager.getInstance().getLatestActiveActivity()
        activity?.let {
            LiveRoomDialogHelper.showCustomizeDialog(
                activity,
                message,
                activity.getString(R.string.cancel_require),
                activity.getString(R.string.require_agin)
            ) { canceled ->
                if (!canceled) {
                    // 点击重试
                    roomLiveViewModel.tryStartScreenCaptureStream(roomConfirm = true)
                }
            }
        }
    }

    private fun observeMultipleDeviceEnter() {
        multipleDeviceEnterHandler.observeMessage(lifecycleScope) {
            // The room owner is never forced out by another device; returning false reports the
            // message as unhandled.
            if (roomLiveViewModel.isRoomOwner()) {
                Logger.i(TAG, "multiple device enter: isRoomOwner=true")
                return@observeMessage false
            }
            val roomState = (roomLiveViewModel.store.curState as RoomLiveStreamStates).enterRoomState
            Logger.i(TAG, "multiple device enter: roomState=$roomState")
            // Only a message stamped at or after this device's room entry counts; a zero entry
            // time means entry never completed, so every message is ignored until then.
            if (roomState.enterTimeMs > 0 && it.ts >= roomState.enterTimeMs) {
                // When the other device entered this same room, the server-side out-room request
                // is skipped, so leaving here does not pull the other device out of the room it
                // just joined.
                val isChangeRoom = roomState.enterRoomId == it.room_id
                exitRoom(!isChangeRoom)
                return@observeMessage true
            }
            return@observeMessage false
        }
    }

    /**
     * 弹幕功能开关，目前固定关闭
     */
    private fun isDanMuEnabled(): Boolean {
        return false
    }
}
