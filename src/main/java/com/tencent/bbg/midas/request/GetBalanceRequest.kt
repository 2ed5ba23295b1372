/*
 * Sends an empty GetBalance4AppReq through the shared VBPBSender, passing this request object
 * along with it, and returns the Int that send gives back.
 */
package com.tencent.bbg.midas.request

import com.tencent.bbg.base.framework.model.AbstractPBRequest
import com.tencent.qqlive.modules.vb.pb.impl.VBPBSender
import com.tencent.trpcprotocol.bbg.live_reward.live_reward.GetBalance4AppReq
import com.tencent.trpcprotocol.bbg.live_reward.live_reward.GetBalance4AppRsp

class GetBalanceRequest :
    AbstractPBRequest<GetBalance4AppReq, GetBalance4AppRsp>() {
    override fun sendRequest(): Int {
        return VBPBSender.getInstance().send(
            GetBalance4AppReq.Builder().build(), this
        )
    }
}
