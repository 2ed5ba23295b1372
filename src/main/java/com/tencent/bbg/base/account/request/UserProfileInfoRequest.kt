package com.tencent.bbg.base.account.request

import com.tencent.bbg.base.framework.model.AbstractPBRequest
import com.tencent.qqlive.modules.vb.pb.impl.VBPBSender
import com.tencent.trpcprotocol.bbg.personal_page.personal_page.CreatorAuthParam
import com.tencent.trpcprotocol.bbg.personal_page.personal_page.GetUserInfoReq
import com.tencent.trpcprotocol.bbg.personal_page.personal_page.GetUserInfoRsp
import com.tencent.trpcprotocol.bbg.personal_page.personal_page.Scene

/**
 * Builds a personal-page GetUserInfoReq for one uid and scene; tags, real name and creator auth
 * are opt-in, with an empty CreatorAuthParam by default.
 */
class UserProfileInfoRequest(
    val uid: Long,
    val scene: Scene,
    val needTag: Boolean = false,
    val need_real_name: Boolean = false,
    val creator_auth_param: CreatorAuthParam = CreatorAuthParam.Builder().build(),
) : AbstractPBRequest<GetUserInfoReq, GetUserInfoRsp>() {

    override fun sendRequest(): Int {
        val req = GetUserInfoReq.Builder()
            .vuid(uid)
            .scene(scene)
            .need_tag(needTag)
            .need_real_name(need_real_name)
            .need_follow_fans_count(true) // 拉取关注数和粉丝数
            .creator_auth_param(creator_auth_param)
            .build()
        // The request passes itself as the callback, so the response comes back to this
        // AbstractPBRequest.
        return VBPBSender.getInstance().send(req, this)
    }
}
