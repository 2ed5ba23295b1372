/*
 * Receives PB request reports, passes each one to the sampled quality report, then logs and
 * surfaces failures. Successful requests (error code 0) stop after the quality step. For a failure
 * it logs the details, then branches on the error code: cancellation and network errors only log,
 * and a few known codes show a specific debug toast. Every failure code except those two also ends
 * with a generic debug toast.
 */
package com.tencent.bbg.init

import com.tencent.bbg.logger.Logger
import com.tencent.bbg.utils.common.ToastHelper
import com.tencent.qqlive.modules.vb.pb.export.VBPBReportInfo
import com.tencent.qqlive.modules.vb.pb.impl.IVBPBReport

private const val TAG = "IPBModelReport"

class BbgPBReport : IVBPBReport {


    override fun report(reportInfo: VBPBReportInfo) {
        //实现上报的逻辑
        val func: String = reportInfo.func
        val requestDomain: String = reportInfo.requestDomain
        val callee: String = reportInfo.callee
        val func1: String = reportInfo.func
        val errorCode: Int = reportInfo.errorCode
        val errorMsg: String = reportInfo.errorMessage
        val bizErrorCode: Int = reportInfo.businessErrCode
        val unpackErrorCode: Int = reportInfo.unpackageErrorCode
        // Runs before the error check, so successful requests also reach the quality report,
        // subject to sampling.
        if (BbgNetWorkErrorReport.needReport(reportInfo)) {
            BbgNetWorkErrorReport.report(reportInfo)
        }
        if (reportInfo.errorCode == 0) {
            return
        }
        Logger.e(
            TAG, "domain " + requestDomain
                    + " callee " + callee
                    + " errorCode " + errorCode
                    + " errorMsg " + errorMsg
                    + " bizErrorCode " + bizErrorCode
                    + " unpackErrorCode " + unpackErrorCode
        )
        // The branches for -802, -820, -822 and -823 fall through after their toast, so those
        // failures show two toasts; -10001 and -800 return before the generic one.
        when (reportInfo.errorCode) {
            // 请求被取消
            -10001 -> {
                Logger.w(
                    TAG,
                    "请求取消\t$func"
                )
                return
            }
            // 参数异常
            -802 -> {
                ToastHelper.showDebugToast("参数异常")
            }
            // url错误
            -820 -> {
                ToastHelper.showDebugToast("url错误")
            }
            // 连接超时
            -823, -822 -> {
                ToastHelper.showDebugToast("连接超时")
            }
            // 网络异常
            -800 -> {
                Logger.e(
                    TAG,
                    "网络异常\t$func"
                )
                return
            }
            else -> {
            }
        }
        // Reached for any nonzero code other than -10001 and -800.
        ToastHelper.showDebugToast(
            "网络异常：" + "errorCode:" + reportInfo.errorCode + "\n" +
                    "call:" + func + " " + "\n" +
                    reportInfo.errorMessage,
            tag = "PBReport"
        )
    }
}
