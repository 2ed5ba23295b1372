/*
 * Hands the factory a fresh image loader built with no arguments and no init call; the accessor is
 * ignored, so no other service is wired into it here.
 */
package com.tencent.ilive.minisdk.builder.imageloader;

import com.tencent.falco.base.imageloader.ImageLoaderService;
import com.tencent.falco.base.libapi.ServiceBaseInterface;
import com.tencent.livesdk.servicefactory.ServiceAccessor;
import com.tencent.livesdk.servicefactory.builder.BaseServiceBuilder;

/**
 * Builds the live SDK's image loader (ImageLoaderService, on Glide).
 */
public class ImageLoaderServiceBuilder implements BaseServiceBuilder {
    @Override
    public ServiceBaseInterface build(ServiceAccessor serviceAccessor) {
        return new ImageLoaderService();
    }
}
