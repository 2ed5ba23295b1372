/*
 * Wires the authentication service to the rest of the SDK through an adapter. None of the
 * adapter's getters run during build, so the auth service can be built before its config, login,
 * app info or face verify services exist. Each getter returns whatever the accessor yields at the
 * moment it is called, including null.
 */
package com.tencent.ilive.minisdk.builder.auth;

import com.tencent.falco.base.libapi.ServiceBaseInterface;
import com.tencent.falco.base.libapi.generalinfo.AppGeneralInfoService;
import com.tencent.falco.base.libapi.login.LoginServiceInterface;
import com.tencent.falco.base.libapi.web.WebInterface;
import com.tencent.ilivesdk.authservice.AuthService;
import com.tencent.ilivesdk.authserviceinterface.AuthServiceAdapter;
import com.tencent.ilivesdk.faceverifyservice_interface.FaceVerifyServiceInterface;
import com.tencent.ilivesdk.liveconfigservice_interface.LiveConfigServiceInterface;
import com.tencent.livesdk.servicefactory.ServiceAccessor;
import com.tencent.livesdk.servicefactory.builder.BaseServiceBuilder;

/**
 * Builds the authentication service; its adapter looks each service up when asked.
 */
public class AuthServiceBuilder implements BaseServiceBuilder {
    @Override
    public ServiceBaseInterface build(final ServiceAccessor serviceAccessor) {
        AuthService authService = new AuthService();
        // The anonymous adapter captures the accessor, which is why the parameter is final, and
        // keeps it for as long as the auth service holds the adapter.
        authService.setAdapter(new AuthServiceAdapter() {
            @Override
            public LiveConfigServiceInterface getLiveConfigService() {
                return serviceAccessor.getService(LiveConfigServiceInterface.class);
            }

            @Override
            public LoginServiceInterface getLoginService() {
                return serviceAccessor.getService(LoginServiceInterface.class);
            }

            @Override
            public AppGeneralInfoService getAppInfoService() {
                return serviceAccessor.getService(AppGeneralInfoService.class);
            }

            @Override
            public FaceVerifyServiceInterface getFaceVerifyService() {
                return serviceAccessor.getService(FaceVerifyServiceInterface.class);
            }

            // Returns nothing; the lookup's result is discarded because only the lookup itself is
            // wanted.
            @Override
            public void initWebService() {
                // Asking for the web service builds the web component, which the page needs.
                serviceAccessor.getService(WebInterface.class);
            }
        });
        return authService;
    }
}
