/*
 * Shares CGTDReporter's lock and sample list with PerMinutePerfReportTask: it takes the lock,
 * reports a copy of the list, then empties it.
 */
package com.tencent.android.cloudgame.report.cgtdreport

import kotlinx.coroutines.CoroutineScope

/**
 * Runs once at game end to flush whatever samples remain since the last minute tick, so the tail
 * is not lost.
 */
class GameEndPerfReportTask : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        CGTDReporter.lock.lock()
        // Reports while still holding the lock, unlike the periodic job, so no sample can slip in
        // between the copy and the clear.
        CGTDReporter.reportAlignYYBEveryMinute(CGTDReporter.cgPerfInfoList.toList())
        // Clearing after the copy leaves the reported snapshot intact.
        CGTDReporter.cgPerfInfoList.clear()
        CGTDReporter.lock.unlock()
    }
}
