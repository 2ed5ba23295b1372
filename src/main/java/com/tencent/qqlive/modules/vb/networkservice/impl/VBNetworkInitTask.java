/*
 * Initializes the SDK from a VBNetworkInitConfig. It checks the required implementations and
 * installs each one into its static facade. It then registers a network state listener that resets
 * the transport whenever the network state changes. The deprecated overloads build a config from
 * separate arguments and forward to the config-based init().
 */
package com.tencent.qqlive.modules.vb.networkservice.impl;

import android.app.Application;

import com.tencent.qqlive.modules.vb.networkservice.export.IVBNetworkStateListener;
import com.tencent.qqlive.modules.vb.networkservice.export.VBNetworkState;

/**
 * SDK 初始化类
 */
public class VBNetworkInitTask {

    /**
     * This field is set by init() and stays null until init() succeeds.
     */
    public static Application sApplication;

    @Deprecated
    public static void init(Application application,
                            IVBNetworkLog networkLog,
                            IVBNetworkKV networkKV,
                            IVBNetworkTransport networkTransport) {
        // This overload forwards a null config, which the next overload replaces with
        // VBNetworkDefaultConfig.
        init(application, networkLog, networkKV, networkTransport, null);
    }

    @Deprecated
    public static void init(Application application,
                            IVBNetworkLog networkLog,
                            IVBNetworkKV networkKV,
                            IVBNetworkTransport networkTransport,
                            IVBNetworkConfig networkConfig) {
        if (networkConfig == null) {
            networkConfig = new VBNetworkDefaultConfig();
        }
        VBNetworkInitConfig initConfig = new VBNetworkInitConfig.Builder()
                .setLogImpl(networkLog)
                .setKVImpl(networkKV)
                .setTransportImpl(networkTransport)
                .setApplication(application)
                .setConfigImpl(networkConfig).build();
        // From here on, the same validation applies as for a caller-built config.
        init(initConfig);
    }

    public static void init(VBNetworkInitConfig initConfig) {
        // The log, key-value, executors, transport and Application values are required, and the
        // first null found throws. The config value is optional and defaults to
        // VBNetworkDefaultConfig.
        if (initConfig == null) {
            throw new IllegalArgumentException("Network initConfig is null ");
        }
        if (initConfig.getLogImpl() == null) {
            throw new IllegalArgumentException("Network logImpl is null ");
        }
        if (initConfig.getKVImpl() == null) {
            throw new IllegalArgumentException("Network kvImpl is null ");
        }
        if (initConfig.getExecutorsImpl() == null) {
            throw new IllegalArgumentException("Network executorsImpl is null ");
        }
        if (initConfig.getTransportImpl() == null) {
            throw new IllegalArgumentException("Network transportImpl is null ");
        }
        if (initConfig.getApplication() == null) {
            throw new IllegalArgumentException("Network application is null ");
        }
        // The static Application is set only after every check passes, so a failed init() leaves
        // it unchanged.
        sApplication = initConfig.getApplication();

        IVBNetworkConfig networkConfig = initConfig.getConfigImpl();
        if (networkConfig == null) {
            networkConfig = new VBNetworkDefaultConfig();
        }
        VBNetworkConfig.setConfigImpl(networkConfig);
        VBNetworkLog.setLogImpl(initConfig.getLogImpl());
        VBNetworkKV.setKVImpl(initConfig.getKVImpl());
        VBNetworkExecutors.setExecutorsImpl(initConfig.getExecutorsImpl());
        // The transport facade is set before the listener is registered, because the listener
        // calls VBNetworkTransport.sTransportImpl.reset().
        VBNetworkTransport.setTransportImpl(initConfig.getTransportImpl());

        registerTransportNetworkStateListener();
    }

    private static void registerTransportNetworkStateListener() {
        VBNetworkManager.getInstance().registerNetworkStateListener(networkStateListener);
    }

    /**
     * This single static listener is shared by every init() call.
     */
    private static IVBNetworkStateListener networkStateListener = new IVBNetworkStateListener() {

        @Override
        public void onNetworkStateChange(VBNetworkState state) {
            // 底层网络状态发生变化，通知TransportService reset，进行重连
            VBNetworkTransport.sTransportImpl.reset();
        }
    };
}
