/*
 * Holds the settings for the config (virtual value) component: the shared component parameters
 * from TabComponentSetting plus an optional map of preset default config values. Instances are
 * made only through the nested Builder, because the constructor is private. The Builder starts
 * with TabConstant.DEFAULT_DEFAULT_CONFIG_VALUES, so a setting built without calling
 * defaultConfigValues carries that constant, while passing null explicitly leaves the field null.
 * Three builder methods derive a setting from an existing one: two shallow copies that swap the
 * guid or the environment, and a deep copy that duplicates each collection.
 */
package com.tencent.tab.sdk.core.impl;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.tab.sdk.core.export.config.TabEnvironment;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 虚拟值组件业务参数
 */
public final class TabConfigComponentSetting extends TabComponentSetting {

    /**
     * 默认配置项值，用于预设一些配置
     */
    @Nullable
    private final Map<String, Object> mDefaultConfigValues;


    /**
     * build() is the only caller, and it stores the builder's map reference as it is, so changes
     * made later to the map that was passed in are visible through getDefaultConfigValues.
     */
    private TabConfigComponentSetting(@NonNull Builder builder) {
        super(builder);
        mDefaultConfigValues = builder.mDefaultConfigValues;
    }


    //======================= 组件业务参数读取方法 START =======================

    /**
     * 获得默认配置值
     *
     * @return 默认配置值
     */
    @Nullable
    public Map<String, Object> getDefaultConfigValues() {
        // Returns the stored reference rather than a copy, and returns null when the builder was
        // explicitly given null.
        return mDefaultConfigValues;
    }

    //======================= 组件业务参数读取方法 END =======================


    //======================= 组件业务参数构造器方法 START =======================

    /**
     * 虚拟值组件业务参数构造器类
     */
    public static class Builder extends TabComponentSetting.Builder<TabConfigComponentSetting.Builder, TabConfigComponentSetting> {

        /**
         * 默认配置项值，用于预设一些配置
         */
        @Nullable
        private Map<String, Object> mDefaultConfigValues;


        /**
         * 初始化构造器
         */
        public Builder() {
            // Preset here so that a setting built without calling defaultConfigValues gets the
            // constant instead of null.
            mDefaultConfigValues = TabConstant.DEFAULT_DEFAULT_CONFIG_VALUES;
        }


        /**
         * 设置默认配置项值，用于预设一些配置
         *
         * @param defaultConfigValues 默认配置项值，用于预设一些配置
         * @return self
         */
        public Builder defaultConfigValues(@Nullable Map<String, Object> defaultConfigValues) {
            // Null is accepted and replaces the constant preset by the constructor, so the built
            // setting then reports null defaults.
            this.mDefaultConfigValues = defaultConfigValues;
            return this;
        }


        @Override
        @NonNull
        public Builder getSelf() {
            // Returning this concrete type is what lets a chain that starts with inherited setters
            // such as appId still reach defaultConfigValues.
            return this;
        }

        @Override
        @NonNull
        public TabConfigComponentSetting build() {
            return new TabConfigComponentSetting(this);
        }

        @Override
        @NonNull
        public TabConfigComponentSetting shadowCopyByGuid(@NonNull TabConfigComponentSetting setting, @Nullable String newGuid) {
            // Writes every field of setting into this builder except guid, which becomes newGuid
            // (null allowed). The environment and all collections are passed by reference, so the
            // new setting shares them with the original.
            return this
                    .appId(setting.getAppId())
                    .appKey(setting.getAppKey())
                    .sceneId(setting.getSceneId())
                    .guid(newGuid)
                    .environment(setting.getEnvironment())
                    .requestTimeout(setting.getRequestTimeout())
                    .autoReport(setting.isAutoReport())
                    .autoPoll(setting.isAutoPoll())
                    .fixedAfterHitKeys(setting.getFixedAfterHitKeys())
                    .profiles(setting.getProfiles())
                    .modelParams(setting.getModelParams())
                    .extraParams(setting.getExtraParams())
                    .defaultConfigValues(setting.getDefaultConfigValues())
                    .build();
        }

        @Override
        @NonNull
        public TabConfigComponentSetting shadowCopyByEnvironment(@NonNull TabConfigComponentSetting setting, @Nullable TabEnvironment newEnvironment) {
            // Keeps the original guid and replaces only the environment, using a deep copy of
            // newEnvironment. The sets and maps are still shared with the original.
            return this
                    .appId(setting.getAppId())
                    .appKey(setting.getAppKey())
                    .sceneId(setting.getSceneId())
                    .guid(setting.getGuid())
                    .environment(TabEnvironment.deepCopy(newEnvironment))
                    .requestTimeout(setting.getRequestTimeout())
                    .autoReport(setting.isAutoReport())
                    .autoPoll(setting.isAutoPoll())
                    .fixedAfterHitKeys(setting.getFixedAfterHitKeys())
                    .profiles(setting.getProfiles())
                    .modelParams(setting.getModelParams())
                    .extraParams(setting.getExtraParams())
                    .defaultConfigValues(setting.getDefaultConfigValues())
                    .build();
        }

        @Override
        @NonNull
        public TabConfigComponentSetting deepCopy(@NonNull TabConfigComponentSetting setting) {
            // Each collection is copied into a new container, so the result shares no set or map
            // with the original. A null source is replaced by a default rather than kept null; for
            // example, a null modelParams becomes an empty ConcurrentHashMap.
            TabEnvironment environmentCopy = TabEnvironment.deepCopy(setting.getEnvironment());
            Set<String> fixedAfterHitKeysCopy = setting.getFixedAfterHitKeys();
            // A null set falls back to the shared constant; otherwise the keys are copied into a
            // new HashSet.
            fixedAfterHitKeysCopy = null == fixedAfterHitKeysCopy ? TabConstant.DEFAULT_FIXED_AFTER_HIT_KEYS : new HashSet<>(fixedAfterHitKeysCopy);
            Map<String, String> profilesCopy = setting.getProfiles();
            // Profiles pass through TabUtils.buildElementNotNullMap before copying. The new
            // HashMap copies only the map level; the String values are shared.
            profilesCopy = null == profilesCopy ? TabConstant.DEFAULT_PROFILES : new HashMap<>(TabUtils.buildElementNotNullMap(profilesCopy));
            Map<String, String> modelParamsCopy = setting.getModelParams();
            // Unlike profiles, model and extra params fall back to a fresh empty ConcurrentHashMap
            // rather than a shared constant. Each copy therefore owns its own concurrent map for
            // these two fields.
            modelParamsCopy = null == modelParamsCopy ? new ConcurrentHashMap<String, String>() : new ConcurrentHashMap<>(TabUtils.buildElementNotNullMap(modelParamsCopy));
            Map<String, String> extraParamsCopy = setting.getExtraParams();
            extraParamsCopy = null == extraParamsCopy ? new ConcurrentHashMap<String, String>() : new ConcurrentHashMap<>(TabUtils.buildElementNotNullMap(extraParamsCopy));
            Map<String, Object> defaultConfigValuesCopy = setting.getDefaultConfigValues();
            // Only the map container is new; the Object values are the same instances as in the
            // original. A null map falls back to the constant used by the Builder constructor.
            defaultConfigValuesCopy = null == defaultConfigValuesCopy ? TabConstant.DEFAULT_DEFAULT_CONFIG_VALUES : new HashMap<>(defaultConfigValuesCopy);
            return this
                    .appId(setting.getAppId())
                    .appKey(setting.getAppKey())
                    .sceneId(setting.getSceneId())
                    .guid(setting.getGuid())
                    .environment(environmentCopy)
                    .requestTimeout(setting.getRequestTimeout())
                    .autoReport(setting.isAutoReport())
                    .autoPoll(setting.isAutoPoll())
                    .fixedAfterHitKeys(fixedAfterHitKeysCopy)
                    .profiles(profilesCopy)
                    .modelParams(modelParamsCopy)
                    .extraParams(extraParamsCopy)
                    .defaultConfigValues(defaultConfigValuesCopy)
                    .build();
        }
    }

    //======================= 组件业务参数构造器方法 END =======================

}
