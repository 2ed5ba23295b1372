/*
 * Returns a new PBChannelService on each build without using the accessor; that channel finds its
 * PB service through RAFT inside send instead of through factory services.
 */
package com.tencent.ilive.minisdk.builder.channel;

import com.tencent.falco.base.libapi.ServiceBaseInterface;
import com.tencent.livesdk.servicefactory.ServiceAccessor;
import com.tencent.livesdk.servicefactory.builder.BaseServiceBuilder;

/**
 * Builds the live SDK's request channel, which goes through the app's PB service to the app's server.
 */
public class ChannelServiceBuilder implements BaseServiceBuilder {
    @Override
    public ServiceBaseInterface build(ServiceAccessor serviceAccessor) {
        return new PBChannelService();
    }
}
