package com.tencent.bbg.roomlive.livestream

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import com.tencent.bbg.api.IRoomProvide
import com.tencent.bbg.api.JumpLiveRoomBean
import com.tencent.bbg.base.framework.fragment.BaseFragment
import com.tencent.bbg.logger.Logger
import com.tencent.bbg.quickvoice.QuickInput
import com.tencent.bbg.quickvoice.QuickVoiceManager
import com.tencent.bbg.room.R
import com.tencent.bbg.room.databinding.FragmentRoomLiveStreamLayoutBinding
import com.tencent.bbg.roomlive.RoomPendantComponent
import com.tencent.bbg.roomlive.model.RoomSeatModel
import com.tencent.bbg.roomlive.model.ToastModel
import com.tencent.bbg.roomlive.model.livestream.RoomLiveStoreDataHelper
import com.tencent.bbg.roomlive.model.livestream.RoomLiveStreamInitAction
import com.tencent.bbg.roomlive.model.livestream.RoomRoleStates
import com.tencent.bbg.roomlive.model.livestream.RoomRoleType
import com.tencent.bbg.roomlive.player.LiveRoomUserInfoFragment
import com.tencent.bbg.roomlive.rank.RankUpPopWindow
import com.tencent.bbg.roomlive.video.RoomLiveVideoFragment
import com.tencent.bbg.utils.common.ToastHelper
import com.tencent.bbg.utils.resource.ResourceHelper
import com.tencent.qqlive.module.videoreport.PageParams
import com.tencent.qqlive.module.videoreport.VideoReport
import com.tencent.qqlive.module.videoreport.collect.EventCollector
import com.tencent.qqlive.modules.vb.threadservice.service.IVBThreadService
import com.tencent.raft.raftframework.RAFT
import com.tencent.trpcprotocol.bbg.quick_voice_svr.quick_voice_svr.VoiceScene
import com.tencent.trpcprotocol.bbg.room.room.BARRAGE_TYPE
import com.tencent.trpcprotocol.bbg.room.room.RoomAllInfo
import com.tencent.trpcprotocol.bbg.room.room.RoomInfo
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.ObsoleteCoroutinesApi

@ObsoleteCoroutinesApi
@ExperimentalCoroutinesApi
class RoomLiveStreamFragment : BaseFragment() {
    companion object {
        fun instance(bundle: Bundle?): RoomLiveStreamFragment {
            val fragment = RoomLiveStreamFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var binding: FragmentRoomLiveStreamLayoutBinding
    private lateinit var backPressedCallback: OnBackPressedCallback
    private var pendantComponent: RoomPendantComponent? = null

    private fun initChatView(roomInfo: RoomInfo) {
        // Guard so a repeated updateGameAllInfo does not initialise the chat service twice; the
        // gift service below has no such guard and is re-initialised on every call.
        if (getRoomChatService().hasInit()) return
        getRoomChatService().init(
            binding.roomLiveStreamBarrageChat,
            roomInfo.live_info.room_id.toLong(),
            getRoomLiveViewModel().isRoomOwner(),
            RoomLiveStreamFragmentInitChatViewClosure(getRoomLiveViewModel())
        )
    }

    private fun initGiftService(roomInfo: RoomInfo) {
        getGiftService().init(
            roomInfo.live_info.room_id.toLong(),
            roomInfo.type.value,
            getRoomLiveViewModel().isRoomOwner(),
            binding.roomLiveStreamGiftDanmu,
            requireContext(),
            getRoomChatService()
        )
    }

    private fun updateDanMuData(roomAllInfo: RoomAllInfo) {
        val barrageList = ArrayList<QuickInput>()
        val voiceList = ArrayList<QuickInput>()
        // Each barrage starts with id 0 and -1 as its third value; quick barrages go to the danmu
        // list, and every other type goes to the quick-voice list.
        roomAllInfo.barrages.forEach {
            val quickInput = QuickInput(0, it.word, -1)
            if (it.type == BARRAGE_TYPE.BARRAGE_TYPE_QUICK_BARRAGE) { barrageList.add(quickInput) }
            else voiceList.add(quickInput)
        }
        // Preset quick-voice texts for the in-room scene are appended only for non-audience roles
        // outside cloud dance, after the room's own barrages.
        if (!getRoomLiveViewModel().isCloudDance() && !getRoomLiveViewModel().isAudience())
            voiceList.addAll(QuickVoiceManager.getQuickVoiceText(VoiceScene.SCENE_IN_ROOM))
        getDanMuComponent().updateDanMuData(barrageList)
        getQuickInteractComponent().updateDanMuData(voiceList)
    }

    private fun initLiveRoom() {
        // Reads the arguments Bundle under the key "jump_live_room_model"; a missing bean and one
        // failing isLegal() are handled the same way below.
        val jumpLiveRoomBean = arguments?.getParcelable<JumpLiveRoomBean>("jump_live_room_model")
        Logger.i("RoomLiveStreamFragment", "initLiveRoom JumpLiveRoomBean: $jumpLiveRoomBean")
        // On a missing or illegal bean, the activity is finished and a toast says the room has
        // dissolved; no init action is dispatched.
        if (jumpLiveRoomBean == null || !jumpLiveRoomBean.isLegal()) {
            finishActivity() //非法直播间，关闭页面
            ToastHelper.showToast(ResourceHelper.getString(R.string.room_live_has_dissolved))
            return
        }
        // Only when the bean is marked as a return to the room is readyGame() called, and it runs
        // before the init action is dispatched.
        if (jumpLiveRoomBean.isBackToRoom()) {
            RAFT.get(IRoomProvide::class.java).readyGame()
        }

        //初始化直播间流程
        getRoomLiveViewModel().dispatchAction(
            RoomLiveStreamInitAction(
                isFirstInit = true,
                jumpLiveRoomBean = jumpLiveRoomBean
            )
        )
    }

    private fun initAutoStartMatchData() {
        getRoomLiveStartGameViewModel()
            .setAutoStartMatch(arguments?.getBoolean("ROOM_START_MATCH"))
    }

    private fun initLiveRoomVideo() {
        // commitAllowingStateLoss lets the replace go through even after the state has been saved;
        // replace swaps out any fragment already in the container.
        childFragmentManager.beginTransaction()
            .replace(
                R.id.room_live_stream_anchor_lyt,
                RoomLiveVideoFragment.instance(arguments),
                "roomLiveVideoFragment"
            )
            .commitAllowingStateLoss()
    }

    private fun showGameRankUpPopWindow(rank_list_id: String, desc: String) {
        val rankView = binding.roomLiveStreamRank
        // No pop-up is shown while the rank view is hidden, since the window is anchored to it.
        if (rankView.visibility != View.VISIBLE) return

        val popWindow = RankUpPopWindow.createPopWindow(requireContext(), rankView)
        popWindow.setOnClickListener { view ->
            popWindow.dismiss()
            showGameRankListFragment(rank_list_id)
            EventCollector.getInstance().onViewClicked(view)
        }
        popWindow.show(rankView, desc)

        // Auto-dismiss after 5000 ms on the main thread; dismiss is also called on click, so this
        // may run after the window has already closed.
        RAFT.get(IVBThreadService::class.java).execToMain({
            popWindow.dismiss()
        }, 5000)
    }

    private fun getProfilePanelType(roomSeatModel: RoomSeatModel?): LiveRoomUserInfoFragment.UserInfoPanelType {
        val uid = roomSeatModel?.position?.player?.user?.uid
        val isRoomOwner = getRoomLiveViewModel().isRoomOwner()
        val isPlayer = getRoomLiveViewModel().isPlayer()
        val isSelf = getRoomLiveViewModel().isSelf(uid)
        // Order matters: the "himself" cases are checked first, so an owner viewing their own seat
        // gets OwnerHimself rather than PlayerToOwner. A null uid is passed on to isSelf as it is.
        return when {
            isRoomOwner && isSelf -> LiveRoomUserInfoFragment.UserInfoPanelType.OwnerHimself
            isPlayer && isSelf -> LiveRoomUserInfoFragment.UserInfoPanelType.PlayerHimself
            isRoomOwner -> LiveRoomUserInfoFragment.UserInfoPanelType.PlayerToOwner
            else -> LiveRoomUserInfoFragment.UserInfoPanelType.PlayerToSpectator
        }
    }

    private fun initDanMuComponent() {
        getDanMuComponent().initViewComponent(binding.roomLiveStreamChatInputLayout)
        getQuickInteractComponent().initViewComponent(binding.roomLiveQuickInteractionLayout)
    }

    private fun initPendant() {
        // Built only once per fragment instance; later calls do nothing even if the room info has
        // changed.
        if (pendantComponent == null) {
            pendantComponent = RoomPendantComponent(
                context,
                childFragmentManager,
                binding.rommLivePendantLayout
            )

            val roomId = getRoomLiveViewModel().getRoomInfo()?.live_info?.room_id?.toLong()

            // With no room info or room id yet, the component exists but no pendant view is
            // created, and the null check above keeps it from being retried.
            roomId?.run {
                pendantComponent?.createPendantView(
                    this,
                    getRewardRankViewModel().isRoomOwner(),
                    binding.roomLivePendant
                )
            }
        }
    }

    /**
     * Gift and chat are set up before the danmu and room updates; the chat service is given to the
     * gift service as a dependency.
     */
    private fun updateGameAllInfo(roomAllInfo: RoomAllInfo) {
        initGiftService(roomAllInfo.room)
        initChatView(roomAllInfo.room)
        updateDanMuData(roomAllInfo)
        updateRoomInfo(roomAllInfo.room)
        updateGameInfo(roomAllInfo.room, roomAllInfo.game_info)
        updateGiftEntry(roomAllInfo.room)
        updateGameRank(roomAllInfo.game_rank_list_info)

        checkGameStatus(roomAllInfo.room)

        // 设置视频上报主参数
        val roomLiveStoreData = getRoomLiveViewModel().store.curState
        val reportParams = RoomLiveStoreDataHelper.createPageReportParams(roomLiveStoreData)
        val params = PageParams(reportParams)
        VideoReport.setPageParams(binding.root, params)
        realSetReportPageId(binding.root)
    }

    private fun updateUi(roomRoleStates: RoomRoleStates) {
        // The back callback is enabled whenever role states arrive, whatever the role is.
        backPressedCallback.isEnabled = true
        when (roomRoleStates.roomRoleType) {
            RoomRoleType.ROOM_OWNER -> {
                binding.roomLiveStreamMicBtn.visibility = View.VISIBLE
                binding.roomLiveStreamMore.visibility = View.VISIBLE
                // Owners hide the gift button; the other roles leave its visibility as it was.
                binding.roomLiveStreamGiftBtn.visibility = View.GONE
            }
            RoomRoleType.PLAYER -> {
                binding.roomLiveStreamMicBtn.visibility = View.VISIBLE
                binding.roomLiveStreamMore.visibility = View.GONE
            }
            RoomRoleType.AUDIENCE -> {
                binding.roomLiveStreamMicBtn.visibility = View.GONE
                binding.roomLiveStreamMore.visibility = View.GONE
            }
            else -> {}
        }
    }

    fun showToast(toastModel: ToastModel) {
        ToastHelper.showToast(toastModel.msg, toastModel.type)
    }

}
