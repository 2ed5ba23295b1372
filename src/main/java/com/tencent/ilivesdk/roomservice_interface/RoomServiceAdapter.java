/*
 * Dependencies the room service draws on: the channel for server requests, room status, data
 * reporter, app info, logger, push receivers, host proxy and player codec capability. Code here
 * null-checks the channel, app info and room status before each use.
 */
package com.tencent.ilivesdk.roomservice_interface;

import com.tencent.falco.base.libapi.channel.ChannelInterface;
import com.tencent.falco.base.libapi.channel.helper.PushReceiver;
import com.tencent.falco.base.libapi.datareport.DataReportInterface;
import com.tencent.falco.base.libapi.generalinfo.InfoConfiguration;
import com.tencent.falco.base.libapi.hostproxy.LiveProxyInterface;
import com.tencent.falco.base.libapi.log.LogInterface;
import com.tencent.ilivesdk.playercodeccapabilityservice_interface.PlayerCodecCapabilityServiceInterface;

public interface RoomServiceAdapter {
    RoomUuidStatusInterface getRoomStatusInterface();
    DataReportInterface getDataReporter();
    InfoConfiguration getAppInfo();
    LogInterface getLogger();
    ChannelInterface getChannel();
    PushReceiver createPushReceiver();
    LiveProxyInterface getHostProxyInterface();
    PlayerCodecCapabilityServiceInterface getPlayerCodecCapabilityServiceInterface();
}
