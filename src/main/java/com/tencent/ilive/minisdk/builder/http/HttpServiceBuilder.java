/*
 * Hands the factory a new HTTP service with no init call or adapter; the accessor is unused, so
 * nothing else is wired in at build time.
 */
package com.tencent.ilive.minisdk.builder.http;

import com.tencent.falco.base.http.HttpService;
import com.tencent.falco.base.libapi.ServiceBaseInterface;
import com.tencent.livesdk.servicefactory.ServiceAccessor;
import com.tencent.livesdk.servicefactory.builder.BaseServiceBuilder;

/**
 * Builds the live SDK's HTTP service (HttpService, on OkHttp).
 */
public class HttpServiceBuilder implements BaseServiceBuilder {
    @Override
    public ServiceBaseInterface build(ServiceAccessor serviceAccessor) {
        return new HttpService();
    }
}
