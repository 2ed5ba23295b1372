/*
 * Sends a request with no fields set to get and update certification, through the send overload
 * that takes only the message and callback.
 */
package com.tencent.bbg.base.account.request

import com.tencent.bbg.base.framework.model.AbstractPBRequest
import com.tencent.qqlive.modules.vb.pb.impl.VBPBSender
import com.tencent.trpcprotocol.bbg.game_hope.game_hope.GetAndUpdateCertificationReq
import com.tencent.trpcprotocol.bbg.game_hope.game_hope.GetAndUpdateCertificationRsp

class GetCertificationRequest :
    AbstractPBRequest<GetAndUpdateCertificationReq, GetAndUpdateCertificationRsp>() {

    override fun sendRequest(): Int {
        val req = GetAndUpdateCertificationReq.Builder().build()
        return VBPBSender.getInstance().send(req , this)
    }
}
