/*
 * Sends an empty GetFirstJumpReq through the shared PB sender with this object as the response
 * handler. sendRequest returns exactly what send returns.
 */
package com.tencent.bbg.request

import com.tencent.bbg.base.framework.model.AbstractPBRequest
import com.tencent.qqlive.modules.vb.pb.impl.VBPBSender
import com.tencent.trpcprotocol.bbg.channel_jump.channel_jump.GetFirstJumpReq
import com.tencent.trpcprotocol.bbg.channel_jump.channel_jump.GetFirstJumpRsp

/**
 * 首次启动的渠道承接信息
 */
class ChannelJumpRequest : AbstractPBRequest<GetFirstJumpReq, GetFirstJumpRsp>() {

    override fun sendRequest(): Int {
        val req = GetFirstJumpReq.Builder().build()
        return VBPBSender.getInstance().send(req, this)
    }
}
