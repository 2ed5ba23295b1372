/*
 * Returns a new UserInfoService whose adapter supplies the channel from the accessor; no other
 * service is wired in by this builder.
 */
package com.tencent.ilive.minisdk.builder.userinfo;

import com.tencent.falco.base.libapi.ServiceBaseInterface;
import com.tencent.falco.base.libapi.channel.ChannelInterface;
import com.tencent.ilivesdk.userinfoservice.UserInfoService;
import com.tencent.livesdk.servicefactory.ServiceAccessor;
import com.tencent.livesdk.servicefactory.builder.BaseServiceBuilder;

/**
 * Builds the live SDK's user info service; its channel is looked up when called.
 */
public class UserInfoServiceBuilder implements BaseServiceBuilder {
    @Override
    public ServiceBaseInterface build(final ServiceAccessor serviceAccessor) {
        return new UserInfoService(new UserInfoService.Adapter() {
            @Override
            public ChannelInterface getChannel() {
                // The channel is looked up on each call rather than at build time, so it may be
                // registered after this builder runs.
                return serviceAccessor.getService(ChannelInterface.class);
            }
        });
    }
}
