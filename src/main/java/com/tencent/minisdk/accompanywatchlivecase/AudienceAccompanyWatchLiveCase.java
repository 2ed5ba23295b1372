package com.tencent.minisdk.accompanywatchlivecase;

import com.tencent.livesdk.servicefactory.ServiceAccessor;

public class AudienceAccompanyWatchLiveCase {
    public AudienceAccompanyWatchLiveCase(ServiceAccessor p0) {}
}
