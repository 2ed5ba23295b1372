/*
 * Holds the toggle component's configuration: all TabComponentSetting fields plus an optional set
 * of toggle keys treated as on by default. Instances come only from the nested Builder, because
 * the constructor is private. Its three copy methods rebuild a setting from an existing one. The
 * guid and environment copies share collections with the source, while deepCopy makes new
 * collections and puts defaults in place of nulls. isDefaultToggleOnKey answers membership queries
 * against the key set.
 */
package com.tencent.tab.sdk.core.impl;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.tab.sdk.core.export.config.TabEnvironment;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class TabToggleComponentSetting extends TabComponentSetting {

    @Nullable
    private final Set<String> mDefaultToggleOnKeys;

    private TabToggleComponentSetting(@NonNull Builder builder) {
        super(builder);
        mDefaultToggleOnKeys = builder.mDefaultToggleOnKeys;
    }

    @Nullable
    public Set<String> getDefaultToggleOnKeys() {
        return mDefaultToggleOnKeys;
    }

    /**
     * Returns false for a null or empty key and for a null set; otherwise it checks membership.
     * For keys {"a"}, "a" gives true, "b" gives false and "" gives false.
     */
    public boolean isDefaultToggleOnKey(String toggleKey) {
        if (TextUtils.isEmpty(toggleKey)) {
            return false;
        }
        if (null == mDefaultToggleOnKeys) {
            return false;
        }
        return mDefaultToggleOnKeys.contains(toggleKey);
    }


    public static class Builder extends TabComponentSetting.Builder<Builder, TabToggleComponentSetting> {
        @Nullable
        private Set<String> mDefaultToggleOnKeys = TabConstant.DEFAULT_DEFAULT_TOGGLE_ON_KEYS;

        public Builder defaultToggleOnKeys(@Nullable Set<String> defaultToggleOnKeys) {
            // Null is accepted and replaces any earlier value, including the default.
            mDefaultToggleOnKeys = defaultToggleOnKeys;
            return getSelf();
        }

        @NonNull
        @Override
        public Builder getSelf() {
            // Returning this lets the setters inherited from TabComponentSetting.Builder chain
            // with the Builder type, so defaultToggleOnKeys can follow them.
            return this;
        }

        @NonNull
        @Override
        public TabToggleComponentSetting build() {
            return new TabToggleComponentSetting(this);
        }

        @NonNull
        @Override
        public TabToggleComponentSetting shadowCopyByGuid(@NonNull TabToggleComponentSetting setting, @Nullable String guid) {
            // Copies every field from the source except guid, which takes the argument, even when
            // it is null. The sets and maps are passed by reference, so the copy and the source
            // share them.
            appId(setting.getAppId()).appKey(setting.getAppKey()).sceneId(setting.getSceneId())
                    .guid(guid).environment(setting.getEnvironment())
                    .requestTimeout(setting.getRequestTimeout()).autoReport(setting.isAutoReport())
                    .autoPoll(setting.isAutoPoll()).fixedAfterHitKeys(setting.getFixedAfterHitKeys())
                    .profiles(setting.getProfiles()).modelParams(setting.getModelParams())
                    .extraParams(setting.getExtraParams())
                    .defaultToggleOnKeys(setting.getDefaultToggleOnKeys())
            ;
            // Uses the same constructor as build(), so the result holds exactly what was just
            // written into this builder.
            return new TabToggleComponentSetting(this);
        }

        @NonNull
        @Override
        public TabToggleComponentSetting shadowCopyByEnvironment(@NonNull TabToggleComponentSetting setting, @Nullable TabEnvironment environment) {
            // Everything except the environment is taken from the source by reference, as in
            // shadowCopyByGuid. The given environment goes through TabEnvironment.deepCopy before
            // it is stored.
            appId(setting.getAppId()).appKey(setting.getAppKey()).sceneId(setting.getSceneId())
                    .guid(setting.getGuid()).environment(TabEnvironment.deepCopy(environment))
                    .requestTimeout(setting.getRequestTimeout()).autoReport(setting.isAutoReport())
                    .autoPoll(setting.isAutoPoll()).fixedAfterHitKeys(setting.getFixedAfterHitKeys())
                    .profiles(setting.getProfiles()).modelParams(setting.getModelParams())
                    .extraParams(setting.getExtraParams())
                    .defaultToggleOnKeys(setting.getDefaultToggleOnKeys())
            ;
            return new TabToggleComponentSetting(this);
        }

        @NonNull
        @Override
        public TabToggleComponentSetting deepCopy(@NonNull TabToggleComponentSetting setting) {
            TabEnvironment environment = TabEnvironment.deepCopy(setting.getEnvironment());
            Set<String> fixedAfterHitKeys = setting.getFixedAfterHitKeys();
            // A null set becomes the shared default constant, not a new set; only a non-null set
            // is copied into a new HashSet.
            fixedAfterHitKeys = null == fixedAfterHitKeys ? TabConstant.DEFAULT_FIXED_AFTER_HIT_KEYS
                    : new HashSet<>(fixedAfterHitKeys);
            Map<String, String> profiles = setting.getProfiles();
            // Profiles go into a plain HashMap, while model and extra params below go into
            // ConcurrentHashMap. A null profiles map becomes the default constant.
            profiles = null == profiles ? TabConstant.DEFAULT_PROFILES
                    : new HashMap<>(TabUtils.buildElementNotNullMap(profiles));
            Map<String, String> modelParams = setting.getModelParams();
            // ConcurrentHashMap throws NullPointerException for null keys or values, so the map
            // from buildElementNotNullMap must hold none. A null source map gives a new empty map,
            // not a shared constant.
            modelParams = null == modelParams ? new ConcurrentHashMap<>()
                    : new ConcurrentHashMap<>(TabUtils.buildElementNotNullMap(modelParams));
            Map<String, String> extraParams = setting.getExtraParams();
            extraParams = null == extraParams ? new ConcurrentHashMap<>()
                    : new ConcurrentHashMap<>(TabUtils.buildElementNotNullMap(extraParams));
            Set<String> defaultToggleOnKeys = setting.getDefaultToggleOnKeys();
            // As with the other sets, null becomes the default constant and a non-null set is
            // copied, so the new setting's set is independent of the source's.
            defaultToggleOnKeys = null == defaultToggleOnKeys ? TabConstant.DEFAULT_DEFAULT_TOGGLE_ON_KEYS
                    : new HashSet<>(defaultToggleOnKeys);

            appId(setting.getAppId()).appKey(setting.getAppKey()).sceneId(setting.getSceneId())
                    .guid(setting.getGuid()).environment(environment)
                    .requestTimeout(setting.getRequestTimeout()).autoReport(setting.isAutoReport())
                    .autoPoll(setting.isAutoPoll()).fixedAfterHitKeys(fixedAfterHitKeys)
                    .profiles(profiles).modelParams(modelParams).extraParams(extraParams)
                    .defaultToggleOnKeys(defaultToggleOnKeys)
            ;
            return new TabToggleComponentSetting(this);
        }
    }
}
