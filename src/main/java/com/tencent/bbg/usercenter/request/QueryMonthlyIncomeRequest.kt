/*
 * Requests the income for the current month.
 */
package com.tencent.bbg.usercenter.request

import com.tencent.bbg.base.framework.model.AbstractPBRequest
import com.tencent.qqlive.modules.vb.pb.impl.VBPBSender
import com.tencent.trpcprotocol.bbg.live_reward.live_reward.QueryThisMonthIncomeReq
import com.tencent.trpcprotocol.bbg.live_reward.live_reward.QueryThisMonthIncomeRsp

/**
 * 查询本月收入请求
 */
class QueryMonthlyIncomeRequest :
    AbstractPBRequest<QueryThisMonthIncomeReq, QueryThisMonthIncomeRsp>() {

    /**
     * The message is built with no fields set, so it names no user and no month.
     */
    override fun sendRequest(): Int {
        return VBPBSender.getInstance()
            .send(
                QueryThisMonthIncomeReq.Builder()
                    .build(),
                this
            )
    }
}
