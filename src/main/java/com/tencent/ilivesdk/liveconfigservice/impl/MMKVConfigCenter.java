/*
 * Coordinates the MMKV-backed config flow; each instance owns a local, a login and a query
 * provider built from the same context and adapter. Construction clears stored data after an app
 * upgrade, then reloadData writes the defaults and requests all default keys from the server.
 * Login results arrive through onDataComing, which stores them and marks their keys as updated.
 * Reads come from storage or defaults and also start a server request for the key read.
 */
package com.tencent.ilivesdk.liveconfigservice.impl;

import android.content.Context;

import com.tencent.falco.base.libapi.log.LiveLogger;
import com.tencent.falco.utils.StringUtil;
import com.tencent.ilivesdk.liveconfigservice_interface.LiveConfigServiceAdapter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 配置模块相关
 * 1、默认配置初始化
 * 2、http获取配置数据
 * 3、配置模块存储
 */
public class MMKVConfigCenter implements ConfigCenterInterface {
    private static final String TAG = "ConfigCenter";

    private LiveConfigServiceAdapter mAdapter;
    private volatile boolean mInitialized = false;
    private MMKVConfigProviderQuery mConfigProviderQuery = null;
    private MMKVConfigProviderLogin mConfigProviderLogin = null;
    private MMKVConfigProviderLocal mConfigProviderLocal;
    private long mUid;
    private Context mContext;

    public MMKVConfigCenter(Context context, LiveConfigServiceAdapter adapter) {
        mContext = context;
        mAdapter = adapter;
        mConfigProviderLocal = new MMKVConfigProviderLocal(context, adapter);
        mConfigProviderLogin = new MMKVConfigProviderLogin(context, adapter);
        mConfigProviderQuery = new MMKVConfigProviderQuery(context, adapter);

        // 升级时删除之前所有数据
        if (Utils.isAppUpgradeNew(mContext, mAdapter)) {
            handleAppUpgrade();
        }
        reloadData();
    }

    @Override
    public void reloadData() {
        LiveLogger.i(TAG, "reloadData");
        mInitialized = false;
        mConfigProviderLocal.initLocalConfigs();
        mConfigProviderQuery.fetchAllServiceConfigs(this);
    }

    public void onDataComing(ConcurrentHashMap<String, String> configData) {
        // Null or empty data is ignored and leaves mInitialized unchanged.
        if (configData == null || configData.isEmpty()) {
            return;
        }

        LiveLogger.i(TAG, "onDataComing = " + Utils.getCurUid(mAdapter));

        //1、存在本地
        MMKVConfigProviderLocal provider = mConfigProviderLocal;
        provider.saveConfigs(configData);

        // 2、设置已经更新过的key
        HashSet<String> configKeys = new HashSet<>(configData.keySet());
        mConfigProviderLocal.setUpdatedKeysSet(configKeys);

        mInitialized = true;
    }

    /**
     * app升级清除所有数据
     */
    private void handleAppUpgrade() {
        MMKVConfigProviderLocal provider = mConfigProviderLocal;
        provider.deleteLocalData();
    }

    /**
     * 从登录的应答包拉取当前平台配置
     *
     * @param loginBuffer 登录response返回值
     */
    @Override
    public void handleLoginSuccess(String loginBuffer) {
        // mUid starts at 0, so the first login with a nonzero uid also counts as a change and
        // reloads defaults and the full server fetch before the login data is applied.
        if (mUid != Utils.getCurUid(mAdapter)) { // 登录用户发生变更
            String log = "user is changed, mUid" + mUid + ", Utils.getCurUid()" + Utils.getCurUid(mAdapter);
            mUid = Utils.getCurUid(mAdapter);
            LiveLogger.i(TAG, "handleLoginSuccess-> " + log);
            reloadData();
        }

        MMKVConfigProviderLogin configProviderLogin = mConfigProviderLogin;
        configProviderLogin.handleLoginSuccess(loginBuffer, this);
    }

    @Override
    public void handleEnterRoomSuccess() {
    }

    @Override
    public void clear() {
    }

    /**
     * 从后台批量拉取数据
     * 此处注意，fetchList不能为空
     * key要先经过未更新过的过滤
     */
    private void batchFetchServerConfig(List<String> alKeys) {
        if (alKeys == null || alKeys.isEmpty()) {
            return;
        }

        List<String> keys = mConfigProviderLocal.filterUpdatedKeys(alKeys);
        // When the filter returns null or an empty list, the unfiltered list is sent instead, so a
        // request still goes out; a one-key read whose key is filtered out is therefore requested
        // anyway.
        if (keys == null || keys.isEmpty()) { //过滤结果为空
            keys = alKeys;
        }
        mConfigProviderQuery.fetchServerConfigs(keys, this);
    }

    private void fetchServerConfig(String key) {
        if (StringUtil.isEmpty(key)) {
            return;
        }

        List<String> fetchList = new ArrayList<>();
        fetchList.add(key);
        batchFetchServerConfig(fetchList);
    }

    @Override
    public JSONObject getConfigJson(String key) {
        String value = getConfigString(key);
        if (StringUtil.isEmpty(value)) {
            return null;
        }
        // Returns null when the value is empty or not a valid JSON object; a parse failure is only
        // printed.
        JSONObject result = null;
        try {
            result = new JSONObject(value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }

    @Override
    public String getConfigString(String key, String defaultString) {
        String value = getConfigString(key);
        if (StringUtil.isEmpty(value)) {
            return defaultString;
        } else {
            return value;
        }
    }

    @Override
    public String getConfigString(String key) {
        if(StringUtil.isEmpty(key)){
            return null;
        }

        // 从本地和默认配置获取
        String value = mConfigProviderLocal.getConfigBeforeInit(key, null);
        fetchServerConfig(key);

        LiveLogger.i(TAG, "getConfigString-> key=" + key + ", config=" + value);
        return value;
    }
}
