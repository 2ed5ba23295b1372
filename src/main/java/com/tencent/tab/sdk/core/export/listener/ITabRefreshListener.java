/*
 * Callback for a refresh; the outcome arrives as a TabNetworkError, and its isSuccess tells
 * success.
 */
package com.tencent.tab.sdk.core.export.listener;

import com.tencent.tab.sdk.core.export.injector.network.TabNetworkError;

/**
 * 数据刷新结果监听器
 */
public interface ITabRefreshListener {

    void onRefreshFinish(TabNetworkError error);
}
