/*
 * Sends a request with no fields set for the list of user report reasons, using the send overload
 * that names no service or method.
 */
package com.tencent.bbg.base.account.request

import com.tencent.bbg.base.framework.model.AbstractPBRequest
import com.tencent.qqlive.modules.vb.pb.impl.VBPBSender
import com.tencent.trpcprotocol.bbg.blacklist.blacklist.ReportUserDescReq
import com.tencent.trpcprotocol.bbg.blacklist.blacklist.ReportUserDescRsp

class GetAccuseUserReasonListRequest : AbstractPBRequest<ReportUserDescReq, ReportUserDescRsp>() {

    override fun sendRequest(): Int {
        return VBPBSender.getInstance().send(ReportUserDescReq.Builder().build(), this)
    }
}
