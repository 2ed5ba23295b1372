/*
 * Starts the transport module from a VBTransportInitConfig: it checks the required parts, installs
 * the static facades for log, KV, reporter, executors, config and tab, and brings up the QUIC
 * layer. Native loading goes through a lib loader. By default this loader downloads "tquic"
 * through the dynamic so service when it is not installed, and otherwise loads it with ReLinker.
 * Each outcome is recorded in VBTransportQuicUsabilityManager as SDK init success or failure. The
 * TQUIC side gets thin adapters that forward executors, logs, lib loading and settings back to the
 * transport config.
 */
package com.tencent.qqlive.modules.vb.transportservice.impl;

import android.content.Context;

import androidx.annotation.NonNull;

import com.getkeepsafe.relinker.ReLinker;
import com.tencent.dynamicso.export.LoadSoCallBack;
import com.tencent.dynamicso.export.LoadSoResult;
import com.tencent.dynamicso.service.IDynamicSoService;
import com.tencent.qqlive.modules.vb.tquic.impl.ILibLoader;
import com.tencent.qqlive.modules.vb.tquic.impl.IVBQUICExecutors;
import com.tencent.qqlive.modules.vb.tquic.impl.IVBTQUICLog;
import com.tencent.qqlive.modules.vb.tquic.impl.VBTQUICDefaultConfig;
import com.tencent.qqlive.modules.vb.tquic.impl.VBTQUICInitConfig;
import com.tencent.qqlive.modules.vb.tquic.impl.VBTQUICInitTask;
import com.tencent.qqlive.modules.vb.transportservice.service.VBTransportServiceInitTask;
import com.tencent.raft.raftframework.RAFT;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.Interceptor;

public class VBTransportInitTask {

    public static final String KEY_REMOVE_SENSITIVE_INFORMATION = "transportservice_remove_sensitive_info_enable";

    /**
     * Stays true unless a tab implementation is given; in that case the tab's value for
     * KEY_REMOVE_SENSITIVE_INFORMATION replaces it, with true as the default.
     */
    public static boolean isRemoveSensitiveInformation = true;

    public static Context sContext;
    /**
     * Backs only the executors made by the deprecated init; it is created on first execute and
     * then shared by all later commands, even across repeated calls to init.
     */
    private static ExecutorService sExecutors;

    /**
     * @param context android context
     * @param logImpl  日志实现类
     * @deprecated 旧版本接口
     */
    @Deprecated
    public static void init(Context context, IVBTransportLog logImpl) {
        init(context, logImpl, null);
    }

    /**
     * @param context    android context
     * @param logImpl    日志实现类
     * @param configImpl 配置实现类，可为null
     * @deprecated 旧版本接口
     */
    @Deprecated
    public static void init(Context context, IVBTransportLog logImpl, IVBTransportConfig configImpl) {
        // Wraps the lazily created cached thread pool, so no threads exist until the first task is
        // submitted.
        IVBTransportExecutors executors = new IVBTransportExecutors() {
            @Override
            public void execute(Runnable command) {
                if (sExecutors == null) {
                    sExecutors = Executors.newCachedThreadPool();
                }
                sExecutors.execute(command);
            }
        };
        // The service init fills in what is left unset here, such as the KV implementation.
        VBTransportServiceInitTask.init(new VBTransportInitConfig.Builder()
                .setLogImpl(logImpl)
                .setContext(context)
                .setConfigImpl(configImpl)
                .setExecutosImpl(executors)
                .build());
    }

    /**
     * @param config VBTransport.init 配置
     */
    public static void init(VBTransportInitConfig config) {
        // Checks run in this order and the first null one throws; config, reporter, tab and lib
        // loader may be null and either get a default or stay unset.
        if (config == null) {
            throw new IllegalArgumentException("Transport init config is null");
        }
        if (config.getContext() == null) {
            throw new IllegalArgumentException("Transport context is null");
        }
        if (config.getLogImpl() == null) {
            throw new IllegalArgumentException("Transport logImpl is null");
        }
        if (config.getKVImpl() == null) {
            throw new IllegalArgumentException("Transport kvImpl is null");
        }
        if (config.getExecutosImpl() == null ) {
            throw new IllegalArgumentException("Transport executorsImpl is null");
        }
        sContext = config.getContext();
        // The default config goes only to VBTransportConfig; the config object keeps its null,
        // which initTQUICConfig meets again and replaces with a separate default.
        IVBTransportConfig configImpl = config.getConfigImpl();
        if (config.getConfigImpl() == null) {
            configImpl = new VBTransportDefaultConfig();
        }
        VBTransportLog.setLogImpl(config.getLogImpl());
        VBTransportKV.setKVImpl(config.getKVImpl());
        VBTransportReporter.setReportImpl(config.getReporterImpl());
        VBTransportExecutors.setExecutorsImpl(config.getExecutosImpl());
        VBTransportConfig.setConfigImpl(configImpl);
        // Must run before initVBTQUICService: that step passes a lib loader to TQUIC only when the
        // config has one, and after this call it always does.
        addLibLoaderIfNeeded(config);
        initVBTQUICService(config);
        VBTransportSignalStrengthAssistant.registerSignalStrengthsListener();
        setTabImpl(config);
    }

    private static void setTabImpl(VBTransportInitConfig config) {
        VBTransportTab.setTabImpl(config.getTabImpl());
        if (config.getTabImpl() != null) {
            //只有开了AB才会覆盖成false，否则默认为true
            isRemoveSensitiveInformation = VBTransportTab.getConfigBool(KEY_REMOVE_SENSITIVE_INFORMATION, true);
        }
    }

    public static void addLibLoaderIfNeeded(final VBTransportInitConfig initConfig) {
        // A caller-supplied loader is kept untouched; the default is stored on the config itself,
        // so initVBTQUICService and the TQUIC bridge read it from there.
        if (initConfig == null || initConfig.getLibLoader() != null) {
            return;
        }
        initConfig.setLibLoader(new IVBTransportLibLoader() {
            @Override
            public void loadLibrary(String library) {
                try {
                    // Only "tquic" can be downloaded dynamically, and only when the dynamic so
                    // service reports it as not installed; any other name, or an installed tquic,
                    // is loaded locally. An exception here marks the SDK as failed and is logged
                    // instead of thrown.
                    if ("tquic".equals(library) && !RAFT.get(IDynamicSoService.class).hasSoInstalled(library)) {
                        dynamicLoadSo(initConfig, library);
                    } else {
                        localLoadSo(initConfig, library);
                    }
                } catch (Exception e) {
                    VBTransportQuicUsabilityManager.getInstance().setSdkInitSucceed(false);
                    e.printStackTrace();
                    initConfig.getLogImpl().e(VBTransportServiceInitTask.class.getSimpleName(), e.getMessage());
                }
            }
        });
    }

    private static void localLoadSo(final VBTransportInitConfig initConfig, String tquic) {
        // ReLinker reports the outcome through the listener. Success marks QUIC usable and then
        // registers the KV route and network change listeners; failure marks it unusable and logs
        // the throwable.
        ReLinker.loadLibrary(initConfig.getContext(), tquic, new ReLinker.LoadListener() {

            @Override
            public void success() {
                VBTransportQuicUsabilityManager.getInstance().setSdkInitSucceed(true);
                VBTransportQuicUsabilityManager.getInstance().registerKVQUICRouteEnableChangeListener();
                VBTransportQuicUsabilityManager.getInstance().registerNetworkChangeReceiverAfterInitSuccess();
            }

            @Override
            public void failure(Throwable t) {
                VBTransportQuicUsabilityManager.getInstance().setSdkInitSucceed(false);
                initConfig.getLogImpl().e(VBTransportServiceInitTask.class.getSimpleName(), "", t);
            }
        });
    }

    private static void dynamicLoadSo(final VBTransportInitConfig initConfig, final String library) {
        // Download progress is ignored. A result code of 0 loads every returned library name
        // locally, one ReLinker call each; any other code marks the SDK failed without loading
        // anything.
        RAFT.get(IDynamicSoService.class).loadSoDynamic(library, new LoadSoCallBack() {
            @Override
            public void onDownloadProgress(int percentage) {
            }

            @Override
            public void onSoLoaded(@NonNull LoadSoResult loadSoResult) {
                if (loadSoResult.getResultCode() == 0) {
                    for (String so : loadSoResult.getSoSimpleNameList()) {
                        localLoadSo(initConfig, so);
                    }
                } else {
                    VBTransportQuicUsabilityManager.getInstance().setSdkInitSucceed(false);
                    initConfig.getLogImpl().e(VBTransportServiceInitTask.class.getSimpleName(), String.format("Dynamic load %s so fail.", library));
                }
            }
        });
    }

    /**
     * Falls back to a default transport config the same way init does, then maps its QUIC settings
     * onto a VBTQUICDefaultConfig subclass; the idle timeout comes from getQUICIdleTimeoutMillis.
     */
    private static void initTQUICConfig(VBTQUICInitConfig config, VBTransportInitConfig transportInitConfig) {
        IVBTransportConfig configImpl = transportInitConfig.getConfigImpl();
        if (configImpl == null) {
            configImpl = new VBTransportDefaultConfig();
        }
        final IVBTransportConfig finalImpl = configImpl;
        config.setConfigImpl(new VBTQUICDefaultConfig() {
            @Override
            public boolean isEnableZeroRTT() {
                return finalImpl.isEnableZeroRTT();
            }

            @Override
            public boolean isEnableAlgorithmOptimize() {
                return finalImpl.isEnableAlgorithmOptimize();
            }

            @Override
            public boolean isEnableRetryUseH2WhenQUICRequestFail() {
                return finalImpl.isEnableRetryUseH2WhenQUICRequestFail();
            }

            @Override
            public int getIdleTimeoutMillis() {
                return finalImpl.getQUICIdleTimeoutMillis();
            }

            @Override
            public boolean isEnableQUICStatReport() {
                return finalImpl.isEnableQUICStatReport();
            }

            // Retry on connection failure is always off at the OkHttp level, and a new
            // VBTransportRetryStrategy is returned on each call of getInterceptor.
            @Override
            public boolean isAllowRetryOnConnectionFailure() {
                return false;
            }

            @Override
            public Interceptor getInterceptor() {
                return new VBTransportRetryStrategy();
            }
        });
    }

    private static void initVBTQUICService(final VBTransportInitConfig transportInitConfig) {
        // Each adapter looks up the executors, log or lib loader through transportInitConfig when
        // it runs, not when it is built, so a setter used on that config after init changes what
        // TQUIC uses.
        VBTQUICInitConfig config = new VBTQUICInitConfig.Builder().builder();
        config.setExecutorsImpl(new IVBQUICExecutors() {
            @Override
            public void execute(Runnable runnable) {
                transportInitConfig.getExecutosImpl().execute(runnable);
            }
        });
        // Only info messages and errors that carry text reach the transport log; verbose, debug,
        // warn and throwable-only errors are dropped.
        config.setLogImpl(new IVBTQUICLog() {
            @Override
            public void v(String TAG, String msg) {

            }

            @Override
            public void d(String TAG, String msg) {

            }

            @Override
            public void i(String TAG, String msg) {
                transportInitConfig.getLogImpl().i(TAG, msg);
            }

            @Override
            public void w(String TAG, String msg) {

            }

            @Override
            public void e(String TAG, String msg) {
                transportInitConfig.getLogImpl().e(TAG, msg);
            }

            @Override
            public void e(String TAG, Throwable e) {

            }

            @Override
            public void e(String TAG, String msg, Throwable e) {
                transportInitConfig.getLogImpl().e(TAG, msg, e);
            }
        });
        if (transportInitConfig.getLibLoader() != null) {
            config.setLibLoader(new ILibLoader() {
                @Override
                public void loadLibrary(String library) {
                    transportInitConfig.getLibLoader().loadLibrary(library);
                }
            });
        }
        initTQUICConfig(config, transportInitConfig);
        // Runs after every setter, so TQUIC starts with the executors, log, lib loader and
        // settings already in place.
        VBTQUICInitTask.init(config);
    }
}
