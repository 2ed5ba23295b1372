/*
 * A suspend loop that, once a minute, moves every sample collected in CGTDReporter's shared list
 * into a snapshot while holding the lock, then reports that snapshot. It pairs with
 * GameEndPerfReportTask, which flushes the remaining samples at game end.
 */
package com.tencent.android.cloudgame.report.cgtdreport

import com.tencent.bbg.logger.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class PerMinutePerfReportTask : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        var count = 0
        // The count bound is effectively endless; the loop stops only when the coroutine is
        // cancelled, at the delay.
        while (count < Int.MAX_VALUE) {
            count++
            Logger.d("CGTDReporter", "reportAlignYYBEveryMinute execut Job")
            // 60 * 1000 ms is one minute, so the first report comes a full minute after the task
            // starts, and each later report follows one minute after the previous report finishes.
            delay(60 * 1000)
            CGTDReporter.lock.lock()
            // Copies before clearing so the report works on a snapshot, and the lock is released
            // before the slow report call.
            val outList = CGTDReporter.cgPerfInfoList.toList()
            CGTDReporter.cgPerfInfoList.clear()
            CGTDReporter.lock.unlock()
            CGTDReporter.reportAlignYYBEveryMinute(outList)
        }
    }
}
