/*
 * Builder that MiniSDKLiveCaseConfig registers under IAudienceAccompanyWatchLiveCase to create the
 * audience-side accompany-watch case.
 */
package com.tencent.minisdk.minisdklivecase.builder.accompanywatch;

import com.tencent.livesdk.servicefactory.ServiceAccessor;
import com.tencent.minisdk.accompanywatchlivecase.AudienceAccompanyWatchLiveCase;
import com.tencent.minisdk.livecase.IBaseLiveCase;
import com.tencent.minisdk.livecase.builder.IBaseLiveCaseBuilder;

/**
 * 观众陪看能力构建类
 */
public class AudienceAccompanyWatchBuilder implements IBaseLiveCaseBuilder {


    @Override
    public IBaseLiveCase build(ServiceAccessor serviceAccessor) {
        // Returns a new case on every call, constructed with the accessor passed in.
        return new AudienceAccompanyWatchLiveCase(serviceAccessor);
    }

    @Override
    public LiveCaseActionType getActionType() {
        // Tags the product as an audience-side case.
        return LiveCaseActionType.AUDIENCE_LIVE_CASE;
    }
}
