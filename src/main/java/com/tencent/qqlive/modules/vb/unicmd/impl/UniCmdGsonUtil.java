/*
 * Turns JSON text either into a typed object through one shared Gson, or into a flat key-to-value
 * map through org.json. Both methods return null for null or empty input instead of parsing it.
 */
package com.tencent.qqlive.modules.vb.unicmd.impl;

import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 解析开关下发的 json 配置
 */
public class UniCmdGsonUtil {
    private static final Gson sGson = new Gson();

    public static <T> T getJson2Object(String json, Class<T> clazz) {
        if (json == null || json.isEmpty()) {
            return null;
        }
        // Gson instances are thread-safe, so every caller shares the one static instance.
        // Malformed text makes Gson throw rather than return null.
        return sGson.fromJson(json, clazz);
    }

    /**
     * 整数值解析为 Long，其余保持 json 中的类型
     */
    public static Map<String, Object> getJson2Map(String json) throws JSONException {
        if (json == null || json.isEmpty()) {
            return null;
        }
        // Throws JSONException when the text is malformed or the top level is not an object.
        // Values of nested objects and arrays stay as JSONObject or JSONArray.
        JSONObject object = new JSONObject(json);
        Map<String, Object> map = new LinkedHashMap<>();
        Iterator<String> keys = object.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            Object value = object.get(key);
            // Whole-valued numbers become Long. For example 3 and 3.0 both map to 3L, while 2.5
            // fails the rint check and stays a Double. Values that are not numbers pass through
            // unchanged.
            if (value instanceof Number && ((Number) value).doubleValue() == Math.rint(((Number) value).doubleValue())) {
                value = ((Number) value).longValue();
            }
            map.put(key, value);
        }
        return map;
    }
}
