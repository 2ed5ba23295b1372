/*
 * The room's dependencies as the link-mic business service sees them: the channel and push
 * receiver for requests and pushes, login, room status, logger and the room's anchor uid. Each
 * comes through its own getter.
 */
package com.tencent.ilivesdk.linkmicbizserviceinterface;

import com.tencent.falco.base.libapi.roomstatus.RoomStatusInterface;
import com.tencent.falco.base.libapi.login.LoginServiceInterface;
import com.tencent.falco.base.libapi.channel.ChannelInterface;
import com.tencent.falco.base.libapi.channel.helper.PushReceiver;
import com.tencent.falco.base.libapi.log.LogInterface;

public interface LinkMicBizServiceAdapter {
    ChannelInterface getChannelInterface();
    LogInterface getLogger();
    PushReceiver createPushReceiver();
    LoginServiceInterface getLoginInterface();
    long getAnchorUid();
    RoomStatusInterface getRoomStatusInterface();
}
