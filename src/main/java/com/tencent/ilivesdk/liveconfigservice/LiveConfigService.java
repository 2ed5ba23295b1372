/*
 * Front of the live config service. It reads keys as JSON, strings, ints or longs from a
 * config-center backend and forwards login and enter-room events to it. init must run before
 * onCreate, because onCreate builds the backend with the stored adapter. onCreate first builds a
 * ConfigCenter, reads a switch through it, and then either keeps it or replaces it with an
 * MMKVConfigCenter.
 */
package com.tencent.ilivesdk.liveconfigservice;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.falco.base.libapi.log.LiveLogger;
import com.tencent.ilivesdk.liveconfigservice.impl.ConfigCenter;
import com.tencent.ilivesdk.liveconfigservice.impl.ConfigCenterInterface;
import com.tencent.ilivesdk.liveconfigservice.impl.MMKVConfigCenter;
import com.tencent.ilivesdk.liveconfigservice_interface.LiveConfigServiceAdapter;
import com.tencent.ilivesdk.liveconfigservice_interface.LiveConfigServiceInterface;

import org.json.JSONObject;

public class LiveConfigService implements LiveConfigServiceInterface {

    private static final String TAG = "LiveConfigService";

    /**
     * Default for the switch; 0 keeps ConfigCenter as the backend.
     */
    private static final int DEFAULT_MMKV_REPLACE_DB = 0;

    private LiveConfigServiceAdapter adapter;
    private ConfigCenterInterface configCenter;
    private Context context;
    private boolean db2mmkv = false;

    @Override
    public void init(LiveConfigServiceAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onCreate(Context context) {
        this.context = context;
        configCenter = new ConfigCenter(context, adapter);
        // For example, if live_mini_common_config holds {"mmkv_replace_db":1}, getInt yields 1 and
        // db2mmkv becomes true, so the MMKV backend replaces the one just built. A missing key,
        // text that is not a JSON object, or 0 keeps ConfigCenter.
        db2mmkv = getInt("live_mini_common_config", "mmkv_replace_db", DEFAULT_MMKV_REPLACE_DB) != 0;
        if (db2mmkv) {
            configCenter = new MMKVConfigCenter(context, adapter);
        }
    }

    @Override
    public void onDestroy() {
        configCenter.clear();
    }

    @Override
    public void clearEventOutput() {

    }

    @Override
    public JSONObject getJson(String key) {
        return configCenter.getConfigJson(key);
    }

    @Override
    public String getString(String key, String defaultVal) {
        return configCenter.getConfigString(key, defaultVal);
    }

    @Override
    public int getInt(String key, int defaultVal) {
        String value = configCenter.getConfigString(key);
        // A null or empty value falls back to the default. Text such as "12" yields 12, while
        // "1.5" or "abc" is logged and also yields the default.
        if (TextUtils.isEmpty(value)) return defaultVal;
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            LiveLogger.e(TAG, "getInt-> Exception = " + e.toString());
        }
        return defaultVal;
    }

    @Override
    public int getInt(String key, String subKey, int defaultVal) {
        JSONObject jsonObj = getJson(key);
        // optInt also returns the default when subKey is absent or its value cannot be converted
        // to an int.
        if (jsonObj == null) return defaultVal;
        return jsonObj.optInt(subKey, defaultVal);
    }

    @Override
    public long getLong(String key, long defaultVal) {
        String value = configCenter.getConfigString(key);
        if (TextUtils.isEmpty(value)) return defaultVal;
        try {
            // Same fallback rules as getInt, but the value is parsed as a long.
            return Long.parseLong(value);
        } catch (NumberFormatException e) {
            LiveLogger.e(TAG, "getLong-> Exception = " + e.toString());
        }
        return defaultVal;
    }

    @Override
    public void handleLoginSuccess(String uid) {
        configCenter.handleLoginSuccess(uid);
    }

    @Override
    public void handleEnterRoomSuccess() {
        configCenter.handleEnterRoomSuccess();
    }
}
