/*
 * Builder that MiniSDKLiveCaseConfig registers under IAnchorAccompanyWatchLiveCase to create the
 * anchor-side accompany-watch case.
 */
package com.tencent.minisdk.minisdklivecase.builder.accompanywatch;

import com.tencent.livesdk.servicefactory.ServiceAccessor;
import com.tencent.minisdk.accompanywatchlivecase.AnchorAccompanyWatchLiveCase;
import com.tencent.minisdk.livecase.IBaseLiveCase;
import com.tencent.minisdk.livecase.builder.IBaseLiveCaseBuilder;

/**
 * 主播陪看能力构建类
 */
public class AnchorAccompanyWatchBuilder implements IBaseLiveCaseBuilder {


    @Override
    public IBaseLiveCase build(ServiceAccessor serviceAccessor) {
        // Returns a new case on every call, constructed with the accessor passed in.
        return new AnchorAccompanyWatchLiveCase(serviceAccessor);
    }

    @Override
    public LiveCaseActionType getActionType() {
        // Tags the product as an anchor-side case.
        return LiveCaseActionType.ANCHOR_LIVE_CASE;
    }
}
