/*
 * Holds the optional extra settings given at SDK initialization, shared by the concrete setting
 * types that extend it. A subclass pairs itself with a Builder subclass. The builder starts from
 * fixed defaults, and each setter overwrites one value and returns getSelf(). build() then hands
 * the builder to the subclass constructor, which passes it to this constructor to copy the common
 * fields. The built object exposes getters only, so its values cannot be changed through it.
 */
package com.tencent.tab.sdk.core.impl;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;
import java.util.Set;

/**
 * SDK初始化时传入的额外参数
 */
public abstract class TabSDKExtraSetting {

    // 是否需要用户主动调用UpdateKeys去更新
    private final boolean mIsInitiativeUpdate;

    // 是否自动上报
    private final boolean mIsAutoReport;

    // 是否自动轮询
    private final boolean mIsAutoPoll;

    // 已做固定分层设置的key集合
    @Nullable private final Set<String> mFixedAfterHitKeys;

    // 合法的profiles数据
    @Nullable private final Map<String, String> mProfiles;

    // 合法的model_param的数据
    @Nullable private final Map<String, String> mModelParams;

    // 合法的extra_param的数据
    @Nullable private final Map<String, String> mExtraParams;

    /**
     * Copies every common field from the builder as it stands at build time. The sets and maps are
     * stored by reference, so the getters return the same collection objects the builder was
     * given.
     */
    public TabSDKExtraSetting(@NonNull Builder builder) {
        mIsInitiativeUpdate = builder.mIsInitiativeUpdate;
        mIsAutoReport = builder.mIsAutoReport;
        mIsAutoPoll = builder.mIsAutoPoll;
        mFixedAfterHitKeys = builder.mFixedAfterHitKeys;
        mProfiles = builder.mProfiles;
        mModelParams = builder.mModelParams;
        mExtraParams = builder.mExtraParams;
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
     * The self-referencing type parameters let the setters declared here return the concrete
     * builder type, so a chain such as autoPoll(false).defaultToggleOnKeys(keys) on a subclass
     * builder still compiles.
     */
    public static abstract class Builder<SettingBuilder extends Builder<SettingBuilder, Setting>,
                                       Setting extends TabSDKExtraSetting> {

        /**
         * Unless a setter is called, initiative update and auto poll stay true and auto report
         * stays false.
         */
        private boolean mIsInitiativeUpdate = true;

        private boolean mIsAutoReport = false;

        private boolean mIsAutoPoll = true;

        @Nullable private Set<String> mFixedAfterHitKeys = TabConstant.DEFAULT_FIXED_AFTER_HIT_KEYS;

        @Nullable private Map<String, String> mProfiles = TabConstant.DEFAULT_PROFILES;

        @Nullable private Map<String, String> mModelParams = TabConstant.DEFAULT_MODEL_PARAMS;

        @Nullable private Map<String, String> mExtraParams = TabConstant.DEFAULT_EXTRA_PARAMS;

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

        /**
         * Passing null here replaces the TabConstant default, so the matching getter on the built
         * setting returns null; the three map setters below behave the same way.
         */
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
         * Each concrete builder returns itself here. Every setter in this class returns this
         * value, which is what gives the setters their subclass return type.
         */
        @NonNull
        public abstract SettingBuilder getSelf();

        @NonNull
        public abstract Setting build();
    }

}
