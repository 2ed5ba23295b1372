/*
 * Reports an exposure of one toggle and returns a boolean outcome.
 */
package com.tencent.tab.sdk.core.export.api;

import androidx.annotation.NonNull;

import com.tencent.tab.sdk.core.impl.TabToggleInfo;

/**
 * 开关曝光上报接口
 */
public interface ITabToggleReport {

    boolean reportExpose(@NonNull TabToggleInfo tabToggleInfo);
}
