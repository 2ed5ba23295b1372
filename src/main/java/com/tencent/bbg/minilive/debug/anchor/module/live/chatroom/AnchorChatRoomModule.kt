/*
 * Drives the anchor-side chat-room controls of a debug live screen: one button plus four dialog
 * fragments created on demand. onAnchorEnterRoom stores the room session and fetches the chat-room
 * live case. After that, the button opens either the option dialog on its apply-list tab (room
 * running) or the start dialog, and seat taps open the invite tab or a per-seat operation dialog.
 * Each dialog's adapter or listener forwards user actions to chatRoomAnchorLiveCase, converting
 * SDK ChatUser records into ChatUIUser rows for the apply list. Those adapters dereference
 * chatRoomAnchorLiveCase and mRoomSession with !!, and every show casts mContext to
 * FragmentActivity, so both the entered room and an activity context are preconditions.
 */
package com.tencent.bbg.minilive.debug.anchor.module.live.chatroom

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.FragmentActivity
import com.tencent.bbg.minilive.R
import com.tencent.bbg.minilive.debug.anchor.OnAnchorEnterRoomListener
import com.tencent.bbg.minilive.debug.common.module.chatroom.BaseChatRoomModule
import com.tencent.bbg.minilive.debug.common.module.chatroom.SeatOperateDialog
import com.tencent.falco.base.libapi.imageloader.ImageLoaderInterface
import com.tencent.falco.base.libapi.log.LiveLogger
import com.tencent.falco.base.libapi.toast.ToastInterface
import com.tencent.ilive.dialog.DialogUtil
import com.tencent.ilive.minicore.RoomSession
import com.tencent.ilivesdk.chatroombizserviceinterface.AudienceSeatInfo
import com.tencent.ilivesdk.chatroombizserviceinterface.ChatUser
import com.tencent.ilivesdk.chatroombizserviceinterface.CommonChatCallback
import com.tencent.ilivesdk.chatroombizserviceinterface.RequestChatApplyListCallBack
import com.tencent.ilivesdk.chatroombizserviceinterface.SimpleCommonChatCallback
import com.tencent.minisdk.chatroomcaseinterface.IChatRoomAnchorLiveCase
import com.tencent.qqlive.module.videoreport.collect.EventCollector

/**
 * Registers itself with the live case as a chat-room update listener once a room is entered, so
 * room updates flow back into the inherited seat handling.
 */
class AnchorChatRoomModule(context: Context?, root: ViewGroup) : BaseChatRoomModule(context, root), OnAnchorEnterRoomListener {
    companion object {
        /**
         * Shared with KickUserCallback and MuteUserAudioCallback so their logs appear under this
         * module's tag.
         */
        internal val TAG = "AnchorChatRoomModule"
    }

    private val mChatRoomButton: Button = root.findViewById(R.id.chat_room_btn)
    /**
     * Null until onAnchorEnterRoom runs, and stays null if the session has no
     * IChatRoomAnchorLiveCase.
     */
    internal var chatRoomAnchorLiveCase: IChatRoomAnchorLiveCase? = null
    /**
     * Each dialog field holds the instance currently shown, or null after its dismiss method;
     * every show method dismisses and replaces it, so at most one of each kind exists.
     */
    private var chatRoomStartDialog: ChatRoomStartDialog? = null
    private var chatRoomAnchorOptionDialog: ChatRoomAnchorOptionDialog? = null
    private var chatRoomSettingDialog: ChatRoomSettingDialog? = null
    private var seatOperateDialog: SeatOperateDialog? = null

    init {
        mChatRoomButton.setOnClickListener(object : View.OnClickListener {

            override fun onClick(v: View) {
                var chatRoomLive = chatRoomAnchorLiveCase
                // Relies on onAnchorEnterRoom having set a live case; while chatRoomAnchorLiveCase
                // is null the click opens nothing.
                if (chatRoomLive == null) {
                    // The click is still reported to EventCollector before returning, so the tap
                    // is tracked on both paths.
                    EventCollector.getInstance().onViewClicked(v)
                    return
                }
                // A running room sends the anchor to the applicant list; otherwise they are
                // offered the start dialog.
                if (chatRoomLive.inChatRoom()) {
                    showAnchorOptionDialog(ChatRoomAnchorOptionDialog.OptionTabIndex.INDEX_TAB_APPLY_LIST)
                } else {
                    showStartChatRoomDialog()
                }
                EventCollector.getInstance().onViewClicked(v)
            }

        })
        
    }

    override fun destroy() {}

    override fun updateSeatVolumeInfo(userId: String?, isMute: Boolean, volume: Long) {}

    override fun hideView() {}

    override fun updateGlobalMute(isGlobalMute: Boolean) {}

    override fun isAnchor(): Boolean {
        return true
    }

    override fun onSeatItemClick(seatInfo: AudienceSeatInfo?) {
        // A seat with no info, no user or a non-positive uid counts as empty: uid 0 opens the
        // invite tab, while uid 12345 opens the seat operation dialog.
        if (seatInfo == null || seatInfo.chatUser == null || seatInfo.chatUser.uid <= 0) {
            showAnchorOptionDialog(ChatRoomAnchorOptionDialog.OptionTabIndex.INDEX_TAB_INVITE)
        } else {
            showSeatOperateDialog(seatInfo)
        }
    }

    override fun onAnchorEnterRoom(roomSession: RoomSession?) {
        // Stored first because the option dialog's adapter later fetches toast and image-loader
        // services from mRoomSession.
        mRoomSession = roomSession
        mChatRoomButton.visibility = View.VISIBLE
        // With a null session the safe call yields null, leaving the button visible but opening
        // nothing.
        chatRoomAnchorLiveCase = mRoomSession?.getLiveCase(IChatRoomAnchorLiveCase::class.java)
        if(chatRoomAnchorLiveCase != null){
            chatRoomAnchorLiveCase!!.addChatRoomUpdateListener(this)
        }
    }

    /**
     * Copies uid, avatar and nickname of each ChatUser into a new ChatUIUser in input order; null
     * input gives an empty list, never null.
     */
    internal fun convertChatUser(bizUsers: List<ChatUser>?): List<ChatUIUser> {
        val list = mutableListOf<ChatUIUser>()
        bizUsers?.let {
            bizUsers.forEach {
                val chatUIUser = ChatUIUser()
                chatUIUser.uid = it.uid
                chatUIUser.avatar = it.avatar
                chatUIUser.nickname = it.nickname
                list.add(chatUIUser)
            }
        }

        return list
    }

    fun showAnchorOptionDialog(tabIndex : ChatRoomAnchorOptionDialog.OptionTabIndex){
        // Dismissing first means a second tap replaces the old dialog instead of stacking another
        // on top.
        dismissAnchorOptionDialog()
        chatRoomAnchorOptionDialog = ChatRoomAnchorOptionDialog()
        chatRoomAnchorOptionDialog!!.setSelectTab(tabIndex)
        chatRoomAnchorOptionDialog!!.setAnchorOptionAdapter(object: ChatRoomAnchorOptionDialog.AnchorOptionDialogAdapter{
            override fun requestApplyList(pageNum: Int, startIndex: Int, callback: RequestApplyListCallback) {
                // The live case takes startIndex before pageNum, the reverse of this adapter
                // method's parameter order.
                chatRoomAnchorLiveCase!!.requestChatRoomApplyList(startIndex, pageNum, object : RequestChatApplyListCallBack{
                    override fun onSuccess( startIndex: Int, users: List<ChatUser>, isEnd: Boolean) {
                        // Converted users are passed on with the startIndex and isEnd that the
                        // live case reported for this page.
                        callback.onSuccess(convertChatUser(users), startIndex, isEnd)
                    }
                    override fun onFail(code: Int, errorMsg: String) {
                    }

                })
            }

            override fun getToast(): ToastInterface? {
                // Both services come from the room session, so the dialog may only call them after
                // a session has been stored.
                return mRoomSession!!.getService(ToastInterface::class.java)
            }

            override fun getImageLoader(): ImageLoaderInterface? {
                return mRoomSession!!.getService(ImageLoaderInterface::class.java)
            }

            override fun inviteUser(uid: Long) {
                chatRoomAnchorLiveCase!!.inviteUserJoinChatRoom(uid, object : SimpleCommonChatCallback() {
                    override fun onSuccess() {
                        super.onSuccess()
                        // The toast appears only on success, after the base
                        // SimpleCommonChatCallback handling has run.
                        getToast()!!.showToast("已发送连麦邀请，正在等对方回复", 2)
                    }
                })
            }

        })

        chatRoomAnchorOptionDialog!!.setAnchorOptionListener(object : ChatRoomAnchorOptionDialog.AnchorOptionListener{
            override fun onCloseChatRoomClick() {
                // Stopping the room and hiding the seat layout happen only when the dialog invokes
                // this lambda; the option dialog underneath is dismissed right away regardless.
                val dialog = DialogUtil.createDialog(mContext, "是否关闭聊天室？", "已连麦的嘉宾将会全部断开", "取消", "关闭", null,
                    { _, _ ->
                        chatRoomAnchorLiveCase!!.stopChatRoom()
                        setSeatLayoutVisible(false)
                    })
                dialog.show((mContext as FragmentActivity).supportFragmentManager, "CloseChatRoomDialog")
                dismissAnchorOptionDialog()
            }

            // The optional commonChatCallback is notified only of success; approve and refuse both
            // follow this pattern.
            override fun onAgreeApplyClick(uid: Long, commonChatCallback: CommonChatCallback?) {
                chatRoomAnchorLiveCase!!.approveUserJoinChatRoom(uid, object : SimpleCommonChatCallback() {
                    override fun onSuccess() {
                        commonChatCallback?.onSuccess()
                    }
                })
            }

            override fun onRefuseApplyClick(uid: Long, commonChatCallback: CommonChatCallback?) {
                chatRoomAnchorLiveCase!!.refuseUserJoinChatRoom(uid, object : SimpleCommonChatCallback() {
                    override fun onSuccess() {
                        commonChatCallback?.onSuccess()
                    }
                })
            }


            override fun onSettingClick() {
                // Closing the option dialog before opening settings keeps only one of the two on
                // screen.
                dismissAnchorOptionDialog()
                showSettingDialog()
            }
        })

        chatRoomAnchorOptionDialog!!.show((mContext as FragmentActivity).supportFragmentManager, "ChatRoomAnchorOptionDialog")
    }

    /**
     * dismissAllowingStateLoss avoids the state-loss exception if the activity has already saved
     * its state; clearing the field lets the next show start fresh.
     */
    private fun dismissAnchorOptionDialog() {
        chatRoomAnchorOptionDialog?.let {
            it.dismissAllowingStateLoss()
            chatRoomAnchorOptionDialog = null
        }
    }

    private fun showStartChatRoomDialog() {
        dismissStartChatRoomDialog()
        chatRoomStartDialog = ChatRoomStartDialog()
        chatRoomStartDialog!!.setOnStartClickListener(object : ChatRoomStartDialog.OnStartClickListener{
            override fun onStartClick() {
                // startChatRoom is called only when isChatRoomEnabled returns true; the start
                // dialog is dismissed in both cases.
                if ( isChatRoomEnabled() ){
                    chatRoomAnchorLiveCase!!.startChatRoom(1)
                }
                dismissStartChatRoomDialog()
            }

        })

        chatRoomStartDialog!!.show((mContext as FragmentActivity).supportFragmentManager, "ChatRoomStartDialog")
    }

    private fun dismissStartChatRoomDialog() {
        chatRoomStartDialog?.let {
            it.dismissAllowingStateLoss()
            chatRoomStartDialog = null
        }
    }

    private fun showSeatOperateDialog(seatInfo: AudienceSeatInfo){
        LiveLogger.d(TAG, "showSeatOperateDialog")
        dismissSeatOperateDialog()
        seatOperateDialog = SeatOperateDialog()
        // The adapter receives both the tapped seat and this module, giving seat actions access
        // back to the module.
        seatOperateDialog!!.setSeatOperateAdapter(AnchorSeatDialogAdapter(seatInfo, this))

        seatOperateDialog!!.show((mContext as FragmentActivity).supportFragmentManager, "seatOperateDialog")
    }

    private fun dismissSeatOperateDialog(){
        seatOperateDialog?.let {
            it.dismissAllowingStateLoss()
            seatOperateDialog = null
        }
    }

    private fun showSettingDialog() {
        dismissSettingDialog()
        chatRoomSettingDialog = ChatRoomSettingDialog()
        chatRoomSettingDialog!!.setChatRoomSettingAdapter(object : ChatRoomSettingDialog.ChatRoomSettingAdapter{
            override fun enterChatNeedVerify(): Boolean {
                // Read from the live case each time the dialog asks, so the dialog shows the
                // current verification flag.
                return chatRoomAnchorLiveCase!!.needVerifyWhenAudEnterChat();
            }

            override fun setEnterChatNeedVerify(needVerify: Boolean) {
                // The toggle is written straight through as the room's global config.
                chatRoomAnchorLiveCase!!.setChatRoomGlobalConfig(needVerify);
            }
        })
        chatRoomSettingDialog!!.show((mContext as FragmentActivity).supportFragmentManager, "ChatRoomSettingDialog")
    }

    private fun dismissSettingDialog() {
        chatRoomSettingDialog?.let {
            it.dismissAllowingStateLoss()
            chatRoomSettingDialog = null
        }
    }

    private fun isChatRoomEnabled():Boolean{
        return false
    }
    
}
