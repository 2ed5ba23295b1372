/*
 * Extends the common extra settings with the set of toggle keys that start switched on. Its
 * Builder binds the generic parameters, so the inherited setters and build() work with this type.
 */
package com.tencent.tab.sdk.core.impl;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Set;

/**
 * SDK初始化 如果支持开关配置的额外参数
 */
public final class TabSDKToggleSetting extends TabSDKExtraSetting {

    // 默认开启状态的开关key
    @Nullable private final Set<String> mDefaultToggleOnKeys;

    /**
     * super(builder) copies the common fields before the toggle-specific set is read from the same
     * builder.
     */
    private TabSDKToggleSetting(@NonNull Builder builder) {
        super(builder);
        mDefaultToggleOnKeys = builder.mDefaultToggleOnKeys;
    }

    @Nullable
    public Set<String> getDefaultToggleOnKeys() {
        return mDefaultToggleOnKeys;
    }

    public static final class Builder extends TabSDKExtraSetting.Builder<Builder, TabSDKToggleSetting> {

        /**
         * Starts from TabConstant's default set; defaultToggleOnKeys(null) replaces it with null.
         */
        @Nullable private Set<String> mDefaultToggleOnKeys = TabConstant.DEFAULT_DEFAULT_TOGGLE_ON_KEYS;

        @NonNull
        public Builder defaultToggleOnKeys(@Nullable Set<String> defaultToggleOnKeys) {
            mDefaultToggleOnKeys = defaultToggleOnKeys;
            return this;
        }

        @NonNull
        @Override
        public Builder getSelf() {
            return this;
        }

        @NonNull
        @Override
        public TabSDKToggleSetting build() {
            return new TabSDKToggleSetting(this);
        }
    }

}
