/*
 * Implements BaseServiceBuilder with a build that ignores its accessor and returns null on every
 * call, so this builder never creates a quality report service object for the factory.
 */
package com.tencent.ilive.minisdk.builder.qualityreport;

import com.tencent.falco.base.libapi.ServiceBaseInterface;
import com.tencent.livesdk.servicefactory.ServiceAccessor;
import com.tencent.livesdk.servicefactory.builder.BaseServiceBuilder;

/**
 * Builds no service: QualityReportServiceInterface is asked only through service adapters whose callers check
 * for null (the message service skips its quality reports), so a lookup answers null.
 */
public class QualityReportServiceBuilder implements BaseServiceBuilder {
    @Override
    public ServiceBaseInterface build(ServiceAccessor serviceAccessor) {
        return null;
    }
}
