/*
 * JSON helpers that tolerate missing input: parsing yields null instead of throwing, and a lookup
 * falls back to a default when the object or key is missing.
 */
package com.tencent.gamematrix.gmcg.base.utils;

import org.json.JSONException;
import org.json.JSONObject;

public final class CGJsonUtil {

    private CGJsonUtil() {
    }

    /**
     * Returns null for empty or malformed text.
     */
    public static JSONObject getJsonObjectFromString(String json) {
        if (CGStringUtil.isEmpty(json)) {
            return null;
        }
        try {
            return new JSONObject(json);
        } catch (JSONException e) {
            return null;
        }
    }

    public static String getStringFromJsonObject(JSONObject obj, String key, String defaultValue) {
        if (obj == null || !obj.has(key)) {
            return defaultValue;
        }
        // Non-string values are converted to text, so a stored number 5 comes back as "5".
        return obj.optString(key, defaultValue);
    }
}
