/*
 * Dependencies the host supplies to the video-rate service: its push receiver, app id and logger.
 */
package com.tencent.ilivesdk.changevideorateservice_interface;

import com.tencent.falco.base.libapi.channel.helper.PushReceiver;
import com.tencent.falco.base.libapi.log.LogInterface;

public interface ChangeVideoRateServiceAdapter {
    PushReceiver getPushReceiver();
    String getAppId();
    LogInterface getLogger();
}
