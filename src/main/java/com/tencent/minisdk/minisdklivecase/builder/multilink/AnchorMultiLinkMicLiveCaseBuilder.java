/*
 * Builder that returns a new AnchorMultiLinkMicLiveCase for the given ServiceAccessor on each
 * build call, and that case in turn creates its own AnchorMultiLinkMicLogic.
 */
package com.tencent.minisdk.minisdklivecase.builder.multilink;

import com.tencent.livesdk.servicefactory.ServiceAccessor;
import com.tencent.minisdk.livecase.IBaseLiveCase;
import com.tencent.minisdk.livecase.builder.IBaseLiveCaseBuilder;
import com.tencent.minisdk.mutillinkmic.AnchorMultiLinkMicLiveCase;

public class AnchorMultiLinkMicLiveCaseBuilder implements IBaseLiveCaseBuilder {
    @Override
    public IBaseLiveCase build(ServiceAccessor serviceAccessor) {
        return new AnchorMultiLinkMicLiveCase(serviceAccessor);
    }

    @Override
    public LiveCaseActionType getActionType() {
        // Anchor-side action type, unlike the audience builder in this package.
        return LiveCaseActionType.ANCHOR_LIVE_CASE;
    }
}
