/*
 * Reports each exception passed to this ExceptionListener as an appState/exception event through
 * an ATTAReporter. A call first passes the SampleHelper.sampleIt gate at rate 1.0. The report is
 * then built and posted on a Handler bound to ThreadManager.REPORTER_LOOPER, so that work runs on
 * that looper's thread rather than the caller's.
 */
package com.tencent.qmethod.monitor.base.defaultImpl

import android.os.Handler
import com.lannefen.tds.fg.core.ExceptionListener
import com.tencent.qmethod.monitor.base.thread.ThreadManager
import com.tencent.qmethod.monitor.report.SampleHelper
import com.tencent.qmethod.monitor.report.base.reporter.uvreport.AppConfigReport
import com.tencent.qmethod.pandoraex.core.collector.ATTAReporter
import org.json.JSONArray

class ATTAExceptionListener : ExceptionListener {

    companion object {
        private const val EXCEPTION_RATE = 1.0
        private const val EVENT_CODE_APP_STATE = "appState"
        private const val EVENT_VALUE_EXCEPTION = "exception"
    }

    private val handler = Handler(ThreadManager.REPORTER_LOOPER)
    private val attaReporter = ATTAReporter("<atta-app-id>", "<atta-token>")

    @Suppress("Detekt.TooGenericExceptionCaught")
    override fun onException(message: String, exception: Throwable) {
        if (SampleHelper.sampleIt(EXCEPTION_RATE)) {
            handler.post {
                try {
                    // Sends a one-element batch: a null exception message becomes an empty string
                    // and the stack frames are joined with ';'. The catch below keeps a failed
                    // report inside the posted task.
                    attaReporter.doPostBatchReport(
                        JSONArray().put(
                            AppConfigReport.getReportInfo(
                                EVENT_CODE_APP_STATE, EVENT_VALUE_EXCEPTION,
                                message, exception.message ?: "", exception.stackTrace.joinToString(";")
                            )
                        )
                    )
                } catch (e: Throwable) {
                    // ignore
                }
            }
        }
    }
}
