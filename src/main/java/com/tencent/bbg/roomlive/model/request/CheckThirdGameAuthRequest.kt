/*
 * Builds a CheckThirdGameAuthReq from a user id and a game id and sends it through VBPBSender with
 * this object attached.
 */
package com.tencent.bbg.roomlive.model.request

import com.tencent.bbg.base.framework.model.AbstractPBRequest
import com.tencent.qqlive.modules.vb.pb.impl.VBPBSender
import com.tencent.trpcprotocol.bbg.third_game_licence.third_game_licence.CheckThirdGameAuthReq
import com.tencent.trpcprotocol.bbg.third_game_licence.third_game_licence.CheckThirdGameAuthRsp

/**
 * 检测第三方游戏授权版权
 * @param uid 用户ID
 * @param gameId 游戏ID
 */
class CheckThirdGameAuthRequest constructor(val uid:Long, val gameId:String) :
    AbstractPBRequest<CheckThirdGameAuthReq, CheckThirdGameAuthRsp>() {
    override fun sendRequest(): Int {
        // The uid constructor value goes into the request's vuid field.
        val req = CheckThirdGameAuthReq.Builder().vuid(uid).game_id(gameId).build()
        // The Int from send is returned unchanged.
        return VBPBSender.getInstance().send(req,this)
    }
}
