/*
 * Fetches a user's profile by vuid for the given scene, with tags on request, through the shared
 * protobuf sender, and passes this request object so it receives the reply.
 */
package com.tencent.bbg.login.service

import com.tencent.bbg.base.framework.model.AbstractPBRequest
import com.tencent.qqlive.modules.vb.pb.impl.VBPBSender
import com.tencent.trpcprotocol.bbg.personal_page.personal_page.GetUserInfoReq
import com.tencent.trpcprotocol.bbg.personal_page.personal_page.GetUserInfoRsp
import com.tencent.trpcprotocol.bbg.personal_page.personal_page.Scene

class UserInfoRequest(
    val vuid: Long,
    val sence: Scene,
    val needTag: Boolean
) : AbstractPBRequest<GetUserInfoReq, GetUserInfoRsp>() {

    override fun sendRequest(): Int {
        val req = GetUserInfoReq.Builder()
            .vuid(vuid)
            .scene(sence)
            .need_tag(needTag)
            .need_follow_fans_count(true)
            .build()
        return VBPBSender.getInstance().send(req, this)
    }
}
