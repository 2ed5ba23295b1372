/*
 * Worker-thread callbacks reporting when toggle info is read for a guid and when a toggle network
 * request finishes.
 */
package com.tencent.tab.sdk.core.export.listener;

import androidx.annotation.WorkerThread;

import com.tencent.tab.sdk.core.export.injector.network.TabNetworkError;
import com.tencent.tab.sdk.core.impl.TabToggleInfo;

public interface ITabToggleEventListener {

    @WorkerThread
    void onGetToggleInfoInvoked(String currentGuid, TabToggleInfo toggleInfo);

    @WorkerThread
    void onToggleRequestFinished(TabNetworkError networkError);

}
