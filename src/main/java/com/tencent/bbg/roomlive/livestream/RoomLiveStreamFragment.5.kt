package com.tencent.bbg.roomlive.livestream

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.tencent.bbg.api.JumpLiveRoomBean
import com.tencent.bbg.api.login.ILoginService
import com.tencent.bbg.base.framework.fragment.BaseFragment
import com.tencent.bbg.liveflow.GlobalLiveFlowBus
import com.tencent.bbg.liveflow.observeInMainImmediate
import com.tencent.bbg.logger.Logger
import com.tencent.bbg.push.model.TunnelMessage
import com.tencent.bbg.room.R.string
import com.tencent.bbg.room.databinding.FragmentRoomLiveStreamLayoutBinding
import com.tencent.bbg.roomlive.model.livestream.SendGuideShownAction
import com.tencent.bbg.roomlive.newbieguide.NewBieGuideDialogWrapper
import com.tencent.bbg.roomlive.util.LiveRoomDialogHelper
import com.tencent.bbg.utils.common.GsonUtils
import com.tencent.bbg.utils.common.ToastHelper
import com.tencent.bbg.utils.resource.ResourceHelper
import com.tencent.raft.raftframework.RAFT
import com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.GameMode
import com.tencent.trpcprotocol.bbg.room.room.RoomInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.ObsoleteCoroutinesApi
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

@ExperimentalCoroutinesApi
@ObsoleteCoroutinesApi
class RoomLiveStreamFragment : BaseFragment() {
    // View ViewBinding
    private lateinit var binding: FragmentRoomLiveStreamLayoutBinding

    private var hasInviteRegister = false
    private var isHandleInvite = false

    /**
     * 观察邀请反馈, 房主只接受反馈
     */
    private fun observeInviteFeedBackMessage() {
        val flow = GlobalLiveFlowBus.sharedFlowOf(false, TunnelMessage::class.java).filterNotNull()
        // flowOn(Unconfined) only affects the upstream filtering; the handler itself runs on the
        // main thread tied to this fragment's lifecycleScope.
        RoomLiveStreamFragmentObserveInviteFeedBackMessageInlinedFilterClosure(flow).flowOn(Dispatchers.Unconfined).observeInMainImmediate(lifecycleScope) { message ->
            Logger.i("RoomLiveStreamFragment", "INVITE: receive refuse push data ${message.msgData}")
            // Messages whose data does not parse as a JSON object are skipped silently.
            GsonUtils.json2JsonObject(message.msgData.toString())?.let { jsonObject ->
                // 房间
                val roomId = GsonUtils.optLong(jsonObject, "room_id", 0L)
                // 信息
                val desc = GsonUtils.optString(jsonObject, "desc")
                // Ignored until the view model knows the current room, and a room_id of 0
                // (missing) never matches.
                roomLiveViewModel.roomId?.let { curRoomId ->
                    if (roomId != 0L && roomId == curRoomId) {
                        Logger.i("RoomLiveStreamFragment", "INVITE: room: $curRoomId owner receive refuse msg")
                        // A refusal with an empty or blank desc is logged but shows no toast.
                        if (desc.isNotBlank()) {
                            ToastHelper.showToast(desc)
                        }
                    }
                }
            }
        }
    }

    /**
     * 观察邀请请求, 用户同意/拒绝
     */
    private fun observeInvitedMessage() {
        val flow = GlobalLiveFlowBus.sharedFlowOf(false, TunnelMessage::class.java).filterNotNull()
        RoomLiveStreamFragmentObserveInvitedMessageInlinedFilterClosure(flow).flowOn(Dispatchers.Unconfined).observeInMainImmediate(lifecycleScope) { message ->
            Logger.i("RoomLiveStreamFragment", "INVITE: receive send player push data ${message.msgData}")
            GsonUtils.json2JsonObject(message.msgData.toString())?.let { jsonObject ->
                // 房间
                val roomId = GsonUtils.optLong(jsonObject, "room_id", 0L)
                // 用户
                val userId = GsonUtils.optLong(jsonObject, "uid", 0L)
                // 信息
                val desc = GsonUtils.optString(jsonObject, "desc")
                // 邀请 id
                val inviteId = GsonUtils.optLong(jsonObject, "invite_id", 0L)
                val position = GsonUtils.optInt(jsonObject, "position", 0)

                // A user already playing is not offered an invite, whatever room or uid the
                // message carries.
                if (roomLiveViewModel.isPlayer) {
                    Logger.i("RoomLiveStreamFragment", "observeInvitedMessage isPlayer do not show inviteDialog")
                    return@observeInMainImmediate
                }
                val curRoomId = roomLiveViewModel.roomId
                val curUserId = RAFT.get(ILoginService::class.java).loginAccountWrapper.videoUserId
                // A zero id means the field was missing from the push or the user is not resolved,
                // so the message cannot be matched to this room and user and is dropped.
                if (roomId != 0L && curRoomId != null && curRoomId != 0L && userId != 0L && curUserId != 0L) {
                    if (roomId == curRoomId && curUserId == userId) {
                        Logger.i("RoomLiveStreamFragment", "INVITE: room:$curRoomId user:$curUserId receive invite msg")
                        // Only one invite dialog is shown at a time; the flag is set after the
                        // dialog is shown and cleared by its dismiss action.
                        if (isHandleInvite) {
                            Logger.i("RoomLiveStreamFragment", "INVITE: room:$curRoomId user:$curUserId has receive invite msg isHandleInvite")
                            return@observeInMainImmediate
                        }

                        val action = RoomLiveStreamFragmentObserveInvitedMessageActionClosure2x1x1(curRoomId, curUserId, this@RoomLiveStreamFragment, inviteId, position)

                        // With no attached context no dialog is shown and isHandleInvite stays
                        // false, so a later invite can still be shown.
                        context?.let {
                            LiveRoomDialogHelper.showCommonType5Dialog(
                                    context = it,
                                    content = desc,
                                    leftBtnText = ResourceHelper.getString(string.invite_action_disagree),
                                    rightBtnText = ResourceHelper.getString(string.invite_action_agree),
                                    confirmAction = action,
                                    dismissAction = { isHandleInvite = false }
                            )
                            isHandleInvite = true
                        }
                    }
                }
            }
        }
    }

    private fun addInviteObserver() {
        // Guards against collecting the same tunnel flow more than once, which would show
        // duplicate toasts or invite dialogs for a single message.
        if (hasInviteRegister) {
            return
        }
        // Owner and guest listen for different messages: the owner only gets refusal feedback,
        // everyone else only gets incoming invites.
        if (roomLiveViewModel.isRoomOwner) {
            Logger.i("RoomLiveStreamFragment", "INVITE: observeTunnelMessage: observeInviteFeedBack")
            observeInviteFeedBackMessage()
        } else {
            Logger.i("RoomLiveStreamFragment", "INVITE: observeTunnelMessage: observeInviteRequest")
            observeInvitedMessage()
        }
        hasInviteRegister = true
    }

    private fun observeRoomInfo() {
        // The first observer to see this state claims it by storing its hashCode in owner; any
        // other fragment instance seeing the same state object then ignores it, so only one
        // instance drives the views.
        roomLiveViewModel.getTargetState(RoomLiveStreamFragmentObserveRoomInfoClosure).observe(viewLifecycleOwner, { state ->
            if (state.owner == null) {
                state.owner = hashCode()
            } else if (state.owner != hashCode()) {
                return@observe
            }
            Logger.i("RoomLiveStreamFragment", " update roomAllInfo ${state.roomAllInfo}")
            initGameInfoView(state.roomAllInfo)

            roomLiveViewModel.cacheLiveRoomInfo()

            state.roomAllInfo?.let { roomAllInfo ->
                updateGameAllInfo(roomAllInfo)
                // Runs on every room info update, but hasInviteRegister makes the registration
                // happen once, with the role taken from the first update that carries roomAllInfo.
                addInviteObserver()
                checkAutoStartMatch()
                initPendant()
            }
        })

        roomLiveViewModel.getTargetState(RoomLiveStreamFragmentObserveRoomInfoClosure3).observe(viewLifecycleOwner, { state ->
            state.roomInfo?.let { roomInfo ->

                updateViewerCount(roomInfo.viewer_count ?: 0)
                roomInfo.status//房间status
                updateRoomInfo(roomInfo)
                updateGameState(roomInfo)
                gameRankUpMessageHandler.checkMessage()
            }
        })
    }

    private fun checkAutoStartMatch() {
        // Only an explicit true triggers; false or null leaves the match alone.
        roomLiveStartGameViewModel.isAutoStartMatch().takeIf {
            // 自动开始匹配
            it == true
        }?.let {
            Logger.i("RoomLiveStreamFragment", "autoStartMatch")
            prepareGame()
            // The flag is cleared right after starting so later room info updates do not start the
            // match again.
            roomLiveStartGameViewModel.setAutoStartMatch(false)
        }
    }

    private fun updateGiftEntry(roomInfo: RoomInfo) {
        // Launched in the view lifecycle scope, so the visibility update is cancelled if the view
        // is destroyed before the check returns.
        viewLifecycleOwner.lifecycleScope.launch {
            val isShowGiftEntry = giftService.isShowGiftEntry(roomLiveViewModel.isRoomOwner, isUserSetHide = false, roomInfo)
            if (isShowGiftEntry)
                binding.roomLiveStreamGiftBtn.visibility = View.VISIBLE
            else binding.roomLiveStreamGiftBtn.visibility = View.GONE
        }
    }

    private fun observeSeat() {
        roomLiveViewModel.getTargetState(RoomLiveStreamFragmentObserveSeatClosure).observe(viewLifecycleOwner, { state ->
            state.roomSeatModelList?.let {
                updateSeatPanel(it, GameMode.fromValue(roomLiveViewModel.gameMode))

                // The chat service gets only the seat positions, in the same order as the seat
                // list.
                roomChatService.updateSeatList(it.map { seat ->
                    seat.position
                }.toMutableList())

                Logger.i("RoomLiveStreamFragment", "seat is full:${isRoomSeatFull(it)}")
                // postValue is used, so observers receive the full/not-full value on a later
                // main-thread pass rather than immediately.
                roomLiveStartGameViewModel.isRoomSeatFullLiveData().postValue(isRoomSeatFull(it))
            }
        })
    }

    private fun observeNewbieGuideState() {
        roomLiveViewModel.getTargetState(RoomLiveStreamFragmentObserveNewbieGuideStateClosure).observe(viewLifecycleOwner, { state ->
            if (state.needShowNewbieGuide) {
                Logger.d("RoomLiveStreamFragment", "new player, show newbie guide")
                NewBieGuideDialogWrapper(
                        requireContext(),
                        roomLiveViewModel,
                        roomLiveStartGameViewModel,
                        viewLifecycleOwner
                ).showDialog()

                // SendGuideShownAction is sent only when the fragment was opened with a jump bean
                // carrying game info; uid and gameid must be non-null here or this throws.
                arguments?.getParcelable<JumpLiveRoomBean>("jump_live_room_model")?.gameInfo?.let {
                    roomLiveViewModel.dispatchAction(
                            SendGuideShownAction(
                                    uid = roomLiveViewModel.uid!!,
                                    gameId = it.gameid!!
                            )
                    )
                }
            }
        })
    }

}
