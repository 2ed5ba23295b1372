/*
 * Holds the config module's SDK settings: everything from the shared extra-settings base plus an
 * optional map of default config values. It is built through a generic builder whose getSelf keeps
 * chained calls typed as this Builder.
 */
package com.tencent.tab.sdk.core.impl;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

public final class TabSDKConfigSetting extends TabSDKExtraSetting {

    @Nullable
    private final Map<String, Object> mDefaultConfigValues;

    private TabSDKConfigSetting(@NonNull Builder builder) {
        super(builder);
        mDefaultConfigValues = builder.mDefaultConfigValues;
    }

    @Nullable
    public Map<String, Object> getDefaultConfigValues() {
        return mDefaultConfigValues;
    }

    public static final class Builder extends TabSDKExtraSetting.Builder<Builder, TabSDKConfigSetting> {

        /**
         * Starts at the TabConstant default, so a builder that never calls defaultConfigValues
         * still yields that map; passing null explicitly clears it.
         */
        @Nullable
        private Map<String, Object> mDefaultConfigValues = TabConstant.DEFAULT_DEFAULT_CONFIG_VALUES;

        public Builder defaultConfigValues(@Nullable Map<String, Object> defaultConfigValues) {
            this.mDefaultConfigValues = defaultConfigValues;
            return this;
        }

        @NonNull
        @Override
        public Builder getSelf() {
            return this;
        }

        @NonNull
        @Override
        public TabSDKConfigSetting build() {
            return new TabSDKConfigSetting(this);
        }
    }

}
