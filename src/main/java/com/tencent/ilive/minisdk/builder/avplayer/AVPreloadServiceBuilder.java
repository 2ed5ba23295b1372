/*
 * Creates the preload service with the http service fetched once, at build time. The instance
 * keeps the reference fetched then, rather than looking the http service up on each use as the
 * adapter-based builders do.
 */
package com.tencent.ilive.minisdk.builder.avplayer;

import com.tencent.falco.base.libapi.ServiceBaseInterface;
import com.tencent.falco.base.libapi.http.HttpInterface;
import com.tencent.ilivesdk.avpreloadservice.AVPreloadService;
import com.tencent.livesdk.servicefactory.ServiceAccessor;
import com.tencent.livesdk.servicefactory.builder.BaseServiceBuilder;

/**
 * Builds the live stream preload service on the preload engine; its stream dispatch asks through the http service.
 */
public class AVPreloadServiceBuilder implements BaseServiceBuilder {
    @Override
    public ServiceBaseInterface build(ServiceAccessor serviceAccessor) {
        return new AVPreloadService(serviceAccessor.getService(HttpInterface.class));
    }
}
