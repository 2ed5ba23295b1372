/*
 * Creates the network state service and initialises it with an adapter whose one method fetches
 * the logger from the accessor on every call. The builder keeps no state, and each build call
 * yields a new service instance with its own adapter.
 */
package com.tencent.ilive.minisdk.builder.network;

import com.tencent.falco.base.libapi.ServiceBaseInterface;
import com.tencent.falco.base.libapi.log.LogInterface;
import com.tencent.falco.base.libapi.network.NetworkStateAdapter;
import com.tencent.falco.base.libapi.network.NetworkStateInterface;
import com.tencent.ilivesdk.network.NetworkService;
import com.tencent.livesdk.servicefactory.ServiceAccessor;
import com.tencent.livesdk.servicefactory.builder.BaseServiceBuilder;

public class NetworkServiceBuilder implements BaseServiceBuilder {
    @Override
    public ServiceBaseInterface build(ServiceAccessor serviceManager) {
        NetworkStateInterface nsi = new NetworkService();
        nsi.init(new NetworkStateAdapter() {
            @Override
            public LogInterface getLogger() {
                return serviceManager.getService(LogInterface.class);
            }
        });
        return nsi;
    }
}
