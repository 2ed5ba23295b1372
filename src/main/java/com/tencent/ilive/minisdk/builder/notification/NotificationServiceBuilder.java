/*
 * Builds the notification service and attaches, through setAdapter, an adapter that supplies only
 * a logger, looked up from the accessor on each call. Every build produces a fresh service and
 * adapter, and the builder itself holds no fields.
 */
package com.tencent.ilive.minisdk.builder.notification;

import com.tencent.falco.base.libapi.ServiceBaseInterface;
import com.tencent.falco.base.libapi.log.LogInterface;
import com.tencent.falco.base.libapi.notification.NotificationInterface;
import com.tencent.falco.base.libapi.notification.NotificationServiceAdapter;
import com.tencent.ilive.notification.NotificationService;
import com.tencent.livesdk.servicefactory.ServiceAccessor;
import com.tencent.livesdk.servicefactory.builder.BaseServiceBuilder;

public class NotificationServiceBuilder implements BaseServiceBuilder {
    @Override
    public ServiceBaseInterface build(ServiceAccessor serviceManager) {
        NotificationInterface ni = new NotificationService();
        ni.setAdapter(new NotificationServiceAdapter() {
            @Override
            public LogInterface getLogger() {
                return serviceManager.getService(LogInterface.class);
            }
        });
        return ni;
    }
}
