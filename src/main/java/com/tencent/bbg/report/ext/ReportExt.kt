/*
 * Converts a Boolean into the report flag string 1 for true or 0 for false.
 */
package com.tencent.bbg.report.ext

import com.tencent.bbg.report.constant.ReportConstant

/**
 * 将Boolean转为String
 */
fun Boolean.toReportString(): String {
    return if (this) ReportConstant.TRUE else ReportConstant.FALSE
}
