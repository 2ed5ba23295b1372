/*
 * Sends a GetGameListFromModReq with no fields set through VBPBSender.
 */
package com.tencent.bbg.roomcreate.request

import com.tencent.bbg.base.framework.model.AbstractPBRequest
import com.tencent.qqlive.modules.vb.pb.impl.VBPBSender
import com.tencent.trpcprotocol.bbg.game_lib.game_lib.GetGameListFromModReq
import com.tencent.trpcprotocol.bbg.game_lib.game_lib.GetGameListFromModRsp

/**
 * 获取游戏列表请求
 */
class GetGameListFromModRequest :
    AbstractPBRequest<GetGameListFromModReq, GetGameListFromModRsp>() {
    override fun sendRequest(): Int {
        val request = GetGameListFromModReq.Builder()
            .build()
        // The Int that send gives back is returned unchanged, and this object goes along with the
        // request.
        return VBPBSender.getInstance().send(request, this)
    }
}
