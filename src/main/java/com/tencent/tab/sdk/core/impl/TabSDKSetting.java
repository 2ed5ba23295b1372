/*
 * Carries the required parameters passed at SDK initialization as an object with getters only.
 * Values are collected on the nested Builder, which starts from defaults. build() then passes the
 * builder to the private constructor, where missing strings, a null environment and a non-positive
 * timeout are replaced by defaults. The toggle and config extra settings default to null and stay
 * null unless given.
 */
package com.tencent.tab.sdk.core.impl;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.tab.sdk.core.export.config.TabEnvironment;
import com.tencent.tab.sdk.core.export.config.TabModuleType;

/**
 * SDK初始化时传入的必要参数
 */
public final class TabSDKSetting {

    // 默认的模块类型
    private static final TabModuleType DEFAULT_TAB_MODULE_TYPE = TabModuleType.All;

    // 默认的开关配置
    @Nullable private static final TabSDKToggleSetting DEFAULT_TAB_SDK_TOGGLE_SETTING = null;

    // 默认的配置项配置
    @Nullable private static final TabSDKConfigSetting DEFAULT_TAB_SDK_CONFIG_SETTING = null;

    // 应用ID
    @NonNull private final String mAppId;

    // 应用KEY
    @NonNull private final String mAppKey;

    // 场景ID
    @Nullable private final String mSceneId;

    // GUID
    @Nullable private final String mGuid;

    // 环境
    @NonNull private final TabEnvironment mEnvironment;

    // 请求的服务器超时时间，不大于0时使用默认值15
    private final int mRequestTimeout;

    @NonNull private final TabModuleType mTabModuleType;

    @Nullable private final TabSDKToggleSetting mTabSDKToggleSetting;

    @Nullable private final TabSDKConfigSetting mTabSDKConfigSetting;

    /**
     * Normalizes the builder values: null or empty strings become "", and a null environment falls
     * back to TabConstant.DEFAULT_ENVIRONMENT. The module type and the extra settings are taken as
     * they are.
     */
    private TabSDKSetting(@NonNull Builder builder) {
        mAppId = TextUtils.isEmpty(builder.mAppId) ? "" : builder.mAppId;
        mAppKey = TextUtils.isEmpty(builder.mAppKey) ? "" : builder.mAppKey;
        mSceneId = TextUtils.isEmpty(builder.mSceneId) ? "" : builder.mSceneId;
        mGuid = TextUtils.isEmpty(builder.mGuid) ? "" : builder.mGuid;
        mEnvironment = builder.mEnvironment == null ? TabConstant.DEFAULT_ENVIRONMENT : builder.mEnvironment;
        // The timeout is kept only when positive: requestTimeout(30) stays 30, while 0 or -5
        // becomes 15.
        mRequestTimeout = builder.mRequestTimeout <= 0 ? 15 : builder.mRequestTimeout;
        mTabModuleType = builder.mTabModuleType;
        mTabSDKToggleSetting = builder.mTabSDKToggleSetting;
        mTabSDKConfigSetting = builder.mTabSDKConfigSetting;
    }

    @NonNull
    public String getAppId() {
        return mAppId;
    }

    @NonNull
    public String getAppKey() {
        return mAppKey;
    }

    /**
     * Declared nullable, but the constructor turns a null or empty scene ID into "", so this
     * returns a non-null string.
     */
    @Nullable
    public String getSceneId() {
        return mSceneId;
    }

    /**
     * Like getSceneId, this is never null after construction; an unset GUID reads as "".
     */
    @Nullable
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

    @NonNull
    public TabModuleType getTabModuleType() {
        return mTabModuleType;
    }

    @Nullable
    public TabSDKToggleSetting getTabSDKToggleSetting() {
        return mTabSDKToggleSetting;
    }

    @Nullable
    public TabSDKConfigSetting getTabSDKConfigSetting() {
        return mTabSDKConfigSetting;
    }

    /**
     * The fields start at the same defaults the constructor falls back to. A builder with only
     * appId and appKey set therefore yields an empty scene ID and GUID, the default environment, a
     * timeout of 15, the All module type and no toggle or config setting.
     */
    public static final class Builder {

        @NonNull private String mAppId = "";
        @NonNull private String mAppKey = "";
        @Nullable private String mSceneId = "";
        @Nullable private String mGuid = "";
        @NonNull private TabEnvironment mEnvironment = TabConstant.DEFAULT_ENVIRONMENT;
        private int mRequestTimeout = 15;
        @NonNull private TabModuleType mTabModuleType = DEFAULT_TAB_MODULE_TYPE;
        @Nullable private TabSDKToggleSetting mTabSDKToggleSetting = DEFAULT_TAB_SDK_TOGGLE_SETTING;
        @Nullable private TabSDKConfigSetting mTabSDKConfigSetting = DEFAULT_TAB_SDK_CONFIG_SETTING;

        @NonNull
        public Builder appId(@NonNull String appId) {
            mAppId = appId;
            return this;
        }

        @NonNull
        public Builder appKey(@NonNull String appKey) {
            mAppKey = appKey;
            return this;
        }

        @NonNull
        public Builder sceneId(@Nullable String sceneId) {
            mSceneId = sceneId;
            return this;
        }

        @NonNull
        public Builder guid(@Nullable String guid) {
            mGuid = guid;
            return this;
        }

        /**
         * Annotated non-null, yet a null passed here is still replaced with the default
         * environment when the setting is built.
         */
        @NonNull
        public Builder environment(@NonNull TabEnvironment environment) {
            mEnvironment = environment;
            return this;
        }

        @NonNull
        public Builder requestTimeout(int requestTimeout) {
            mRequestTimeout = requestTimeout;
            return this;
        }

        @NonNull
        public Builder moduleType(@NonNull TabModuleType moduleType) {
            mTabModuleType = moduleType;
            return this;
        }

        /**
         * Null, the default, leaves getTabSDKToggleSetting returning null; configSetting works the
         * same way for the config setting.
         */
        @NonNull
        public Builder toggleSetting(@Nullable TabSDKToggleSetting toggleSetting) {
            mTabSDKToggleSetting = toggleSetting;
            return this;
        }

        @NonNull
        public Builder configSetting(@Nullable TabSDKConfigSetting configSetting) {
            mTabSDKConfigSetting = configSetting;
            return this;
        }

        @NonNull
        public TabSDKSetting build() {
            return new TabSDKSetting(this);
        }
    }

}
