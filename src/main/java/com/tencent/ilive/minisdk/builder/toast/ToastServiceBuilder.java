/*
 * Supplies the toast service to the service factory: each call to build ignores the accessor and
 * returns a new ToastComponent, so every build yields its own instance.
 */
package com.tencent.ilive.minisdk.builder.toast;

import com.tencent.falco.base.libapi.ServiceBaseInterface;
import com.tencent.falco.base.toast.ToastComponent;
import com.tencent.livesdk.servicefactory.ServiceAccessor;
import com.tencent.livesdk.servicefactory.builder.BaseServiceBuilder;

public class ToastServiceBuilder implements BaseServiceBuilder {
    @Override
    public ServiceBaseInterface build(ServiceAccessor serviceManager) {
        return new ToastComponent();
    }
}
