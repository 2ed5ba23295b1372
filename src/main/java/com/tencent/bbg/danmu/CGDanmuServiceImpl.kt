/*
 * Shows room chat as a scrolling list of text rows inside a container supplied by the caller. init
 * binds to the room session, then feeds two sources into the list: the session's message service,
 * whose MessageData is converted by transMessageToChatData, and a DanmuPushComponent, whose
 * callbacks build ChatMessageData directly. Both paths end in displayChatMessage, which turns
 * message types 1 (chat), 3 (room entry), 4 (system) and 11 (announcement) into one string,
 * appends it to DanmuAdapter and scrolls to the end. open and close only toggle the container's
 * visibility, and do nothing until init has run.
 */
package com.tencent.bbg.danmu

import android.annotation.SuppressLint
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tencent.bbg.api.cloudgame.ICGDanmuService
import com.tencent.bbg.api.minilive.danmu.SpeakInfo
import com.tencent.bbg.api.minilive.room.IRoomSessionService
import com.tencent.bbg.danmu.iInterface.model.ChatMessageData
import com.tencent.bbg.danmu.iInterface.model.UIChatUidInfo
import com.tencent.bbg.kt.dpToPx
import com.tencent.bbg.utils.common.ToastHelper
import com.tencent.bbg.utils.resource.ResourceHelper
import com.tencent.falco.base.libapi.channel.helper.MsgExtInfo
import com.tencent.falco.base.libapi.channel.helper.MsgSpeed
import com.tencent.ilive.minicore.RoomSession
import com.tencent.ilivesdk.messageservice_interface.MessageServiceInterface
import com.tencent.ilivesdk.messageservice_interface.model.MessageData
import com.tencent.qqlive.module.videoreport.collect.EventCollector
import com.tencent.raft.raftannotation.RServiceImpl
import com.tencent.raft.raftframework.RAFT
import java.io.UnsupportedEncodingException

@RServiceImpl(bindInterface = ICGDanmuService::class)
class CGDanmuServiceImpl : ICGDanmuService {
    /**
     * Guards init. The flag is never reset, so a second init call, even with another roomId, adds
     * no second layout and registers no more listeners.
     */
    private var isInit = false

    private var danmuPushComponent: DanmuPushComponent? = null

    private lateinit var roomSession: RoomSession
    private var messageServiceInterface: MessageServiceInterface? = null
    /**
     * Converts each incoming message and shows it. transMessageToChatData returns null for
     * messages that carry ext ids 14, 15 or 16, and continue skips those.
     */
    private val receiveMessageListener =
        MessageServiceInterface.ReceiveMessageListener { messageDatas ->
            // 在这里处理房间消息
            for (md in messageDatas) {
                val msg = transMessageToChatData(md) ?: continue
                this@CGDanmuServiceImpl.displayChatMessage(msg)
            }
        }

    /**
     * Shows the text the message service reports for a rejected message as a toast instead of
     * adding it to the list.
     */
    private val illegalMessageListener = MessageServiceInterface.IllegalMessageListener { msg: String ->
        ToastHelper.showToast(msg)
    }

    private val danmuAdapter: DanmuAdapter = DanmuAdapter()
    private var mFrameLayout: FrameLayout? = null
    private lateinit var mRecyclerView: RecyclerView

    override fun init(danmuContainer: FrameLayout, roomId: Long, isAnchor: Boolean) {
        if (isInit) {
            return
        }
        isInit = true
        // The session is looked up through RAFT by roomId and isAnchor. The message service and
        // the push component below both depend on it, so it must be set first.
        roomSession = RAFT.get(IRoomSessionService::class.java).getRoomSession(roomId, isAnchor)
        messageServiceInterface =
            roomSession.getService(MessageServiceInterface::class.java)
        // Routes the push component's system, chat and entry callbacks to the matching display
        // methods. AI voice messages are received but produce no row.
        danmuPushComponent = DanmuPushComponent(roomSession, object : DanmuPushComponent.MessageListener {
            override fun handleSystemMessage(msg: String?) {
                this@CGDanmuServiceImpl.displaySystemMsg(msg)
            }

            override fun handleNormalMsg(speakerInfo: SpeakInfo, msg: String?) {
                this@CGDanmuServiceImpl.displayNormalMsg(speakerInfo, msg)
            }

            override fun handleEnterRoomMsg(speakerInfo: SpeakInfo) {
                this@CGDanmuServiceImpl.displayEnterRoomMsg(speakerInfo)
            }

            override fun handleAIVoiceMessage(speakerInfo: SpeakInfo, msg: String?, voiceId: Int) {
            }
        })

        // 绘制弹幕UI
        val view = LayoutInflater.from(danmuContainer.context).inflate(R.layout.layout_danmu_cloud_game,
                danmuContainer, false)
        danmuContainer.addView(view)
        // Keeps the caller's container, not the inflated view. open and close therefore hide or
        // show every child of that container.
        mFrameLayout = danmuContainer

        // 弹幕列表的recycleView
        mRecyclerView = view.findViewById<RecyclerView>(R.id.danmu_recyclerview)
        mRecyclerView.setLayoutManager(
                LinearLayoutManager(danmuContainer.context))
        mRecyclerView.setAdapter(danmuAdapter)
        // Adds 5 dp below each row as spacing. The left and top offsets stay as the superclass
        // left them, and the right offset is forced to 0.
        val itemDecoration: RecyclerView.ItemDecoration =
            object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                        outRect: Rect, view: View,
                        parent: RecyclerView, state: RecyclerView.State
                ) {
                    super.getItemOffsets(outRect, view, parent, state)
                    outRect.left += 0
                    outRect.top += 0
                    outRect.bottom += mRecyclerView.dpToPx(5).toInt()
                    outRect.right = 0
                }
            }
        mRecyclerView.addItemDecoration(itemDecoration)

        // Runs after mRecyclerView is assigned, because displayChatMessage scrolls it as soon as a
        // message arrives.
        startListenChatMessage()
        // The room tips string is added once, as a type 11 row, each time init succeeds.
        showAnnouncementNotice()
    }


    override fun open() {
        mFrameLayout?.visibility = View.VISIBLE
    }

    override fun close() {
        mFrameLayout?.visibility = View.GONE
    }

    private fun startListenChatMessage() {
        messageServiceInterface?.apply {
            addReceiveMessageListener(receiveMessageListener)
            addIllegalMessageListener(illegalMessageListener)
        }
    }

    private fun displaySystemMsg(msg: String?) {
        // A null or empty system text adds no row.
        if (msg.isNullOrEmpty()) {
            return
        }
        displaySystemNotice("系统", msg)
    }

    private fun showAnnouncementNotice() {
        displayAnnouncementNotice(ResourceHelper.getString(R.string.gameroom_tips))
    }

    private fun displaySystemNotice(speakerName: String, strNotice: String) {
        val msg = ChatMessageData()
        // 系统消息
        msg.messageType = 4
        msg.speakerInfo.speakerName = speakerName
        msg.rawStrContent = strNotice
        val ext = MsgExtInfo()
        ext.msgSpeed = MsgSpeed.NON_CONST
        msg.mMsgExtInfo = ext
        displayChatMessage(msg)
    }

    private fun displayAnnouncementNotice(strNotice: String) {
        val msg = ChatMessageData()
        // 公告
        msg.messageType = 11
        msg.rawStrContent = strNotice
        val ext = MsgExtInfo()
        ext.msgSpeed = MsgSpeed.NON_CONST
        msg.mMsgExtInfo = ext
        displayChatMessage(msg)
    }

    private fun displayNormalMsg(speakerInfo: SpeakInfo, msg: String?) {
        // A null or empty chat text adds no row.
        if (msg.isNullOrEmpty()) {
            return
        }
        val msgInfo = ChatMessageData()
        // 普通聊天消息
        msgInfo.messageType = 1
        // Replaces the message's speaker object with a new one, so no earlier speaker fields carry
        // over.
        val speaker: ChatMessageData.SpeakerInfo = msgInfo.SpeakerInfo()
        msgInfo.speakerInfo = speaker
        val chatUidInfo = UIChatUidInfo(
                speakerInfo.uid.toString())
        speaker.speakId = chatUidInfo
        // Uses reference equality on the enum values, which matches the same constants that ==
        // would.
        speaker.isAnchor = speakerInfo.identity === SpeakInfo.Identity.ROOM_OWNER
        speaker.isPlayer = speakerInfo.identity === SpeakInfo.Identity.PLAYER
        speaker.speakerName = speakerInfo.speakerNick
        val element: ChatMessageData.MsgElement = msgInfo.MsgElement()
        // 文本元素
        element.elementType = 1
        val textMsg: ChatMessageData.TextElement = element.textMsg
        textMsg.strText = msg
        // The list holds exactly one text element. displayChatMessage reads only the first
        // element, so this one element is what is shown.
        msgInfo.msgContent.msgElements = ArrayList<ChatMessageData.MsgElement>()
        msgInfo.msgContent.msgElements.add(element)
        displayChatMessage(msgInfo)
    }

    private fun displayEnterRoomMsg(speakerInfo: SpeakInfo) {
        val msg = ChatMessageData()
        // 进房消息
        msg.messageType = 3
        val speaker: ChatMessageData.SpeakerInfo = msg.SpeakerInfo()
        msg.speakerInfo = speaker
        val chatUidInfo = UIChatUidInfo(
                speakerInfo.uid.toString())
        speaker.speakId = chatUidInfo
        speaker.speakerName = speakerInfo.speakerNick
        displayChatMessage(msg)
    }


    /**
     * Builds one display string per message. For example, a type 1 message from "Amy" with the
     * text "hi" becomes "Amy: hi". A null name or null text is printed as "null" by the template.
     * Types such as 12, or any other type, leave item null and add nothing. After appending, every
     * row is rebound, and the list scrolls to the last index; with 3 rows that index is 2.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun displayChatMessage(messageData: ChatMessageData?) {
        var item: String? = null
        if (messageData != null && messageData.messageType == 1) {
            val speakerName: String? = messageData.speakerInfo?.speakerName
            // Only the first element is read; a type-1 message whose element list is empty gives
            // a null content here.
            val content: String? = messageData.msgContent?.msgElements?.firstOrNull()?.textMsg?.strText
            item = "$speakerName: $content"
        } else if (messageData != null && messageData.messageType == 3) {
            // The name is a nullable String and plus is applied to it, so a missing name yields
            // "null" followed by the entry notice.
            item = messageData.speakerInfo?.speakerName + ResourceHelper.getString(R.string.audience_entry_notice)
        } else if (messageData != null && (messageData.messageType == 4 || messageData.messageType == 11)) {
            val rawStrContent: String? = messageData.rawStrContent
            item = rawStrContent
        }
        if (item != null) {
            danmuAdapter.addMsg(item)
            danmuAdapter.notifyDataSetChanged()
            mRecyclerView.scrollToPosition(danmuAdapter.itemCount - 1)
        }

    }

    /**
     * Copies the speaker fields for every message, then branches on mMessageType. Type 1 copies
     * text and image elements and the ext data; types 3 and 4 just set the type. Any other type is
     * returned with messageType left at the ChatMessageData default, and displayChatMessage shows
     * only types 1, 3, 4 and 11.
     */
    private fun transMessageToChatData(messageData: MessageData): ChatMessageData? {
        val msg = ChatMessageData()
        val speaker: ChatMessageData.SpeakerInfo = msg.SpeakerInfo()
        msg.speakerInfo = speaker
        val chatUidInfo = UIChatUidInfo(
                messageData.mSpeakerInfo.mSpeakId,
                messageData.mSpeakerInfo.mBusinessUid, messageData.mSpeakerInfo.mClientType)
        speaker.speakId = chatUidInfo
        speaker.speakerName = messageData.mSpeakerInfo.mSpeakerName
        speaker.logoUrl = messageData.mSpeakerInfo.mLogo
        speaker.clientType = messageData.mSpeakerInfo.mClientType
        msg.mMsgExtInfo = messageData.mMsgExtInfo
        when (messageData.mMessageType) {
            1 -> {
                msg.messageType = 1
                msg.messageId = messageData.mMessageId
                val message: ChatMessageData.MsgContent = msg.MsgContent()
                msg.msgContent = message
                message.msgElements = ArrayList<ChatMessageData.MsgElement>()
                message.extDatas = ArrayList<ChatMessageData.ExtData>()
                // Only element types 1 (text) and 2 (image) are kept, in their original order.
                // displayChatMessage still shows only the text of the first kept element.
                for (element in messageData.msgContent.mMsgElements) {
                    val messageElement: ChatMessageData.MsgElement = msg.MsgElement()
                    if (element.mElementType == 1) {
                        messageElement.elementType = 1
                        val textElement: ChatMessageData.TextElement = msg.TextElement()
                        messageElement.textMsg = textElement
                        // If reading the text throws UnsupportedEncodingException, the element is
                        // still added, with an empty string as its text.
                        try {
                            textElement.strText = element.mTextMsg.mTextStr
                        } catch (e: UnsupportedEncodingException) {
                            messageElement.textMsg.strText = ""
                        }
                    } else if (element.mElementType == 2) {
                        messageElement.elementType = 2
                        val imageElement: ChatMessageData.ImageElement = msg.ImageElement()
                        messageElement.imageMsg = imageElement
                        imageElement.imageUrl = element.mImageMsg.mImageUrl
                    } else {
                        // 其他类型的元素忽略
                        continue
                    }
                    message.msgElements.add(messageElement)
                }
                for (data in messageData.msgContent.mExtDatas) {
                    val extData: ChatMessageData.ExtData = msg.ExtData()
                    extData.id = data.mId
                    extData.value = data.mValue
                    message.extDatas.add(extData)
                    // Ext ids are checked in order, and the message is dropped on the first id of
                    // 14, 15 or 16. For example, ids [12, 15] set type 12 and then return null.
                    // Ids [12] alone give type 12, which is converted but not displayed.
                    if (extData.id == 12) {
                        msg.messageType = 12
                    } else if (extData.id == 15 || extData.id == 16 || extData.id == 14) {
                        // 带有这些扩展字段的消息不显示
                        msg.messageType = 2
                        return null
                    }
                }
            }

            // The speaker name copied above is what the entry notice shows.
            3 -> msg.messageType = 3
            4 -> {
                msg.rawStrContent = messageData.mRawTipStr
                msg.messageType = 4
                // The name is overwritten, but for type 4 only mRawTipStr reaches the list.
                speaker.speakerName = "系统消息"
            }
        }
        return msg
    }

    /**
     * Holds only the final strings. Entries are only appended, since the adapter has no removal
     * method.
     */
    class DanmuAdapter : RecyclerView.Adapter<DanmuAdapter.DanmuViewHolder>() {
        private val mData: ArrayList<String> = ArrayList()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):
                DanmuViewHolder {
            val itemView: View = LayoutInflater.from(parent.context).inflate(
                    R.layout.item_danmu_cloud_game, parent, false)
            return DanmuViewHolder(itemView)
        }

        override fun onBindViewHolder(holder: DanmuViewHolder, position: Int) {
            val msg = mData.get(position)
            holder.bind(msg)
            // Reports each bind to the event collector. Stable ids are not enabled, so getItemId
            // returns RecyclerView.NO_ID.
            EventCollector.getInstance().onRecyclerBindViewHolder(holder, position, getItemId(position))
        }

        override fun getItemCount(): Int {
            return mData.size
        }

        /**
         * Does not notify the adapter, so the caller must call a notify method, as
         * displayChatMessage does.
         */
        fun addMsg(msg: String) {
            mData.add(msg)
        }

        inner class DanmuViewHolder(itemView: View) :
                RecyclerView.ViewHolder(itemView) {
            /**
             * The cast throws if the view with id text in the item layout is not a TextView.
             */
            private val textView: TextView = itemView.findViewById<View>(R.id.text) as TextView

            fun bind(msg: String) {
                textView.text = msg
            }
        }
    }

    companion object {
        @Deprecated("")
        private const val TAG = "CGDanmuServiceImpl"
    }
}
