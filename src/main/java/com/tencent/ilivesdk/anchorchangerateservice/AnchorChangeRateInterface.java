/*
 * Contract for fetching an anchor's video rate list. The implementation reads the adapter at send
 * time, so setAdapter must run before getAnchorVideoRate.
 */
package com.tencent.ilivesdk.anchorchangerateservice;

import com.tencent.falco.base.libapi.ServiceBaseInterface;

/**
 * 主播分辨率接口
 */
public interface AnchorChangeRateInterface extends ServiceBaseInterface {
    void setAdapter(AnchorChangeRateAdapter anchorChangeRateAdapter);

    void getAnchorVideoRate(RateRequestInfo rateRequestInfo, VideoRateReceiver disPatchReceiver);
}
