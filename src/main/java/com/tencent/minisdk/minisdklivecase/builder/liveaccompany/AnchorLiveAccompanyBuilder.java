/*
 * Builder that returns a new AnchorAccompanyLiveCaseImpl bound to the supplied ServiceAccessor on
 * every build call.
 */
package com.tencent.minisdk.minisdklivecase.builder.liveaccompany;

import com.tencent.livesdk.servicefactory.ServiceAccessor;
import com.tencent.minisdk.liveaccompany.AnchorAccompanyLiveCaseImpl;
import com.tencent.minisdk.livecase.IBaseLiveCase;
import com.tencent.minisdk.livecase.builder.IBaseLiveCaseBuilder;

public class AnchorLiveAccompanyBuilder implements IBaseLiveCaseBuilder {
    @Override
    public IBaseLiveCase build(ServiceAccessor serviceAccessor) {
        return new AnchorAccompanyLiveCaseImpl(serviceAccessor);
    }

    @Override
    public LiveCaseActionType getActionType() {
        // Grouped under ANCHOR_LIVE_CASE, the same action type the monitor and anchor multi-link
        // builders report.
        return LiveCaseActionType.ANCHOR_LIVE_CASE;
    }
}
