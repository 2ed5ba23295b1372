/*
 * Ignores the accessor and creates nothing, so nothing is initialised or held for this slot and no
 * dependency on other services is formed.
 */
package com.tencent.ilive.minisdk.builder.faceverify;

import com.tencent.falco.base.libapi.ServiceBaseInterface;
import com.tencent.livesdk.servicefactory.ServiceAccessor;
import com.tencent.livesdk.servicefactory.builder.BaseServiceBuilder;

/**
 * Builds no service: only an auth web page's faceVerify call (AuthJavascriptInterface) asks for
 * FaceVerifyServiceInterface, and the face SDK's entry that it would start is not in the tree, so a lookup answers null.
 */
public class FaceVerifyServiceBuilder implements BaseServiceBuilder {
    @Override
    public ServiceBaseInterface build(ServiceAccessor serviceAccessor) {
        return null;
    }
}
