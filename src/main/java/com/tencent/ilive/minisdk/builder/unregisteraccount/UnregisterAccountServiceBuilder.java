/*
 * Builds the account unregistration service for the service factory. build creates an
 * UnregisterAccountService and attaches an adapter that looks up the channel and login services
 * from the captured accessor each time they are requested. Neither service needs to exist when
 * build runs.
 */
package com.tencent.ilive.minisdk.builder.unregisteraccount;

import com.tencent.falco.base.libapi.ServiceBaseInterface;
import com.tencent.falco.base.libapi.channel.ChannelInterface;
import com.tencent.falco.base.libapi.login.LoginServiceInterface;
import com.tencent.ilivesdk.unregisteraccountservice.UnregisterAccountService;
import com.tencent.ilivesdk.unregisteraccountserviceinterface.UnregisterAccountServiceAdapter;
import com.tencent.livesdk.servicefactory.ServiceAccessor;
import com.tencent.livesdk.servicefactory.builder.BaseServiceBuilder;

//注销账号
public class UnregisterAccountServiceBuilder implements BaseServiceBuilder {
    @Override
    public ServiceBaseInterface build(final ServiceAccessor serviceAccessor) {
        UnregisterAccountService service = new UnregisterAccountService();
        // The adapter is set before the service is returned, so callers receive the service
        // already wired to its channel and login lookups.
        service.setAdapter(new UnregisterAccountServiceAdapter() {
            @Override
            public ChannelInterface getChannel() {
                return serviceAccessor.getService(ChannelInterface.class);
            }

            @Override
            public LoginServiceInterface getLoginService() {
                return serviceAccessor.getService(LoginServiceInterface.class);
            }
        });

        return service;
    }
}
