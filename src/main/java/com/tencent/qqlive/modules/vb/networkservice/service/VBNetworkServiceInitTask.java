/*
 * Sets up the network core module once. It fills in each dependency missing from a
 * VBNetworkInitConfig (application context, logging, transport, key-value storage and executor)
 * with an adapter over a service taken from the RAFT global context. It then hands the completed
 * config to VBNetworkInitTask. A static volatile flag records when setup is done, and the full
 * init is synchronized so that concurrent callers do not repeat it once it has completed. A
 * caller-supplied implementation always takes precedence, because each default is installed only
 * when the matching getter returns null.
 */
package com.tencent.qqlive.modules.vb.networkservice.service;

import android.app.Application;

import com.tencent.qqlive.modules.vb.kv.service.IVBKVService;
import com.tencent.qqlive.modules.vb.log.IVBLogService;
import com.tencent.qqlive.modules.vb.networkservice.export.IVBNetworkInitConfig;
import com.tencent.qqlive.modules.vb.networkservice.impl.IVBNetworkConfig;
import com.tencent.qqlive.modules.vb.networkservice.impl.IVBNetworkExecutors;
import com.tencent.qqlive.modules.vb.networkservice.impl.IVBNetworkKV;
import com.tencent.qqlive.modules.vb.networkservice.impl.IVBNetworkLog;
import com.tencent.qqlive.modules.vb.networkservice.impl.IVBNetworkTransport;
import com.tencent.qqlive.modules.vb.networkservice.impl.VBNetworkInitConfig;
import com.tencent.qqlive.modules.vb.networkservice.impl.VBNetworkInitTask;
import com.tencent.qqlive.modules.vb.threadservice.export.VBThreadPriority;
import com.tencent.qqlive.modules.vb.threadservice.service.IVBThreadService;
import com.tencent.qqlive.modules.vb.transportservice.export.listener.IVBTransportBytesListener;
import com.tencent.qqlive.modules.vb.transportservice.export.listener.IVBTransportTextListener;
import com.tencent.qqlive.modules.vb.transportservice.export.request.VBTransportBytesRequest;
import com.tencent.qqlive.modules.vb.transportservice.export.request.VBTransportJsonRequest;
import com.tencent.qqlive.modules.vb.transportservice.service.IVBTransportService;
import com.tencent.raft.raftframework.RAApplicationContext;
import com.tencent.raft.raftframework.RAFT;

import java.util.concurrent.ExecutorService;

/**
 * 核心模块初始化方法,有个初始化判断避免重复初始化
 */
public class VBNetworkServiceInitTask {

    private static final String THREAD_POOL_NAME = "VBNetworkService"; // 线程池名
    /**
     * Twice the processor count plus one, evaluated once when the class loads; for example, 4
     * cores give a pool of 9 threads.
     */
    private static final int CORE_POOL_SIZE = Runtime.getRuntime().availableProcessors() * 2 + 1;

    /**
     * The field is volatile so that the unsynchronized read in ensureInit sees a true written by
     * init on another thread. It is set only after VBNetworkInitTask.init returns, so if that call
     * throws, the flag stays false and a later call tries again.
     */
    private static volatile boolean sIsInit = false;

    /**
     * 公开给客户初始化的接口，在组装配置与接口时，初始化所有子模块所需接口的实现方
     */
    public static void init() {
        // The cast selects the VBNetworkInitConfig overload; a bare null would be ambiguous
        // between the two single-argument overloads.
        init((VBNetworkInitConfig) null);
    }

    /**
     * @deprecated 公开给客户初始化的接口，在组装配置与接口时，初始化所有子模块所需接口的实现方
     */
    @Deprecated
    public static void init(IVBNetworkConfig iVBNetworkConfig) {
        // Only the legacy config implementation is supplied here; every other dependency is left
        // to the defaulting in the synchronized overload.
        VBNetworkInitConfig config = new VBNetworkInitConfig.Builder().setConfigImpl(iVBNetworkConfig).build();
        init(config);
    }

    public synchronized static void init(VBNetworkInitConfig networkInitConfig) {
        // Once setup has succeeded, later calls return here, so a config passed after the first
        // successful init is ignored.
        if (sIsInit) {
            return;
        }

        if (networkInitConfig == null) {
            // A null config is replaced by a freshly built one, which the steps below complete.
            networkInitConfig = new VBNetworkInitConfig.Builder().build();
        }

        // 初始化context
        if (networkInitConfig.getApplication() == null) {
            // The cast throws ClassCastException if the RAFT global context holds a Context that
            // is not an Application.
            networkInitConfig.setApplication((Application) RAApplicationContext.getGlobalContext().getContext());
        }

        // 初始化Log参数
        if (networkInitConfig.getLogImpl() == null) {
            // The log service is looked up once and captured by the adapter, which forwards each
            // log level and argument unchanged.
            IVBLogService logService = RAApplicationContext.getGlobalContext().getService(IVBLogService.class);
            networkInitConfig.setLogImpl(new IVBNetworkLog() {

                @Override
                public void d(String tag, String msg) {
                    logService.d(tag, msg);
                }

                @Override
                public void i(String tag, String msg) {
                    logService.i(tag, msg);
                }

                @Override
                public void e(String tag, String msg) {
                    logService.e(tag, msg);
                }

                @Override
                public void e(String tag, String msg, Throwable tr) {
                    logService.e(tag, msg, tr);
                }
            });
        }

        // 初始化Transport参数
        if (networkInitConfig.getTransportImpl() == null) {
            IVBTransportService transportService = RAApplicationContext.getGlobalContext().getService(IVBTransportService.class);
            // The adapter sends byte and JSON requests to the transport service's separate
            // methods, and draws ids from its transport-specific auto-increment counter.
            networkInitConfig.setTransportImpl(new IVBNetworkTransport() {

                @Override
                public void sendRequest(VBTransportBytesRequest request, IVBTransportBytesListener bytesListener) {
                    transportService.sendRequestWithBytes(request, bytesListener);
                }

                @Override
                public void sendRequest(VBTransportJsonRequest jsonRequest, IVBTransportTextListener textListener) {
                    transportService.sendRequestWithJson(jsonRequest, textListener);
                }

                @Override
                public void cancel(int requestId) {
                    transportService.cancel(requestId);
                }

                @Override
                public void reset() {
                    transportService.reset();
                }

                @Override
                public int getAutoIncrementId() {
                    return transportService.getTransportAutoIncrementId();
                }
            });
        }

        // 初始化KV持久化存储
        if (networkInitConfig.getKVImpl() == null) {
            IVBKVService kvService = RAApplicationContext.getGlobalContext().getService(IVBKVService.class);
            // String and boolean values both go through the KV service's overloaded put, and reads
            // return the caller's default when the key is absent.
            networkInitConfig.setKVImpl(new IVBNetworkKV() {

                @Override
                public void putString(String key, String value) {
                    kvService.put(key, value);
                }

                @Override
                public String getString(String key, String defaultValue) {
                    return kvService.getString(key, defaultValue);
                }

                @Override
                public void putBoolean(String key, boolean value) {
                    kvService.put(key, value);
                }

                @Override
                public boolean getBoolean(String key, boolean defaultValue) {
                    return kvService.getBool(key, defaultValue);
                }
            });
        }

        // 初始化线程池
        if (networkInitConfig.getExecutorsImpl() == null) {
            IVBThreadService threadService = RAApplicationContext.getGlobalContext().getService(IVBThreadService.class);
            // One fixed-size pool is created per init, and every runnable handed to the executor
            // adapter runs on it.
            ExecutorService executorService = threadService.newFixedThreadPool(CORE_POOL_SIZE, THREAD_POOL_NAME, VBThreadPriority.THREAD_PRIORITY_DEFAULT);
            networkInitConfig.setExecutorsImpl(new IVBNetworkExecutors() {

                @Override
                public void execute(Runnable runnable) {
                    executorService.execute(runnable);
                }
            });
        }

        // 初始化
        VBNetworkInitTask.init(networkInitConfig);

        // The flag is set last, after all defaults and the core init, so it never reports a partly
        // initialized module.
        sIsInit = true;
    }

    /**
     * 每次需要组件使用时调用此方法，保证组件已初始化；已初始化时返回true
     */
    public static boolean ensureInit() {
        // This fast path reads the volatile flag without taking the init lock.
        if (sIsInit) {
            return true;
        }
        // 使用前先通过RAFT获取配置初始化当前模块
        IVBNetworkInitConfig initConfigService = RAFT.get(IVBNetworkInitConfig.class);
        // A config from an IVBNetworkInitConfig registered with RAFT is used if one exists;
        // otherwise init builds an all-default config.
        init(initConfigService != null ? initConfigService.getNetworkInitConfig() : null);
        // Returns false whenever the flag was unset on entry, even if this call (or a concurrent
        // one) has just finished initializing.
        return false;
    }
}
