/*
 * Parses the "items" array of a login response into a key/value map and hands it to the given
 * MMKVConfigCenter, whose onDataComing stores the values and marks their keys as updated. Empty
 * input, a body without "items" and malformed JSON end with only a log entry and no data
 * delivered.
 */
package com.tencent.ilivesdk.liveconfigservice.impl;

import android.content.Context;

import com.tencent.falco.base.libapi.log.LiveLogger;
import com.tencent.falco.utils.StringUtil;
import com.tencent.ilivesdk.liveconfigservice_interface.LiveConfigServiceAdapter;

import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 登录拉取时配置下来的数据，数据结构和query中类似，只是消息的字段不同
 */
public class MMKVConfigProviderLogin {
    private static final String TAG = "ConfigProviderLogin";
    private Context mContext;
    private LiveConfigServiceAdapter mAdapter;

    public MMKVConfigProviderLogin(Context context, LiveConfigServiceAdapter adapter) {
         mContext = context;
         mAdapter = adapter;
    }

    /**
     * 从登录的应答包拉取当前平台配置
     */
    public void handleLoginSuccess(String configString, MMKVConfigCenter mmkvConfigCenter) {
        LiveLogger.i(TAG, "handleLoginSuccess-> configJson = " + configString);

        if (StringUtil.isEmpty(configString)) {
            return;
        }

        try {
            JSONObject jsonObject = new JSONObject(configString);
            if (!jsonObject.has("items")) {
                LiveLogger.i(TAG, "fetchServerConfigs-> no items data");
                return;
            }

            //解析数据
            JSONArray items = jsonObject.getJSONArray("items");
            // Unlike ConfigProviderLogin, this uses parseConfigItemsNew and yields a plain map
            // instead of a ConfigModel, matching the map-based storage.
            ConcurrentHashMap<String, String> dataModel = Utils.parseConfigItemsNew(items, true);
            //抛给ConfigCenter处理
            if (dataModel != null) {
                // An empty map is accepted here but ignored by onDataComing.
                mmkvConfigCenter.onDataComing(dataModel);

                LiveLogger.i(TAG, "fetchServerConfigs-> success ");
            } else {
                LiveLogger.i(TAG, "fetchServerConfigs-> success, but data is null");
            }
        } catch (JSONException e) {
            LiveLogger.e(TAG, "handleLoginSuccess-> exception = " + e.toString());
        }
    }
}
