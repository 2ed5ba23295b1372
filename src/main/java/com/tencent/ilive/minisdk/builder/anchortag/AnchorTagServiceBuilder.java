/*
 * Builds the anchor tag service: an AnchorTagService, held through AnchorTagServiceInterface, gets
 * an adapter that supplies logging and the channel from the ServiceAccessor, and is then returned
 * to the factory.
 */
package com.tencent.ilive.minisdk.builder.anchortag;

import com.tencent.falco.base.libapi.ServiceBaseInterface;
import com.tencent.falco.base.libapi.channel.ChannelInterface;
import com.tencent.falco.base.libapi.log.LogInterface;
import com.tencent.ilivesdk.anchortagservice.AnchorTagService;
import com.tencent.ilivesdk.anchortagserviceinterface.AnchorTagServiceAdapter;
import com.tencent.ilivesdk.anchortagserviceinterface.AnchorTagServiceInterface;
import com.tencent.livesdk.servicefactory.ServiceAccessor;
import com.tencent.livesdk.servicefactory.builder.BaseServiceBuilder;

public class AnchorTagServiceBuilder implements BaseServiceBuilder {
    @Override
    public ServiceBaseInterface build(final ServiceAccessor serviceManager) {
        AnchorTagServiceInterface impl = new AnchorTagService();
        // Neither getter checks for null or caches its result; each asks the accessor on every
        // call, so the service sees whatever is registered at that time.
        impl.setAdapter(new AnchorTagServiceAdapter() {
            @Override
            public LogInterface getLogger() {
                return serviceManager.getService(LogInterface.class);
            }

            @Override
            public ChannelInterface getChannelInterface() {
                return serviceManager.getService(ChannelInterface.class);
            }

        });
        return impl;
    }
}
