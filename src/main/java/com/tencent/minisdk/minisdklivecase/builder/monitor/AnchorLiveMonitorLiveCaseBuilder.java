/*
 * Builder that creates a fresh AnchorLiveMonitorLiveCaseImpl from the given ServiceAccessor on
 * each build call.
 */
package com.tencent.minisdk.minisdklivecase.builder.monitor;

import com.tencent.livesdk.servicefactory.ServiceAccessor;
import com.tencent.minisdk.livecase.IBaseLiveCase;
import com.tencent.minisdk.livecase.builder.IBaseLiveCaseBuilder;
import com.tencent.minisdk.livemonitor.AnchorLiveMonitorLiveCaseImpl;

public class AnchorLiveMonitorLiveCaseBuilder implements IBaseLiveCaseBuilder {
    @Override
    public IBaseLiveCase build(ServiceAccessor serviceAccessor) {
        return new AnchorLiveMonitorLiveCaseImpl(serviceAccessor);
    }

    @Override
    public LiveCaseActionType getActionType() {
        // Reports ANCHOR_LIVE_CASE, the same action type as the accompany and anchor multi-link
        // builders.
        return LiveCaseActionType.ANCHOR_LIVE_CASE;
    }
}
