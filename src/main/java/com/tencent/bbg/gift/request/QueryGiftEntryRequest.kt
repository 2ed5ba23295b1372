/*
 * Queries a host's gift entry by sending anchorId as the anchor uid through the shared protobuf
 * sender, with this object receiving the reply.
 */
package com.tencent.bbg.gift.request

import com.tencent.bbg.base.framework.model.AbstractPBRequest
import com.tencent.qqlive.modules.vb.pb.impl.VBPBSender
import com.tencent.trpcprotocol.bbg.live_reward.live_reward.QueryGiftEntryReq
import com.tencent.trpcprotocol.bbg.live_reward.live_reward.QueryGiftEntryRsp

/**
 * 查询主播的礼物入口
 **/
class QueryGiftEntryRequest(var anchorId: Long) :
    AbstractPBRequest<QueryGiftEntryReq, QueryGiftEntryRsp>() {
    override fun sendRequest(): Int {
        // anchorId is a var, so the value it holds at send time is the one sent.
        return VBPBSender.getInstance().send(QueryGiftEntryReq.Builder().anchor_uid(anchorId).build(), this)
    }
}
