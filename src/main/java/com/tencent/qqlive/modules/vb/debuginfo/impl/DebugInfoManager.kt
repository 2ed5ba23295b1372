/*
 * Holds process-wide switches for showing debug views on cells and for long-click debug-info
 * reporting, and passes switch changes on to registered IShowDebugInfo listeners. Setting either
 * switch to a new value makes the listener manager call updateDebugView or updateLongClickView on
 * each listener, so each one can refresh its own views. Listener registration is gated by the
 * current DebugInfoConfig, so setDebugInfoConfig must be called before
 * registerShowDebugInfoListener for its flag to count. Long presses are forwarded to the single
 * report listener stored here.
 */
package com.tencent.qqlive.modules.vb.debuginfo.impl

import android.view.View
import com.tencent.qqlive.modules.vb.debuginfo.R
import com.tencent.qqlive.modules.vb.debuginfo.export.IShowDebugInfo
import com.tencent.qqlive.modules.vb.debuginfo.export.OnLongClickReportDebugInfoListener
import com.tencent.qqlive.utils.ListenerMgr

object DebugInfoManager {
    //调试信息
    private val sShowDebugInfoListeners = ListenerMgr<IShowDebugInfo>()

    /**
     * Only setShowDebugView changes this; while it is false, addDebugView does nothing.
     */
    private var sShowDebugView = false

    private var sIsUseDebugInfoReporter = false

    /**
     * The lambda reads this at press time, not attach time, so replacing it also affects views
     * already wired; while it is null, presses are consumed without reporting.
     */
    var sLongClickReportDebugInfoListener: OnLongClickReportDebugInfoListener? = null

    /**
     * Starts from the builder's defaults; only its mCanRegisterShowDebugInfoListener flag is read
     * in this object.
     */
    private var sDebugInfoConfig: DebugInfoConfig? = DebugInfoConfig.Builder().build()


    fun addDebugView(
        view: View,
        cellDebugInfoHelper: CellDebugInfoHelper?,
        showDebugInfo: IShowDebugInfo
    ) {
        // Only adding is gated; removeDebugView has no such check, so views can still be removed
        // after the switch is turned off.
        if (!isShowDebugView()) {
            return
        }

        cellDebugInfoHelper?.addDebugView(view, showDebugInfo)
    }

    fun removeDebugView(cellDebugInfoHelper: CellDebugInfoHelper?) {
        cellDebugInfoHelper?.removeDebugView()
    }

    fun addLongClickReportView(view: View) {
        if (!isUseDebugInfoReporter()) {
            return
        }

        // The tag marks the view as wired here, so removeLongClickReportView clears only
        // long-click listeners that this method installed.
        view.setTag(R.id.debug_info_long_click_report, true)
        view.setOnLongClickListener { v ->
            sLongClickReportDebugInfoListener?.onLongClickReport(v)
            // Returning true consumes the long press even when no report listener is set.
            true
        }
    }

    fun removeLongClickReportView(view: View) {
        val tag = view.getTag(R.id.debug_info_long_click_report) ?: return

        // Views never marked, or already reset to false, keep whatever long-click listener they
        // have.
        if (tag !is Boolean || !tag) {
            return
        }
        // Resetting the tag makes a second removal a no-op.
        view.setTag(R.id.debug_info_long_click_report, false)
        view.setOnLongClickListener(null)

    }

    fun registerShowDebugInfoListener(listener: IShowDebugInfo?) {
        // The listener is dropped when the config is null or its flag is not true; unregistering
        // has no such gate.
        if (sDebugInfoConfig?.mCanRegisterShowDebugInfoListener == true) {
            sShowDebugInfoListeners.register(listener)
        }
    }

    fun unRegisterShowDebugInfoListener(listener: IShowDebugInfo?) {
        sShowDebugInfoListeners.unregister(listener)
    }

    fun setLongClickReportDebugInfoListener(onLongClickReportDebugInfoListener: OnLongClickReportDebugInfoListener) {
        sLongClickReportDebugInfoListener = onLongClickReportDebugInfoListener
    }

    fun isShowDebugView(): Boolean {
        return sShowDebugView
    }

    fun setShowDebugView(showDebugView: Boolean) {
        // Equal values return early, so listeners are notified only on a real change.
        if (showDebugView == sShowDebugView) {
            return
        }

        sShowDebugView = showDebugView

        notifyUpdateDebugView()
    }

    fun isUseDebugInfoReporter(): Boolean {
        return sIsUseDebugInfoReporter
    }

    fun setIsUseDebugInfoReporter(isUseDebugInfoReporter: Boolean) {
        if (sIsUseDebugInfoReporter == isUseDebugInfoReporter) {
            return
        }

        sIsUseDebugInfoReporter = isUseDebugInfoReporter

        notifyUpdateLongClickReportDebugInfo()

    }


    //通知更新长按上报的调试信息
    private fun notifyUpdateLongClickReportDebugInfo() {
        sShowDebugInfoListeners.startNotify { info: IShowDebugInfo -> info.updateLongClickView() }
    }

    /**
     * Public, so callers can force listeners to refresh without changing the switch.
     */
    fun notifyUpdateDebugView() {
        sShowDebugInfoListeners.startNotify { obj: IShowDebugInfo -> obj.updateDebugView() }
    }

    fun setDebugInfoConfig(debugInfoConfig: DebugInfoConfig) {
        this.sDebugInfoConfig = debugInfoConfig
    }

    fun getDebugInfoConfig(): DebugInfoConfig? {
        return sDebugInfoConfig
    }
}
