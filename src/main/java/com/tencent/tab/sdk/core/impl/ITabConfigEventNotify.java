/*
 * Notification side of config events: a change signal keyed by listener id, a read of config info
 * for a guid, and a finished request.
 */
package com.tencent.tab.sdk.core.impl;

import com.tencent.tab.sdk.core.export.injector.network.TabNetworkError;

public interface ITabConfigEventNotify {

    void notifyOnConfigInfoChanged(String listenerId);

    void notifyOnGetConfigInfoInvoked(String currentGuid, TabConfigInfo configInfo);

    void notifyOnConfigRequestFinished(TabNetworkError networkError);

}
