/*
 * Creates the live config service and initialises it with an adapter giving access to app info,
 * HTTP, logging and the current account's login info, all resolved through the accessor when the
 * service asks. The login info comes from the account info service rather than the login service,
 * so it reflects whatever account that service currently holds.
 */
package com.tencent.ilive.minisdk.builder.liveconfig;

import com.tencent.falco.base.libapi.generalinfo.AppAccountInfoService;
import com.tencent.falco.base.libapi.generalinfo.AppGeneralInfoService;
import com.tencent.falco.base.libapi.http.HttpInterface;
import com.tencent.falco.base.libapi.log.LogInterface;
import com.tencent.falco.base.libapi.login.LoginInfo;
import com.tencent.ilivesdk.liveconfigservice.LiveConfigService;
import com.tencent.ilivesdk.liveconfigservice_interface.LiveConfigServiceAdapter;
import com.tencent.falco.base.libapi.ServiceBaseInterface;
import com.tencent.livesdk.servicefactory.ServiceAccessor;
import com.tencent.livesdk.servicefactory.builder.BaseServiceBuilder;

/**
 * Builds the live config service (server-delivered config, kept on disk).
 */
public class LiveConfigServiceBuilder implements BaseServiceBuilder {
    @Override
    public ServiceBaseInterface build(ServiceAccessor serviceAccessor) {
        LiveConfigService service = new LiveConfigService();
        // Each getter asks the accessor when called, so it sees the current login.
        service.init(new LiveConfigServiceAdapter() {
            @Override
            public AppGeneralInfoService getAppInfo() {
                return serviceAccessor.getService(AppGeneralInfoService.class);
            }

            @Override
            public HttpInterface getHttp() {
                // Returns null while no HTTP service is registered; no fallback client is made
                // here.
                return serviceAccessor.getService(HttpInterface.class);
            }

            @Override
            public LogInterface getLogger() {
                return serviceAccessor.getService(LogInterface.class);
            }

            @Override
            public LoginInfo getLoginInfo() {
                AppAccountInfoService account = serviceAccessor.getService(AppAccountInfoService.class);
                // Null when the account service is missing; otherwise getAccountInfo's result is
                // passed through unchanged.
                return account == null ? null : account.getAccountInfo();
            }
        });
        return service;
    }
}
