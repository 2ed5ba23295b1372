/*
 * Supplies the network module's configuration through RAFT, bound to IVBNetworkInitConfig by
 * @RServiceImpl, and links network-state changes to account refreshing. getNetworkInitConfig
 * builds the config from S_NETWORK_CONFIG and also calls VBNetworkServiceInitTask.init with it.
 * initNetworkService, called from the privacy-gated setup, adds a listener to a shared dispatcher,
 * registers that dispatcher with the network service and then starts monitoring.
 */
package com.tencent.bbg.raft.network;

import com.tencent.bbg.logger.Logger;
import com.tencent.bbg.raft.login.LoginRefreshHelper;
import com.tencent.qqlive.modules.vb.networkservice.export.IVBNetworkInitConfig;
import com.tencent.qqlive.modules.vb.networkservice.export.VBNetworkState;
import com.tencent.qqlive.modules.vb.networkservice.impl.IVBNetworkConfig;
import com.tencent.qqlive.modules.vb.networkservice.impl.VBNetworkDefaultConfig;
import com.tencent.qqlive.modules.vb.networkservice.impl.VBNetworkInitConfig;
import com.tencent.qqlive.modules.vb.networkservice.service.IVBNetworkService;
import com.tencent.qqlive.modules.vb.networkservice.service.VBNetworkServiceInitTask;
import com.tencent.raft.raftannotation.RServiceImpl;
import com.tencent.raft.raftframework.RAFT;

@RServiceImpl(bindInterface = IVBNetworkInitConfig.class)
public class NetworkServiceConfig implements IVBNetworkInitConfig {

    private final static String TAG = "NetworkServiceConfig";

    private final static IVBNetworkConfig S_NETWORK_CONFIG = new VBNetworkDefaultConfig() {

        @Override
        public String getServerDomain() {
            // The server domain comes from the JVM system property bbg.server.address; when that
            // property is unset, the fixed default is returned.
            return System.getProperty("bbg.server.address", "acc.app.example");
        }

        @Override
        public boolean isDualRaceEnable() {
            return false;
        }
    };

    /**
     * One static dispatcher sits between the network service and the app's state listeners.
     */
    private static final NetworkStateDispatcher networkStateDispatcher = new NetworkStateDispatcher();


    public static void initNetworkService() {
        // 网络切换通知账户模块
        networkStateDispatcher.registerNetworkStateListener(networkState -> {
            Logger.i(TAG, " initNetworkService  networkState :" + networkState);
            // Only the 3G, 4G, 5G and WIFI states trigger an account refresh; any other state is
            // just logged.
            if (networkState == VBNetworkState.NETWORK_STATE_3G
                    || networkState == VBNetworkState.NETWORK_STATE_4G
                    || networkState == VBNetworkState.NETWORK_STATE_5G
                    || networkState == VBNetworkState.NETWORK_STATE_WIFI) {
                LoginRefreshHelper.refreshAccount();
            }
        });

        // The dispatcher is registered before startMonitor, so state changes reported once
        // monitoring begins reach the refresh listener.
        IVBNetworkService networkService = RAFT.get(IVBNetworkService.class);
        networkService.registerNetworkStateListener(networkStateDispatcher);
        networkService.startMonitor();
    }

    @Override
    public VBNetworkInitConfig getNetworkInitConfig() {
        VBNetworkInitConfig config = new VBNetworkInitConfig.Builder()
                .setConfigImpl(S_NETWORK_CONFIG)
                .build();
        // Each request for the config also initializes the network service with it, as a side
        // effect.
        VBNetworkServiceInitTask.init(config);
        return config;
    }

}
