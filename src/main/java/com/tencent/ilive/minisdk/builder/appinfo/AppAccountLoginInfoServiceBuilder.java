/*
 * Creates a new account info service on every build call; the constructor takes no arguments, so
 * nothing from the accessor is passed into it.
 */
package com.tencent.ilive.minisdk.builder.appinfo;

import com.tencent.falco.base.generalinfo.AppAccountInfoServiceImpl;
import com.tencent.falco.base.libapi.ServiceBaseInterface;
import com.tencent.livesdk.servicefactory.ServiceAccessor;
import com.tencent.livesdk.servicefactory.builder.BaseServiceBuilder;

/**
 * Builds the account info service that the login fills.
 */
public class AppAccountLoginInfoServiceBuilder implements BaseServiceBuilder {
    @Override
    public ServiceBaseInterface build(ServiceAccessor serviceAccessor) {
        return new AppAccountInfoServiceImpl();
    }
}
