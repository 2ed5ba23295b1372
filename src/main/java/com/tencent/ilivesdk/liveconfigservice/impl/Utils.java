/*
 * Static helpers shared by the config service. They look up the environment, app info, uid and
 * client type, log under a common prefix, copy config maps, detect a changed app version and parse
 * server config item arrays. The older helpers read the global Constant.adapter and
 * Constant.context. The adapter-taking and "New" variants receive their dependencies as arguments.
 * The upgrade checks have a side effect: they store the current version code, so after a change
 * only the first call returns true.
 */
package com.tencent.ilivesdk.liveconfigservice.impl;

import android.content.Context;
import android.content.SharedPreferences;

import com.tencent.falco.base.libapi.generalinfo.AppGeneralInfoService;
import com.tencent.falco.base.libapi.log.LiveLogger;
import com.tencent.falco.base.libapi.log.LogInterface;
import com.tencent.falco.base.libapi.login.LoginInfo;
import com.tencent.falco.utils.StringUtil;
import com.tencent.ilivesdk.liveconfigservice_interface.LiveConfigServiceAdapter;
import com.tencent.mmkv.MMKV;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListSet;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Utils {

    private static final String TAG = "LiveConfigService|lveConfigUtils";
    /**
     * This prefix is prepended in logI, logD and logE. For example, logI(TAG, …) logs under
     * "LiveConfigService|LiveConfigService|lveConfigUtils".
     */
    private static final String TAG_SERVICE = "LiveConfigService|";
    //判断是否是测试环境
    public static boolean isTestEnv() {
        AppGeneralInfoService info = getAppInfo();
        if(info!=null){
            return info.isSvrTestEnv();
        }
        return false;
    }

    //获取信息
    private static AppGeneralInfoService getAppInfo() {
        if (Constant.adapter != null) {
            return Constant.adapter.getAppInfo();
        }
        return null;
    }

    private static AppGeneralInfoService getAppInfoNew(LiveConfigServiceAdapter adapter) {
        if (adapter != null) {
            return adapter.getAppInfo();
        }
        return null;
    }

    //日志的记录
    public static void logI(String tag, String log) {
        // Logs are silently dropped while Constant.adapter or its logger is null.
        LogInterface logInterface = getLogger();
        if (logInterface != null) {
            logInterface.i(TAG_SERVICE + tag, log);
        }
    }

    public static void logD(String tag, String log) {
        LogInterface logInterface = getLogger();
        if (logInterface != null) {
            logInterface.d(TAG_SERVICE + tag, log);
        }
    }

    public static void logE(String tag, String log) {
        LogInterface logInterface = getLogger();
        if (logInterface != null) {
            logInterface.e(TAG_SERVICE + tag, log);
        }
    }

    //获取日志接口
    private static LogInterface getLogger() {
        if (Constant.adapter != null) {
            return Constant.adapter.getLogger();
        }
        return null;
    }

    //组装map格的数据
    public static HashMap<String, String> convertJsonConfigMap(Map<String, String> commonConfigMap) {
        if (commonConfigMap == null) {
            return null;
        }
        HashMap<String, String > result = new HashMap<String, String>(commonConfigMap.size());
        for (Map.Entry<String, String> entry : commonConfigMap.entrySet()) {
            result.put(entry.getKey(), entry.getValue().toString());
        }
        return result;
    }

    //组装多线程设置的map
    public static ConcurrentHashMap<String, String> convertStringConfigMap(HashMap<String, String> commonConfigMap) {
        if (commonConfigMap == null) {
            return null;
        }
        ConcurrentHashMap<String, String> result = new ConcurrentHashMap<String, String>(commonConfigMap.size());
        for (Map.Entry<String, String> entry : commonConfigMap.entrySet()) {
            result.put(entry.getKey(), entry.getValue());
        }
        return result;
    }

    //获取当前用户uid
    public static long getCurUid() {
        long uid = 0;

        if (Constant.adapter != null) {
            LoginInfo loginInfo = Constant.adapter.getLoginInfo();
            if (loginInfo != null) {
                uid = loginInfo.uid;
            }
        }
        logI(TAG, "getCurUid-> current uid = " + uid);

        return uid;
    }

    //获取当前用户uid
    public static long getCurUid(LiveConfigServiceAdapter adapter) {
        long uid = 0;

        if (adapter != null) {
            LoginInfo loginInfo = adapter.getLoginInfo();
            if (loginInfo != null) {
                uid = loginInfo.uid;
            }
        }
        logI(TAG, "getCurUid-> current uid = " + uid);

        return uid;
    }


    // 获取app是否刚刚升级
    public static boolean isAppUpgrade() {
        if (Constant.context == null) {
            return false;
        }
        AppGeneralInfoService appInfo = getAppInfo();
        if (appInfo == null)
        {
            return false;
        }
        SharedPreferences preferences = Constant.context.getSharedPreferences("live_sdk_config_pref", Context.MODE_PRIVATE);
        long lastVer = preferences.getLong("live_sdk_config_last_version", 0);
        long curVer = appInfo.getVersionCode();
        logI(TAG, "isAppUpgrade-> curVersion " + curVer + " lastVersion " + lastVer);
        if (lastVer != curVer) {
            SharedPreferences.Editor edit = preferences.edit();
            edit.putLong("live_sdk_config_last_version", curVer);
            edit.apply();
            return true;
        } else {
            return false;
        }
    }

    // 获取app是否刚刚升级
    public static boolean isAppUpgradeNew(Context context, LiveConfigServiceAdapter adapter) {
        if (context == null) {
            return false;
        }
        AppGeneralInfoService appInfo = getAppInfoNew(adapter);
        if (appInfo == null)
        {
            return false;
        }
        MMKV.initialize(context);
        MMKV mmkv = MMKV.mmkvWithID("live_sdk_config_pref");
        long lastVer = mmkv.getLong("live_sdk_config_last_version", 0);
        long curVer = appInfo.getVersionCode();
        logI(TAG, "isAppUpgrade-> curVersion " + curVer + " lastVersion " + lastVer);
        if (lastVer != curVer) {
            mmkv.putLong("live_sdk_config_last_version", curVer);
            return true;
        } else {
            return false;
        }
    }


    /**
     * Builds a ConfigModel tagged with the current global uid. Entries missing "key" or "value"
     * are skipped, and a duplicate key keeps the later value. Any JSONException, such as a string
     * element that is not valid JSON, discards the whole result and returns null.
     */
    public static ConfigModel parseConfigItems(JSONArray items, boolean isUpdateFromServer) {
        if (items == null || items.length() == 0) {
            return null;
        }
        try {
            ConfigModel configModel = new ConfigModel(getCurUid());
            ConcurrentHashMap<String, String> commonConfigMap = new ConcurrentHashMap<>(items.length());
            ConcurrentSkipListSet<String> updatedKeySet = new ConcurrentSkipListSet<>();

            for (int i = 0; i < items.length(); i++) {
                JSONObject o = items.optJSONObject(i);
                // Each element may be a JSON object or a string holding JSON. Any other type
                // leaves o as the optJSONObject result, which is null for non-objects.
                Object obj = items.get(i);
                // 元素可能是JSONObject或String，在这里进行兼容
                if (obj instanceof JSONObject) {
                    o = (JSONObject) obj;
                } else if (obj instanceof String) {
                    o = new JSONObject((String) obj);
                }

                if (o == null || !o.has("key") || !o.has("value")) {
                    continue;
                }
                String key = o.getString("key");
                commonConfigMap.put(key, o.getString("value"));
                if (isUpdateFromServer) {
                    updatedKeySet.add(key);
                }
            }

            configModel.setCommonConfigMap(commonConfigMap);
            // The updated-keys set is attached only for server data, so locally loaded defaults
            // mark nothing as updated.
            if (isUpdateFromServer) {
                configModel.setUpdatedKeysSet(updatedKeySet);
            }
            return configModel;

        } catch (JSONException e) {
            logE(TAG, "parseConfigItems-> exception = " + e.toString());
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Unlike parseConfigItems, a malformed element stops the loop but keeps the entries parsed
     * before it. Empty keys and empty values are dropped. For example,
     * [{"key":"a","value":"1"},{"key":"b","value":""}] gives {a=1}.
     */
    public static ConcurrentHashMap<String, String> parseConfigItemsNew(JSONArray items, boolean isUpdateFromServer) {
        if (items == null || items.length() == 0) {
            return null;
        }
        ConcurrentHashMap<String, String> commonConfigMap = new ConcurrentHashMap<>(items.length());
        try {

            for (int i = 0; i < items.length(); i++) {
                JSONObject jsonObject = null;
                Object obj = items.get(i);
                // 元素可能是JSONObject或String，在这里进行兼容
                if (obj instanceof JSONObject) {
                    jsonObject = (JSONObject) obj;
                } else if (obj instanceof String) {
                    jsonObject = new JSONObject((String) obj);
                }

                if(jsonObject != null) {
                    String key = jsonObject.optString("key");
                    String value = jsonObject.optString("value");
                    if(StringUtil.isNotEmpty(key) && StringUtil.isNotEmpty(value)) {
                        commonConfigMap.put(key, value);
                    }
                }
            }

        } catch (JSONException e) {
            LiveLogger.e(TAG, "parseConfigItems-> exception = " + e.toString());
        }
        return commonConfigMap;
    }

    /**
     * Returns 0 when there is no adapter or no app info. This value is sent as client_type and
     * also selects the default config table.
     */
    public static int getClientType(LiveConfigServiceAdapter adapter){
        AppGeneralInfoService appInfo = null;
        if (adapter != null){
            appInfo = adapter.getAppInfo();
        }
        return appInfo != null ? appInfo.getClientType() : 0;
    }

}
