/*
 * Gives the finish page service its logger and the channel it sends requests through.
 */
package com.tencent.ilivesdk.anchorfinishpageserviceinterface;

import com.tencent.falco.base.libapi.channel.ChannelInterface;
import com.tencent.falco.base.libapi.log.LogInterface;

public interface AnchorFinishPageServiceAdapter {
    LogInterface getLogger();
    ChannelInterface getChannelInterface();
}
