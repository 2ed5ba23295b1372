/*
 * Sends a register-limit query through the shared protobuf sender and passes this request object
 * so it receives the response.
 */
package com.tencent.bbg.login.service

import com.tencent.bbg.base.framework.model.AbstractPBRequest
import com.tencent.qqlive.modules.vb.pb.impl.VBPBSender
import com.tencent.trpcprotocol.bbg.personal_page.personal_page.RegisterLimitReq
import com.tencent.trpcprotocol.bbg.personal_page.personal_page.RegisterLimitRsp

class RegisterLimitRequest :
    AbstractPBRequest<RegisterLimitReq, RegisterLimitRsp>() {
    override fun sendRequest(): Int {
        // The message sets no fields, so only the builder's defaults are sent.
        val req = RegisterLimitReq.Builder().build()
        return VBPBSender.getInstance().send(req, this)
    }
}
