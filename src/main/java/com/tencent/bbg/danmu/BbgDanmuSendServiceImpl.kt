/*
 * Carries live-room chat messages between server pushes, an outgoing send request and the screen's
 * registered listeners. Inner PushParseCallback classes parse chat, system-notice, enter-room and
 * delete pushes; the first three build MessageData entries for messageDataList, or hand chat to
 * danmuStrategy when uniform speed is on, while delete pushes update the filter lists that chat
 * messages are checked against. notifyRunnable drains messageDataList to every listener once per
 * notifyIntervalTime on the UI thread. Outgoing messages run through sendMessage, which sends a
 * request on an IO coroutine, retries errors it does not recognise, shows successful sends locally
 * and reports the outcome. init must run before onCreate and before any listener call, since they
 * use serviceAdapter and the lateinit danmuStrategy; onDestroy unregisters receivers and stops the
 * loop.
 */
package com.tencent.bbg.danmu

import android.content.Context
import android.text.TextUtils
import com.tencent.bbg.api.minilive.danmu.IBbgDanmuSendService
import com.tencent.bbg.base.framework.model.PBResult
import com.tencent.bbg.danmu.request.BbgSendDanmuRequest
import com.tencent.bbg.logger.Logger
import com.tencent.bbg.redux.Injection
import com.tencent.falco.base.libapi.channel.PushParseCallback
import com.tencent.falco.base.libapi.channel.helper.MsgExtInfo
import com.tencent.falco.base.libapi.channel.helper.MsgSpeed
import com.tencent.falco.base.libapi.channel.helper.PushReceiver
import com.tencent.falco.base.libapi.hostproxy.LiveProxyInterface
import com.tencent.falco.utils.ThreadCenter
import com.tencent.ilivesdk.messageservice.danmustrategy.DanmuUniformSpeedStrategy
import com.tencent.ilivesdk.messageservice.report.BarrageReportHelper
import com.tencent.ilivesdk.messageservice.util.MessageQualityReportHelper
import com.tencent.ilivesdk.messageservice_interface.MessageServiceAdapter
import com.tencent.ilivesdk.messageservice_interface.MessageServiceInterface
import com.tencent.ilivesdk.messageservice_interface.MessageServiceInterface.IllegalMessageListener
import com.tencent.ilivesdk.messageservice_interface.MessageServiceInterface.ReceiveMessageListener
import com.tencent.ilivesdk.messageservice_interface.model.MessageData
import com.tencent.livechatcheck.SystemNoticeMsgPush
import com.tencent.livesdk.servicefactory.BaseServiceAdapter
import com.tencent.protobuf.iliveWordSvr.IliveWordSvr
import com.tencent.protobuf.newRoomsvrPushmsg.NewRoomsvrPushmsg
import com.tencent.qqlive.module.videoreport.VideoReport
import com.tencent.raft.raftannotation.RServiceImpl
import com.tencent.tddiag.util.RequestUtil
import com.tencent.trpcprotocol.bbg.bbg_errcode.bbg_errcode.ErrCode
import com.tencent.trpcprotocol.bbg.bullet_screen.bullet_screen.PublicChat4AppRsp
import com.tencent.trpcprotocol.ilive.iliveHistoryBarrageDeleteSvr.DeleteMsg
import com.tencent.trpcprotocol.ilive.iliveWordSvr.iliveWordSvr.ElemErrorCode
import com.tencent.trpcprotocol.ilive.iliveWordSvr.iliveWordSvr.ExtData
import com.tencent.trpcprotocol.ilive.iliveWordSvr.iliveWordSvr.MsgContent
import com.tencent.trpcprotocol.ilive.iliveWordSvr.iliveWordSvr.MsgElement
import com.tencent.trpcprotocol.ilive.iliveWordSvr.iliveWordSvr.TextElement
import com.tencent.trpcprotocol.ilive.iliveWordSvr.iliveWordSvr.UserInfo
import java.nio.charset.StandardCharsets
import kotlinx.coroutines.launch
import okio.ByteString
import okio.ByteString.Companion.encode
import okio.ByteString.Companion.toByteString

/**
 * Bound to IBbgDanmuSendService through the annotation, so callers reach it through that interface
 * rather than by constructing it.
 */
@RServiceImpl(bindInterface = IBbgDanmuSendService::class)
class BbgDanmuSendServiceImpl : IBbgDanmuSendService, ThreadCenter.HandlerKeyable {

    companion object {
        private const val TAG: String = "BbgDanmuSendServiceImpl"

        // 客户端public chat push cmd
        private const val NORMAL_CHAT_MESSAGE_CMD = 33
        /**
         * Registered with systemMessagePushCallback; that callback's onRecv also drops any push
         * whose cmd differs from this value.
         */
        private const val SYSTEM_NOTICE_MESSAGE_CMD = 255
        /**
         * Pushes under this command only update the message filter service; they never add
         * anything to the screen.
         */
        private const val DELETE_MSG_CMD = 227
        // 进房push
        private const val USER_ENTER_ROOM_CMD = 200
        /**
         * Only an enter-room push whose op equals this value yields a visible entry message; every
         * other op is ignored.
         */
        private const val USER_JOIN_ROOM = 1;

        // 通知弹幕的最小间隔时间
        private const val MIN_NOTIFY_INTERVAL_TIME = 50L
        /**
         * Starting delay between drains of messageDataList; init and setNotifyIntervalTime raise
         * anything below MIN_NOTIFY_INTERVAL_TIME to 50 ms.
         */
        private const val DEFAULT_NOTIFY_INTERVAL_TIME = 100L
        // 弹幕上报时，不足多久丢弃每次上报的弹幕
        private const val DEFAULT_REPORT_DELAY_INTERVAL = 3000L

        /**
         * Doubles as the client type sent when speaker info is missing and as the code given to
         * onFail when a successful response has no body.
         */
        private const val ERROR_NO_DATA = -1
        // 每条弹幕重试三次
        private const val RETRY_MAX_COUNT = 3

    }

    /**
     * Set only in init; before that every ?. chain on it yields null, so receivers created earlier
     * would stay null.
     */
    private var serviceAdapter: MessageServiceAdapter? = null
    // 弹幕发送接收策略
    private lateinit var danmuStrategy: DanmuUniformSpeedStrategy
    // 默认聊天消息监听列表
    private val defaultReceiveListenerSet = HashSet<ReceiveMessageListener>()
    /**
     * Notified only when a send fails with the safety-strike error; being a set, a listener added
     * twice is called once.
     */
    private val illegalMessageListenerSet = HashSet<IllegalMessageListener>()
    // 遍历消息通知列表
    private val messageDataList = ArrayList<MessageData>()

    // push回调的两次调用间隔时间
    private var notifyIntervalTime = DEFAULT_NOTIFY_INTERVAL_TIME
    /**
     * When true and danmuStrategy also reports itself enabled, normal chat skips messageDataList
     * and is paced by danmuStrategy; system notices and enter-room entries still use the list.
     */
    private var enableUniformSpeedStrategy = false

    // 接收普通聊天的push发送者
    private var normalMsgPushReceiver: PushReceiver? = null
    // 接收系统通知的push发送者
    private var systemNoticePushReceiver: PushReceiver? = null
    // 接收进房的push发送者
    private var enterRoomReceiver: PushReceiver? = null
    // 接收关注的push发送者
    private var followPushReceiver: PushReceiver? = null
    // 开始拉消息的时间
    private var startPullMsgTime = 0L
    // 消息质量服务上报类
    private var qualityReportHelper: MessageQualityReportHelper? = null
    // 接收小电商消息的push发送者
    private var eBuyMessageReceiver: PushReceiver? = null
    // 弹幕消息时间上报者
    private var barrageReportHelper: BarrageReportHelper? = null
    // 拉取删除消息
    private var deleteMsgPushReceiver: PushReceiver? = null

    /**
     * Self-rescheduling drain loop: it reposts itself in both branches, so it keeps running until
     * onDestroy or setNotifyIntervalTime removes it.
     */
    private val notifyRunnable = object : Runnable {
        override fun run() {
            // The first run stamps the start of pulling, which canReport measures its 3000 ms
            // window from.
            if (startPullMsgTime == 0L) {
                startPullMsgTime = System.currentTimeMillis()
            }
            // Every listener receives the same list object, which is cleared right after the loop,
            // so a listener that keeps the reference instead of copying it will find it empty.
            if (messageDataList != null && messageDataList.isNotEmpty()) {
                for (listener in defaultReceiveListenerSet) {
                    listener.onMessageReceive(messageDataList)
                }
                messageDataList.clear()
                ThreadCenter.postUITask(this, notifyIntervalTime)
            } else {
                ThreadCenter.postUITask(this, notifyIntervalTime)
            }
        }
    }
    /**
     * Each callback is created on first use, which happens in the init*Listener calls made from
     * onCreate.
     */
    private val deletePushCallBack: DeleteMsgPushCallBack by lazy {
        DeleteMsgPushCallBack()
    }
    private val chatPushCallBack: ChatMsgPushCallBack by lazy {
        ChatMsgPushCallBack()
    }
    private val systemMessagePushCallback: SystemMessagePushCallback by lazy {
        SystemMessagePushCallback()
    }
    private val enterRoomPushCallback: EnterRoomPushCallBack by lazy {
        EnterRoomPushCallBack()
    }

    /**
     * Stores the adapter, resets the pull start time and builds the speed strategy and quality
     * reporter; it must come before onCreate, since later methods read danmuStrategy, which throws
     * if unset.
     */
    override fun init(serviceAdapter: MessageServiceAdapter) {
        this.serviceAdapter = serviceAdapter
        // With the 100 ms default this never changes anything; it only enforces the 50 ms floor.
        if (notifyIntervalTime < MIN_NOTIFY_INTERVAL_TIME) {
            notifyIntervalTime = MIN_NOTIFY_INTERVAL_TIME
        }
        startPullMsgTime = 0L
        danmuStrategy = DanmuUniformSpeedStrategy(serviceAdapter.liveConfigService)
        qualityReportHelper = MessageQualityReportHelper(serviceAdapter.qualityReportService)
    }

    override fun setAdapter(baseServiceAdapter: BaseServiceAdapter?) {
    }

    /**
     * Compares the raw argument, not the clamped one: with the interval at 50 and an argument of
     * 10, the test passes, the value clamps back to 50, and the loop is still removed and
     * reposted, restarting its countdown.
     */
    override fun setNotifyIntervalTime(intervalTime: Long) {
        if (intervalTime != notifyIntervalTime) {
            notifyIntervalTime = intervalTime.coerceAtLeast(MIN_NOTIFY_INTERVAL_TIME)
            // Removing first keeps a single pending copy of the loop; without it two copies would
            // each drain and repost, doubling the drain rate.
            ThreadCenter.removeRunnable(notifyRunnable)
            ThreadCenter.postUITask(notifyRunnable, notifyIntervalTime)
        }
    }

    override fun enableUniformSpeedStrategy(enableUniformSpeedStrategy: Boolean) {
        this.enableUniformSpeedStrategy = enableUniformSpeedStrategy
    }

    /**
     * Registers the delete, chat, enter-room and system-notice receivers, creates the barrage
     * report helper, then starts the drain loop one interval from now.
     */
    override fun onCreate(context: Context?) {
        initDeleteMsgPushListener()
        initChatMsgPushListener()
        initEnterRoomPushListener()
        initSystemNoticeMsgListener()
        initScheduleReport()
        ThreadCenter.postUITask(notifyRunnable, notifyIntervalTime)
    }

    /**
     * Tears down listener state, receivers, pending messages and reporting, and stops the loop;
     * resetting startPullMsgTime means a later run restarts the 3000 ms report window.
     */
    override fun onDestroy() {
        defaultReceiveListenerSet.clear()
        // danmuStrategy is lateinit, so this throws if init never ran.
        danmuStrategy.clear()
        normalMsgPushReceiver?.unInit()
        systemNoticePushReceiver?.unInit()
        enterRoomReceiver?.unInit()
        followPushReceiver?.unInit()
        eBuyMessageReceiver?.unInit()
        deleteMsgPushReceiver?.unInit()
        messageDataList.clear()
        startPullMsgTime = 0L
        releaseScheduleReport()
        ThreadCenter.removeRunnable(notifyRunnable)
    }

    private fun initScheduleReport() {
        // Falls back to -1 when the adapter or its general info service is missing.
        val clientType = serviceAdapter?.appGeneralInfoService?.clientType ?: -1
        barrageReportHelper = BarrageReportHelper(serviceAdapter?.dataReport, clientType)
    }

    private fun releaseScheduleReport() {
        barrageReportHelper?.release()
        barrageReportHelper = null
    }

    /**
     * Detaches all receive listeners from both the list path and the strategy path but leaves
     * receivers and the loop running, so pushes keep arriving and are cleared on each drain with
     * nobody to receive them.
     */
    override fun clearEventOutput() {
        defaultReceiveListenerSet.clear()
        danmuStrategy.clear()
    }

    private fun initDeleteMsgPushListener() {
        // The field keeps whatever PushReceiver.init returns; it stays null if there is no
        // adapter.
        deleteMsgPushReceiver = serviceAdapter?.createPushReceiver()?.init(DELETE_MSG_CMD, deletePushCallBack)
    }

    private fun initChatMsgPushListener() {
        normalMsgPushReceiver = serviceAdapter?.createPushReceiver()?.init(NORMAL_CHAT_MESSAGE_CMD, chatPushCallBack)
    }

    /**
     * Pipeline for one parsed chat push: drop own messages when self-filtering applies, drop
     * filtered ids, report, then queue either in danmuStrategy or in messageDataList.
     */
    private fun handleNormalChatMsg(message: MessageData?, msgExtInfo: MsgExtInfo?) {
        if (message != null && serviceAdapter != null) {
            val speakerInfo = message.mSpeakerInfo
            // A message passes when it has no speaker, comes from another account, or
            // self-filtering is off. Example: account 1001, speaker 1001, needSelfFilter true
            // gives a silent drop, so the pushed copy does not join the echo that
            // sendToLocalScreen already added.
            if (speakerInfo == null || speakerInfo.mSpeakId != (serviceAdapter?.accountUin ?: 0L) || !needSelfFilter()) {
                message.mMsgExtInfo = msgExtInfo
                Logger.i(TAG, "get 0x21 chat message push,speaker: " + message.mSpeakerInfo.mSpeakId + ", messageId = " + message.mMessageId)
                // Checked against the id and uid lists that DeleteMsgPushCallBack last installed.
                if (serviceAdapter?.messageFilterService?.isMsgFiltered(message.mMessageId, message.mSpeakerInfo.mSpeakId) == true) {
                    Logger.i(TAG, "message: id = " + message.mMessageId + " speakerUid = " + message.mSpeakerInfo.mSpeakId + " has been filtered")
                    return
                }
                // Example: first drain at t=10000 ms; a push at 12500 gives 2500, not over 3000,
                // so no quality report; one at 13001 is reported.
                if (canReport()) {
                    qualityReportHelper?.reportMessageReceived(message)
                }
                reportReceiveMessage(3, message.mSpeakerInfo.mClientType)
                // The strategy path takes the push's receive timestamp and returns before the
                // list, so these messages reach listeners only through danmuStrategy.
                if (enableUniformSpeedStrategy && danmuStrategy.enableDanmuStrategy()) {
                    danmuStrategy.addMessageData(message, msgExtInfo!!.msgRecvTimestamp)
                    return
                }
                messageDataList.add(message)
                return
            }
            return
        }
        Logger.e(TAG, "handleNormalChatMsg: message == " + message + ", serviceAdapter == " + serviceAdapter)
    }

    /**
     * True when the adapter is missing or the room is an anchor room; otherwise the config flag
     * decides, defaulting to true, so only an explicit false in a non-anchor room lets own
     * messages through.
     */
    private fun needSelfFilter(): Boolean {
        val adapter = serviceAdapter
        if (adapter == null || adapter.isAnchorRoom) {
            return true
        }
        val globalCommonConfigService = adapter.globalCommonConfigService
        return globalCommonConfigService?.getBoolean("key_push_chat_msg_self_filter",
                true) ?: true
    }

    /**
     * Before the first drain startPullMsgTime is 0, so the difference is the whole clock value and
     * this returns true.
     */
    private fun canReport(): Boolean {
        return System.currentTimeMillis() - startPullMsgTime > DEFAULT_REPORT_DELAY_INTERVAL
    }

    private fun initSystemNoticeMsgListener() {
        systemNoticePushReceiver = serviceAdapter?.createPushReceiver()?.init(SYSTEM_NOTICE_MESSAGE_CMD, systemMessagePushCallback)
    }

    private fun initEnterRoomPushListener() {
        enterRoomReceiver = serviceAdapter?.createPushReceiver()?.init(USER_ENTER_ROOM_CMD, enterRoomPushCallback)
    }

    private fun reportReceiveMessage(type: Int, clientType: Int) {
        barrageReportHelper?.reportReadMessage(type, clientType)
    }

    /**
     * Defaults to sendType 0: send to the server and show locally.
     */
    override fun sendMessage(data: MessageData, callback: MessageServiceInterface.OnSendMessageCallback?) {
        sendMessage(data, callback, 0)
    }

    /**
     * For null data or an unknown sendType the callback is never invoked; only the log records it.
     */
    override fun sendMessage(data: MessageData?, callback: MessageServiceInterface.OnSendMessageCallback?, sendType: Int) {
        if (data == null) {
            Logger.e(TAG, "sendMessage: data: MessageData? = null")
            return
        }
        // 0: 发到服务器并上屏, 1: 只发到服务器, 2: 只上屏
        when (sendType) {
            0 -> {
                sendToServer(data, true, callback)
            }
            1 -> {
                sendToServer(data, false, callback)
            }
            2 -> {
                // No network call; success is reported at once with true because the message is
                // shown locally.
                sendToLocalScreen(data)
                callback?.onSuccess(true)
            }
            else -> {
                Logger.e(TAG, "unknown sendType: $sendType")
            }
        }
    }

    /**
     * Returns immediately; the request, retries and callback calls all happen inside the launched
     * coroutine rather than being posted to the UI thread by this class.
     */
    private fun sendToServer(message: MessageData, sendToLocal: Boolean, callback: MessageServiceInterface.OnSendMessageCallback?) {
        Injection.IOScope.launch {
            requestWithRetry(message, callback, sendToLocal, 0)
        }
    }

    /**
     * Builds a fresh request on each attempt. retry starts at 0 and recursion stops once it
     * reaches RETRY_MAX_COUNT, so an unrecognised error gets up to 4 requests (retry 0, 1, 2, 3)
     * with no delay between them before onFail; errors that handleRspError recognises stop after
     * the first.
     */
    internal suspend fun requestWithRetry(message: MessageData, callback: MessageServiceInterface.OnSendMessageCallback?,
                                          sendToLocal: Boolean, retry: Int) {
        // True only when the ext info's msgType equals 13; a missing ext info gives false.
        val isDanmu = message.mMsgExtInfo?.msgType == 13
        val msgContent = getMsgContent(message)
        val mainRoomId = message.mMainRoomId
        val clientType = message.mSpeakerInfo?.mClientType?.toLong() ?: ERROR_NO_DATA.toLong()
        val exParam = serviceAdapter?.programId ?: ""
        val pbRequest = BbgSendDanmuRequest(mainRoomId.toLong(), msgContent, clientType, 2, exParam, isDanmu)

        val result = pbRequest.loadDataSuspend()
        // handleSendDanmuRsp runs first so message.mMessageId holds the server id before anything
        // else uses the message; the send report then takes msg_id directly from the response.
        if (result.isSuccess()) {
            handleSendDanmuRsp(message, result, callback, sendToLocal)
            val msgContent1 = message.msgContent
            reportDanMu(msgContent1)
            val pbRsp = result.asSuccess().data
            reportSendDanmu(message, true, pbRsp?.msg_id)
        } else {
            val error = result.asError()
            Logger.e(TAG, "send danmu error: message:${message.mMessageId}, error: $error, retry: $retry")
            val errorCode = error.errorCode.toString()
            val errorMsg = error.errorMsg
            // True means the error was already shown to the user or to the illegal-message
            // listeners, so the request is not retried.
            if (handleRspError(error)) {
                callback?.onFail(error.errorCode, error.errorMsg)
                reportSendDanmu(message, false, errorCode = errorCode, errorMsg = errorMsg)
            } else {
                if (retry < RETRY_MAX_COUNT) {
                    requestWithRetry(message, callback, sendToLocal, retry + 1)
                } else {
                    callback?.onFail(error.errorCode, error.errorMsg)
                    reportSendDanmu(message, false, errorCode = errorCode, errorMsg = errorMsg)
                }
            }
        }

    }

    /**
     * Builds the send-result report from the speaker and room fields; the danmu type comes from
     * ext entry 106 parsed as a UTF-8 integer, non-numeric values are skipped and with several 106
     * entries the last one wins.
     */
    private fun reportSendDanmu(message: MessageData, isSuccess: Boolean, danmuId: String? = null, errorCode: String? = null, errorMsg: String? = null) {
        val params = mutableMapOf<String, Any?>()
        params["is_successful"] = "$isSuccess"
        params["bbgtd_account_vuid"] = message.mSpeakerInfo.mBusinessUid
        params["live_uid"] = "${message.mSpeakerInfo.mSpeakId}"
        params["live_room_id"] = "${message.mMainRoomId}"

        message.msgContent.mExtDatas.forEach {
            // 106: 弹幕类型
            if (it.mId == 106) {
                it.mValue.toString(Charsets.UTF_8).toIntOrNull()?.let { it2 ->
                    params["send_danmu_type"] = it2
                }
            }
        }
        // Successful reports carry the server id; failed ones carry the error code and message
        // instead.
        if (isSuccess) {
            params["danmu_id"] = danmuId
        } else {
            params["error_code"] = errorCode
            params["error_msg"] = errorMsg
        }
        VideoReport.reportEvent("event_send_danmu", params)
    }

    /**
     * Mute and blacklist codes queue a local notice, the safety-strike code passes the server
     * message to the illegal-message listeners, and each of these returns true; any other code
     * returns false and so allows a retry.
     */
    private fun handleRspError(error: PBResult.Error): Boolean {
        return when (error.errorCode) {
            ElemErrorCode.ERR_SHUTUP.value -> {
                handleSystemNotice("你已经被禁言")
                true
            }
            ErrCode.BIZ_BLACKLIST_BAN_ALL_ACT.value, ErrCode.BIZ_BLACKLIST_BAN_ROOM_INTER_ACT.value -> {     // 请求黑名单
                handleSystemNotice("你已经被禁言")
                true
            }
            ElemErrorCode.ERR_SAFETYSTRIKE.value -> {
                handleIllegalNotify(error.errorMsg)
                true
            }
            else -> {
                Logger.e(TAG, "other error: ret: ${error.errorCode}, msg: ${error.errorMsg}")
                false
            }
        }
    }

    /**
     * Converts the local message into the request's content: text elements, ext data (with send
     * time and host data added) and sender info.
     */
    private fun getMsgContent(message: MessageData): MsgContent {
        val msgElements = getMsgElementArray(message.msgContent)
        val extDatas = getMsgExtDataArray(message.msgContent)
        val fromUser = getMsgUserInfo(message.mSpeakerInfo)
        return MsgContent.Builder()
                .msg_elements(msgElements)
                .ext_data(extDatas)
                .from_user(fromUser)
                .build()
    }

    /**
     * A missing speaker yields an empty UserInfo; TextUtils.isEmpty treats null and "" alike, so
     * every null text field is sent as an empty string.
     */
    private fun getMsgUserInfo(speakerInfo: MessageData.SpeakerInfo?): UserInfo {
        if (speakerInfo == null) {
            Logger.e(TAG, "speakerInfo == null")
            return UserInfo.Builder().build()
        }
        return UserInfo.Builder().uid(speakerInfo.mSpeakId)
                .nick_name(
                        if (TextUtils.isEmpty(speakerInfo.mSpeakerName)) "" else speakerInfo.mSpeakerName)
                .logo(if (TextUtils.isEmpty(speakerInfo.mLogo)) "" else speakerInfo.mLogo)
                .qun_nick(if (TextUtils.isEmpty(speakerInfo.mQunNick)) "" else speakerInfo.mQunNick)
                .business_uid(if (TextUtils.isEmpty(speakerInfo.mBusinessUid)) "" else speakerInfo.mBusinessUid)
                .build()
    }

    /**
     * 转换结构
     */
    private fun getMsgElementArray(msgContent: MessageData.MsgContent?): List<MsgElement> {
        // Only each element's mTextMsg is read and every element goes out as type 1, so image
        // parts of a local message are not sent.
        val msgElemList = mutableListOf<MsgElement>()
        if (msgContent?.mMsgElements == null) {
            return msgElemList
        }
        msgContent.mMsgElements.forEach { message ->
            val textElement = TextElement.Builder().text(tranTextContentToByte(message.mTextMsg)).build()
            // 1: 文本元素
            msgElemList.add(MsgElement.Builder().elem_type(1).text_elem(textElement).build())
        }
        return msgElemList
    }


    /**
     * 转换Ext结构
     */
    private fun getMsgExtDataArray(msgContent: MessageData.MsgContent?): List<ExtData> {
        // Order is fixed: the 233 send time first, then the message's own entries, then host data.
        // When the message has no ext list the method returns early, so host data is left out as
        // well.
        val extDataList: MutableList<ExtData> = mutableListOf()
        addSendTimeExtra(extDataList)
        if (msgContent?.mExtDatas == null) {
            return extDataList
        }
        msgContent.mExtDatas.forEach { extData ->
            extDataList.add(
                    ExtData.Builder().id(extData.mId).value(extData.mValue.toByteString()).appid(extData.mAppId).build())
        }
        // Each key of the host's sparse array becomes an ext id and its string value is encoded
        // with okio's default UTF-8.
        serviceAdapter?.hostProxyInterface?.getBizCommitData(LiveProxyInterface.BizCommitScene.CHAT)?.let { sparse ->
            for (i in 0 until sparse.size()) {
                val id = sparse.keyAt(i)
                extDataList.add(ExtData.Builder().id(id).value(sparse[id].encode()).build())
            }
        }
        return extDataList
    }

    private fun addSendTimeExtra(extDataList: MutableList<ExtData>) {
        // Without a quality reporter no 233 entry is added and the request goes out without a send
        // time.
        val messageQuaReporter = serviceAdapter?.qualityReportService?.messageQuaReporter ?: return
        // 233: 发送时间戳
        extDataList.add(ExtData.Builder().id(233).value(
                messageQuaReporter.ntpCurrentTime.toString().encode()).build())
    }

    /**
     * 转换文本数据
     */
    private fun tranTextContentToByte(element: MessageData.TextElement): ByteString {
        // Text goes out as UTF-16LE, the same charset tranTextContentToString decodes incoming
        // text with; for example "hi" becomes 4 bytes.
        if (TextUtils.isEmpty(element.mTextStr)) {
            return ByteString.EMPTY
        }
        return element.mTextStr.encode(Charsets.UTF_16LE)
    }

    /**
     * 处理发送弹幕的响应
     */
    private fun handleSendDanmuRsp(message: MessageData, result: PBResult<PublicChat4AppRsp>, callback: MessageServiceInterface.OnSendMessageCallback?, sendToLocal: Boolean) {
        // A successful call without a body is still a failure to the caller. Otherwise the server
        // msg_id replaces the local id before the local echo, and onSuccess gets sendToLocal.
        val data = result.asSuccess().data
        if (data == null) {
            callback?.onFail(ERROR_NO_DATA, "response successfully but no data")
            Logger.e(TAG, "handleSendDanmuRsp: response successfully but no data")
            return
        }
        if (sendToLocal) {
            message.mMessageId = data.msg_id
            sendToLocalScreen(message)
        }
        callback?.onSuccess(sendToLocal)
    }

    /**
     * 抛给上层系统通知
     */
    private fun handleSystemNotice(content: String) {
        // Builds a type-4 tip message at non-constant speed and posts the add to the UI thread, so
        // it appears at the next drain.
        val messageData = MessageData()
        messageData.mMessageType = 4
        messageData.mRawTipStr = content
        val msgExtInfo = MsgExtInfo()
        msgExtInfo.msgSpeed = MsgSpeed.NON_CONST
        messageData.mMsgExtInfo = msgExtInfo
        ThreadCenter.postUITask(Runnable { messageDataList.add(messageData) }, 0L)
    }

    /**
     * 通知违规消息监听者
     */
    private fun handleIllegalNotify(notifyMsg: String) {
        illegalMessageListenerSet.forEach { it.onMessageIllegal(notifyMsg) }
    }

    /**
     * 增加本地消息
     */
    private fun sendToLocalScreen(data: MessageData) {
        // Replaces any existing ext info with non-constant speed, then inserts at index 0 so the
        // user's own message leads the next batch, ahead of pushes already waiting.
        val msgExtInfo = MsgExtInfo()
        msgExtInfo.msgSpeed = MsgSpeed.NON_CONST
        data.mMsgExtInfo = msgExtInfo
        ThreadCenter.postUITask(Runnable { messageDataList.add(0, data) }, 0L)
    }

    /**
     * 转换pbData
     */
    private fun convertChatPbDataToChatMessage(pbData: ByteArray?): MessageData? {
        // Returns null for null or unparseable bytes; ChatMsgPushCallBack then passes that null on
        // to handleNormalChatMsg, which logs it and ignores it.
        if (pbData == null) {
            Logger.e(TAG, "convertChatPbDataToChatMessage: pbData == null")
            return null
        }
        return try {
            convertBroadCastMsgToMessageData(IliveWordSvr.BroadCastMsg.parseFrom(pbData))
        } catch (e: Exception) {
            Logger.e(TAG, "convertChatPbDataToChatMessage error", e)
            null
        }
    }

    /**
     * 转换广播原始消息
     */
    private fun convertBroadCastMsgToMessageData(broadCastMsg: IliveWordSvr.BroadCastMsg?): MessageData? {
        // Builds a type-1 message: speaker fields are copied with nulls left in place, each
        // element gets decoded UTF-16LE text and an image URL, and ext entry 232, decoded as
        // UTF-8, becomes the message id; without a 232 entry the id keeps its default.
        if (broadCastMsg == null) {
            Logger.e(TAG, "convertBroadCastMsgToMessageData: broadCastMsg == null")
            return null
        }
        val messageData = MessageData()
        messageData.mMessageType = 1
        val speakerInfo = messageData.SpeakerInfo()
        speakerInfo.mSpeakId = broadCastMsg.fromUser?.uid ?: 0L
        speakerInfo.mSpeakerName = broadCastMsg.fromUser?.nickName
        speakerInfo.mLogo = broadCastMsg.fromUser?.logo
        speakerInfo.mQunNick = broadCastMsg.fromUser?.qunNick
        speakerInfo.mBusinessUid = broadCastMsg.fromUser?.businessUid
        speakerInfo.mClientType = broadCastMsg.clientType
        messageData.mSpeakerInfo = speakerInfo
        // When msgContent is absent, chatId is null and toString stores the text "null".
        messageData.mChatId = broadCastMsg.msgContent?.chatId.toString()
        val msgElemList = ArrayList<MessageData.MsgElement>()
        val extDatas = ArrayList<MessageData.ExtData>()
        broadCastMsg.msgContent?.msgElementsList?.forEach { message ->
            message ?: return@forEach
            val messageElement = messageData.MsgElement()
            val textElement = messageData.TextElement()
            val imageElement = messageData.ImageElement()
            textElement.mTextStr = tranTextContentToString(message.textElem?.text?.toByteArray())
            imageElement.mImageUrl = message.imageElem?.imageUrl
            messageElement.mElementType = message.elemType
            messageElement.mTextMsg = textElement
            messageElement.mImageMsg = imageElement
            msgElemList.add(messageElement)
        }
        broadCastMsg.msgContent?.extDataList?.forEach { extData ->
            val messageExtData = messageData.ExtData()
            messageExtData.mId = extData.id
            messageExtData.mValue = extData.value.toByteArray()
            messageExtData.mAppId = extData.appid
            extDatas.add(messageExtData)

            // 232: 消息id
            if (messageExtData.mId == 232) {
                messageData.mMessageId = messageExtData.mValue.toString(charset = StandardCharsets.UTF_8)
            }
        }
        val msgContent = messageData.MsgContent()
        msgContent.mMsgElements = msgElemList
        msgContent.mExtDatas = extDatas
        messageData.msgContent = msgContent
        return messageData
    }

    /**
     * Sends the local content, serialised to JSON, as a "bullet_chat" event.
     */
    private fun reportDanMu(content: MessageData.MsgContent) {
        val params = mutableMapOf<String, Any?>()
        params["bullet_chat_struct"] = RequestUtil.toJson(content)
        VideoReport.reportEvent("bullet_chat", params)
    }

    /**
     * Mirror of tranTextContentToByte: null stays null, other bytes decode as UTF-16LE.
     */
    private fun tranTextContentToString(content: ByteArray?): String? {
        if (content == null) {
            return null
        }
        return String(content, StandardCharsets.UTF_16LE)
    }

    /**
     * Registers the listener both for the drain loop and with danmuStrategy so it receives from
     * both paths; null is ignored and danmuStrategy must already exist.
     */
    override fun addReceiveMessageListener(listener: ReceiveMessageListener?) {
        listener?.let {
            defaultReceiveListenerSet.add(it)
            danmuStrategy.addReceiveMessageListener(it)
        }
    }

    override fun delReceiveMessageListener(listener: ReceiveMessageListener?) {
        listener?.let {
            defaultReceiveListenerSet.remove(it)
            danmuStrategy.removeReceiveMessageListener(it)
        }
    }

    override fun fetchRecentMessage(roomId: Long) {

    }

    /**
     * Null listeners are ignored; duplicates collapse because the store is a set.
     */
    override fun addIllegalMessageListener(listener: IllegalMessageListener?) {
        listener?.let {
            illegalMessageListenerSet.add(listener)
        }
    }

    override fun delIllegalMessageListener(listener: IllegalMessageListener?) {
        listener?.let {
            illegalMessageListenerSet.remove(listener)
        }
    }

    /**
     * parse turns the push bytes into a DeleteMsg; onRecv installs its id and uid lists, each with
     * its own unique id, into the message filter service that handleNormalChatMsg consults.
     */
    inner class DeleteMsgPushCallBack : PushParseCallback<DeleteMsg>() {

        override fun onRecv(cmd: Int, deleteMsg: DeleteMsg?, msgExtInfo: MsgExtInfo?) {

            deleteMsg ?: run {
                Logger.e(TAG, "DeleteMsgPushCallBack: deleteMsg == null")
                return
            }
            Logger.i(TAG, "Ban message id list seq = ${deleteMsg.uniqueIdMsg},list = ${deleteMsg.msgIdListList}")
            Logger.i(TAG, "Ban uid list seq = ${deleteMsg.uniqueIdUser},list = ${deleteMsg.uidListList}")
            // Copies the parsed lists into new ArrayLists before handing them to the filter
            // service.
            val msgIdList = ArrayList(deleteMsg.msgIdListList)
            val uidList = ArrayList(deleteMsg.uidListList)
            serviceAdapter?.messageFilterService?.setMsgIdFilterList(deleteMsg.uniqueIdMsg, msgIdList)
            serviceAdapter?.messageFilterService?.setUidFilterList(deleteMsg.uniqueIdUser, uidList)
        }

        override fun parse(data: ByteArray?): DeleteMsg? {
            Logger.i(TAG, "Get 0xe3 delete message push")
            data ?: run {
                Logger.e(TAG, "DeleteMsgPushCallBack parse data == null")
                return null
            }
            return try {
                DeleteMsg.parseFrom(data)
            } catch (e: Exception) {
                Logger.e(TAG, "DeleteMsgPushCallBack parse", e)
                null
            }
        }
    }

    /**
     * Chat push bridge: parse converts the bytes to MessageData, or null on failure, and onRecv
     * hands the result to handleNormalChatMsg.
     */
    inner class ChatMsgPushCallBack : PushParseCallback<MessageData>() {

        override fun onRecv(cmd: Int, message: MessageData?, msgExtInfo: MsgExtInfo?) {
            handleNormalChatMsg(message, msgExtInfo)

        }

        override fun parse(data: ByteArray?): MessageData? {
            Logger.i(TAG, "get 0x21 chat message push")
            return convertChatPbDataToChatMessage(data)

        }
    }


    /**
     * Turns a system-notice push into a type-4 message carrying the push's own ext info; the text
     * is the payload decoded as UTF-8, and an empty result, including a failed decode, produces no
     * message.
     */
    inner class SystemMessagePushCallback : PushParseCallback<SystemNoticeMsgPush.PushMsg_SystemNotice>() {
        override fun onRecv(cmd: Int, data: SystemNoticeMsgPush.PushMsg_SystemNotice?, msgExtInfo: MsgExtInfo?) {
            if (cmd != SYSTEM_NOTICE_MESSAGE_CMD || data == null) {
                Logger.e(TAG, "SystemMessagePushCallback: onRecv invalid")
                return
            }

            val jsonMsg = try {
                data.msg.toString(StandardCharsets.UTF_8.toString())
            } catch (e: Exception) {
                Logger.e(TAG, "data.msg.toString error", e)
                ""
            }
            Logger.i(TAG, "init SystemNoticeMsgListener-> onRecv system notice msg: $jsonMsg")
            if (!TextUtils.isEmpty(jsonMsg)) {
                val messageData = MessageData()
                messageData.mMessageType = 4
                messageData.mRawTipStr = jsonMsg
                messageData.mMsgExtInfo = msgExtInfo
                messageDataList.add(messageData)
            }
        }

        override fun parse(data: ByteArray?): SystemNoticeMsgPush.PushMsg_SystemNotice? {
            Logger.i(TAG, "get 0xff system message push")
            data ?: run {
                Logger.e(TAG, "SystemMessagePushCallback parse: data == null")
                return null
            }
            return try {
                SystemNoticeMsgPush.PushMsg_SystemNotice.parseFrom(data)
            } catch (e: Exception) {
                Logger.e(TAG, "initSystemNoticeMsgListener-> onRecv-> parse data failed!!! (0xff)", e)
                null
            }
        }
    }

    /**
     * Emits a type-3 entry message only for a join op from a user other than the anchor; example:
     * anchorUin 500 and user uin 500 is skipped, and with no adapter uins are compared against 0.
     */
    inner class EnterRoomPushCallBack : PushParseCallback<NewRoomsvrPushmsg.PushUserEnterRoom>() {

        override fun onRecv(cmd: Int, rsp: NewRoomsvrPushmsg.PushUserEnterRoom?, msgExtInfo: MsgExtInfo?) {
            Logger.i(TAG, "get 0xc8 enter room message push")
            if (rsp?.userInfo == null) {
                Logger.e(TAG, "EnterRoomPushCallBack: onRecv: invalid rsp")
                return
            }
            if (rsp.op == USER_JOIN_ROOM && rsp.userInfo?.uin != (serviceAdapter?.anchorUin ?: 0L)) {
                val enterRoomMessageData = MessageData()
                enterRoomMessageData.mMessageType = 3
                enterRoomMessageData.mSpeakerInfo.mSpeakId = rsp.userInfo?.uin ?: 0L
                enterRoomMessageData.mSpeakerInfo.mSpeakerName = rsp.userInfo?.nickName
                // The logo URL arrives as bytes and is decoded as UTF-8.
                enterRoomMessageData.mSpeakerInfo.mLogo = rsp.userInfo?.logoFullUrl?.toStringUtf8()
                enterRoomMessageData.mSpeakerInfo.mClientType = rsp.userInfo?.clientType ?: -1
                enterRoomMessageData.mSpeakerInfo.mBusinessUid = rsp.userInfo?.businessUid
                enterRoomMessageData.mMsgExtInfo = msgExtInfo
                // Reported with type 0, whereas chat messages use type 3.
                reportReceiveMessage(0, rsp.userInfo?.clientType
                        ?: -1)
                messageDataList.add(enterRoomMessageData)
                return
            }
        }

        override fun parse(data: ByteArray?): NewRoomsvrPushmsg.PushUserEnterRoom? {
            Logger.i(TAG, "EnterRoomPushCallBack push")
            data ?: run {
                Logger.e(TAG, "EnterRoomPushCallBack parse exception, data == null")
                return null
            }

            return try {
                NewRoomsvrPushmsg.PushUserEnterRoom.parseFrom(data)
            } catch (e: Exception) {
                Logger.e(TAG, "EnterRoomPushCallBack parse exception", e)
                null
            }
        }
    }
}
