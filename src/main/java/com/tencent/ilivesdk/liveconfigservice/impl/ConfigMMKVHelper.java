/*
 * Stores per-user configuration in a single MMKV instance with one flat key space, where each
 * entry's key is uid_ followed by the current uid and then the config key. The MMKV id, and so the
 * backing store, is chosen once at class load from the server test-environment flag. The
 * constructor initialises MMKV and opens the store, and every read and write reads the uid from
 * the adapter at call time. The updated-keys set is supplied from outside and is used only to
 * decide which requested keys still need refreshing.
 */
package com.tencent.ilivesdk.liveconfigservice.impl;

import android.content.Context;

import com.tencent.falco.base.libapi.log.LiveLogger;
import com.tencent.falco.utils.StringUtil;
import com.tencent.ilivesdk.basecommon.ILiveSDKEnv;
import com.tencent.ilivesdk.liveconfigservice_interface.LiveConfigServiceAdapter;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ConfigMMKVHelper {
    private static final String TAG = "ConfigMmkvHelper";
    private static final String MMKV_TEST_ENV = "live_sdk_config_test_mmkv";
    private static final String MMKV_ONLINE = "live_sdk_config_mmkv";
    private static final String MMKV_ID;
    private static final String KEY_NAME_PREFIX = "uid_";

    static {
        if (ILiveSDKEnv.isSvrTestEnv()) { // 测试环境和在线环境使用不同的db
            MMKV_ID = MMKV_TEST_ENV;
        } else {
            MMKV_ID = MMKV_ONLINE;
        }
    }

    private Context mContext;
    private LiveConfigServiceAdapter mAdapter;
    private HashSet<String> mUpdatedKeysSet;
    private MMKV mMMKV;

    public ConfigMMKVHelper(Context context, LiveConfigServiceAdapter adapter) {
        mContext = context;
        mAdapter = adapter;
        // MMKV must be initialised with a context before mmkvWithID can open a store, so these two
        // calls must stay in this order.
        MMKV.initialize(context);
        mMMKV = MMKV.mmkvWithID(MMKV_ID);
    }

    public HashSet<String> getUpdatedKeysSet() {
        return mUpdatedKeysSet;
    }

    public void setUpdatedKeysSet(HashSet<String> updatedKeysSet) {
        mUpdatedKeysSet = updatedKeysSet;
    }

    /**
     * 根据信息计算出哪些key需要更新
     * @param keys 需要更新的key
     * @return 过滤得到的key结果
     */
    public List<String> filterUpdatedKeys(List<String> keys) {
        // Null or empty input gives null, not an empty list. With no set assigned, the input list
        // itself is returned unfiltered.
        if (keys == null || keys.isEmpty()) {
            return null;
        }
        if (mUpdatedKeysSet == null) {
            return keys;
        }
        // Example: keys [a, "", b] with the set {b} give [a]. Empty keys are dropped, and keys
        // already in the set are skipped.
        List<String> updatedKeys = new ArrayList<>();
        for (String key : keys) {
            if (StringUtil.isEmpty(key)) {
                continue;
            }
            if (!mUpdatedKeysSet.contains(key)) { // 已经存在的不更新
                updatedKeys.add(key);
                LiveLogger.i(TAG, "filterUpdatedKeys-> key[" + key + "] need to update");
            } else {
                LiveLogger.i(TAG, "filterUpdatedKeys-> key[" + key + "] is not need to update");
            }
        }
        return updatedKeys;
    }

    /**
     * 清空数据集
     */
    public void clearAll() {
        // Removes every entry under this MMKV id, for all uids, not only the current one.
        if (mMMKV != null) {
            mMMKV.clearAll();
        }
    }

    /**
     * 数据集是否为空
     * @return true 为空、 false 不为空
     */
    public boolean isEmpty() {
        if (mMMKV == null) {
            return true;
        }
        // The count covers keys of every uid, so the store is not empty if any user has an entry.
        return mMMKV.count() == 0;
    }

    /**
     * 写入缓存
     * @param configMap 配置
     */
    public void insertOrUpdate(final ConcurrentHashMap<String, String> configMap) {
        if (configMap == null || configMap.isEmpty()) {
            return;
        }
        LiveLogger.i(TAG, "insertOrUpdate start " + Utils.getCurUid(mAdapter));
        // Example: uid 7 and config key foo are stored under uid_7foo, with no separator between
        // the uid and the key.
        String preKey = KEY_NAME_PREFIX + Utils.getCurUid(mAdapter);
        for (Map.Entry<String, String> entry : configMap.entrySet()) {//每个实体记录
            if (mMMKV != null) {
                // encode overwrites any value already stored under the same full key.
                mMMKV.encode(preKey + entry.getKey(), entry.getValue());
            }
            LiveLogger.i(TAG, "insert key : " + preKey + entry.getKey() + " value : " + entry.getValue());
        }
    }

    /**
     * 写入单个配置缓存
     * @param key 配置key
     * @param value 配置value
     */
    public void insertOrUpdate(final String key, final String value) {
        LiveLogger.i(TAG, "insertOrUpdate start " + Utils.getCurUid(mAdapter));
        String preKey = KEY_NAME_PREFIX + Utils.getCurUid(mAdapter);
        if (mMMKV != null) {
            mMMKV.encode(preKey + key, value);
            LiveLogger.i(TAG, "insert key : " + preKey + key + " value : " + value);
        }
    }

    /**
     * 数据不存在才写入到数据集
     * @param newConfigMap 需要写入的配置
     */
    public void insertIfNotExist(final ConcurrentHashMap<String, String> newConfigMap) {
        if (newConfigMap == null || newConfigMap.isEmpty()) {
            return;
        }
        LiveLogger.i(TAG, "insertIfNotExist start " + Utils.getCurUid(mAdapter));
        String preKey = KEY_NAME_PREFIX + Utils.getCurUid(mAdapter);
        for (Map.Entry<String, String> entry : newConfigMap.entrySet()) {//每个实体记录
            // Keys that already exist keep their stored values, so new values only fill gaps.
            if (!mMMKV.containsKey(preKey + entry.getKey())) {
                if (mMMKV != null) {
                    mMMKV.encode(preKey + entry.getKey(), entry.getValue());
                    LiveLogger.i(TAG, "insert key : " + preKey + entry.getKey() + " value : " + entry.getValue());
                }
            }
        }
    }

    /**queryConfig cache
     * 获取某个key的缓存
     * @param key config key
     * @return String
     */
    public String queryConfig(String key) {
        // The uid is read from the adapter on every call, so lookups follow the user who is active
        // now.
        String preKey = KEY_NAME_PREFIX + Utils.getCurUid(mAdapter);
        String value = null;
        if (mMMKV != null) {
            value = mMMKV.decodeString(preKey + key);
        }
        // When the current user has no value, the lookup falls back to the entry stored under uid
        // 0 (key uid_0 plus the config key). The result is null only if neither entry exists.
        if (value == null) {
            if (mMMKV != null) {
                value = mMMKV.decodeString(KEY_NAME_PREFIX + 0 + key);
            }
        }
        return value;
    }
}
