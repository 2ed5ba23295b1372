/*
 * Creates the balance service and initialises it with a supplier of the channel rather than with
 * the channel itself.
 */
package com.tencent.ilive.minisdk.builder.balance;

import com.tencent.falco.base.libapi.ServiceBaseInterface;
import com.tencent.falco.base.libapi.channel.ChannelInterface;
import com.tencent.ilivesdk.balanceservice.BalanceService;
import com.tencent.livesdk.servicefactory.ServiceAccessor;
import com.tencent.livesdk.servicefactory.builder.BaseServiceBuilder;

/**
 * Builds the coin balance service (BalanceService) on the SDK's channel.
 */
public class BalanceServiceBuilder implements BaseServiceBuilder {
    @Override
    public ServiceBaseInterface build(final ServiceAccessor serviceAccessor) {
        BalanceService service = new BalanceService();
        // The lambda defers the channel lookup until the service invokes it, so the channel need
        // not exist when this service is built; the accessor must be effectively final to be
        // captured.
        service.init(() -> serviceAccessor.getService(ChannelInterface.class));
        return service;
    }
}
