/*
 * Sends an unfollow request for one user id to the user follow service, naming the callee service
 * and method path in the call.
 */
package com.tencent.bbg.base.account.request

import com.tencent.bbg.base.framework.model.AbstractPBRequest
import com.tencent.qqlive.modules.vb.pb.impl.VBPBSender
import com.tencent.trpcprotocol.bbg.user_follow_fans.user_follow_fans.AppUnfollowReq
import com.tencent.trpcprotocol.bbg.user_follow_fans.user_follow_fans.AppUnfollowRsp

class UnFollowRequest(val vuid: Long) : AbstractPBRequest<AppUnfollowReq, AppUnfollowRsp>() {

    companion object {
        const val callee = "trpc.bbg.user_follow_fans.UserFollowFans"
        /**
         * Only this method path and the message types differ from the follow request; the callee
         * service is the same.
         */
        const val func = "/trpc.bbg.user_follow_fans.UserFollowFans/UnfollowForApp"
    }

    override fun sendRequest(): Int {
        val req = AppUnfollowReq.Builder().be_followed(vuid).build()
        return VBPBSender.getInstance().send(req , callee, func, null , this)
    }
}
