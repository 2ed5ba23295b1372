/*
 * Wires a VBPBInitConfig into the module's static holders for logging, storage, network, reporting
 * and the rest. It substitutes default executors and config when none are given. It then registers
 * parsers, hooks a network-state listener and starts network monitoring on the executors. All
 * state is static, so one init affects every later request in the process.
 */
package com.tencent.qqlive.modules.vb.pb.impl;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;

import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;

public class VBPBInitTask {

    /**
     * Set only when init falls back to the default executors; holds the cached thread pool those
     * executors submit to.
     */
    private static ExecutorService sExecutorService;

    public static boolean sIsDebug;

    /**
     * 网络请求是否受限
     */
    public static boolean isNetRequestLimited = true;
    /**
     * 是否删除敏感数据
     */
    public static boolean isRemoveSensitiveInformation = true;

    /**
     * On each network-state change, updates the controller's list first and then the network type
     * kept by VBPBHeaderConfig.
     */
    private static IVBPBNetworkStateListener sNetworkStateListener = new IVBPBNetworkStateListener() {
        @Override
        public void onNetworkStateChange(VBPBNetworkState curNetworkState) {
            // nac
            VBNacRequestController.getInstance().updateNacList(curNetworkState);
            // 更新网络
            VBPBHeaderConfig.setNetworkType(curNetworkState);
        }
    };

    /**
     * Only registers parsers; installs no implementations.
     */
    public static void init(Map<Class<? extends Message>, ProtoAdapter<? extends Message>> parserMap) {
        VBPBParsers.addAll(parserMap);
    }

    /**
     * All three checks run before any holder is set, so a rejected config leaves the earlier
     * static state unchanged.
     */
    public static void init(VBPBInitConfig config) {
        if (config == null) {
            throw new IllegalArgumentException("PB服务 配置不能为空");
        }

        if (config.getLogImpl() == null) {
            throw new IllegalArgumentException("PB服务 日志实现不能为空");
        }
        if (config.getKVImpl() == null) {
            throw new IllegalArgumentException("PB服务 KV实现不能为空");
        }
        if (config.getNetworkImpl() == null) {
            throw new IllegalArgumentException("PB服务 网络层实现不能为空");
        }

        sIsDebug = config.isDebug();

        VBPBLog.setLogImpl(config.getLogImpl());
        VBPBKV.setKVImpl(config.getKVImpl());
        VBPBNetwork.setNetworkImpl(config.getNetworkImpl());
        VBPBTabConfig.setTabConfigImpl(config.getTabConfigImpl());
        VBPBReport.setReportImpl(config.getReportImpl());
        VBPBDeviceInfo.setDeviceInfoImpl(config.getDeviceInfoImpl());
        VBPBVersionInfo.setVersionInfoImpl(config.getVersionInfoImpl());
        VBPBPersonalize.setDeviceInfoImpl(config.getPersonalizeImpl());
        VBPBLoginInfo.setLoginInfoImpl(config.getLoginInfoImpl());

        IVBPBExecutors executors = config.getExecutorsImpl();
        if (executors == null) {
            executors = createDefaultExecutors();
        }
        VBPBExecutors.setExecutorsImpl(executors);

        if (config.getConfigImpl() == null) {
            // 未配置时使用默认配置
            config.setConfigImpl(new VBPBDefaultConfig());
        }
        VBPBConfig.setConfigImpl(config.getConfigImpl());
        VBPBConfig.setUseStandardTrpc(config.getUseStandardTrpc());

        VBPBAutoRetry.setAutoRetryImpl(config.getAutoRetryImpl());

        if (config.getParserMap() != null) {
            VBPBParsers.addAll(config.getParserMap());
        }
        // 注册网络状态监听
        VBPBNetwork.registerNetworkStateListener(sNetworkStateListener);
        // The listener is registered before monitoring is scheduled, so startMonitor runs only
        // once it is in place; monitoring then starts on the chosen executors rather than on the
        // caller's thread.
        executors.execute(new Runnable() {
            @Override
            public void run() {
                VBPBNetwork.startMonitor();
            }
        });
        // Without a tab config both flags keep their default of true.
        if (config.getTabConfigImpl() != null) {
            isRemoveSensitiveInformation = VBPBTabConfig.isRemoveSensitiveInformation();
        }
        if (config.getTabConfigImpl() != null) {
            isNetRequestLimited = VBPBTabConfig.isNetRequestLimited();
        }
    }

    /**
     * 创建默认线程池
     *
     * @return IVBPBExecutors
     */
    private static IVBPBExecutors createDefaultExecutors() {
        sExecutorService = Executors.newCachedThreadPool();
        return new IVBPBExecutors() {
            @Override
            public void execute(Runnable runnable) {
                sExecutorService.execute(runnable);
            }
        };
    }


    /**
     * 定制化创建线程池
     *
     * @param corePool       corePool
     * @param maximumPool    maximumPool
     * @param keepAliveTime  keepAliveTime
     * @param enableCoreFlag enableCoreFlag
     * @return ThreadPoolExecutor
     */
    public static ThreadPoolExecutor createCustomizeExecutors(
            int corePool,
            int maximumPool,
            int keepAliveTime,
            boolean enableCoreFlag) {
        ThreadPoolExecutor executor = new VBPBThreadPool(
                corePool,
                maximumPool,
                keepAliveTime,
                new LinkedBlockingQueue<Runnable>());
        // ThreadPoolExecutor rejects core-thread timeout when keep-alive is not positive, so
        // enableCoreFlag is applied only when keepAliveTime is above 0.
        if (keepAliveTime > 0) {
            executor.allowCoreThreadTimeOut(enableCoreFlag);
        }
        // The pool is handed to VBPBConfig; it is not installed as the module's executors.
        VBPBConfig.setCurrentThreadPoolExecutor(executor);
        return executor;
    }


}
