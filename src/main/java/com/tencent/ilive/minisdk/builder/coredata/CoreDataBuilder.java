/*
 * Creates the core data service and wires it to the float heart service through a supplier, so the
 * float heart service is looked up from the accessor only when that supplier is called, not at
 * build time.
 */
package com.tencent.ilive.minisdk.builder.coredata;

import com.tencent.falco.base.libapi.ServiceBaseInterface;
import com.tencent.ilivesdk.coredataservice.CoreDataService;
import com.tencent.ilivesdk.floatheartservice_interface.FloatHeartServiceInterface;
import com.tencent.livesdk.servicefactory.ServiceAccessor;
import com.tencent.livesdk.servicefactory.builder.BaseServiceBuilder;

/**
 * Builds the room's core numbers service (CoreDataService) on the room's float heart service.
 */
public class CoreDataBuilder implements BaseServiceBuilder {
    @Override
    public ServiceBaseInterface build(final ServiceAccessor serviceAccessor) {
        CoreDataService service = new CoreDataService();
        // The lambda defers the lookup, so the float heart service need not exist yet when this
        // builder runs.
        service.init(() -> serviceAccessor.getService(FloatHeartServiceInterface.class));
        return service;
    }
}
