/*
 * Builds the query parameters for a resource load request: getUrlParams starts from the
 * device-wide map from getBasicUrlParams, which reads ResHubCenter's params and deviceInfo, then
 * adds the request's own keys.
 */
package com.tencent.rdelivery.reshub.fetch

import com.tencent.rdelivery.reshub.core.ResHubCenter
import com.tencent.rdelivery.reshub.core.ResLoadRequest
import com.tencent.rdelivery.reshub.model.mapParamConvertToStr
import org.json.JSONException
import java.util.HashMap

object RequestUrlParam {

    /**
     * 拼接约定的url参数
     */
    @Throws(JSONException::class)
    fun getUrlParams(req: ResLoadRequest): HashMap<String, String> {
        val urlParams = HashMap<String, String>().apply {
            putAll(getBasicUrlParams())
            put("appName", req.appInfo.appName)
            put("env", req.appInfo.env)
            req.resVersion?.let {
                // fixVer is sent only when the request carries a version, and is written as a
                // whole number.
                put("fixVer", it.toLong().toString())
            }
            put("resId", req.resId)
        }
        return urlParams
    }

    /**
     * 拼接基础参数
     */
    @Throws(JSONException::class)
    fun getBasicUrlParams(): Map<String, String> {
        val center = ResHubCenter
        val param = center.params
        return HashMap<String, String>().apply {
            put("devid", param.deviceId)
            val version = center.deviceInfo.systemVersion
            // For example, systemVersion "10" and appVersion "1.2.0" give "10_android_1.2.0".
            put("appver", "${version}_android_${param.appVersion}")
            put(
                "rdmtest",
                if (param.isRdmTest) {
                    "1"
                } else {
                    "0"
                }
            )
            // The variant map is flattened into one string value by mapParamConvertToStr.
            put("variantMap", mapParamConvertToStr(param.variantMap))
        }
    }

}
