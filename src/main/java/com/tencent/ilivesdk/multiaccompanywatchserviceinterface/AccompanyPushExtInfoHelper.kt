/*
 * Converts push extra info between a string map and JSON. Building copies each entry into a
 * JSONObject, while parsing decodes a UTF-8 ByteString or a JSON string back into a HashMap.
 * Neither direction throws: failures are printed or logged instead.
 */
package com.tencent.ilivesdk.multiaccompanywatchserviceinterface

import android.text.TextUtils
import androidx.annotation.NonNull
import com.google.protobuf.ByteString
import com.tencent.falco.base.libapi.log.LiveLogger
import kotlin.jvm.JvmStatic
import org.json.JSONException
import org.json.JSONObject

object AccompanyPushExtInfoHelper {
    private var TAG = "AccompanyPushExtInfoHelper"

    @JvmStatic
    @NonNull
    fun buildPushExtraData(extInfoMap: Map<String, String>?): JSONObject {
        val dataObj = JSONObject()
        try {
            // A null map is treated as empty, giving an empty JSONObject.
            for ((key, value) in extInfoMap ?: mapOf()) {
                dataObj.put(key, value)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return dataObj

    }

    @JvmStatic
    fun parsePushExtraData(extInfo: ByteString?): Map<String, String> {
        val resultMap = HashMap<String, String>()
        if (extInfo != null) {
            // A null ByteString returns an empty map; otherwise the UTF-8 text goes through the
            // String overload.
            return parsePushExtraData(extInfo.toStringUtf8())
        }
        return resultMap
    }

    @JvmStatic
    fun parsePushExtraData(extInfo: String?): Map<String, String> {
        val resultMap = HashMap<String, String>()
        if (extInfo != null
                && !TextUtils.isEmpty(extInfo)) {
            try {
                val dataObj = JSONObject(extInfo)
                val it = dataObj.keys()
                while (it.hasNext()) {
                    val key = it.next() as String
                    // optString turns non-string values into text, so a JSON number 5 becomes "5".
                    val value = dataObj.optString(key, "")
                    resultMap[key] = value
                }
            } catch (e: Exception) {
                // Malformed JSON is logged, and the map is returned as it stands, usually empty.
                LiveLogger.printException(TAG, e)
            }
        }
        return resultMap
    }
}
