/*
 * Builds a protobuf SendSMSCodeReq carrying the given phone number and sends it through the shared
 * VBPBSender, passing itself so the AbstractPBRequest base handles the SendSMSCodeRsp.
 */
package com.tencent.bbg.usercenter.request

import com.tencent.bbg.base.framework.model.AbstractPBRequest
import com.tencent.qqlive.modules.vb.pb.impl.VBPBSender
import com.tencent.trpcprotocol.bbg.personal_page.personal_page.SendSMSCodeReq
import com.tencent.trpcprotocol.bbg.personal_page.personal_page.SendSMSCodeRsp

class SendSMSCodeRequest(

    val phone_number: String

) : AbstractPBRequest<SendSMSCodeReq, SendSMSCodeRsp>() {

    override fun sendRequest(): Int {
        // The Int from the sender's send call goes back to the caller unchanged.
        return VBPBSender.getInstance().send(
            SendSMSCodeReq.Builder()
                .phone_number(phone_number).build(), this
        )
    }
}
