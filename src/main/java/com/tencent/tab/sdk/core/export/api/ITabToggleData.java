/*
 * Read access to toggles by key: a full TabToggleInfo, which may be null, or just a boolean from
 * isOnByKey.
 */
package com.tencent.tab.sdk.core.export.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.tab.sdk.core.impl.TabToggleInfo;

/**
 * 开关数据读取接口
 */
public interface ITabToggleData {

    @Nullable
    TabToggleInfo getToggleInfoByKey(@NonNull String toggleKey);

    @Nullable
    TabToggleInfo getToggleInfoByKey(@NonNull String toggleKey, boolean isPriorityLocalData);

    boolean isOnByKey(@NonNull String toggleKey);
}
