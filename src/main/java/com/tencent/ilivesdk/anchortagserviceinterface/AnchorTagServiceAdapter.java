package com.tencent.ilivesdk.anchortagserviceinterface;

import com.tencent.falco.base.libapi.channel.ChannelInterface;
import com.tencent.falco.base.libapi.log.LogInterface;

/**
 * What the tag service takes from its host: a logger, and the channel used for its tRPC call.
 */
public interface AnchorTagServiceAdapter {

    LogInterface getLogger();

    ChannelInterface getChannelInterface();
}
