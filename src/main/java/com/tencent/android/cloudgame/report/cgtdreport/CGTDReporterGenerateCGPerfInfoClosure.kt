package com.tencent.android.cloudgame.report.cgtdreport

import com.tencent.bbg.logger.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class CGTDReporterGenerateCGPerfInfoClosure : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        var count = 0
        val MAX = Int.MAX_VALUE
        // The count bound is effectively endless; the loop stops only when the coroutine is
        // cancelled, at the delay.
        while (count < MAX) {
            count++
            Logger.d("CGTDReporter", "reportAlignYYBEveryMinute execut Job")
            delay(60 * 1000)
            val reporter = CGTDReporter
            reporter.lock.lock()
            // Copies before clearing so the report works on a snapshot, and the lock is released
            // before the slow report call.
            val outList = reporter.cgPerfInfoList.toList()
            reporter.cgPerfInfoList.clear()
            reporter.lock.unlock()
            reporter.reportAlignYYBEveryMinute(outList)
        }
    }
}
