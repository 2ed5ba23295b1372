/*
 * Converts ResConfig to and from the JSON form used for local storage and for the config query. It
 * also parses the query's envelope of return code, message and config list. Optional strings are
 * empty in JSON and null in ResConfig, so a config written by configConvertToObj reads back with
 * the same nulls. Only id is required.
 */
package com.tencent.rdelivery.reshub.model

import com.tencent.rdelivery.reshub.ResConfig
import com.tencent.rdelivery.reshub.ResConfigList
import org.json.JSONArray
import org.json.JSONObject

private const val KEY_ID = "id"
private const val KEY_VERSION = "version"
private const val KEY_DOWNLOAD_URL = "download_url"
private const val KEY_MD5 = "md5"
private const val KEY_INNER_MD5 = "inner_md5"
private const val KEY_SIZE = "file_size"
private const val KEY_CLOSE = "close"
private const val KEY_ENCRYPT_KEY = "encrypt_key"
private const val KEY_TASK_ID = "task_id"
private const val KEY_APP_MIN = "app_min"
private const val KEY_LOCAL = "local"
private const val KEY_ORIGIN_LOCAL = "origin_local"

private const val KEY_RET = "ret"
private const val KEY_MSG = "msg"
private const val KEY_RES_LIST = "res_list"

/**
 * 解析一条资源配置；没有 id 时抛出异常
 */
fun configConvertFromObj(json: JSONObject): ResConfig {
    val config = ResConfig()
    // getString throws when id is missing. LocalResConfigManager.read catches this and treats the
    // entry as absent.
    config.id = json.getString(KEY_ID)
    config.version = json.optLong(KEY_VERSION, 0)
    config.downloadUrl = json.optString(KEY_DOWNLOAD_URL, "")
    config.md5 = json.optString(KEY_MD5, "").ifEmpty { null }
    // opt plus toString also accepts a non-string value, such as a number, and keeps its text.
    config.innerMd5 = json.opt(KEY_INNER_MD5)?.toString()?.ifEmpty { null }
    config.size = json.optLong(KEY_SIZE, 0)
    config.close = json.optBoolean(KEY_CLOSE, false)
    config.encryptKey = json.optString(KEY_ENCRYPT_KEY, "").ifEmpty { null }
    config.taskId = json.optLong(KEY_TASK_ID, 0)
    config.appMinVersion = json.optString(KEY_APP_MIN, "").ifEmpty { null }
    // Unlike originLocal, local stays an empty string when absent instead of becoming null.
    config.local = json.optString(KEY_LOCAL, "")
    config.originLocal = json.optString(KEY_ORIGIN_LOCAL, "").ifEmpty { null }
    return config
}

fun ResConfig.configConvertToObj(): JSONObject {
    return JSONObject().apply {
        put(KEY_ID, id)
        put(KEY_VERSION, version)
        put(KEY_DOWNLOAD_URL, downloadUrl)
        // Nulls are written as empty strings, which configConvertFromObj turns back into null.
        put(KEY_MD5, md5 ?: "")
        put(KEY_INNER_MD5, innerMd5 ?: "")
        put(KEY_SIZE, size)
        put(KEY_CLOSE, close)
        put(KEY_ENCRYPT_KEY, encryptKey ?: "")
        put(KEY_TASK_ID, taskId)
        put(KEY_APP_MIN, appMinVersion ?: "")
        put(KEY_LOCAL, local)
        put(KEY_ORIGIN_LOCAL, originLocal ?: "")
    }
}

/**
 * 解析资源配置查询接口的返回
 */
fun String.configListConvertFromStr(): ResConfigList {
    val json = JSONObject(this)
    val list = ResConfigList()
    // ret is -1 when the field is absent.
    list.ret = json.optInt(KEY_RET, -1)
    list.message = json.optString(KEY_MSG, "")
    // Without res_list, the list's resConfigs keeps its default value.
    val array: JSONArray? = json.optJSONArray(KEY_RES_LIST)
    if (array != null) {
        val configs = ArrayList<ResConfig?>()
        for (i in 0 until array.length()) {
            // Elements that are not objects become null entries, so positions match the JSON
            // array. An object without id throws out of the whole parse.
            configs.add(array.optJSONObject(i)?.let { configConvertFromObj(it) })
        }
        list.resConfigs = configs
    }
    return list
}

/**
 * Map entries become a flat JSON object of string values.
 */
fun mapParamConvertToStr(map: Map<String, String>): String = JSONObject(map).toString()
