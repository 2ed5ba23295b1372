/*
 * Lets the user edit a live room's name. The field starts from the activity-scoped
 * RoomLiveViewModel, and a character-count tip and the finish button's background follow the text
 * as it changes. On finish, a changed name is sent to the server, and the fragment dismisses
 * itself through LiveRoomDialogManager. The keyboard is shown shortly after resume and hidden on
 * stop. A successful server check also stores the name locally under the user's id, and each
 * request that is sent ends with the view model refreshing room info.
 */
package com.tencent.bbg.roomlive.manage

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.tencent.bbg.api.login.ILoginService
import com.tencent.bbg.base.framework.helper.RoomNameHelper
import com.tencent.bbg.base.framework.model.AbstractPBRequest
import com.tencent.bbg.kt.setOnFilterClickListener
import com.tencent.bbg.logger.Logger
import com.tencent.bbg.redux.Injection
import com.tencent.bbg.report.ReportElement
import com.tencent.bbg.report.ReportHelper
import com.tencent.bbg.report.ReportModule
import com.tencent.bbg.room.databinding.FragmentRoomLiveInputLayoutBinding
import com.tencent.bbg.roomlive.danmu.BbgKeyboardUtil
import com.tencent.bbg.roomlive.model.RoomLiveViewModel
import com.tencent.bbg.roomlive.model.request.CheckRoomInfoRequest
import com.tencent.bbg.roomlive.util.LiveRoomDialogManager
import com.tencent.bbg.utils.common.ToastHelper
import com.tencent.bbg.utils.resource.ResourceHelper
import com.tencent.falco.utils.KeyboardUtil
import com.tencent.qqlive.module.videoreport.collect.EventCollector
import com.tencent.qqlive.module.videoreport.constants.ClickPolicy
import com.tencent.qqlive.module.videoreport.inject.fragment.AndroidXFragmentCollector
import com.tencent.qqlive.module.videoreport.inject.fragment.ReportAndroidXFragment
import com.tencent.raft.raftframework.RAFT
import com.tencent.trpcprotocol.bbg.blacklist.blacklist.CheckRoomInfoReq
import com.tencent.trpcprotocol.bbg.blacklist.blacklist.CheckRoomInfoRsp
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.ObsoleteCoroutinesApi
import kotlinx.coroutines.launch

@ExperimentalCoroutinesApi
@ObsoleteCoroutinesApi
class RoomLiveInputFragment : ReportAndroidXFragment() {

    private lateinit var binder: FragmentRoomLiveInputLayoutBinding
    /**
     * Activity-scoped, so roomName and roomInfo are the same instances that other fragments of the
     * host activity read and update.
     */
    private val roomLiveViewModel by activityViewModels<RoomLiveViewModel>()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Must be assigned here, because initView, setReport and initListener all read binder from
        // onViewCreated onward.
        binder = FragmentRoomLiveInputLayoutBinding.inflate(inflater)
        val root = binder.root
        AndroidXFragmentCollector.onAndroidXFragmentViewCreated(this, root)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The initial name is set before initListener adds the watcher, so setText does not fire
        // it; initView therefore sets the tip and button background itself.
        initView()
        setReport()
        initListener()
    }

    private fun setReport() {
        with(ReportHelper) {
            setModParams(binder.root, ReportModule.TypeIn())
            // The root reports no clicks automatically, so the finish button's click is reported
            // by hand in its listener.
            setElementClickPolicy(binder.root, ClickPolicy.REPORT_NONE)
            setElementIdWithParams(
                binder.roomLiveInputTextFinish, ReportElement.Button(
                    "complete", "name", 0
                )
            )
        }
    }

    private fun initView() {
        // A null roomName is treated as empty: the tip shows 0 and the button keeps the background
        // from the layout.
        val name = roomLiveViewModel.roomName ?: ""
        binder.roomLiveInputText.setText(name)
        binder.roomLiveInputText.isFocusable = true
        binder.roomLiveInputText.isFocusableInTouchMode = true
        binder.roomLiveInputText.requestFocus()
        binder.roomLiveInputTextTip.text = ResourceHelper.getString(
            com.tencent.bbg.room.R.string.room_live_setting_input_tip,
            name.length
        )
        if (name.isNotEmpty()) {
            binder.roomLiveInputTextFinish.background =
                ResourceHelper.getDrawable(com.tencent.bbg.room.R.drawable.bg_room_live_send_btn)
        }
    }

    private fun initListener() {
        binder.roomLiveInputText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // For example, typing "abc" sets the tip's count to 3 with the send background,
                // and clearing the field sets it to 0 with the not-input background.
                val textCount = s?.length ?: 0
                if (textCount == 0) {
                    binder.roomLiveInputTextFinish.background =
                        ResourceHelper.getDrawable(com.tencent.bbg.room.R.drawable.bg_room_live_send_not_input_btn)
                } else {
                    binder.roomLiveInputTextFinish.background =
                        ResourceHelper.getDrawable(com.tencent.bbg.room.R.drawable.bg_room_live_send_btn)
                }
                binder.roomLiveInputTextTip.text = ResourceHelper.getString(
                    com.tencent.bbg.room.R.string.room_live_setting_input_tip,
                    textCount
                )
            }

        })

        binder.roomLiveInputTextFinish.setOnFilterClickListener {
            val input = binder.roomLiveInputText.text?.toString()
            // Empty input only shows an error toast, and the dialog stays open.
            if (input.isNullOrEmpty()) {
                ToastHelper.showToast(
                    com.tencent.bbg.room.R.string.room_live_setting_room_name_error,
                    3
                )
            } else {
                val beforeText = roomLiveViewModel.roomName ?: ""
                // An unchanged name skips the server call but still closes the dialog.
                if (beforeText != input) {
                    updateServerText(input)
                }
                LiveRoomDialogManager.dismissSecondaryFragment(
                    requireActivity(),
                    "LIVE_ROOM_DIALOG_INPUT"
                )
            }
            // Reached on both branches, so every finish click is reported, including rejected
            // empty input.
            EventCollector.getInstance().onViewClicked(it)
        }

    }

    override fun onResume() {
        super.onResume()
        activity?.let {
            // Wait briefly before showing the keyboard so the input is ready
            Injection.mainHandler.postDelayed({
                if (!BbgKeyboardUtil.isKeyboardShown(it)) {
                    KeyboardUtil.showKeyboard(it, binder.roomLiveInputText)
                }
            }, INPUT_TEXT_DELAYED)
        }
    }

    override fun onStop() {
        super.onStop()
        activity?.let {
            // Hiding only when shown keeps the keyboard from staying up after the fragment is no
            // longer visible.
            if (BbgKeyboardUtil.isKeyboardShown(it)) {
                KeyboardUtil.hideKeyboard(it, binder.roomLiveInputText)
            }
        }
    }

    private fun updateServerText(
        text: String
    ) {
        // Runs on a background scope, so the result arrives after the dialog has usually been
        // dismissed; only the captured text and the view model are used.
        Injection.workScope.launch {
            // Without roomInfo, nothing is sent, no toast appears and no refresh happens.
            val data = roomLiveViewModel.roomInfo ?: return@launch
            val checkRoomInfoData = CheckRoomInfoRequest.CheckRoomInfoData(
                roomInfo = data,
                name = text
            )
            val request: AbstractPBRequest<CheckRoomInfoReq, CheckRoomInfoRsp> =
                CheckRoomInfoRequest(checkRoomInfoData)
            val result = request.loadDataSuspend()
            if (!result.isSuccess()) {
                // On failure the local cache is left untouched, so the stored name keeps its
                // previous value.
                Logger.i(TAG, " updateServiceData  " + result.asError().errorMsg)
                ToastHelper.showToast(ResourceHelper.getString(com.tencent.bbg.room.R.string.upload_room_name_error), 3)
            } else {
                ToastHelper.showToast(ResourceHelper.getString(com.tencent.bbg.room.R.string.upload_room_name_success), 2)
                // The name is cached locally only after the server accepts it.
                updateCacheText(text)
            }
            // Refreshes room info whether the request succeeded or failed.
            roomLiveViewModel.updateRoomInfoAction()
        }
    }

    private fun updateCacheText(store: String) {
        // videoUserId may be null when there is no account info, and it is passed on as it is.
        val uid =
            RAFT.get(ILoginService::class.java).getLoginAccountWrapper().accountInfo?.videoUserId
        RoomNameHelper.storeRoomName(uid, store)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        private const val TAG = "RoomLiveInputFragment"
        /**
         * In milliseconds, as used by postDelayed in onResume.
         */
        private const val INPUT_TEXT_DELAYED = 100L
    }

}
