/*
 * Builds the music resource service and initialises it with an adapter that exposes the channel
 * and a source of push receivers. Both are pulled from the accessor on demand: the channel
 * directly, and push receivers through the room push service. That service must therefore be
 * reachable from the same accessor.
 */
package com.tencent.ilive.minisdk.builder.musicprovide;

import com.tencent.falco.base.libapi.ServiceBaseInterface;
import com.tencent.falco.base.libapi.channel.ChannelInterface;
import com.tencent.falco.base.libapi.channel.helper.PushReceiver;
import com.tencent.ilivesdk.musicprovideservice.YSDMusicResourceService;
import com.tencent.ilivesdk.musicprovideserviceinterface.IMusicProvideAdapter;
import com.tencent.ilivesdk.musicprovideserviceinterface.IMusicResourceService;
import com.tencent.ilivesdk.roompushservice_interface.RoomPushServiceInterface;
import com.tencent.livesdk.servicefactory.ServiceAccessor;
import com.tencent.livesdk.servicefactory.builder.BaseServiceBuilder;

public class YSDMusicResourceServiceBuilder implements BaseServiceBuilder {
    @Override
    public ServiceBaseInterface build(final ServiceAccessor serviceAccessor) {
        IMusicResourceService service = new YSDMusicResourceService();
        service.init(new IMusicProvideAdapter() {
            @Override
            public ChannelInterface getChannel() {
                return serviceAccessor.getService(ChannelInterface.class);
            }

            @Override
            public PushReceiver createPushReceiver() {
                // Push receivers come from the room push service rather than from the channel, so
                // this service relies on two separate registered services.
                return serviceAccessor.getService(RoomPushServiceInterface.class).createRoomPushReceiver();
            }
        });
        return service;
    }
}
