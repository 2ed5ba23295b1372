/*
 * Wraps ReportDialog's show and dismiss in try/catch, so an Exception thrown by either is logged
 * under the SafeDialog tag and swallowed. Subclasses get this behaviour by extending the class.
 */
package com.tencent.bbg.ui_component.dialog

import android.content.Context
import com.tencent.bbg.logger.Logger
import com.tencent.qqlive.module.videoreport.inject.dialog.ReportDialog

/**
 * 弹窗的 show/dismiss 出现异常（如宿主 Activity 已销毁）时只记录日志，不崩溃。
 */
open class SafeDialog(context: Context, themeResId: Int = 0) : ReportDialog(context, themeResId) {

    override fun show() {
        // Only Exception is caught; an Error still propagates to the caller.
        try {
            super.show()
        } catch (e: Exception) {
            Logger.e(TAG, "show", e)
        }
    }

    override fun dismiss() {
        try {
            super.dismiss()
        } catch (e: Exception) {
            Logger.e(TAG, "dismiss", e)
        }
    }

    companion object {
        private const val TAG = "SafeDialog"
    }
}
