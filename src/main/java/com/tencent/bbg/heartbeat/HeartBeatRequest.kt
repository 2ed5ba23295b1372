/*
 * Builds a heartbeat protobuf request carrying only the given uid and sends it, passing this
 * object to the sender alongside the message.
 */
package com.tencent.bbg.heartbeat

import com.tencent.bbg.base.framework.model.AbstractPBRequest
import com.tencent.qqlive.modules.vb.pb.impl.VBPBSender
import com.tencent.trpcprotocol.bbg.heart_beat_report.HeartBeatReq
import com.tencent.trpcprotocol.bbg.heart_beat_report.HeartBeatRsp

class HeartBeatRequest(private val uid: Long) :
    AbstractPBRequest<HeartBeatReq, HeartBeatRsp>() {
        
    override fun sendRequest(): Int {
        // The Int returned by send is handed back unchanged to the caller.
        return VBPBSender.getInstance().send(HeartBeatReq.Builder().uid(uid).build(), this)
    }
}
