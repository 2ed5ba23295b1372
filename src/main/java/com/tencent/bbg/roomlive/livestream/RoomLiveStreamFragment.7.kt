package com.tencent.bbg.roomlive.livestream

import android.os.Bundle
import android.view.View
import com.tencent.bbg.base.framework.fragment.BaseFragment
import com.tencent.bbg.logger.Logger
import com.tencent.bbg.redux.Injection
import com.tencent.bbg.room.R
import com.tencent.bbg.room.databinding.FragmentRoomLiveStreamLayoutBinding
import com.tencent.bbg.roomlive.model.RoomSeatModel
import com.tencent.bbg.roomlive.model.livestream.ShowGiftDialogAction
import com.tencent.bbg.roomlive.model.livestream.ShowModeGuideAction
import com.tencent.bbg.roomlive.model.livestream.UpdateNeedNewbieGuideAction
import com.tencent.bbg.roomlive.newbieguide.NewBieGuidePopWindow
import com.tencent.bbg.roomlive.player.LiveRoomUserInfoFragment
import com.tencent.bbg.ui_component.bottomsheet.CustomBottomSheetFragment
import com.tencent.bbg.utils.common.ToastHelper
import com.tencent.qqlive.modules.vb.threadservice.service.IVBThreadService
import com.tencent.raft.raftframework.RAFT
import com.tencent.trpcprotocol.bbg.game_hope.game_hope.AdultType
import com.tencent.trpcprotocol.bbg.game_hope.game_hope.IsRealNameType
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.ObsoleteCoroutinesApi
import kotlinx.coroutines.launch

// Dialog and guide handling of the fragment: showing invite, profile, game auth
// and gift dialogs, the newbie guide popups, and the real-name and adult checks.
// Members of this class declared elsewhere that this code uses:
//   constructor RoomLiveStreamFragment()
//   val roomChatService: IRoomChatService
//   val roomLiveViewModel: RoomLiveViewModel
//   private val roomLiveStartGameViewModel: RoomLiveStartGameModel
//   private val liveRoomDialogManager: LiveRoomDialogManager
//   private val modeDialogOnDismissListener: CustomBottomSheetFragment.OnDismissListener
//   private val mapDialogOnDismissListener: CustomBottomSheetFragment.OnDismissListener
//   private val newbieGuideOnDismissListener: PopupWindow.OnDismissListener
//   private val userInfoFragment: LiveRoomUserInfoFragment
//   private val invitePlayerFragment: InvitePlayerFragment
//   private val gameAuthFragment: GameAuthFragment
//   private val giftService: IGiftService
//   private fun getProfilePanelType(roomSeatModel: RoomSeatModel): LiveRoomUserInfoFragment.UserInfoPanelType
private const val TAG = "RoomLiveStreamFragment"

/**
 * 直播间-内流区域
 */
@ObsoleteCoroutinesApi
@ExperimentalCoroutinesApi
class RoomLiveStreamFragment : BaseFragment() {

    // viewBinding
    private lateinit var binding: FragmentRoomLiveStreamLayoutBinding

    companion object {
        /**
         * The bundle may be null, in which case the fragment has no arguments.
         */
        fun instance(bundle: Bundle?): RoomLiveStreamFragment {
            val fragment = RoomLiveStreamFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * 邀请玩家弹窗
     * @param roomSeatModel RoomSeatModel
     */
    private fun showInviteDialog(roomSeatModel: RoomSeatModel?) {
        // A null seat means there is no target to invite, so no dialog is opened.
        if (null === roomSeatModel) {
            return
        }
        invitePlayerFragment.setData(roomSeatModel)
        liveRoomDialogManager.switchFragment(childFragmentManager, invitePlayerFragment)
    }

    //接管用户信息弹窗
    private fun showProfileDialog(roomSeatModel: RoomSeatModel?) {
        if (null === roomSeatModel) {
            return
        }
        userInfoFragment.setPanelData(
            roomSeatModel,
            getProfilePanelType(roomSeatModel)
        )
        liveRoomDialogManager.switchFragment(childFragmentManager, userInfoFragment)
    }

    /**
     * This variant takes a uid with no seat model, so it always uses the Default panel type.
     */
    private fun showProfileDialog(uid: Long, onDismissListener: CustomBottomSheetFragment.OnDismissListener? = null) {
        userInfoFragment.setPanelData(
            uid,
            LiveRoomUserInfoFragment.UserInfoPanelType.Default
        )
        liveRoomDialogManager.switchFragment(
            childFragmentManager,
            userInfoFragment,
            onDismissListener = onDismissListener
        )
    }

    /**
     * 游戏授权弹窗
     */
    private fun showGameAuthDialog() {
        Logger.i(TAG,"showGameAuthDialog")
        gameAuthFragment.setData(
            roomLiveViewModel.userInfo
            , roomLiveStartGameViewModel.agreementUrl
            , roomLiveViewModel.gameInfo
        )
        liveRoomDialogManager.switchFragment(childFragmentManager, gameAuthFragment)
        // Set after switchFragment so the auth dialog stays non-cancelable. The user has to act on
        // it and cannot dismiss it by tapping outside or pressing back.
        liveRoomDialogManager.setCancelable(false)
    }

    /**
     * 检测实名和成年状态, 确认继续送礼还是toast提示
     */
    private fun checkRealNameStateAndShowGift() {
        // Resets the gift-dialog request flag first, so the same request is not handled again
        // while the async real-name check is still running.
        roomLiveViewModel.dispatchAction(ShowGiftDialogAction(false))
        Injection.workScope.launch {
            val resp = giftService.checkRealNameState()
            // A null response, or a null is_real_name, does not match FALSE, so the check falls
            // through to the adult check instead of showing the real-name toast.
            if (resp?.is_real_name?.value == IsRealNameType.IS_REAL_NAME_TYPE_FALSE.value) {
                ToastHelper.showToast(R.string.gift_not_real_name_tip)
                return@launch
            }
            // If the response or adult_type is null, or the value matches no branch, nothing
            // happens: no dialog and no toast.
            when (resp?.adult_type?.value) {
                AdultType.ADULT_TYPE_TRUE.value -> {
                    showGiftDialog()
                }
                AdultType.ADULT_TYPE_FALSE.value -> {
                    ToastHelper.showToast(R.string.gift_not_adult_tip)
                    // This writes the view from workScope. It is only safe to do on the main
                    // thread if that scope runs on the main dispatcher.
                    with(binding) {
                        roomLiveStreamGiftBtn.visibility = View.GONE
                    }
                }
                AdultType.ADULT_TYPE_UNKNOWN.value -> {
                    ToastHelper.showToast(R.string.gift_not_real_name_tip)
                }
            }
        }
    }

    private fun showGiftDialog() {
        // Moves to mainScope because this is called from the workScope coroutine and it touches
        // views and the fragment manager.
        Injection.mainScope.launch {
            // If no room info has arrived yet, the gift panel is silently skipped.
            roomLiveViewModel.liveUpdateRoomInfo?.let {
                giftService.showGiftFragment(
                    binding.roomLiveStreamGiftDanmu,
                    childFragmentManager,
                    roomChatService,
                    it
                )
            }
        }
    }

    // 显示地图的新手引导
    internal fun showNewBieMapGuide() {
        NewBieGuidePopWindow
            .createMapGuidePopWindow(requireContext(), binding.roomLiveStreamGameMap)
            .apply {
                // 关闭引导的监听
                setOnDismissListener(newbieGuideOnDismissListener)
                setOnClickListener {
                    //dismiss
                    setOnDismissListener(null)
                    dismiss()
                    // 更换地图
                    liveRoomDialogManager.switchFragment(
                        childFragmentManager,
                        "LIVE_ROOM_DIALOG_GAME_MAP",
                        onDismissListener = mapDialogOnDismissListener
                    )
                }
                show(binding.roomLiveStreamGameMap, binding.roomLiveStreamGameMapIcon)
            }
    }

    // 显示人数的新手引导
    private fun showNewBieModeGuide() {
        NewBieGuidePopWindow
            .createModeGuidePopWindow(requireContext(), binding.roomLiveStreamTeamModel)
            .apply {
                // 关闭引导的监听
                setOnDismissListener(newbieGuideOnDismissListener)
                setOnClickListener {
                    //dismiss
                    setOnDismissListener(null)
                    dismiss()
                    // 更换模式
                    liveRoomDialogManager.switchFragment(
                        childFragmentManager,
                        "LIVE_ROOM_DIALOG_GAME_MODE",
                        onDismissListener = modeDialogOnDismissListener
                    )
                }
                show(binding.roomLiveStreamTeamModel, binding.roomLiveStreamTeamModelIcon)
            }
    }

    internal fun showNewBieInviteGuide() {
        val seatView = binding.roomLiveStreamSeatPanel.getFirstEmptySeatView()
        if (seatView != null) {
            NewBieGuidePopWindow
                .createInviteGuidePopWindow(requireContext(), seatView)
                .apply {
                    setOnClickListener {
                        dismiss()
                    }
                    show(binding.roomLiveStreamSeatPanel, seatView)
                    // The invite guide closes itself after 3000 ms on the main thread, even if the
                    // user never taps it.
                    RAFT.get(IVBThreadService::class.java).execToMain({ dismiss() }, 3000)
                }
        }
        // The guide flow is marked finished even when there is no empty seat and no popup is
        // shown, so the guide is not offered again.
        notifyNewBieGuideEnd()
    }

    private fun notifyNewBieGuideEnd() {
        // Both flags are cleared so neither the newbie guide nor the mode guide is triggered
        // again.
        roomLiveViewModel.dispatchAction(UpdateNeedNewbieGuideAction(false))
        roomLiveViewModel.dispatchAction(ShowModeGuideAction(false))
    }
}
