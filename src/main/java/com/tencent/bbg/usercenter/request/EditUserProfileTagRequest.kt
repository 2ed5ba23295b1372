/*
 * Saves the user's chosen profile tags by sending their ids to the user-tag service.
 */
package com.tencent.bbg.usercenter.request

import com.tencent.bbg.base.framework.model.AbstractPBRequest
import com.tencent.qqlive.modules.vb.pb.impl.VBPBSender
import com.tencent.trpcprotocol.bbg.user_tag.user_tag.SetTagsReq
import com.tencent.trpcprotocol.bbg.user_tag.user_tag.SetTagsRsp

class EditUserProfileTagRequest (
    val tagIdList: List<Int>
) : AbstractPBRequest<SetTagsReq, SetTagsRsp>() {

    /**
     * Uses the send overload with an explicit callee and function path from the companion, passing
     * null as the fourth argument. The tag id list is set on the message as given.
     */
    override fun sendRequest(): Int {
        return VBPBSender.getInstance().send(
            SetTagsReq.Builder().tag_id(tagIdList).build(),
            callee,
            func,
            null,
            this
        )
    }

    companion object {
        const val callee = "trpc.bbg.user_tag.UserTag"
        const val func = "/trpc.bbg.user_tag.UserTag/SetTags"
    }
}
