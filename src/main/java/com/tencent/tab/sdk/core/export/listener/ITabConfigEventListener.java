/*
 * Worker-thread callbacks reporting when config info is read for a guid and when a config network
 * request finishes.
 */
package com.tencent.tab.sdk.core.export.listener;

import androidx.annotation.WorkerThread;

import com.tencent.tab.sdk.core.export.injector.network.TabNetworkError;
import com.tencent.tab.sdk.core.impl.TabConfigInfo;

public interface ITabConfigEventListener {

    @WorkerThread
    void onGetConfigInfoInvoked(String currentGuid, TabConfigInfo tabConfigInfo);

    @WorkerThread
    void onConfigRequestFinished(TabNetworkError networkError);

}
