package com.tencent.bbg.usercenter.request

import com.tencent.bbg.base.framework.model.AbstractPBRequest
import com.tencent.qqlive.modules.vb.pb.impl.VBPBSender
import com.tencent.trpcprotocol.bbg.personal_page.personal_page.GetFansListReq
import com.tencent.trpcprotocol.bbg.personal_page.personal_page.GetFansListRsp

/**
 * Always asks for the first page, because page_context is hard-coded to an empty string.
 */
class ProfileFansListRequest(val vuid: Long) : AbstractPBRequest<GetFansListReq, GetFansListRsp>() {

    override fun sendRequest(): Int {
        return VBPBSender.getInstance()
            .send(
                GetFansListReq.Builder()
                    .vuid(vuid)
                    .page_context("")
                    .build(), this
            )
    }
}
