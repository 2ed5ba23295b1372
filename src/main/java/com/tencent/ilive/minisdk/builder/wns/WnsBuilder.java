/*
 * Creates a WnsSdkImplV2 and ties it to the service accessor through an anonymous adapter. The
 * adapter looks up the general info service on each call, not at build time, so a service
 * registered after the build is still found.
 */
package com.tencent.ilive.minisdk.builder.wns;

import com.tencent.falco.base.libapi.ServiceBaseInterface;
import com.tencent.falco.base.libapi.generalinfo.AppGeneralInfoService;
import com.tencent.falco.base.libapi.wns.WnsInterface;
import com.tencent.falco.base.wns.WnsSdkImplV2;
import com.tencent.livesdk.servicefactory.ServiceAccessor;
import com.tencent.livesdk.servicefactory.builder.BaseServiceBuilder;

/**
 * Builds the WNS channel (WnsSdkImplV2) on the app's general info. No code of this build asks for
 * WnsInterface (the SDK's channel goes through ChannelInterface), so it is built only on such a request.
 */
public class WnsBuilder implements BaseServiceBuilder {
    @Override
    public ServiceBaseInterface build(final ServiceAccessor serviceAccessor) {
        WnsSdkImplV2 wns = new WnsSdkImplV2();
        wns.setAdapter(new WnsInterface.Adapter() {
            @Override
            public AppGeneralInfoService getAppGeneralInfoService() {
                return serviceAccessor.getService(AppGeneralInfoService.class);
            }

            @Override
            public boolean wnsSubthreadEnable() {
                // Always false, so the adapter reports subthread mode as off whatever the app
                // settings are.
                return false;
            }
        });
        return wns;
    }
}
