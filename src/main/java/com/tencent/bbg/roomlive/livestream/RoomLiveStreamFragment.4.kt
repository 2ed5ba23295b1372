package com.tencent.bbg.roomlive.livestream

import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import com.tencent.bbg.ActivityStackManager
import com.tencent.bbg.api.minilive.room.event.OpenAccuseDialogEvent
import com.tencent.bbg.api.minilive.room.event.ScreenCaptureEvent
import com.tencent.bbg.base.account.accuse.AccuseUserFragment
import com.tencent.bbg.base.framework.fragment.BaseFragment
import com.tencent.bbg.liveflow.GlobalLiveFlowBus
import com.tencent.bbg.liveflow.observeInMain
import com.tencent.bbg.liveflow.observeInMainImmediate
import com.tencent.bbg.liveflow.observeUnconfined
import com.tencent.bbg.logger.Logger
import com.tencent.bbg.minilive.event.MiniLiveStreamEvent
import com.tencent.bbg.room.R
import com.tencent.bbg.room.databinding.FragmentRoomLiveStreamLayoutBinding
import com.tencent.bbg.ui_component.bottomsheet.CustomBottomSheetFragment
import com.tencent.bbg.utils.common.ToastHelper
import com.tencent.trpcprotocol.bbg.app_push.app_push.GameRankListNotify
import com.tencent.trpcprotocol.bbg.app_push.app_push.RemovePlayer
import com.tencent.trpcprotocol.bbg.app_push.app_push.RemoveUser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.ObsoleteCoroutinesApi
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn

@ExperimentalCoroutinesApi
@ObsoleteCoroutinesApi
class RoomLiveStreamFragment : BaseFragment() {
    private lateinit var binding: FragmentRoomLiveStreamLayoutBinding

    private val backPressedCallback = object : OnBackPressedCallback(true) {

        override fun handleOnBackPressed() {
            // A bottom sheet shown in this fragment gets the back press first; the room is exited
            // only when no sheet is present or the sheet does not consume it.
            val isHandled = childFragmentManager.findFragment<CustomBottomSheetFragment>()
                ?.onBackPressed() ?: false
            if (isHandled) {
                return
            }
            // Passing false distinguishes a user back press from exits driven by view model state
            // or a kick, which call exitRoom() with its default.
            exitRoom(false)
        }
    }

    private val onAppRunForeBackListener = object : OnAppRunForeBackListener {
        override fun onAppForeground(activity: Activity) {
            // Returning to the foreground clears the pause flag that onAppBackground set on the
            // room video window.
            gameStartLayout.roomVideoWindow.setPauseFlag(false)
        }

        override fun onAppBackground(activity: Activity) {
            gameStartLayout.roomVideoWindow.setPauseFlag(true)
        }
    }

    /**
     * 排行榜任务栏
     */
    private fun observeRewardRankState() {
        rewardRankViewModel.getTargetState(RoomLiveStreamFragmentObserveRewardRankStateClosure)
            .observe(viewLifecycleOwner) { state ->
                // 更新当前榜单贡献值的头像列表
                binding.rewardRankListAvatarView.setAvatarUrls(state.avatars)
            }
    }


    private fun observeAppForeBack() {
        // The listener is added to a global manager and holds this fragment through
        // gameStartLayout; nothing shown here removes it.
        ActivityStackManager.getInstance().addAppRunForebackListener(onAppRunForeBackListener)
    }

    private fun observeExitRoom() {
        // 退房会话
        roomLiveViewModel.getTargetState(RoomLiveStreamFragmentObserveExitRoomClosure)
            .observe(viewLifecycleOwner) { state ->
                // 触发退房操作
                if (state.exit) {
                    Logger.i("RoomLiveStreamFragment", "observeExitRoom")
                    exitRoom()
                }
            }
    }

    private fun observeBackPress() {
        val activity = activity as? ComponentActivity
        if (activity != null) {
            // Registering with viewLifecycleOwner removes the callback when the view is destroyed,
            // so a back press cannot reach a fragment without a view.
            activity.onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)
        }
    }

    private fun observeScreenCapture() {
        // The first argument differs from the other bus subscriptions here: screen capture passes
        // true, the rest pass false.
        GlobalLiveFlowBus.stateFlowOf(true, ScreenCaptureEvent::class.java)
            .filterNotNull()
            .observeInMain(lifecycleScope) { event ->
                processScreenCaptureEvent(event)
            }
    }

    private fun observeAccuseBtnClickListener() {
        GlobalLiveFlowBus.stateFlowOf(false, OpenAccuseDialogEvent::class.java)
            .filterNotNull()
            .observeInMain(lifecycleScope) { event ->
                val targetUserId = (event as OpenAccuseDialogEvent.OnOpen).targetUserId
                CustomBottomSheetFragment.Builder<AccuseUserFragment>()
                    .setFragment(AccuseUserFragment())
                    .create()
                    .also { bottomSheet ->
                        (bottomSheet.getContentFragment() as AccuseUserFragment?)?.setTargetUserId(targetUserId)
                    }
                    .show(childFragmentManager, "AccuseUserFragment")
            }
    }


    /**
     * 小直播推拉切换
     */
    private fun observeLiveStream() {
        GlobalLiveFlowBus.stateFlowOf(false, MiniLiveStreamEvent::class.java)
            .filterNotNull()
            .observeUnconfined(lifecycleScope) { event ->
                when (event) {
                    is MiniLiveStreamEvent.Pause -> {
                        roomLiveViewModel.tryPauseLiveStream(event.cover, event.isLandscape)

                    }

                    is MiniLiveStreamEvent.Resume -> {
                        roomLiveViewModel.tryResumeLiveStream(event.isLandscape, event.isForce)
                    }
                }
            }
    }

    /**
     * 业务通道消息监听
     */
    private fun observeTunnelMessage() {
        // The start-game view model must begin observing messages before the kick and rank
        // subscriptions below rely on the tunnel.
        roomLiveStartGameViewModel.initObserveMessage()

        // 被踢下麦
        observeKickedOffSeatMessage()
        // 被踢出房间
        observeKickedOutRoomMessage()
        // 游戏排行榜升级
        observeGameRankUpMessage()
    }


    /**
     * 被踢下麦
     */
    private fun observeKickedOffSeatMessage() {
        GlobalLiveFlowBus.sharedFlowOf(false, RemovePlayer::class.java)
            .filterNotNull()
            .flowOn(Dispatchers.Unconfined).observeInMainImmediate(lifecycleScope) { event ->
                if (event.room_id != roomLiveViewModel.roomId) {
                    return@observeInMainImmediate
                }
                if (event.uid != roomLiveViewModel.uid) {
                    return@observeInMainImmediate
                }
                ToastHelper.showToast(R.string.room_seat_kicked_msg)
            }
    }

    /**
     * 被踢出房间
     */
    private fun observeKickedOutRoomMessage() {
        GlobalLiveFlowBus.sharedFlowOf(false, RemoveUser::class.java)
            .filterNotNull()
            .flowOn(Dispatchers.Unconfined).observeInMainImmediate(lifecycleScope) { event ->
                if (event.room_id != roomLiveViewModel.roomId) {
                    return@observeInMainImmediate
                }

                if (event.uid != roomLiveViewModel.uid) {
                    return@observeInMainImmediate
                }
                ToastHelper.showToast(R.string.room_seat_kicked_out_room)

                // The toast is shown before exitRoom() so the user sees why the room closes.
                exitRoom()
            }
    }

    /**
     * 游戏排行榜升级
     */
    private fun observeGameRankUpMessage() {
        GlobalLiveFlowBus.sharedFlowOf(false, GameRankListNotify::class.java)
            .filterNotNull()
            .flowOn(Dispatchers.Unconfined).observeInMainImmediate(lifecycleScope) { event ->
                val rank_list_id = event.rank_list_id
                val desc = event.desc
                showGameRankUpPopWindow(rank_list_id, desc)
            }
    }

}
