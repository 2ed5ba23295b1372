/*
 * Runs a live-room chat panel: after a room is entered, it lets a logged-in, non-guest user type a
 * bullet comment and send it through the room's message service, and it shows incoming chat in a
 * ListView. Received messages of types 1, 2 and 3 are queued in mConstMessagesList, which is
 * capped at 100. A self-reposting UI runnable then moves one to three of them per tick into
 * ChatAdapter, trims the list at 120 rows and scrolls. onEnterRoomSuccess has to run first,
 * because it fetches the services the other methods use, and destroyCommon tears down the adapter
 * and ThreadCenter tasks.
 */
package com.tencent.bbg.minilive.debug.common.module

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import com.tencent.bbg.minilive.R
import com.tencent.bbg.minilive.debug.common.adapter.ChatAdapter
import com.tencent.falco.base.libapi.login.LoginServiceInterface
import com.tencent.falco.base.libapi.toast.ToastInterface
import com.tencent.falco.utils.ArraySetList
import com.tencent.falco.utils.ThreadCenter
import com.tencent.ilive.minicore.RoomSession
import com.tencent.ilive.minisdk.MiniSDK
import com.tencent.ilivesdk.messageservice_interface.MessageServiceInterface
import com.tencent.ilivesdk.messageservice_interface.model.MessageData
import com.tencent.ilivesdk.roomservice_interface.RoomServiceInterface
import com.tencent.ilivesdk.roomservice_interface.model.LiveRoomInfo
import com.tencent.ilivesdk.userinfoservice_interface.UserInfoServiceInterface
import com.tencent.ilivesdk.userinfoservice_interface.model.UserInfo
import com.tencent.qqlive.module.videoreport.collect.EventCollector
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.util.LinkedList
import kotlin.text.Charsets

open class BaseDanmakuModule(activity: Activity?, root: ViewGroup?) : ThreadCenter.HandlerKeyable {
    /**
     * Set from the constructor's activity and used as the input dialog's context; destroyCommon
     * sets it back to null.
     */
    private var mContext: Context? = null
    private var mBuilder: AlertDialog.Builder? = null

    private var mUserInfoServiceInterface: UserInfoServiceInterface? = null
    private var mLoginServiceInterface: LoginServiceInterface? = null
    private var mRoomServiceInterface: RoomServiceInterface? = null
    private val mToast: ToastInterface
    private val mBoard: TextView
    private val mDanmaku: Button
    private var mMessageServiceInterface: MessageServiceInterface? = null
    // 聊天消息刷新ListView
    private val mListView: ListView
    // 聊天消息数据源
    private val mChatAdapter: ChatAdapter?
    // 滞后面消息集合
    private lateinit var mConstMessagesList: LinkedList<MessageData>
    /**
     * True after a pass that only trimmed the adapter, so the next tick comes after 100 ms.
     */
    private var mIsMaxRefresh = false
    /**
     * True when the last pass scrolled to the newest row, so the next tick comes after 400 ms
     * instead of 690 ms.
     */
    private var mIsLastRefresh = false

    companion object {
        private const val TAG = "BaseDanmakuInfo"
    }

    /**
     * The message and room services come from the session, and the user-info and login services
     * come from MiniSDK; a null session leaves all of them unset.
     */
    fun onEnterRoomSuccess(roomSession: RoomSession?) {
        if (roomSession == null) {
            return
        }
        mMessageServiceInterface = roomSession.getService(MessageServiceInterface::class.java)
        mUserInfoServiceInterface = MiniSDK.getService(UserInfoServiceInterface::class.java)
        mLoginServiceInterface = MiniSDK.getService(LoginServiceInterface::class.java)
        mRoomServiceInterface = roomSession.getService(RoomServiceInterface::class.java)

        // The button, the notice board and the incoming-message listener are set up only when the
        // room service exists; without it the module stays idle.
        if (mRoomServiceInterface != null) {
            mDanmaku.setVisibility(View.VISIBLE)
            // A click with no login info or with a guest login shows a toast instead of the input
            // dialog, and each click is reported to EventCollector either way.
            mDanmaku.setOnClickListener(View.OnClickListener { v: View? ->
                if (mLoginServiceInterface?.loginInfo == null || mLoginServiceInterface != null && mLoginServiceInterface!!.isGuest) {
                    mToast.showToast("请先登录", 1)
                } else {
                    showInputDialog()
                }
                EventCollector.getInstance().onViewClicked(v)
            })
            val roomInfo = mRoomServiceInterface!!.liveInfo.roomInfo
            showBoard(roomInfo)
            registerListenerChatMessage()
        }
    }

    /**
     * Each click builds a new EditText and builder; confirming sends the typed text as it stands,
     * even when it is empty.
     */
    private fun showInputDialog() {
        val editText = EditText(mContext)
        mBuilder = AlertDialog.Builder(mContext)
            .setTitle("输入弹幕")
            .setView(editText)
            .setPositiveButton(
                "确定发送",
                DialogInterface.OnClickListener { dialog: DialogInterface?, which: Int ->
                    sendMessage(editText.text.toString())
                    dialog!!.dismiss()
                })
        val dialog = mBuilder!!.create()
        dialog?.show()
    }

    /**
     * Uses the cached self info when there is one. Otherwise it queries by the login uid, stores
     * the result as selfInfo so later sends skip the query, and then sends; a failed query only
     * toasts errMsg.
     */
    private fun sendMessage(inputText: String) {
        val userInfo = mUserInfoServiceInterface!!.selfInfo
        if (userInfo != null) {
            sendMessageToServer(inputText, userInfo)
            return
        }
        mUserInfoServiceInterface!!.queryUserInfo(mLoginServiceInterface!!.loginInfo.uid, object : UserInfoServiceInterface.OnQueryUserInfoCallback {
            override fun onSuccess(userInfo: UserInfo) {
                mUserInfoServiceInterface!!.selfInfo = userInfo
                sendMessageToServer(inputText, userInfo)
            }

            override fun onFail(isTimeOut: Boolean, errCode: Int, errMsg: String) {
                mToast.showToast(errMsg)
            }
        })
    }

    /**
     * Main and sub room ids both come from the current room id, and message type 1 is one of the
     * types the receive listener keeps, so sent messages can appear in the list.
     */
    private fun sendMessageToServer(inputText: String, userInfo: UserInfo) {
        val data = MessageData()
        data.mMainRoomId = mRoomServiceInterface!!.liveInfo.roomInfo.roomId.toInt()
        data.mSubRoomId = mRoomServiceInterface!!.liveInfo.roomInfo.roomId.toInt()
        data.mMessageType = 1

        // Speaker ids come from the login info, and the display name and avatar come from the user
        // info.
        data.mSpeakerInfo.mSpeakId = mLoginServiceInterface!!.loginInfo.uid
        data.mSpeakerInfo.mBusinessUid = mLoginServiceInterface!!.loginInfo.businessUid
        data.mSpeakerInfo.mSpeakerName = userInfo.nick
        data.mSpeakerInfo.mLogo = userInfo.headUrl

        val msgElement = data.MsgElement()
        msgElement.mElementType = 1
        val textElement = data.TextElement()
        msgElement.mTextMsg = textElement
        try {
            // The text is encoded as UTF-16LE bytes and the bytes are read back as UTF-16LE. That is
            // the exact string stored in mTextStr.
            val encode = inputText.toByteArray(Charset.forName("utf-16LE"))
            textElement.mTextStr = String(encode, Charset.forName("utf-16LE"))
            data.msgContent.mMsgElements.add(msgElement)
            // Without a message service the message is not sent and no toast is shown.
            if (mMessageServiceInterface != null) {
                mMessageServiceInterface!!.sendMessage(data, object : MessageServiceInterface.OnSendMessageCallback {
                    override fun onSuccess(isLocal: Boolean) {
                        mToast.showToast("发送成功", 2)
                    }

                    override fun onFail(errCode: Int, errMsg: String) {
                        mToast.showToast("发送失败", 1)
                    }
                })
            }
        } catch (e: UnsupportedEncodingException) {
            Log.e(TAG, "e = $e")
        }
    }

    private fun registerListenerChatMessage() {
        if (mMessageServiceInterface != null) {
            mMessageServiceInterface!!.addReceiveMessageListener(mReceiveMessageListener)
        }
    }

    /**
     * startRefreshList runs before the batch is queued, so it sees an empty queue only when the
     * drain loop has stopped. After each add, a size above 100 drops the oldest entry, so 100
     * queued plus one kept message gives 101, then 100 again.
     */
    private val mReceiveMessageListener = MessageServiceInterface.ReceiveMessageListener { message: List<MessageData?>? ->
        startRefreshList()
        // 过滤掉不需要显示的消息类型
        for (messageData in message!!) {
            if (messageData!!.mMessageType == 3 || messageData.mMessageType == 1 || messageData.mMessageType == 2) {
                mConstMessagesList.add(messageData)
            }
            if (mConstMessagesList.size > 100) {
                mConstMessagesList.removeFirst()
            }
        }
    }

    /**
     * 将聊天消息通过滑动添加到数据源
     */
    private val mSmoothDuration = 680
    /**
     * Each tick moves messages to the list and reposts itself while the queue is non-empty. The
     * delay is 100 ms after a trim-only pass, 400 ms after scrolling to the newest row, and
     * otherwise 690 ms, which lets the 680 ms smooth scroll finish first.
     */
    private val mRefreshMessageRunnable: Runnable = object : Runnable {
        override fun run() {
            refreshDisplayMessageList()
            if (mConstMessagesList.size > 0) {
                ThreadCenter.postUITask(this, if (mIsMaxRefresh) 100L else if (mIsLastRefresh) 400L else (mSmoothDuration + 10).toLong())
            }
        }
    }

    /**
     * A non-empty queue means the runnable is already reposting itself, so the loop is started
     * only from empty. Removing the runnable first keeps a second copy from being queued, and the
     * 300 ms wait lets a burst collect.
     */
    private fun startRefreshList() {
        if (mConstMessagesList.size == 0) {
            ThreadCenter.removeRunnable(mRefreshMessageRunnable)
            // 推迟刷新
            ThreadCenter.postUITask(mRefreshMessageRunnable, 300L)
        }
    }

    private fun refreshDisplayMessageList() {
        mIsMaxRefresh = false
        if (mChatAdapter == null) {
            return
        }
        if (mConstMessagesList.size == 0) {
            return
        }
        // The first displayed message hides the room notice board.
        mBoard.setVisibility(View.GONE)
        // 最终要刷出来的
        val tempList = ArraySetList<MessageData>()
        // At 120 or more rows this pass only calls removeFirstMessage(30) and returns; the 100 ms
        // tick that follows does the fetching.
        if (mChatAdapter.getCount() >= 120) {
            mChatAdapter.removeFirstMessage(30)
            mIsMaxRefresh = true
            return
        } else {
            mIsMaxRefresh = false
        }
        // 根据积压消息数量决定本次取出的条数
        var fetchNum = 1
        // The queue holds at least one message here, and fetchNum never exceeds its size: 30 or
        // more gives 3, 10 to 29 gives 2 and 1 to 9 gives 1, so pollFirst never meets an empty
        // queue. For example, with 12 queued, 2 are taken and 10 remain.
        if (mConstMessagesList.size >= 30) {
            fetchNum = 3
        } else if (mConstMessagesList.size >= 10) {
            fetchNum = 2
        }
        var index = 0
        while (index < fetchNum) {
            index++
            tempList.add(mConstMessagesList.pollFirst())
        }
        // 添加到数据源
        mChatAdapter.addMessages(tempList)
        // Read after the new rows are added and compared against the new last index.
        val last = mListView.lastVisiblePosition
        mIsLastRefresh = false
        val i = mChatAdapter.getCount() - 1
        if (last < i) {
            // 上翻的时候不焦点到末尾
            mListView.smoothScrollToPositionFromTop(last + fetchNum, 0, mSmoothDuration)
        } else {
            mListView.smoothScrollToPosition(i)
            // 如果连续的消息则需要比当前刷新间隔刷新的更快
            mIsLastRefresh = true
        }
    }

    /**
     * The notice is set only when it is non-empty; otherwise the board keeps its layout text.
     */
    private fun showBoard(liveRoomInfo: LiveRoomInfo) {
        val content = liveRoomInfo.enterRoomSystemNotice
        if (!TextUtils.isEmpty(content)) {
            mBoard.setText(content)
        }
    }

    fun onEnterFailed() {}
    /**
     * Calls unInit on the adapter, clears ThreadCenter work keyed to this module and drops the
     * context.
     */
    fun destroyCommon() {
        if (mChatAdapter != null) {
            mChatAdapter.unInit()
        }
        ThreadCenter.clear(this)
        mContext = null
    }

    /**
     * root must not be null or the !! throws. The queue is created here, before onEnterRoomSuccess
     * can register the listener that fills it.
     */
    init {
        mBoard = root!!.findViewById(R.id.board)
        mDanmaku = root.findViewById(R.id.danmaku)
        // 消息模块 ListView + adapter
        mListView = root.findViewById(R.id.chat_msg_list)
        mChatAdapter = ChatAdapter(activity)
        mListView.adapter = mChatAdapter
        mConstMessagesList = LinkedList()
        this.mContext = activity
        mToast = MiniSDK.getService(ToastInterface::class.java) as ToastInterface
    }
}
