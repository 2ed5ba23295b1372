/*
 * Fronts a toggle component and a config component, building either or both from one SDK setting
 * and a shared dependency injector at construction. The module type in the setting decides which
 * proxies exist; a null type leaves both absent, and All or the default branch builds both. Every
 * later call, such as start, refresh, switching guid or environment, or setting model, extra or
 * profile parameters, goes to whichever proxies exist, toggle first and then config. Missing
 * per-module settings fall back to TabConstant defaults.
 */
package com.tencent.tab.sdk.core.impl;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.tab.sdk.core.export.api.ITabConfig;
import com.tencent.tab.sdk.core.export.api.ITabToggle;
import com.tencent.tab.sdk.core.export.config.TabEnvironment;
import com.tencent.tab.sdk.core.export.config.TabModuleType;
import com.tencent.tab.sdk.core.export.listener.ITabRefreshListener;

import java.util.Map;
import java.util.Set;

public final class TabSDK {

    @NonNull
    private final TabSDKSetting mSetting;
    @NonNull
    private final TabDependInjector mDependInjector;

    /**
     * Null when the module type was null or Config; every toggle-bound call is then skipped.
     */
    @Nullable
    private TabToggleComponentProxy mToggleImpl;
    /**
     * Null when the module type was null or Toggle.
     */
    @Nullable
    private TabConfigComponentProxy mConfigImpl;

    public TabSDK(@NonNull TabSDKSetting setting, @NonNull TabDependInjector dependInjector) {
        mSetting = setting;
        mDependInjector = dependInjector;
        // Proxies are assigned only through this call, so the module type read at construction
        // fixes which components this instance has.
        createImpl();
    }

    private void createImpl() {
        TabModuleType tabModuleType = mSetting.getTabModuleType();
        // A null module type returns before anything is built, unlike the default branch, which
        // builds both.
        if (tabModuleType == null) {
            return;
        }
        switch (tabModuleType) {
            case All:
                createAllImpl();
                break;
            case Toggle:
                createToggleImpl();
                break;
            case Config:
                createConfigImpl();
                break;
            default:
                createAllImpl();
                break;
        }
    }

    private void createAllImpl() {
        // Toggle is built before config, and both receive the same injector instance.
        createToggleImpl();
        createConfigImpl();
    }

    private void createToggleImpl() {
        mToggleImpl = new TabToggleComponentProxy(generateTabToggleComponentSetting(mSetting), mDependInjector);
    }

    private void createConfigImpl() {
        mConfigImpl = new TabConfigComponentProxy(generateTabConfigComponentSetting(mSetting), mDependInjector);
    }

    @NonNull
    private TabToggleComponentSetting generateTabToggleComponentSetting(@NonNull TabSDKSetting sdkSetting) {
        TabSDKToggleSetting toggleSetting = sdkSetting.getTabSDKToggleSetting();

        // With no toggle setting, the component starts with initiative update and auto poll on and
        // auto report off.
        boolean initiativeUpdate = toggleSetting == null ? true : toggleSetting.isInitiativeUpdate();
        boolean autoReport = toggleSetting == null ? false : toggleSetting.isAutoReport();
        boolean autoPoll = toggleSetting == null ? true : toggleSetting.isAutoPoll();

        // The collections fall back to the shared TabConstant defaults only when the whole toggle
        // setting is absent; a present setting passes its own getter results through unchanged.
        Set<String> fixedAfterHitKeys = toggleSetting == null ? TabConstant.DEFAULT_FIXED_AFTER_HIT_KEYS
                : toggleSetting.getFixedAfterHitKeys();
        Map<String, String> profiles = toggleSetting == null ? TabConstant.DEFAULT_PROFILES
                : toggleSetting.getProfiles();
        Map<String, String> modelParams = toggleSetting == null ? TabConstant.DEFAULT_MODEL_PARAMS
                : toggleSetting.getModelParams();
        Map<String, String> extraParams = toggleSetting == null ? TabConstant.DEFAULT_EXTRA_PARAMS
                : toggleSetting.getExtraParams();

        Set<String> defaultToggleOnKeys = toggleSetting == null ? TabConstant.DEFAULT_DEFAULT_TOGGLE_ON_KEYS
                : toggleSetting.getDefaultToggleOnKeys();

        // App id, key, scene id, guid, environment and request timeout come from the top-level
        // setting, so toggle and config share them; the remaining values come from the
        // toggle-specific choices above.
        return new TabToggleComponentSetting.Builder()
                .appId(sdkSetting.getAppId())
                .appKey(sdkSetting.getAppKey())
                .sceneId(sdkSetting.getSceneId())
                .guid(sdkSetting.getGuid())
                .environment(sdkSetting.getEnvironment())
                .requestTimeout(sdkSetting.getRequestTimeout())
                .initiativeUpdate(initiativeUpdate)
                .autoReport(autoReport)
                .autoPoll(autoPoll)
                .fixedAfterHitKeys(fixedAfterHitKeys)
                .profiles(profiles)
                .modelParams(modelParams)
                .extraParams(extraParams)
                .defaultToggleOnKeys(defaultToggleOnKeys)
                .build();
    }

    @NonNull
    private TabConfigComponentSetting generateTabConfigComponentSetting(@NonNull TabSDKSetting sdkSetting) {
        // Mirrors the toggle version field for field, except that the last entry is the map of
        // default config values instead of the default-on toggle keys.
        TabSDKConfigSetting configSetting = sdkSetting.getTabSDKConfigSetting();

        // The fallbacks match the toggle side: when no config setting is given, initiative update
        // and auto poll are on and auto report is off.
        boolean initiativeUpdate = configSetting == null ? true : configSetting.isInitiativeUpdate();
        boolean autoReport = configSetting == null ? false : configSetting.isAutoReport();
        boolean autoPoll = configSetting == null ? true : configSetting.isAutoPoll();

        Set<String> fixedAfterHitKeys = configSetting == null ? TabConstant.DEFAULT_FIXED_AFTER_HIT_KEYS
                : configSetting.getFixedAfterHitKeys();
        Map<String, String> profiles = configSetting == null ? TabConstant.DEFAULT_PROFILES
                : configSetting.getProfiles();
        Map<String, String> modelParams = configSetting == null ? TabConstant.DEFAULT_MODEL_PARAMS
                : configSetting.getModelParams();
        Map<String, String> extraParams = configSetting == null ? TabConstant.DEFAULT_EXTRA_PARAMS
                : configSetting.getExtraParams();

        // A present config setting passes its map through as is; its builder already starts from
        // this same default, so the value differs only if defaultConfigValues was called.
        Map<String, Object> defaultConfigValues = configSetting == null ? TabConstant.DEFAULT_DEFAULT_CONFIG_VALUES
                : configSetting.getDefaultConfigValues();

        return new TabConfigComponentSetting.Builder()
                .appId(sdkSetting.getAppId())
                .appKey(sdkSetting.getAppKey())
                .sceneId(sdkSetting.getSceneId())
                .guid(sdkSetting.getGuid())
                .environment(sdkSetting.getEnvironment())
                .requestTimeout(sdkSetting.getRequestTimeout())
                .initiativeUpdate(initiativeUpdate)
                .autoReport(autoReport)
                .autoPoll(autoPoll)
                .fixedAfterHitKeys(fixedAfterHitKeys)
                .profiles(profiles)
                .modelParams(modelParams)
                .extraParams(extraParams)
                .defaultConfigValues(defaultConfigValues)
                .build();
    }

    /**
     * Returns null when no toggle component was built, so callers must check.
     */
    @Nullable
    public ITabToggle getTabToggle() {
        return mToggleImpl;
    }

    /**
     * Returns null when no config component was built.
     */
    @Nullable
    public ITabConfig getTabConfig() {
        return mConfigImpl;
    }

    @NonNull
    public String getSDKVersion() {
        // Returned as a fixed literal; nothing else in this class reads it.
        return "3.1.0.4";
    }

    public synchronized void start() {
        start(null, null);
    }

    /**
     * Each proxy gets only its own listener; a listener passed for a component that was not built
     * is never handed on.
     */
    public synchronized void start(@Nullable ITabRefreshListener toggleRefreshListener, @Nullable ITabRefreshListener configRefreshListener) {
        if (mToggleImpl != null) {
            mToggleImpl.start(toggleRefreshListener);
        }
        if (mConfigImpl != null) {
            mConfigImpl.start(configRefreshListener);
        }
    }

    /**
     * Unlike start and the switch methods, refresh does not take this instance's lock, so it can
     * run alongside them.
     */
    public void refresh() {
        // Passes null for both listeners.
        refresh(null, null);
    }

    public void refresh(@Nullable ITabRefreshListener toggleRefreshListener, @Nullable ITabRefreshListener configRefreshListener) {
        if (mToggleImpl != null) {
            mToggleImpl.refresh(toggleRefreshListener);
        }
        if (mConfigImpl != null) {
            mConfigImpl.refresh(configRefreshListener);
        }
    }

    public synchronized void switchGuid(String guid) {
        // Switches both components with no listeners.
        switchGuid(guid, null, null);
    }

    public synchronized void switchGuid(String guid,
                                        @Nullable ITabRefreshListener toggleRefreshListener,
                                        @Nullable ITabRefreshListener configRefreshListener) {
        // The new guid goes to each existing component along with its own listener, toggle before
        // config.
        if (mToggleImpl != null) {
            mToggleImpl.switchGuid(guid, toggleRefreshListener);
        }
        if (mConfigImpl != null) {
            mConfigImpl.switchGuid(guid, configRefreshListener);
        }
    }

    public synchronized void switchEnvironment(TabEnvironment environment) {
        switchEnvironment(environment, null, null);
    }

    public synchronized void switchEnvironment(TabEnvironment environment,
                                               @Nullable ITabRefreshListener toggleRefreshListener,
                                               @Nullable ITabRefreshListener configRefreshListener) {
        // Environment switches follow the same order and null checks as guid switches.
        if (mToggleImpl != null) {
            mToggleImpl.switchEnvironment(environment, toggleRefreshListener);
        }
        if (mConfigImpl != null) {
            mConfigImpl.switchEnvironment(environment, configRefreshListener);
        }
    }

    /**
     * A null module type ignores the call. All and the default branch write the parameter to both
     * components, while Toggle or Config writes to just one, and a component that was not built is
     * skipped silently.
     */
    public synchronized void setModelParam(TabModuleType tabModuleType, String modelKey, String modelValue) {
        if (tabModuleType == null) {
            return;
        }
        switch (tabModuleType) {
            case All:
                setAllModelParam(modelKey, modelValue);
                break;
            case Toggle:
                setToggleModelParam(modelKey, modelValue);
                break;
            case Config:
                setConfigModelParam(modelKey, modelValue);
                break;
            default:
                setAllModelParam(modelKey, modelValue);
                break;
        }
    }

    /**
     * The private helpers are synchronized too; the caller already holds this lock, and the
     * reentrant monitor lets them run without blocking.
     */
    private synchronized void setAllModelParam(String modelKey, String modelValue) {
        setToggleModelParam(modelKey, modelValue);
        setConfigModelParam(modelKey, modelValue);
    }

    private synchronized void setToggleModelParam(String modelKey, String modelValue) {
        if (mToggleImpl != null) {
            mToggleImpl.setModelParam(modelKey, modelValue);
        }
    }

    private synchronized void setConfigModelParam(String modelKey, String modelValue) {
        if (mConfigImpl != null) {
            mConfigImpl.setModelParam(modelKey, modelValue);
        }
    }

    /**
     * Routes extra parameters exactly as setModelParam routes model parameters.
     */
    public synchronized void setExtraParam(TabModuleType tabModuleType, String extraKey, String extraValue) {
        if (tabModuleType == null) {
            return;
        }
        switch (tabModuleType) {
            case All:
                setAllExtraParam(extraKey, extraValue);
                break;
            case Toggle:
                setToggleExtraParam(extraKey, extraValue);
                break;
            case Config:
                setConfigExtraParam(extraKey, extraValue);
                break;
            default:
                setAllExtraParam(extraKey, extraValue);
                break;
        }
    }

    private synchronized void setAllExtraParam(String extraKey, String extraValue) {
        setToggleExtraParam(extraKey, extraValue);
        setConfigExtraParam(extraKey, extraValue);
    }

    private synchronized void setToggleExtraParam(String extraKey, String extraValue) {
        if (mToggleImpl != null) {
            mToggleImpl.setExtraParam(extraKey, extraValue);
        }
    }

    private synchronized void setConfigExtraParam(String extraKey, String extraValue) {
        if (mConfigImpl != null) {
            mConfigImpl.setExtraParam(extraKey, extraValue);
        }
    }

    /**
     * Routes role and profile keys like the other setters; for example, a Toggle type with no
     * toggle component built makes the call a no-op.
     */
    public synchronized void setProfiles(TabModuleType tabModuleType, String roleKey, String profileKey) {
        if (tabModuleType == null) {
            return;
        }
        switch (tabModuleType) {
            case All:
                setAllProfiles(roleKey, profileKey);
                break;
            case Toggle:
                setToggleProfiles(roleKey, profileKey);
                break;
            case Config:
                setConfigProfiles(roleKey, profileKey);
                break;
            default:
                setAllProfiles(roleKey, profileKey);
                break;
        }
    }

    private synchronized void setAllProfiles(String roleKey, String profileKey) {
        setToggleProfiles(roleKey, profileKey);
        setConfigProfiles(roleKey, profileKey);
    }

    private synchronized void setToggleProfiles(String roleKey, String profileKey) {
        if (mToggleImpl != null) {
            mToggleImpl.setProfiles(roleKey, profileKey);
        }
    }

    private synchronized void setConfigProfiles(String roleKey, String profileKey) {
        if (mConfigImpl != null) {
            mConfigImpl.setProfiles(roleKey, profileKey);
        }
    }

}
