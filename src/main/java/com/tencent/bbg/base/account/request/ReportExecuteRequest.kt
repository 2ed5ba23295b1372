/*
 * Reports that a named rule ran, with its trace id and its time of execution in epoch seconds. It
 * falls back to the current time when no time is given, and registers the response parser before
 * each send.
 */
package com.tencent.bbg.base.account.request

import com.tencent.bbg.base.framework.model.AbstractPBRequest
import com.tencent.qqlive.modules.vb.pb.impl.VBPBParsers
import com.tencent.qqlive.modules.vb.pb.impl.VBPBSender
import com.tencent.trpcprotocol.bbg.game_hope.game_hope.ReportExecuteByHeadReq
import com.tencent.trpcprotocol.bbg.game_hope.game_hope.ReportExecuteRsp

import java.util.Calendar
import java.util.TimeZone

class ReportExecuteRequest(
    private val ruleName: String, private val traceId: String, private val execTimeMs: Long
) : AbstractPBRequest<ReportExecuteByHeadReq, ReportExecuteRsp>() {

    companion object {
        /**
         * A new Calendar on each read, so timeInMillis returns the current wall-clock epoch time
         * whatever its zone.
         */
        private val calendarForUTC: Calendar
            get() = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
    }

    override fun sendRequest(): Int {
        // This is registered again on every call, before sending, so ReportExecuteRsp.ADAPTER is
        // in place to decode the reply.
        VBPBParsers.add(ReportExecuteByHeadReq::class.java, ReportExecuteRsp.ADAPTER)
        // When execTimeMs is zero or negative the current time is used; the milliseconds are
        // dropped by integer division, so 5999 ms becomes 5 s.
        val req = ReportExecuteByHeadReq.Builder().rule_name(ruleName)
            .instr_trace_id(traceId)
            // exec_time is a 32-bit field of epoch seconds.
            .exec_time((if (execTimeMs <= 0) calendarForUTC.timeInMillis else execTimeMs)
                .div(1000).toInt()).build()
        return VBPBSender.getInstance().send(req, this)
    }
}
