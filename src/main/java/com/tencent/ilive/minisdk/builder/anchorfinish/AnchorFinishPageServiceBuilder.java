/*
 * Builds the anchor finish-page service: an AnchorFinishPageService gets an adapter that supplies
 * logging and the channel by asking the ServiceAccessor, and the configured instance is returned
 * to the factory.
 */
package com.tencent.ilive.minisdk.builder.anchorfinish;

import com.tencent.falco.base.libapi.ServiceBaseInterface;
import com.tencent.falco.base.libapi.channel.ChannelInterface;
import com.tencent.falco.base.libapi.log.LogInterface;
import com.tencent.ilivesdk.anchorfinishpageservice.AnchorFinishPageService;
import com.tencent.ilivesdk.anchorfinishpageserviceinterface.AnchorFinishPageServiceAdapter;
import com.tencent.livesdk.servicefactory.ServiceAccessor;
import com.tencent.livesdk.servicefactory.builder.BaseServiceBuilder;

public class AnchorFinishPageServiceBuilder implements BaseServiceBuilder {
    @Override
    public ServiceBaseInterface build(final ServiceAccessor serviceManager) {
        AnchorFinishPageService impl = new AnchorFinishPageService();
        // Both getters resolve their service on each call rather than caching it, so they reflect
        // the accessor's state at that moment and return whatever it gives, null included.
        impl.setAdapter(new AnchorFinishPageServiceAdapter() {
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
