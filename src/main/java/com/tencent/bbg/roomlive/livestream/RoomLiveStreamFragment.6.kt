package com.tencent.bbg.roomlive.livestream

import android.content.Context
import android.view.View
import com.tencent.bbg.api.RoomDanmuNickAction
import com.tencent.bbg.api.cloudgame.GameState
import com.tencent.bbg.api.dialog.ICommonDialogClickListener
import com.tencent.bbg.api.dialog.ICommonDialogWrapperType
import com.tencent.bbg.api.dialog.IDialogService
import com.tencent.bbg.base.framework.fragment.BaseFragment
import com.tencent.bbg.kt.observeNotNull
import com.tencent.bbg.logger.Logger
import com.tencent.bbg.room.R
import com.tencent.bbg.room.databinding.FragmentRoomLiveStreamLayoutBinding
import com.tencent.bbg.roomlive.game.manager.RoomGameSateMonitor
import com.tencent.bbg.roomlive.model.RoomSeatModel
import com.tencent.bbg.roomlive.model.livestream.MicButtonState
import com.tencent.bbg.roomlive.model.livestream.RoomAudienceListHeadIconAction
import com.tencent.bbg.roomlive.model.livestream.RoomDanMuActionType
import com.tencent.bbg.roomlive.model.livestream.RoomShowDialogActionType
import com.tencent.bbg.roomlive.model.livestream.RoomShowDialogState
import com.tencent.bbg.roomlive.model.livestream.ShowModeGuideAction
import com.tencent.bbg.ui_component.dialog.DialogShowUtils
import com.tencent.bbg.utils.common.ToastHelper
import com.tencent.bbg.utils.resource.ResourceHelper
import com.tencent.raft.raftframework.RAFT
import com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.GameMode
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.ObsoleteCoroutinesApi

@ExperimentalCoroutinesApi
@ObsoleteCoroutinesApi
class RoomLiveStreamFragment : BaseFragment() {

    companion object {
        private const val TAG = "RoomLiveStreamFragment"
    }

    private lateinit var binding: FragmentRoomLiveStreamLayoutBinding

    private var count = 0

    @ExperimentalCoroutinesApi
    @ObsoleteCoroutinesApi
    private fun observeModeGuideState() {
        roomLiveViewModel.getTargetState(RoomLiveStreamFragmentObserveModeGuideStateClosure).observe(
            viewLifecycleOwner
        ) {
            if (it.needShowModeGuide) {
                Logger.d(TAG, "show mode guide view")
                showNewBieModeGuide()
            }
        }

    }

    @ExperimentalCoroutinesApi
    @ObsoleteCoroutinesApi
    private fun observeMic() {
        roomLiveViewModel.getTargetState(RoomLiveStreamFragmentObserveMicClosure).observe(viewLifecycleOwner) {
            // DEFAULT disables the button; any other state enables it, and only OPEN shows it
            // checked.
            binding.roomLiveStreamMicBtn.isEnabled = it.state != MicButtonState.DEFAULT
            binding.roomLiveStreamMicBtn.isChecked = it.state == MicButtonState.OPEN
        }
    }

    @ExperimentalCoroutinesApi
    @ObsoleteCoroutinesApi
    private fun observeRoomCloseState() {
        roomLiveViewModel.getTargetState(RoomLiveStreamFragmentObserveRoomCloseStateClosure).observe(
            viewLifecycleOwner
        ) {
            // Any emitted value closes the activity; its content is not read.
            finishActivity()
        }
    }

    private fun observeToast() {
        roomLiveViewModel.showToast.observeNotNull(viewLifecycleOwner, RoomLiveStreamFragmentObserveToastClosure(this))
    }

    @ExperimentalCoroutinesApi
    @ObsoleteCoroutinesApi
    private fun observeRoomRole() {
        roomLiveViewModel.getTargetState(RoomLiveStreamFragmentObserveRoomRoleClosure).observe(
            viewLifecycleOwner
        ) {
            // A null role is ignored; otherwise the UI and the room game state monitor are both
            // refreshed.
            it?.let {
                updateUi(it)
                updateRoomGameState()
            }
        }
    }

    @ExperimentalCoroutinesApi
    @ObsoleteCoroutinesApi
    private fun observeDanMuMsg() {
        roomLiveViewModel.getTargetState(RoomLiveStreamFragmentObserveDanMuMsgClosure).observe(viewLifecycleOwner) {
            // The first fragment to receive a message claims it by stamping its hashCode into
            // owner; any other observer of the same state then skips it, so a message is sent or
            // displayed once rather than once per attached fragment.
            if (it.owner == null) {
                it.owner = hashCode()
            } else if (it.owner != hashCode()) {
                return@observe
            }

            when (it.danMuActionType) {
                RoomDanMuActionType.NOR_MSG -> {
                    roomChatService.sendMessage(it.danMuMsg)
                }
                RoomDanMuActionType.SYSTEM_MSG -> {
                    roomChatService.displaySystemMsg(it.danMuMsg)
                }
                else -> {}
            }
        }
    }

    private fun observeDialog() {
        roomLiveViewModel.getTargetState(RoomLiveStreamFragmentObserveDialogClosure).observe(viewLifecycleOwner) {
            it?.let {
                showDialog(it)
            }
        }
    }

    private fun showDialog(it: RoomShowDialogState) {
        when (it.type) {
            RoomShowDialogActionType.PROFILE -> {
                handleProfileDialogAction(it.data)
            }
            RoomShowDialogActionType.INVITE -> {
                // Data that is not a RoomSeatModel reaches showInviteDialog as null.
                showInviteDialog(it.data as? RoomSeatModel)
            }
            else -> {

            }
        }
    }

    private fun handleProfileDialogAction(data: Any?) {
        // Actions of any other type are only logged.
        when (data) {
            is RoomSeatModel -> showProfileDialog(data)
            is RoomAudienceListHeadIconAction -> showAudienceListProfileDialog(data)
            is RoomDanmuNickAction -> handleDanmuNickClick(data)
            else -> Logger.e(TAG, "handleProfileDialogAction unknown action: $data")
        }
    }

    // 点击弹幕昵称
    private fun handleDanmuNickClick(data: RoomDanmuNickAction) {
        showProfileDialog(data.uid, danmuNickProfileDialogListener)
    }

    private fun showAudienceListProfileDialog(action: RoomAudienceListHeadIconAction?) {
        if (action == null) {
            return
        }

        // Non-players show a profile by uid alone; players need a seat model, and a missing one is
        // logged and dropped.
        if (!action.isGamePlayer) {
            showProfileDialog(action.uid)
            return
        }

        if (action.roomSeatModel == null) {
            Logger.e(TAG, "RoomAudienceListHeadIconAction 数据非法")
            return
        }

        showProfileDialog(action.roomSeatModel)
    }

    private fun observeAuthDialog() {
        roomLiveStartGameViewModel.isShowAuthDialog.observe(viewLifecycleOwner) {
            if (it) {
                showGameAuthDialog()
            }
        }
        roomLiveStartGameViewModel.hasHandleAuth.observe(viewLifecycleOwner) {
            if (it) {
                // Reset to false before fetching the launch ext, so a later true can trigger the
                // fetch again.
                roomLiveStartGameViewModel.hasHandleAuth.value = false
                // A roomId that is null skips the fetch; toLong() runs on whatever type roomId
                // holds.
                roomLiveViewModel.roomId?.toLong()?.let { it1 ->
                    roomLiveStartGameViewModel.getLaunchGameExt(it1)
                }
            }
        }
    }

    @ExperimentalCoroutinesApi
    @ObsoleteCoroutinesApi
    private fun observeGameData() {
        roomLiveViewModel.getTargetState(RoomLiveStreamFragmentObserveGameDataClosure).observe(viewLifecycleOwner) {
            it?.let {
                // Missing name, icon or background become empty strings rather than null.
                updateGameName(it.updateGameInfo?.name ?: "")
                updateGameIcon(it.updateGameInfo?.icon ?: "")
                updateGameMode(it.gameModeInfo)
                updateGameMap(it.gameMapInfo)
                updateGameBg(it.updateGameInfo?.room?.bg_pic ?: "")
                // A missing mode info falls back to GAME_MODE_NONE's value, so fromValue always
                // gets a number.
                updateSeatMode(GameMode.fromValue(it.gameModeInfo?.mode ?: GameMode.GAME_MODE_NONE.value))
            }

            // Both flags are cleared before acting, so each guide is triggered at most once per
            // flag set, and only after fresh game data has been applied.
            if (roomLiveViewModel.isAboutToShowModeGuide) {
                roomLiveViewModel.isAboutToShowModeGuide = false
                roomLiveViewModel.dispatchAction(ShowModeGuideAction(true))
            }
            if (roomLiveViewModel.gameModeChanging) {
                roomLiveViewModel.gameModeChanging = false
                // The map guide follows a mode change only while the store still reports that the
                // mode guide is needed.
                if (roomLiveViewModel.store.curState.showModeGuideState.needShowModeGuide) {
                    showNewBieMapGuide()
                }
            }
        }
        // The game state observer handles chat messages and dialogs, and on RETURN_ROOM asks for
        // fresh room info.
        roomLiveStartGameViewModel.gameStateLiveData.observe(viewLifecycleOwner) {
            updateStartGameUi(it)
            // Each raw game state is mapped to a room game state and posted; the observer of
            // roomGameStateLiveData below then refreshes the monitor.
            roomLiveStartGameViewModel.roomGameStateLiveData.postValue(
                RoomGameSateMonitor.transformRoomGameState(it)
            )

            if (it == GameState.RETURN_ROOM) {
                roomLiveViewModel.updateRoomInfoAction()

            }
        }
        roomLiveStartGameViewModel.roomGameStateLiveData.observe(viewLifecycleOwner) {
            updateRoomGameState()
        }
        // The monitor is refreshed on every change; the success toast only appears when seats
        // become full while matching.
        roomLiveStartGameViewModel.isRoomSeatFullLiveData.observe(viewLifecycleOwner) {
            updateRoomGameState()
            if (it) {
                val gameState = roomLiveStartGameViewModel.gameStateLiveData.value
                if (gameState == GameState.MATCHING) {
                    Logger.i(TAG, "seatFull and is matching")
                    ToastHelper.showToast(getString(R.string.game_matching_success_danmu))

                    // 房主发送弹幕并通知开始游戏
                    if (roomLiveViewModel.isRoomOwner) {
                        roomChatService.sendMessage(getString(R.string.game_matching_success_danmu))
                        roomLiveStartGameViewModel.beginGameNotify()
                    }
                }
            }
        }
        // true shows the loading dialog and false dismisses it.
        roomLiveStartGameViewModel.gameDialogLiveData.observe(viewLifecycleOwner) {
            if (it) {
                DialogShowUtils.show(loadingDialog)
            } else {
                DialogShowUtils.dismiss(loadingDialog)
            }
        }
        // The game-over timer starts only when the value becomes true, using the current game id
        // and room id, either of which may be null.
        roomLiveStartGameViewModel.isGameStart.observe(viewLifecycleOwner) {
            if (it) {
                val gameInfo = roomLiveViewModel.gameInfo
                gameOverVM.startQueryTimer(gameInfo?.gameid, roomLiveViewModel.roomId)
            }
        }
    }

    /**
     * Inputs with no value are passed as defaults: seat full as false and roomId as 0.
     */
    private fun updateRoomGameState() {
        RoomGameSateMonitor.observe(
            roomLiveStartGameViewModel.roomGameStateLiveData.value,
            roomLiveViewModel.roomRoleType,
            roomLiveStartGameViewModel.isRoomSeatFullLiveData.value ?: false,
            roomLiveViewModel.roomId ?: 0L
        )
    }

    private fun updateStartGameUi(gameState: GameState?) {
        when (gameState) {
            GameState.MATCHING -> {
                roomChatService.sendMessage(getString(R.string.game_matching_danmu))
            }
            else -> {
                if (gameState == GameState.MATCH_CANCEL) {
                    roomChatService.sendMessage(getString(R.string.cancel_match_success))
                } else if (gameState == GameState.MATCH_NO_AI) {
                    // The fail dialog needs a Context, so it is skipped when the fragment is
                    // detached.
                    context?.apply {
                        showMatchFailDialog(this, object: ICommonDialogClickListener {
                            // The right button, labelled invite friend, opens the share dialog;
                            // the left button only closes.
                            override fun onRightClick(view: View) {
                                showShareDialog()
                            }

                            override fun onLeftClick(view: View) {

                            }
                        })
                    }
                }

                // Any state other than MATCHING resets count, including null, MATCH_CANCEL and
                // MATCH_NO_AI after their own handling runs.
                count = 0
            }
        }
    }

    private fun showMatchFailDialog(context: Context, callback: ICommonDialogClickListener) {
        // Built through the RAFT-provided dialog service as CommonType3.
        val wrapper = RAFT.get(IDialogService::class.java).createCommonDialog(context, (ICommonDialogWrapperType.CommonType3))
        wrapper.setTitle(ResourceHelper.getString(R.string.game_match_fail_title))
            .setContent(ResourceHelper.getString(R.string.game_match_fail_tips))
            .setLeftBtName(ResourceHelper.getString(R.string.cancel))
            .setRightBtName(ResourceHelper.getString(R.string.invite_friend))
            .setCommonOnKeyListener(RoomLiveStreamFragmentShowMatchFailDialogClosure())
            .setDialogClickListener(RoomLiveStreamFragmentShowMatchFailDialogClosure2(wrapper, callback))
            .show()
    }
}
