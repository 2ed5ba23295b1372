/*
 * Factory contract for one case class: it builds the case from a service accessor and declares
 * whether anchors, audiences or both may use it.
 */
package com.tencent.minisdk.livecase.builder;

import com.tencent.livesdk.servicefactory.ServiceAccessor;
import com.tencent.minisdk.livecase.IBaseLiveCase;

public interface IBaseLiveCaseBuilder {
    IBaseLiveCase build (ServiceAccessor serviceRepository);

    /**
     * 本liveCase用作主播or用户 or 两者都可使用
     */
    LiveCaseActionType getActionType();

    enum LiveCaseActionType {
        BOTH_LIVE_CASE,
        ANCHOR_LIVE_CASE,
        AUDIENCE_LIVE_CASE,
    }
}
