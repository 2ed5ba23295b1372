/*
 * Builds one report event per processing step of a resource request and hands it to the center's
 * report delegate. The event carries app, SDK, device and resource fields, whether the step
 * succeeded, and the step's own cost and the total cost.
 */
package com.tencent.rdelivery.reshub.report

import com.tencent.rdelivery.reshub.LogDebug
import com.tencent.rdelivery.reshub.core.ResHubCenter
import com.tencent.rdelivery.reshub.core.ResLoadRequest

/**
 * 资源请求各步骤的上报
 */
class ReportHelper {

    /**
     * @param status 处理步骤（processor 包的 STATUS_ 常量）
     * @param stepCost 本步骤耗时（毫秒）
     */
    fun doProgressReport(status: Int, req: ResLoadRequest, errorInfo: ErrorInfo?, stepCost: Long) {
        // Nothing is reported before the center is initialized, since most fields below come from
        // it.
        if (!ResHubCenter.isInitialized()) {
            return
        }
        val params = HashMap<String, String>()
        val center = ResHubCenter
        params[APP_ID] = req.appInfo.appId
        params[SDK_VERSION] = RESHUB_SDK_VERSION
        params[REQUEST_MODE] = req.mode.toString()
        params[REQUEST_ID] = req.requestId.toString()
        params[HOST_APP_VERSION] = center.params.appVersion ?: ""
        params[DEVICE_ID] = center.params.deviceId
        params[SYSTEM_VERSION] = center.deviceInfo.systemVersion.toString()
        params[DEV_MANUFACTURER] = center.deviceInfo.manufacturer
        params[DEV_TYPE] = center.deviceInfo.modelName
        params[RES_ID] = req.resId
        // The version is 0 while no config has been fetched yet.
        params[RES_VERSION] = (req.resConfig?.version ?: 0).toString()
        params[REQ_STEP] = status.toString()
        // A step succeeds when it has no ErrorInfo, or one whose isResLoadSuccess is true; only
        // failures carry the error code and message.
        val success = errorInfo == null || errorInfo.isResLoadSuccess()
        params[RESULT] = if (success) SUCCESS else FAIL
        if (errorInfo != null && !success) {
            params[ERROR_CODE] = errorInfo.errorCode.toString()
            params[ERROR_MESSAGE] = errorInfo.getErrorMessage()
        }
        params[STEP_COST] = stepCost.toString()
        // Total cost runs from the request's start time to now, so it grows across the steps of
        // one request.
        params[TOTAL_COST] = (getCurrentTime() - req.startTime).toString()
        try {
            // A failing delegate is logged and not passed up, so reporting cannot stop the load.
            center.reportDelegate.report(REMOTE_LOAD_EVENT, REPORT_APP_KEY, params)
        } catch (e: Exception) {
            LogDebug.e("ResHubReport", "report failed", e)
        }
    }

    companion object {
        const val RESHUB_SDK_VERSION = "1.0.0"
    }
}
