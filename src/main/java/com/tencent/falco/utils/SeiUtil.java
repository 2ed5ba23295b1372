/*
 * Decodes the bytes as UTF-8, skips everything before the first brace so any prefix is ignored,
 * and parses the rest as a JSON object into a CommonSeiInfo.
 */
package com.tencent.falco.utils;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/**
 * Reads the SEI messages the live SDK sends: a JSON object {"type", "data"}, after the
 * "OnTencentMixInfo" prefix when mixed streams carry it.
 */
public class SeiUtil {
    /**
     * Null when the bytes hold no such JSON object.
     */
    public static CommonSeiInfo parseSei(byte[] data) {
        if (data == null || data.length == 0) {
            return null;
        }
        String text = new String(data, StandardCharsets.UTF_8);
        int start = text.indexOf('{');
        if (start < 0) {
            return null;
        }
        try {
            JSONObject json = new JSONObject(text.substring(start));
            CommonSeiInfo info = new CommonSeiInfo();
            // A missing type reads as the empty string, and data that is missing or not an object
            // reads as null, rather than failing the parse.
            info.seiType = json.optString("type");
            info.dataObject = json.optJSONObject("data");
            return info;
        } catch (JSONException e) {
            return null;
        }
    }
}
