/*
 * Callback for a bytes request; a single onRequestFinish call delivers both the TabNetworkError
 * result and the response.
 */
package com.tencent.tab.sdk.core.export.injector.network.listener;

import com.tencent.tab.sdk.core.export.injector.network.TabNetworkError;
import com.tencent.tab.sdk.core.export.injector.network.response.TabNetworkBytesResponse;

/**
 * bytes 请求结果监听器
 */
public interface ITabNetworkBytesListener {

    void onRequestFinish(TabNetworkError error, TabNetworkBytesResponse response);
}
