/*
 * Runs clickAction once a view has been clicked clickTimes times within clickIntervalMs of the
 * first click in a run, and reports every click to EventCollector whether or not the action runs.
 * onClick and reset share clickCount and lastClickTimeMs.
 */
package com.tencent.bbg.listener

import android.os.SystemClock
import android.view.View
import com.tencent.qqlive.module.videoreport.collect.EventCollector

class MultiClickListener(
    private val clickTimes: Int,
    private val clickIntervalMs: Long,
    private val clickMsg: String,
    private val clickAction: () -> Unit
) : View.OnClickListener {

    private var clickCount = 0
    /**
     * Holds the time of the run's first click, not of the latest click. TIME_MS_INVALID means no
     * run is open.
     */
    private var lastClickTimeMs = TIME_MS_INVALID

    override fun onClick(v: View?) {
        // When clickTimes is zero or less, nothing is counted and the action never runs, but the
        // click is still reported below.
        if (clickTimes > 0) {
            val now = SystemClock.elapsedRealtime()
            if (lastClickTimeMs > TIME_MS_INVALID) {
                // The gap is measured from the run's first click. With clickTimes 2 and an
                // interval of 2000 ms, clicks at 0 and 1500 fire the action, but a second click at
                // 2500 starts a new run with a count of 1.
                if (now - lastClickTimeMs > clickIntervalMs) {
                    clickCount = COUNT_START
                    lastClickTimeMs = now
                }
            } else {
                clickCount = COUNT_START
                lastClickTimeMs = now
            }

            clickCount++
            if (clickCount >= clickTimes) {
                clickCount = COUNT_START
                lastClickTimeMs = TIME_MS_INVALID
                clickAction.invoke()
            }
        }

        // 上报点击事件
        EventCollector.getInstance().onViewClicked(v)
    }

    /**
     * Drops any partial run, so the next click counts as the first again.
     */
    fun reset() {
        clickCount = COUNT_START
        lastClickTimeMs = TIME_MS_INVALID
    }

    companion object {

        private const val COUNT_START = 0
        private const val TIME_MS_INVALID = -1L
        const val DEFAULT_MULTI_CLICK_TIMES = 2
        const val DEFAULT_MULTI_CLICK_INTERVAL_MS = 2000L

    }

}
