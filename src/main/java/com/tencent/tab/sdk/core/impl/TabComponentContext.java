/*
 * Shared state for one component: the current setting, the event manager created from it, and a
 * per-data-type cache of values fixed after a hit. The cache is an EnumMap holding one HashMap per
 * constant of the enum class the subclass names. The constructor fills it once, and later calls
 * read or put inside those inner maps under a single read-write lock. updateSetting swaps the
 * setting and forwards it to the event manager.
 */
package com.tencent.tab.sdk.core.impl;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.tab.sdk.core.export.injector.log.ITabLog;

import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public abstract class TabComponentContext<
        Setting extends TabComponentSetting,
        DependInjector extends TabDependInjector,
        EventType extends Enum<EventType>,
        EventManager extends TabEventManager<Setting, DependInjector, EventType>,
        DataType extends Enum<DataType>,
        DataKey,
        Data> {

    @NonNull
    private Setting mSetting;

    @NonNull
    private final DependInjector mDependInjector;

    @Nullable
    private final ITabLog mLogImpl;

    @NonNull
    private final EventManager mEventManager;

    @NonNull
    private final Class<DataType> mFixedAfterHitDataTypeClass;

    /**
     * Its keys are all set in the constructor, so the outer map is read without the lock; only
     * access to the inner HashMaps is locked.
     */
    @NonNull
    private final EnumMap<DataType, HashMap<DataKey, Data>> mFixedAfterHitDataTypeMap;

    @NonNull
    private final ReentrantReadWriteLock.ReadLock mFixedAfterHitDataMapReadLock;

    @NonNull
    private final ReentrantReadWriteLock.WriteLock mFixedAfterHitDataMapWriteLock;

    /**
     * createEventManager and getFixedAfterHitDataTypeClass are abstract and run here, before
     * subclass fields are initialized.
     */
    public TabComponentContext(@NonNull Setting setting,
                               @NonNull DependInjector dependInjector) {
        mSetting = setting;
        mDependInjector = dependInjector;
        mLogImpl = mDependInjector.getLogImpl();
        mEventManager = createEventManager(mSetting, mDependInjector);
        mFixedAfterHitDataTypeClass = getFixedAfterHitDataTypeClass();
        mFixedAfterHitDataTypeMap = new EnumMap<>(mFixedAfterHitDataTypeClass);
        final ReentrantReadWriteLock dataManagerLock = new ReentrantReadWriteLock();
        mFixedAfterHitDataMapReadLock = dataManagerLock.readLock();
        mFixedAfterHitDataMapWriteLock = dataManagerLock.writeLock();
        // Must follow the EnumMap creation because it fills that map.
        createFixedAfterHitDataTypeMap();
    }

    @NonNull
    public abstract EventManager createEventManager(@NonNull Setting setting,
                                                    @NonNull DependInjector dependInjector);

    @NonNull
    public abstract Class<DataType> getFixedAfterHitDataTypeClass();

    public abstract boolean isDataKeyValid(DataKey dataKey);

    /**
     * Called by TabComponent during a switch; the fixed-after-hit cache is not cleared, so it
     * carries over to the new setting.
     */
    public void updateSetting(@NonNull Setting setting) {
        mSetting = setting;
        mEventManager.updateSetting(mSetting);
        logI("updateSetting-----finish");
    }

    @NonNull
    public EventManager getEventManager() {
        return mEventManager;
    }

    /**
     * Adds an empty HashMap for each constant of the data type enum. An enum with no constants
     * leaves the outer map empty, so every later lookup returns null.
     */
    private void createFixedAfterHitDataTypeMap() {
        final Set<DataType> dataTypes = EnumSet.allOf(mFixedAfterHitDataTypeClass);
        if (dataTypes == null || dataTypes.isEmpty()) {
            logI("createFixedAfterHitDataTypeMap-----dataTypes empty");
            return;
        }

        for (DataType dataType : dataTypes) {
            if (dataType == null) {
                logI("createFixedAfterHitDataTypeMap-----dataType null");
                continue;
            }
            mFixedAfterHitDataTypeMap.put(dataType, new HashMap<DataKey, Data>());
        }
    }

    /**
     * Returns null for a null type or one absent from the outer map.
     */
    private HashMap<DataKey, Data> getFixedAfterHitDataMap(DataType dataType) {
        return dataType == null ? null : mFixedAfterHitDataTypeMap.get(dataType);
    }

    /**
     * A key that fails the subclass's isDataKeyValid returns false before any map or lock is
     * touched. containsKey also reports entries whose stored value is null.
     */
    public boolean isContainsFixedAfterHitData(DataType dataType, DataKey dataKey) {
        if (!isDataKeyValid(dataKey)) {
            return false;
        }

        final HashMap<DataKey, Data> fixedAfterHitDataMap = getFixedAfterHitDataMap(dataType);
        if (fixedAfterHitDataMap == null) {
            logI("isContainsFixedAfterHitKey-----fixedAfterHitDataMap null");
            return false;
        }

        mFixedAfterHitDataMapReadLock.lock();
        try {
            return fixedAfterHitDataMap.containsKey(dataKey);
        } finally {
            mFixedAfterHitDataMapReadLock.unlock();
        }
    }

    /**
     * Returns null for an invalid key, an unknown type, a missing entry, or an entry stored as
     * null; isContainsFixedAfterHitData tells the last two apart.
     */
    @Nullable
    public Data getFixedAfterHitData(DataType dataType, DataKey dataKey) {
        if (!isDataKeyValid(dataKey)) {
            return null;
        }

        final HashMap<DataKey, Data> fixedAfterHitDataMap = getFixedAfterHitDataMap(dataType);
        if (fixedAfterHitDataMap == null) {
            logI("getFixedAfterHitData-----fixedAfterHitDataMap null");
            return null;
        }

        mFixedAfterHitDataMapReadLock.lock();
        try {
            return fixedAfterHitDataMap.get(dataKey);
        } finally {
            mFixedAfterHitDataMapReadLock.unlock();
        }
    }

    /**
     * Overwrites any existing value for the key. Invalid keys are dropped silently, and an unknown
     * type is dropped with a log line.
     */
    public void putFixedAfterHitData(DataType dataType, DataKey dataKey, Data data) {
        if (!isDataKeyValid(dataKey)) {
            return;
        }

        final HashMap<DataKey, Data> fixedAfterHitDataMap = getFixedAfterHitDataMap(dataType);
        if (fixedAfterHitDataMap == null) {
            logI("putFixedAfterHitData-----fixedAfterHitDataMap null");
            return;
        }

        mFixedAfterHitDataMapWriteLock.lock();
        try {
            fixedAfterHitDataMap.put(dataKey, data);
        } finally {
            mFixedAfterHitDataMapWriteLock.unlock();
        }
    }

    @NonNull
    public abstract String getLogTag();

    /**
     * Same format as TabComponent.logI, using the setting most recently passed to updateSetting.
     */
    public void logI(String content) {
        final ITabLog logImpl = mLogImpl;
        if (logImpl == null) {
            return;
        }
        logImpl.i(getLogTag(), TabUtils.buildLogContent(
                mSetting.getEnvironment(),
                mSetting.getAppId(),
                mSetting.getSceneId(),
                mSetting.getGuid(),
                content
        ));
    }
}
