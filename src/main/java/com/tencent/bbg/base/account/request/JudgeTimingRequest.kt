/*
 * Sends a timing check that carries a context string, the value of a fact type and a duration in
 * whole seconds. The response parser is registered before each send.
 */
package com.tencent.bbg.base.account.request

import com.tencent.bbg.api.account.FactType
import com.tencent.bbg.base.framework.model.AbstractPBRequest
import com.tencent.qqlive.modules.vb.pb.impl.VBPBParsers
import com.tencent.qqlive.modules.vb.pb.impl.VBPBSender
import com.tencent.trpcprotocol.bbg.game_hope.game_hope.JudgeTimingByHeadReq
import com.tencent.trpcprotocol.bbg.game_hope.game_hope.JudgeTimingRsp

import java.util.concurrent.TimeUnit

class JudgeTimingRequest(
    private val context: String,
    private val factType: FactType,
    private val durationMs: Long
) : AbstractPBRequest<JudgeTimingByHeadReq, JudgeTimingRsp>() {

    override fun sendRequest(): Int {
        VBPBParsers.add(JudgeTimingByHeadReq::class.java, JudgeTimingRsp.ADAPTER)
        val req = JudgeTimingByHeadReq.Builder().context(context).fact_type(factType.value)
            .duration(TimeUnit.MILLISECONDS.toSeconds(durationMs).toInt()).build()
        return VBPBSender.getInstance().send(req, this)
    }
}
