/*
 * Sends a gift-list request for one room, built from roomId and roomType, through the shared
 * protobuf sender, with this object passed as the one that receives the reply.
 */
package com.tencent.bbg.gift.request

import com.tencent.bbg.base.framework.model.AbstractPBRequest
import com.tencent.qqlive.modules.vb.pb.impl.VBPBParsers
import com.tencent.qqlive.modules.vb.pb.impl.VBPBSender
import com.tencent.trpcprotocol.bbg.live_reward.live_reward.GetGiftListReq
import com.tencent.trpcprotocol.bbg.live_reward.live_reward.GetGiftListRsp

class GetGiftListRequest(val roomId: Long, val roomType: Int) : AbstractPBRequest<GetGiftListReq, GetGiftListRsp>() {

    override fun sendRequest(): Int {
        // Links the request class to the GetGiftListRsp adapter before sending, so the reply can
        // be parsed as that type; this runs on every send.
        VBPBParsers.add(GetGiftListReq::class.java, GetGiftListRsp.ADAPTER)
        // Returns the sender's int result.
        return VBPBSender.getInstance().send(GetGiftListReq.Builder().room_id(roomId).room_type(roomType).build(), this)
    }

}
