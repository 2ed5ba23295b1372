/*
 * Builder that returns a new VideoTimeShiftLiveCaseImpl for the supplied ServiceAccessor on each
 * call.
 */
package com.tencent.minisdk.minisdklivecase.builder.videotimeshift;

import com.tencent.livesdk.servicefactory.ServiceAccessor;
import com.tencent.minisdk.livecase.IBaseLiveCase;
import com.tencent.minisdk.livecase.builder.IBaseLiveCaseBuilder;
import com.tencent.minisdk.videotimeshift.VideoTimeShiftLiveCaseImpl;

public class VideoTimeShiftLiveCaseBuilder implements IBaseLiveCaseBuilder {

    @Override
    public IBaseLiveCase build(ServiceAccessor serviceAccessor) {
        return new VideoTimeShiftLiveCaseImpl(serviceAccessor);
    }

    @Override
    public LiveCaseActionType getActionType() {
        // Registered under AUDIENCE_LIVE_CASE, the same action type as the audience multi-link
        // builder.
        return LiveCaseActionType.AUDIENCE_LIVE_CASE;
    }
}
