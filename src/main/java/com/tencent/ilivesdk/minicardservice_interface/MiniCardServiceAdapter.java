/*
 * Supplies the mini card service with the network channel, logger and data reporter that its host
 * provides.
 */
package com.tencent.ilivesdk.minicardservice_interface;

import com.tencent.falco.base.libapi.channel.ChannelInterface;
import com.tencent.falco.base.libapi.datareport.DataReportInterface;
import com.tencent.falco.base.libapi.log.LogInterface;

public interface MiniCardServiceAdapter {
    ChannelInterface getChannel();

    LogInterface getLogger();

    DataReportInterface getDataReporter();
}
