/*
 * Extension helpers over a nullable RDeliveryData: one tests whether config text is missing, and
 * the other parses that text as JSON into a ResConfig.
 */
package com.tencent.rdelivery.reshub.fetch

import com.tencent.rdelivery.data.RDeliveryData
import com.tencent.rdelivery.reshub.LogDebug
import com.tencent.rdelivery.reshub.ResConfig
import com.tencent.rdelivery.reshub.model.configConvertFromObj
import org.json.JSONObject

private const val TAG = "RDeliveryData"

fun RDeliveryData?.isEmptyData(): Boolean {
    // A null receiver, a null configValue and an empty string all count as empty.
    return this == null || this.configValue.isNullOrEmpty()
}

fun RDeliveryData?.toResConfig(): ResConfig? {
    this ?: return null
    val jsonStr = this.configValue
    jsonStr ?: return null
    // Any JSON or conversion exception is logged and returned as null, the same result as absent
    // data.
    return kotlin.runCatching {
        configConvertFromObj(JSONObject(jsonStr))
    }.getOrElse {
        LogDebug.e(TAG, "Remote ResConfig Data Parse Exception", it)
        null
    }
}
