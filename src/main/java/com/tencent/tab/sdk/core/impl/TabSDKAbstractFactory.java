/*
 * Caches one TabSDK per app id and scene id pair and returns the cached instance on later create
 * calls. Subclasses supply the injector used when the caller gives none. An empty scene id is
 * stored under a fixed placeholder, so empty and missing scene ids share one entry.
 */
package com.tencent.tab.sdk.core.impl;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.ConcurrentHashMap;

public abstract class TabSDKAbstractFactory {

    private static final String DEFAULT_SCENE_ID = "EmptySceneId";

    private final ConcurrentHashMap<TabSDKIdentifier, TabSDK> mTabSDKMap;

    public TabSDKAbstractFactory() {
        mTabSDKMap = new ConcurrentHashMap<>();
    }

    @Nullable
    public TabSDK create(@NonNull TabSDKSetting setting) {
        return create(setting, getDefaultDependInjector());
    }

    @NonNull
    public abstract TabDependInjector getDefaultDependInjector();

    /**
     * Synchronized so two threads creating the same key cannot both miss the lookup and store
     * separate instances; an existing entry is returned even when the setting or injector differs
     * from the one it was built with.
     */
    @Nullable
    public synchronized TabSDK create(@NonNull TabSDKSetting setting, @NonNull TabDependInjector dependInjector) {
        if (setting == null || dependInjector == null) {
            return null;
        }

        String appId = setting.getAppId();
        if (TextUtils.isEmpty(appId)) {
            return null;
        }
        String realSceneId = TabUtils.getTextWithCheckEmpty(setting.getSceneId(), DEFAULT_SCENE_ID);

        TabSDK tabSDK = get(appId, realSceneId);
        if (tabSDK != null) {
            return tabSDK;
        }

        TabSDK newSDK = new TabSDK(setting, dependInjector);
        TabSDKIdentifier identifier = new TabSDKIdentifier.Builder()
                .appId(appId)
                .sceneId(realSceneId)
                .build();
        mTabSDKMap.put(identifier, newSDK);
        return newSDK;
    }

    @Nullable
    public TabSDK get(String appId, String sceneId) {
        if (TextUtils.isEmpty(appId)) {
            return null;
        }
        // Normalizes the scene id the same way create does, so lookups and stores use the same
        // key.
        sceneId = TextUtils.isEmpty(sceneId) ? DEFAULT_SCENE_ID : sceneId;

        TabSDKIdentifier identifier = new TabSDKIdentifier.Builder()
                .appId(appId)
                .sceneId(sceneId)
                .build();
        return mTabSDKMap.get(identifier);
    }

}
