/*
 * Implements BaseServiceBuilder with a build that reads nothing from the accessor and always
 * answers null, so this builder constructs no SDK object.
 */
package com.tencent.ilive.minisdk.builder.qqsdk;

import com.tencent.falco.base.libapi.ServiceBaseInterface;
import com.tencent.livesdk.servicefactory.ServiceAccessor;
import com.tencent.livesdk.servicefactory.builder.BaseServiceBuilder;

/**
 * Builds no service: no code of this build asks for QQSdkInterface, so a lookup of it answers null.
 */
public class QQSdkBuilder implements BaseServiceBuilder {
    @Override
    public ServiceBaseInterface build(ServiceAccessor serviceAccessor) {
        return null;
    }
}
