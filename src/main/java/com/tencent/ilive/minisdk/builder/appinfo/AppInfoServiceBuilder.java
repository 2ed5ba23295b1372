/*
 * Creates the general info service after first resolving the account info service through the same
 * accessor, so building this service also triggers that lookup before the constructor runs.
 */
package com.tencent.ilive.minisdk.builder.appinfo;

import com.tencent.falco.base.generalinfo.AppGeneralInfoServiceImpl;
import com.tencent.falco.base.libapi.generalinfo.AppAccountInfoService;
import com.tencent.falco.base.libapi.ServiceBaseInterface;
import com.tencent.livesdk.servicefactory.ServiceAccessor;
import com.tencent.livesdk.servicefactory.builder.BaseServiceBuilder;

/**
 * Builds the general info service that EnvInitializer configures at init.
 */
public class AppInfoServiceBuilder implements BaseServiceBuilder {
    @Override
    public ServiceBaseInterface build(ServiceAccessor serviceAccessor) {
        // The account part of the general info is read from the account service of the same
        // scope on each call.
        return new AppGeneralInfoServiceImpl(serviceAccessor.getService(AppAccountInfoService.class));
    }
}
