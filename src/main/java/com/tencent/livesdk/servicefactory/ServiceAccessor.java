package com.tencent.livesdk.servicefactory;

import com.tencent.falco.base.libapi.ServiceBaseInterface;

/**
 * Looks a service up by its interface.
 */
public interface ServiceAccessor {
    <T extends ServiceBaseInterface> T getService(Class<T> serviceInterface);
}
