/*
 * Sends a follow request for one user id to the user follow service, naming the callee service and
 * the full method path in the call.
 */
package com.tencent.bbg.base.account.request

import com.tencent.bbg.base.framework.model.AbstractPBRequest
import com.tencent.qqlive.modules.vb.pb.impl.VBPBSender
import com.tencent.trpcprotocol.bbg.user_follow_fans.user_follow_fans.AppFollowReq
import com.tencent.trpcprotocol.bbg.user_follow_fans.user_follow_fans.AppFollowRsp

class DoFollowRequest(val vuid:Long) : AbstractPBRequest<AppFollowReq, AppFollowRsp>() {

    companion object {
        const val callee = "trpc.bbg.user_follow_fans.UserFollowFans"
        /**
         * The method path starts with the callee name, so the two constants must be changed
         * together.
         */
        const val func = "/trpc.bbg.user_follow_fans.UserFollowFans/FollowForApp"
    }

    override fun sendRequest(): Int {
        val req = AppFollowReq.Builder().be_followed(vuid).build()
        return VBPBSender.getInstance().send(req , callee, func, null , this)
    }
}
