/*
 * Supplies the host-side services that the accompanied-watch service reaches through setAdapter:
 * the network channel, general app info, login info, data reporting, and the room and room-push
 * services. Each getter returns one dependency.
 */
package com.tencent.ilivesdk.multiaccompanywatchserviceinterface;

import com.tencent.falco.base.libapi.channel.ChannelInterface;
import com.tencent.falco.base.libapi.datareport.DataReportInterface;
import com.tencent.falco.base.libapi.generalinfo.AppGeneralInfoService;
import com.tencent.falco.base.libapi.login.LoginInfo;
import com.tencent.ilivesdk.roompushservice_interface.RoomPushServiceInterface;
import com.tencent.ilivesdk.roomservice_interface.RoomServiceInterface;

public interface MultiAccompanyWatchServiceAdapter {
    ChannelInterface getChannel();
    AppGeneralInfoService getGeneralInfoService();
    LoginInfo getLoginInfo();
    DataReportInterface getDataReporter();
    RoomServiceInterface getRoomService();
    RoomPushServiceInterface getRoomPushService();
}
