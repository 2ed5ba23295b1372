package com.tencent.minisdk.accompanywatchlivecase;

import com.tencent.livesdk.servicefactory.ServiceAccessor;

public class AnchorAccompanyWatchLiveCase {
    public AnchorAccompanyWatchLiveCase(ServiceAccessor p0) {}
}
