/*
 * Supplies the like service with host dependencies it does not build itself: HTTP, logging, the
 * message channel, a push receiver factory and data reporting.
 */
package com.tencent.ilivesdk.roomlikeservice_interface;

import com.tencent.falco.base.libapi.channel.ChannelInterface;
import com.tencent.falco.base.libapi.channel.helper.PushReceiver;
import com.tencent.falco.base.libapi.datareport.DataReportInterface;
import com.tencent.falco.base.libapi.http.HttpInterface;
import com.tencent.falco.base.libapi.log.LogInterface;

public interface RoomlikeServiceAdapter{
    HttpInterface getHttp();
    LogInterface getLogger();
    ChannelInterface getChannel();
    PushReceiver createPushReceiver();
    DataReportInterface getDataReport();

}
