/*
 * Returns a new LoginService built around an anonymous adapter that holds only the accessor and
 * supplies the channel and app info on demand.
 */
package com.tencent.ilive.minisdk.builder.login;

import com.tencent.falco.base.libapi.ServiceBaseInterface;
import com.tencent.falco.base.libapi.channel.ChannelInterface;
import com.tencent.falco.base.libapi.generalinfo.AppGeneralInfoService;
import com.tencent.ilivesdk.loginservice.LoginService;
import com.tencent.livesdk.servicefactory.ServiceAccessor;
import com.tencent.livesdk.servicefactory.builder.BaseServiceBuilder;

/**
 * Builds the live SDK's login service; its channel and app info are looked up when called.
 */
public class LoginServiceBuilder implements BaseServiceBuilder {
    @Override
    public ServiceBaseInterface build(final ServiceAccessor serviceAccessor) {
        // Nothing is fetched at build time, so build succeeds even when the channel or app info
        // are not registered yet; each getter forwards whatever the accessor gives at the moment
        // of the call.
        return new LoginService(new LoginService.Adapter() {
            @Override
            public ChannelInterface getChannel() {
                return serviceAccessor.getService(ChannelInterface.class);
            }

            @Override
            public AppGeneralInfoService getAppInfo() {
                return serviceAccessor.getService(AppGeneralInfoService.class);
            }
        });
    }
}
