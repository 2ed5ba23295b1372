/*
 * Builds the AISee service and wires it to the service factory by passing the accessor straight
 * into AISeeServiceAdapter's constructor, rather than overriding getters as the other builders in
 * this document do.
 */
package com.tencent.ilive.minisdk.builder.aisee;

import com.tencent.falco.base.libapi.ServiceBaseInterface;
import com.tencent.ilivesdk.aiseeservice.AISeeService;
import com.tencent.ilivesdk.aiseeserviceinterface.AISeeServiceAdapter;
import com.tencent.livesdk.servicefactory.ServiceAccessor;
import com.tencent.livesdk.servicefactory.builder.BaseServiceBuilder;

public class AISeeServiceBuilder implements BaseServiceBuilder {

    @Override
    public ServiceBaseInterface build(ServiceAccessor serviceAccessor) {
        AISeeService aiSeeService = new AISeeService();
        aiSeeService.setAdapter(new AISeeServiceAdapter(serviceAccessor));
        return aiSeeService;
    }
}
