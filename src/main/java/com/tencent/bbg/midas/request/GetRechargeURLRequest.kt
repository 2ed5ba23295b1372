/*
 * Sends a GetRechargeOrderReq built from the product id and quantity given at construction through
 * the shared VBPBSender, together with this object, and returns send's Int result; the reply type
 * is GetRechargeOrderRsp.
 */
package com.tencent.bbg.midas.request

import com.tencent.bbg.base.framework.model.AbstractPBRequest
import com.tencent.qqlive.modules.vb.pb.impl.VBPBSender
import com.tencent.trpcprotocol.bbg.recharge.recharge.GetRechargeOrderReq
import com.tencent.trpcprotocol.bbg.recharge.recharge.GetRechargeOrderRsp

class GetRechargeURLRequest(val productId: String, val quantity: Int) :
    AbstractPBRequest<GetRechargeOrderReq, GetRechargeOrderRsp>() {
    override fun sendRequest(): Int {
        return VBPBSender.getInstance().send(
            GetRechargeOrderReq.Builder()
                .product_id(productId)
                .quantity(quantity)
                .build(), this
        )
    }
}
