/*
 * Talks to the chat room server for one live room: each public request builds a protobuf message,
 * serializes it and sends it over a channel with the same service command plus a method name.
 * Responses come back through channel callbacks, which parse the reply and report to the caller.
 * Server pushes come in through a push receiver, are parsed into event messages and sent to every
 * registered listener. setAdapter must run before onCreate, because onCreate uses the adapter to
 * get the push receiver and the channel; until then every request is silently dropped.
 * convertChatRoomInfo turns the server's room snapshot into the SDK's seat model, and
 * getLocalLayoutInfo can attach a layout taken from remote config or a bundled JSON asset.
 */
package com.tencent.ilivesdk.chatroombizservice

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.AssetManager
import android.text.TextUtils
import com.google.gson.Gson
import com.google.protobuf.InvalidProtocolBufferException
import com.tencent.falco.base.libapi.channel.ChannelCallback
import com.tencent.falco.base.libapi.channel.ChannelInterface
import com.tencent.falco.base.libapi.channel.PushParseCallback
import com.tencent.falco.base.libapi.channel.helper.MsgExtInfo
import com.tencent.falco.base.libapi.channel.helper.PushReceiver
import com.tencent.falco.base.libapi.log.LiveLogger
import com.tencent.ilivesdk.chatroombizserviceinterface.AnchorSeatInfo
import com.tencent.ilivesdk.chatroombizserviceinterface.AudienceSeatInfo
import com.tencent.ilivesdk.chatroombizserviceinterface.ChatRoomBizCommonDef
import com.tencent.ilivesdk.chatroombizserviceinterface.ChatRoomBizEventListener
import com.tencent.ilivesdk.chatroombizserviceinterface.ChatRoomBizInfo
import com.tencent.ilivesdk.chatroombizserviceinterface.ChatRoomBizServiceAdapter
import com.tencent.ilivesdk.chatroombizserviceinterface.ChatRoomBizServiceInterface
import com.tencent.ilivesdk.chatroombizserviceinterface.ChatRoomGlobalConfig
import com.tencent.ilivesdk.chatroombizserviceinterface.ChatRoomParamCallback
import com.tencent.ilivesdk.chatroombizserviceinterface.ChatUser
import com.tencent.ilivesdk.chatroombizserviceinterface.CommonChatCallback
import com.tencent.ilivesdk.chatroombizserviceinterface.GetChatRoomConfigCallback
import com.tencent.ilivesdk.chatroombizserviceinterface.GetChatRoomInfoCallback
import com.tencent.ilivesdk.chatroombizserviceinterface.RequestChatApplyListCallBack
import com.tencent.ilivesdk.chatroombizserviceinterface.RequestChatInfoCallback
import com.tencent.ilivesdk.chatroombizserviceinterface.SeatLayout
import com.tencent.ilivesdk.chatroombizserviceinterface.VirtualSeatInfo
import com.tencent.ilivesdk.chatroombizserviceinterface.VirtualUidHelper
import com.tencent.ilivesdk.globalcommonconfigserviceinterface.GlobalCommonConfigServiceInterface
import com.tencent.trpcprotocol.ilive.chat_room_svr.chat_room_svr.chatRoomSvr
import com.tencent.trpcprotocol.ilive.common.chatroom.chatroom
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.util.ArrayList
import java.util.concurrent.CopyOnWriteArraySet
import org.json.JSONArray
import org.json.JSONObject

/**
 * Uid, room id, anchor uid and app id all come from the adapter and are read fresh on each
 * request, so an id falls back to 0 while no adapter is set.
 */
class ChatRoomBizService : ChatRoomBizServiceInterface {

    /**
     * Set by setAdapter; onCreate needs it to obtain both the push receiver and the channel.
     */
    private var adapter: ChatRoomBizServiceAdapter? = null
    /**
     * Fetched in onCreate; while it is null every sendWithTRpc call is skipped, and neither the
     * channel callback nor the caller's callback is invoked.
     */
    private var channel: ChannelInterface? = null
    /**
     * Created and bound to the push command in onCreate, and unbound in onDestroy.
     */
    private var chatRoomPushReceiver: PushReceiver? = null

    /**
     * Stored by onCreate and dereferenced with !! when the layout template has to be read from
     * assets, so onCreate must have run before that path.
     */
    private var mContext: Context? = null
    /**
     * Copy-on-write, so the dispatch loops iterate over a snapshot and a listener can add or
     * remove listeners during a callback without a ConcurrentModificationException; adding the
     * same listener twice keeps a single entry.
     */
    private val chatRoomEventListeners: MutableSet<ChatRoomBizEventListener> = CopyOnWriteArraySet()

    /**
     * Two-stage push handling: parse decodes the raw payload, then onRecv gets the decoded message
     * together with the push command.
     */
    private val pushParseCallback: PushParseCallback<chatroom.ChatroomEventMsg?> = object : PushParseCallback<chatroom.ChatroomEventMsg?>() {
        override fun parse(bytes: ByteArray?): chatroom.ChatroomEventMsg? {
            // No exception handling here, so a parse error on a malformed payload propagates to
            // whatever invoked parse.
            return chatroom.ChatroomEventMsg.parseFrom(bytes)
        }

        override fun onRecv(cmd: Int, chatRoomEventMsg: chatroom.ChatroomEventMsg?, msgExtInfo: MsgExtInfo?) {
            // Other commands are ignored, and a null message produces no event at all.
            if (cmd == CHAT_ROOM_PUSH_CMD) {
                if (chatRoomEventMsg != null) {
                    for (listener in chatRoomEventListeners) {
                        // convertChatRoomInfo runs inside the loop, so each listener receives its
                        // own ChatRoomBizInfo instance; the event type is passed on as the raw
                        // enum number.
                        listener.onBizEvent(chatRoomEventMsg.eventTypeValue, convertChatRoomInfo(chatRoomEventMsg.info), chatRoomEventMsg.version)
                    }
                }
            }
        }
    }

    /**
     * Exposes the same callback instance that onCreate registers, so code outside can feed pushes
     * through the same dispatch path.
     */
    val pushCallback: PushParseCallback<chatroom.ChatroomEventMsg?>
        get() = pushParseCallback

    /**
     * Order matters: the receiver is created and bound to the push command before the channel is
     * fetched. Both steps do nothing while no adapter is set.
     */
    override fun onCreate(context: Context) {
        mContext = context
        chatRoomPushReceiver = adapter?.createPushReceiver()
        chatRoomPushReceiver?.init(CHAT_ROOM_PUSH_CMD, pushParseCallback)
        channel = adapter?.getService(ChannelInterface::class.java)
    }

    /**
     * Only unbinds the push receiver; the listeners, channel and adapter stay referenced.
     */
    override fun onDestroy() {
        chatRoomPushReceiver?.unInit()
    }

    override fun setAdapter(adapter: ChatRoomBizServiceAdapter) {
        this.adapter = adapter
    }

    override fun clearEventOutput() {

    }

    override fun addChatRoomEventListener(listener: ChatRoomBizEventListener) {
        chatRoomEventListeners.add(listener)
    }

    override fun removeChatRoomEventListener(listener: ChatRoomBizEventListener) {
        chatRoomEventListeners.remove(listener)
    }

    /**
     * Sends uid, room id and room type, and may also attach a seat layout built from the local
     * template before the request is sent.
     */
    override fun initChatRoomParam(chatRoomType: Int, callback: ChatRoomParamCallback?) {
        val req = chatRoomSvr.ChatParamSetReq.newBuilder()
                .setUid(adapter?.getUid() ?: 0)
                .setRoomId(adapter?.getRoomId() ?: 0)
                .setRoomType(chatRoomType)
        // Defaults to true when the config service exists but has no value for the key; when the
        // service itself is missing the result is null.
        val useLocalTemplate = adapter?.getService(GlobalCommonConfigServiceInterface::class.java)?.getBoolean(
                "key_chat_room_use_local_template", true)
        // Compared with true because the value is nullable, so a missing config service means no
        // local layout is attached.
        if (useLocalTemplate == true) {
            // The local template only carries the audio chat room layout
            req.layout = getLocalLayoutInfo(1)
        }
        // The channel callback receives the callback; a missing channel drops the request without
        // any callback.
        channel?.sendWithTRpc(CHAT_ROOM_SVR_CMD, "ChatParamSet", req.build().toByteArray(), InitChatRoomParamChannelCallback(callback))
    }

    override fun startChatRoom(chatId: String, callback: CommonChatCallback?) {
        // Like every chatId-based request here, an empty or null id returns at once without
        // calling the callback.
        if (TextUtils.isEmpty(chatId)) {
            return
        }
        val req = chatRoomSvr.ChatStartReq.newBuilder()
                .setChatId(chatId)
                .setUid(adapter?.getUid() ?: 0)
                .build()
        channel?.sendWithTRpc(CHAT_ROOM_SVR_CMD, "ChatStart", req.toByteArray(), StartChatRoomChannelCallback(chatId, callback))
    }

    /**
     * Tells the server about the upload state (true is sent as 1, false as 0); the caller gets no
     * result.
     */
    override fun stateChangeNotify(chatId: String, startVideoUploading: Boolean) {
        if (TextUtils.isEmpty(chatId)) {
            return
        }
        val req: chatRoomSvr.StateChangeNotifyReq.Builder = chatRoomSvr.StateChangeNotifyReq.newBuilder()
        req.setChatId(chatId)
        req.setRoomId(adapter?.getRoomId() ?: 0)
        req.setUid(adapter?.getUid() ?: 0)
        req.setStateChange(if (startVideoUploading) 1 else 0)
        channel?.sendWithTRpc(CHAT_ROOM_SVR_CMD, "StateChangeNotify", req.build().toByteArray(), StateChangeNotifyChannelCallback())
    }

    /**
     * Stops the chat as the current user; the chat id goes with the callback so the response
     * handler knows which chat was closed.
     */
    override fun closeChatRoom(chatId: String, callback: CommonChatCallback?) {
        if (TextUtils.isEmpty(chatId)) {
            return
        }
        val chatStopReq = chatRoomSvr.ChatStopReq.newBuilder()
        chatStopReq.setChatId(chatId)
        chatStopReq.setUid(adapter?.getUid() ?: 0)
        channel?.sendWithTRpc(CHAT_ROOM_SVR_CMD, "ChatStop", chatStopReq.build().toByteArray(), CloseChatRoomChannelCallback(callback, chatId))
    }

    /**
     * Leaves the chat for the current user in the current room; chat id and callback are passed on
     * to the response handler.
     */
    override fun exitChat(chatId: String, callback: CommonChatCallback?) {
        if (TextUtils.isEmpty(chatId)) {
            return
        }
        val req: chatRoomSvr.UserExitReq.Builder = chatRoomSvr.UserExitReq.newBuilder()
        req.setUid(adapter?.getUid() ?: 0)
        req.setChatId(chatId)
        req.setRoomId(adapter?.getRoomId() ?: 0)
        channel?.sendWithTRpc(CHAT_ROOM_SVR_CMD, "UserExit", req.build().toByteArray(), ExitChatChannelCallback(callback, chatId))
    }

    /**
     * Apply and cancel share requestApplyChat and differ only in the operation flag and seat id.
     */
    override fun applyChat(chatId: String, seatId: Int, callback: CommonChatCallback) {
        requestApplyChat(chatId, true, seatId, callback)
    }

    /**
     * Cancelling has no target seat, so seat 0 is sent.
     */
    override fun cancelApplyChat(chatId: String, callback: CommonChatCallback) {
        requestApplyChat(chatId, false, 0, callback)
    }

    /**
     * startIndex is sent as the page number and requestNum as the page size; startIndex is handed
     * back in onSuccess so the caller can tell which page arrived.
     */
    override fun requestChatApplyList(chatId: String, startIndex: Int, requestNum: Int, callback: RequestChatApplyListCallBack?) {
        if (TextUtils.isEmpty(chatId)) {
            return
        }
        val req: chatRoomSvr.ChatListGetReq.Builder = chatRoomSvr.ChatListGetReq.newBuilder()
        req.setChatId(chatId)
        req.setPageNo(startIndex)
        req.setPageSize(requestNum)
        channel?.sendWithTRpc(CHAT_ROOM_SVR_CMD, "ChatListGet", req.build().toByteArray(), object : ChannelCallback {
            override fun onRecv(bytesRes: ByteArray?) {
                try {
                    val rsp: chatRoomSvr.ChatListGetRsp = chatRoomSvr.ChatListGetRsp.parseFrom(bytesRes)
                    if (rsp.retCode == CODE_COMMON_BUSS_SUCCESS) {
                        // The end flag is true only when isEnd equals LOAD_APPLY_LIST_END; for
                        // example, isEnd 1 gives true and isEnd 0 means more pages remain.
                        callback?.onSuccess(startIndex, parseUserList(rsp.usersList), rsp.isEnd == LOAD_APPLY_LIST_END)
                    } else {
                        // Server errors go through onError, so server errors and parse errors both
                        // reach onFail and the log the same way.
                        onError(false, rsp.retCode, rsp.retMsg)
                    }
                } catch (e: InvalidProtocolBufferException) {
                    // A reply that cannot be parsed is reported with the local code -1 instead of
                    // a server code.
                    onError(false, CODE_PARSE_PB_RSP_ERROR, "parse ChatListGetRsp error")
                }
            }

            override fun onError(isTimeout: Boolean, code: Int, msg: String?) {
                callback?.onFail(code, msg)
                LiveLogger.onlineLogImmediately().e("获取申请上麦列表失败", TAG, "requestChatApplyList error, code:$code, msg:$msg")
            }
        })
    }

    /**
     * Here uid is the invited user, not the caller's own uid from the adapter.
     */
    override fun inviteUser(chatId: String, uid: Long, callback: CommonChatCallback?) {
        if (TextUtils.isEmpty(chatId)) {
            return
        }
        val req: chatRoomSvr.ChatInviteReq.Builder = chatRoomSvr.ChatInviteReq.newBuilder()
        req.setChatId(chatId)
        req.setUid(uid)
        channel?.sendWithTRpc(CHAT_ROOM_SVR_CMD, "ChatInvite", req.build().toByteArray(), InviteUserChannelCallback(callback))
    }

    /**
     * Accepting and declining an invite share inviteOption and differ only in the op type.
     */
    override fun agreeInvite(chatId: String, callback: CommonChatCallback?) {
        inviteOption(chatId, true, callback)
    }

    override fun refuseInvite(chatId: String, callback: CommonChatCallback?) {
        inviteOption(chatId, false, callback)
    }

    /**
     * Asks for the chat held by the anchor of the current room, so the anchor uid is sent instead
     * of the caller's own uid.
     */
    override fun requestChatRoomInfo(callback: GetChatRoomInfoCallback?) {
        val req: chatRoomSvr.ChatInfoGetByUIDReq.Builder = chatRoomSvr.ChatInfoGetByUIDReq.newBuilder()
        req.setRoomId(adapter?.getRoomId() ?: 0)
        req.setUid(adapter?.getAnchorUid() ?: 0)
        channel?.sendWithTRpc(CHAT_ROOM_SVR_CMD, "ChatInfoGetByUID", req.build().toByteArray(), object : ChannelCallback {
            override fun onRecv(bytesRes: ByteArray?) {
                try {
                    val rsp: chatRoomSvr.ChatInfoGetByUIDRsp = chatRoomSvr.ChatInfoGetByUIDRsp.parseFrom(bytesRes)
                    if (rsp.retCode == CODE_COMMON_BUSS_SUCCESS) {
                        // Success needs an info block with a positive room id and a state other
                        // than CHATROOM_OFF. For example, retCode 0 with roomId 0 is turned into
                        // error -2.
                        if (rsp.info != null && rsp.info.roomId > 0 && rsp.info.state != chatroom.EChatroomState.CHATROOM_OFF) {
                            callback?.onSuccess(convertChatRoomInfo(rsp.info))
                        } else {
                            onError(false, CODE_RSP_NO_INFO, "no info or chat close")
                        }
                    } else {
                        onError(false, rsp.retCode, rsp.retMsg)
                    }
                } catch (e: InvalidProtocolBufferException) {
                    onError(false, CODE_PARSE_PB_RSP_ERROR, "parse ChatInfoGetByUIDRsp error")
                }
            }

            override fun onError(isTimeout: Boolean, code: Int, msg: String?) {
                LiveLogger.onlineLogImmediately().e("获取多人连麦信息失败", TAG, "requestChatRoomInfo error, code:$code, msg:$msg")
            }
        })
    }

    /**
     * Approving and rejecting an application share handleApplyOption; optionUid is the applicant's
     * uid.
     */
    override fun agreeApply(chatId: String, optionUid: Long, callback: CommonChatCallback?) {
        handleApplyOption(chatId, true, optionUid, callback)
    }

    override fun refuseApply(chatId: String, optionUid: Long, callback: CommonChatCallback?) {
        handleApplyOption(chatId, false, optionUid, callback)
    }

    /**
     * The app id is widened to Long for the request, and 0 is sent when no adapter is set.
     */
    override fun requestEnterChatInfo(callback: RequestChatInfoCallback?) {
        val req: chatRoomSvr.EnterRoomParamGetReq.Builder = chatRoomSvr.EnterRoomParamGetReq.newBuilder()
        req.setRoomId(adapter?.getRoomId() ?: 0)
        req.setAppid(adapter?.getAppId()?.toLong() ?: 0)
        channel?.sendWithTRpc(CHAT_ROOM_SVR_CMD, "EnterRoomParamGet", req.build().toByteArray(), EnterChatInfoChannelCallback(callback))
    }

    /**
     * The request's uid is the operator, read from the adapter, while the target goes into the
     * kicked-uids list as its only entry.
     */
    override fun requestKickUser(chatId: String, uid: Long, callback: CommonChatCallback?) {
        if (TextUtils.isEmpty(chatId)) {
            return
        }
        val req: chatRoomSvr.KickUserReq.Builder = chatRoomSvr.KickUserReq.newBuilder()
        req.setUid(adapter?.getUid() ?: 0)
        req.setChatId(chatId)
        req.setRoomId(adapter?.getRoomId() ?: 0)
        req.addKickedUids(uid)
        channel?.sendWithTRpc(CHAT_ROOM_SVR_CMD, "KickUser", req.build().toByteArray(), KickUserChannelCallback(callback))
    }

    /**
     * Mutes or unmutes another user, using the NOTIFY voice ops and the target uid. requestMute
     * uses the SELF ops and sends no uid.
     */
    override fun requestMuteUser(chatId: String, uid: Long, mute: Boolean, callback: CommonChatCallback?) {
        if (TextUtils.isEmpty(chatId)) {
            return
        }
        val req: chatRoomSvr.ChatVoiceOpReq.Builder = chatRoomSvr.ChatVoiceOpReq.newBuilder()
        req.setChatId(chatId)
        req.setOp(if (mute) chatRoomSvr.EVoiceOpType.NOTIFY_VOICE_OFF else chatRoomSvr.EVoiceOpType.NOTIFY_VOICE_ON)
        req.setUid(uid)
        channel?.sendWithTRpc(CHAT_ROOM_SVR_CMD, "ChatVoiceOp", req.build().toByteArray(), MuteUserChannelCallback(callback, mute))
    }

    override fun getChatRoomConfig(callback: GetChatRoomConfigCallback?) {
        val req: chatRoomSvr.ChatCfgGetReq.Builder = chatRoomSvr.ChatCfgGetReq.newBuilder()
        req.setRoomId(adapter?.getRoomId() ?: 0)
        req.setUid(adapter?.getUid() ?: 0)
        channel?.sendWithTRpc(CHAT_ROOM_SVR_CMD, "ChatCfgGet", req.build().toByteArray(), GetChatRoomConfigChannelCallback(callback))
    }

    override fun setChatRoomConfig(needApproval: Boolean, callback: CommonChatCallback?) {
        // Only needApprove is filled in; the request still carries the whole config, so globalMute
        // is sent with ChatRoomGlobalConfig's default.
        setChatRoomConfig(ChatRoomBizCommonDef.SetChatRoomGlobalConfigType.TYPE_NEED_APPROVAL, ChatRoomGlobalConfig().apply {
            this.needApprove = needApproval
        }, callback)
    }

    override fun setChatRoomConfig(reqType: ChatRoomBizCommonDef.SetChatRoomGlobalConfigType?, newConfig: ChatRoomGlobalConfig?, callback: CommonChatCallback?) {
        // A null config sends muted false and needApproval true.
        val cfg: chatroom.AnchorGlobalConfig = chatroom.AnchorGlobalConfig.newBuilder().apply {
            muted = newConfig?.globalMute ?: false
            needApproval = newConfig?.needApprove ?: true
        }.build()
        val req: chatRoomSvr.ChatCfgSetReq.Builder = chatRoomSvr.ChatCfgSetReq.newBuilder()
        req.setRoomId(adapter?.getRoomId() ?: 0)
        req.setUid(adapter?.getUid() ?: 0)
        // The SDK enum is mapped to the protobuf enum by its number, with 0 used when reqType is
        // null.
        req.setGlobalConfigType(chatRoomSvr.EChatRoomGlobalConfigType.valueOf(reqType?.value ?: 0))
        req.setCfg(cfg)
        // The request type and new config travel with the channel callback so the response handler
        // can tell which setting was applied.
        channel?.sendWithTRpc(CHAT_ROOM_SVR_CMD, "ChatCfgSet", req.build().toByteArray(), SetChatRoomConfigChannelCallback(callback, reqType, newConfig))
    }

    /**
     * Changes the caller's own voice state in the chat, using the SELF voice ops and no uid.
     */
    override fun requestMute(chatId: String, mute: Boolean, callback: CommonChatCallback?) {
        if (TextUtils.isEmpty(chatId)) {
            return
        }
        val req: chatRoomSvr.ChatVoiceOpReq.Builder = chatRoomSvr.ChatVoiceOpReq.newBuilder()
        req.setChatId(chatId)
        req.setOp(if (mute) chatRoomSvr.EVoiceOpType.SELF_VOICE_OFF else chatRoomSvr.EVoiceOpType.SELF_VOICE_ON)
        channel?.sendWithTRpc(CHAT_ROOM_SVR_CMD, "ChatVoiceOp", req.build().toByteArray(), object : ChannelCallback {
            override fun onRecv(bytesRes: ByteArray?) {
                try {
                    val rsp: chatRoomSvr.ChatVoiceOpRsp = chatRoomSvr.ChatVoiceOpRsp.parseFrom(bytesRes)
                    if (rsp.retCode == CODE_COMMON_BUSS_SUCCESS) {
                        // The caller is told first, then every listener gets event type 15 built
                        // from the reply's own info and version, the same shape a push would
                        // deliver.
                        callback?.onSuccess()
                        for (listener in chatRoomEventListeners) {
                            listener.onBizEvent(15, convertChatRoomInfo(rsp.info), rsp.version)
                        }
                        LiveLogger.onlineLogImmediately().i("用户静音操作成功", TAG, "requestMute success, mute: $mute")
                    } else {
                        onError(false, rsp.retCode, rsp.retMsg)
                    }
                } catch (e: InvalidProtocolBufferException) {
                    onError(false, CODE_PARSE_PB_RSP_ERROR, "parse ChatVoiceOpRsp error")
                }
            }

            override fun onError(isTimeout: Boolean, code: Int, msg: String?) {
                callback?.onFail(code, msg)
                LiveLogger.onlineLogImmediately().e("用户静音操作失败", TAG, "requestMute error, code:$code, msg:$msg, mute: $mute")
            }
        })
    }

    /**
     * Apply is sent as op 1 and cancel as op 2; the apply flag goes with the response handler.
     */
    private fun requestApplyChat(chatId: String, apply: Boolean, seatId: Int, callback: CommonChatCallback) {
        if (TextUtils.isEmpty(chatId)) {
            return
        }
        val req: chatRoomSvr.ChatApplyReq.Builder = chatRoomSvr.ChatApplyReq.newBuilder()
        req.setChatId(chatId)
        req.setApplyOp(if (apply) 1 else 2)
        req.setSeatId(seatId)
        channel?.sendWithTRpc(CHAT_ROOM_SVR_CMD, "ChatApply", req.build().toByteArray(), ApplyChatChannelCallback(callback, apply))
    }

    /**
     * Accepting is sent as op type 0 and declining as 1.
     */
    private fun inviteOption(chatId: String, agree: Boolean, callback: CommonChatCallback?) {
        if (TextUtils.isEmpty(chatId)) {
            return
        }
        val req: chatRoomSvr.ChatAcceptReq.Builder = chatRoomSvr.ChatAcceptReq.newBuilder()
        req.setChatId(chatId)
        req.setOpType(if (agree) 0 else 1)
        channel?.sendWithTRpc(CHAT_ROOM_SVR_CMD, "ChatAccept", req.build().toByteArray(), InviteOptionChannelCallback(agree, callback))
    }

    /**
     * Approval is sent as op type 0 and rejection as 1, and the target is the applicant's
     * optionUid.
     */
    private fun handleApplyOption(chatId: String, agree: Boolean, optionUid: Long, callback: CommonChatCallback?) {
        if (TextUtils.isEmpty(chatId)) {
            return
        }
        val req: chatRoomSvr.ChatApproveReq.Builder = chatRoomSvr.ChatApproveReq.newBuilder()
        req.setChatId(chatId)
        req.setUid(optionUid)
        req.setOpType(if (agree) 0 else 1)
        channel?.sendWithTRpc(CHAT_ROOM_SVR_CMD, "ChatApprove", req.build().toByteArray(), HandleApplyOptionChannelCallback(agree, callback))
    }

    @SuppressLint("WrongConstant")
    private fun convertChatRoomInfo(info: chatroom.ChatroomInfo): ChatRoomBizInfo {
        val chatRoomBizInfo = ChatRoomBizInfo().apply {
            this.chatId = info.chatId
            this.chatRoomState = info.stateValue
            this.chatRoomType = info.roomTypeValue
            this.applyNum = info.applyNum
            // Video width and height come from the layout and are narrowed to Int.
            this.width = info.layout.videoWidth.toInt()
            this.height = info.layout.videoHeight.toInt()
            // Both seat lists start empty, so callers never see null lists even when the layout
            // has no seats.
            this.audienceSeatList = ArrayList()
            this.virtualSeatList = ArrayList()
        }
        // Only the very first seat of the layout can be the anchor seat
        var seatIndex = 0
        // Seats are sorted by user type and position. A non-default user type is a virtual seat, a
        // default type at position 0 is the anchor, and any later default seat is an audience
        // seat. If seat 0 is virtual, anchorSeatInfo is left unset.
        for (seatInfo in info.layout.seatListList) {
            if (seatInfo.userType != chatroom.EUserType.USERTYPE_DEFAULT) {
                val virtualSeatInfo = VirtualSeatInfo().apply {
                    this.seatId = seatInfo.seatIdValue
                    this.seatLayout = convertSeatLayout(seatInfo.layout)
                }
                // The virtual seat's details are looked up by a key built from uid, user type and
                // subId; with no match the seat keeps only its id and layout, and chatUser is not
                // set.
                val virtualInfo = info.anchorInfo.virtualInfos?.get(VirtualUidHelper.buildVirtualUid(seatInfo.uid, seatInfo.userTypeValue, seatInfo.subId))
                if (virtualInfo != null) {
                    virtualSeatInfo.chatUser = convertVirtualChatUser(virtualInfo.uid, seatInfo.userTypeValue, seatInfo.subId)
                    virtualSeatInfo.chatState = virtualInfo.stateValue
                    virtualSeatInfo.chatMode = virtualInfo.avModeValue
                    virtualSeatInfo.voiceState = virtualInfo.voiceStateValue
                }
                chatRoomBizInfo.virtualSeatList.add(virtualSeatInfo)
            } else if (seatIndex == 0) {
                chatRoomBizInfo.anchorSeatInfo = AnchorSeatInfo().apply {
                    this.seatId = seatInfo.seatId.number
                    this.seatLayout = convertSeatLayout(seatInfo.layout)
                    // The anchor's identity and states come from anchorInfo, not from the seat
                    // entry's uid.
                    this.chatUser = convertChatUser(info.anchorInfo.uid, info.anchorInfo.basic)
                    this.anchorState = info.anchorInfo.stateValue
                    this.chatMode = info.anchorInfo.avModeValue
                    this.voiceState = info.anchorInfo.voiceStateValue
                }
            } else {
                val audienceSeatId: Int = seatInfo.seatIdValue
                // Looked up by the seat's uid; with no entry, the audience seat has only an id and
                // layout and no user or state fields.
                val audienceInfo: chatroom.AudienceInfo? = info.audienceInfos?.get(seatInfo.uid)
                val seatLayout: SeatLayout = convertSeatLayout(seatInfo.layout)
                chatRoomBizInfo.audienceSeatList.add(AudienceSeatInfo().apply {
                    this.seatId = audienceSeatId
                    this.seatLayout = seatLayout
                    audienceInfo?.let {
                        this.chatUser = convertChatUser(it.uid, it.basic)
                        this.audienceState = it.stateValue
                        this.kickReason = it.reason
                        this.chatMode = it.avModeValue
                        this.voiceState = it.voiceStateValue
                    }
                })
            }
            // Counts every seat, virtual ones included, so position 0 always means the layout's
            // first entry.
            seatIndex++
        }
        // Every entry in the applicant map becomes a ChatUser made from its key and basic info, in
        // the map's iteration order.
        if (info.applyerInfos != null) {
            chatRoomBizInfo.extensionList = ArrayList()
            for (mutableEntry in info.applyerInfos) {
                chatRoomBizInfo.extensionList.add(convertChatUser(mutableEntry.key, mutableEntry.value.basic))
            }
        }
        return chatRoomBizInfo
    }

    /**
     * A null config gives a SeatLayout with its default field values.
     */
    private fun convertSeatLayout(seatLayoutConfig: chatroom.SeatLayoutConfig?): SeatLayout {
        val seatLayout = SeatLayout()
        seatLayoutConfig?.let {
            seatLayout.x = it.x
            seatLayout.y = it.y
            seatLayout.width = it.width
            seatLayout.height = it.height
        }
        return seatLayout
    }

    /**
     * With no basic info only the uid is filled, so nickname and avatar keep ChatUser's defaults.
     */
    private fun convertChatUser(uid: Long, userBasicInfo: chatroom.UserBasicInfo?): ChatUser {
        val chatUser = ChatUser().apply {
            this.uid = uid
        }
        userBasicInfo?.let {
            chatUser.nickname = it.nick
            chatUser.avatar = it.avatar
        }
        return chatUser
    }

    /**
     * Virtual users carry uid, user type and subId only; no nickname or avatar is set.
     */
    private fun convertVirtualChatUser(uid: Long, userType: Int, subId: Int): ChatUser {
        return ChatUser().apply {
            this.uid = uid
            this.userType = userType
            this.subId = subId
        }
    }

    /**
     * A null list gives an empty, mutable list; otherwise there is one ChatUser per entry, in the
     * same order.
     */
    private fun parseUserList(audienceInfos: List<chatroom.AudienceInfo>?): List<ChatUser> {
        val userList = ArrayList<ChatUser>()
        if (audienceInfos == null) {
            return userList
        }
        for (userInfo in audienceInfos) {
            val user = ChatUser().apply {
                this.uid = userInfo.uid
                this.avatar = userInfo.basic.avatar
                this.nickname = userInfo.basic.nick
            }
            userList.add(user)
        }
        return userList
    }

    /**
     * Walks the template's JSON array of scenes. For type 1 it takes the chat_room_audio scene,
     * decodes its gear array with Gson and copies every gear whose level matches the configured
     * level. For example, gears at levels 1, 2 and 3 with no configured value use the default 2,
     * so only the level-2 entry fills the builder.
     */
    private fun getLocalLayoutInfo(chatRoomType: Int): chatroom.LayoutInfoInner {
        val builder: chatroom.LayoutInfoInner.Builder = chatroom.LayoutInfoInner.newBuilder()
        val localChatParams = getLocalChatRoomConfig()
        val jsonArray = JSONArray(localChatParams)
        val seatLayoutList: MutableList<chatroom.SeatLayoutInfo> = ArrayList<chatroom.SeatLayoutInfo>()
        for (i in 0 until jsonArray.length()) {
            val chatRoomJsObject: JSONObject = jsonArray.getJSONObject(i)
            val scene: String = chatRoomJsObject.getString("scene")
            if (chatRoomType == 1 && "chat_room_audio" == scene) {
                val chatConfigList: Array<LocalChatConfig> = Gson().fromJson(chatRoomJsObject.getJSONArray("gear").toString(), Array<LocalChatConfig>::class.java)
                if (chatConfigList.isNotEmpty()) {
                    // Read once per matching scene; with no config service it is null, so no gear
                    // matches and only an empty seat list is added.
                    val gearLevel: Int? = adapter?.getService(GlobalCommonConfigServiceInterface::class.java)?.getInt("key_chat_room_gear_level", 2)
                    for (localChatConfig in chatConfigList!!) {
                        val currentGearLevel: Int = localChatConfig.gearLevel
                        // If several gears share the level, each one overwrites the scalar fields
                        // and appends its seats, so the last one's scalars win and all of their
                        // seats are kept.
                        if (null != gearLevel && currentGearLevel == gearLevel) {
                            builder.audioSampleRate = localChatConfig.audioSampleRate
                            builder.audioBitrate = localChatConfig.audioBitRate
                            builder.audioChannels = localChatConfig.audioChannels
                            builder.videoBitrate = localChatConfig.videoBitRate.toLong()
                            builder.videoFramerate = localChatConfig.videoFrameRate
                            builder.audioCodec = localChatConfig.audioCodec
                            val bgColor: String? = localChatConfig.backgroundColor
                            // The leading # is stripped and the rest parsed as hex; for example,
                            // #FF0000 becomes 16711680. A value that does not parse is logged and
                            // the field is left unset.
                            if (null != bgColor && bgColor.startsWith("#")) {
                                try {
                                    builder.backgroundColor = bgColor.substring(1).toLong(16)
                                } catch (e: Exception) {
                                    LiveLogger.e(TAG, "parse bg color error")
                                }
                            }
                            builder.videoGop = localChatConfig.videoGop
                            builder.videoWidth = localChatConfig.outWidth
                            builder.videoHeight = localChatConfig.outHeight
                            builder.renderMode = localChatConfig.renderMode
                            for (seatInfo in localChatConfig.layoutItems) {
                                val localSeatInfoBuilder: chatroom.SeatLayoutInfo.Builder = chatroom.SeatLayoutInfo.newBuilder()
                                // Numeric seat ids and user types from the JSON are turned into
                                // protobuf enums by their numbers.
                                localSeatInfoBuilder.seatId = chatroom.ESeatID.forNumber(seatInfo.seatId)
                                val layoutInfoBuilder: chatroom.SeatLayoutConfig.Builder = chatroom.SeatLayoutConfig.newBuilder()
                                layoutInfoBuilder.x = seatInfo.x
                                layoutInfoBuilder.y = seatInfo.y
                                layoutInfoBuilder.width = seatInfo.width
                                layoutInfoBuilder.height = seatInfo.height
                                layoutInfoBuilder.mixInputType = seatInfo.mixInputType
                                localSeatInfoBuilder.layout = layoutInfoBuilder.build()
                                localSeatInfoBuilder.userType = chatroom.EUserType.forNumber(seatInfo.userType)
                                localSeatInfoBuilder.subId = seatInfo.subId
                                seatLayoutList.add(localSeatInfoBuilder.build())
                            }
                        }
                    }
                }
                builder.addAllSeatList(seatLayoutList)
            }
        }
        return builder.build()
    }

    /**
     * Prefers the remote template string; if it is null or empty, the bundled asset is read line
     * by line and joined with no separators, which is harmless for JSON. An IOException leaves
     * whatever was read so far, possibly an empty string.
     */
    private fun getLocalChatRoomConfig(): String {
        var localChatParams = adapter?.getService(GlobalCommonConfigServiceInterface::class.java)?.getString("key_chat_room_template", "")
        if (TextUtils.isEmpty(localChatParams)) {
            val stringBuilder: StringBuilder = StringBuilder()
            try {
                val mAssetManager: AssetManager? = mContext!!.assets
                val mBufferedReader = BufferedReader(InputStreamReader(mAssetManager?.open(CHAT_CONFIG_FILE_NAME)))
                do {
                    var tempString: String? = mBufferedReader.readLine()
                    if (tempString != null) {
                        stringBuilder.append(tempString)
                    }
                } while (tempString != null)
            } catch (e: IOException) {
                e.printStackTrace()
            }
            localChatParams = stringBuilder.toString()
        }
        // Never null here: a null or empty config value is always replaced by the StringBuilder
        // result.
        return localChatParams!!
    }

    companion object {
        private const val TAG = "ChatRoomBizService"
        /**
         * Every request goes to this one service; only the method name passed with it differs.
         */
        private const val CHAT_ROOM_SVR_CMD = "ilive-chat_room_svr-ChatRoomSvr"

        /**
         * The command number onCreate binds the push receiver to, and the only one onRecv accepts.
         */
        private const val CHAT_ROOM_PUSH_CMD = 237

        private const val CHAT_CONFIG_FILE_NAME = "chat_room_config.json"
        /**
         * Only 0 counts as success from the server. -1 and -2 are produced locally, for an
         * unparsable reply and for a missing or closed chat room.
         */
        private const val CODE_COMMON_BUSS_SUCCESS = 0
        private const val CODE_PARSE_PB_RSP_ERROR = -1
        private const val CODE_RSP_NO_INFO = -2

        /**
         * The isEnd value that marks the last page of the applicant list.
         */
        private const val LOAD_APPLY_LIST_END = 1
    }

}
