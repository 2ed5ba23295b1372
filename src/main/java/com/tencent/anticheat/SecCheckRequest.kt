/*
 * Builds a SecCheckReq protobuf carrying the nullable device token and sends it through the shared
 * VBPBSender, with this object passed as the request.
 */
package com.tencent.anticheat

import com.tencent.bbg.base.framework.model.AbstractPBRequest
import com.tencent.qqlive.modules.vb.pb.impl.VBPBSender
import com.tencent.trpcprotocol.bbg.turing_proxy.turing_proxy.SecCheckReq
import com.tencent.trpcprotocol.bbg.turing_proxy.turing_proxy.SecCheckRsp

class SecCheckRequest(
    private val deviceToken : String?,
):  AbstractPBRequest<SecCheckReq, SecCheckRsp>() {
    override fun sendRequest(): Int {
        val request:SecCheckReq = SecCheckReq.Builder().device_token(deviceToken).build()
        // Passes back the send call's integer result without inspecting it.
        return VBPBSender.getInstance().send(request, this)
    }
}
