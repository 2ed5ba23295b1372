package com.tencent.bbg.usercenter.request

import com.tencent.bbg.base.framework.model.AbstractPBRequest
import com.tencent.qqlive.modules.vb.pb.impl.VBPBSender
import com.tencent.trpcprotocol.bbg.personal_page.personal_page.GetFansListReq
import com.tencent.trpcprotocol.bbg.personal_page.personal_page.GetFansListRsp

/**
 * An empty pageContext asks for the first page; the previous response's asks for the next one.
 */
class ProfileFansListRequest(val vuid: Long, val pageContext: String) : AbstractPBRequest<GetFansListReq, GetFansListRsp>() {

    override fun sendRequest(): Int {
        return VBPBSender.getInstance()
            .send(
                GetFansListReq.Builder()
                    .vuid(vuid)
                    .page_context(pageContext)
                    .build(), this
            )
    }
}
