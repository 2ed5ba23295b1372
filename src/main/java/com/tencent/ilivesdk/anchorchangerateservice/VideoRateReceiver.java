/*
 * Callback for the rate query: a converted list on success, or a code and message.
 */
package com.tencent.ilivesdk.anchorchangerateservice;

import java.util.List;

public abstract class VideoRateReceiver {

    public abstract void onReceive(List<RateInfo> data);

    public abstract void onFailed(int code, String msg);
}
