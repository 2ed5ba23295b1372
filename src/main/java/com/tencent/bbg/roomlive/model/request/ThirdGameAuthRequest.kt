package com.tencent.bbg.roomlive.model.request

import com.tencent.bbg.base.framework.model.AbstractPBRequest
import com.tencent.qqlive.modules.vb.pb.impl.VBPBSender
import com.tencent.trpcprotocol.bbg.third_game_licence.third_game_licence.ThirdGameAuthReq
import com.tencent.trpcprotocol.bbg.third_game_licence.third_game_licence.ThirdGameAuthRsp

/**
 * 第三方游戏授权
 * @param uid 用户ID
 * @param gameId 游戏ID
 */
class ThirdGameAuthRequest constructor(val uid: Long, val gameId: String) :
    AbstractPBRequest<ThirdGameAuthReq, ThirdGameAuthRsp>() {
    override fun sendRequest(): Int {
        val req = ThirdGameAuthReq.Builder().vuid(uid).game_id(gameId).build()
        return VBPBSender.getInstance().send(req, this)
    }
}
