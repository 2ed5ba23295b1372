/*
 * Sends a login check that carries one context string, registering the parser for its response
 * type first.
 */
package com.tencent.bbg.base.account.request

import com.tencent.bbg.base.framework.model.AbstractPBRequest
import com.tencent.qqlive.modules.vb.pb.impl.VBPBParsers
import com.tencent.qqlive.modules.vb.pb.impl.VBPBSender
import com.tencent.trpcprotocol.bbg.game_hope.game_hope.JudgeLoginByHeadReq
import com.tencent.trpcprotocol.bbg.game_hope.game_hope.JudgeLoginRsp

class JudgeLoginRequest(private val context: String) :
    AbstractPBRequest<JudgeLoginByHeadReq, JudgeLoginRsp>() {

    override fun sendRequest(): Int {
        // This runs on every send, before the request goes out, so the response can be decoded
        // with JudgeLoginRsp.ADAPTER.
        VBPBParsers.add(JudgeLoginByHeadReq::class.java, JudgeLoginRsp.ADAPTER)
        val req = JudgeLoginByHeadReq.Builder().context(context).build()
        return VBPBSender.getInstance().send(req, this)
    }
}
