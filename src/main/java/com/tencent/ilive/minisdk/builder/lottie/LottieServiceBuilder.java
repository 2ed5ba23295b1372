/*
 * A BaseServiceBuilder whose build ignores the accessor and returns null every time, so this
 * builder supplies no Lottie service object to the factory.
 */
package com.tencent.ilive.minisdk.builder.lottie;

import com.tencent.falco.base.libapi.ServiceBaseInterface;
import com.tencent.livesdk.servicefactory.ServiceAccessor;
import com.tencent.livesdk.servicefactory.builder.BaseServiceBuilder;

/**
 * Builds no service: no code of this build asks for LottieServiceInterface, so a lookup of it answers null.
 */
public class LottieServiceBuilder implements BaseServiceBuilder {
    @Override
    public ServiceBaseInterface build(ServiceAccessor serviceAccessor) {
        return null;
    }
}
