/*
 * Sends one ReportData to the upload service, picking the URL format by reportType and the
 * transport by whether a file path is set. reportNow first fills in missing process and bitness
 * attributes. Type 0 then merges BaseInfo.pubJson and the client identity into the params and
 * builds a URL with the p_id, version and a=1 query plus the signing parameters. Type 1 appends
 * only the signing parameters. In both cases a non-empty uploadFilePath selects
 * FileUploadRunnable, otherwise JsonUploadRunnable, and the caller's callback is wrapped in a
 * FileUploadCallback.
 */
package com.tencent.rmonitor.base.reporter.upload

import com.tencent.rmonitor.base.meta.BaseInfo
import com.tencent.rmonitor.base.reporter.IReporter
import com.tencent.rmonitor.base.reporter.builder.ReportDataBuilder
import com.tencent.rmonitor.base.reporter.data.ReportData
import com.tencent.rmonitor.common.logger.Logger
import com.tencent.rmonitor.common.util.AppInfo
import com.tencent.rmonitor.common.util.StringUtil

import java.net.URL

import org.json.JSONObject

class UploadProxy : IReporter {

    /**
     * Returns true only when a type 0 or 1 path ran to the end without throwing. Other types, and
     * any exception such as a malformed URL or a JSON error, give false, and the exception is
     * logged.
     */
    override fun reportNow(reportData: ReportData, callback: IReporter.ReportCallback?): Boolean {
        var result = false
        try {
            checkAttrBeforeReport(reportData)

            // 按上报协议版本选择上报方式, 其他版本不上报
            if (reportData.reportType == 0) {
                reportForVersion0(reportData, callback)
            } else if (reportData.reportType == 1) {
                reportForVersion1(reportData, callback)
            } else {
                return result
            }
            result = true
        } catch (e: Exception) {
            Logger.exception(TAG, e)
        }
        return result
    }

    /**
     * MD5 签名参数
     */
    private fun getMD5Params(reportData: ReportData): String {
        val sb = StringBuilder()
        // Starts the query with "?", while the companion variant starts with "&" so it can follow
        // the query made by makeQueryString.
        sb.append("?")
                .append("sign=")
                .append(reportData.paramsMD5)
                .append("&")
                .append("timestamp=")
                .append(System.currentTimeMillis())
                .append("&")
                .append("nonce=")
                .append(reportData.params.optString("client_identify", "clientidnull"))
        // If client_identify is absent, the nonce becomes "clientidnull". Type 1 never runs
        // dealReportDataParams, so for that type the key must already be in params.
        return sb.toString()
    }

    private fun reportForVersion1(reportData: ReportData, callback: IReporter.ReportCallback?) {
        // An empty uploadFilePath means the params are sent as a JSON body rather than as a file
        // upload.
        if (reportData.uploadFilePath.isEmpty()) {
            // Json
            reportJson(reportData, BaseInfo.Info.getJsonUploadUrl(reportData.reportType) + getMD5Params(reportData), callback)
        } else {
            // File, 普通的文件上传
            reportFile(reportData, BaseInfo.Info.getFileUploadUrl(reportData.reportType) + getMD5Params(reportData), callback)
        }
    }

    private fun reportForVersion0(reportData: ReportData, callback: IReporter.ReportCallback?) {
        // Mutates reportData.params in place before fileObj is read from it.
        val params = dealReportDataParams(reportData)
        val file = params.optString("fileObj")
        // Runs before the uploadFilePath check, so that check sees any path addFile records. When
        // fileObj is absent, optString passes an empty string.
        reportData.addFile(file, true, true)

        if (reportData.uploadFilePath.isEmpty()) {
            reportJson(reportData, makeJsonUrl(reportData), callback)
        } else {
            reportFile(reportData, makeFileUrl(reportData), callback)
        }
    }

    private fun reportJson(reportData: ReportData, url: String, callback: IReporter.ReportCallback?) {
        // Json
        val callbackFileUpload = FileUploadCallback(reportData, callback)
        // The URL constructor throws MalformedURLException on a bad address, which reportNow
        // catches.
        val homePage = URL(url)
        val netTask = JsonUploadRunnable(homePage, reportData, callbackFileUpload)
        netTask.request()
    }

    private fun reportFile(reportData: ReportData, url: String, callback: IReporter.ReportCallback?) {
        // File, 普通的文件上传
        val callbackFileUpload = FileUploadCallback(reportData, callback)
        val homePage = URL(url)
        val netTask = FileUploadRunnable(homePage, reportData, callbackFileUpload)
        netTask.request()
    }

    /**
     * Edits the nested Attributes object in place. getJSONObject throws if Attributes is not an
     * object, which makes reportNow return false.
     */
    private fun checkAttrBeforeReport(reportData: ReportData) {
        if (reportData.params.has("Attributes")) {
            // 如果进程名或位数信息不存在, 填加进去
            val attr = reportData.params.getJSONObject("Attributes")

            if (!attr.has("process_name")) {
                attr.put("process_name", AppInfo.obtainProcessName(BaseInfo.app))
            }

            if (!attr.has("is64bit")) {
                attr.put("is64bit", BaseInfo.is64Bit)
            }
        }

    }

    companion object {
        private const val TAG = "RMonitor_report_UploadProxy"

        /**
         * Every pubJson key overwrites a same-named key in params, and client_identify is set
         * last. The result is the ReportData's own params object, not a copy.
         */
        fun dealReportDataParams(reportData: ReportData): JSONObject {
            val params = reportData.params

            BaseInfo.pubJson.keys().forEach { key ->
                params.put(key, BaseInfo.pubJson.get(key))
            }

            val clientIdentify = ReportDataBuilder.getClientIdentify()
            params.put("client_identify", clientIdentify)

            return params
        }

        private fun makeQueryString(): String {
            val qq = StringBuffer(1024)

            // 只把 p_id 和 version 放进查询串
            BaseInfo.pubJson.keys().asSequence().filter {
                listOf("p_id", "version").contains(it)
            }.forEach {
                qq.append("&").append(it).append("=")
                val value = BaseInfo.pubJson.getString(it)
                qq.append(StringUtil.encode(value))
            }

            // Because "a=1" is always appended, the buffer is never empty, so substring(1) can
            // safely drop the leading "&". Example: p_id "7" and version "1.0" give
            // "p_id=7&version=1.0&a=1".
            qq.append("&").append("a=1")

            return qq.substring(1, qq.length)
        }



        /**
         * MD5 签名参数
         */
        fun getMD5Params(reportData: ReportData): String {
            val sb = StringBuilder()
            sb.append("&")
                    .append("sign=")
                    .append(reportData.paramsMD5)
                    .append("&")
                    .append("timestamp=")
                    .append(System.currentTimeMillis())
                    .append("&")
                    .append("nonce=")
                    .append(reportData.params.optString("client_identify", "clientidnull"))
            return sb.toString()
        }

        fun makeJsonUrl(reportData: ReportData): String {
            with(reportData) {
                val type = reportType
                val queryString = makeQueryString()
                // Example: json URL + "?p_id=7&version=1.0&a=1" +
                // "&sign=<md5>&timestamp=<ms>&nonce=<id>". makeFileUrl builds the same query on
                // the file URL.
                return BaseInfo.Info.getJsonUploadUrl(type) + "?" + queryString + getMD5Params(reportData)
            }
        }

        fun makeFileUrl(reportData: ReportData): String {
            with(reportData) {
                val type = reportType
                val queryString = makeQueryString()
                return BaseInfo.Info.getFileUploadUrl(type) + "?" + queryString + getMD5Params(reportData)
            }
        }
    }



}
