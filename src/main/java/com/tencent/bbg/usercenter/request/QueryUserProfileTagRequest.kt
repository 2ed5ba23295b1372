/*
 * Fetches the full list of available profile tags from the user-tag service.
 */
package com.tencent.bbg.usercenter.request

import com.tencent.bbg.base.framework.model.AbstractPBRequest
import com.tencent.qqlive.modules.vb.pb.impl.VBPBSender
import com.tencent.trpcprotocol.bbg.user_tag.user_tag.GetAllTagsReq
import com.tencent.trpcprotocol.bbg.user_tag.user_tag.GetAllTagsRsp

class QueryUserProfileTagRequest() : AbstractPBRequest<GetAllTagsReq, GetAllTagsRsp>() {

    /**
     * The request message is built empty and sent with the explicit callee and function path.
     */
    override fun sendRequest(): Int {
        return VBPBSender.getInstance().send(
            GetAllTagsReq.Builder().build(),
            callee,
            func,
            null,
            this
        )
    }

    /**
     * Same callee as EditUserProfileTagRequest but with the GetAllTags function path.
     */
    companion object {
        const val callee = "trpc.bbg.user_tag.UserTag"
        const val func = "/trpc.bbg.user_tag.UserTag/GetAllTags"
    }
}
