/*
 * Config event listener whose two callbacks ignore their arguments, so a subclass can override
 * only the event it cares about and inherit no-ops for the other.
 */
package com.tencent.tab.sdk.core.export.listener;

import androidx.annotation.WorkerThread;

import com.tencent.tab.sdk.core.export.injector.network.TabNetworkError;
import com.tencent.tab.sdk.core.impl.TabConfigInfo;

public class TabConfigEventListenerDefaultImpl implements ITabConfigEventListener {

    @Override
    @WorkerThread
    public void onGetConfigInfoInvoked(String currentGuid, TabConfigInfo tabConfigInfo) {
        // do nothing
    }

    @Override
    @WorkerThread
    public void onConfigRequestFinished(TabNetworkError networkError) {
        // do nothing
    }

}
