/*
 * Base for a component that owns a setting, a shared component context with its event manager, and
 * a data manager built from both. Subclasses supply the setting copies, the context and the data
 * manager, and the constructor calls these factories in a fixed order. start marks the component
 * as allowed to run and starts the current data manager. switchGuid and switchEnvironment hold a
 * write lock while they stop the data manager, derive a new setting, push it into the shared
 * context and build a replacement, which they start only if start already ran. getDataManager
 * reads under the matching read lock.
 */
package com.tencent.tab.sdk.core.impl;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.tab.sdk.core.export.config.TabEnvironment;
import com.tencent.tab.sdk.core.export.injector.log.ITabLog;
import com.tencent.tab.sdk.core.export.listener.ITabRefreshListener;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public abstract class TabComponent<
        Setting extends TabComponentSetting,
        DependInjector extends TabDependInjector,
        ComponentContext extends TabComponentContext<Setting, DependInjector,
                EventType, EventManager, DataType, DataKey, Data>,
        EventType extends Enum<EventType>,
        EventManager extends TabEventManager<Setting, DependInjector, EventType>,
        DataType extends Enum<DataType>,
        DataKey,
        Data,
        ControlInfo,
        DataStorage extends TabDataStorage<Setting, DependInjector, ComponentContext,
                EventType, EventManager, DataType, DataKey, Data, ControlInfo>,
        DataFetcher extends TabDataFetcher<Setting, DependInjector, ComponentContext,
                EventType, EventManager, DataType, DataKey, Data, ControlInfo>,
        DataRoller extends TabDataRoller<Setting, DependInjector, ComponentContext,
                EventType, EventManager, DataType, DataKey, Data>,
        DataManager extends TabDataManager<Setting, DependInjector, ComponentContext,
                EventType, EventManager, DataType, DataKey, Data,
                ControlInfo, DataStorage, DataFetcher, DataRoller>> {

    /**
     * Starts as deepCopySetting of the constructor argument and is replaced on each successful
     * guid or environment switch.
     */
    @NonNull
    private Setting mSetting;

    @NonNull
    private final DependInjector mDependInjector;

    @Nullable
    private final ITabLog mLogImpl;

    /**
     * Set by start and never cleared here; a switch starts its new data manager only while this is
     * true.
     */
    @NonNull
    private final AtomicBoolean mIsAllowStartUse;

    @NonNull
    private final ComponentContext mComponentContext;

    @NonNull
    private final EventManager mEventManager;

    /**
     * Swapped by the switches under the write lock and read through getDataManager under the read
     * lock.
     */
    @NonNull
    private DataManager mDataManager;

    /**
     * Both locks come from one ReentrantReadWriteLock, so readers in getDataManager wait while a
     * switch replaces the data manager.
     */
    @NonNull
    private final ReentrantReadWriteLock.ReadLock mDataManagerReadLock;

    @NonNull
    private final ReentrantReadWriteLock.WriteLock mDataManagerWriteLock;

    /**
     * The context is created before createDataManager because that factory receives it, and the
     * event manager comes from the context. The locks are created only after createDataManager, so
     * that factory must not call getDataManager. Abstract factories run here before subclass
     * fields are initialized.
     */
    public TabComponent(@NonNull Setting setting,
                        @NonNull DependInjector dependInjector) {
        mSetting = deepCopySetting(setting);
        mDependInjector = dependInjector;
        mLogImpl = mDependInjector.getLogImpl();
        mIsAllowStartUse = new AtomicBoolean(false);
        mComponentContext = createComponentContext(mSetting, mDependInjector);
        mEventManager = mComponentContext.getEventManager();
        mDataManager = createDataManager(mSetting, mDependInjector, mComponentContext);
        final ReentrantReadWriteLock dataManagerLock = new ReentrantReadWriteLock();
        mDataManagerReadLock = dataManagerLock.readLock();
        mDataManagerWriteLock = dataManagerLock.writeLock();
    }

    @NonNull
    public abstract Setting deepCopySetting(@NonNull Setting setting);

    @NonNull
    public abstract Setting shadowCopySettingByGuid(@NonNull Setting setting,
                                                    @Nullable String guid);

    @NonNull
    public abstract Setting shadowCopySettingByEnvironment(@NonNull Setting setting,
                                                           @Nullable TabEnvironment environment);

    @NonNull
    public abstract ComponentContext createComponentContext(@NonNull Setting setting,
                                                            @NonNull DependInjector dependInjector);

    @NonNull
    public abstract DataManager createDataManager(@NonNull Setting setting,
                                                  @NonNull DependInjector dependInjector,
                                                  @NonNull ComponentContext componentContext);

    @NonNull
    public EventManager getEventManager() {
        return mEventManager;
    }

    @NonNull
    public DataManager getDataManager() {
        mDataManagerReadLock.lock();
        try {
            return mDataManager;
        } finally {
            mDataManagerReadLock.unlock();
        }
    }

    /**
     * The flag is set before the data manager is fetched, so any switch that completes after this
     * point also starts its new data manager.
     */
    public void start(@Nullable ITabRefreshListener refreshListener) {
        logI("start-----set true start");
        mIsAllowStartUse.set(true);
        logI("start-----set true end");
        final DataManager dataManager = getDataManager();
        dataManager.startUse(refreshListener);
        logI("start-----finish");
    }

    /**
     * Both guids pass through TabUtils.getTextWithCheckEmpty with "" as the fallback before the
     * comparison. If they match, the method returns false and leaves the setting and data manager
     * untouched.
     */
    public boolean switchGuid(@Nullable String targetGuid,
                              @Nullable ITabRefreshListener refreshListener) {
        mDataManagerWriteLock.lock();
        try {
            final String currentGuid = TabUtils.getTextWithCheckEmpty(mSetting.getGuid(), "");
            final String finalTargetGuid = TabUtils.getTextWithCheckEmpty(targetGuid, "");
            if (currentGuid.equals(finalTargetGuid)) {
                logI("switchGuid-----guid equals, finalTargetGuid = " + finalTargetGuid);
                return false;
            }

            // The old data manager is stopped before the shared context receives the new setting,
            // because the old manager shares that context.
            mDataManager.stopUse();

            final Setting targetSetting = shadowCopySettingByGuid(mSetting, finalTargetGuid);
            // The context and its event manager get the new setting before the new data manager is
            // built from it.
            mComponentContext.updateSetting(targetSetting);
            final DataManager targetDataManager = createDataManager(targetSetting, mDependInjector, mComponentContext);
            // Fields are reassigned only after the new data manager exists, so a throwing factory
            // leaves the old setting in place; the old manager stays stopped.
            mSetting = targetSetting;
            mDataManager = targetDataManager;

            // Before start has run, a switch only prepares the new data manager and leaves it for
            // start to begin.
            if (mIsAllowStartUse.get()) {
                mDataManager.startUse(refreshListener);
                logI("switchGuid-----startUse, finalTargetGuid = " + finalTargetGuid);
            }

            logI("switchGuid-----finish, finalTargetGuid = " + finalTargetGuid);
            return true;
        } finally {
            mDataManagerWriteLock.unlock();
        }
    }

    /**
     * Follows the same steps as switchGuid, but compares TabEnvironment.deepCopy results of the
     * current and target environments with equals. The copy of the target, not the caller's
     * object, goes into the new setting.
     */
    public boolean switchEnvironment(@Nullable TabEnvironment targetEnvironment,
                                     @Nullable ITabRefreshListener refreshListener) {
        mDataManagerWriteLock.lock();
        try {
            final TabEnvironment currentEnvironment = TabEnvironment.deepCopy(mSetting.getEnvironment());
            final TabEnvironment finalTargetEnvironment = TabEnvironment.deepCopy(targetEnvironment);
            if (currentEnvironment.equals(finalTargetEnvironment)) {
                logI("switchEnvironment-----environment equals, finalTargetEnvironment = " + finalTargetEnvironment);
                return false;
            }

            mDataManager.stopUse();

            final Setting targetSetting = shadowCopySettingByEnvironment(mSetting, finalTargetEnvironment);
            mComponentContext.updateSetting(targetSetting);
            final DataManager targetDataManager = createDataManager(targetSetting, mDependInjector, mComponentContext);
            mSetting = targetSetting;
            mDataManager = targetDataManager;

            if (mIsAllowStartUse.get()) {
                mDataManager.startUse(refreshListener);
                logI("switchEnvironment-----startUse, finalTargetEnvironment = " + finalTargetEnvironment);
            }

            logI("switchEnvironment-----finish, finalTargetEnvironment = " + finalTargetEnvironment);
            return true;
        } finally {
            mDataManagerWriteLock.unlock();
        }
    }

    /**
     * Edits the current setting's map in place. It does nothing if the map is null or the key is
     * empty, and a null value removes the key. After a switch, edits go to whichever map the new
     * setting holds.
     */
    public synchronized void setModelParam(String key, String value) {

        Map<String, String> modelParams = mSetting.getModelParams();
        if (modelParams == null || TextUtils.isEmpty(key)) {
            return;
        }
        if (value == null) {
            modelParams.remove(key);
        } else {
            modelParams.put(key, value);
        }
    }

    /**
     * Same rules as setModelParam, applied to the extra-params map; the local name is reused for
     * that map.
     */
    public synchronized void setExtraParam(String key, String value) {
        Map<String, String> modelParams = mSetting.getExtraParams();
        if (modelParams == null || TextUtils.isEmpty(key)) {
            return;
        }
        if (value == null) {
            modelParams.remove(key);
        } else {
            modelParams.put(key, value);
        }
    }

    /**
     * Same rules as setModelParam, applied to the profiles map.
     */
    public synchronized void setProfiles(String key, String value) {
        Map<String, String> profiles = mSetting.getProfiles();
        if (profiles == null || TextUtils.isEmpty(key)) {
            return;
        }
        if (value == null) {
            profiles.remove(key);
        } else {
            profiles.put(key, value);
        }
    }

    @NonNull
    public abstract String getLogTag();

    /**
     * Does nothing without a log implementation. Otherwise TabUtils.buildLogContent prefixes the
     * content with the current setting's environment, app id, scene id and guid.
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
