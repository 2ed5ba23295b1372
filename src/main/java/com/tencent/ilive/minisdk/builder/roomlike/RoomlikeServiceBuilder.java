/*
 * Implements BaseServiceBuilder with a build that ignores the accessor and returns null every
 * time, so this builder hands the factory no room like service object.
 */
package com.tencent.ilive.minisdk.builder.roomlike;

import com.tencent.falco.base.libapi.ServiceBaseInterface;
import com.tencent.livesdk.servicefactory.ServiceAccessor;
import com.tencent.livesdk.servicefactory.builder.BaseServiceBuilder;

/**
 * Builds no service: no code of this build asks for RoomlikeServiceInterface, so a lookup of it answers null.
 */
public class RoomlikeServiceBuilder implements BaseServiceBuilder {
    @Override
    public ServiceBaseInterface build(ServiceAccessor serviceAccessor) {
        return null;
    }
}
