/*
 * Converts a string map into a flat JSONObject with one key per entry.
 */
package com.tencent.gatherer.core.internal.util;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

public class JsonUtil {

    /**
     * A null map gives null, so the caller's putOpt leaves the key out.
     */
    public static JSONObject fromMapToJsonByStr(Map<String, String> map) throws JSONException {
        if (map == null) {
            return null;
        }
        JSONObject json = new JSONObject();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            // For example, {"a"="1"} gives {"a":"1"}; if two keys were equal, put would keep the
            // later value.
            json.put(entry.getKey(), entry.getValue());
        }
        return json;
    }
}
