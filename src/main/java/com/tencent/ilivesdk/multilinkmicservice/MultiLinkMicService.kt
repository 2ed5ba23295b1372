/*
 * Wraps a multi-chat-room server behind MultiLinkMicServiceInterface: caller actions become tRPC
 * requests over the channel, and server pushes on four command ids arrive through one shared parse
 * callback. A successful response is turned into a synthetic update event (type 101) or end event
 * (type 102). That event goes through the same handleMultiLinkMicPush path as real pushes, flagged
 * as local so it skips interception. That path keeps localChatId, localEndTime and
 * localForceEndTime, drops stale or foreign pushes, and dispatches by event type to processors
 * that all receive the pushListeners list. setAdapter must come before onCreate, because onCreate
 * takes the channel and the push receivers from the adapter.
 */
package com.tencent.ilivesdk.multilinkmicservice

import android.content.Context
import android.text.TextUtils
import android.util.SparseArray
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.tencent.falco.base.libapi.channel.ChannelCallback
import com.tencent.falco.base.libapi.channel.ChannelInterface
import com.tencent.falco.base.libapi.channel.PushParseCallback
import com.tencent.falco.base.libapi.channel.helper.MsgExtInfo
import com.tencent.falco.base.libapi.channel.helper.PushReceiver
import com.tencent.falco.base.libapi.log.LiveLogger
import com.tencent.ilivesdk.multilinkmicservice.push.ApprovePushProcessor
import com.tencent.ilivesdk.multilinkmicservice.push.CancelInvitePushProcessor
import com.tencent.ilivesdk.multilinkmicservice.push.EndPushProcessor
import com.tencent.ilivesdk.multilinkmicservice.push.IPushProcessor
import com.tencent.ilivesdk.multilinkmicservice.push.InvitePushProcessor
import com.tencent.ilivesdk.multilinkmicservice.push.InviteTimeOutPushProcessor
import com.tencent.ilivesdk.multilinkmicservice.push.RejectPushProcessor
import com.tencent.ilivesdk.multilinkmicservice.push.UpdateInfoPushProcessor
import com.tencent.ilivesdk.multilinkmicserviceinterface.InviteRequestInfo
import com.tencent.ilivesdk.multilinkmicserviceinterface.InviteRspInfo
import com.tencent.ilivesdk.multilinkmicserviceinterface.MultiLinkMicCommonCallback
import com.tencent.ilivesdk.multilinkmicserviceinterface.MultiLinkMicInviteCallback
import com.tencent.ilivesdk.multilinkmicserviceinterface.MultiLinkMicPushListener
import com.tencent.ilivesdk.multilinkmicserviceinterface.MultiLinkMicRecoverCallback
import com.tencent.ilivesdk.multilinkmicserviceinterface.MultiLinkMicServiceAdapter
import com.tencent.ilivesdk.multilinkmicserviceinterface.MultiLinkMicServiceInterface
import com.tencent.trpcprotocol.ilive.common.multi_chat_room.multiChatRoom
import com.tencent.trpcprotocol.ilive.multi_chat_room_svr.multi_chat_room_svr.multiChatRoomSvr
import java.util.concurrent.CopyOnWriteArrayList

/**
 * 跨房连线相关的服务
 */
class MultiLinkMicService : MultiLinkMicServiceInterface {

    companion object {
        private const val TAG = "MultiLinkMicService"

        /**
         * Service name passed as the first argument of every sendWithTRpc call in this class; the
         * second argument names the method, such as "InviteMultiChat" or "ExitMultiChat".
         */
        private const val MULTI_LINK_MIC_SVR_CMD = "ilive-multi_chat_room_svr-MultiChatRoomSvr"
        /**
         * Command ids that onCreate registers receivers for; isMultiLinkMicPushCmd accepts exactly
         * these four, so adding another id needs both a receiver and a case there.
         */
        private const val MULTI_LINK_MIC_ACTION_PUSH_CMD = 256
        private const val MULTI_LINK_MIC_STATE_PUSH_CMD = 257

        private const val MULTI_LINK_MIC_ACTION_PUSH_CMD_V2 = 267
        private const val MULTI_LINK_MIC_STATE_PUSH_CMD_V2 = 268

        /**
         * Only a rsp.ret equal to this counts as success; any other value goes to that request's
         * onError with the server's ret and msg.
         */
        private const val CODE_COMMON_BUSS_SUCCESS = 0
        /**
         * Local failure codes: -1 when a response fails to parse as protobuf, -2 when inviteUser
         * gets a null chatId or userList.
         */
        private const val CODE_PARSE_PB_RSP_ERROR = -1
        private const val CODE_PARAMS_ERROR = -2

        // 强制断开连麦后指定时间内不对推送消息进行处理
        private const val LOCAL_FORCE_END_INTERVAL_MILLS = 6 * 1000L
    }

    /**
     * Set by setAdapter; while it is null, the ?. calls in onCreate do nothing, so channel and the
     * receivers stay null and every channel?.sendWithTRpc below is skipped.
     */
    private var adapter: MultiLinkMicServiceAdapter? = null

    // 通道
    private var channel: ChannelInterface? = null

    // 用于接收跨房连麦推送
    private var multiLinkMicActionPushReceiver: PushReceiver? = null
    private var multiLinkMicStatePushReceiver: PushReceiver? = null
    /**
     * The v2 receivers listen on the second pair of command ids; all four receivers share
     * pushCallback, so v1 and v2 pushes get identical handling.
     */
    private var multiLinkMicActionV2PushReceiver: PushReceiver? = null
    private var multiLinkMicStateV2PushReceiver: PushReceiver? = null

    // 外部关注跨房推送的回调
    private val pushListeners = CopyOnWriteArrayList<MultiLinkMicPushListener>()

    // 不同类型push的处理器
    private val pushProcessors = SparseArray<IPushProcessor>()

    // 当前跨房连麦的chatId
    private var localChatId = ""

    // 上次连麦断开的时间
    private var localEndTime = -1L

    // 上次强制断开连麦的时间
    private var localForceEndTime = -1L

    // 接收推送的回调
    private val pushCallback = object : PushParseCallback<multiChatRoom.MultiChatRoomEventMsg>() {

        // Runs for every receiver, since they share this callback; the cmd check and the null
        // check drop other commands and empty parses, and real pushes enter with isFromLocal false
        // so both interception checks apply.
        override fun onRecv(cmd: Int, parseData: multiChatRoom.MultiChatRoomEventMsg?, extInfo: MsgExtInfo?) {
            if (isMultiLinkMicPushCmd(cmd)) {
                parseData?.let {
                    handleMultiLinkMicPush(it, false)
                }
            }
        }

        // Decodes the raw push bytes into the event message that onRecv receives as parseData.
        override fun parse(data: ByteArray?): multiChatRoom.MultiChatRoomEventMsg? {
            return multiChatRoom.MultiChatRoomEventMsg.parseFrom(data)
        }
    }

    /**
     * Each receiver is created from the adapter and initialised with one command id plus the
     * shared pushCallback, then the processor table is filled.
     */
    override fun onCreate(context: Context) {
        channel = adapter?.getService(ChannelInterface::class.java)
        // 操作性push
        multiLinkMicActionPushReceiver = adapter?.createPushReceiver()
        multiLinkMicActionPushReceiver?.init(MULTI_LINK_MIC_ACTION_PUSH_CMD, pushCallback)
        // 状态性push
        multiLinkMicStatePushReceiver = adapter?.createPushReceiver()
        multiLinkMicStatePushReceiver?.init(MULTI_LINK_MIC_STATE_PUSH_CMD, pushCallback)

        // v2
        multiLinkMicActionV2PushReceiver = adapter?.createPushReceiver()
        multiLinkMicActionV2PushReceiver?.init(MULTI_LINK_MIC_ACTION_PUSH_CMD_V2, pushCallback)
        multiLinkMicStateV2PushReceiver = adapter?.createPushReceiver()
        multiLinkMicStateV2PushReceiver?.init(MULTI_LINK_MIC_STATE_PUSH_CMD_V2, pushCallback)

        // Fills the event-type-to-processor table that handleMultiLinkMicPush looks up by
        // eventTypeValue.
        initPushProcessor()
    }

    /**
     * Only the four receivers are unregistered; localChatId, both end times, the listeners and
     * processor state keep their values.
     */
    override fun onDestroy() {
        multiLinkMicActionPushReceiver?.unInit()
        multiLinkMicStatePushReceiver?.unInit()
        multiLinkMicActionV2PushReceiver?.unInit()
        multiLinkMicStateV2PushReceiver?.unInit()
    }

    override fun setAdapter(adapter: MultiLinkMicServiceAdapter) {
        this.adapter = adapter
    }

    /**
     * pushListeners is a CopyOnWriteArrayList and the same instance is handed to every processor
     * in initPushProcessor, so adding or removing here needs no re-registration and does not
     * disturb an iteration already in progress.
     */
    override fun addPushListener(listener: MultiLinkMicPushListener) {
        pushListeners.add(listener)
    }

    override fun removePushListener(listener: MultiLinkMicPushListener) {
        pushListeners.remove(listener)
    }

    override fun clearEventOutput() {
    }

    /**
     * Shortest overload: passes an empty extra message and the default play mode to the
     * InviteRequestInfo form.
     */
    override fun inviteUser(
        chatId: String?,
        userList: MutableList<Long>?,
        callback: MultiLinkMicInviteCallback?
    ) {
        inviteUser(
            InviteRequestInfo(
                chatId, userList, "",
                InviteRequestInfo.PlayMode.MODE_DEFAULT
            ), callback
        )
    }

    /**
     * Same as the three-argument form, but with a caller-supplied extraMsg.
     */
    override fun inviteUser(
        chatId: String?,
        userList: MutableList<Long>?,
        extraMsg: String?,
        callback: MultiLinkMicInviteCallback?
    ) {
        inviteUser(
            InviteRequestInfo(
                chatId, userList, extraMsg,
                InviteRequestInfo.PlayMode.MODE_DEFAULT
            ), callback
        )
    }

    override fun inviteUser(
        inviteRequestInfo: InviteRequestInfo?,
        callback: MultiLinkMicInviteCallback?
    ) {
        // A null request returns without touching callback, whereas a null chatId or userList
        // reports CODE_PARAMS_ERROR (-2) through onFail.
        if (inviteRequestInfo == null) return
        if (inviteRequestInfo.userList == null || inviteRequestInfo.chatId == null) {
            callback?.onFail(CODE_PARAMS_ERROR, "邀请连麦传入了空列表 或连麦id为空");
            return
        }

        // playMode is sent as its enum ordinal, so reordering the PlayMode constants changes the
        // value sent to the server.
        val reqBuilder = multiChatRoomSvr.InviteMultiChatReq.newBuilder()
            .setChatId(inviteRequestInfo.chatId)
            .addAllUidList(inviteRequestInfo.userList)
            .setPlayModeValue(inviteRequestInfo.playMode.ordinal)
        val extraMsg = inviteRequestInfo.extraMsg
        // Only a non-null extraMsg is encoded as UTF-8 bytes into the bypass field; null leaves
        // the field unset.
        if (extraMsg != null) {
            reqBuilder.setBypassMsg(
                ByteString.copyFromUtf8(extraMsg)
            )
        }
        val req = reqBuilder.build()
        channel?.sendWithTRpc(
            MULTI_LINK_MIC_SVR_CMD,
            "InviteMultiChat",
            req.toByteArray(),
            object : ChannelCallback {
                // On ret 0, the server's chatId, version and info are replayed as a local update
                // event before onSuccess, so the update processor has already run and localChatId
                // is set when the caller hears of success.
                override fun onRecv(bs: ByteArray?) {
                    try {
                        val rsp = multiChatRoomSvr.InviteMultiChatRsp.parseFrom(bs)
                        if (rsp.ret == CODE_COMMON_BUSS_SUCCESS) {
                            sendUpdatePushByLocal(rsp.chatId, rsp.version, rsp.info)
                            LiveLogger.onlineLogImmediately().i(
                                "邀请成功并更新连麦信息", TAG,
                                "chatId:" + rsp.chatId + ", version:" + rsp.version
                            )
                            callback?.onSuccess(
                                InviteRspInfo(
                                    rsp.chatId,
                                    MultiLinkMicConvertHelper.convertFailInfoList(rsp.failListList),
                                    rsp.succListList.toLongArray(),
                                    rsp.countDown
                                )
                            )
                        } else {
                            // A non-zero ret is routed through this callback's own onError, so
                            // logging and onFail happen in one place; isTimeout is false for both
                            // business and parse failures.
                            onError(false, rsp.ret, rsp.msg)
                        }
                    } catch (e: InvalidProtocolBufferException) {
                        onError(false, CODE_PARSE_PB_RSP_ERROR, "parse InviteMultiChatRsp error")
                    }
                }

                override fun onError(isTimeout: Boolean, code: Int, msg: String?) {
                    LiveLogger.onlineLogImmediately().e(
                        "发起邀请连麦失败", TAG,
                        "inviteUserJoinMultiLinkMic error, chatId:" + inviteRequestInfo.chatId +
                                ", code:" + code + ", msg:" + msg
                    )
                    callback?.onFail(code, msg)
                }
            })
    }

    override fun cancelInviteUser(
        chatId: String?,
        userList: MutableList<Long>?,
        callback: MultiLinkMicInviteCallback?
    ) {
        // An empty chatId or a null list returns without calling callback.
        if (TextUtils.isEmpty(chatId) || userList == null) {
            return
        }

        val reqBuilder = multiChatRoomSvr.CancelMultiChatReq.newBuilder()
            .setChatId(chatId)
            .addAllUidList(userList)

        val req = reqBuilder.build()

        channel?.sendWithTRpc(
            MULTI_LINK_MIC_SVR_CMD,
            "CancelMultiChat",
            req.toByteArray(),
            object : ChannelCallback {
                override fun onRecv(data: ByteArray?) {
                    try {
                        val rsp = multiChatRoomSvr.CancelMultiChatRsp.parseFrom(data)
                        if (rsp.ret == CODE_COMMON_BUSS_SUCCESS) {
                            // isClose means this cancel ended the whole session, so a local end
                            // event stamped with the server's opTs replaces the usual update
                            // event.
                            if (rsp.isClose) {
                                sendEndPushByLocal(chatId, rsp.opTs)
                                LiveLogger.onlineLogImmediately().i(
                                    "取消邀请成功且当前连麦结束", TAG,
                                    "send end event by cancelInvite"
                                )
                            } else {
                                sendUpdatePushByLocal(chatId, rsp.version, rsp.info)
                                LiveLogger.onlineLogImmediately().i(
                                    "取消邀请成功并更新连麦信息", TAG,
                                    "chatId:" + chatId + ", version:" + rsp.version
                                )
                            }
                            // Cancel responses carry no countdown, so 0 is passed; chatId comes
                            // from the request, not from the response.
                            callback?.onSuccess(
                                InviteRspInfo(
                                    chatId.toString(),
                                    MultiLinkMicConvertHelper.convertFailInfoList(rsp.failListList),
                                    rsp.succListList.toLongArray(),
                                    0
                                )
                            )
                        } else {
                            onError(false, rsp.ret, rsp.msg)
                        }
                    } catch (e: InvalidProtocolBufferException) {
                        onError(false, CODE_PARSE_PB_RSP_ERROR, "parse CancelMultiChatRsp error")
                    }
                }

                override fun onError(isTimeout: Boolean, code: Int, msg: String?) {
                    LiveLogger.onlineLogImmediately().e(
                        "取消邀请失败", TAG,
                        "cancelInviteUser error, chatId:" + chatId +
                                ", code:" + code + ", msg:" + msg
                    )
                    callback?.onFail(code, msg)
                }
            })
    }

    override fun acceptJoin(
        chatId: String?,
        inviteUid: Long,
        callback: MultiLinkMicCommonCallback?
    ) {
        // An empty chatId returns without calling callback; the same guard opens refuseJoin, both
        // audio methods and exitMultiLinkMic.
        if (TextUtils.isEmpty(chatId)) {
            return
        }

        val reqBuilder = multiChatRoomSvr.ApproveMultiChatReq.newBuilder()
            .setChatId(chatId).setInviteUid(inviteUid)
        val req = reqBuilder.build()

        channel?.sendWithTRpc(
            MULTI_LINK_MIC_SVR_CMD,
            "ApproveMultiChat",
            req.toByteArray(),
            object : ChannelCallback {
                override fun onRecv(data: ByteArray?) {
                    try {
                        val rsp = multiChatRoomSvr.ApproveMultiChatRsp.parseFrom(data)
                        if (rsp.ret == CODE_COMMON_BUSS_SUCCESS) {
                            // Accepting applies the returned room info locally under the request's
                            // chatId; because local events skip interceptPushByChatId, this is
                            // also how localChatId switches to the accepted chat.
                            sendUpdatePushByLocal(chatId, rsp.version, rsp.info)
                            LiveLogger.onlineLogImmediately().i(
                                "接受邀请成功并更新连麦信息", TAG,
                                "chatId:" + chatId + ", version:" + rsp.version
                            )
                            callback?.onSuccess()
                        } else {
                            onError(false, rsp.ret, rsp.msg)
                        }
                    } catch (e: InvalidProtocolBufferException) {
                        onError(false, CODE_PARSE_PB_RSP_ERROR, "parse ApproveMultiChatRsp error")
                    }
                }

                override fun onError(isTimeout: Boolean, code: Int, msg: String?) {
                    LiveLogger.onlineLogImmediately().e(
                        "接受邀请失败", TAG,
                        "acceptJoinMultiLinkMic error, chatId:" +
                                chatId + ", code:" + code + ", msg:" + msg
                    )
                    callback?.onFail(code, msg)
                }
            })
    }

    override fun refuseJoin(
        chatId: String?,
        inviteUid: Long,
        callback: MultiLinkMicCommonCallback?
    ) {
        if (TextUtils.isEmpty(chatId)) {
            return
        }

        val reqBuilder = multiChatRoomSvr.RefuseMultiChatReq.newBuilder()
            .setChatId(chatId).setInviteUid(inviteUid)
        val req = reqBuilder.build()

        channel?.sendWithTRpc(
            MULTI_LINK_MIC_SVR_CMD,
            "RefuseMultiChat",
            req.toByteArray(),
            object : ChannelCallback {
                override fun onRecv(data: ByteArray?) {
                    try {
                        val rsp = multiChatRoomSvr.RefuseMultiChatRsp.parseFrom(data)
                        if (rsp.ret == CODE_COMMON_BUSS_SUCCESS) {
                            // A refusal still returns room info and a version, which are applied
                            // as a local update just like an accept.
                            sendUpdatePushByLocal(chatId, rsp.version, rsp.info)
                            LiveLogger.onlineLogImmediately().i(
                                "拒绝邀请成功并更新连麦信息", TAG,
                                "chatId:" + chatId + ", version:" + rsp.version
                            )
                            callback?.onSuccess()
                        } else {
                            onError(false, rsp.ret, rsp.msg)
                        }
                    } catch (e: InvalidProtocolBufferException) {
                        onError(false, CODE_PARSE_PB_RSP_ERROR, "parse RefuseMultiChatRsp error")
                    }
                }

                override fun onError(isTimeout: Boolean, code: Int, msg: String?) {
                    LiveLogger.onlineLogImmediately().e(
                        "拒绝邀请失败", TAG,
                        "refuseJoinMultiLinkMic error, chatId:" + chatId +
                                ", code:" + code + ", msg:" + msg
                    )
                    callback?.onFail(code, msg)
                }
            })
    }

    override fun muteUserAudio(
        chatId: String?,
        userUid: Long,
        callback: MultiLinkMicCommonCallback?
    ) {
        // Mute and unmute send the same OpVoiceMultiChat request with one uid in uidList and
        // differ only in the isMute flag.
        if (TextUtils.isEmpty(chatId)) {
            return
        }

        val reqBuilder = multiChatRoomSvr.OpVoiceMultiChatReq.newBuilder()
            .setChatId(chatId).setIsMute(true).addUidList(userUid)
        val req = reqBuilder.build()

        channel?.sendWithTRpc(
            MULTI_LINK_MIC_SVR_CMD,
            "OpVoiceMultiChat",
            req.toByteArray(),
            object : ChannelCallback {
                override fun onRecv(data: ByteArray?) {
                    try {
                        val rsp = multiChatRoomSvr.OpVoiceMultiChatRsp.parseFrom(data)
                        if (rsp.ret == CODE_COMMON_BUSS_SUCCESS) {
                            sendUpdatePushByLocal(chatId, rsp.version, rsp.info)
                            LiveLogger.onlineLogImmediately().i(
                                "静音成功并更新连麦信息", TAG,
                                "chatId:" + chatId + ", version:" + rsp.version
                            )
                            callback?.onSuccess()
                        } else {
                            onError(false, rsp.ret, rsp.msg)
                        }
                    } catch (e: InvalidProtocolBufferException) {
                        onError(false, CODE_PARSE_PB_RSP_ERROR, "parse OpVoiceMultiChatRsp mute error")
                    }
                }

                override fun onError(isTimeout: Boolean, code: Int, msg: String?) {
                    LiveLogger.onlineLogImmediately().e(
                        "上报静音失败", TAG,
                        "muteUserAudio error, chatId:" + chatId + ", uid:" +
                                userUid + ", code:" + code + ", msg:" + msg
                    )
                    callback?.onFail(code, msg)
                }
            })
    }

    override fun unmuteUserAudio(
        chatId: String?,
        userUid: Long,
        callback: MultiLinkMicCommonCallback?
    ) {
        if (TextUtils.isEmpty(chatId)) {
            return
        }

        val reqBuilder = multiChatRoomSvr.OpVoiceMultiChatReq.newBuilder()
            .setChatId(chatId).setIsMute(false).addUidList(userUid)
        val req = reqBuilder.build()

        channel?.sendWithTRpc(
            MULTI_LINK_MIC_SVR_CMD,
            "OpVoiceMultiChat",
            req.toByteArray(),
            object : ChannelCallback {
                override fun onRecv(data: ByteArray?) {
                    try {
                        val rsp = multiChatRoomSvr.OpVoiceMultiChatRsp.parseFrom(data)
                        if (rsp.ret == CODE_COMMON_BUSS_SUCCESS) {
                            sendUpdatePushByLocal(chatId, rsp.version, rsp.info)
                            LiveLogger.onlineLogImmediately().i(
                                "取消静音成功并更新连麦信息", TAG,
                                "chatId:" + chatId + ", version:" + rsp.version
                            )
                            callback?.onSuccess()
                        } else {
                            onError(false, rsp.ret, rsp.msg)
                        }
                    } catch (e: InvalidProtocolBufferException) {
                        onError(false, CODE_PARSE_PB_RSP_ERROR, "parse OpVoiceMultiChatRsp unmute error")
                    }
                }

                override fun onError(isTimeout: Boolean, code: Int, msg: String?) {
                    LiveLogger.onlineLogImmediately().e(
                        "上报取消静音失败", TAG,
                        "unmuteUserAudio error, chatId:" + chatId + ", uid:" +
                                userUid + ", code:" + code + ", msg:" + msg
                    )
                    callback?.onFail(code, msg)
                }
            })
    }

    override fun exitMultiLinkMic(
        chatId: String?,
        callback: MultiLinkMicCommonCallback?
    ) {
        if (TextUtils.isEmpty(chatId)) {
            return
        }

        val reqBuilder = multiChatRoomSvr.ExitMultiChatReq.newBuilder()
            .setChatId(chatId)
        val req = reqBuilder.build()

        channel?.sendWithTRpc(
            MULTI_LINK_MIC_SVR_CMD,
            "ExitMultiChat",
            req.toByteArray(),
            object : ChannelCallback {
                override fun onRecv(data: ByteArray?) {
                    try {
                        val rsp = multiChatRoomSvr.ExitMultiChatRsp.parseFrom(data)
                        if (rsp.ret == CODE_COMMON_BUSS_SUCCESS) {
                            // On success the session is ended locally with the server's opTs, so
                            // afterwards, with no chat recorded, real pushes stamped at or before
                            // that opTs are intercepted by end time.
                            sendEndPushByLocal(chatId, rsp.opTs)
                            LiveLogger.onlineLogImmediately().i("退出连麦成功", TAG, "chatId:$chatId")
                            callback?.onSuccess()
                        } else {
                            onError(false, rsp.ret, rsp.msg)
                        }
                    } catch (e: InvalidProtocolBufferException) {
                        onError(false, CODE_PARSE_PB_RSP_ERROR, "parse ExitMultiChatRsp error")
                    }
                }

                override fun onError(isTimeout: Boolean, code: Int, msg: String?) {
                    LiveLogger.onlineLogImmediately().e(
                        "请求退出跨房连麦失败", TAG,
                        "exitMultiLinkMic error, chatId:" + chatId + ", code:" + code + ", msg:" + msg
                    )
                    callback?.onFail(code, msg)
                }
            })
    }

    override fun fetchMultiLinkMicInfo(callback: MultiLinkMicRecoverCallback?) {
        // The recover request carries no fields; the server answers with the current chatId and
        // its info.
        val reqBuilder = multiChatRoomSvr.RecoverMultiChatReq.newBuilder()
        val req = reqBuilder.build()

        channel?.sendWithTRpc(
            MULTI_LINK_MIC_SVR_CMD,
            "RecoverMultiChat",
            req.toByteArray(),
            object : ChannelCallback {
                override fun onRecv(data: ByteArray?) {
                    try {
                        val rsp = multiChatRoomSvr.RecoverMultiChatRsp.parseFrom(data)
                        if (rsp.ret == CODE_COMMON_BUSS_SUCCESS) {
                            // The returned info is applied locally first and then converted
                            // separately for the callback, so listeners and the caller both get
                            // the recovered state.
                            sendUpdatePushByLocal(rsp.chatId, rsp.version, rsp.info)
                            callback?.onSuccess(
                                rsp.chatId,
                                MultiLinkMicConvertHelper.convertMultiLinkMicInfo(rsp.info))
                        } else {
                            onError(false, rsp.ret, rsp.msg)
                        }
                    } catch (e: InvalidProtocolBufferException) {
                        onError(false, CODE_PARSE_PB_RSP_ERROR, "parse RecoverMultiChatRsp error")
                    }
                }

                override fun onError(isTimeout: Boolean, code: Int, msg: String?) {
                    LiveLogger.onlineLogImmediately().e(
                        "请求恢复跨房连麦失败", TAG,
                        "recoverMultiLinkMic error, code:" + code + ", msg:" + msg
                    )
                }
            })
    }

    /**
     * Clears the chat id and processor state, then stamps localForceEndTime so real pushes are
     * dropped for 6000 ms while no chat is recorded; for example, forced at t=10000, a push at
     * t=15999 is dropped and one at t=16000 passes.
     */
    override fun handleForceEndEvent() {
        LiveLogger.i(TAG, "handleForceEndEvent")
        resetOnEnd();
        localForceEndTime = System.currentTimeMillis()
    }

    private fun handleMultiLinkMicPush(
        newMsg: multiChatRoom.MultiChatRoomEventMsg?,
        isFromLocal: Boolean
    ) {
        // A message without a chatId is dropped before any state changes, whether it is real or
        // local.
        if (newMsg == null || TextUtils.isEmpty(newMsg.chatId)) return

        // Type 101 is also what sendUpdatePushByLocal builds, so a success response carrying
        // version 0 and no info neither changes localChatId nor reaches a processor.
        if (newMsg.eventTypeValue == 101 && newMsg.version == 0L && !newMsg.hasChatRoomInfo()) {
            // 版本为0且没有连麦信息的更新推送，跳过
            LiveLogger.i(TAG, "handleMultiLinkMicPush，version = 0, info is null，return")
            return
        }

        // 用于判断是否拦截推送：
        // 1.在本地结束时间之前的拦截掉
        // 2.不是当前连麦chatId的拦截掉
        if (!isFromLocal && TextUtils.isEmpty(localChatId) && interceptPushByEndTime(newMsg)) {
            LiveLogger.i(TAG, "intercept by endTime, msgType:" + newMsg.eventType)
            return
        }

        // The end-time check above runs only while no chat is recorded and this one only while one
        // is, so at most one applies: with localChatId "A" a push for "B" is dropped, and with no
        // chat a push whose msgTs is at or before localEndTime is dropped.
        if (!isFromLocal) {
            if (interceptPushByChatId(newMsg)) {
                LiveLogger.i(
                    TAG, "intercept by chatId, oldId:" + localChatId
                            + ", newId:" + newMsg.chatId
                )
                return
            }
        }

        // 记录新连麦id
        if (newMsg.eventTypeValue != 1 // 被邀请
            && newMsg.eventTypeValue != 5 // 取消邀请
        ) {
            // Types 1 and 5 leave localChatId alone, so an incoming or withdrawn invitation does
            // not replace the current chat id; every other type reaching here adopts the message's
            // chatId, end events included, before resetOnEnd clears it.
            localChatId = newMsg.chatId
        }

        // Types without a registered processor skip only this step; they still reach the close and
        // end handling below.
        pushProcessors.get(newMsg.eventTypeValue)?.process(newMsg)

        // sendEndPushByLocal re-enters this method with a local type-102 event for localChatId,
        // which runs the end processor and the reset below, and this outer call then returns so
        // the end is not handled twice. If localChatId is empty, as after an invitation arriving
        // with no chat recorded, the synthetic end event is dropped by the chatId check at the
        // top.
        if (newMsg.hasActionInfo() && newMsg.actionInfo.isClose) {
            // 操作型push有此字段，表示直接结束连麦
            sendEndPushByLocal(localChatId, newMsg.msgTs)
            LiveLogger.i(
                TAG, "send end event by actionPush"
            )
            return
        }

        // The end processor has already run with this message; afterwards the chat id and
        // processor state are cleared and msgTs becomes the cutoff for interceptPushByEndTime.
        if (newMsg.eventTypeValue == 102) {
            // 结束连麦了，更新结束时间
            resetOnEnd()
            localEndTime = newMsg.msgTs
            LiveLogger.i(
                TAG, "update localEndTime: %d", localEndTime
            )
        }
    }

    /**
     * True when the push is no newer than the last recorded end, or when less than
     * LOCAL_FORCE_END_INTERVAL_MILLS has passed since handleForceEndEvent; with both fields at
     * their initial -1, any msgTs of 0 or more passes the first test, and the second test is false
     * once the clock is at least 5999 ms.
     */
    private fun interceptPushByEndTime(newMsg: multiChatRoom.MultiChatRoomEventMsg): Boolean {
        return newMsg.msgTs <= localEndTime ||
                // 在强制断开连麦后的一段时间内跳过后续push
                System.currentTimeMillis() < localForceEndTime + LOCAL_FORCE_END_INTERVAL_MILLS
    }

    /**
     * While localChatId is empty this never intercepts; once a chat is recorded, any empty or
     * different incoming id is intercepted.
     */
    private fun interceptPushByChatId(newMsg: multiChatRoom.MultiChatRoomEventMsg): Boolean {
        val newChatId = newMsg.chatId ?: ""
        return !TextUtils.isEmpty(localChatId) && (TextUtils.isEmpty(newChatId) || newChatId != localChatId)
    }

    /**
     * Clears the recorded chat id and tells every registered processor to reset; callers set
     * localEndTime or localForceEndTime themselves, never this method.
     */
    private fun resetOnEnd() {
        localChatId = ""

        for (i in 0 until pushProcessors.size()) {
            pushProcessors.valueAt(i).reset()
        }
    }

    /**
     * Builds a type-101 update event from a response and sends it through handleMultiLinkMicPush
     * with isFromLocal true, so it skips both interceptions but still goes through the
     * empty-chatId and version-0 checks.
     */
    private fun sendUpdatePushByLocal(
        chatId: String?, version: Long,
        multiChatroomInfo: multiChatRoom.MultiChatroomInfo?
    ) {
        handleMultiLinkMicPush(
            multiChatRoom.MultiChatRoomEventMsg.newBuilder()
                .setEventTypeValue(101)
                .setChatId(chatId)
                .setVersion(version)
                .setChatRoomInfo(multiChatroomInfo)
                .build(), true
        )
    }

    /**
     * Builds a type-102 end event whose msgTs becomes localEndTime once handleMultiLinkMicPush
     * processes it.
     */
    private fun sendEndPushByLocal(chatId: String?, endTime: Long) {
        handleMultiLinkMicPush(
            multiChatRoom.MultiChatRoomEventMsg.newBuilder()
                .setEventTypeValue(102)
                .setChatId(chatId)
                .setMsgTs(endTime)
                .build(), true
        )
    }

    /**
     * Keys are the eventTypeValue numbers that handleMultiLinkMicPush dispatches on, and every
     * processor gets the same listener list; SparseArray.put replaces an existing key, so a second
     * onCreate swaps in fresh processors.
     */
    private fun initPushProcessor() {
        pushProcessors.apply {
            put(1, InvitePushProcessor(pushListeners))
            put(2, ApprovePushProcessor(pushListeners))
            put(3, RejectPushProcessor(pushListeners))
            put(4, InviteTimeOutPushProcessor(pushListeners))
            put(101, UpdateInfoPushProcessor(pushListeners))
            put(102, EndPushProcessor(pushListeners))
            put(5, CancelInvitePushProcessor(pushListeners))
        }
    }

    /**
     * 跨房连麦相关的cmd
     */
    private fun isMultiLinkMicPushCmd(cmd: Int): Boolean {
        // Matches exactly the four command ids the receivers are initialised with in onCreate.
        return when (cmd) {
            MULTI_LINK_MIC_ACTION_PUSH_CMD,
            MULTI_LINK_MIC_STATE_PUSH_CMD,
            MULTI_LINK_MIC_ACTION_PUSH_CMD_V2,
            MULTI_LINK_MIC_STATE_PUSH_CMD_V2 -> true
            else -> false
        }
    }
}
