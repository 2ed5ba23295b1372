/*
 * Read-side contract for config values by key: either a full TabConfigInfo, which may be null, or
 * typed getters for primitives, strings, bytes and JSON. The primitive getters return plain
 * values, so they cannot signal absence through null.
 */
package com.tencent.tab.sdk.core.export.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.tab.sdk.core.impl.TabConfigInfo;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 配置数据读取接口
 */
public interface ITabConfigData {

    /**
     * Fields in an interface are implicitly public static final; all four defaults are null,
     * matching the Nullable getters.
     */
    String DEFAULT_VALUE_STRING = null;

    byte[] DEFAULT_VALUE_BYTES = null;

    JSONObject DEFAULT_VALUE_JSON_OBJECT = null;

    JSONArray DEFAULT_VALUE_JSON_ARRAY = null;

    @Nullable
    TabConfigInfo getConfigInfoByKey(@NonNull String key);

    @Nullable
    TabConfigInfo getConfigInfoByKey(@NonNull String key, boolean report);

    boolean getBoolByKey(@NonNull String key);

    int getIntByKey(@NonNull String key);

    float getFloatByKey(@NonNull String key);

    double getDoubleByKey(@NonNull String key);

    long getLongByKey(@NonNull String key);

    @Nullable
    String getStringByKey(@NonNull String key);

    @Nullable
    byte[] getBytesByKey(@NonNull String key);

    @Nullable
    JSONObject getJSONObjectByKey(@NonNull String key);

    @Nullable
    JSONArray getJSONArrayByKey(@NonNull String key);
}
