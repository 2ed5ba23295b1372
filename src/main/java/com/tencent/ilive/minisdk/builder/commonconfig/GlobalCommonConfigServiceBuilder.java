/*
 * Supplies the service factory with a fresh global common config service; the accessor is never
 * read, so building it depends on no other registered service.
 */
package com.tencent.ilive.minisdk.builder.commonconfig;

import com.tencent.ilivesdk.globalcommonconfigservice.GlobalCommonConfigService;
import com.tencent.falco.base.libapi.ServiceBaseInterface;
import com.tencent.livesdk.servicefactory.ServiceAccessor;
import com.tencent.livesdk.servicefactory.builder.BaseServiceBuilder;

/**
 * Builds the global common config service.
 */
public class GlobalCommonConfigServiceBuilder implements BaseServiceBuilder {
    @Override
    public ServiceBaseInterface build(ServiceAccessor serviceAccessor) {
        return new GlobalCommonConfigService();
    }
}
