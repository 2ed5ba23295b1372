/*
 * Builds one public-chat protobuf request from the constructor values and sends it through the
 * shared VBPBSender. The request passes itself as the response handler, and sendRequest returns
 * whatever send returns. Every request field is set explicitly from these values, so nothing is
 * left at a builder default.
 */
package com.tencent.bbg.danmu.request

import com.tencent.bbg.base.framework.model.AbstractPBRequest
import com.tencent.qqlive.modules.vb.pb.impl.VBPBSender
import com.tencent.trpcprotocol.bbg.bullet_screen.bullet_screen.PublicChat4AppReq
import com.tencent.trpcprotocol.bbg.bullet_screen.bullet_screen.PublicChat4AppRsp
import com.tencent.trpcprotocol.ilive.iliveWordSvr.iliveWordSvr.MsgContent

/**
 * 发送公屏消息/弹幕
 * @param roomId 房间号
 * @param msgContent 消息内容
 * @param clientType 客户端类型
 * @param msgType 消息类型
 * @param programId 节目ID
 * @param isDanmu 是否为弹幕(bullet_type 1), 否则为普通公屏消息(0)
 */
class BbgSendDanmuRequest(
    val roomId: Long,
    val msgContent: MsgContent,
    val clientType: Long,
    val msgType: Int,
    val programId: String,
    val isDanmu: Boolean
) : AbstractPBRequest<PublicChat4AppReq, PublicChat4AppRsp>() {
    override fun sendRequest(): Int {
        val req = PublicChat4AppReq.Builder()
            .room_id(roomId)
            .msg_content(msgContent)
            .program_id(programId)
            .client_type(clientType)
            .msg_type(msgType)
            .bullet_type(if (isDanmu) 1 else 0)
            .build()
        // The int from send goes back unchanged to whoever called sendRequest through
        // AbstractPBRequest.
        return VBPBSender.getInstance().send(req, this)
    }
}
