/*
 * Gives the rate service a logger and the channel it sends its request through.
 */
package com.tencent.ilivesdk.anchorchangerateservice;

import com.tencent.falco.base.libapi.channel.ChannelInterface;
import com.tencent.falco.base.libapi.log.LogInterface;

public interface AnchorChangeRateAdapter {
    LogInterface getLogger();
    ChannelInterface getChannelInterface();
}
