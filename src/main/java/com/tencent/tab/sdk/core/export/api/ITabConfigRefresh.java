/*
 * One-method contract to refresh config data; the listener is Nullable, so a caller may pass none.
 */
package com.tencent.tab.sdk.core.export.api;

import androidx.annotation.Nullable;

import com.tencent.tab.sdk.core.export.listener.ITabRefreshListener;

/**
 * 配置数据刷新接口
 */
public interface ITabConfigRefresh {

    void refresh(@Nullable ITabRefreshListener refreshListener);
}
