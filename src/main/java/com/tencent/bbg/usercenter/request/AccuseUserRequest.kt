/*
 * Sends a report against another user, filling in the reporter's id from the current login at send
 * time.
 */
package com.tencent.bbg.usercenter.request

import com.tencent.bbg.base.framework.model.AbstractPBRequest
import com.tencent.qqlive.modules.vb.pb.impl.VBPBSender
import com.tencent.qqlive.modules.vb.wrapperloginservice.IVBWrapperLoginService
import com.tencent.raft.raftframework.RAFT
import com.tencent.trpcprotocol.bbg.blacklist.blacklist.ReportUserReq
import com.tencent.trpcprotocol.bbg.blacklist.blacklist.ReportUserRsp
import com.tencent.trpcprotocol.bbg.blacklist.blacklist.ReportUserType

class AccuseUserRequest(
    val reportUserType: ReportUserType,
    val targetUid: Long,
    val accuseContent: List<String>,
    val accusePictures: List<String>, // 图片url
) : AbstractPBRequest<ReportUserReq, ReportUserRsp>() {

    /**
     * The reporter uid is read from the login service when the request is sent, not when it is
     * constructed, so it reflects whoever is logged in at that moment. The text and picture lists
     * are set on the message as given, and empty lists are passed through.
     */
    override fun sendRequest(): Int {
        return VBPBSender.getInstance()
            .send(
                ReportUserReq.Builder()
                    .report_user_type(reportUserType) //参与举报的用户类型
                    .reportee_uid(targetUid) //要被举报的userid
                    .reporter_uid(
                        RAFT.get<IVBWrapperLoginService>(IVBWrapperLoginService::class.java).loginAccountInfo.videoUserId
                    ) //举报者的userid
                    .scene(1) // 来源，写为1
                    .picture_urls(accusePictures) //举报的图片url
                    .texts(accuseContent) //举报的文本内容，是个数组
                    .build(), this
            )
    }
}
