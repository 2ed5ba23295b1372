/*
 * Connects one live room's messaging services to an on-screen chat component. init resolves the
 * room session and its services, builds the chat component through an adapter, routes
 * push-component callbacks into the display methods and registers the message listeners. Incoming
 * messages flow through receiveMessageListener into transMessageToChatData, are displayed and then
 * reported; outgoing text and gifts get the sender's user info (cached or queried) and become
 * MessageData handed to the message service. The seat list from updateSeatList decides the anchor
 * and player flags of received messages. init must run before anything that reads roomSession;
 * pauseReceiveDanmu/resumeReceiveDanmu detach and reattach the listeners, and unInit tears
 * everything down.
 */
package com.tencent.bbg.danmu

import android.widget.FrameLayout

import androidx.annotation.Keep

import com.tencent.bbg.api.RoomDanmuNickAction
import com.tencent.bbg.api.RoomLiveStreamAction
import com.tencent.bbg.api.minilive.danmu.SpeakInfo
import com.tencent.bbg.api.minilive.room.IRoomChatService
import com.tencent.bbg.api.minilive.room.IRoomSessionService
import com.tencent.bbg.danmu.component.ChatComponentImpl
import com.tencent.bbg.danmu.iInterface.ChatComponentAdapter
import com.tencent.bbg.danmu.iInterface.model.ChatMessageData
import com.tencent.bbg.danmu.iInterface.model.OnClickChatItemListener
import com.tencent.bbg.danmu.iInterface.model.UIChatUidInfo
import com.tencent.bbg.logger.Logger
import com.tencent.bbg.utils.common.ToastHelper
import com.tencent.bbg.utils.resource.ResourceHelper
import com.tencent.falco.base.libapi.activitylife.ActivityLifeService
import com.tencent.falco.base.libapi.channel.ChannelInterface
import com.tencent.falco.base.libapi.channel.helper.MsgExtInfo
import com.tencent.falco.base.libapi.channel.helper.MsgSpeed
import com.tencent.falco.base.libapi.datareport.DataReportInterface
import com.tencent.falco.base.libapi.generalinfo.AppGeneralInfoService
import com.tencent.falco.base.libapi.http.HttpInterface
import com.tencent.falco.base.libapi.imageloader.ImageLoaderInterface
import com.tencent.falco.base.libapi.log.LogInterface
import com.tencent.falco.base.libapi.login.LoginServiceInterface
import com.tencent.ilive.minicore.RoomSession
import com.tencent.ilivesdk.liveconfigservice_interface.LiveConfigServiceInterface
import com.tencent.ilivesdk.messagefilterserviceinterface.MessageFilterServiceInterface
import com.tencent.ilivesdk.messageservice_interface.MessageServiceInterface
import com.tencent.ilivesdk.messageservice_interface.model.MessageData
import com.tencent.ilivesdk.roomservice_interface.RoomServiceInterface
import com.tencent.ilivesdk.userinfoservice_interface.UserInfoServiceInterface
import com.tencent.ilivesdk.userinfoservice_interface.model.UserInfo
import com.tencent.qqlive.module.videoreport.VideoReport
import com.tencent.raft.raftannotation.RServiceImpl
import com.tencent.raft.raftframework.RAFT
import com.tencent.trpcprotocol.bbg.room.room.Position

import java.io.UnsupportedEncodingException

/**
 * The annotation binds this class as the implementation of IRoomChatService.
 */
@RServiceImpl(bindInterface = IRoomChatService::class)
@Keep
class RoomChatServiceImpl() : IRoomChatService {

    private companion object {
        private const val TAG: String = "RoomChatServiceImpl"
    }

    /**
     * Assigned only in init; the receive listener, the send paths, reporting and the adapter all
     * read it, so calling them before init throws UninitializedPropertyAccessException.
     */
    private lateinit var roomSession: RoomSession
    /**
     * Created on first access and kept for the life of this instance, so a later init after unInit
     * calls onCreate/init again on the same component object.
     */
    private val chatComponent: ChatComponentImpl by lazy(ChatComponentFactory)
    /**
     * Replaced wholesale by updateSeatList and searched by checkSpeakerIdentity for every received
     * message; while empty, no received speaker is flagged as anchor or player.
     */
    private val roomSeatList = ArrayList<Position>()
    /**
     * Turns the clicked nick's businessUid into a Long and dispatches it, e.g. "123" becomes
     * RoomDanmuNickAction(123). Because of ?.invoke, the argument (and its error log) is evaluated
     * only when dispatchAction is non-null.
     */
    private val onClickChatItemListener = OnClickChatItemListener { iChatUidInfo ->
        Logger.i(TAG, "click nick: speakId: " + iChatUidInfo?.businessUid)
        dispatchAction?.invoke(RoomDanmuNickAction(iChatUidInfo?.businessUid?.toLongOrNull()
            ?: run {
                Logger.e(TAG, "onClickChatItemListener: uid == null")
                // A null info, null uid or non-numeric uid exits the lambda here, so no action is
                // dispatched.
                return@OnClickChatItemListener
            }))
    }
    /**
     * Handles each pushed batch in order: convert, display, then report, one message at a time.
     */
    private var receiveMessageListener =
        MessageServiceInterface.ReceiveMessageListener { messagesArrayList ->
            for (msgData in messagesArrayList) {
                val chatMessageData: ChatMessageData = transMessageToChatData(msgData) ?: continue
                Logger.i(
                    TAG,
                    "receive danmu push from live. liveRoomId=" + roomSession.roomId + " speaker's liveUid=" + chatMessageData.speakerInfo.speakId.uid
                )
                chatComponent.displayChatMessage(chatMessageData)
                // Reporting runs after display and reads roomSession, so it also depends on init
                // having run.
                reportReceiveDanmu(chatMessageData)
            }
        }
    /**
     * Shows whatever text the message service passes for a rejected message.
     */
    private val illegalMessageListener = MessageServiceInterface.IllegalMessageListener {
        ToastHelper.showToast(it)
    }
    /**
     * These service fields stay null until initServiceInterface fills them from the room session;
     * every use goes through ?., so a missing service turns that step into a no-op.
     */
    private var configInterface: LiveConfigServiceInterface? = null
    private var loginServiceInterface: LoginServiceInterface? = null
    private var userInfoServiceInterface: UserInfoServiceInterface? = null
    private var messageServiceInterface: MessageServiceInterface? = null
    private var roomServiceInterface: RoomServiceInterface? = null

    private var dataReportInterface: DataReportInterface? = null

    private var logInterface: LogInterface? = null

    /**
     * Created in init; pause/resume call unInit/init on it, and before init those calls do
     * nothing.
     */
    private var danmuPushComponent: DanmuPushComponent? = null

    /**
     * Set by init; used by the nick-click listener and returned by the chat adapter's
     * getDispatchAction.
     */
    private var dispatchAction: Function1<RoomLiveStreamAction, Unit>? = null

    /**
     * IN_ROOM until init replaces it with the caller's scene.
     */
    private var chatScenes: IRoomChatService.ChatScenes = IRoomChatService.ChatScenes.IN_ROOM

    /**
     * True from the start of init until unInit; pause/resume do not change it.
     */
    private var isInit = false

    override fun init(
        chatContainer: FrameLayout,
        roomId: Long,
        isAnchor: Boolean,
        dispatchAction: Function1<RoomLiveStreamAction, Unit>?,
        scenes: IRoomChatService.ChatScenes,
        showAnnouncementNotice: Boolean
    ) {
        Logger.i(TAG, "init : roomId: $roomId, isAnchor: $isAnchor")
        // The flag is set before the session lookup and service setup, so hasInit reports true
        // from this point on.
        isInit = true
        this.dispatchAction = dispatchAction
        // The session is looked up by both roomId and isAnchor, and every service below comes from
        // it.
        roomSession = RAFT.get(IRoomSessionService::class.java).getRoomSession(roomId, isAnchor)
        chatScenes = scenes
        // Must come before registerMessageListeners, which is skipped when messageServiceInterface
        // is still null.
        initServiceInterface(roomSession)

        // Each of the four push callbacks forwards to the matching public display method, so
        // pushed content and directly called content render the same way.
        danmuPushComponent = DanmuPushComponent(roomSession, object : DanmuPushComponent.MessageListener {
            override fun handleEnterRoomMsg(speakerInfo: SpeakInfo) {
                displayEnterRoomMsg(speakerInfo)
            }

            override fun handleNormalMsg(speakerInfo: SpeakInfo, msg: String?) {
                displayNormalMsg(speakerInfo, msg)
            }

            override fun handleSystemMessage(msg: String?) {
                displaySystemMsg(msg)
            }

            override fun handleAIVoiceMessage(speakerInfo: SpeakInfo, msg: String?, voiceId: Int) {
                displayAIVoiceMsg(speakerInfo, msg, voiceId)
            }
        })
        // The chat component is set up before listeners are registered, so incoming messages
        // arrive after onCreate/init has run on it.
        initChatComponent(chatContainer, scenes, dispatchAction)
        registerMessageListeners()
        // Shown after the component is initialised so the announcement goes into a ready chat
        // list.
        if (showAnnouncementNotice) {
            showAnnouncementNotice()
        }
    }

    override fun hasInit(): Boolean = isInit

    /**
     * Copies the elements into this class's own list, so later changes to the caller's list are
     * not seen until the next call.
     */
    override fun updateSeatList(seatList: List<Position>) {
        roomSeatList.clear()
        roomSeatList.addAll(seatList)
    }

    override fun sendMessage(msg: String?, danmuType: IRoomChatService.DanmuType) {
        // Plain text uses messageType 1 and voiceId -1; since voiceId is not above 0, no voice
        // extension entries are added.
        sendMessage(msg, 1, -1, danmuType)
    }

    /**
     * Null or empty text returns before scrolling. Otherwise the list scrolls to the latest item;
     * if selfInfo is already cached, the message is sent at once, else it is sent asynchronously
     * after a user-info query.
     */
    override fun sendMessage(msg: String?, messageType: Int, voiceId: Int, danmuType: IRoomChatService.DanmuType) {
        if (msg.isNullOrEmpty()) {
            return
        }
        chatComponent.viewController?.scrollToLatestAndDismissUnRead()
        userInfoServiceInterface?.selfInfo?.let {
            sendMessage(msg, it, messageType, voiceId, danmuType)
        } ?: queryUserInfoAndSend(msg, messageType, voiceId, danmuType)
    }

    /**
     * Gift details travel as extension entries, 15 for name, 14 for icon URL and 16 for count as a
     * decimal string (num = 3 gives "3"); the receiving side maps ids 14/15/16 back to messageType
     * 2. Unlike text, nothing here is checked for emptiness.
     */
    override fun sendGiftMessage(giftName: String, giftIconUrl: String, num: Int) {
        chatComponent.viewController?.scrollToLatestAndDismissUnRead()
        val msgData = MessageData()
        addMsgExtra(msgData, 15, giftName)
        addMsgExtra(msgData, 14, giftIconUrl)
        addMsgExtra(msgData, 16, num.toString())
        userInfoServiceInterface?.selfInfo?.let {
            sendMessage("gift", it, 1, -1, IRoomChatService.DanmuType.GIFT, msgData)
        } ?: queryUserInfoAndSend("gift", 1, -1, IRoomChatService.DanmuType.GIFT, msgData)
    }

    /**
     * toByteArray with no argument encodes in UTF-8; each call appends a new entry, so repeated
     * ids are not merged.
     */
    private fun addMsgExtra(messageData: MessageData, extraId: Int, str: String) {
        val extData = messageData.ExtData()
        extData.mId = extraId
        extData.mValue = str.toByteArray()
        messageData.msgContent.mExtDatas.add(extData)
    }

    /**
     * Null or empty text is ignored; otherwise it is shown as a system notice under a fixed
     * speaker label.
     */
    override fun displaySystemMsg(msg: String?) {
        if (msg.isNullOrEmpty()) {
            return
        }
        displaySystemNotice("系统", msg)
    }

    /**
     * Builds a locally displayed type-12 message with one text element. With voiceId above 0,
     * extension 12 carries the id as a decimal string (7 becomes "7") and extension 13 carries
     * "false", while the send path writes "true". Otherwise only an error is logged, and the
     * message is still shown without extensions.
     */
    override fun displayAIVoiceMsg(speakerInfo: SpeakInfo, msg: String?, voiceId: Int) {
        if (msg.isNullOrEmpty()) {
            return
        }

        val chatMessageData = ChatMessageData().apply {
            messageType = 12
            this.speakerInfo = SpeakerInfo().apply {
                speakId = UIChatUidInfo(speakerInfo.uid.toString())
                // Identity here comes from the SpeakInfo itself, not from the seat list used for
                // received messages.
                isAnchor = speakerInfo.identity == SpeakInfo.Identity.ROOM_OWNER
                isPlayer = speakerInfo.identity == SpeakInfo.Identity.PLAYER
                speakerName = speakerInfo.speakerNick
            }
            msgContent.apply {
                msgElements = arrayListOf<ChatMessageData.MsgElement>().apply {
                    add(MsgElement().apply {
                        elementType = 1
                        textMsg.strText = msg
                    })
                }
            }
        }
        if (voiceId > 0) {
            chatMessageData.apply {
                msgContent.apply {
                    extDatas = arrayListOf<ChatMessageData.ExtData>().apply {
                        add(ExtData().apply {
                            this.id = 12
                            this.value = voiceId.toString().toByteArray()
                        })
                        add(ExtData().apply {
                            this.id = 13
                            this.value = "false".toByteArray()
                        })
                    }
                }
            }
        } else {
            Logger.e(TAG, "displayAIVoiceMsg: voiceId is invalid: $voiceId")
        }
        chatComponent.displayChatMessage(chatMessageData)
    }

    /**
     * Null or empty text is ignored; otherwise the text becomes a type-1 message with a single
     * text element, with identity flags taken from SpeakInfo.
     */
    override fun displayNormalMsg(speakerInfo: SpeakInfo, msg: String?) {
        if (msg.isNullOrEmpty()) {
            return
        }
        val chatMessageData = ChatMessageData().apply {
            messageType = 1
            this.speakerInfo = SpeakerInfo().apply {
                speakId = UIChatUidInfo(speakerInfo.uid.toString())
                isAnchor = speakerInfo.identity == SpeakInfo.Identity.ROOM_OWNER
                isPlayer = speakerInfo.identity == SpeakInfo.Identity.PLAYER
                speakerName = speakerInfo.speakerNick
            }
            msgContent.apply {
                msgElements = arrayListOf<ChatMessageData.MsgElement>().apply {
                    add(MsgElement().apply {
                        elementType = 1
                        textMsg.strText = msg
                    })
                }
            }
        }
        chatComponent.displayChatMessage(chatMessageData)
    }

    /**
     * Enter-room notices (type 3) carry only the speaker id and nick, with no content and no
     * identity flags.
     */
    override fun displayEnterRoomMsg(speakerInfo: SpeakInfo) {
        val chatMessageData = ChatMessageData().apply {
            messageType = 3
            this.speakerInfo = SpeakerInfo().apply {
                speakId = UIChatUidInfo(speakerInfo.uid.toString())
                speakerName = speakerInfo.speakerNick
            }
        }
        chatComponent.displayChatMessage(chatMessageData)
    }

    /**
     * These three delegate to the view controller; when it is null they do nothing.
     */
    override fun showUnRead() {
        chatComponent.viewController?.showUnReadComponent()
    }

    override fun dismissUnRead() {
        chatComponent.viewController?.dismissUnReadComponent()
    }

    override fun scrollToLatest() {
        chatComponent.viewController?.scrollToLatestAndDismissUnRead()
    }

    /**
     * Stops push delivery, removes listeners, then tears down the component; roomSession and the
     * service fields are left as they are.
     */
    override fun unInit() {
        danmuPushComponent?.unInit()
        unRegisterMessageListeners()
        chatComponent.unInit()
        isInit = false
    }

    /**
     * Unlike unInit, this keeps the chat component and isInit, so resumeReceiveDanmu can reattach
     * without a new init.
     */
    override fun pauseReceiveDanmu() {
        danmuPushComponent?.unInit()
        unRegisterMessageListeners()
    }

    /**
     * Restarts the push component and re-adds the listeners; before init both steps are no-ops.
     */
    override fun resumeReceiveDanmu() {
        danmuPushComponent?.init()
        registerMessageListeners()
    }

    /**
     * The same listener instances are added here and removed in unRegisterMessageListeners, so
     * removal matches what was added.
     */
    private fun registerMessageListeners() {
        messageServiceInterface?.apply {
            addReceiveMessageListener(receiveMessageListener)
            addIllegalMessageListener(illegalMessageListener)
        }
    }

    private fun unRegisterMessageListeners() {
        messageServiceInterface?.apply {
            delReceiveMessageListener(receiveMessageListener)
            delIllegalMessageListener(illegalMessageListener)
        }
    }

    /**
     * Queries the logged-in user's info, or uid 0 when no login info exists. On success the info
     * is cached and the message sent; on failure only a log is written and the message is dropped.
     * With no user-info service, nothing happens.
     */
    private fun queryUserInfoAndSend(
        msg: String?,
        messageType: Int,
        voiceId: Int,
        danmuType: IRoomChatService.DanmuType,
        messageData: MessageData? = null
    ) {
        userInfoServiceInterface?.let {
            it.queryUserInfo(loginServiceInterface?.loginInfo?.uid
                ?: 0L, object : UserInfoServiceInterface.OnQueryUserInfoCallback {
                override fun onSuccess(userInfo: UserInfo) {
                    // Caching means later sends take the direct path in the public sendMessage
                    // methods without another query.
                    userInfoServiceInterface?.selfInfo = userInfo
                    Logger.i(
                        TAG, " queryUserInfoAndSend  onSuccess  userInfo" + userInfo + " "
                    )
                    sendMessage(msg, userInfo, messageType, voiceId, danmuType, messageData)
                }

                override fun onFail(timeOut: Boolean, errCode: Int, errMsg: String) {
                    Logger.i(
                        TAG, " queryUserInfoAndSend onFail  isTimeOut" + timeOut + " "
                                + errCode + " errMsg" + errMsg
                    )
                }
            })
        };

    }

    /**
     * Builds the outgoing MessageData, reusing the gift's prefilled object when given. Extension
     * order comes out as the gift's 15/14/16, then voice 12/13, then 106.
     */
    private fun sendMessage(
        inputMsg: String?,
        userInfo: UserInfo,
        messageType: Int,
        voiceId: Int,
        danmuType: IRoomChatService.DanmuType,
        messageData: MessageData? = null
    ) {
        val msgData = messageData ?: MessageData()

        // Every danmu type other than SYSTEM carries an ext info with msgType 13; SYSTEM messages
        // leave mMsgExtInfo as created.
        if (danmuType != IRoomChatService.DanmuType.SYSTEM) {
            MsgExtInfo().apply {
                this.msgType = 13
                msgData.mMsgExtInfo = this
            }
        }

        // Both the main and sub room ids are set to the same session room id.
        msgData.mMainRoomId = roomSession.roomId.toInt()
        msgData.mSubRoomId = roomSession.roomId.toInt()
        msgData.mMessageType = messageType
        msgData.mSpeakerInfo.apply {
            // Without login info the speaker id becomes 0 and the business uid null.
            this.mSpeakId = loginServiceInterface?.loginInfo?.uid ?: 0
            this.mBusinessUid = loginServiceInterface?.loginInfo?.businessUid
            this.mSpeakerName = userInfo.nick
            this.mLogo = userInfo.headUrl
        }
        // Voice danmu add the voice id under extension 12 and "true" under 13, only when voiceId
        // is above 0.
        if (voiceId > 0) {
            msgData.ExtData().apply {
                this.mId = 12
                this.mValue = voiceId.toString().toByteArray()
                msgData.msgContent.mExtDatas.add(this)
            }

            msgData.ExtData().apply {
                this.mId = 13
                this.mValue = "true".toByteArray()
                msgData.msgContent.mExtDatas.add(this)
            }
        }

        // Extension 106 is added on every send and holds danmuType.value as a decimal string.
        msgData.ExtData().apply {
            this.mId = 106
            this.mValue = danmuType.value.toString().toByteArray()
            msgData.msgContent.mExtDatas.add(this)
        }

        // The text always goes in as one element of type 1; for gifts it is the literal "gift".
        val newMsgElement: MessageData.MsgElement = msgData.MsgElement()
        newMsgElement.mElementType = 1
        newMsgElement.mTextMsg = msgData.TextElement()
        try {
            Logger.i(
                TAG,
                "send danmu, danmuType is ${danmuType.value}, user uid is ${msgData.mSpeakerInfo.mSpeakId}"
            )
            newMsgElement.mTextMsg.mTextStr = inputMsg
            msgData.msgContent.mMsgElements.add(newMsgElement)
            // With no message service the built message is dropped; results only reach
            // SendMessageLogCallback.
            messageServiceInterface?.apply {
                sendMessage(msgData, SendMessageLogCallback())
            }
        } catch (e: UnsupportedEncodingException) {
            Logger.i(TAG, " sendMessage  ", e)
        }
    }

    /**
     * Wires the chat component in the order onCreate, init, click listener. The adapter's getters
     * read fields and the session when called, so they return current values rather than values
     * captured here.
     */
    private fun initChatComponent(
        chatContainer: FrameLayout,
        scenes: IRoomChatService.ChatScenes,
        dispatchAction: Function1<RoomLiveStreamAction, Unit>?
    ) {
        val chatComponentAdapter = object : ChatComponentAdapter {
            override fun getChannel(): ChannelInterface? {
                return roomSession.getService(ChannelInterface::class.java)
            }

            override fun getDataReport(): com.tencent.falco.base.libapi.datareport.DataReportInterface? {
                return dataReportInterface
            }

            override fun getHttp(): com.tencent.falco.base.libapi.http.HttpInterface? {
                return roomSession.getService(HttpInterface::class.java)
            }

            override fun getLogger(): com.tencent.falco.base.libapi.log.LogInterface? {
                return logInterface
            }

            override fun getActivityLifeService(): ActivityLifeService? {
                return roomSession.getService(ActivityLifeService::class.java)
            }

            override fun getAppGeneralInfoService(): com.tencent.falco.base.libapi.generalinfo.AppGeneralInfoService? {
                return roomSession.getService(AppGeneralInfoService::class.java)
            }

            override fun getImageLoaderInterface(): com.tencent.falco.base.libapi.imageloader.ImageLoaderInterface? {
                return roomSession.getService(ImageLoaderInterface::class.java)
            }

            override fun getLoginService(): com.tencent.falco.base.libapi.login.LoginServiceInterface? {
                return loginServiceInterface
            }

            override fun getMessageFilter(): com.tencent.ilivesdk.messagefilterserviceinterface.MessageFilterServiceInterface? {
                return roomSession.getService(MessageFilterServiceInterface::class.java)
            }

            override fun getDispatchAction(): Function1<RoomLiveStreamAction, Unit>? {
                return dispatchAction
            }

            // Falls back to 0 when the live info, anchor info or uid is missing.
            override fun getAnchorId(): Long {
                return roomServiceInterface?.liveInfo?.anchorInfo?.uid ?: 0L
            }

            // Falls back to 0 when the live info or room info is missing.
            override fun getRoomType(): Int {
                return roomServiceInterface?.liveInfo?.roomInfo?.roomType ?: 0
            }

            // This adapter always reports portrait.
            override fun isLandscape(): Boolean {
                return false
            }

            // 是否显示灵活组件
            override fun isShowLandFlexibleChatItem(): Boolean {
                // True only when the logged-in uid equals the anchor id; with no login info the
                // left side is null and never equals a Long, e.g. null vs 0 gives false.
                return loginServiceInterface?.loginInfo?.uid == getAnchorId()
            }

        }
        chatComponent.onCreate(chatContainer)
        chatComponent.init(chatComponentAdapter, scenes)
        chatComponent.setOnClickChatItemListener(onClickChatItemListener)
    }

    @Suppress("UNCHECKED_CAST")
    private fun transMessageToChatData(messageData: MessageData): ChatMessageData {
        val chatMessageData = ChatMessageData()
        val speakerInfo = messageData.mSpeakerInfo
        chatMessageData.speakerInfo = chatMessageData.SpeakerInfo().apply {
            this.speakId = UIChatUidInfo(speakerInfo.mSpeakId, speakerInfo.mBusinessUid, speakerInfo.mClientType)
            this.speakerName = speakerInfo.mSpeakerName
            this.logoUrl = speakerInfo.mLogo
            this.clientType = speakerInfo.mClientType
        }
        chatMessageData.mMsgExtInfo = messageData.mMsgExtInfo

        val checkIsAnchor = checkSpeakerIdentity(speakerInfo)
        chatMessageData.speakerInfo.isAnchor = checkIsAnchor.first
        chatMessageData.speakerInfo.isPlayer = checkIsAnchor.second

        when (messageData.mMessageType) {
            1 -> {
                chatMessageData.messageType = 1
                chatMessageData.messageId = messageData.mMessageId

                chatMessageData.msgContent = chatMessageData.MsgContent().apply {
                    msgElements = arrayListOf()
                    extDatas = arrayListOf()
                    // Element types other than 1 (text) and 2 (image) are skipped and not shown.
                    messageData.msgContent.mMsgElements.forEach {
                        val msgElement = chatMessageData.MsgElement()
                        when (it.mElementType) {
                            1 -> {
                                msgElement.elementType = 1
                                msgElement.textMsg = chatMessageData.TextElement().apply {
                                    try {
                                        // If reading the text throws UnsupportedEncodingException,
                                        // the element still appears, with an empty string.
                                        strText = it.mTextMsg.mTextStr
                                    } catch (e: UnsupportedEncodingException) {
                                        strText = ""
                                    }
                                }
                                msgElements.add(msgElement)
                            }
                            2 -> {
                                msgElement.elementType = 2
                                msgElement.imageMsg = (chatMessageData.ImageElement().apply {
                                    imageUrl = it.mImageMsg.mImageUrl
                                })
                                msgElements.add(msgElement)
                            }
                        }
                    }
                    messageData.msgContent.mExtDatas.forEach { extData ->
                        extDatas.add(chatMessageData.ExtData().apply {
                            id = extData.mId
                            value = extData.mValue
                            when (id) { // 语音消息
                                12 ->
                                    chatMessageData.messageType = 12

                                15,
                                16,
                                14 ->
                                    chatMessageData.messageType = 2
                            }
                        })
                    }
                }
            }

            // Gift messages copy every gift field but build no msgContent here.
            2 -> {
                chatMessageData.messageType = messageData.mMessageType
                chatMessageData.mGiftInfo = chatMessageData.GiftInfo().apply {
                    val gift = messageData.mGiftInfo
                    giftId = gift.mGiftId
                    giftName = gift.mGiftName
                    isEffect = gift.mIsEffect
                    giftType = gift.mGiftType
                    sendCount = gift.mSendCount
                    playUin = gift.mPlayUin
                    playName = gift.mPlayName
                    iconUrl = gift.mIconUrl
                    effectWords = gift.mEffectWords
                    canShowLuxuryAnimation = gift.mCanShowLuxuryAnimation
                    isGiftInBox = gift.isGiftInBox
                    boxGiftId = gift.mBoxGiftId
                    boxGiftName = gift.mBoxGiftName
                }
            }

            3 -> {
                chatMessageData.messageType = 3
            }

            // Tip messages get a fixed speaker name, overriding the copied one.
            4 -> {
                chatMessageData.rawStrContent = messageData.mRawTipStr
                chatMessageData.messageType = 4
                chatMessageData.speakerInfo.speakerName = "系统消息"
            }

            5 -> {
                chatMessageData.rawStrContent = messageData.mRawTipStr
                chatMessageData.messageType = messageData.mMessageType
            }


        }
        return chatMessageData
    }

    /**
     * Finds the first seat whose player's live_uid equals the speaker id; an owner seat gives
     * (true, false), any other match (false, true), no match (false, false), so both flags are
     * never true together. Seats without a player have a null uid and never match. Example:
     * speakId 42 with a non-owner seat at live_uid 42 gives (false, true).
     */
    private fun checkSpeakerIdentity(speakerInfo: MessageData.SpeakerInfo): Pair<Boolean, Boolean> {
        Logger.i(TAG, " checkSpeakerIdentity roomSeatList :" + roomSeatList.size)
        var isAnchor = false
        var isPlayer = false
        roomSeatList?.find {
            val uid: Long? = it.player?.user?.live_uid
            val speakId: Long = speakerInfo.mSpeakId
            Logger.i(TAG, " checkSpeakerIdentity uid :" + uid + "  speakId :" + speakId)


            uid == speakId
        }?.run {
            if (player?.is_owner == true) {
                isAnchor = true
            } else {
                isPlayer = true
            }
        }

        return Pair(isAnchor, isPlayer)
    }

    /**
     * Every service is looked up again on each init, replacing values from an earlier session.
     */
    private fun initServiceInterface(roomSession: RoomSession) {
        dataReportInterface = roomSession.getService(DataReportInterface::class.java)
        logInterface = roomSession.getService(LogInterface::class.java)
        messageServiceInterface = roomSession.getService(MessageServiceInterface::class.java)
        configInterface = roomSession.getService(LiveConfigServiceInterface::class.java)
        loginServiceInterface = roomSession.getService(LoginServiceInterface::class.java)
        userInfoServiceInterface = roomSession.getService(UserInfoServiceInterface::class.java)
        roomServiceInterface = roomSession.getService(RoomServiceInterface::class.java)
    }

    /**
     * Reads the announcement text from the gameroom_tips string resource and shows it as a type-11
     * item.
     */
    private fun showAnnouncementNotice() {
        val announcement = ResourceHelper.getString(R.string.gameroom_tips)
        displayAnnouncementNotice(announcement)
    }

    /**
     * System notices are type 4 with a fixed speaker name and MsgSpeed.NON_CONST.
     */
    private fun displaySystemNotice(speakerName: String, content: String?) {
        val chatMessageData = ChatMessageData().apply {
            messageType = 4
            this.speakerInfo.speakerName = speakerName
            rawStrContent = content
            mMsgExtInfo = MsgExtInfo().apply {
                msgSpeed = MsgSpeed.NON_CONST
            }
        }
        chatComponent.displayChatMessage(chatMessageData)
    }

    /**
     * Announcements are type 11 with no speaker, using the same NON_CONST speed as system notices.
     */
    private fun displayAnnouncementNotice(content: String) {
        val chatMessageData = ChatMessageData().apply {
            messageType = 11
            rawStrContent = content
            mMsgExtInfo = MsgExtInfo().apply {
                msgSpeed = MsgSpeed.NON_CONST
            }
        }
        chatComponent.displayChatMessage(chatMessageData)
    }

    /**
     * One event per displayed received message. is_gift_danmu is "true" only for type 2, whether
     * from mMessageType 2 or gift extension ids. danmu_id is set only for type-1 messages and
     * keeps the default otherwise.
     */
    private fun reportReceiveDanmu(chatMessageData: ChatMessageData) {
        val params: MutableMap<String, Any> = HashMap()
        params["danmu_id"] = chatMessageData.messageId
        params["bbgtd_account_vuid"] = chatMessageData.speakerInfo.speakId.businessUid
        params["live_uid"] = chatMessageData.speakerInfo.speakId.uid.toString()
        params["live_room_id"] = roomSession.roomId
        params["is_gift_danmu"] =
            if (chatMessageData.messageType == 2) "true" else "false"

        VideoReport.reportEvent("event_receive_live_danmu", params)
    }
}
