/*
 * Registers a builder for the cover slot that yields nothing; any caller of this builder receives
 * null and must cope with the absent service.
 */
package com.tencent.ilive.minisdk.builder.cover;

import com.tencent.falco.base.libapi.ServiceBaseInterface;
import com.tencent.livesdk.servicefactory.ServiceAccessor;
import com.tencent.livesdk.servicefactory.builder.BaseServiceBuilder;

/**
 * Builds no service: no code of this build asks for CoverServiceInterface, so a lookup of it answers null.
 */
public class CoverServiceBuilder implements BaseServiceBuilder {
    @Override
    public ServiceBaseInterface build(ServiceAccessor serviceAccessor) {
        return null;
    }
}
