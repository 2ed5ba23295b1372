/*
 * ServiceConfig maps each service interface to one of these builders, and build returns the
 * created instance typed as ServiceBaseInterface.
 */
package com.tencent.livesdk.servicefactory.builder;

import com.tencent.falco.base.libapi.ServiceBaseInterface;
import com.tencent.livesdk.servicefactory.ServiceAccessor;

/**
 * Builds one service; the accessor gives it the services it depends on.
 */
public interface BaseServiceBuilder {
    ServiceBaseInterface build(ServiceAccessor serviceAccessor);
}
