/*
 * Builds the pendant UI service by constructing it directly. Unlike the other pendant builders, it
 * passes no adapter and does not use the accessor it is given.
 */
package com.tencent.ilive.minisdk.builder.pendant;

import com.tencent.falco.base.libapi.ServiceBaseInterface;
import com.tencent.ilivesdk.pendantservice.PendantUIService;
import com.tencent.livesdk.servicefactory.ServiceAccessor;
import com.tencent.livesdk.servicefactory.builder.BaseServiceBuilder;

public class PendantUIServiceBuilder implements BaseServiceBuilder{

    @Override
    public ServiceBaseInterface build(ServiceAccessor serviceManager) {
        return new PendantUIService();
    }
}
