/*
 * Creates a WebCommonService, attaches with setAdapter an adapter whose only job is to supply the
 * logger, and returns the configured service.
 */
package com.tencent.ilive.minisdk.builder.web;

import com.tencent.falco.base.libapi.ServiceBaseInterface;
import com.tencent.falco.base.libapi.log.LogInterface;
import com.tencent.ilivesdk.webcommonservice.WebCommonService;
import com.tencent.ilivesdk.webcommonserviceinterface.WebCommonServiceAdapter;
import com.tencent.livesdk.servicefactory.ServiceAccessor;
import com.tencent.livesdk.servicefactory.builder.BaseServiceBuilder;

/**
 * Builds the web dialogs and pages service (WebCommonService) with the SDK's log.
 */
public class WebCommonUseBuilder implements BaseServiceBuilder {
    @Override
    public ServiceBaseInterface build(final ServiceAccessor serviceAccessor) {
        WebCommonService service = new WebCommonService();
        service.setAdapter(new WebCommonServiceAdapter() {
            @Override
            public LogInterface getLogger() {
                // The logger is resolved through the accessor on every call, so a log service
                // registered after build is still picked up.
                return serviceAccessor.getService(LogInterface.class);
            }
        });
        return service;
    }
}
