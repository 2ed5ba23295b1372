/*
 * Parses the config list carried in a login response and hands it to Constant.configCenter, the
 * same destination the query path uses. Empty input, a body without "items" and malformed JSON all
 * end with only a log line and no data delivered.
 */
package com.tencent.ilivesdk.liveconfigservice.impl;

import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 登录拉取时配置下来的数据，数据结构和query中类似，只是消息的字段不同
 */
public class ConfigProviderLogin {
    private static final String TAG = "ConfigProviderLogin";

    /**
     * 从登录的应答包拉取当前平台配置
     */
    public void handleLoginSuccess(String configJson) {
        Utils.logI(TAG, "handleLoginSuccess-> configJson = " + configJson);

        if (TextUtils.isEmpty(configJson)) {
            return;
        }

        try {
            JSONObject jsonObject = new JSONObject(configJson);
            if (!jsonObject.has("items")) {
                Utils.logI(TAG, "fetchServerConfigs-> no items data");
                return;
            }

            //解析数据
            JSONArray items = jsonObject.getJSONArray("items");
            ConfigModel dataModel = Utils.parseConfigItems(items, true);
            //抛给ConfigCenter处理
            if (dataModel != null) {
                // Delivered with true, the same flag the query path uses, unlike the local
                // loader's false.
                Constant.configCenter.onDataComing(dataModel, true);

                Utils.logI(TAG, "fetchServerConfigs-> success ");
            } else {
                Utils.logI(TAG, "fetchServerConfigs-> success, but data is null");
            }
        } catch (JSONException e) {
            Utils.logE(TAG, "handleLoginSuccess-> exception = " + e.toString());
            e.printStackTrace();
        }
    }
}
