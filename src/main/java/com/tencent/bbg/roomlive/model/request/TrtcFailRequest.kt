package com.tencent.bbg.roomlive.model.request

import com.tencent.bbg.base.framework.model.AbstractPBRequest
import com.tencent.qqlive.modules.vb.pb.impl.VBPBSender
import com.tencent.trpcprotocol.bbg.trtc_report.trtc_report.TrtcFailReportReq
import com.tencent.trpcprotocol.bbg.trtc_report.trtc_report.TrtcFailReportRsp

/**
 * Reports to the server that the room's TRTC stream failed on this device.
 */
class TrtcFailRequest(val deviceId: String, val roomId: String, val chatId: String) :
    AbstractPBRequest<TrtcFailReportReq, TrtcFailReportRsp>() {
    override fun sendRequest(): Int {
        val req = TrtcFailReportReq.Builder()
            .device_id(deviceId)
            .room_id(roomId)
            .chat_id(chatId)
            .build()
        return VBPBSender.getInstance().send(req, this)
    }
}
