/*
 * Typed lookups by key for string, boolean, JSON and int settings, each called with a default
 * value.
 */
package com.tencent.qqlive.modules.vb.pb.impl;

import org.json.JSONObject;

/**
 * PB 服务读取的开关配置
 */
public interface IVBPBTabConfig {
    String getConfigString(String key, String defaultValue);

    boolean getConfigBool(String key, boolean defaultValue);

    JSONObject getConfigJSONObject(String key, JSONObject defaultValue);

    int getConfigInt(String key, int defaultValue);
}
