/*
 * Turns error values into readable text and into the public IResLoadError, and turns a network
 * result into an ErrorInfo. getErrorMessage joins the text from errorCodeMessage with the code and
 * any extra message, and toLoadError uses that string.
 */
package com.tencent.rdelivery.reshub.report

import com.tencent.raft.standard.net.IRNetwork
import com.tencent.rdelivery.reshub.api.IResLoadError

/**
 * 结果码对应的说明
 */
internal fun errorCodeMessage(code: Int): String = when (code) {
    // Each code maps to fixed text; a code with no branch gives "Error".
    ResLoadErrorCode.SUCCESS -> "Success"
    ResLoadErrorCode.FETCH_CONFIG_HTTP_ERROR -> "Fetch Config Http Error"
    ResLoadErrorCode.FETCH_CONFIG_NETWORK_ERROR -> "Fetch Config Network Error"
    ResLoadErrorCode.FETCH_CONFIG_BAD_RESULT_ERROR -> "Fetch Config Bad Result"
    ResLoadErrorCode.FETCH_CONFIG_EMPTY_RESULT_ERROR -> "Fetch Config Empty Result"
    ResLoadErrorCode.FETCH_CONFIG_INVALID_RESULT_ERROR -> "Fetch Config Invalid Result"
    ResLoadErrorCode.FETCH_CONFIG_PARAMETER_ERROR -> "Fetch Config Parameter Error"
    ResLoadErrorCode.FETCH_CONFIG_EMPTY_RESOURCE_ERROR -> "Fetch Config App ID Error"
    ResLoadErrorCode.FETCH_CONFIG_REDIS_ERROR -> "Fetch Config App Key Error"
    ResLoadErrorCode.FETCH_CONFIG_INVALID_RESID_ERROR -> "Invalid Res ID"
    ResLoadErrorCode.DOWNLOAD_HTTP_ERROR -> "Download Http Error"
    ResLoadErrorCode.DOWNLOAD_NETWORK_ERROR -> "Download Network Error"
    ResLoadErrorCode.DOWNLOAD_FILE_OPERATE_ERROR -> "Download File Operate Error"
    ResLoadErrorCode.DOWNLOAD_MD5_CHECK_ERROR -> "Download MD5 Check Error"
    ResLoadErrorCode.DOWNLOAD_DECRYPT_ERROR -> "Download Decrypt Error"
    ResLoadErrorCode.UNZIP_ERROR -> "Unzip Error"
    ResLoadErrorCode.UNZIP_MD5_CHECK_ERROR -> "Unzip MD5 Check Error"
    ResLoadErrorCode.UPDATE_CONFIG_ERROR -> "Update Config Error"
    ResLoadErrorCode.READ_LOCAL_RES_ERROR -> "Read Local Res Error"
    else -> "Error"
}

fun ErrorInfo.getErrorMessage(): String {
    // With T as the text for the code, code 2006 with extra message "x" gives "T(2006): x"; a null
    // or empty extra message leaves "T(2006)".
    val base = "${errorCodeMessage(errorCode)}($errorCode)"
    return if (extraMessage.isNullOrEmpty()) base else "$base: $extraMessage"
}

fun ErrorInfo.toLoadError(): IResLoadError {
    // Code, message and exception are read now, so the returned error keeps these values even if
    // the ErrorInfo changes later.
    val code = errorCode
    val message = getErrorMessage()
    val throwable = exception
    return object : IResLoadError {
        override fun code(): Int = code

        override fun message(): String = message

        override fun exception(): Throwable? = throwable

        override fun toString(): String = "ResLoadError($message)"
    }
}

/**
 * 网络结果转为错误：http 错误与其余网络错误分别用给定的结果码
 */
fun IRNetwork.ResultInfo.toErrorInfo(httpErrorCode: Int, networkErrorCode: Int): ErrorInfo {
    val info = ErrorInfo()
    // Only the HTTP error type takes httpErrorCode; every other type takes networkErrorCode.
    info.errorCode = if (errorType == IRNetwork.ResultInfo.ERROR_TYPE_HTTP) httpErrorCode else networkErrorCode
    // The network layer's own code and message are kept in the extra text.
    info.extraMessage = "code = $errorCode, message = $errorMessage"
    info.exception = exception
    return info
}
