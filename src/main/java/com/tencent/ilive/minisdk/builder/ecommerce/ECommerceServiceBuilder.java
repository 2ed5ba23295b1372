/*
 * Creates the e-commerce service and initialises it with an adapter that answers every question by
 * querying the accessor at call time. The program id comes from the current live info, the client
 * type from app general info, logging and the channel directly, and push receivers from the room
 * push service. Nothing is cached, so the adapter follows whichever room info is current when
 * asked.
 */
package com.tencent.ilive.minisdk.builder.ecommerce;

import com.tencent.falco.base.libapi.ServiceBaseInterface;
import com.tencent.falco.base.libapi.channel.ChannelInterface;
import com.tencent.falco.base.libapi.channel.helper.PushReceiver;
import com.tencent.falco.base.libapi.generalinfo.AppGeneralInfoService;
import com.tencent.falco.base.libapi.log.LogInterface;
import com.tencent.ilivesdk.ecommerceservice.ECommerceService;
import com.tencent.ilivesdk.ecommerceservice_interface.ECommerceServiceAdapter;
import com.tencent.ilivesdk.ecommerceservice_interface.ECommerceServiceInterface;
import com.tencent.ilivesdk.roompushservice_interface.RoomPushServiceInterface;
import com.tencent.ilivesdk.roomservice_interface.RoomServiceInterface;
import com.tencent.ilivesdk.roomservice_interface.model.LiveInfo;
import com.tencent.livesdk.servicefactory.ServiceAccessor;
import com.tencent.livesdk.servicefactory.builder.BaseServiceBuilder;

/**
 * Builds the e-commerce (goods) service of a room: the programme comes from the room service, pushes from the
 * room push service.
 */
public class ECommerceServiceBuilder implements BaseServiceBuilder {
    @Override
    public ServiceBaseInterface build(final ServiceAccessor serviceAccessor) {
        ECommerceServiceInterface service = new ECommerceService();
        service.init(new ECommerceServiceAdapter() {
            @Override
            public String getProgramId() {
                RoomServiceInterface roomService = serviceAccessor.getService(RoomServiceInterface.class);
                LiveInfo liveInfo = roomService == null ? null : roomService.getLiveInfo();
                // Unlike the float heart and gift adapters, this returns null, not an empty
                // string, when the room service, live info, room info or program id is missing, so
                // the service must accept a null program id.
                return liveInfo == null || liveInfo.roomInfo == null ? null : liveInfo.roomInfo.programId;
            }

            @Override
            public int getClientType() {
                AppGeneralInfoService appInfo = serviceAccessor.getService(AppGeneralInfoService.class);
                // Falls back to 0 when the general info service is not registered.
                return appInfo == null ? 0 : appInfo.getClientType();
            }

            @Override
            public LogInterface getLogger() {
                return serviceAccessor.getService(LogInterface.class);
            }

            @Override
            public ChannelInterface getChannel() {
                return serviceAccessor.getService(ChannelInterface.class);
            }

            @Override
            public PushReceiver createPushReceiver() {
                // Each call creates a new receiver; the room push service must be registered,
                // since its lookup result is used without a null check.
                return serviceAccessor.getService(RoomPushServiceInterface.class).createRoomPushReceiver();
            }
        });
        return service;
    }
}
