package com.tencent.android.cloudgame.report.cgtdreport

import kotlinx.coroutines.CoroutineScope

/**
 * Runs once at game end to flush whatever samples remain since the last minute tick, so the tail
 * is not lost.
 */
class CGTDReporterGameEndClosure : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val reporter = CGTDReporter
        reporter.lock.lock()
        // Reports while still holding the lock, unlike the periodic job, so no sample can slip in
        // between the copy and the clear.
        reporter.reportAlignYYBEveryMinute(reporter.cgPerfInfoList.toList())
        reporter.cgPerfInfoList.clear()
        reporter.lock.unlock()
    }
}
