/*
 * Builds a bare BeautyFilterService on each call, with no adapter set and the accessor unused.
 */
package com.tencent.ilive.minisdk.builder.beautyfilter;

import com.tencent.falco.base.libapi.ServiceBaseInterface;
import com.tencent.ilivesdk.beautyfilterservice.BeautyFilterService;
import com.tencent.livesdk.servicefactory.ServiceAccessor;
import com.tencent.livesdk.servicefactory.builder.BaseServiceBuilder;

/**
 * Builds the anchor camera's beauty and filter service (BeautyFilterService).
 */
public class BeautyFilterServiceBuilder implements BaseServiceBuilder {
    @Override
    public ServiceBaseInterface build(ServiceAccessor serviceAccessor) {
        return new BeautyFilterService();
    }
}
