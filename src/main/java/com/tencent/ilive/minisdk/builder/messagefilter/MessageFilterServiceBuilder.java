/*
 * Builds the message filter service for the service factory. It creates the service, initialises
 * it with an adapter and returns it. The adapter's one method fetches the logger from the accessor
 * on every call and keeps no reference of its own.
 */
package com.tencent.ilive.minisdk.builder.messagefilter;

import com.tencent.falco.base.libapi.ServiceBaseInterface;
import com.tencent.falco.base.libapi.log.LogInterface;
import com.tencent.ilivesdk.messagefilterservice.MessageFilterService;
import com.tencent.ilivesdk.messagefilterserviceinterface.MessageFilterServiceAdapter;
import com.tencent.livesdk.servicefactory.ServiceAccessor;
import com.tencent.livesdk.servicefactory.builder.BaseServiceBuilder;

public class MessageFilterServiceBuilder implements BaseServiceBuilder {
    @Override
    public ServiceBaseInterface build(ServiceAccessor serviceManager) {
        MessageFilterService service = new MessageFilterService();
        service.init(new MessageFilterServiceAdapter() {
            @Override
            public LogInterface getLog() {
                return serviceManager.getService(LogInterface.class);
            }
        });
        return service;
    }
}
