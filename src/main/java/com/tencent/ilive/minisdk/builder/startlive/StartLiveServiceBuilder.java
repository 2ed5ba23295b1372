/*
 * Creates a StartLiveService, gives it an adapter through setAdapter, and returns it; the adapter
 * fetches the channel and the logger from the accessor each time it is asked.
 */
package com.tencent.ilive.minisdk.builder.startlive;

import com.tencent.falco.base.libapi.ServiceBaseInterface;
import com.tencent.falco.base.libapi.channel.ChannelInterface;
import com.tencent.falco.base.libapi.log.LogInterface;
import com.tencent.ilivesdk.startliveservice.StartLiveService;
import com.tencent.ilivesdk.startliveserviceinterface.StartLiveServiceAdapter;
import com.tencent.ilivesdk.startliveserviceinterface.StartLiveServiceInterface;
import com.tencent.livesdk.servicefactory.ServiceAccessor;
import com.tencent.livesdk.servicefactory.builder.BaseServiceBuilder;

/**
 * Builds the start-live service; its adapter looks the channel and logger up at call time.
 */
public class StartLiveServiceBuilder implements BaseServiceBuilder {
    @Override
    public ServiceBaseInterface build(final ServiceAccessor serviceAccessor) {
        StartLiveServiceInterface service = new StartLiveService();
        // setAdapter runs before the return, so the service handed to the factory already has its
        // adapter; the variable is typed by the interface, and setAdapter is called through it.
        service.setAdapter(new StartLiveServiceAdapter() {
            @Override
            public ChannelInterface getChannel() {
                return serviceAccessor.getService(ChannelInterface.class);
            }

            @Override
            public LogInterface getLogger() {
                return serviceAccessor.getService(LogInterface.class);
            }
        });
        return service;
    }
}
