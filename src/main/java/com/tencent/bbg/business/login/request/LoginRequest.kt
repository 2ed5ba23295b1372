/*
 * Sends a login request with an empty LoginReq body through the shared VBPBSender.
 */
package com.tencent.bbg.business.login.request

import com.tencent.bbg.api.anticheat.AntiCheatBasePBRequest
import com.tencent.qqlive.modules.vb.pb.impl.VBPBSender
import com.tencent.trpcprotocol.bbg.personal_page.personal_page.LoginReq
import com.tencent.trpcprotocol.bbg.personal_page.personal_page.LoginRsp

class LoginRequest : AntiCheatBasePBRequest<LoginReq, LoginRsp>() {

    override fun sendRequest(): Int {
        // Passes the inherited config and this request object to send, and returns send's int
        // result.
        return VBPBSender.getInstance().send(
            LoginReq.Builder().build(),
            config,
            this
        )
    }
}
