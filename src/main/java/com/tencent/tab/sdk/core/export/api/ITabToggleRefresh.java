/*
 * One-method contract to refresh toggle data; the listener is Nullable, so a caller may pass none.
 */
package com.tencent.tab.sdk.core.export.api;

import androidx.annotation.Nullable;

import com.tencent.tab.sdk.core.export.listener.ITabRefreshListener;

/**
 * 开关数据刷新接口
 */
public interface ITabToggleRefresh {

    void refresh(@Nullable ITabRefreshListener refreshListener);
}
