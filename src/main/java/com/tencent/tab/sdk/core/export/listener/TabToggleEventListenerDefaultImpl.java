/*
 * Toggle event listener whose two callbacks ignore their arguments, so a subclass can override
 * only the event it cares about and inherit no-ops for the other.
 */
package com.tencent.tab.sdk.core.export.listener;

import androidx.annotation.WorkerThread;

import com.tencent.tab.sdk.core.export.injector.network.TabNetworkError;
import com.tencent.tab.sdk.core.impl.TabToggleInfo;

public class TabToggleEventListenerDefaultImpl implements ITabToggleEventListener {

    @WorkerThread
    @Override
    public void onGetToggleInfoInvoked(String currentGuid, TabToggleInfo toggleInfo) {
        // do nothing
    }

    @WorkerThread
    @Override
    public void onToggleRequestFinished(TabNetworkError networkError) {
        // do nothing
    }

}
