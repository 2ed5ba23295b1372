/*
 * Reports an order's pay state by sending a RechargeCallBackReq through the shared VBPBSender with
 * this object. orderId and payState are var, so values changed before sendRequest are the ones
 * sent.
 */
package com.tencent.bbg.midas.request

import com.tencent.bbg.base.framework.model.AbstractPBRequest
import com.tencent.qqlive.modules.vb.pb.impl.VBPBSender
import com.tencent.trpcprotocol.bbg.recharge.recharge.RechargeCallBackReq
import com.tencent.trpcprotocol.bbg.recharge.recharge.RechargeCallBackRsp

class RechargeCallBackRequest(var orderId: String, var payState: Int) :
    AbstractPBRequest<RechargeCallBackReq, RechargeCallBackRsp>() {

    override fun sendRequest(): Int {
        return VBPBSender.getInstance().send(
            RechargeCallBackReq.Builder()
                .order_id(orderId)
                .pay_state(payState)
                .build(), this
        )
    }
}
