package com.tencent.ilivesdk.anchorchangerateservice;

import java.util.List;

/**
 * Exactly one of onReceive or onFailed is called for each request sent by the shown service.
 */
public interface VideoRateReceiver {

    void onReceive(List<RateInfo> data);

    void onFailed(int code, String msg);
}
