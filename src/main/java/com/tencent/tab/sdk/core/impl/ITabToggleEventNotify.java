/*
 * Notification side of toggle events: a change signal keyed by listener id, a read of toggle info
 * for a guid, and a finished request.
 */
package com.tencent.tab.sdk.core.impl;

import com.tencent.tab.sdk.core.export.injector.network.TabNetworkError;

public interface ITabToggleEventNotify {

    void notifyOnToggleInfoChanged(String listenerId);

    void notifyOnGetToggleInfoInvoked(String currentGuid, TabToggleInfo toggleInfo);

    void notifyOnToggleRequestFinished(TabNetworkError networkError);

}
