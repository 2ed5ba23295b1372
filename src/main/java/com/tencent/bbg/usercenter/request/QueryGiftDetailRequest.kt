/*
 * Requests one page of received reward gifts.
 */
package com.tencent.bbg.usercenter.request

import com.tencent.bbg.base.framework.model.AbstractPBRequest
import com.tencent.qqlive.modules.vb.pb.impl.VBPBSender
import com.tencent.trpcprotocol.bbg.live_reward.live_reward.QueryRewardGiftsReq
import com.tencent.trpcprotocol.bbg.live_reward.live_reward.QueryRewardGiftsRsp

/**
 * 查询礼物明细请求
 */
class QueryGiftDetailRequest(private val pageNum: Int, private val pageSize: Int = 50) :
    AbstractPBRequest<QueryRewardGiftsReq, QueryRewardGiftsRsp>() {

    /**
     * Page number and size go straight into the request. With the default size, a pageNum of 2
     * asks for page 2 in pages of 50, and no range check is made here.
     */
    override fun sendRequest(): Int {
        return VBPBSender.getInstance().send(
            QueryRewardGiftsReq.Builder()
                .page_num(pageNum)
                .page_size(pageSize)
                .build(),
            this
        )
    }
}
