/*
 * Runs separate availability checks on a local ResConfig. Each returns null when it passes and an
 * ErrorInfo with code 4002 when it fails, so callers can run them in turn and stop at the first
 * non-null. The checks cover the close flag, a minimum version looked up from the resource id and
 * app, and the validity of the local file.
 */
package com.tencent.rdelivery.reshub.local

import com.tencent.rdelivery.reshub.ResConfig
import com.tencent.rdelivery.reshub.core.AppInfo
import com.tencent.rdelivery.reshub.core.getMinVersion
import com.tencent.rdelivery.reshub.report.ErrorInfo

/**
 * 本地资源可用性检查；每项检查不通过时返回错误，通过时返回 null
 */
class LocalResValidator(private val appInfo: AppInfo) {

    fun checkDisabled(config: ResConfig): ErrorInfo? {
        if (!config.close) {
            return null
        }
        return ErrorInfo().apply {
            errorCode = 4002
            extraMessage = "Res(${config.id}) is closed."
        }
    }

    fun checkMinVersion(config: ResConfig): ErrorInfo? {
        val minVersion = getMinVersion(config.id, appInfo)
        // A version equal to the minimum passes: with minimum 5, version 5 is accepted and version
        // 4 rejected.
        if (config.version >= minVersion) {
            return null
        }
        return ErrorInfo().apply {
            errorCode = 4002
            extraMessage = "Res(${config.id}) version ${config.version} is lower than min version $minVersion."
        }
    }

    fun checkFileInvalid(config: ResConfig): ErrorInfo? {
        if (config.checkResFileValid(appInfo)) {
            return null
        }
        return ErrorInfo().apply {
            errorCode = 4002
            extraMessage = "Res(${config.id}) local file invalid: ${config.local}"
        }
    }
}
