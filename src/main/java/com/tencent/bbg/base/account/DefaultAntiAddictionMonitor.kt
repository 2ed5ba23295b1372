/*
 * Measures play time for anti-addiction reporting and sends it through IAntiAddictionService.
 * startTiming and resumeTiming set an uptime start mark; pauseTiming, stopTiming and each report
 * add the time since that mark to durationMs and move or clear the mark, so no interval is counted
 * twice. A PollingTask runs the certification check, a one-time START_GAME report and PLAYING
 * reports, with an END_GAME fallback. updateCounter lets a report wait briefly for other threads'
 * updates before it drains durationMs.
 */
package com.tencent.bbg.base.account

import android.os.Looper
import android.os.SystemClock
import com.tencent.bbg.api.account.AntiAddictionMonitor
import com.tencent.bbg.api.account.FactType
import com.tencent.bbg.api.account.IAntiAddictionService
import com.tencent.bbg.kt.PollingTask
import com.tencent.bbg.redux.Injection
import com.tencent.raft.raftframework.RAFT
import com.tencent.trpcprotocol.bbg.game_hope.game_hope.AdultType
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * 游戏防沉迷实名制检测器，内部维护一个计时器。
 */
public class DefaultAntiAddictionMonitor(
        reportScope: CoroutineScope = Injection.ioScope,
        reportIntervalMs: Long = TimeUnit.SECONDS.toMillis(MAX_REPORT_INTERVAL_S)
) : AntiAddictionMonitor {
    companion object {
        private const val TAG = "DefaultAntiAddictionMonitor"

        /**
         * 最大上报间隔时长
         */
        private const val MAX_REPORT_INTERVAL_S = 270L

        /**
         * 单次上报的最大游戏时长
         */
        private const val MAX_REPORT_DURATION_S = 300L

        /**
         * -1 marks that no timing interval is open, so updateTiming adds nothing.
         */
        private const val TIMESTAMP_NONE = -1L
        private const val COUNTER_NONE = 0L
        private const val DURATION_NONE = 0L

        private const val TIMEOUT_UPDATE_MS = 100L
        /**
         * A timeout of -1 makes waitUpdateCounter wait with no time limit.
         */
        private const val TIMEOUT_NEVER_MS = -1L
    }

    private val reportTask: PollingTask

    @Volatile
    private var isStarted = false

    private var adultType: AdultType? = null

    private val maxDurationMs = TimeUnit.SECONDS.toMillis(MAX_REPORT_DURATION_S)

    /**
     * Milliseconds played but not yet reported; each report drains it back to zero.
     */
    internal val durationMs = AtomicLong(DURATION_NONE.toLong())

    /**
     * 更新时间戳
     */
    private val startTimingMs = AtomicLong(TIMESTAMP_NONE)

    /**
     * 更新计数
     */
    private val updateCounter = AtomicLong(COUNTER_NONE)

    init {
        // adultType is looked up only while it is null, so a null result means the lookup runs
        // again on the next call.
        val updateCert: suspend () -> Unit = {
            // 更新用户实名认证信息
            updateCertificationIfNeed()

            // 如果用户已成年，则不再继续执行防沉迷检测逻辑。
            // 定时器将无法启动默认抛出 CancellationException 错误。
            if (adultType == AdultType.ADULT_TYPE_TRUE) {
                throw CancellationException("There is not need to monitor cause the user is adult.")
            }
        }

        // isStarted ensures START_GAME is sent only once until the fallback clears it.
        val startGame: suspend () -> Unit = {
            if (!isStarted) {
                isStarted = true
                reportTiming(FactType.START_GAME)
            }
        }

        // Sleeps only for the rest of the interval. For example, with 270000 ms and 100000 ms
        // already counted, it waits 170000 ms and then reports.
        val playing: suspend () -> Unit = {
            val delayMs = reportIntervalMs - durationMs.get()
            if (delayMs > 0) {
                delay(delayMs)
            }
            reportTiming(FactType.PLAYING)
        }

        // END_GAME is sent only if START_GAME was sent, and it clears the flag so a later start
        // reports again.
        val fallback: suspend () -> Unit = {
            if (isStarted) {
                isStarted = false
                reportTiming(FactType.END_GAME)
            }
        }

        reportTask = PollingTask(
                reportScope,
                {},
                listOf(updateCert, startGame, playing),
                fallback
        )
    }

    override fun startTiming() {
        // The compareAndSet keeps an interval that is already open, so repeated calls do not reset
        // its start.
        startTimingMs.compareAndSet(TIMESTAMP_NONE, SystemClock.uptimeMillis())
        reportTask.start()
    }

    override fun resumeTiming() {
        startTimingMs.compareAndSet(TIMESTAMP_NONE, SystemClock.uptimeMillis())
        reportTask.resume()
    }

    override fun pauseTiming() {
        // Adds the open interval's time to durationMs, then clears the mark by CAS so a concurrent
        // update is not lost.
        withUpdateCounter {
            updateTiming { SystemClock.uptimeMillis() }
            do {
                val start = startTimingMs.get()
            } while (start > TIMESTAMP_NONE && !startTimingMs.compareAndSet(start, TIMESTAMP_NONE))
        }
        reportTask.pause()
    }

    override fun stopTiming() {
        withUpdateCounter {
            updateTiming { SystemClock.uptimeMillis() }
            do {
                val start = startTimingMs.get()
            } while (start > TIMESTAMP_NONE && !startTimingMs.compareAndSet(start, TIMESTAMP_NONE))
        }
        reportTask.stop()
    }

    internal suspend fun reportTiming(factType: FactType) {
        updateTiming { SystemClock.uptimeMillis() }

        // 等待其他线程完成计时更新，最多等待 TIMEOUT_UPDATE_MS
        waitUpdateCounter(TIMEOUT_UPDATE_MS)

        // Draining resets the total to 0, so anything above 300000 ms is dropped. For example,
        // 350000 ms is reported as 300000 ms.
        val durationMs = takeDurationMs().coerceAtMost(maxDurationMs)
        // START_GAME and END_GAME are always sent; PLAYING is skipped when there is no time to
        // report.
        if (factType != FactType.PLAYING || durationMs > 0) {
            RAFT.get(IAntiAddictionService::class.java).judgeTimingByHead(TAG, factType, durationMs)
        }
    }

    /**
     * 更新累计游戏时间。
     *
     * @param getCurrentTime 获取需要更新的时间戳
     * @return 是否更新成功
     */
    private fun updateTiming(getCurrentTime: () -> Long): Boolean {
        withUpdateCounter {
            while (true) {
                // 采用 CAS 方式避免立刻存到 0 对上个区间计算的影响
                val start = startTimingMs.get()
                if (start <= TIMESTAMP_NONE) {
                    return false
                }

                val current = getCurrentTime()
                // A failed CAS means another thread moved the mark, so the loop retries with the
                // new start.
                if (!startTimingMs.compareAndSet(start, current)) {
                    continue
                }

                if (current > TIMESTAMP_NONE) {
                    // For example, a start of 1000 and a current time of 4000 add 3000 ms. The
                    // mark is now 4000, so the next update counts only the time after it.
                    val formatted = current - start
                    if (formatted > 0) {
                        durationMs.getAndAdd(formatted)
                    }
                }
                break
            }
            return true
        }
    }

    private fun takeDurationMs(): Long {
        return durationMs.getAndSet(DURATION_NONE)
    }

    /**
     * Counts in-progress updates so waitUpdateCounter can see them. The finally block decrements
     * the count even if block throws.
     */
    private inline fun <R> withUpdateCounter(block: () -> R): R {
        try {
            updateCounter.incrementAndGet()
            return block()
        } finally {
            updateCounter.decrementAndGet()
        }
    }

    private fun waitUpdateCounter(timeoutMs: Long = TIMEOUT_NEVER_MS) {
        val start = SystemClock.uptimeMillis()
        // Busy-waits until no update is in progress or the timeout passes. It returns at once on
        // the main thread.
        while (!isMainThread() && updateCounter.get() > COUNTER_NONE &&
                (timeoutMs <= TIMEOUT_NEVER_MS || SystemClock.uptimeMillis() - start < timeoutMs)) {
        }
    }

    private suspend fun updateCertificationIfNeed() {
        if (adultType == null) {
            val service = RAFT.get(IAntiAddictionService::class.java)
            adultType = service.getCertificationInfo()?.adult_type
        }
    }

    private fun isMainThread(): Boolean {
        return Thread.currentThread() == Looper.getMainLooper().thread
    }
}
