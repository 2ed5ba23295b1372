/*
 * StartLiveService reads the channel on every request and the logger only when a request fails, so
 * the adapter must be set before any request.
 */
package com.tencent.ilivesdk.startliveserviceinterface;

import com.tencent.falco.base.libapi.channel.ChannelInterface;
import com.tencent.falco.base.libapi.log.LogInterface;

/** What the start-live service needs: the channel to the live server and a logger. */
public interface StartLiveServiceAdapter {
    ChannelInterface getChannel();

    LogInterface getLogger();
}
