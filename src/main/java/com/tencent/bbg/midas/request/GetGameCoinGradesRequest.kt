/*
 * Asks for the game-coin grades by sending an empty GetGameCoinGradesReq through the shared
 * VBPBSender with this request object, returning send's Int result unchanged.
 */
package com.tencent.bbg.midas.request

import com.tencent.bbg.base.framework.model.AbstractPBRequest
import com.tencent.qqlive.modules.vb.pb.impl.VBPBSender
import com.tencent.trpcprotocol.bbg.recharge.recharge.GetGameCoinGradesReq
import com.tencent.trpcprotocol.bbg.recharge.recharge.GetGameCoinGradesRsp

class GetGameCoinGradesRequest :
    AbstractPBRequest<GetGameCoinGradesReq, GetGameCoinGradesRsp>() {

    override fun sendRequest(): Int {
        return VBPBSender.getInstance().send(
            GetGameCoinGradesReq.Builder().build(), this
        )
    }
}
