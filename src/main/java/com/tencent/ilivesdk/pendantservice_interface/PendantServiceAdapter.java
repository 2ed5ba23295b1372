/*
 * Supplies the pendant service with its host services: the network channel, logger, data reporter,
 * a push receiver factory, and the id of the room whose pendants it handles.
 */
package com.tencent.ilivesdk.pendantservice_interface;

import com.tencent.falco.base.libapi.channel.ChannelInterface;
import com.tencent.falco.base.libapi.channel.helper.PushReceiver;
import com.tencent.falco.base.libapi.datareport.DataReportInterface;
import com.tencent.falco.base.libapi.log.LogInterface;

public interface PendantServiceAdapter {
    ChannelInterface getChannel();

    LogInterface getLogger();

    DataReportInterface getDataReporter();

    PushReceiver createPushReceiver();

    long getRoomId();
}
