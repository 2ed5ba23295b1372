/*
 * Supplies fixed and minimum versions per resource id to the ResHub version delegate, from a
 * concurrent map filled by addSoVersionInfoMap; an unknown id yields null or 0.
 */
package com.tencent.dynamicso.impl.internal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.dynamicso.export.SoVersionInfo;
import com.tencent.rdelivery.reshub.api.IAppInfo;
import com.tencent.rdelivery.reshub.api.IResHubVersionDelegate;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class DynamicSoVersionDelegate implements IResHubVersionDelegate {

    /**
     * Keyed by resource id. ConcurrentHashMap lets entries be added while other threads read them.
     */
    private final Map<String, SoVersionInfo> soVersionMap = new ConcurrentHashMap<>();

    @Nullable
    @Override
    public Long getFixVersion(@NonNull IAppInfo appInfo, @NonNull String resId) {
        if (soVersionMap.containsKey(resId)) {
            SoVersionInfo versionInfo = this.soVersionMap.get(resId);
            // A fixVersion of 0 or below means no pinned version, so null is returned, the same as
            // for an unknown id.
            if (versionInfo.fixVersion > 0) {
                return versionInfo.fixVersion;
            }
            return null;
        }
        return null;
    }

    @Override
    public int getMinVersion(@NonNull IAppInfo appInfo, @NonNull String resId) {
        if (this.soVersionMap.containsKey(resId)) {
            // The cast narrows minVersion to the int that the interface returns.
            return (int) this.soVersionMap.get(resId).minVersion;
        }
        return 0;
    }

    public void addSoVersionInfoMap(Map<String, SoVersionInfo> map) {
        // Merges into the existing entries, and an id already present is overwritten.
        // ConcurrentHashMap rejects null keys or values with a NullPointerException.
        this.soVersionMap.putAll(map);
    }
}
