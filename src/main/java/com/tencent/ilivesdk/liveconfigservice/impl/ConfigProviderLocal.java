/*
 * Loads, saves and looks up platform configs for the database-backed flow. initLocalConfigs
 * delivers the built-in defaults to Constant.configCenter and then any stored model, so stored
 * values arrive after the defaults. getConfigBeforeInit checks the database, then the defaults,
 * then the caller's fallback. The constructor reads Constant.context, so that field must be set
 * before an instance is built.
 */
package com.tencent.ilivesdk.liveconfigservice.impl;

import android.text.TextUtils;

import com.tencent.falco.utils.ThreadCenter;

import java.util.concurrent.ConcurrentHashMap;

public class ConfigProviderLocal {
    private static final String TAG = "ConfigProviderLocal";
    private ConfigDbHelper mDbHelper = null;

    public ConfigProviderLocal() {
        mDbHelper = new ConfigDbHelper(Constant.context);
    }

    /**
     * 先用默认配置填充，再读取本地已存的配置
     */
    public void initLocalConfigs() {

        // With no config center there is nowhere to deliver data, so nothing is loaded at all.
        if (Constant.configCenter == null) {
            return;
        }
        ConfigModel configModel = initDefaultConfigs();
        Utils.logI(TAG, "[config] [service] readConfigs from default data onDataReady " + configModel);
        // Delivered with false, while both server paths pass true.
        Constant.configCenter.onDataComing(configModel, false);

        //表里有数据，直接读取覆盖掉默认的
        configModel = mDbHelper.queryConfigModel();
        if (configModel != null && !configModel.isEmpty()) {
            Utils.logI(TAG, "[config] [service] readConfigs onDataReady " + configModel);
            Constant.configCenter.onDataComing(configModel, false);
        }
    }

    /**
     * 初始化默认配置
     */
    public ConfigModel initDefaultConfigs() {
        ConfigModel configModel = new ConfigModel(Utils.getCurUid());
        configModel.setCommonConfigMap(CommonConfigDefaultData.
                getData(Constant.context, Constant.getClientType(), Utils.isTestEnv()));
        return configModel;
    }

    /**
    * 删除本地全部数据
    */
    public void deleteLocalData() {
        ConfigDbHelper.deleteDatabase();
    }

    /**
    * 保存配置数据到本地
    */
    public void saveConfigs(final ConfigModel model) {
        Utils.logI(TAG, "[config] [service] writeConfigs " + model);
        // The insert runs later on a worker thread, so this method returns before the write is
        // done and a lookup made right after may not see it.
        ThreadCenter.postWorkThread(new Runnable() {
            @Override
            public void run() {
                mDbHelper.insertOrUpdate(model);
            }
        });
    }

    /**
     * 获取默认的配置字段，用于当SDK还没有初始化完成时，返回默认值(本地数据库、默认平台配置里查找)
     */
    public String getConfigBeforeInit(String key, String defaultConfig) {
        //db中查找
        String config = mDbHelper.queryConfig(key);
        // An empty string from the database counts as missing and falls through to the defaults.
        if (!TextUtils.isEmpty(config)) {
            return config;
        }
        //默认配置中查找
        ConcurrentHashMap<String, String> configMap = CommonConfigDefaultData.getData(Constant.context, Constant.getClientType(), Utils.isTestEnv());
        if (configMap == null || configMap.isEmpty()) {
            return defaultConfig;
        }
        config = configMap.get(key);
        if (!TextUtils.isEmpty(config)) {
            return config;
        }
        return defaultConfig;
    }
}
