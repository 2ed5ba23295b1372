/*
 * Wraps one shared Gson instance so callers turn JSON text into objects, lists or a JsonObject,
 * and objects back into text. Each parse path returns null for null or empty input, and logs and
 * returns null on any exception, so callers only need a null check. The opt helpers then read
 * single fields from a JsonObject, with a fallback value.
 */
package com.tencent.bbg.utils.common

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.tencent.bbg.logger.Logger
import java.lang.reflect.Type

/**
 * Gson 序列化工具，解析失败返回 null
 */
object GsonUtils {

    private const val TAG = "GsonUtils"

    /**
     * Gson instances are thread-safe, so this one instance serves every caller.
     */
    private val gson = Gson()

    @JvmStatic
    fun <T> json2Obj(json: String?, clazz: Class<T>): T? {
        if (json.isNullOrEmpty()) {
            return null
        }
        return try {
            gson.fromJson(json, clazz)
        } catch (e: Exception) {
            Logger.e(TAG, "json2Obj fail: $json", e)
            null
        }
    }

    @JvmStatic
    fun <T> json2Obj(json: String?, type: Type): T? {
        if (json.isNullOrEmpty()) {
            return null
        }
        return try {
            gson.fromJson<T>(json, type)
        } catch (e: Exception) {
            Logger.e(TAG, "json2Obj fail: $json", e)
            null
        }
    }

    @JvmStatic
    fun <T> json2ObjList(json: String?, clazz: Class<T>): ArrayList<T>? {
        // Builds the type ArrayList<clazz> so that each element is read as clazz; with the raw
        // ArrayList type, Gson would produce maps instead. For example, "[{\"a\":1}]" with Foo
        // gives a list of one Foo.
        return json2Obj(json, TypeToken.getParameterized(ArrayList::class.java, clazz).type)
    }

    @JvmStatic
    fun <T> obj2Json(obj: T?): String {
        // A null obj gives the text "null", not an empty string.
        return gson.toJson(obj)
    }

    @JvmStatic
    fun <T> objList2Json(list: List<T>?): String {
        return gson.toJson(list)
    }

    @JvmStatic
    fun json2JsonObject(json: String?): JsonObject? {
        if (json.isNullOrEmpty()) {
            return null
        }
        return try {
            val element = JsonParser.parseString(json)
            // Valid JSON that is not an object, such as "[1]" or "3", gives null without logging.
            if (element.isJsonObject) element.asJsonObject else null
        } catch (e: Exception) {
            Logger.e(TAG, "json2JsonObject fail: $json", e)
            null
        }
    }

    @JvmStatic
    @JvmOverloads
    fun optString(jsonObject: JsonObject, key: String, default: String = ""): String {
        val element = jsonObject.get(key)
        // JSON null is not a primitive, so {"k":null}, a missing key and a nested object all yield
        // the default; numbers and booleans come back as their text, so 5 gives "5".
        return if (element != null && element.isJsonPrimitive) element.asString else default
    }

    @JvmStatic
    fun optLong(jsonObject: JsonObject, key: String, default: Long): Long {
        return try {
            val element = jsonObject.get(key)
            // A string such as "12" parses to 12, while "abc" throws NumberFormatException and
            // falls back to the default; optInt below behaves the same way.
            if (element != null && element.isJsonPrimitive) element.asLong else default
        } catch (e: NumberFormatException) {
            default
        }
    }

    @JvmStatic
    fun optInt(jsonObject: JsonObject, key: String, default: Int): Int {
        return try {
            val element = jsonObject.get(key)
            if (element != null && element.isJsonPrimitive) element.asInt else default
        } catch (e: NumberFormatException) {
            default
        }
    }
}
