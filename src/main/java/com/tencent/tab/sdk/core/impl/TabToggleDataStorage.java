/*
 * Keeps toggle data and its control info in two key-value stores, mDataInfoStorageImpl per toggle
 * key and mControlInfoStorageImpl for control info and data version, and mirrors them into the
 * base class's memory map and mControlInfo. Network responses arrive through handleResponseData,
 * handleResponseControlInfo and handleResponseDataVersion, while fetchStorageData and
 * fetchStorageControlInfo reload what was saved earlier. Both paths diff the incoming map against
 * the memory map with TabToggleInfo.equals, so only new, changed or, where removals apply, missing
 * keys are acted on. Storage writes, removals and memory-only reloads call onToggleInfoChanged so
 * per-key listeners hear of the change.
 */
package com.tencent.tab.sdk.core.impl;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 开关模块的数据存储
 */
public final class TabToggleDataStorage extends
        TabDataStorage<TabToggleComponentSetting, TabDependInjector, TabToggleComponentContext,
                TabToggleEventType, TabToggleEventManager, TabToggleDataType, String, TabToggleInfo,
                TabToggleControlInfo> {

    /**
     * 基类TabDataStorage.java中控制信息持久化相关参数
     */
    private static final String TOGGLE_STORAGE_CONTROL_DATA_KEY = "control_data";

    /**
     * The data version is a long kept in the control info store under this key; 0 is returned when
     * none was saved.
     */
    private static final String TOGGLE_STORAGE_DATA_VERSION_KEY = "data_version";

    private static final long TOGGLE_STORAGE_DATA_VERSION_VALUE_DEFAULT = 0L;

    /**
     * 持久化文件名前缀
     */
    private static final String TOGGLE_STORAGE_FILE_NAME_PREFIX_CONTROL_INFO =
            "tab_sdk_core_toggle_control_info";

    private static final String TOGGLE_STORAGE_FILE_NAME_PREFIX_DATA_INFO =
            "tab_sdk_core_toggle_data_info";

    /**
     * A null default lets readers see that no bytes were stored under a key and skip the entry or
     * fall back to defaults.
     */
    private static final byte[] TOGGLE_STORAGE_CONTROL_DATA_VALUE_DEFAULT = null;

    private static final byte[] TOGGLE_STORAGE_DATA_VALUE_DEFAULT = null;

    private static final String TAG = "TabToggleDataStorage";

    public TabToggleDataStorage(@NonNull TabToggleComponentSetting setting,
            @NonNull TabDependInjector injector, @NonNull TabToggleComponentContext context) {
        super(setting, injector, context);
    }

    @NonNull
    @Override
    public Class<TabToggleDataType> getDataTypeClass() {
        return TabToggleDataType.class;
    }

    @NonNull
    @Override
    public TabToggleControlInfo createDefaultControlInfo() {
        return new TabToggleControlInfo();
    }

    @Override
    public @NonNull String getControlInfoStorageFileNamePrefix() {
        return TOGGLE_STORAGE_FILE_NAME_PREFIX_CONTROL_INFO;
    }

    @Override
    public long getStorageDataVersion() {
        // Read from the control info store rather than the data store, next to the control info it
        // goes with.
        return getStorageLong(mControlInfoStorageImpl, TOGGLE_STORAGE_DATA_VERSION_KEY,
                TOGGLE_STORAGE_DATA_VERSION_VALUE_DEFAULT);
    }

    @Override
    public void putStorageDataVersion(long dataVersion) {
        putStorageLong(mControlInfoStorageImpl, TOGGLE_STORAGE_DATA_VERSION_KEY, dataVersion);
    }

    @Override
    public boolean isDataKeyValid(String dataKey) {
        // Null and empty keys are both rejected, matching the key checks in putStorageData and
        // removeStorageData.
        return !TextUtils.isEmpty(dataKey);
    }

    @Nullable
    @Override
    public TabToggleInfo getStorageData(TabToggleDataType dataType, String dataKey) {
        if (!isDataKeyValid(dataKey)) {
            return null;
        }

        // Bytes are decoded only on request; a key with no stored bytes yields null rather than a
        // default info.
        byte[] dataBytes = getStorageByteArray(mDataInfoStorageImpl, dataKey,
                TOGGLE_STORAGE_DATA_VALUE_DEFAULT);

        return dataBytes == null ? null
                : TabToggleDataParser.decodeToggleInfo(dataBytes);
    }

    @Override
    public @NonNull String getDataInfoStorageFileNamePrefix() {
        return TOGGLE_STORAGE_FILE_NAME_PREFIX_DATA_INFO;
    }

    @Override
    public @NonNull String getLogTag() {
        return TAG;
    }

    @Override
    public void putStorageData(TabToggleInfo tabToggleInfo) {
        if (tabToggleInfo == null) {
            return;
        }

        // The info's own key is used as the storage key, so an info without a key cannot be stored
        // or found again.
        String toggleInfoKey = tabToggleInfo.getKey();
        if (TextUtils.isEmpty(toggleInfoKey)) {
            return;
        }

        byte[] dataBytes = TabToggleDataParser.encodeToggleInfo(tabToggleInfo);
        // A failed encode leaves any earlier stored bytes in place and sends no change event.
        if (dataBytes == null) {
            return;
        }

        putStorageByteArray(mDataInfoStorageImpl, toggleInfoKey, dataBytes);
        // Listeners are told only after the bytes are written.
        onToggleInfoChanged(toggleInfoKey);
    }

    @Override
    public void removeStorageData(TabToggleInfo tabToggleInfo) {
        if (tabToggleInfo == null) {
            return;
        }

        String toggleInfoKey = tabToggleInfo.getKey();
        if (TextUtils.isEmpty(toggleInfoKey)) {
            return;
        }

        // Listeners are notified even when nothing was stored under the key.
        removeStorage(mDataInfoStorageImpl, toggleInfoKey);
        onToggleInfoChanged(toggleInfoKey);
    }

    @Override
    public boolean isEnableReport() {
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
    public void putMemoryControlInfo(TabToggleControlInfo controlInfo) {
        if (controlInfo == null) {
            return;
        }

        logI("updateControlInfo = " + controlInfo.toString());

        // Copies the four values into the existing mControlInfo object instead of replacing it, so
        // code holding that reference sees the new values.
        mControlInfo.updatePropertyValue(controlInfo.getData(), controlInfo.isEnableReport(),
                controlInfo.getRollInterval(), controlInfo.getReportInterval());
    }

    @Override
    public void putStorageControlInfo(TabToggleControlInfo controlInfo) {
        // Nothing is written when encoding fails, so the last stored control info stays.
        byte[] controlInfoBytes = TabToggleDataParser.encodeTabToggleControlInfo(controlInfo);
        if (controlInfoBytes == null) {
            return;
        }

        putStorageByteArray(mControlInfoStorageImpl, TOGGLE_STORAGE_CONTROL_DATA_KEY,
                controlInfoBytes);
    }

    @Override
    public void handleResponseDataVersion(long dataVersion) {
        // DataVersion保存在控制信息存储中
        putDataVersion(dataVersion);
    }

    @Override
    public void handleResponseData(boolean isFullData,
            ConcurrentHashMap<String, TabToggleInfo> dataMap) {
        if (dataMap == null) {
            logI("handleResponseData-----responseData null");
            return;
        }

        // The memory map for ToggleKey is the diff base; without it the response is dropped.
        ConcurrentHashMap<String, TabToggleInfo> oldDataMap =
                getMemoryDataMap(TabToggleDataType.ToggleKey);
        if (oldDataMap == null) {
            logI("handleResponseData-----oldDataMap null");
            return;
        }

        // Additions and changes are applied for every response, but removals only for full data,
        // since an incremental response lists only changed keys. Example: memory {a, b}; full
        // response {a} removes b, incremental response {a} keeps b.
        compareDiffForPutData(true, oldDataMap, dataMap);

        if (isFullData) {
            compareDiffForRemoveData(true, oldDataMap, dataMap);
        }
    }

    /**
     * Walks the new map's keys and, for each non-empty key whose info differs by equals (data, key
     * and status) from the old one, calls putData when handling a response, or for a storage
     * reload updates memory only and notifies directly. Example: old {a:on}, new {a:on, c:off}
     * applies only c.
     */
    private void compareDiffForPutData(boolean isHandleResRsp,
            ConcurrentHashMap<String, TabToggleInfo> oldDataMap,
            ConcurrentHashMap<String, TabToggleInfo> newDataMap) {
        if (oldDataMap == null || newDataMap == null) {
            return;
        }

        Set<String> newDataKeySet = newDataMap.keySet();
        if (newDataKeySet == null || newDataKeySet.isEmpty()) {
            return;
        }

        // The key set is copied so the loop walks a fixed snapshot even if the map changes while
        // it runs.
        Set<String> newDataKeySetCopy = new HashSet<>(newDataKeySet);
        for (String toggleKey : newDataKeySetCopy) {
            if (TextUtils.isEmpty(toggleKey)) {
                continue;
            }

            TabToggleInfo newToggleInfo = newDataMap.get(toggleKey);

            if (newToggleInfo == null) {
                continue;
            }

            TabToggleInfo oldToggleInfo = oldDataMap.get(toggleKey);

            // equals returns false for a null old info, so a key not yet in memory is always
            // applied.
            if (newToggleInfo.equals(oldToggleInfo)) {
                continue;
            }

            if (isHandleResRsp) {
                putData(TabToggleDataType.ToggleKey, toggleKey, newToggleInfo);
            } else {
                putMemoryData(TabToggleDataType.ToggleKey, toggleKey, newToggleInfo);
                onToggleInfoChanged(toggleKey);
            }
        }
    }

    /**
     * Removes each old key that the new map lacks: through removeData when handling a response, or
     * from memory with a direct notify for a storage reload. Example: old {a, b}, new {a} removes
     * only b.
     */
    private void compareDiffForRemoveData(boolean isHandleResRsp,
            ConcurrentHashMap<String, TabToggleInfo> oldDataMap,
            ConcurrentHashMap<String, TabToggleInfo> newDataMap) {
        if (oldDataMap == null || newDataMap == null) {
            return;
        }

        Set<String> oldDataKeySet = oldDataMap.keySet();
        if (oldDataKeySet == null || oldDataKeySet.isEmpty()) {
            return;
        }

        // Walking a copy means removals made during the loop cannot change the set being walked.
        Set<String> oldDataKeySetCopy = new HashSet<>(oldDataKeySet);
        for (String toggleKey : oldDataKeySetCopy) {
            if (TextUtils.isEmpty(toggleKey)) {
                continue;
            }

            if (!newDataMap.containsKey(toggleKey)) {
                if (isHandleResRsp) {
                    removeData(TabToggleDataType.ToggleKey, toggleKey);
                } else {
                    removeMemoryData(TabToggleDataType.ToggleKey, toggleKey);
                    onToggleInfoChanged(toggleKey);
                }
            }
        }
    }

    @Override
    public void handleResponseControlInfo(TabToggleControlInfo controlInfo) {
        if (controlInfo == null) {
            return;
        }
        // Equal control info is ignored, so a repeated response leads to no putControlInfo call.
        if (mControlInfo.equals(controlInfo)) {
            return;
        }

        putControlInfo(controlInfo);
    }

    @Override
    public void fetchStorageData() {
        ConcurrentHashMap<String, TabToggleInfo> newDataMap = loadStorageData();

        if (newDataMap == null) {
            logI("fetchStorageData-----newDataMap null");
            return;
        }

        logI("fetchStorageData-----newDataMap Size = " + newDataMap.size());

        ConcurrentHashMap<String, TabToggleInfo> oldDataMap =
                getMemoryDataMap(TabToggleDataType.ToggleKey);

        if (oldDataMap == null) {
            logI("fetchStorageData-----oldDataMap null");
            return;
        }

        logI("fetchStorageData-----oldDataMap Size = " + oldDataMap.size());

        // Storage is treated as the full set here: after changed entries are put into memory,
        // memory keys that storage lacks are dropped as well.
        compareDiffForPutData(false, oldDataMap, newDataMap);

        compareDiffForRemoveData(false, oldDataMap, newDataMap);
    }

    @NonNull
    private ConcurrentHashMap<String, TabToggleInfo> loadStorageData() {
        ConcurrentHashMap<String, TabToggleInfo> dataMap = new ConcurrentHashMap<>();

        String[] storageAllKeys = getStorageAllKeys(mDataInfoStorageImpl);
        if (storageAllKeys == null || storageAllKeys.length <= 0) {
            logI("loadStorageData-----return by storageAllKeys empty");
            return dataMap;
        }

        logI("loadStorageData-----storageAllKeys length = " + storageAllKeys.length);

        for (String storageKey : storageAllKeys) {
            if (TextUtils.isEmpty(storageKey)) {
                continue;
            }

            byte[] storageInfoBytes = getStorageByteArray(mDataInfoStorageImpl, storageKey,
                    TOGGLE_STORAGE_DATA_VALUE_DEFAULT);

            if (storageInfoBytes == null) {
                continue;
            }

            TabToggleInfo storageInfo = TabToggleDataParser.decodeToggleInfo(storageInfoBytes);
            if (storageInfo == null) {
                removeStorage(mDataInfoStorageImpl, storageKey);
                logI("loadStorageData-----decodeToggleInfo null, dataKey = " + storageKey);
                continue;
            }

            String toggleInfoKey = storageInfo.getKey();
            if (TextUtils.isEmpty(toggleInfoKey)) {
                removeStorage(mDataInfoStorageImpl, storageKey);
                logI("loadStorageData-----toggleInfoKey empty, dataKey = " + storageKey);
                continue;
            }

            dataMap.put(toggleInfoKey, storageInfo);
        }

        return dataMap;
    }

    @Override
    public void fetchStorageControlInfo() {
        byte[] controlInfoBytes = getStorageByteArray(mControlInfoStorageImpl,
                TOGGLE_STORAGE_CONTROL_DATA_KEY, TOGGLE_STORAGE_CONTROL_DATA_VALUE_DEFAULT);

        if (controlInfoBytes == null) {
            // With nothing stored, mControlInfo falls back to its default values.
            mControlInfo.generateDefaultPropertyValue();
            logI("fetchStorageControlInfo-----return by controlInfoBytes null");
            return;
        }

        TabToggleControlInfo storageControlInfo =
                TabToggleDataParser.decodeTabToggleControlInfo(controlInfoBytes);

        if (storageControlInfo == null) {
            mControlInfo.generateDefaultPropertyValue();
            // Bytes that cannot be decoded are deleted so they are not decoded again, and defaults
            // are used.
            removeStorage(mControlInfoStorageImpl, TOGGLE_STORAGE_CONTROL_DATA_KEY);
            logI("fetchStorageControlInfo-----return by decodeTabToggleControlInfo null");
            return;
        }

        // Goes through putMemoryControlInfo so a loaded value is logged and copied in the same way
        // as a response.
        putMemoryControlInfo(storageControlInfo);
    }

    /**
     * Public entry for a key's change event; an empty key or a missing event manager ends it with
     * no notification.
     */
    public void onToggleInfoChanged(String toggleKey) {
        if (TextUtils.isEmpty(toggleKey)) {
            return;
        }

        // 固定数据命中,数据更新不通知
        if (mComponentContext.isContainsFixedAfterHitData(TabToggleDataType.ToggleKey, toggleKey)) {
            return;
        }


        TabToggleEventManager eventManager = getEventManager();
        if (eventManager == null) {
            return;
        }

        eventManager.notifyOnToggleInfoChanged(toggleKey);
    }
}
