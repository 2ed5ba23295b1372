package com.tencent.bbg.roomlive.livestream

import android.annotation.SuppressLint
import android.view.View
import com.tencent.bbg.base.framework.fragment.BaseFragment
import com.tencent.bbg.base.framework.helper.ShareHelper
import com.tencent.bbg.base.framework.share.SharePanelView
import com.tencent.bbg.kt.gone
import com.tencent.bbg.kt.isVisible
import com.tencent.bbg.logger.Logger
import com.tencent.bbg.room.R
import com.tencent.bbg.room.databinding.FragmentRoomLiveStreamLayoutBinding
import com.tencent.bbg.roomlive.danmu.BbgKeyboardUtil
import com.tencent.bbg.roomlive.model.livestream.DanMuInputAction
import com.tencent.bbg.roomlive.rewardlist.AudienceListViewPagerFragment
import com.tencent.bbg.roomlive.util.LiveRoomDialogManager
import com.tencent.bbg.utils.common.ToastHelper
import com.tencent.bbg.utils.resource.ResourceHelper
import com.tencent.falco.utils.KeyboardUtil
import com.tencent.qqlive.module.videoreport.collect.EventCollector
import com.tencent.qqlive.modules.vb.share.export.VBShareType
import com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.BoolType
import com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.RoomType
import com.tencent.trpcprotocol.bbg.room.room.RoomAllInfo
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.ObsoleteCoroutinesApi

@ExperimentalCoroutinesApi
@ObsoleteCoroutinesApi
class RoomLiveStreamFragment : BaseFragment() {

    private lateinit var binding: FragmentRoomLiveStreamLayoutBinding

    private val shareResultListener: ShareResultListener

    private fun onHideKeyboardClick(v: View) {
        activity?.run {
            // Hides the keyboard only when it is actually shown.
            if (BbgKeyboardUtil.isKeyboardShown(this)) {
                KeyboardUtil.hideKeyboard(this)
            }
        }
        // Each click handler reports the click to EventCollector last, even when its action is
        // skipped.
        EventCollector.getInstance().onViewClicked(v)
    }

    private fun onNoopClick(v: View) {
        EventCollector.getInstance().onViewClicked(v)
    }

    private fun onGameListClick(v: View) {
        // Game list, mode and map dialogs only open for the room owner; clicks from others are
        // still reported.
        if (roomLiveViewModel.isRoomOwner()) {
            liveRoomDialogManager.switchFragment(childFragmentManager, "LIVE_ROOM_DIALOG_GAME_LIST")
        }
        EventCollector.getInstance().onViewClicked(v)
    }

    private fun onOnlinePeopleClick(v: View) {
        showOnlinePeopleListPanel()
        EventCollector.getInstance().onViewClicked(v)
    }

    private fun onGameModeClick(v: View) {
        if (roomLiveViewModel.isRoomOwner()) {
            liveRoomDialogManager.switchFragment(childFragmentManager, "LIVE_ROOM_DIALOG_GAME_MODE")
        }
        EventCollector.getInstance().onViewClicked(v)
    }

    private fun onGameMapClick(v: View) {
        if (roomLiveViewModel.isRoomOwner()) {
            liveRoomDialogManager.switchFragment(
                childFragmentManager,
                "LIVE_ROOM_DIALOG_GAME_MAP",
                dialogDismissListener = mapDialogOnDismissListener
            )
        }
        EventCollector.getInstance().onViewClicked(v)
    }

    private fun onGameRankClick(v: View) {
        showGameRankListFragment()
        EventCollector.getInstance().onViewClicked(v)
    }

    /**
     * The owner and players are asked to confirm before leaving, while anyone else exits right
     * away.
     */
    private fun onExitClick(v: View) {
        if (roomLiveViewModel.isRoomOwner()) {
            showAnchorExitDialog()
        } else if (roomLiveViewModel.isPlayer()) {
            showPlayerExitDialog()
        } else {
            exitRoom()
        }
        EventCollector.getInstance().onViewClicked(v)
    }

    private fun onShareClick(v: View) {
        showShareDialog()
        EventCollector.getInstance().onViewClicked(v)
    }

    private fun onSettingClick(v: View) {
        liveRoomDialogManager.switchFragment(childFragmentManager, "LIVE_ROOM_DIALOG_SETTING")
        EventCollector.getInstance().onViewClicked(v)
    }

    private fun onMicClick(v: View) {
        // The checked state is read after the toggle has already flipped it, so an unchecked
        // button means the user asked to mute.
        val muted = !binding.roomLiveStreamMicBtn.isChecked
        Logger.i("RoomLiveStreamFragment", "onMicClick mute = $muted")
        if (roomLiveViewModel.isMuteByAnchor()) {
            ToastHelper.showToast(R.string.mute_mic_by_anchor)
            // A mute imposed by the anchor overrides the user's toggle: the button is forced back
            // to unchecked and muteSelf is not called.
            binding.roomLiveStreamMicBtn.isChecked = false
        } else {
            roomLiveViewModel.muteSelf(muted)
        }
        EventCollector.getInstance().onViewClicked(v)
    }

    private fun onDanMuClick(v: View) {
        if (isDanMuEnabled()) {
            showChatInput()
        }
        EventCollector.getInstance().onViewClicked(v)
    }

    private fun onGameStartClick(v: View) {
        // Forwards the click to the start button so both entry points share a single start path.
        binding.roomLiveGameStartBtn.dispatchClick()
        EventCollector.getInstance().onViewClicked(v)
    }

    private fun onGiftClick(v: View) {
        checkRealNameStateAndShowGift()
        EventCollector.getInstance().onViewClicked(v)
    }

    private fun onPendantCloseClick(v: View) {
        binding.rommLivePendantLayout.visibility = View.GONE
        EventCollector.getInstance().onViewClicked(v)
    }


    private fun showChatInput() {
        // 检查是否可以弹出键盘
        if (!checkCanSendDanMu()) {
            ToastHelper.showToast(
                ResourceHelper.getString(R.string.home_owner_ban_send_dan_mu),
                3
            )
            return
        }
        danMuComponent.showKeyboard(requireContext())
    }

    private fun checkCanSendDanMu(): Boolean {
        // The room owner may always send danmu, whatever the barrage setting says.
        if (roomLiveViewModel.isRoomOwner()) {
            return true
        }
        val roomInfo = roomLiveViewModel.getLiveUpdateRoomInfo()
        // A null room info, or any value other than BOOL_TYPE_TRUE, allows sending; only an
        // explicit true from the room info blocks non-owners.
        return roomInfo?.disable_barrage != BoolType.BOOL_TYPE_TRUE
    }

    private fun showShareDialog() {
        ShareHelper.shareRoom(
            this.childFragmentManager,
            roomLiveViewModel.getGameInfo()?.gameid,
            roomLiveViewModel.getGameMode(),
            roomLiveViewModel.getRoomId(),
            SharePanelView.SharePanelConfig.Builder()
                .hasMoments(false)
                .hasQQZone(false)
                .hasWeibo(false)
                .build(),
            shareResultListener
        )
    }

    private fun updateShareBtnIcon(playAnim: Boolean) {
        // Only WeChat friend and QQ friend have their own animation; any other share type keeps
        // the animation already set.
        when (ShareHelper.queryShareType(roomLiveViewModel.getUid())) {
            VBShareType.WeChatFriend -> {
                binding.roomLiveStreamShare.setAnimation("live_room_wx_share_btn_anim.json")
            }
            VBShareType.QQFriend -> {
                binding.roomLiveStreamShare.setAnimation("live_room_qq_share_btn_anim.json")
            }
            else -> {}
        }
        // Playback is optional, so callers can swap the icon without starting the animation.
        if (playAnim) {
            binding.roomLiveStreamShare.playAnimation()
        }
    }

    private fun initGameInfoView(roomInfo: RoomAllInfo?) {
        val room = roomInfo?.room
        // Cloud dance rooms hide the whole mode and map group, and the role-based visibility below
        // is skipped.
        if (room?.type == RoomType.ROOM_TYPE_CLOUD_DANCE) {
            binding.groupGameModeAndMap.gone()
            return
        }
        // The owner sees the map and team-mode controls, while the other role sees only the game
        // mode layout; each branch sets all five views so no state is left over from the earlier
        // role.
        if (roomLiveViewModel.isRoomOwner()) {
            binding.roomLiveStreamGameModelLyt.visibility = View.GONE
            binding.roomLiveStreamGameMapIcon.visibility = View.VISIBLE
            binding.roomLiveStreamGameMap.visibility = View.VISIBLE
            binding.roomLiveStreamTeamModel.visibility = View.VISIBLE
            binding.roomLiveStreamTeamModelIcon.visibility = View.VISIBLE
        } else {
            binding.roomLiveStreamGameModelLyt.visibility = View.VISIBLE
            binding.roomLiveStreamGameMapIcon.visibility = View.GONE
            binding.roomLiveStreamGameMap.visibility = View.GONE
            binding.roomLiveStreamTeamModel.visibility = View.GONE
            binding.roomLiveStreamTeamModelIcon.visibility = View.GONE
        }
    }

    private fun showMiniLiveManagerPanel() {
        liveRoomDialogManager.switchFragment(childFragmentManager, "LIVE_ROOM_DIALOG_MANAGE_PANEL")
    }


    private fun showOnlinePeopleListPanel() {
        val bundle = AudienceListViewPagerFragment.buildBundle(
            roomLiveViewModel.getRoomId() ?: 0L,
            if (binding.rewardRankListAvatarView.isVisible()) 0 else 1
        )

        val customBottomParams = LiveRoomDialogManager.CustomBottomParams(
            args = bundle,
            dialogType = 8
        )

        liveRoomDialogManager.switchFragment(childFragmentManager,
            "ONLINE_AUDIENCE_LIST",
            customBottomParams)
    }

    private fun addRootTreeObserver() {
        danMuComponent.addRootTreeObserver(requireActivity())
    }

    private fun removeRootTreeObserver() {
        danMuComponent.removeRootTreeObserver(requireActivity())
    }

    @SuppressLint("ServiceCast")
    private fun initObserver() {
        observeBackPress()
        observeScreenCapture()
        observeLiveStream()
        observeTunnelMessage()
        observeRoomInfo()
        observeSeat()
        observeMic()
        observeRoomCloseState()
        observeToast()
        observeRoomRole()
        observeDialog()
        observeGameData()
        observeAccuseBtnClickListener()
        observeDanMuMsg()
        observeAuthDialog()
        observeNewbieGuideState()
        observeModeGuideState()
        this.observeExitRoom()

        this.observeAppForeBack()

        observeRewardRankState()
        this.observeGitPanelState()
        this.observeDanMuInput()
        this.observeMultipleDeviceEnter()
    }

    private fun observeDanMuInput() {
        // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed.
        roomLiveViewModel.getTargetState(RoomLiveStreamFragmentObserveDanMuInputClosure).observe(viewLifecycleOwner) {
            if (it.showInput) {
                showChatInput()
                // Resets the input request right after handling it, so the same showInput state
                // does not reopen the keyboard when it is delivered again.
                roomLiveViewModel.dispatchAction(DanMuInputAction(false))
            }
        }
    }

    private fun observeGitPanelState() {
        // The gift panel opens only after the real-name check, which is the same path the gift
        // button uses.
        roomLiveViewModel.getTargetState(RoomLiveStreamFragmentObserveGitPanelStateClosure).observe(viewLifecycleOwner) {
            if (it.showGiftDialog) {
                checkRealNameStateAndShowGift()
            }
        }
    }
}
