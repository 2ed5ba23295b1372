/*
 * Turns WebSocket lifecycle events into VideoReport events that carry connection context.
 * openWebSocket records the URL and time of the last successful open. Each closing, closed or
 * failure report attaches that context, the elapsed whole seconds since then, the formatted start
 * and end times, and the current account vuid.
 */
package com.tencent.bbg.longlinks.report

import com.tencent.bbg.api.login.ILoginService
import com.tencent.qqlive.module.videoreport.VideoReport
import com.tencent.raft.raftframework.RAFT
import java.text.SimpleDateFormat
import okhttp3.Response

class WebSocketTDReport {

    companion object {
        const val BBGTD_ACCOUNT_VUID = "bbgtd_account_vuid"
        const val BBGTD_WS_CODE = "bbgtd_ws_code"
        const val BBGTD_WS_EXCEPTION_MSG = "bbgtd_ws_exception_msg"
        const val BBGTD_WS_MESSAGE = "bbgtd_ws_message"
        const val BBGTD_WS_REASON = "bbgtd_ws_reason"
        const val BBGTD_WS_CONNECT_URL = "bbgtd_ws_connect_url"
        const val BBGTD_WS_CONNECT_TOTAL_TIME = "bbgtd_ws_connect_total_time"
        const val BBGTD_WS_CONNECT_START_TIME = "bbgtd_ws_connect_start_time"
        const val BBGTD_WS_CONNECT_END_TIME = "bbgtd_ws_connect_end_time"
        const val EVENT_BBGTD_WS_CLOSING = "event_bbgtd_ws_closing"
        const val EVENT_BBGTD_WS_CLOSED = "event_bbgtd_ws_closed"
        const val EVENT_BBGTD_WS_FAILURE = "event_bbgtd_ws_failure"
    }

    /**
     * Stays empty until the first open, so failures before any open report an empty URL.
     */
    var connectUrl: String? = ""
    /**
     * Set at construction, so a failure before any open measures its time from the creation of
     * this object.
     */
    var connectStartTime = System.currentTimeMillis()
    internal fun openWebSocket(
        response: Response,
    ) {
        connectUrl = response.request().url().toString()
        connectStartTime = System.currentTimeMillis()
    }

    internal fun reportWebSocketClosing(code: Int, reason: String) =
        report(code, reason, EVENT_BBGTD_WS_CLOSING)

    internal fun reportWebSocketClosed(code: Int, reason: String) =
        report(code, reason, EVENT_BBGTD_WS_CLOSED)

    /**
     * Without a response, the code is 0 and the message is empty; only the throwable's message is
     * carried.
     */
    internal fun reportWebSocketFailure(t: Throwable, response: Response?) =
        report(response?.code()
            ?: 0, "", EVENT_BBGTD_WS_FAILURE, t, response?.message() ?: "")

    private fun report(
        code: Int, reason: String, event: String, t: Throwable? = null, message: String = ""
    ) {
       // The pattern gives text such as "20240101 08:30:05" (year, month, day, then time), in the
       // default time zone.
       val startTime = SimpleDateFormat("yyyyMMdd HH:mm:ss").format(connectStartTime)
        val endTime = System.currentTimeMillis()
        val endTimeStr = SimpleDateFormat("yyyyMMdd HH:mm:ss").format(endTime)
        VideoReport.reportEvent(
            event, mapOf(
                BBGTD_WS_CONNECT_TOTAL_TIME to ((endTime-connectStartTime)/(1000)),
                BBGTD_WS_CONNECT_URL to connectUrl,
                BBGTD_WS_CODE to code,
                BBGTD_WS_REASON to reason,
                BBGTD_WS_EXCEPTION_MSG to t?.message.orEmpty(),
                BBGTD_WS_MESSAGE to message,
                BBGTD_ACCOUNT_VUID to RAFT.get(ILoginService::class.java).getLoginAccountWrapper().videoUserId.toString(),
                BBGTD_WS_CONNECT_START_TIME to startTime,
                BBGTD_WS_CONNECT_END_TIME to endTimeStr
            )
        )
    }
}
