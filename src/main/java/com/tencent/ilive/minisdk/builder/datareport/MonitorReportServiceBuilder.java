/*
 * Returns a new monitor report service without calling any init on it; the accessor is unused, so
 * nothing from other services is wired in at build time.
 */
package com.tencent.ilive.minisdk.builder.datareport;

import com.tencent.falco.base.datareport.MonitorReportService;
import com.tencent.falco.base.libapi.ServiceBaseInterface;
import com.tencent.livesdk.servicefactory.ServiceAccessor;
import com.tencent.livesdk.servicefactory.builder.BaseServiceBuilder;

/**
 * Builds the monitor report service; EnvInitializer hands it its report config.
 */
public class MonitorReportServiceBuilder implements BaseServiceBuilder {
    @Override
    public ServiceBaseInterface build(ServiceAccessor serviceAccessor) {
        return new MonitorReportService();
    }
}
