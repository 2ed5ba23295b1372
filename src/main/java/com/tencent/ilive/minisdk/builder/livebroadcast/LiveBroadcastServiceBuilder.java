/*
 * Creates the live broadcast service and initialises it with an adapter exposing three
 * dependencies, the logger, the channel and the app's general info, each resolved from the
 * accessor on every call rather than captured at build time.
 */
package com.tencent.ilive.minisdk.builder.livebroadcast;

import com.tencent.falco.base.libapi.ServiceBaseInterface;
import com.tencent.falco.base.libapi.channel.ChannelInterface;
import com.tencent.falco.base.libapi.generalinfo.AppGeneralInfoService;
import com.tencent.falco.base.libapi.log.LogInterface;
import com.tencent.ilivesdk.livebroadcastservice.LiveBroadcastService;
import com.tencent.ilivesdk.livebroadcastserviceinterface.LiveBroadcastServiceAdapter;
import com.tencent.livesdk.servicefactory.ServiceAccessor;
import com.tencent.livesdk.servicefactory.builder.BaseServiceBuilder;

/**
 * Builds the live broadcast service (word security check of the room's texts).
 */
public class LiveBroadcastServiceBuilder implements BaseServiceBuilder {
    @Override
    public ServiceBaseInterface build(final ServiceAccessor serviceAccessor) {
        LiveBroadcastService service = new LiveBroadcastService();
        service.init(new LiveBroadcastServiceAdapter() {
            @Override
            public LogInterface getLogger() {
                return serviceAccessor.getService(LogInterface.class);
            }

            @Override
            public ChannelInterface getChannel() {
                // The channel is looked up per call, so requests made after a channel is
                // registered find it, and calls made while none is registered get null.
                return serviceAccessor.getService(ChannelInterface.class);
            }

            @Override
            public AppGeneralInfoService getAppInfo() {
                return serviceAccessor.getService(AppGeneralInfoService.class);
            }
        });
        return service;
    }
}
