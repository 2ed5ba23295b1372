/*
 * Receives barrage pushes from the room push service on one channel, decodes them and hands each
 * one to a MessageListener callback chosen by its barrage type. At construction, the component
 * gets a PushReceiver from the RoomSession's push service and registers itself as that receiver's
 * parse callback. parse unwraps the bytes into a Barrage, and onRecv dispatches that Barrage and
 * then reports a receive event. unInit releases the receiver; without a push service the receiver
 * is null, and init and unInit do nothing.
 */
package com.tencent.bbg.danmu

import com.tencent.bbg.api.minilive.danmu.SpeakInfo
import com.tencent.bbg.logger.Logger
import com.tencent.falco.base.libapi.channel.PushParseCallback
import com.tencent.falco.base.libapi.channel.helper.MsgExtInfo
import com.tencent.falco.base.libapi.channel.helper.PushReceiver
import com.tencent.ilive.minicore.RoomSession
import com.tencent.ilivesdk.roompushservice_interface.RoomPushServiceInterface
import com.tencent.qqlive.module.videoreport.VideoReport
import com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.BARRAGE_TYPE
import com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.Barrage
import com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.BarrageFrom
import com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.IDENTITY_TYPE
import com.tencent.trpcprotocol.ilive.commonNotify.commonNotify.ExtData

class DanmuPushComponent(private val roomSession: RoomSession, private val messageListener: MessageListener) :PushParseCallback<Barrage>() {

    /**
     *消息监听器
     */
    interface MessageListener {
        fun handleNormalMsg(speakerInfo: SpeakInfo, msg: String?)
        /**
         * voiceId is -1 when the barrage has no audio field or the field is not a decimal integer.
         */
        fun handleAIVoiceMessage(speakerInfo: SpeakInfo, msg: String?, voiceId: Int)
        fun handleEnterRoomMsg(speakerInfo: SpeakInfo)
        fun handleSystemMessage(msg: String?)
    }

    /**
     * Every use goes through ?., so a session without RoomPushServiceInterface leaves the
     * component inert instead of failing.
     */
    private val pushReceiver: PushReceiver?

    init {
        // The receiver must be assigned before init() runs, because init registers this callback
        // on it.
        pushReceiver = roomSession.getService<RoomPushServiceInterface>(RoomPushServiceInterface::class.java)
            ?.createRoomPushReceiver()
        init()
    }

    fun init() {
        pushReceiver?.init(CHANNEL_ID, this)
        Logger.i(
            TAG,
            "pushReceiver: $pushReceiver" +
                    "  init CHANNEL_ID: " + CHANNEL_ID + ",roomId: " + roomSession.getRoomId() +
                    ", roomSession: " + roomSession.hashCode()
        )
    }


    /**
     * A null Barrage, such as one that parse failed on, is dropped with no listener call and no
     * report. A Barrage of unknown type is logged but still reported.
     */
    override fun onRecv(cmd: Int, data: Barrage?, msgExtInfo: MsgExtInfo?) {
        Logger.i(TAG, "cmd: $cmd, msgExtInfo: $msgExtInfo, barrage: $data")
        if (data != null) {
            val type: BARRAGE_TYPE? = data.type
             when (type) {
                BARRAGE_TYPE.BARRAGE_TYPE_SYSTEM -> {
                    handleSystemMessage(data)
                }
                BARRAGE_TYPE.BARRAGE_TYPE_AI_AUDIO -> {
                    handleAIVoiceMessage(data)
                }
                BARRAGE_TYPE.BARRAGE_TYPE_ENTER_ROOM -> {
                    handleEnterRoom(data)
                }
                BARRAGE_TYPE.BARRAGE_TYPE_COMMON_TEXT -> {
                    handleCommonTextMessage(data)
                }
                else -> {
                    // This branch also catches a null type, because a when on a nullable subject
                    // sends null to else.
                    Logger.e(TAG, "unknown type: " + data.type)
                }
            }
            //上报event_receive_server_danmu事件
            reportServerPushDanmu(data)
        }
    }

    private fun reportServerPushDanmu(barrage: Barrage) {
        val params = HashMap<String, Any?>()
        params["danmu_id"] = barrage.msg_id
        params["barrage_type"] = barrage.type?.value
        // from and uid may be null, as in the handlers; a missing value is reported as "null".
        params["bbgtd_account_vuid"] = barrage.from?.uid.toString()
        VideoReport.reportEvent("event_receive_server_danmu", params)
    }

    /**
     * 展示普通弹幕
     * @param barrage
     */
    private fun handleCommonTextMessage(barrage: Barrage) {
        val speakerInfo = SpeakInfo()
        barrage.from?.let {
            // The uid falls back to -1 only when from exists without a uid; when from itself is
            // null, SpeakInfo keeps its own defaults for every field.
            speakerInfo.uid = it.uid ?: -1
            // The name may stay null here, whereas the AI voice handler replaces a null name with
            // "".
            speakerInfo.speakerNick = it.name
            speakerInfo.identity = getIdentity(it)
        }
        val msg = barrage.Content?.text
        messageListener.handleNormalMsg(speakerInfo, msg)
    }

    /**
     * 展示进入直播间弹幕
     * @param barrage
     */
    private fun handleEnterRoom(barrage: Barrage) {
        val speakerInfo = SpeakInfo()
        barrage.from?.let {
            // Enter-room barrages set no identity, so the SpeakInfo default applies.
            speakerInfo.uid = it.uid ?: -1
            speakerInfo.speakerNick = it.name
        }
        messageListener.handleEnterRoomMsg(speakerInfo)
    }

    /**
     * 展示AI助手语音消息
     * @param barrage
     */
    private fun handleAIVoiceMessage(barrage: Barrage) {
        val speakerInfo = SpeakInfo()
        barrage.from?.let {
            speakerInfo.uid = it.uid ?: -1
            speakerInfo.speakerNick = it.name ?: ""
            speakerInfo.identity = getIdentity(it)
        }
        val msg = barrage.Content?.text
        // For example, audio "12" gives 12, while "abc" or a missing Content or audio gives -1.
        val voiceId = barrage.Content?.audio?.toIntOrNull() ?: -1
        messageListener.handleAIVoiceMessage(speakerInfo, msg, voiceId)
    }

    /**
     * 获取身份
     */
    private fun getIdentity(from: BarrageFrom): SpeakInfo.Identity {
        val identityType = from.identity
        return when (identityType) {
            IDENTITY_TYPE.IDENTITY_TYPE_ROOM_OWNER -> {
                SpeakInfo.Identity.ROOM_OWNER
            }

            IDENTITY_TYPE.IDENTITY_TYPE_PLAYER -> {
                SpeakInfo.Identity.PLAYER
            }

            IDENTITY_TYPE.IDENTITY_TYPE_VIEWER -> {
                SpeakInfo.Identity.AUDIENCE
            }

            else -> {
                Logger.e(TAG, "getIdentity illegal status: $from")
                SpeakInfo.Identity.AUDIENCE
            }
        }
    }

    /**
     * 展示系统消息
     * @param barrage
     */
    private fun handleSystemMessage(barrage: Barrage) {
        val msg: String? = barrage.Content?.text
        messageListener.handleSystemMessage(msg)
    }

    fun unInit() {
        pushReceiver?.unInit()
    }

    /**
     * The payload is decoded in two layers: an outer ExtData whose data field holds the encoded
     * Barrage. Null input or any decode exception yields null.
     */
    override fun parse(data: ByteArray?): Barrage? {
        if (data == null) {
            Logger.i(TAG, "parse: data == null")
            return null
        }
        try {
            val extData = ExtData.ADAPTER.decode(data)
            return Barrage.ADAPTER.decode(extData.data)
        } catch (e: Exception) {
            Logger.e(TAG, "decode exception", e)
        }
        Logger.e(TAG, "parse: decode error, return null")
        return null
    }

    companion object {
        /**
         * This is the channel that init registers the receiver on.
         */
        private const val CHANNEL_ID = 262
        private const val TAG = "DanmuPushComponent"
    }

}
