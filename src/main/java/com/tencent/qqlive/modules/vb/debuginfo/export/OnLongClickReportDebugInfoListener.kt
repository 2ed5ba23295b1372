/*
 * Callback that receives the long-pressed view so its debug information can be reported.
 */
package com.tencent.qqlive.modules.vb.debuginfo.export

import android.view.View

interface OnLongClickReportDebugInfoListener {

    fun onLongClickReport(view: View)
}
