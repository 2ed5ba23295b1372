/*
 * Registers a builder for the APM service type whose build ignores the accessor and returns null
 * on every call, so the factory has an entry for that type but never an instance behind it.
 */
package com.tencent.ilive.minisdk.builder.apm;

import com.tencent.falco.base.libapi.ServiceBaseInterface;
import com.tencent.livesdk.servicefactory.ServiceAccessor;
import com.tencent.livesdk.servicefactory.builder.BaseServiceBuilder;

/**
 * Builds no service: the SDK asks for APMServiceInterface only in a debug build and under a null check
 * (EnvInitializer), and the APM SDK it would start is not in the tree, so a lookup answers null.
 */
public class APMServiceBuilder implements BaseServiceBuilder {
    @Override
    public ServiceBaseInterface build(ServiceAccessor serviceAccessor) {
        return null;
    }
}
