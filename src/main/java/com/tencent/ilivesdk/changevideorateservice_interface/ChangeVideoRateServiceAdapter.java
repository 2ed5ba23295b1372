package com.tencent.ilivesdk.changevideorateservice_interface;

import com.tencent.falco.base.libapi.log.LogInterface;

public interface ChangeVideoRateServiceAdapter {
    Object getPushReceiver();
    String getAppId();
    LogInterface getLogger();
}
