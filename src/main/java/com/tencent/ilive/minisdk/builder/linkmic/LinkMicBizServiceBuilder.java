/*
 * Creates the link-mic business service and attaches, via setAdapter rather than init, an adapter
 * that resolves the channel, logger, login, room status and room push services from the accessor
 * on every call. The anchor uid is derived from the room service's current live info. Because
 * nothing is cached, the adapter reflects whichever room and login are current when the service
 * queries it, and services registered later are still found.
 */
package com.tencent.ilive.minisdk.builder.linkmic;

import com.tencent.falco.base.libapi.ServiceBaseInterface;
import com.tencent.falco.base.libapi.channel.ChannelInterface;
import com.tencent.falco.base.libapi.channel.helper.PushReceiver;
import com.tencent.falco.base.libapi.log.LogInterface;
import com.tencent.falco.base.libapi.login.LoginServiceInterface;
import com.tencent.falco.base.libapi.roomstatus.RoomStatusInterface;
import com.tencent.ilivesdk.linkmicbizservice.LinkMicBizService;
import com.tencent.ilivesdk.linkmicbizserviceinterface.LinkMicBizServiceAdapter;
import com.tencent.ilivesdk.linkmicbizserviceinterface.LinkMicBizServiceInterface;
import com.tencent.ilivesdk.roompushservice_interface.RoomPushServiceInterface;
import com.tencent.ilivesdk.roomservice_interface.RoomServiceInterface;
import com.tencent.ilivesdk.roomservice_interface.model.LiveInfo;
import com.tencent.livesdk.servicefactory.ServiceAccessor;
import com.tencent.livesdk.servicefactory.builder.BaseServiceBuilder;

/**
 * Builds the link-mic business service of a room: requests go out on the live channel, pushes come from the room
 * push service, the anchor from the room service, the user from the login service.
 */
public class LinkMicBizServiceBuilder implements BaseServiceBuilder {
    @Override
    public ServiceBaseInterface build(final ServiceAccessor serviceAccessor) {
        LinkMicBizServiceInterface service = new LinkMicBizService();
        service.setAdapter(new LinkMicBizServiceAdapter() {
            @Override
            public ChannelInterface getChannelInterface() {
                return serviceAccessor.getService(ChannelInterface.class);
            }

            @Override
            public LogInterface getLogger() {
                return serviceAccessor.getService(LogInterface.class);
            }

            @Override
            public PushReceiver createPushReceiver() {
                // A new receiver per call; the room push service must be registered, as the lookup
                // result is dereferenced directly.
                return serviceAccessor.getService(RoomPushServiceInterface.class).createRoomPushReceiver();
            }

            @Override
            public LoginServiceInterface getLoginInterface() {
                return serviceAccessor.getService(LoginServiceInterface.class);
            }

            @Override
            public long getAnchorUid() {
                // Needs the room service registered; only the live info and its anchor info are
                // null-checked.
                LiveInfo liveInfo = serviceAccessor.getService(RoomServiceInterface.class).getLiveInfo();
                // Example: before live info is loaded this returns 0 rather than throwing.
                return liveInfo == null || liveInfo.anchorInfo == null ? 0 : liveInfo.anchorInfo.uid;
            }

            @Override
            public RoomStatusInterface getRoomStatusInterface() {
                return serviceAccessor.getService(RoomStatusInterface.class);
            }
        });
        return service;
    }
}
