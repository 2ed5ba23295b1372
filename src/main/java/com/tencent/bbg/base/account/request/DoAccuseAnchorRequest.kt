/*
 * Builds and sends one report-anchor protobuf request. The reporter is the logged-in account and
 * the reportee and report type come from the constructor.
 */
package com.tencent.bbg.base.account.request

import com.tencent.bbg.base.framework.model.AbstractPBRequest
import com.tencent.qqlive.modules.vb.pb.impl.VBPBSender
import com.tencent.qqlive.modules.vb.wrapperloginservice.IVBWrapperLoginService
import com.tencent.raft.raftframework.RAFT
import com.tencent.trpcprotocol.bbg.blacklist.blacklist.ReportAnchorReq
import com.tencent.trpcprotocol.bbg.blacklist.blacklist.ReportAnchorRsp
import com.tencent.trpcprotocol.bbg.blacklist.blacklist.ReportAnchorType

class DoAccuseAnchorRequest(val reportAnchortype:ReportAnchorType, val targetUserId:Long) :
    AbstractPBRequest<ReportAnchorReq, ReportAnchorRsp>() {


    /**
     * The reporter uid is read when the request is sent, not when it is built, so it belongs to
     * whoever is logged in at that moment; the Int returned is what send returns.
     */
    override fun sendRequest(): Int {
        val loginAccountInfo =
            RAFT.get(IVBWrapperLoginService::class.java).loginAccountInfo
        return VBPBSender.getInstance().send(
            ReportAnchorReq.Builder()
                .report_anchor_type(reportAnchortype)
                .reporter_uid(loginAccountInfo.videoUserId)
                .reportee_uid(targetUserId)
                .build(), this)
    }
}
