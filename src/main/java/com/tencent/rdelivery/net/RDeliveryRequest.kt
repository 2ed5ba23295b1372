/*
 * Turns an RDeliverySetting and an optional key list into the JSON body of a pull. Device and app
 * properties nest inside pullParams, which nests inside the top-level object next to the IDs, the
 * pull type, the environment and a signature. The timestamp, in seconds, is fixed when the object
 * is created, and toJson and sign both read it, so a request always signs the time it sends.
 */
package com.tencent.rdelivery.net

import com.tencent.rdelivery.RDeliverySetting
import org.json.JSONArray
import org.json.JSONObject
import java.security.MessageDigest

/**
 * 一次拉取请求：全量（keys 为空）或按 key 拉取；[toJson] 按 [BaseProto.PullRequest] 编码请求体
 */
class RDeliveryRequest(
    val setting: RDeliverySetting,
    val requestSource: RequestSource,
    val keys: List<String> = emptyList(),
    val timestamp: Long = System.currentTimeMillis() / 1000
) {

    /**
     * The int value is what identifies the source of the request.
     */
    enum class RequestSource(val value: Int) {
        SDK_INIT(0),
        HOT_RELOAD(1),
        NETWORK_RECONNECT(2),
        USER_REQUEST(3)
    }

    /**
     * An empty key list means a full pull, so a CONFIG pull always carries at least one key.
     */
    val pullType: BaseProto.PullType
        get() = if (keys.isEmpty()) BaseProto.PullType.ALL else BaseProto.PullType.CONFIG

    fun toJson(): JSONObject {
        val properties = JSONObject().apply {
            put(BaseProto.Properties.KEY_UNIQUE_ID, setting.userId)
            put(BaseProto.Properties.KEY_QIMEI, setting.qimei)
            put(BaseProto.Properties.KEY_OSVERSION, setting.androidSystemVersion)
            put(BaseProto.Properties.KEY_PLATFORM, BaseProto.Platform.ANDROID.value)
            put(BaseProto.Properties.KEY_APPVERSION, setting.hostAppVersion)
            put(BaseProto.Properties.KEY_BUNDLEID, setting.bundleId)
            put(BaseProto.Properties.KEY_SDKVERSION, SDK_VERSION)
        }
        val pullParams = JSONObject().apply {
            put(BaseProto.PullParams.KEY_PROPERTIES, properties)
            // Builds a JSON object from the settings map, so string values go out as JSON strings.
            put(BaseProto.PullParams.KEY_CUSTOMPROPERTIES, JSONObject(setting.customProperties))
            put(BaseProto.PullParams.KEY_IS_DEBUG_PACKAGE, setting.isDebugPackage)
            // The keys field is left out of full pulls rather than sent as an empty array.
            if (keys.isNotEmpty()) {
                put(BaseProto.PullParams.KEY_KEYS, JSONArray(keys))
            }
        }
        return JSONObject().apply {
            put(BaseProto.PullRequest.KEY_SYSTEMID, setting.systemId)
            put(BaseProto.PullRequest.KEY_APPID, setting.appId)
            put(BaseProto.PullRequest.KEY_PULLTARGET, BaseProto.PullTarget.PROJECT.value)
            put(BaseProto.PullRequest.KEY_PULLTYPE, pullType.value)
            // Must be the same value that sign() hashes. Both read the timestamp property, so they
            // cannot drift apart.
            put(BaseProto.PullRequest.KEY_TIMESTAMP, timestamp)
            put(BaseProto.PullRequest.KEY_ENV, setting.logicEnvironment)
            put(BaseProto.PullRequest.KEY_PULLPARAMS, pullParams)
            put(BaseProto.PullRequest.KEY_SIGN, sign())
        }
    }

    /**
     * 签名：sha256(systemID + appID + timestamp + appKey)，服务端用同一密钥校验
     */
    fun sign(): String {
        // Joined with no separators. For example, systemId "1", appId "app", timestamp 100 and
        // appKey "k" give "1app100k".
        val source = "${setting.systemId}${setting.appId}$timestamp${setting.appKey}"
        val digest = MessageDigest.getInstance("SHA-256").digest(source.toByteArray(Charsets.UTF_8))
        // Each byte becomes two lowercase hex digits, negative bytes included, so the 32-byte
        // digest always yields 64 characters.
        return digest.joinToString("") { "%02x".format(it) }
    }

    companion object {
        const val SDK_VERSION = "1.0.0"
    }
}
