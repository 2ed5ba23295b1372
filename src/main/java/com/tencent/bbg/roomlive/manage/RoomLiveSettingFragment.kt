/*
 * Shows the room owner's live-room settings (name, visibility, live broadcast, mute-all, barrage,
 * auto-invite) and sends each change to the server. Initial switch states are read once from the
 * activity-scoped RoomLiveViewModel, and the room name keeps following the model's state
 * afterwards. Each change goes through updateSettingData, which sends a CheckRoomInfoRequest on a
 * background scope and then asks the model to refresh room info. Most changes also post a chat
 * message through sendDanMuAction. The server update for the live state comes from screen-capture
 * events on the global flow bus, not from the live switch's own click handler.
 */
package com.tencent.bbg.roomlive.manage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.tencent.bbg.api.minilive.room.event.ScreenCaptureEvent
import com.tencent.bbg.base.framework.model.AbstractPBRequest
import com.tencent.bbg.kt.setOnFilterClickListener
import com.tencent.bbg.liveflow.GlobalLiveFlowBus
import com.tencent.bbg.liveflow.observeInMainImmediate
import com.tencent.bbg.logger.Logger
import com.tencent.bbg.redux.Injection
import com.tencent.bbg.report.ReportElement
import com.tencent.bbg.report.ReportHelper
import com.tencent.bbg.report.ReportModule
import com.tencent.bbg.room.R
import com.tencent.bbg.room.databinding.FragmentRoomLiveSettingLayoutBinding
import com.tencent.bbg.roomlive.model.RoomLiveViewModel
import com.tencent.bbg.roomlive.model.livestream.RoomDanMuAction
import com.tencent.bbg.roomlive.model.request.CheckRoomInfoRequest
import com.tencent.bbg.roomlive.util.LiveRoomDialogManager
import com.tencent.bbg.utils.common.ToastHelper
import com.tencent.bbg.utils.resource.ResourceHelper
import com.tencent.qqlive.module.videoreport.constants.ClickPolicy
import com.tencent.qqlive.module.videoreport.inject.fragment.ReportAndroidXFragment
import com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.BoolType
import com.tencent.trpcprotocol.bbg.blacklist.blacklist.CheckRoomInfoReq
import com.tencent.trpcprotocol.bbg.blacklist.blacklist.CheckRoomInfoRsp
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.ObsoleteCoroutinesApi
import kotlinx.coroutines.launch

@ExperimentalCoroutinesApi
@ObsoleteCoroutinesApi
class RoomLiveSettingFragment : ReportAndroidXFragment() {

    /**
     * Assigned in onCreateView. Every other method reads it, so none of them may run before the
     * view exists.
     */
    private lateinit var binding: FragmentRoomLiveSettingLayoutBinding
    /**
     * Scoped to the hosting activity, so this fragment reads and changes the same room state as
     * the activity's other screens.
     */
    private val roomLiveViewModel: RoomLiveViewModel by activityViewModels()

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?,
    ): View {
        // Inflated before setReport runs, because setReport tags views that live inside this
        // binding.
        binding = FragmentRoomLiveSettingLayoutBinding.inflate(inflater)
        setReport()
        return binding.root
    }

    private fun setReport() {
        ReportHelper.setModParams(
                binding.root, ReportModule.HalfPop("room_info")
        )
        // Turns off click reporting on the root only; the room name and cover entries and the two
        // switches below each get their own element id.
        ReportHelper.setElementClickPolicy(binding.root, ClickPolicy.REPORT_NONE)
        val roomLiveFragment =
                requireActivity().supportFragmentManager.findFragmentById(R.id.fragment_room_live_layout)
        // If the main room fragment is missing, only a log line is written and no logic parent is
        // set. If it is found, requireView throws when that fragment has no view yet.
        if (roomLiveFragment == null) {
            Logger.i(TAG, "can't get roomLiveFragment")
        } else {
            ReportHelper.setLogicParent(binding.root, roomLiveFragment.requireView())
        }
        ReportHelper.setElementIdWithParams(
                binding.roomLiveSettingRoomNameLyt,
                ReportElement.Button("room_name_entrance", "房间名称", 0)
        )
        ReportHelper.setElementIdWithParams(
                binding.roomLiveSettingCoverLyt,
                ReportElement.Button("room_cover_entrance", "房间封面", 1)
        )
        ReportHelper.setElementIdWithParams(
                binding.roomLiveSettingLive,
                ReportElement.Switch("live_stream", "直播", 0)
        )
        ReportHelper.setElementIdWithParams(
                binding.roomLiveSettingWheat,
                ReportElement.Switch("mute_all", "全员禁麦", 2)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView sets the switches before initListener attaches the checked-change listeners, so
        // filling in the initial values does not send any server requests or chat messages.
        initView()
        initModel()
        initObserver()
        initListener()
    }

    /**
     * 初始化Model
     * */
    @ExperimentalCoroutinesApi
    private fun initModel() {
        // Runs on every state the selector emits while the view lives. States with a null roomInfo
        // are skipped, so the name field keeps its last value.
        roomLiveViewModel.getTargetState(RealTimeUpdateStateSelector).observe(viewLifecycleOwner) {
            val roomInfo = it.roomInfo ?: return@observe
            binding.roomLiveSettingRoomName.setText(roomInfo.name)
        }
    }


    /**
     * 初始化View
     * */
    private fun initView() {
        // A null room name shows as an empty field.
        binding.roomLiveSettingRoomName.setText(roomLiveViewModel.roomName ?: "")
        val roomInfo = roomLiveViewModel.roomInfo
        Logger.i(TAG,""" initView  roomInfo$roomInfo""")
        // A null roomInfo leaves visibility, barrage and auto-invite unchecked, because null never
        // equals BOOL_TYPE_TRUE.
        binding.roomLiveSettingRoom.isChecked =
                roomInfo?.is_public == BoolType.BOOL_TYPE_TRUE
        binding.roomLiveSettingWheat.isChecked = roomLiveViewModel.isMuteAll()
        binding.roomLiveSettingDanmu.isChecked = roomInfo?.disable_barrage == BoolType.BOOL_TYPE_TRUE
        binding.roomLiveSettingAutoInvite.isChecked = roomInfo?.enable_auto_invite == BoolType.BOOL_TYPE_TRUE
    }

    /**
     * 初始化Observer
     * */
    private fun initObserver() {
        // Starts checked. Any event delivered afterwards corrects it through onScreenCaptureEvent,
        // which unchecks it unless the event is OnStarted.
        binding.roomLiveSettingLive.isChecked = true
        val flow = GlobalLiveFlowBus.stateFlowOf(true, ScreenCaptureEvent::class.java)
        PermissionAcceptFilteringFlow(flow).observeInMainImmediate(
                lifecycleScope,
                ScreenCaptureEventObserver(this),
        )
    }

    internal fun onScreenCaptureEvent(event: ScreenCaptureEvent) {
        Logger.d(TAG, "onScreenCaptureEvent: $event")
        // Only OnStarted counts as live; any other event type means not live.
        val isLive = event is ScreenCaptureEvent.OnStarted
        // Skips events that match the switch. For example, with the switch checked and an
        // OnStarted event, nothing is sent. With a different event, the switch unchecks, a
        // live=false update is sent and the private chat message is posted.
        if (binding.roomLiveSettingLive.isChecked == isLive) return
        binding.roomLiveSettingLive.isChecked = isLive
        updateSettingData(isLive, UP_DATA_SETTING_IS_LIVE)
        sendDanMuAction(ResourceHelper.getString(if (isLive) {
            R.string.home_owner_room_is_live_public
        } else {
            R.string.home_owner_room_is_live_private
        }))
    }

    /**
     * 初始化点击键
     * */
    private fun initListener() {
        binding.roomLiveSettingCoverLyt.setOnFilterClickListener {
            if (isRoomSettingEnabled())
                LiveRoomDialogManager.instance.switchFragment(
                        requireActivity().supportFragmentManager,
                        "LIVE_ROOM_DIALOG_COVER_SETTING"
                )
        }
        binding.roomLiveSettingRoomNameLyt.setOnFilterClickListener {
            if (isRoomSettingEnabled())
                LiveRoomDialogManager.instance.switchFragment(
                        requireActivity().supportFragmentManager,
                        "LIVE_ROOM_DIALOG_INPUT"
                )
        }
        binding.roomLiveSettingLive.setOnClickListener {
            // Flips the switch by hand and passes the new value to the model. This handler sends
            // no settings request itself; the live request is sent later by onScreenCaptureEvent.
            val public = !binding.roomLiveSettingLive.isChecked
            binding.roomLiveSettingLive.isChecked = public
            roomLiveViewModel.trySwitchPrivateMode(public)
        }
        // Fires on every later change to the checked state, user or programmatic, and each change
        // sends one request and one chat message.
        binding.roomLiveSettingRoom.setOnCheckedChangeListener { _, isChecked ->
            updateSettingData(isChecked, UP_DATA_SETTING_IS_PUBLIC)
            if (isChecked) {
                sendDanMuAction(ResourceHelper.getString(R.string.home_owner_room_is_public))
            } else {
                sendDanMuAction(ResourceHelper.getString(R.string.home_owner_room_is_private))
            }
        }
        // Applies mute-all through the model first, then stores the setting on the server.
        binding.roomLiveSettingWheat.setOnCheckedChangeListener { _, isChecked ->
            roomLiveViewModel.muteAll(isChecked)
            updateSettingData(isChecked, UP_DATA_SETTING_MUTE_ALL)
            if (isChecked) {
                sendDanMuAction(ResourceHelper.getString(R.string.home_owner_enable_mute_all))
            } else {
                sendDanMuAction(ResourceHelper.getString(R.string.home_owner_disable_mute_all))
            }
        }
        // Checked means barrage is disabled, which is why the checked branch posts the disable
        // message.
        binding.roomLiveSettingDanmu.setOnCheckedChangeListener { _, isChecked ->
            updateSettingData(isChecked, UP_DATA_SETTING_BARRAGE)
            if (isChecked) {
                sendDanMuAction(ResourceHelper.getString(R.string.home_owner_disable_barrage))
            } else {
                sendDanMuAction(ResourceHelper.getString(R.string.home_owner_enable_barrage))
            }
        }
        // Unlike the other switches, auto-invite posts no chat message.
        binding.roomLiveSettingAutoInvite.setOnCheckedChangeListener { _, isChecked ->
            updateSettingData(isChecked, UP_DATA_SETTING_AUTO_INVITE)
        }
    }

    private fun sendDanMuAction(msg: String) {
        roomLiveViewModel.dispatchAction(RoomDanMuAction(danMuMsg = msg))
    }

    /**
     * Builds a request that changes only the field selected by type, sends it, then refreshes room
     * info. The call returns at once because the work runs in Injection.workScope, not the
     * fragment's lifecycle scope.
     */
    private fun updateSettingData(setValue: Boolean, type: Int) {
        Logger.i(TAG," updateSettingData setValue:$setValue type:$type  roomInfo"+roomLiveViewModel.roomInfo)
        Injection.workScope.launch {
            // roomInfo is read when the coroutine runs, not when the switch changed. If it is null
            // by then, nothing is sent and no refresh happens.
            val roomInfo = roomLiveViewModel.roomInfo ?: return@launch
            // Type 2 with true, for example, gives CheckRoomInfoData(roomInfo, isLive = true). An
            // unknown type sends roomInfo with no field set.
            val requestData = when (type) {
                UP_DATA_SETTING_IS_PUBLIC -> {//是否公开
                    CheckRoomInfoRequest.CheckRoomInfoData(roomInfo = roomInfo, isPublic = setValue)
                }
                UP_DATA_SETTING_IS_LIVE -> {//是否开播
                    CheckRoomInfoRequest.CheckRoomInfoData(roomInfo = roomInfo, isLive = setValue)
                }
                UP_DATA_SETTING_BARRAGE -> {//弹幕
                    CheckRoomInfoRequest.CheckRoomInfoData(roomInfo = roomInfo, disableBarrage = setValue)
                }
                UP_DATA_SETTING_MUTE_ALL -> {//全员禁麦
                    CheckRoomInfoRequest.CheckRoomInfoData(roomInfo = roomInfo, muteAll = setValue)
                }
                UP_DATA_SETTING_AUTO_INVITE -> {//连麦自动邀请
                    CheckRoomInfoRequest.CheckRoomInfoData(roomInfo = roomInfo, autoInvite = setValue)
                }
                else -> {
                    CheckRoomInfoRequest.CheckRoomInfoData(roomInfo = roomInfo)
                }
            }
            Logger.i(TAG," updateSettingData requestData $requestData")
            val request: AbstractPBRequest<CheckRoomInfoReq, CheckRoomInfoRsp> = CheckRoomInfoRequest(requestData)
            val result = request.loadDataSuspend()
            // On failure, only a log line and a toast are produced; the switch keeps its new
            // state.
            if (!result.isSuccess()) {
                Logger.i(TAG," updateSettingData ${result.asError().errorMsg} ")
                ToastHelper.showToast(
                        ResourceHelper.getString(
                                R.string.upload_setting_data_error
                        ),
                        3
                )
            } else {
                Logger.i(TAG," updateSettingData success ${result.asSuccess().data} ")
            }
            // Runs after both success and failure, so the model reloads room info either way.
            roomLiveViewModel.updateRoomInfoAction()
        }
    }

    /**
     * 检查房间设置是否可用
     * */
    private fun isRoomSettingEnabled(): Boolean {
        return false
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        private const val TAG = "RoomLiveSettingFragment"
        /**
         * Type codes that tell updateSettingData which single field to change.
         */
        private const val UP_DATA_SETTING_IS_PUBLIC = 1//公开
        private const val UP_DATA_SETTING_IS_LIVE = 2//开播
        private const val UP_DATA_SETTING_BARRAGE = 3//全员弹幕
        private const val UP_DATA_SETTING_MUTE_ALL = 4 //全员禁麦
        private const val UP_DATA_SETTING_AUTO_INVITE = 5//连麦自动邀请
    }
}
