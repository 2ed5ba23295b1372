/*
 * Requests one page of the accounts a user follows; it is the follow-list counterpart of
 * ProfileFansListRequest.
 */
package com.tencent.bbg.usercenter.request

import com.tencent.bbg.base.framework.model.AbstractPBRequest
import com.tencent.qqlive.modules.vb.pb.impl.VBPBSender
import com.tencent.trpcprotocol.bbg.personal_page.personal_page.GetFollowListReq
import com.tencent.trpcprotocol.bbg.personal_page.personal_page.GetFollowListRsp

class ProfileFollowListRequest(
    val vuid: Long,
    val pageContext: String,
) : AbstractPBRequest<GetFollowListReq, GetFollowListRsp>() {

    /**
     * vuid selects whose follow list is fetched, and pageContext is passed through untouched, so
     * the paging state lives entirely with the caller.
     */
    override fun sendRequest(): Int {
        return VBPBSender.getInstance()
            .send(
                GetFollowListReq.Builder()
                    .vuid(vuid)
                    .page_context(pageContext)
                    .build(), this
            )
    }
}
