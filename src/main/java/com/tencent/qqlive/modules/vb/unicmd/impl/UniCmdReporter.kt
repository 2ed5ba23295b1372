/*
 * Holds one process-wide report proxy that callers read through reporter; it is null until
 * initReporter sets it.
 */
package com.tencent.qqlive.modules.vb.unicmd.impl

object UniCmdReporter {

    private const val TAG = "UniCmdReporter"

    private var reportProxy: IUniCmdReportProxy? = null

    val reporter: IUniCmdReportProxy?
        get() = reportProxy

    /**
     * Overwrites any earlier proxy; passing null clears it and logs a warning.
     */
    fun initReporter(reportProxy: IUniCmdReportProxy?) {
        this.reportProxy = reportProxy
        if (reportProxy == null) {
            UniCmdLog.w(TAG, "initReporter: reportProxy is null")
        }
    }
}
