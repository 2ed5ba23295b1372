/*
 * Keeps an ApnRecord for each network key in memory and stores the whole map in Option as one JSON
 * string. The map is loaded lazily when empty and saved only when asked. All access locks on
 * apnMap, which guards both the map and the stored string.
 */
package com.tencent.wnsnetsdk.common.base;

import android.text.TextUtils;

import com.tencent.wnsnetsdk.data.Option;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ApnRecordDB {
    private static final String KEY_APN_RECORDS = "KEY_APN_RECORDS";
    private static Map<String, ApnRecord> apnMap = new HashMap();

    /**
     * Does nothing when the map is empty, so an empty map never overwrites stored data. The output
     * looks like {"apn_cmnet":{"lastCode":0,"lastReqTime":…}}. A JSONException skips only that one
     * entry.
     */
    public static void saveApnRecord() {
        synchronized (apnMap) {
            if (!apnMap.isEmpty()) {
                JSONObject jOb = new JSONObject();
                for (Map.Entry<String, ApnRecord> entry : apnMap.entrySet()) {
                    ApnRecord apnRecord = entry.getValue();
                    JSONObject itemObj = new JSONObject();
                    try {
                        itemObj.put("lastCode", apnRecord.lastCode);
                        itemObj.put("lastReqTime", apnRecord.lastReqTime);
                        jOb.put(entry.getKey(), itemObj);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                Option.putString(KEY_APN_RECORDS, jOb.toString()).commit();
            }
        }
    }

    public static void clearApnRecord() {
        synchronized (apnMap) {
            apnMap.clear();
            // Writing "" makes the lazy load in getApnRecord find nothing, so cleared records do
            // not come back.
            Option.putString(KEY_APN_RECORDS, "").commit();
        }
    }

    /**
     * Never returns null: a missing key gets a new record with lastCode 0 and lastReqTime 0, added
     * to the map. Callers change the returned object in place, and saveApnRecord persists those
     * changes.
     */
    public static ApnRecord getApnRecord(String key) {
        synchronized (apnMap) {
            // The reload happens whenever the map is empty, not only on first use. A parse error
            // partway through leaves whatever entries were already decoded.
            if (apnMap.isEmpty()) {
                try {
                    String encodingr = Option.getString(KEY_APN_RECORDS, "");
                    if (!encodingr.isEmpty()) {
                        decodeApnRecordJson(encodingr);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            ApnRecord record = apnMap.get(key);
            if (record == null) {
                record = new ApnRecord();
                apnMap.put(key, record);
            }
            return record;
        }
    }

    /**
     * Skips empty keys and values that are not objects. Missing numeric fields default to 0
     * through optInt and optLong.
     */
    private static void decodeApnRecordJson(String jsonStr) throws JSONException {
        JSONObject jsonOb = new JSONObject(jsonStr);
        Iterator<String> iterator = jsonOb.keys();
        while (iterator.hasNext()) {
            String key = iterator.next();
            if (!TextUtils.isEmpty(key)) {
                JSONObject itemObj = jsonOb.optJSONObject(key);
                if (itemObj != null) {
                    ApnRecord apnRecord = new ApnRecord();
                    apnRecord.lastCode = itemObj.optInt("lastCode");
                    apnRecord.lastReqTime = itemObj.optLong("lastReqTime");
                    apnMap.put(key, apnRecord);
                }
            }
        }
    }
}
