/*
 * Reports an exposure of one config item and returns a boolean outcome.
 */
package com.tencent.tab.sdk.core.export.api;

import androidx.annotation.NonNull;

import com.tencent.tab.sdk.core.impl.TabConfigInfo;

/**
 * 配置曝光上报接口
 */
public interface ITabConfigReport {

    boolean reportExpose(@NonNull TabConfigInfo configInfo);
}
