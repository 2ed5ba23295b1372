package com.tencent.ilivesdk.linkmicbizserviceinterface;

import com.tencent.falco.base.libapi.channel.ChannelInterface;
import com.tencent.falco.base.libapi.channel.helper.PushReceiver;
import com.tencent.falco.base.libapi.log.LogInterface;

public interface LinkMicBizServiceAdapter {
    ChannelInterface getChannelInterface();
    LogInterface getLogger();
    PushReceiver createPushReceiver();
    Object getLoginInterface();
    Object getAnchorUid();
    boolean getRoomStatusInterface();
}
