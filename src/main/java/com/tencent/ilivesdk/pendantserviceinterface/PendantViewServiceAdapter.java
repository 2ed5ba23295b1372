/*
 * Supplies the pendant view service with its host services: the channel, logger, data reporter and
 * push receivers, login and web support, the pendant service itself, and the room and anchor ids.
 * PendantDataManager takes the pendant service from here and does nothing at all if it is null.
 */
package com.tencent.ilivesdk.pendantserviceinterface;

import com.tencent.falco.base.libapi.channel.ChannelInterface;
import com.tencent.falco.base.libapi.channel.helper.PushReceiver;
import com.tencent.falco.base.libapi.datareport.DataReportInterface;
import com.tencent.falco.base.libapi.log.LogInterface;
import com.tencent.falco.base.libapi.login.LoginServiceInterface;
import com.tencent.falco.base.libapi.web.WebInterface;
import com.tencent.ilivesdk.pendantservice_interface.PendantServiceInterface;

public interface PendantViewServiceAdapter {
    ChannelInterface getChannel();

    LogInterface getLogger();

    DataReportInterface getDataReporter();

    PushReceiver createPushReceiver();

    long getRoomId();

    LoginServiceInterface getLoginServiceInterface();

    WebInterface getWebInterface();

    PendantServiceInterface getPendantServiceInterface();

    long getAnchorId();
}
