/*
 * Each build call returns a fresh OnlineLogService and never reads the accessor, so building it
 * depends on no other registered service.
 */
package com.tencent.ilive.minisdk.builder.log;

import com.tencent.falco.base.log.OnlineLogService;
import com.tencent.falco.base.libapi.ServiceBaseInterface;
import com.tencent.livesdk.servicefactory.ServiceAccessor;
import com.tencent.livesdk.servicefactory.builder.BaseServiceBuilder;

/**
 * Builds the online log service; EnvInitializer hands it its config.
 */
public class OnlineLogServiceBuilder implements BaseServiceBuilder {
    @Override
    public ServiceBaseInterface build(ServiceAccessor serviceAccessor) {
        return new OnlineLogService();
    }
}
