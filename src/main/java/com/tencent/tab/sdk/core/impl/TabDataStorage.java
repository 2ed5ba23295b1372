/*
 * Keeps in-memory, per-type maps of keyed data next to two persistent stores, one for data info
 * and one for control info, while subclasses supply the stored format and how server responses are
 * applied. The constructor creates one ConcurrentHashMap for each constant of the data-type enum
 * and opens both stores under names derived from the setting. initUse loads the stores once, and
 * startUse and stopUse only record use state. fetchStorage holds the data-info store lock while it
 * reads version, data and control info, in that order. Every combined write or remove changes
 * memory first and then storage, and memory reads never fall back to storage.
 */
package com.tencent.tab.sdk.core.impl;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.tab.sdk.core.export.config.TabEnvironment;
import com.tencent.tab.sdk.core.export.injector.log.ITabLog;
import com.tencent.tab.sdk.core.export.injector.storage.ITabStorage;
import com.tencent.tab.sdk.core.export.injector.storage.ITabStorageFactory;

import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 数据存储（可被继承）
 *
 * @param <Setting>           设置
 * @param <DependInjector>    依赖注入器
 * @param <ComponentContext>  组件上下文
 * @param <EventType>         事件类型
 * @param <EventManager>      事件管理器
 * @param <DataType>          数据类型
 * @param <DataKey>           数据键
 * @param <Data>              数据
 * @param <ControlInfo>       控制信息
 *
 */
public abstract class TabDataStorage<
        Setting extends TabComponentSetting,
        DependInjector extends TabDependInjector,
        ComponentContext extends TabComponentContext<Setting, DependInjector, EventType, EventManager, DataType, DataKey, Data>,
        EventType extends Enum<EventType>,
        EventManager extends TabEventManager<Setting, DependInjector, EventType>,
        DataType extends Enum<DataType>,
        DataKey,
        Data,
        ControlInfo> {

    /**
     * 存储文件名称空应用标识
     */
    private static final String STORAGE_FILE_NAME_EMPTY_APP_ID = "EmptyAppId";

    /**
     * 存储文件名称空场景标识
     */
    private static final String STORAGE_FILE_NAME_EMPTY_SCENE_ID = "EmptySceneId";

    /**
     * 存储文件名称空 GUID
     */
    private static final String STORAGE_FILE_NAME_EMPTY_GUID = "EmptyGuid";

    /**
     * 存储文件名称空环境
     */
    private static final String STORAGE_FILE_NAME_EMPTY_ENVIRONMENT = "EmptyEnvironment";

    /**
     * 存储文件名称分隔符
     */
    private static final String STORAGE_FILE_NAME_SEPARATOR = "_";

    /**
     * 设置
     */
    @NonNull
    public final Setting mSetting;

    /**
     * 依赖注入器
     */
    @NonNull
    public final DependInjector mDependInjector;

    /**
     * 日志实现
     */
    @Nullable
    private final ITabLog mLogImpl;

    /**
     * 存储工厂实现
     */
    @Nullable
    public final ITabStorageFactory mStorageFactoryImpl;

    /**
     * 组件上下文
     */
    @NonNull
    public final ComponentContext mComponentContext;

    /**
     * 事件管理器
     */
    @NonNull
    private final EventManager mEventManager;

    /**
     * 使用状态
     */
    @NonNull
    private final TabUseState mUseState;

    /**
     * 数据类型类型
     */
    @NonNull
    public final Class<DataType> mDataTypeClass;

    /**
     * 数据类型 Map
     * <key: 数据类型, value: 数据类型的 key, Data 映射>
     */
    @NonNull
    private final EnumMap<DataType, ConcurrentHashMap<DataKey, Data>> mDataTypeMap;

    /**
     * 内存数据版本
     */
    public long mDataVersion;

    /**
     * 控制信息
     */
    @NonNull
    public final ControlInfo mControlInfo;

    /**
     * 数据信息存储实现
     */
    @Nullable
    public final ITabStorage mDataInfoStorageImpl;

    /**
     * 控制信息存储实现
     */
    @Nullable
    public final ITabStorage mControlInfoStorageImpl;

    /**
     * 数据存储
     *
     * @param setting           设置
     * @param dependInjector    依赖注入器
     * @param componentContext  组件上下文
     */
    public TabDataStorage(@NonNull Setting setting, @NonNull DependInjector dependInjector, @NonNull ComponentContext componentContext) {
        // Field order matters below: createStorageImpl needs mSetting and mStorageFactoryImpl, and
        // createDataTypeMap needs mDataTypeClass and mDataTypeMap, so these assignments must come
        // first.
        mSetting = setting;
        mDependInjector = dependInjector;
        mLogImpl = dependInjector.getLogImpl();
        mStorageFactoryImpl = dependInjector.getStorageFactoryImpl();
        mComponentContext = componentContext;
        mEventManager = componentContext.getEventManager();
        mUseState = new TabUseState();
        // getDataTypeClass, createDefaultControlInfo and the two prefix getters are overridable
        // methods called during construction, so they run before any subclass field initializer
        // and must not rely on subclass fields.
        mDataTypeClass = getDataTypeClass();
        mDataTypeMap = new EnumMap<>(mDataTypeClass);
        mControlInfo = createDefaultControlInfo();
        mDataInfoStorageImpl = createStorageImpl(getDataInfoStorageFileNamePrefix());
        mControlInfoStorageImpl = createStorageImpl(getControlInfoStorageFileNamePrefix());
        // Filling the map here means getMemoryDataMap returns a non-null map for every non-null
        // enum constant for the object's whole life.
        createDataTypeMap();
    }

    /**
     * 是否初始化
     *
     * @return 是否初始化
     */
    public boolean isInit() {
        return mUseState.isInit();
    }

    /**
     * 是否使用中
     *
     * @return 是否使用中
     */
    public boolean isUsing() {
        return mUseState.isUsing();
    }

    /**
     * 初始化使用
     */
    public void initUse() {
        // Locking on mUseState makes the check and the flag update one step, so concurrent callers
        // load storage only once.
        synchronized (mUseState) {
            if (mUseState.isCalledInitUse()) {
                logI("initUse-----return by isCalledInitUse");
                return;
            }
            // The flag is set only after fetchStorage returns, so if loading throws the flag stays
            // unset and a later initUse tries again; true forces the load whatever the use state
            // or versions are.
            fetchStorage(true);
            mUseState.setCalledInitUse();
            logI("initUse-----finish");
        }
    }

    /**
     * 开始使用
     */
    public void startUse() {
        // Only records the flag under the same lock as initUse; no storage work happens here, and
        // repeat calls just log.
        synchronized (mUseState) {
            if (mUseState.isCalledStartUse()) {
                logI("startUse-----return by isCalledStartUse");
                return;
            }
            mUseState.setCalledStartUse();
            logI("startUse-----finish");
        }
    }

    /**
     * 停止使用
     */
    public void stopUse() {
        // Same guard as startUse; it does not clear memory or close the stores.
        synchronized (mUseState) {
            if (mUseState.isCalledStopUse()) {
                logI("stopUse-----return by isCalledStopUse");
                return;
            }
            mUseState.setCalledStopUse();
            logI("stopUse-----finish");
        }
    }

    /**
     * 创建存储实现
     *
     * @param fileNamePrefix    文件名称前缀
     * @return 存储实现
     */
    @Nullable
    private ITabStorage createStorageImpl(String fileNamePrefix) {
        // An empty prefix yields no store, and every storage helper below then quietly does
        // nothing for it.
        if (TextUtils.isEmpty(fileNamePrefix)) {
            return null;
        }
        // The name joins five parts with underscores, and TabUtils.getTextWithCheckEmpty is given
        // a placeholder constant as the fallback for each part; for prefix P, environment name E,
        // app id A, scene id S and guid G the name is P_E_A_S_G, so each setting combination gets
        // its own file.
        return createStorage(fileNamePrefix +
                STORAGE_FILE_NAME_SEPARATOR +
                TabUtils.getTextWithCheckEmpty(TabEnvironment.toStorageName(mSetting.getEnvironment()), STORAGE_FILE_NAME_EMPTY_ENVIRONMENT) +
                STORAGE_FILE_NAME_SEPARATOR +
                TabUtils.getTextWithCheckEmpty(mSetting.getAppId(), STORAGE_FILE_NAME_EMPTY_APP_ID) +
                STORAGE_FILE_NAME_SEPARATOR +
                TabUtils.getTextWithCheckEmpty(mSetting.getSceneId(), STORAGE_FILE_NAME_EMPTY_SCENE_ID) +
                STORAGE_FILE_NAME_SEPARATOR +
                TabUtils.getTextWithCheckEmpty(mSetting.getGuid(), STORAGE_FILE_NAME_EMPTY_GUID)
        );
    }

    /**
     * 创建数据键映射
     */
    private void createDataTypeMap() {
        // If the enum has no constants, the map stays empty and every memory read or write below
        // logs and returns.
        Set<DataType> dataTypes = EnumSet.allOf(mDataTypeClass);
        if (dataTypes == null || dataTypes.isEmpty()) {
            logI("createDataTypeMap-----dataTypes empty");
            return;
        }
        for (DataType dataType : dataTypes) {
            if (dataType == null) {
                logI("createDataTypeMap-----dataType null");
                continue;
            }
            // Every type starts with its own empty map, and those maps are never replaced
            // afterwards, so callers may keep a reference from getMemoryDataMap.
            mDataTypeMap.put(dataType, new ConcurrentHashMap<>());
        }
    }

    /**
     * 获取内存数据版本
     *
     * @return 内存数据版本
     */
    public long getMemoryDataVersion() {
        return mDataVersion;
    }

    /**
     * 放置数据版本
     *
     * @param dataVersion 数据版本
     */
    public synchronized void putDataVersion(long dataVersion) {
        // Memory is updated before the abstract storage write, under the same object lock that
        // putData, removeData and fetchStorage take.
        putMemoryDataVersion(dataVersion);
        putStorageDataVersion(dataVersion);
    }

    /**
     * 放置内存数据版本
     *
     * @param dataVersion 数据版本
     */
    private synchronized void putMemoryDataVersion(long dataVersion) {
        // This is the value that isNeedToFetchStorage compares against the stored version.
        mDataVersion = dataVersion;
        logI("putMemoryDataVersion-----dataVersion = " + dataVersion);
    }

    /**
     * 放置存储数据版本
     *
     * @param dataVersion 数据版本
     */
    public abstract void putStorageDataVersion(long dataVersion);

    /**
     * 获取数据类型 Map
     *
     * @param dataType 数据类型
     * @return 数据类型 Map
     */
    public ConcurrentHashMap<DataKey, Data> getMemoryDataMap(DataType dataType) {
        // Returns the live map, not a copy, so changes made through it skip key validation and
        // persistence.
        if (dataType == null) {
            return null;
        }
        return mDataTypeMap.get(dataType);
    }

    /**
     * 是否数据键有效
     *
     * @param dataKey 数据键
     * @return 数据键是否有效
     */
    public abstract boolean isDataKeyValid(DataKey dataKey);

    /**
     * 获取内存数据
     *
     * @param dataType 数据类型
     * @param dataKey 数据键
     * @return 内存数据
     */
    @Nullable
    public Data getMemoryData(DataType dataType, DataKey dataKey) {
        // An invalid key returns null, just like an absent key or a type with no map, so callers
        // cannot tell these cases apart.
        if (!isDataKeyValid(dataKey)) {
            return null;
        }
        ConcurrentHashMap<DataKey, Data> dataMap = getMemoryDataMap(dataType);
        if (dataMap == null) {
            logI("getMemoryData-----memoryDataMap null");
            return null;
        }
        return dataMap.get(dataKey);
    }

    /**
     * 获取存储数据
     *
     * @param dataType 数据类型
     * @param dataKey 数据键
     * @return 存储数据
     */
    @Nullable
    public abstract Data getStorageData(DataType dataType, DataKey dataKey);

    /**
     * 放置数据
     *
     * @param dataType 数据类型
     * @param dataKey  数据键
     * @param data     数据
     */
    public synchronized void putData(DataType dataType, DataKey dataKey, Data data) {
        // Null data is rejected because ConcurrentHashMap does not accept null values;
        // putStorageData receives only the data, so the subclass must derive any storage key from
        // the data itself.
        if (!isDataKeyValid(dataKey) || data == null) {
            return;
        }
        putMemoryData(dataType, dataKey, data);
        putStorageData(data);
    }

    /**
     * 放置内存数据
     *
     * @param dataType 数据类型
     * @param dataKey 数据键
     * @param data     数据
     */
    public synchronized void putMemoryData(DataType dataType, DataKey dataKey, Data data) {
        // The checks are repeated because this method is public and may be called without putData;
        // an existing entry for the key is replaced.
        if (!isDataKeyValid(dataKey) || data == null) {
            return;
        }
        ConcurrentHashMap<DataKey, Data> dataMap = getMemoryDataMap(dataType);
        if (dataMap == null) {
            logI("putMemoryData-----memoryDataMap null");
            return;
        }
        dataMap.put(dataKey, data);
    }

    /**
     * 放置存储数据
     *
     * @param data 数据
     */
    public abstract void putStorageData(Data data);

    /**
     * 删除数据
     *
     * @param dataType 数据类型
     * @param dataKey  数据键
     */
    public synchronized void removeData(DataType dataType, DataKey dataKey) {
        if (!isDataKeyValid(dataKey)) {
            return;
        }
        // Storage removal receives whatever memory held, so when the key was not in memory
        // removeStorageData is passed null.
        removeStorageData(removeMemoryData(dataType, dataKey));
    }

    /**
     * 删除内存数据
     *
     * @param dataType 数据类型
     * @param dataKey 数据键
     * @return 被删除的数据
     */
    public synchronized Data removeMemoryData(DataType dataType, DataKey dataKey) {
        if (!isDataKeyValid(dataKey)) {
            return null;
        }
        ConcurrentHashMap<DataKey, Data> dataMap = getMemoryDataMap(dataType);
        if (dataMap == null) {
            logI("removeMemoryData-----memoryDataMap null");
            return null;
        }
        // Returns the removed value, or null if the key had no entry.
        return dataMap.remove(dataKey);
    }

    /**
     * 删除存储数据
     *
     * @param data 数据
     */
    public abstract void removeStorageData(Data data);

    /**
     * 放置控制信息
     *
     * @param controlInfo 控制信息
     */
    public synchronized void putControlInfo(ControlInfo controlInfo) {
        // A null argument changes neither memory nor storage.
        if (controlInfo == null) {
            return;
        }
        putMemoryControlInfo(controlInfo);
        // Because mControlInfo is final, putMemoryControlInfo can only update that object in
        // place, and that object, not the argument, is what gets persisted.
        putStorageControlInfo(mControlInfo);
    }

    /**
     * 放置内存控制信息
     *
     * @param controlInfo 控制信息
     */
    public abstract void putMemoryControlInfo(ControlInfo controlInfo);

    /**
     * 放置存储控制信息
     *
     * @param controlInfo 控制信息
     */
    public abstract void putStorageControlInfo(ControlInfo controlInfo);

    /**
     * 获取存储所有键值
     *
     * @param storageImpl 存储实现
     * @return 存储所有键值
     */
    @Nullable
    public String[] getStorageAllKeys(@Nullable ITabStorage storageImpl) {
        // Null is returned when there is no store, which callers must handle apart from an empty
        // key list.
        if (storageImpl == null) {
            return null;
        }
        return storageImpl.allKeys();
    }

    /**
     * 获取存储长整型数据
     *
     * @param storageImpl  存储实现
     * @param key          key 值
     * @param defaultValue 默认值
     * @return 长整型数据
     */
    public long getStorageLong(@Nullable ITabStorage storageImpl, String key, long defaultValue) {
        // A missing store or empty key gives defaultValue without touching storage.
        if (storageImpl == null || TextUtils.isEmpty(key)) {
            return defaultValue;
        }
        return storageImpl.getLong(key, defaultValue);
    }

    /**
     * 获取存储字节数组数据
     *
     * @param storageImpl  存储实现
     * @param key          key 值
     * @param defaultValue 默认值
     * @return 字节数组数据
     */
    public byte[] getStorageByteArray(@Nullable ITabStorage storageImpl, String key, byte[] defaultValue) {
        // defaultValue is used only when the store or key is missing; otherwise the method returns
        // whatever getByteArray gives for the key, even when the key is absent.
        if (storageImpl == null || TextUtils.isEmpty(key)) {
            return defaultValue;
        }
        return storageImpl.getByteArray(key);
    }

    /**
     * 放置存储长整型数据
     *
     * @param storageImpl 存储实现
     * @param key         key 值
     * @param data        数据
     */
    public void putStorageLong(@Nullable ITabStorage storageImpl, String key, long data) {
        // Writes to a missing store or under an empty key are dropped without notice.
        if (storageImpl == null || TextUtils.isEmpty(key)) {
            return;
        }
        storageImpl.putLong(key, data);

    }

    /**
     * 放置存储字节数组数据
     *
     * @param storageImpl 存储实现
     * @param key         key 值
     * @param data        数据
     */
    public void putStorageByteArray(@Nullable ITabStorage storageImpl, String key, byte[] data) {
        if (storageImpl == null || TextUtils.isEmpty(key)) {
            return;
        }
        storageImpl.putByteArray(key, data);
    }

    /**
     * 删除存储数据
     *
     * @param storageImpl 存储实现
     * @param key         key 值
     */
    public void removeStorage(@Nullable ITabStorage storageImpl, String key) {
        // Same guard as the put helpers: removal without a store or key does nothing.
        if (storageImpl == null || TextUtils.isEmpty(key)) {
            return;
        }
        storageImpl.remove(key);
    }

    /**
     * 优化存储
     *
     * @param storageImpl 存储实现
     */
    private void trimStorage(@Nullable ITabStorage storageImpl) {
        if (storageImpl == null) {
            return;
        }
        // trim, lock and unlock all skip a null store, so a component without a storage factory
        // runs with these as no-ops.
        storageImpl.trim();
    }

    /**
     * 锁定存储
     *
     * @param storageImpl 存储实现
     */
    private void lockStorage(@Nullable ITabStorage storageImpl) {
        if (storageImpl == null) {
            return;
        }
        storageImpl.lock();
    }

    /**
     * 解锁存储
     *
     * @param storageImpl 存储实现
     */
    private void unlockStorage(@Nullable ITabStorage storageImpl) {
        if (storageImpl == null) {
            return;
        }
        storageImpl.unlock();
    }

    /**
     * 处理响应开始
     */
    public void handleResponseStart() {
        // Only the data-info store is locked, and each call must be paired with handleResponseEnd;
        // fetchStorage locks the same store.
        lockStorage(mDataInfoStorageImpl);
    }

    /**
     * 处理响应结束
     */
    public void handleResponseEnd() {
        // Releases the lock taken in handleResponseStart, on the data-info store only.
        unlockStorage(mDataInfoStorageImpl);
    }

    /**
     * 处理优化存储
     */
    public void handleTrimStorage() {
        // Unlike the lock pair, trimming covers both stores.
        trimStorage(mDataInfoStorageImpl);
        trimStorage(mControlInfoStorageImpl);
    }

    /**
     * 获取存储数据版本
     *
     * @return 存储数据版本
     */
    public abstract long getStorageDataVersion();

    /**
     * 处理响应数据版本
     *
     * @param dataVersion 数据版本
     */
    public abstract void handleResponseDataVersion(long dataVersion);

    /**
     * 处理响应数据
     *
     * @param full    是否全量
     * @param newData 新数据
     */
    public abstract void handleResponseData(boolean full, ConcurrentHashMap<DataKey, Data> newData);

    /**
     * 处理响应控制信息
     *
     * @param newInfo 新信息
     */
    public abstract void handleResponseControlInfo(ControlInfo newInfo);

    /**
     * 是否启用上报
     *
     * @return 是否启用上报
     */
    public abstract boolean isEnableReport();

    /**
     * 获取上报间隔
     *
     * @return 上报间隔
     */
    public abstract int getReportInterval();

    /**
     * 获取滚动间隔
     *
     * @return 滚动间隔
     */
    public abstract int getRollInterval();

    /**
     * 获取日志标签
     *
     * @return 日志标签
     */
    @NonNull
    public abstract String getLogTag();

    /**
     * 获取事件管理器
     *
     * @return 事件管理器
     */
    @Nullable
    public EventManager getEventManager() {
        // Returns null until the use state reports in use, so nothing is notified through this
        // storage before startUse or after use ends.
        if (!isUsing()) {
            // return due to is not using
            return null;
        }
        return mEventManager;
    }

    /**
     * 打印信息日志
     *
     * @param logContent 日志内容
     */
    public void logI(String logContent) {
        // With no log implementation, logging is silent.
        if (mLogImpl == null) {
            return;
        }
        // getLogTag is abstract and logI is already reached from createDataTypeMap during
        // construction, so the tag must not depend on subclass fields.
        mLogImpl.i(getLogTag(), TabUtils.buildLogContent(
                mSetting.getEnvironment(), mSetting.getAppId(), mSetting.getSceneId(), mSetting.getGuid(),
                logContent
        ));
    }

    /**
     * 创建存储
     *
     * @param fileName 文件名称
     * @return 存储
     */
    @Nullable
    public ITabStorage createStorage(@NonNull String fileName) {
        // With no factory, both stores are null and every storage helper does nothing, leaving
        // only the in-memory maps.
        if (mStorageFactoryImpl == null) {
            return null;
        }
        return mStorageFactoryImpl.create(fileName);
    }

    /**
     * 获取数据类型类型
     *
     * @return 数据类型类型
     */
    @NonNull
    public abstract Class<DataType> getDataTypeClass();

    /**
     * 获取数据信息存储文件名称前缀
     *
     * @return 数据信息存储文件名称前缀
     */
    @NonNull
    public abstract String getDataInfoStorageFileNamePrefix();

    /**
     * 获取控制信息存储文件名称前缀
     *
     * @return 控制信息存储文件名称前缀
     */
    @NonNull
    public abstract String getControlInfoStorageFileNamePrefix();

    /**
     * 获取存储数据版本
     */
    private void fetchStorageDataVersion() {
        // The stored version is copied into memory only; nothing is written back to storage.
        long storageDataVersion = getStorageDataVersion();
        logI("fetchStorageDataVersion-----storageDataVersion = " + storageDataVersion);
        putMemoryDataVersion(storageDataVersion);
    }

    /**
     * 获取存储数据
     */
    public abstract void fetchStorageData();

    /**
     * 获取存储控制信息
     */
    public abstract void fetchStorageControlInfo();

    /**
     * 获取存储
     *
     * @param isInitFetch 是否初始获取
     */
    public synchronized boolean fetchStorage(boolean isInitFetch) {
        // The data-info store is locked before the need check, and the finally block unlocks it on
        // every path, including the early return and exceptions.
        fetchStorageStart();
        try {
            if (!isNeedToFetchStorage(isInitFetch)) {
                logI("fetchStorage-----return by is not need");
                return false;
            }
            logI("fetchStorage-----is need to fetch");
            // Reading the version first lets later non-initial calls compare memory against
            // storage and skip the reload when storage has not moved ahead.
            fetchStorageDataVersion();
            fetchStorageData();
            fetchStorageControlInfo();
        } finally {
            fetchStorageEnd();
        }
        // True means the version, data and control info were all reloaded; false means nothing was
        // read.
        return true;
    }

    /**
     * 获取存储开始
     */
    private void fetchStorageStart() {
        lockStorage(mDataInfoStorageImpl);
        logI("fetchStorageStart");
    }

    /**
     * 获取存储结束
     */
    private void fetchStorageEnd() {
        unlockStorage(mDataInfoStorageImpl);
        logI("fetchStorageEnd");
    }

    /**
     * 是否需要获取存储
     *
     * @param isInitFetch 是否初始获取
     */
    private boolean isNeedToFetchStorage(boolean isInitFetch) {
        // The initial fetch skips the use check because initUse runs before startUse.
        if (isInitFetch) {
            logI("isNeedToFetchStorage-----return true by is init fetch");
            return true;
        }
        if (!isUsing()) {
            logI("isNeedToFetchStorage-----return false by is not using");
            return false;
        }
        long memoryDataVersion = getMemoryDataVersion();
        long storageDataVersion = getStorageDataVersion();
        // A reload happens only when storage is strictly newer: memory 5 and storage 7 reloads,
        // while 5 and 5, or 8 and 7, do not.
        if (memoryDataVersion >= storageDataVersion) {
            logI("isNeedToFetchStorage-----return false by storageDataVersion not upgrade" +
                    ", memoryDataVersion = " + memoryDataVersion + ", storageDataVersion = " + storageDataVersion);
            return false;
        }
        logI("isNeedToFetchStorage-----return true by storageDataVersion had upgrade" +
                ", memoryDataVersion = " + memoryDataVersion + ", storageDataVersion = " + storageDataVersion);
        return true;
    }

    /**
     * 创建默认控制信息
     *
     * @return 默认控制信息
     */
    @NonNull
    public abstract ControlInfo createDefaultControlInfo();
}
