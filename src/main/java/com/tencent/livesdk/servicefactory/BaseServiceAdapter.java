/*
 * Subclasses reach other services through getService, which delegates to the accessor passed at
 * construction. A null accessor makes every lookup return null instead of throwing, so results may
 * be null.
 */
package com.tencent.livesdk.servicefactory;

import com.tencent.falco.base.libapi.ServiceBaseInterface;

/**
 * Base of the adapters the business layer hands to a service; it reaches other services through
 * the accessor it was built with.
 */
public abstract class BaseServiceAdapter {
    protected ServiceAccessor serviceAccessor;

    public BaseServiceAdapter(ServiceAccessor serviceAccessor) {
        this.serviceAccessor = serviceAccessor;
    }

    public <T extends ServiceBaseInterface> T getService(Class<T> serviceInterface) {
        return serviceAccessor == null ? null : serviceAccessor.getService(serviceInterface);
    }
}
