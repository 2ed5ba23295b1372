/*
 * Builds the anchor video-rate service: an AnchorChangeVideoRateService is created, given an
 * AnchorChangeRateAdapter whose getters look up logging and the channel through the
 * ServiceAccessor, and returned.
 */
package com.tencent.ilive.minisdk.builder.anchorrate;

import com.tencent.falco.base.libapi.ServiceBaseInterface;
import com.tencent.falco.base.libapi.channel.ChannelInterface;
import com.tencent.falco.base.libapi.log.LogInterface;
import com.tencent.ilivesdk.anchorchangerateservice.AnchorChangeRateAdapter;
import com.tencent.ilivesdk.anchorchangevideorateservice.AnchorChangeVideoRateService;
import com.tencent.livesdk.servicefactory.ServiceAccessor;
import com.tencent.livesdk.servicefactory.builder.BaseServiceBuilder;

public class AnchorRateChangeServiceBuilder implements BaseServiceBuilder{
    @Override
    public ServiceBaseInterface build(final ServiceAccessor serviceManager) {
        AnchorChangeVideoRateService impl = new AnchorChangeVideoRateService();
        // The adapter is an anonymous subclass holding the final accessor, so it stays usable for
        // as long as the service keeps it. Each lookup is done at call time and its result, null
        // included, is returned unchanged.
        impl.setAdapter(new AnchorChangeRateAdapter() {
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
