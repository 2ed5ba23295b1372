/*
 * Declares only getters, one per dependency, so the implementing host decides what each one
 * returns at the moment it is asked. getProgramId returns a plain string; every other getter
 * returns a service interface.
 */
package com.tencent.ilivesdk.roompushservice_interface;

import com.tencent.falco.base.libapi.channel.ChannelInterface;
import com.tencent.falco.base.libapi.datareport.DataReportInterface;
import com.tencent.falco.base.libapi.generalinfo.AppGeneralInfoService;
import com.tencent.falco.base.libapi.hostproxy.LiveProxyInterface;
import com.tencent.falco.base.libapi.log.LogInterface;
import com.tencent.falco.base.libapi.login.LoginServiceInterface;
import com.tencent.falco.base.libapi.network.NetworkStateInterface;
import com.tencent.ilivesdk.liveconfigservice_interface.LiveConfigServiceInterface;
import com.tencent.falco.base.libapi.roomstatus.RoomStatusInterface;

/**
 * The services and room data the room push service uses: the pull channel, the websocket push
 * (app info, config, login, network state), reports and the room's link status.
 */
public interface RoomPushServiceAdapter {
    AppGeneralInfoService getAppGeneralInfo();

    ChannelInterface getChannel();

    DataReportInterface getDataReporter();

    LiveProxyInterface getHostProxyInterface();

    LiveConfigServiceInterface getLiveConfig();

    LogInterface getLogger();

    /**
     * getLoginInfo and getLoginService both return a LoginServiceInterface; this interface does
     * not say whether they are the same object.
     */
    LoginServiceInterface getLoginInfo();

    LoginServiceInterface getLoginService();

    NetworkStateInterface getNetworkStateInterface();

    String getProgramId();

    RoomStatusInterface getRoomStatusService();
}
