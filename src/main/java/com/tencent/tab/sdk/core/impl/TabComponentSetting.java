/*
 * Holds the settings that toggle and config components share: identity strings, environment,
 * request timeout, three behavior flags, a set of fixed-after-hit keys and three string maps. A
 * subclass builder, typed through the generic SettingBuilder and Setting parameters, collects
 * values that start from TabConstant defaults, and this protected constructor reads them. Strings,
 * the environment and the timeout pass through TabUtils helpers; flags and collections are taken
 * as set. Every field is final once built. The builder also declares copy methods that subclasses
 * implement to derive a new setting from an existing one.
 */
package com.tencent.tab.sdk.core.impl;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.tab.sdk.core.export.config.TabEnvironment;

import java.util.Map;
import java.util.Set;

/**
 * 组件通用业务参数：开关组件与配置组件共用的部分
 */
public abstract class TabComponentSetting {

    @NonNull
    private final String mAppId;

    @NonNull
    private final String mAppKey;

    @NonNull
    private final String mSceneId;

    @NonNull
    private final String mGuid;

    @NonNull
    private final TabEnvironment mEnvironment;

    private final int mRequestTimeout;

    private final boolean mIsInitiativeUpdate;

    private final boolean mIsAutoReport;

    private final boolean mIsAutoPoll;

    /**
     * Nullable: a null set means no key is fixed, as isFixedAfterHitKey shows.
     */
    @Nullable
    private final Set<String> mFixedAfterHitKeys;

    /**
     * The three maps are kept by reference from the builder, so changes to a map after build() are
     * visible through these getters.
     */
    @Nullable
    private final Map<String, String> mProfiles;

    @Nullable
    private final Map<String, String> mModelParams;

    @Nullable
    private final Map<String, String> mExtraParams;

    /**
     * Reads the builder's private fields directly, which Java allows because Builder is nested
     * here. Each String, the environment and the timeout go through a TabUtils helper together
     * with the same TabConstant default that the builder field starts from; booleans, the key set
     * and the maps are copied as set, references included.
     */
    protected TabComponentSetting(@NonNull Builder<?, ?> builder) {
        mAppId = TabUtils.getTextWithCheckEmpty(builder.mAppId, TabConstant.DEFAULT_APP_ID);
        mAppKey = TabUtils.getTextWithCheckEmpty(builder.mAppKey, TabConstant.DEFAULT_APP_KEY);
        mSceneId = TabUtils.getTextWithCheckEmpty(builder.mSceneId, TabConstant.DEFAULT_SCENE_ID);
        mGuid = TabUtils.getTextWithCheckEmpty(builder.mGuid, TabConstant.DEFAULT_GUID);
        mEnvironment = TabUtils.getValueWithCheckNull(builder.mEnvironment, TabConstant.DEFAULT_ENVIRONMENT);
        mRequestTimeout = TabUtils.getIntWithCheckPositive(builder.mRequestTimeout, TabConstant.DEFAULT_REQUEST_TIMEOUT);
        mIsInitiativeUpdate = builder.mIsInitiativeUpdate;
        mIsAutoReport = builder.mIsAutoReport;
        mIsAutoPoll = builder.mIsAutoPoll;
        mFixedAfterHitKeys = builder.mFixedAfterHitKeys;
        mProfiles = builder.mProfiles;
        mModelParams = builder.mModelParams;
        mExtraParams = builder.mExtraParams;
    }

    @NonNull
    public String getAppId() {
        return mAppId;
    }

    @NonNull
    public String getAppKey() {
        return mAppKey;
    }

    @NonNull
    public String getSceneId() {
        return mSceneId;
    }

    @NonNull
    public String getGuid() {
        return mGuid;
    }

    @NonNull
    public TabEnvironment getEnvironment() {
        return mEnvironment;
    }

    public int getRequestTimeout() {
        return mRequestTimeout;
    }

    public boolean isInitiativeUpdate() {
        return mIsInitiativeUpdate;
    }

    public boolean isAutoReport() {
        return mIsAutoReport;
    }

    public boolean isAutoPoll() {
        return mIsAutoPoll;
    }

    @Nullable
    public Set<String> getFixedAfterHitKeys() {
        return mFixedAfterHitKeys;
    }

    /**
     * Returns false without a lookup for a null or empty key, or when no set was given; otherwise
     * it tests plain membership. With the set {"a"}, "a" gives true, "b" gives false and "" gives
     * false.
     */
    public boolean isFixedAfterHitKey(String dataKey) {
        if (TextUtils.isEmpty(dataKey) || null == mFixedAfterHitKeys) {
            return false;
        }
        return mFixedAfterHitKeys.contains(dataKey);
    }

    @Nullable
    public Map<String, String> getProfiles() {
        return mProfiles;
    }

    @Nullable
    public Map<String, String> getModelParams() {
        return mModelParams;
    }

    @Nullable
    public Map<String, String> getExtraParams() {
        return mExtraParams;
    }

    /**
     * 组件业务参数构造器基类
     */
    public abstract static class Builder<SettingBuilder extends Builder<SettingBuilder, Setting>,
            Setting extends TabComponentSetting> {

        /**
         * Builder fields start at the TabConstant defaults, so a setter that is never called
         * leaves the default in place.
         */
        private String mAppId = TabConstant.DEFAULT_APP_ID;

        private String mAppKey = TabConstant.DEFAULT_APP_KEY;

        private String mSceneId = TabConstant.DEFAULT_SCENE_ID;

        private String mGuid = TabConstant.DEFAULT_GUID;

        private TabEnvironment mEnvironment = TabConstant.DEFAULT_ENVIRONMENT;

        private int mRequestTimeout = TabConstant.DEFAULT_REQUEST_TIMEOUT;

        private boolean mIsInitiativeUpdate = TabConstant.DEFAULT_IS_INITIATIVE_UPDATE;

        private boolean mIsAutoReport = TabConstant.DEFAULT_IS_AUTO_REPORT;

        private boolean mIsAutoPoll = TabConstant.DEFAULT_IS_AUTO_POLL;

        /**
         * Collection defaults come from TabConstant and are passed on by reference, like any set
         * or map given to the setters.
         */
        private Set<String> mFixedAfterHitKeys = TabConstant.DEFAULT_FIXED_AFTER_HIT_KEYS;

        private Map<String, String> mProfiles = TabConstant.DEFAULT_PROFILES;

        private Map<String, String> mModelParams = TabConstant.DEFAULT_MODEL_PARAMS;

        private Map<String, String> mExtraParams = TabConstant.DEFAULT_EXTRA_PARAMS;

        /**
         * Setters assign without any check and return getSelf(), so a chain keeps the concrete
         * builder type; values reach the constructor's TabUtils calls as given.
         */
        @NonNull
        public SettingBuilder appId(String appId) {
            mAppId = appId;
            return getSelf();
        }

        @NonNull
        public SettingBuilder appKey(String appKey) {
            mAppKey = appKey;
            return getSelf();
        }

        @NonNull
        public SettingBuilder sceneId(String sceneId) {
            mSceneId = sceneId;
            return getSelf();
        }

        @NonNull
        public SettingBuilder guid(String guid) {
            mGuid = guid;
            return getSelf();
        }

        @NonNull
        public SettingBuilder environment(TabEnvironment environment) {
            mEnvironment = environment;
            return getSelf();
        }

        /**
         * Any int is accepted here, including zero or a negative number; the constructor pairs it
         * with DEFAULT_REQUEST_TIMEOUT in getIntWithCheckPositive.
         */
        @NonNull
        public SettingBuilder requestTimeout(int requestTimeout) {
            mRequestTimeout = requestTimeout;
            return getSelf();
        }

        @NonNull
        public SettingBuilder initiativeUpdate(boolean isInitiativeUpdate) {
            mIsInitiativeUpdate = isInitiativeUpdate;
            return getSelf();
        }

        @NonNull
        public SettingBuilder autoReport(boolean isAutoReport) {
            mIsAutoReport = isAutoReport;
            return getSelf();
        }

        @NonNull
        public SettingBuilder autoPoll(boolean isAutoPoll) {
            mIsAutoPoll = isAutoPoll;
            return getSelf();
        }

        @NonNull
        public SettingBuilder fixedAfterHitKeys(@Nullable Set<String> fixedAfterHitKeys) {
            mFixedAfterHitKeys = fixedAfterHitKeys;
            return getSelf();
        }

        @NonNull
        public SettingBuilder profiles(@Nullable Map<String, String> profiles) {
            mProfiles = profiles;
            return getSelf();
        }

        @NonNull
        public SettingBuilder modelParams(@Nullable Map<String, String> modelParams) {
            mModelParams = modelParams;
            return getSelf();
        }

        @NonNull
        public SettingBuilder extraParams(@Nullable Map<String, String> extraParams) {
            mExtraParams = extraParams;
            return getSelf();
        }

        /**
         * Each concrete builder returns itself here, which is what lets the shared setters return
         * SettingBuilder instead of this base type.
         */
        @NonNull
        public abstract SettingBuilder getSelf();

        @NonNull
        public abstract Setting build();

        /**
         * The copy methods take an existing Setting and, for the shadow copies, one replacement
         * value that may be null; each subclass defines how the copying is done.
         */
        @NonNull
        public abstract Setting shadowCopyByGuid(@NonNull Setting setting, @Nullable String newGuid);

        @NonNull
        public abstract Setting shadowCopyByEnvironment(@NonNull Setting setting, @Nullable TabEnvironment newEnvironment);

        @NonNull
        public abstract Setting deepCopy(@NonNull Setting setting);
    }
}
