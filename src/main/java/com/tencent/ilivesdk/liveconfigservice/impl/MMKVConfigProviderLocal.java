/*
 * Wraps ConfigMMKVHelper as the local store of the MMKV config flow. Defaults from
 * CommonConfigDefaultData, chosen by client type and ILiveSDKEnv.isSvrTestEnv, seed the store;
 * saving, the set of updated keys and key filtering pass straight through to the helper.
 * getConfigBeforeInit answers reads from the store first and the defaults second.
 */
package com.tencent.ilivesdk.liveconfigservice.impl;

import android.content.Context;

import com.tencent.falco.base.libapi.log.LiveLogger;
import com.tencent.falco.utils.StringUtil;
import com.tencent.ilivesdk.basecommon.ILiveSDKEnv;
import com.tencent.ilivesdk.liveconfigservice_interface.LiveConfigServiceAdapter;

import java.util.HashSet;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 本地配置数据服务
 * 1、默认配置初始化
 * 2、配置信息读取和写入本地
 */
public class MMKVConfigProviderLocal {
    private static final String TAG = "ConfigProviderLocal";
    private ConfigMMKVHelper mMMKVHelper;
    private Context mContext;
    private LiveConfigServiceAdapter mAdapter;

    public MMKVConfigProviderLocal(Context context, LiveConfigServiceAdapter adapter) {
        mContext = context;
        mAdapter = adapter;
        mMMKVHelper = new ConfigMMKVHelper(context, adapter);
    }

    /**
     * sdk第一次启动时，用默认的填充
     * 以后启动，直接读取
     */
    public void initLocalConfigs() {
        initDefaultConfigs();
    }

    /**
     * 初始化默认配置：本地为空时全部写入，否则只写入不存在的key
     */
    private void initDefaultConfigs() {
        // MMKV 已使用 mmap，不需要操作线程
        if (mMMKVHelper.isEmpty()) {
            mMMKVHelper.insertOrUpdate(CommonConfigDefaultData.getData(mContext, Utils.getClientType(mAdapter), ILiveSDKEnv.isSvrTestEnv()));
        } else {
            mMMKVHelper.insertIfNotExist(CommonConfigDefaultData.getData(mContext, Utils.getClientType(mAdapter), ILiveSDKEnv.isSvrTestEnv()));
        }
    }

    /**
     * 删除本地全部数据
     */
    public void deleteLocalData() {
        mMMKVHelper.clearAll();
    }

    /**
     * 保存配置数据到本地
     */
    public void saveConfigs(final ConcurrentHashMap<String, String> configData) {
        LiveLogger.i(TAG, "[config] [service] writeConfigs " + Utils.getCurUid(mAdapter));
        // Unlike ConfigProviderLocal, the helper call is made directly on the caller's thread
        // instead of being posted to a worker thread.
        mMMKVHelper.insertOrUpdate(configData);
    }

    /**
     * 设置已经更新过的key集合
     */
    public void setUpdatedKeysSet(HashSet<String> configKeys) {
        mMMKVHelper.setUpdatedKeysSet(configKeys);
    }

    /**
     * 获取已更新过的所有key
     */
    public HashSet<String> getUpdatedKeysSet() {
        return mMMKVHelper.getUpdatedKeysSet();
    }

    /**
     * 从alKeys中过滤掉已经更新过的key
     *
     * @param alKeys 本次需要更新的key
     * @return 待更新的key
     */
    public List<String> filterUpdatedKeys(List<String> alKeys) {
        return mMMKVHelper.filterUpdatedKeys(alKeys);
    }

    /**
     * 获取默认的配置字段，用于当SDK还没有初始化完成时，返回默认值(本地存储、默认平台配置里查找)
     */
    public String getConfigBeforeInit(String key, String defaultConfig) {
        //本地存储中查找
        ConfigMMKVHelper mmkvHelper = mMMKVHelper;
        // An empty string from the store counts as missing and falls through to the defaults.
        String config = mmkvHelper.queryConfig(key);
        if (StringUtil.isNotEmpty(config)) {
            return config;
        }
        //默认配置中查找
        ConcurrentHashMap<String, String> configMap = CommonConfigDefaultData.
                getData(mContext, Utils.getClientType(mAdapter), ILiveSDKEnv.isSvrTestEnv());
        if (configMap.isEmpty()) {
            return defaultConfig;
        }
        config = configMap.get(key);
        if (StringUtil.isNotEmpty(config)) {
            return config;
        }
        // A key absent from both the store and the defaults yields defaultConfig, which
        // MMKVConfigCenter passes as null.
        return defaultConfig;
    }
}
