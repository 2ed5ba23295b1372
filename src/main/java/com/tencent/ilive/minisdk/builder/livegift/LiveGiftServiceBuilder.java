/*
 * Creates the gift service and initialises it with an adapter offering two things: the channel,
 * looked up from the accessor per call, and the current program id, read from the room service's
 * live info.
 */
package com.tencent.ilive.minisdk.builder.livegift;

import com.tencent.falco.base.libapi.ServiceBaseInterface;
import com.tencent.falco.base.libapi.channel.ChannelInterface;
import com.tencent.ilivesdk.giftservice.GiftService;
import com.tencent.ilivesdk.giftservice.GiftServiceAdapter;
import com.tencent.ilivesdk.roomservice_interface.RoomServiceInterface;
import com.tencent.ilivesdk.roomservice_interface.model.LiveInfo;
import com.tencent.livesdk.servicefactory.ServiceAccessor;
import com.tencent.livesdk.servicefactory.builder.BaseServiceBuilder;

/**
 * Builds the gift service of a room (GiftService): requests go through the room's channel, the program comes from
 * the room service.
 */
public class LiveGiftServiceBuilder implements BaseServiceBuilder {
    @Override
    public ServiceBaseInterface build(final ServiceAccessor serviceAccessor) {
        GiftService giftService = new GiftService();
        giftService.init(new GiftServiceAdapter() {
            @Override
            public ChannelInterface getChannel() {
                return serviceAccessor.getService(ChannelInterface.class);
            }

            @Override
            public String getProgramId() {
                RoomServiceInterface room = serviceAccessor.getService(RoomServiceInterface.class);
                // The room service may be absent here; that case is folded into a null live info.
                LiveInfo liveInfo = room == null ? null : room.getLiveInfo();
                // Example: room loaded but programId null gives "", as does no room service at
                // all; callers never receive null.
                return liveInfo == null || liveInfo.roomInfo == null || liveInfo.roomInfo.programId == null
                        ? "" : liveInfo.roomInfo.programId;
            }
        });
        return giftService;
    }
}
