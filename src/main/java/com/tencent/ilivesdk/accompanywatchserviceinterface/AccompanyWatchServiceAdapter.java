/*
 * Gives the accompany-watch service the host facilities it does not create itself: a logger, a
 * data reporter, a channel and room status. It is supplied to the service through setAdapter.
 */
package com.tencent.ilivesdk.accompanywatchserviceinterface;

import com.tencent.falco.base.libapi.channel.ChannelInterface;
import com.tencent.falco.base.libapi.datareport.DataReportInterface;
import com.tencent.falco.base.libapi.log.LogInterface;
import com.tencent.falco.base.libapi.roomstatus.RoomStatusInterface;

public interface AccompanyWatchServiceAdapter {

    LogInterface getLogger();

    DataReportInterface getDataReporter();

    ChannelInterface getChannel();

    RoomStatusInterface getRoomStatusInterface();

}
