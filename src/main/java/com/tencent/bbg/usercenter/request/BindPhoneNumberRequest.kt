/*
 * Submits an SMS verification code together with its phone number and token to bind the phone.
 */
package com.tencent.bbg.usercenter.request

import com.tencent.bbg.base.framework.model.AbstractPBRequest
import com.tencent.qqlive.modules.vb.pb.impl.VBPBSender
import com.tencent.trpcprotocol.bbg.personal_page.personal_page.CheckSMSCodeReq
import com.tencent.trpcprotocol.bbg.personal_page.personal_page.CheckSMSCodeRsp

/**
 * 绑定手机号
 */
class BindPhoneNumberRequest(val phone_number: String, val verifyCode: String, val token : String) :
    AbstractPBRequest<CheckSMSCodeReq, CheckSMSCodeRsp>() {

    /**
     * The three constructor values go unchecked into CheckSMSCodeReq, and the Int from the
     * sender's two-argument send is returned unchanged.
     */
    override fun sendRequest(): Int {
        return VBPBSender.getInstance()
            .send(
                CheckSMSCodeReq.Builder().code(verifyCode)
                    .phone_number(phone_number).token(token).build(), this
            )
    }
}
