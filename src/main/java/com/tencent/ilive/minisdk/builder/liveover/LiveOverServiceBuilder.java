/*
 * Implements the factory's BaseServiceBuilder contract with a build that never reads the accessor
 * and returns null on every call, so this builder never creates a live-over service object.
 */
package com.tencent.ilive.minisdk.builder.liveover;

import com.tencent.falco.base.libapi.ServiceBaseInterface;
import com.tencent.livesdk.servicefactory.ServiceAccessor;
import com.tencent.livesdk.servicefactory.builder.BaseServiceBuilder;

/**
 * Builds no service: the anchor live monitor asks for LiveOverServiceInterface only under a null check, and
 * the live-over data command it would send is not in the tree, so a lookup answers null.
 */
public class LiveOverServiceBuilder implements BaseServiceBuilder {
    @Override
    public ServiceBaseInterface build(ServiceAccessor serviceAccessor) {
        return null;
    }
}
