/*
 * Keeps config entries and control settings for the config component in two key-value stores: one
 * holds each encoded config entry under its key, and the other holds the encoded control info plus
 * the data version. Server responses arrive through handleResponseData, handleResponseDataVersion
 * and handleResponseControlInfo, which compare against the in-memory map or control object and
 * write only what differs. fetchStorageData and fetchStorageControlInfo work the other way,
 * reading the stores back into memory and deleting stored entries that no longer decode. Writing
 * or removing a config entry ends in onConfigInfoChanged, which passes the key to the event
 * manager unless the component context marks that key as fixed.
 */
package com.tencent.tab.sdk.core.impl;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class TabConfigDataStorage extends
        TabDataStorage<TabConfigComponentSetting, TabDependInjector, TabConfigComponentContext, TabConfigEventType, TabConfigEventManager, TabConfigDataType, String, TabConfigInfo, TabConfigControlInfo> {

    private static final String TAG = "TabConfigDataStorage";

    /**
     * Prefix for the store that holds the control info and the data version;
     * getControlInfoStorageFileNamePrefix hands it to the base class.
     */
    private static final String CONFIG_STORAGE_FILE_NAME_PREFIX_CONTROL_INFO = "tab_sdk_core_config_control_info";

    private static final String CONFIG_STORAGE_CONTROL_DATA_KEY = "control_data";
    /**
     * Passed as the fallback so that a missing control entry reads back as null, which makes
     * fetchStorageControlInfo fall back to defaults.
     */
    private static final byte[] CONFIG_STORAGE_CONTROL_DATA_VALUE_DEFAULT = null;

    /**
     * Prefix for the store that holds one encoded TabConfigInfo per config key.
     */
    private static final String CONFIG_STORAGE_FILE_NAME_PREFIX_DATA_INFO = "tab_sdk_core_config_data_info";

    /**
     * Null fallback for config entry reads; getStorageData and loadStorageData treat a null result
     * as an absent entry.
     */
    private static final byte[] CONFIG_STORAGE_DATA_VALUE_DEFAULT = null;
    /**
     * The data version is kept in the control info store, not beside the config entries, under
     * this key.
     */
    private static final String CONFIG_STORAGE_DATA_VERSION_KEY = "data_version";
    /**
     * Version returned before any version has been stored.
     */
    private static final long CONFIG_STORAGE_DATA_VERSION_VALUE_DEFAULT = 0L;

    /**
     * Default values from the component setting, looked up per key and handed to the decoder; null
     * when the setting supplies none.
     */
    @Nullable
    private final Map<String, Object> mDefaultConfigValues;

    public TabConfigDataStorage(@NonNull TabConfigComponentSetting componentSetting, @NonNull TabDependInjector injector, @NonNull TabConfigComponentContext componentContext) {
        super(componentSetting, injector, componentContext);
        // The defaults map is taken from the setting once, at construction.
        mDefaultConfigValues = componentSetting.getDefaultConfigValues();
    }

    /**
     * Returns null for an empty key or when there is no defaults map, and the decoder then gets no
     * default.
     */
    private Object getDefaultConfigValue(String configInfoKey) {
        if (!isDataKeyValid(configInfoKey)) {
            return null;
        }
        return mDefaultConfigValues != null ? mDefaultConfigValues.get(configInfoKey) : null;
    }

    //--TabDataStorage: define----------------------------------------------------------------------

    @Override
    @NonNull
    public Class<TabConfigDataType> getDataTypeClass() {
        return TabConfigDataType.class;
    }

    @Override
    @NonNull
    public TabConfigControlInfo createDefaultControlInfo() {
        return new TabConfigControlInfo();
    }

    @Override
    public long getStorageDataVersion() {
        return getStorageLong(mControlInfoStorageImpl, CONFIG_STORAGE_DATA_VERSION_KEY, CONFIG_STORAGE_DATA_VERSION_VALUE_DEFAULT);
    }

    @Override
    public void putStorageDataVersion(long value) {
        putStorageLong(mControlInfoStorageImpl, CONFIG_STORAGE_DATA_VERSION_KEY, value);
    }

    /**
     * Only a null or empty key is rejected; any other string counts as valid.
     */
    @Override
    public boolean isDataKeyValid(String configInfoKey) {
        return !TextUtils.isEmpty(configInfoKey);
    }

    //--TabDataStorage: storage---------------------------------------------------------------------

    //获取存储配置信息
    @Nullable
    @Override
    public TabConfigInfo getStorageData(TabConfigDataType dataType, String configInfoKey) {
        if (!isDataKeyValid(configInfoKey)) {
            return null;
        }
        // A missing entry ends here with null; otherwise the bytes are decoded with this key's
        // default value, and the decoder's result, null included, is returned as is.
        final byte[] configInfoBytes = getStorageByteArray(mDataInfoStorageImpl, configInfoKey, CONFIG_STORAGE_DATA_VALUE_DEFAULT);
        if (configInfoBytes == null) {
            return null;
        }
        return TabConfigDataParser.decodeConfigInfo(configInfoBytes, getDefaultConfigValue(configInfoKey));
    }

    @Override
    public void putStorageData(TabConfigInfo configInfo) {
        if (configInfo == null) {
            return;
        }
        final String configInfoKey = configInfo.getKey();
        if (TextUtils.isEmpty(configInfoKey)) {
            return;
        }
        // If encoding fails, nothing is written and no listener is told.
        final byte[] configInfoBytes = TabConfigDataParser.encodeConfigInfo(configInfo);
        if (configInfoBytes == null) {
            return;
        }
        putStorageByteArray(mDataInfoStorageImpl, configInfoKey, configInfoBytes);
        // Listeners hear of the change only after the bytes are stored.
        onConfigInfoChanged(configInfoKey);
    }

    @Override
    public void removeStorageData(TabConfigInfo configInfo) {
        if (configInfo == null) {
            return;
        }
        final String configInfoKey = configInfo.getKey();
        if (TextUtils.isEmpty(configInfoKey)) {
            return;
        }
        // The removal notifies listeners even when no entry existed under the key.
        removeStorage(mDataInfoStorageImpl, configInfoKey);
        onConfigInfoChanged(configInfoKey);
    }

    @Override
    public boolean isEnableReport() {
        // Read from the in-memory control info, which putMemoryControlInfo fills, not from
        // storage.
        return mControlInfo.isEnableReport();
    }

    @Override
    public int getRollInterval() {
        return mControlInfo.getRollInterval();
    }

    @Override
    public int getReportInterval() {
        return mControlInfo.getReportInterval();
    }

    @Override
    public void putMemoryControlInfo(TabConfigControlInfo controlInfo) {
        if (controlInfo == null) {
            return;
        }
        logI("updateControlInfo = " + controlInfo.toString());
        // Copies the fields into the existing mControlInfo instead of replacing it, so the same
        // object stays in place for anything holding it.
        mControlInfo.updatePropertyValue(
                controlInfo.getData(),
                controlInfo.isEnableReport(),
                controlInfo.getRollInterval(),
                controlInfo.getReportInterval()
        );
    }

    @Override
    public void putStorageControlInfo(TabConfigControlInfo controlInfo) {
        // Whether controlInfo can be stored is left to the encoder; a null encoding skips the
        // write and leaves the stored control info unchanged.
        final byte[] controlInfoBytes = TabConfigDataParser.encodeTabConfigControlInfo(controlInfo);
        if (controlInfoBytes == null) {
            return;
        }
        putStorageByteArray(mControlInfoStorageImpl, CONFIG_STORAGE_CONTROL_DATA_KEY, controlInfoBytes);
    }

    //--TabDataStorage: data process-----------------------------------------------------------------

    //处理响应数据
    @Override
    public void handleResponseData(boolean hasRefreshedSceneConfigInfoStrings, ConcurrentHashMap<String, TabConfigInfo> newMemoryDataMap) {
        if (newMemoryDataMap == null) {
            logI("handleResponseData-----responseData null");
            return;
        }
        // The live in-memory map is the baseline, so the comparison is against what readers
        // currently see.
        final ConcurrentHashMap<String, TabConfigInfo> oldMemoryDataMap = getMemoryDataMap(TabConfigDataType.ConfigKey);
        if (oldMemoryDataMap == null) {
            logI("handleResponseData-----oldDataMap null");
            return;
        }
        // New and changed entries are always written, while entries missing from the response are
        // removed only when hasRefreshedSceneConfigInfoStrings is set. For example, old {a:A1,
        // b:B} and new {a:A2, c:C} write a and c, and remove b only when the flag is set.
        compareDiffForPutData(true, oldMemoryDataMap, newMemoryDataMap);
        if (hasRefreshedSceneConfigInfoStrings) {
            compareDiffForRemoveData(true, oldMemoryDataMap, newMemoryDataMap);
        }
    }

    //处理响应数据版本
    @Override
    public void handleResponseDataVersion(long dataVersion) {
        putDataVersion(dataVersion);
    }

    /**
     * Writes each entry of newMemoryMap whose value differs from the one in oldMemoryMap under the
     * same key; isPersistence chooses putData, or putMemoryData followed by a change notice.
     */
    private void compareDiffForPutData(boolean isPersistence, ConcurrentHashMap<String, TabConfigInfo> oldMemoryMap, ConcurrentHashMap<String, TabConfigInfo> newMemoryMap) {
        if (oldMemoryMap == null || newMemoryMap == null) {
            return;
        }
        final Set<String> nSet = newMemoryMap.keySet();
        if (nSet == null || nSet.isEmpty()) {
            return;
        }
        // Iterates a snapshot of the keys, so entries added or removed while writing do not change
        // which keys are visited.
        final Set<String> nSetCopy = new HashSet<>(nSet);
        for (String newConfigInfoKey : nSetCopy) {
            if (TextUtils.isEmpty(newConfigInfoKey)) {
                continue;
            }
            final TabConfigInfo newConfigInfo = newMemoryMap.get(newConfigInfoKey);
            if (newConfigInfo == null) {
                continue;
            }
            final TabConfigInfo oldConfigInfo = oldMemoryMap.get(newConfigInfoKey);
            // equals on the new value returns false for a null old value, so a key absent from the
            // old map counts as changed and is written.
            if (newConfigInfo.equals(oldConfigInfo)) {
                continue;
            }
            if (isPersistence) {
                putData(TabConfigDataType.ConfigKey, newConfigInfoKey, newConfigInfo);
            } else {
                // The memory-only branch calls onConfigInfoChanged itself, right after updating
                // memory.
                putMemoryData(TabConfigDataType.ConfigKey, newConfigInfoKey, newConfigInfo);
                onConfigInfoChanged(newConfigInfoKey);
            }
        }
    }

    /**
     * Removes each key of oldMemoryMap that newMemoryMap lacks, through removeData when
     * isPersistence is set and otherwise from memory with a change notice; a key present in both
     * maps is kept here even if its value differs.
     */
    private void compareDiffForRemoveData(boolean isPersistence, ConcurrentHashMap<String, TabConfigInfo> oldMemoryMap, ConcurrentHashMap<String, TabConfigInfo> newMemoryMap) {
        if (oldMemoryMap == null || newMemoryMap == null) {
            return;
        }
        final Set<String> oSet = oldMemoryMap.keySet();
        if (oSet == null || oSet.isEmpty()) {
            return;
        }
        // The snapshot matters because removeData or removeMemoryData may shrink oldMemoryMap,
        // which in both callers is the live map from getMemoryDataMap.
        final Set<String> oSetCopy = new HashSet<>(oSet);
        for (String oldConfigInfoKey : oSetCopy) {
            if (TextUtils.isEmpty(oldConfigInfoKey)) {
                continue;
            }
            if (newMemoryMap.containsKey(oldConfigInfoKey)) {
                continue;
            }
            if (isPersistence) {
                removeData(TabConfigDataType.ConfigKey, oldConfigInfoKey);
            } else {
                removeMemoryData(TabConfigDataType.ConfigKey, oldConfigInfoKey);
                onConfigInfoChanged(oldConfigInfoKey);
            }
        }
    }

    //处理响应控制信息
    @Override
    public void handleResponseControlInfo(TabConfigControlInfo controlInfo) {
        if (controlInfo == null) {
            return;
        }
        // A control info equal to the one in memory is ignored, so an unchanged response never
        // reaches putControlInfo.
        if (mControlInfo.equals(controlInfo)) {
            return;
        }
        putControlInfo(controlInfo);
    }

    //获取存储数据
    @Override
    public void fetchStorageData() {
        final ConcurrentHashMap<String, TabConfigInfo> latestMemoryMap = loadStorageData();
        if (latestMemoryMap == null) {
            logI("fetchStorageData-----newDataMap null");
            return;
        }
        logI("fetchStorageData-----newDataMap Size = " + latestMemoryMap.size());
        final ConcurrentHashMap<String, TabConfigInfo> oldMemoryMap = getMemoryDataMap(TabConfigDataType.ConfigKey);
        if (oldMemoryMap == null) {
            logI("fetchStorageData-----oldDataMap null");
            return;
        }
        logI("fetchStorageData-----oldDataMap Size = " + oldMemoryMap.size());
        // Both diffs run with persistence off, so memory is brought in line with storage without
        // writing back. Each added, changed or dropped key gets its own change notice.
        compareDiffForPutData(false, oldMemoryMap, latestMemoryMap);
        compareDiffForRemoveData(false, oldMemoryMap, latestMemoryMap);
    }

    /**
     * Decodes every entry in the data store into a new map keyed by the key inside each decoded
     * entry, which may differ from the storage key. Entries that fail to decode, or that decode
     * with an empty key, are deleted from storage, so they are not read again on the next load. An
     * empty store gives an empty map, never null.
     */
    @NonNull
    private ConcurrentHashMap<String, TabConfigInfo> loadStorageData() {
        final ConcurrentHashMap<String, TabConfigInfo> memoryMap = new ConcurrentHashMap<>();
        final String[] configInfoKeyArray = getStorageAllKeys(mDataInfoStorageImpl);
        if (configInfoKeyArray == null || configInfoKeyArray.length == 0) {
            logI("loadStorageData-----return by storageAllKeys empty");
            return memoryMap;
        }
        logI("loadStorageData-----storageAllKeys length = " + configInfoKeyArray.length);
        for (String configInfoKey : configInfoKeyArray) {
            if (TextUtils.isEmpty(configInfoKey)) {
                continue;
            }
            final byte[] configInfoBytes = getStorageByteArray(mDataInfoStorageImpl, configInfoKey, CONFIG_STORAGE_DATA_VALUE_DEFAULT);
            if (configInfoBytes == null) {
                continue;
            }
            final TabConfigInfo configInfo = TabConfigDataParser.decodeConfigInfo(configInfoBytes, getDefaultConfigValue(configInfoKey));
            if (configInfo == null) {
                removeStorage(mDataInfoStorageImpl, configInfoKey);
                logI("loadStorageData-----decodeConfigInfo null, dataKey = " + configInfoKey);
                continue;
            }
            final String memoryKey = configInfo.getKey();
            if (TextUtils.isEmpty(memoryKey)) {
                removeStorage(mDataInfoStorageImpl, configInfoKey);
                logI("loadStorageData-----configInfoKey empty, dataKey = " + configInfoKey);
                continue;
            }
            // If two stored entries decode to the same key, the one read last wins.
            memoryMap.put(memoryKey, configInfo);
        }
        return memoryMap;
    }

    //--TabDataStorage: misc-------------------------------------------------------------------------

    @Override
    public void fetchStorageControlInfo() {
        // A missing control entry resets memory to defaults and leaves storage alone; an entry
        // that fails to decode also resets memory to defaults and deletes the stored bytes.
        final byte[] controlInfoBytes = getStorageByteArray(mControlInfoStorageImpl, CONFIG_STORAGE_CONTROL_DATA_KEY, CONFIG_STORAGE_CONTROL_DATA_VALUE_DEFAULT);
        if (controlInfoBytes == null) {
            mControlInfo.generateDefaultPropertyValue();
            logI("fetchStorageControlInfo-----return by controlInfoBytes null");
            return;
        }
        final TabConfigControlInfo controlInfo = TabConfigDataParser.decodeTabConfigControlInfo(controlInfoBytes);
        if (controlInfo == null) {
            mControlInfo.generateDefaultPropertyValue();
            removeStorage(mControlInfoStorageImpl, CONFIG_STORAGE_CONTROL_DATA_KEY);
            logI("fetchStorageControlInfo-----return by decodeTabConfigControlInfo null");
            return;
        }
        // Only the in-memory control info is updated here; storage is not rewritten.
        putMemoryControlInfo(controlInfo);
    }

    //--TabDataStorage: others----------------------------------------------------------------------

    @NonNull
    @Override
    public String getControlInfoStorageFileNamePrefix() {
        return CONFIG_STORAGE_FILE_NAME_PREFIX_CONTROL_INFO;
    }

    @NonNull
    @Override
    public String getDataInfoStorageFileNamePrefix() {
        return CONFIG_STORAGE_FILE_NAME_PREFIX_DATA_INFO;
    }

    @NonNull
    @Override
    public String getLogTag() {
        return TAG;
    }

    //--Event notify--------------------------------------------------------------------------------

    public void onConfigInfoChanged(String configInfoKey) {
        // An empty key or a missing event manager drops the notice silently.
        if (TextUtils.isEmpty(configInfoKey)) {
            return;
        }
        // Keys that the component context reports as fixed after a hit are not announced, so their
        // listeners are not told of later changes.
        if (mComponentContext.isContainsFixedAfterHitData(TabConfigDataType.ConfigKey, configInfoKey)) {
            return;
        }
        final TabConfigEventManager eventManager = getEventManager();
        if (eventManager == null) {
            return;
        }
        eventManager.notifyOnConfigInfoChanged(configInfoKey);
    }

}
