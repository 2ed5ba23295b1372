package com.tencent.ilive.minisdk.builder.imageloader;

import com.tencent.falco.base.libapi.ServiceBaseInterface;
import com.tencent.livesdk.servicefactory.ServiceAccessor;
import com.tencent.livesdk.servicefactory.builder.BaseServiceBuilder;

/**
 * Builds no service yet: no implementation of ImageLoaderInterface is in the build, so a lookup of it answers
 * null and its callers take their no-service branch.
 */
public class ImageLoaderServiceBuilder implements BaseServiceBuilder {
    @Override
    public ServiceBaseInterface build(ServiceAccessor serviceAccessor) {
        return null;
    }
}
