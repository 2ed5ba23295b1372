/*
 * Sends a request with no fields set for the list of anchor report reasons; AccuseUserViewModel
 * reads desc_list from the response.
 */
package com.tencent.bbg.base.account.request

import com.tencent.bbg.base.framework.model.AbstractPBRequest
import com.tencent.qqlive.modules.vb.pb.impl.VBPBSender
import com.tencent.trpcprotocol.bbg.blacklist.blacklist.ReportAnchorDescReq
import com.tencent.trpcprotocol.bbg.blacklist.blacklist.ReportAnchorDescRsp

class GetAccuseAnchorReasonListRequest : AbstractPBRequest<ReportAnchorDescReq, ReportAnchorDescRsp>() {

    override fun sendRequest(): Int {
        val req = ReportAnchorDescReq.Builder().build()
        return VBPBSender.getInstance().send(req , this)
    }
}
