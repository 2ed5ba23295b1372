/*
 * Holds one user's configuration as a concurrent key/value map, plus an optional set of keys
 * already updated, and can be sent across a Parcel. Merging folds a newer model for the same uid
 * into this one, while a model for a different uid replaces it outright. Only the uid and the map
 * are written to or read from a Parcel, and clone carries only the same two, so the updated-keys
 * set does not survive either. Both collections may be null until they are set; filterUpdatedKeys
 * uses the set to pick the keys that still need an update.
 */
package com.tencent.ilivesdk.liveconfigservice.impl;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListSet;

/**
 * 某个房间的配置信息
 */
public class ConfigModel implements Parcelable, Cloneable {

    private static final String TAG = "ConfigModel";
    /**
     * Reads the fields in the order writeToParcel writes them: the uid long first, then the map.
     * Reordering either side would misread the parcel.
     */
    public static final Creator<ConfigModel> CREATOR = new Creator<ConfigModel>() {
        @Override
        public ConfigModel createFromParcel(Parcel source) {
            long uid = source.readLong();
            ConfigModel configModel = new ConfigModel(uid);
            Utils.logI(TAG, "createFromParcel " + configModel);
            // readHashMap returns an untyped map; Utils.convertStringConfigMap turns it into the
            // concurrent string map that the model stores.
            ConcurrentHashMap<String, String> commonConfigMap = Utils.convertStringConfigMap(
                    source.readHashMap(ConfigModel.class.getClassLoader())
            );//读入Map，转换为ConcurrentHashMap<String, String>
            configModel.setCommonConfigMap(commonConfigMap);//set the config
            return configModel;
        }

        @Override
        public ConfigModel[] newArray(int size) {
            return new ConfigModel[size];
        }
    };

    private ConcurrentHashMap<String, String> mCommonConfigMap;//配置信息(key,value)
    private ConcurrentSkipListSet<String> mUpdatedKeysSet;//要更新的key
    /**
     * Fixed at construction, so merge can rely on it when comparing owners.
     */
    private final long mUid;

    public ConfigModel(long uid) {

        mUid = uid;
    }

    public ConfigModel(long uid, ConcurrentHashMap<String, String> configMap) {

        mUid = uid;
        mCommonConfigMap = configMap;
    }

    /**
     * Requires the map to have been set; a model built from a uid alone has a null map.
     */
    public boolean isEmpty() {

        return mCommonConfigMap.isEmpty();
    }

    /**
     * 合并ConfigModel
     * @param newConfigModel 新的ConfigModel
     * @return 最终的ConfigModel
     */
    public ConfigModel merge(ConfigModel newConfigModel) {
        //判断UID是否一致
        long uid = newConfigModel.getUid();
        // A model for a different uid is returned as is and this one is left unchanged, so callers
        // must use the return value.
        if (mUid != uid) {
            return newConfigModel;
        }
        //合并Map
        ConcurrentHashMap<String, String> newConfigMap =
                (ConcurrentHashMap<String, String>) newConfigModel.getCommonConfigMap();
        // Example: this map {a=1, b=2} merged with {b=3, c=4} becomes {a=1, b=3, c=4}, so newer
        // values win. A null or empty incoming map changes nothing.
        if (newConfigMap != null && !newConfigMap.isEmpty()) {
            ConcurrentHashMap<String, String> configMap = mCommonConfigMap;
            if (configMap == null) {
                // When this model had no map, it adopts the incoming map object itself, so later
                // changes made through either model reach the same map.
                mCommonConfigMap = newConfigMap;
            } else {
                configMap.putAll(newConfigMap);
            }
        }
        //update key合并
        ConcurrentSkipListSet<String> newUpdatedKeysSet = newConfigModel.getUpdatedKeysSet();
        // The updated-keys sets are combined the same way: adopted when this model has none,
        // otherwise unioned.
        if (newUpdatedKeysSet != null && !newUpdatedKeysSet.isEmpty()) {
            ConcurrentSkipListSet<String> updatedKeysSet = mUpdatedKeysSet;
            if (updatedKeysSet == null) {
                mUpdatedKeysSet = newUpdatedKeysSet;
            } else {
                updatedKeysSet.addAll(newUpdatedKeysSet);
            }
        }

        return this;
    }

    @Override
    public ConfigModel clone() throws CloneNotSupportedException {

        // The result of super.clone() is discarded, and a fresh model is built with the same uid.
        super.clone();
        ConfigModel cache = new ConfigModel(mUid);
        // The clone shares this model's map instance rather than a copy of it, and gets no
        // updated-keys set.
        cache.setCommonConfigMap(mCommonConfigMap);

        return cache;
    }

    /**
     * 获取一个之前已经在config返回中的配置值
     *
     * @param configKey : Config返回的key
     * @return 返回String数据类型; 若返回 null ，则代表未取到key对应的value
     */
    public String getConfigString(String configKey) {

        // Requires the map to be set. A present key returns its value; any other key returns null.
        if (mCommonConfigMap.containsKey(configKey)) {

            return mCommonConfigMap.get(configKey).toString();
        }
        return null;
    }

    public Map<String, String> getCommonConfigMap() {

        return mCommonConfigMap;
    }

    public void setCommonConfigMap(ConcurrentHashMap<String, String> commonConfigs) {

        mCommonConfigMap = commonConfigs;
    }

    public ConcurrentSkipListSet<String> getUpdatedKeysSet(){
        return mUpdatedKeysSet;
    }

    public void setUpdatedKeysSet(ConcurrentSkipListSet<String> updatedKeysSet) {

        mUpdatedKeysSet = updatedKeysSet;
    }

    public long getUid() {

        return mUid;
    }

    /**
     * 查看哪些key需要更新
     * @param keys 要更新的keys
     * @return real keys
     */
    public List<String> filterUpdatedKeys(List<String> keys) {
        // Null or empty input gives null. Without a set, the input list is returned as is;
        // otherwise empty keys are dropped and keys already in the set are skipped.
        if (keys == null || keys.isEmpty()) {
            return null;
        }
        if (mUpdatedKeysSet == null) {
            return keys;
        }
        List<String> updatedKeys = new ArrayList<>();
        for (String key : keys) {
            if (TextUtils.isEmpty(key)) {
                continue;
            }
            if (!mUpdatedKeysSet.contains(key)) {//如果没有即需要更新
                updatedKeys.add(key);
                Utils.logI(TAG, "filterUpdatedKeys-> key[" + key + "] need to update");
            } else {
                Utils.logI(TAG, "filterUpdatedKeys-> key[" + key + "] is not need to update");
            }
        }
        return updatedKeys;
    }

    @Override
    public String toString() {
        int mapSize = 0;//默认大小
        ConcurrentHashMap<String, String> commonConfigMap = mCommonConfigMap;
        if (commonConfigMap != null) {
            mapSize = commonConfigMap.size(); //大小项为map大小
        }
        // hashCode is not overridden here, so the identity-based value tells instances apart
        // without printing the map contents.
        return "[ConfigModel] hash " + this.hashCode() + " uid " + mUid + " size " + mapSize;
    }

    @Override
    public int describeContents() {

        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // Written in the order CREATOR reads them back; mUpdatedKeysSet is not written.
        dest.writeLong(mUid);
        Utils.logI(TAG, "writeToParcel " + this);
        dest.writeMap(mCommonConfigMap);//写入信息
    }
}
