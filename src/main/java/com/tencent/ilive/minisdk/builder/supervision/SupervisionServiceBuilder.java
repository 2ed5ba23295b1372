/*
 * Each build call returns a new SupervisionService without reading the accessor, so nothing from
 * other services is passed to it here.
 */
package com.tencent.ilive.minisdk.builder.supervision;

import com.tencent.falco.base.libapi.ServiceBaseInterface;
import com.tencent.ilivesdk.supervisionservice.SupervisionService;
import com.tencent.livesdk.servicefactory.ServiceAccessor;
import com.tencent.livesdk.servicefactory.builder.BaseServiceBuilder;

/**
 * Builds the room's supervision service (SupervisionService).
 */
public class SupervisionServiceBuilder implements BaseServiceBuilder {
    @Override
    public ServiceBaseInterface build(ServiceAccessor serviceAccessor) {
        return new SupervisionService();
    }
}
