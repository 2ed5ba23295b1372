/*
 * Drives the audience side of a multi-seat chat room. On entering a room it fetches the audience
 * chat case from the session, gives it the anchor's video container and subscribes for chat-room
 * updates; destroy removes that subscription. Seat clicks arrive in onSeatItemClick. A tap on the
 * viewer's own seat opens an operate dialog, and a tap on an empty seat opens an apply dialog.
 * Both dialogs call back into the live case through anonymous adapters, and the outcomes of those
 * calls are only logged.
 */
package com.tencent.bbg.minilive.debug.audience.module.chatroom

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.fragment.app.FragmentActivity

import com.tencent.bbg.minilive.R
import com.tencent.bbg.minilive.debug.audience.OnEnterRoomListener
import com.tencent.bbg.minilive.debug.common.module.chatroom.BaseChatRoomModule
import com.tencent.bbg.minilive.debug.common.module.chatroom.SeatOperateDialog
import com.tencent.falco.base.libapi.ServiceBaseInterface
import com.tencent.falco.base.libapi.log.LiveLogger
import com.tencent.falco.base.libapi.login.LoginServiceInterface
import com.tencent.ilive.minicore.RoomSession
import com.tencent.ilivesdk.chatroombizserviceinterface.AudienceSeatInfo
import com.tencent.ilivesdk.chatroombizserviceinterface.CommonChatCallback
import com.tencent.minisdk.chatroomcaseinterface.IChatRoomAudienceLiveCase

/**
 * <p> 连麦直播观众端模块
</p> *
 */
internal class AudienceChatRoomModule(context: Context?,root:ViewGroup) : BaseChatRoomModule(context, root),OnEnterRoomListener {
    /**
     * This stays null until onEnterSuccess. Later seat actions dereference it with !!, so they
     * assume the room was entered first.
     */
    internal var chatRoomAudienceLiveCase:IChatRoomAudienceLiveCase?=null
    /**
     * Holds the single operate dialog currently shown; each call to showSeatOperateDialog replaces
     * it.
     */
    private var seatOperateDialog: SeatOperateDialog?=null

    /**
     * Resolved once at construction from the root view; the live case renders the anchor's video
     * into it.
     */
    private val anchorVideoContainer = root!!.findViewById<FrameLayout>(R.id.anchor_video_view)

    override fun onEnterSuccess(roomSession: RoomSession?) {
        // Kept in the base-class field so later clicks can look up services, such as login, from
        // the same session.
        mRoomSession=roomSession
        this.chatRoomAudienceLiveCase = roomSession!!.getLiveCase(IChatRoomAudienceLiveCase::class.java)
        chatRoomAudienceLiveCase?.setVideoContainer(anchorVideoContainer)
        // Registers this module for chat-room updates; destroy removes the same listener.
        chatRoomAudienceLiveCase?.addChatRoomUpdateListener(this)
    }

    override fun destroy() {
        chatRoomAudienceLiveCase?.removeChatRoomUpdateListener(this)
    }

    override fun onSeatItemClick(seatInfo: AudienceSeatInfo?) {
        // A seat counts as occupied only if it has a chat user with a positive uid. A missing user
        // or a uid of 0 sends the click to the empty-seat branch.
        if (null != seatInfo!!.chatUser && seatInfo!!.chatUser!!.uid > 0) {
            val uid = seatInfo!!.chatUser!!.uid
            LiveLogger.d(TAG, "click chat user:" + uid!!)

            //观众点击连麦座位时显示操作弹框(如果点击的是自己，操作弹框跟点击自己的视频头像弹框一样)
            val service1: ServiceBaseInterface = mRoomSession!!.getService(LoginServiceInterface::class.java)!!
            // The logged-in viewer's uid is compared with the seat's uid. For example, seat uid
            // 1001 and login uid 1001 make isSelf true, while a seat held by anyone else produces
            // no action.
            val uid2: Long = (service1 as LoginServiceInterface).loginInfo.uid
            val isSelf: Boolean = seatInfo!!.chatUser!!.uid == uid2
            if (isSelf) {
                showSeatOperateDialog(seatInfo)
            }
        } else {
            //点击空闲座位，向主播发送申请连麦的消息
            val isInChatSeat = chatRoomAudienceLiveCase!!.isOnChatSeat
            // A viewer who is already on a seat cannot apply for another, so the click ends here.
            if (isInChatSeat) {
                LiveLogger.d(TAG, " current is in seat")
                return
            }
            val applyDialog = SeatApplyDialog()
            applyDialog.setSeatApplyAdapter(object : SeatApplyDialog.SeatApplyAdapter{
                override fun getSeatId(): Int {
                    // The seat id comes from the seatInfo captured by the closure and is narrowed
                    // to Int.
                    return seatInfo!!.seatId!!.toInt()
                }

                override fun onSeatApply(seatId: Long) {
                    if (!isRoomChatEnabled()) {
                        return
                    }
                    // The seatId parameter of this callback is not used; the id is read again from
                    // the captured seatInfo.
                    chatRoomAudienceLiveCase!!.applyJoinChatRoom(seatInfo!!.seatId!!.toInt(),object : CommonChatCallback {
                        override fun onSuccess() {
                            LiveLogger.d(TAG, "apply enter chat success")
                        }

                        override fun onFail(code: Int, errorMsg: String) {
                            LiveLogger.d(TAG, "apply enter chat fail code:" + code + " error msg:" + errorMsg)
                        }
                    })
                }
            })
            // mContext must be a FragmentActivity, because the dialog is shown through its support
            // fragment manager.
            applyDialog.show((mContext as FragmentActivity?)!!.supportFragmentManager, "seatApplyDialog")
        }
    }

    private fun showSeatOperateDialog(seatInfo: AudienceSeatInfo?) {
        LiveLogger.d(TAG, "showSeatOperateDialog")
        // Dismissing first keeps at most one operate dialog open when the viewer taps their own
        // seat repeatedly.
        dismissSeatOperateDialog()

        seatOperateDialog = SeatOperateDialog()
        seatOperateDialog!!.setSeatOperateAdapter(object:SeatOperateDialog.SeatDialogAdapter{
            override fun getUserName(): String? {
                return seatInfo!!.chatUser!!.nickname
            }

            override fun isMute(): Boolean {
                // Any voiceState other than 0 is reported as muted.
                return seatInfo!!.voiceState != 0
            }

            override fun operateMute(mute: Boolean) {
                // The mute change goes through the live case; this code does not refresh the
                // dialog and only logs the result.
                chatRoomAudienceLiveCase!!.requestMute(mute, object : CommonChatCallback {
                    override fun onSuccess() {
                        LiveLogger.d(TAG, "request mute success")
                    }

                    override fun onFail(code: Int, errorMsg: String) {
                        LiveLogger.d(TAG, "request mute fail code:$code, erroMsg:$errorMsg")
                    }
                })
            }

            override fun disconnect() {
                // Removes the current viewer from the chat seat through the live case.
                chatRoomAudienceLiveCase!!.exitChat(object : CommonChatCallback {
                    override fun onSuccess() {
                        LiveLogger.d(TAG, "exit chat success")
                    }

                    override fun onFail(code: Int, errorMsg: String) {
                        LiveLogger.d(TAG, "exit chat fail code:$code errorMsg:$errorMsg")
                    }
                })
            }
            override fun showUserInfo() {
            }

        })
        seatOperateDialog!!.show((mContext as FragmentActivity?)!!.supportFragmentManager, "seatOperateDialog")
    }

    private fun dismissSeatOperateDialog() {
        if (seatOperateDialog != null) {
            // Dismissing while tolerating state loss lets this run even after the activity has
            // saved its state.
            seatOperateDialog!!.dismissAllowingStateLoss()
            seatOperateDialog = null
        }
    }

    override fun hideView() {

    }

    /**
     * Tells the base module that this is the audience side, not the anchor.
     */
    override fun isAnchor(): Boolean {
        return  false
    }

    override fun onAdminHandle(isAdmin: Boolean) {

    }

    override fun onEnterRoomFailed() {

    }

    override fun updateSeatVolumeInfo(userId: String?, isMute: Boolean, volume: Long) {

    }

    // 是否开启连麦功能
    internal fun isRoomChatEnabled(): Boolean {
        return false
    }

    override fun updateGlobalMute(isGlobalMute: Boolean) {

    }

    companion object {
        internal const val TAG = "AudienceChatRoomModule"
    }

}
