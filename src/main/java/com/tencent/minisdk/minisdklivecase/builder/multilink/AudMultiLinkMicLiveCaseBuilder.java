/*
 * Builder that creates a new AudMultiLinkMicLiveCase, and with it a new AudMultiLinkMicLogic, for
 * the given ServiceAccessor on each build call.
 */
package com.tencent.minisdk.minisdklivecase.builder.multilink;

import com.tencent.livesdk.servicefactory.ServiceAccessor;
import com.tencent.minisdk.livecase.IBaseLiveCase;
import com.tencent.minisdk.livecase.builder.IBaseLiveCaseBuilder;
import com.tencent.minisdk.mutillinkmic.AudMultiLinkMicLiveCase;

public class AudMultiLinkMicLiveCaseBuilder implements IBaseLiveCaseBuilder {
    @Override
    public IBaseLiveCase build(ServiceAccessor serviceAccessor) {
        return new AudMultiLinkMicLiveCase(serviceAccessor);
    }

    @Override
    public LiveCaseActionType getActionType() {
        // Audience-side action type, unlike the anchor builder in this package.
        return LiveCaseActionType.AUDIENCE_LIVE_CASE;
    }
}
