/*
 * Carries one configuration entry as plain mutable properties filled in by whoever parses a
 * response. getJSONObject reads configValue as a JSON object on each call.
 */
package com.tencent.rdelivery.data

import com.tencent.rdelivery.net.BaseProto
import org.json.JSONObject

/**
 * 一条远端配置：key、配置值与命中信息；responseJsonString 是服务端下发的原始配置，本地按它存储
 */
class RDeliveryData(val key: String) {

    var configValue: String? = null

    var configValueType: BaseProto.ValueType = BaseProto.ValueType.STRING

    var switchState: Boolean? = null

    var hitSubTaskID: String = ""

    var responseJsonString: String? = null

    fun getJSONObject(): JSONObject? {
        // Returns null when configValue is null, or when it is not a JSON object, such as "[1]" or
        // "abc", because the parse exception is caught.
        val value = configValue ?: return null
        return try {
            JSONObject(value)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Leaves out configValueType and responseJsonString.
     */
    override fun toString(): String {
        return "RDeliveryData(key=$key, configValue=$configValue, switchState=$switchState, " +
            "hitSubTaskID=$hitSubTaskID)"
    }
}
