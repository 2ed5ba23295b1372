/*
 * Builds the default wiring for the PB module and hands it to VBPBInitTask, guarded so that init
 * does the work only once. Any component missing from a VBPBInitConfig is filled with an adapter
 * over the matching RAFT service: log, KV, network, device and version info, personalization,
 * login info and executors. Setup also installs a supplied tab config, then seeds the login header
 * map from KV and subscribes to its updates. The executor is sized from the tab config's
 * thread-pool JSON, which is read only on 64-bit CPUs, and is a fixed, cached or customized pool
 * chosen by policy type. ensureInit is the entry point used by VBPBService; it takes a config from
 * RAFT when one is bound and otherwise uses all defaults.
 */
package com.tencent.qqlive.modules.vb.pb.service;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.qqlive.modules.vb.kv.export.OnValueChangeListener;
import com.tencent.qqlive.modules.vb.kv.service.IVBKVService;
import com.tencent.qqlive.modules.vb.log.IVBLogService;
import com.tencent.qqlive.modules.vb.networkservice.export.IVBNetworkFrontBackgroundListener;
import com.tencent.qqlive.modules.vb.networkservice.export.IVBNetworkStateListener;
import com.tencent.qqlive.modules.vb.networkservice.export.VBNetworkState;
import com.tencent.qqlive.modules.vb.networkservice.service.IVBNetworkService;
import com.tencent.qqlive.modules.vb.pb.export.IVBPBInitConfig;
import com.tencent.qqlive.modules.vb.pb.impl.IVBPBDeviceInfo;
import com.tencent.qqlive.modules.vb.pb.impl.IVBPBExecutors;
import com.tencent.qqlive.modules.vb.pb.impl.IVBPBKV;
import com.tencent.qqlive.modules.vb.pb.impl.IVBPBLog;
import com.tencent.qqlive.modules.vb.pb.impl.IVBPBLoginInfo;
import com.tencent.qqlive.modules.vb.pb.impl.IVBPBNetwork;
import com.tencent.qqlive.modules.vb.pb.impl.IVBPBNetworkFrontBackgroundListener;
import com.tencent.qqlive.modules.vb.pb.impl.IVBPBNetworkListener;
import com.tencent.qqlive.modules.vb.pb.impl.IVBPBNetworkStateListener;
import com.tencent.qqlive.modules.vb.pb.impl.IVBPBPersonalize;
import com.tencent.qqlive.modules.vb.pb.impl.IVBPBVersionInfo;
import com.tencent.qqlive.modules.vb.pb.impl.SystemUtil;
import com.tencent.qqlive.modules.vb.pb.impl.VBPBBucketInfo;
import com.tencent.qqlive.modules.vb.pb.impl.VBPBFlagInfo;
import com.tencent.qqlive.modules.vb.pb.impl.VBPBHeaderConfig;
import com.tencent.qqlive.modules.vb.pb.impl.VBPBInitConfig;
import com.tencent.qqlive.modules.vb.pb.impl.VBPBInitTask;
import com.tencent.qqlive.modules.vb.pb.impl.VBPBNetworkNacListInfo;
import com.tencent.qqlive.modules.vb.pb.impl.VBPBNetworkRequest;
import com.tencent.qqlive.modules.vb.pb.impl.VBPBPortraitInfo;
import com.tencent.qqlive.modules.vb.pb.impl.VBPBReportManager;
import com.tencent.qqlive.modules.vb.pb.impl.VBPBTabConfig;
import com.tencent.qqlive.modules.vb.pb.impl.VBPBUserStatusInfo;
import com.tencent.qqlive.modules.vb.personalize.export.VBBucketInfo;
import com.tencent.qqlive.modules.vb.personalize.export.VBFlagInfo;
import com.tencent.qqlive.modules.vb.personalize.export.VBPortraitInfo;
import com.tencent.qqlive.modules.vb.personalize.export.VBUserStatusInfo;
import com.tencent.qqlive.modules.vb.personalize.service.IVBPersonalizeService;
import com.tencent.qqlive.modules.vb.platforminfo.impl.IVBPlatformInfoDeviceInfo;
import com.tencent.qqlive.modules.vb.platforminfo.impl.IVBPlatformInfoVersionInfo;
import com.tencent.qqlive.modules.vb.platforminfo.service.IVBPlatformInfoService;
import com.tencent.qqlive.modules.vb.threadservice.export.VBThreadPriority;
import com.tencent.qqlive.modules.vb.threadservice.service.IVBThreadService;
import com.tencent.qqlive.modules.vb.unicmd.service.IVBUniCmdService;
import com.tencent.qqlive.protocol.vb.pb.LoginToken;
import com.tencent.raft.raftframework.RAFT;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

/**
 * 初始化类, 对VBPB相关常用组建的实现
 */
public class VBPBServiceInitTask {

    /**
     * Used as the pool name for both the fixed pool and the cached pool.
     */
    private static final String THREAD_POOL_NAME = "VBPBService";

    /**
     * Default thread count; for example, 8 processors give 8 * 2 + 1 = 17. It is also the fallback
     * for out-of-range custom sizes.
     */
    private static final int CORE_POOL_SIZE = Runtime.getRuntime().availableProcessors() * 2 + 1;

    /**
     * Volatile so the unsynchronized read in ensureInit sees the write made inside the
     * synchronized init.
     */
    private static volatile boolean sIsInit = false;

    /**
     * Kept in a static field so the registered KV listener stays reachable for the life of the
     * process.
     */
    private static OnValueChangeListener mOnLoginInfoChangeListener;

    // 防止重复初始化
    public static synchronized void init() {
        // Both overloads are synchronized on the class, and the lock is reentrant, so this nested
        // call does not block.
        init(null);
    }

    public static synchronized void init(@Nullable VBPBInitConfig initConfig) {
        if (sIsInit) {
            return;
        }
        doInit(initConfig);
        // The flag is set only after doInit returns. If doInit throws, the flag stays false and a
        // later init call tries again.
        sIsInit = true;
    }

    /**
     * Each component the caller supplied is kept; only null ones are replaced by defaults. This
     * method has no once-only guard, so repeated runs go through init.
     */
    public static void doInit(@Nullable VBPBInitConfig initConfig) {
        if (initConfig == null) {
            initConfig = VBPBInitConfig.Builder.newBuilder().build();
        }
        if (initConfig.getLogImpl() == null) {
            initConfig.setLogImpl(createLogImpl());
        }
        if (initConfig.getKVImpl() == null) {
            initConfig.setKVImpl(createKVImpl());
        }
        if (initConfig.getNetworkImpl() == null) {
            initConfig.setNetworkImpl(createNetworkImpl());
        }
        if (initConfig.getDeviceInfoImpl() == null) {
            initConfig.setDeviceInfoImpl(createDeviceInfoImpl());
        }
        if (initConfig.getVersionInfoImpl() == null) {
            initConfig.setVersionInfoImpl(createVersionInfoImpl());
        }
        if (initConfig.getPersonalizeImpl() == null) {
            initConfig.setPersonalizeImpl(createPersonalizeImpl());
        }
        if (initConfig.getLoginInfoImpl() == null) {
            initConfig.setLoginInfoImpl(createLoginInfoImpl());
        }
        // This runs before the executors are built, because createExecutors reads its thread-pool
        // settings from VBPBTabConfig.
        injectTabConfigIfNeed(initConfig);
        if (initConfig.getExecutorsImpl() == null) {
            initConfig.setExecutorsImpl(createExecutors());
        }
        // The login header map is seeded before the config is handed to VBPBInitTask, so headers
        // have login info from the start.
        registerKVIdOnChangeListener();
        VBPBInitTask.init(initConfig);
    }

    private static void injectTabConfigIfNeed(@NonNull VBPBInitConfig initConfig){
        // With no tab config supplied, VBPBTabConfig is left as it is.
        if (initConfig.getTabConfigImpl() != null) {
            VBPBTabConfig.setTabConfigImpl(initConfig.getTabConfigImpl());
        }
    }

    private static IVBPBLoginInfo createLoginInfoImpl() {
        // The default login source enables the default login token and supplies no explicit token
        // list.
        return new IVBPBLoginInfo() {
            @Override
            public boolean enableDefaultLoginToken() {
                return true;
            }

            @Nullable
            @Override
            public List<LoginToken> getLoginToken() {
                return null;
            }


        };
    }



    private static IVBPBKV createKVImpl() {
        // The KV service is looked up once, when the adapter is created, and every method below
        // forwards to that same instance.
        IVBKVService service = RAFT.get(IVBKVService.class);
        return new IVBPBKV() {

            @Nullable
            @Override
            public <T> T getObjSync(@Nullable String key, @Nullable Class<T> clazz) {
                return service.getObjSync(key,clazz);
            }

            @Override
            public void registerValueChangeListener(@NonNull OnValueChangeListener listener) {
                service.registerListener(listener);
            }

            @Override
            public void put(@NotNull String key, byte[] value, boolean syncImmediately) {
                 service.put(key,value,syncImmediately);
            }

            @Override
            public void put(@NonNull String key, String value) {
                 service.put(key,value);
            }

            @Override
            public String getString(final String key, final String defaultValue) {
                return service.getString(key,defaultValue);
            }
        };
    }

    private static IVBPBExecutors createExecutors() {
        // The config is honoured only when it is non-null, non-empty and the CPU is 64-bit.
        // Otherwise even the report flags below are left untouched, and a fixed pool of
        // CORE_POOL_SIZE is used.
        JSONObject threadPoolConfig = VBPBTabConfig.getThreadPoolConfig();
        int poolSize = CORE_POOL_SIZE;
        // 仅64位架构下读取线程池配置
        if (threadPoolConfig != null && threadPoolConfig.length() > 0 && SystemUtil.is64bitCPU()) {
            // policyType 1, the default, keeps the fixed pool at CORE_POOL_SIZE. 2 keeps a fixed
            // pool but sizes it from corePoolSize. Any other value goes to
            // createCustomizeExecutors and returns early.
            int policyType = threadPoolConfig.optInt("policyType", 1);
            boolean enableStatAverageSpendTime = threadPoolConfig.optBoolean("enableStatAverageSpendTime", false);
            int corePoolSize = threadPoolConfig.optInt("corePoolSize", poolSize);
            int maxPoolSize = threadPoolConfig.optInt("maxPoolSize", poolSize);
            int keepAliveTimeSeconds = threadPoolConfig.optInt("keepAliveTimeSeconds", 10);
            boolean allowCoreThreadTimeout = threadPoolConfig.optBoolean("allowCoreThreadTimeout", false);

            // The report settings are recorded only in this branch, before the pool is picked.
            VBPBReportManager.getInstance().setEnableStatAverageSpendTime(enableStatAverageSpendTime);
            VBPBReportManager.getInstance().setThreadPoolPolicyType(policyType);

            switch (policyType) {
                case 1:
                    break;
                case 2:
                    // 固定线程池, 大小取配置的核心线程数
                    poolSize = corePoolSize;
                    break;
                default:
                    return createCustomizeExecutors(policyType, corePoolSize, maxPoolSize, keepAliveTimeSeconds,
                            allowCoreThreadTimeout);
            }
        }
        // Only the fixed-pool paths reach this point. The custom path returns before it and
        // reports its own limit, or none.
        VBPBReportManager.getInstance().setAllowMaxThreadCount(poolSize);
        ExecutorService service = RAFT.get(IVBThreadService.class)
                .newFixedThreadPool(poolSize, THREAD_POOL_NAME, VBThreadPriority.THREAD_PRIORITY_DEFAULT);
        return new IVBPBExecutors() {
            @Override
            public void execute(Runnable r) {
                service.execute(r);
            }
        };
    }

    /**
     * Out-of-range values are replaced before use. For example, core -1 becomes CORE_POOL_SIZE,
     * max 0 becomes CORE_POOL_SIZE, and max 4 with core 8 resets core to the smaller of
     * CORE_POOL_SIZE and max. A
     * negative keep-alive becomes 60 seconds, not the 10 used as the read default.
     */
    private static IVBPBExecutors createCustomizeExecutors(int policyType, int corePoolSize,
            int maxPoolSize, int keepAliveTimeSeconds, boolean allowCoreThreadTimeout) {
        // A core size of 0 is kept; only negative values are replaced.
        if (corePoolSize < 0) {
            corePoolSize = CORE_POOL_SIZE;
        }
        if (maxPoolSize <= 0) {
            maxPoolSize = CORE_POOL_SIZE;
        }
        if (maxPoolSize < corePoolSize) {
            corePoolSize = Math.min(CORE_POOL_SIZE, maxPoolSize);
        }
        if (keepAliveTimeSeconds < 0) {
            keepAliveTimeSeconds = 60;
        }
        ExecutorService service = null;
        // Policy 3 builds a cached pool, and the normalized sizes, keep-alive and timeout flag are
        // not used for it. Every other policy builds a pool from those normalized values.
        switch (policyType) {
            case 3:
                service = RAFT.get(IVBThreadService.class)
                        .newCacheThreadPool(THREAD_POOL_NAME, VBThreadPriority.THREAD_PRIORITY_DEFAULT);
                // A cached pool gets no fixed thread cap here, so the reported maximum is
                // Integer.MAX_VALUE.
                VBPBReportManager.getInstance().setAllowMaxThreadCount(Integer.MAX_VALUE);
                break;
            default:
                // 自定义线程池参数走这里
                service = VBPBInitTask.createCustomizeExecutors(corePoolSize, maxPoolSize, keepAliveTimeSeconds, allowCoreThreadTimeout);
                break;
        }
        // The variable service is assigned more than once, so it is not effectively final; this
        // final copy lets the anonymous class capture it.
        ExecutorService executorService = service;
        return new IVBPBExecutors() {
            @Override
            public void execute(Runnable r) {
                executorService.execute(r);
            }
        };
    }

    private static void registerKVIdOnChangeListener() {
        IVBKVService kvService = RAFT.get(IVBKVService.class);
        // The current value is read synchronously, so headers have login info before any change
        // event arrives; the listener below uses the same key.
        VBPBHeaderConfig.setLoginInfoMap(kvService.getObjSync("vb_wrapperloginservice_atomicinfo",Map.class));
        mOnLoginInfoChangeListener = new OnValueChangeListener("vb_wrapperloginservice_atomicinfo") {
            @Override
            public void onValueUpdateSuccess() {
                // The superclass handler runs first, then updateValue is cast to a string map and
                // replaces the header map.
                super.onValueUpdateSuccess();
                VBPBHeaderConfig.setLoginInfoMap((Map<String,String>) updateValue);
            }
        };
        kvService.registerListener(mOnLoginInfoChangeListener);
    }

    /**
     * Each getter asks the personalization service on every call and copies the fields into the PB
     * type. A null from the service becomes a null result.
     */
    private static IVBPBPersonalize createPersonalizeImpl() {
        IVBPersonalizeService personalizeService = RAFT.get(IVBPersonalizeService.class);
        return new IVBPBPersonalize() {
            @Override
            @Nullable
            public VBPBBucketInfo getBucketInfo() {
                VBBucketInfo vbBucketInfo = personalizeService.getBucketInfo();
                if(vbBucketInfo == null){
                    return null;
                }
                VBPBBucketInfo vbpbBucketInfo = new VBPBBucketInfo();
                vbpbBucketInfo.mBucketId = vbBucketInfo.mBucketId;
                vbpbBucketInfo.mExtra = vbBucketInfo.mExtra;
                return vbpbBucketInfo;
            }

            @Override
            @Nullable
            public VBPBFlagInfo getFlagInfo() {
                VBFlagInfo info = personalizeService.getFlagInfo();
                if(info == null){
                    return null;
                }
                VBPBFlagInfo VBPBFlagInfo = new VBPBFlagInfo();
                VBPBFlagInfo.mIsChecking = info.mIsChecking;
                VBPBFlagInfo.mIsDebugEnabled = info.mIsDebugEnabled;
                return VBPBFlagInfo;
            }

            @Override
            @Nullable
            public List<VBPBPortraitInfo> getPortraitInfoList() {
                List<VBPortraitInfo> vbPortraitInfoList = personalizeService.getPortraitInfoList();
                if(vbPortraitInfoList == null){
                    return null;
                }
                // A new list is built on every call; an empty source list gives an empty result.
                List<VBPBPortraitInfo> vbpbPortraitInfoList = new ArrayList<>();
                for(VBPortraitInfo vbPortraitInfo : vbPortraitInfoList){
                    VBPBPortraitInfo vbpbPortraitInfo = new VBPBPortraitInfo();
                    vbpbPortraitInfo.mKey = vbPortraitInfo.mKey;
                    // This assigns a reference, so the PB object and the source object share the
                    // same value list.
                    vbpbPortraitInfo.mValueInfoList = vbPortraitInfo.mValueInfoList;
                    vbpbPortraitInfoList.add(vbpbPortraitInfo);
                }
                return vbpbPortraitInfoList;
            }

            @Override
            @Nullable
            public VBPBUserStatusInfo getUserStatusInfo() {
                VBUserStatusInfo vbUserStatusInfo = personalizeService.getUserStatusInfo();
                if(vbUserStatusInfo == null){
                    return null;
                }
                VBPBUserStatusInfo vbpbUserStatusInfo = new VBPBUserStatusInfo();
                vbpbUserStatusInfo.mExpiredTime = vbUserStatusInfo.mExpiredTime;
                vbpbUserStatusInfo.mIsSpecialZone = vbUserStatusInfo.mIsSpecialZone;
                vbpbUserStatusInfo.mSessionCode = vbUserStatusInfo.mSessionCode;
                vbpbUserStatusInfo.mUserStatusKey = vbUserStatusInfo.mUserStatusKey;
                return vbpbUserStatusInfo;
            }
        };
    }

    private static IVBPBVersionInfo createVersionInfoImpl() {
        // The version-info object is fetched once, when the adapter is created; each getter
        // forwards to it on every call.
        IVBPlatformInfoVersionInfo versionInfoImpl = RAFT.get(IVBPlatformInfoService.class).getVersionInfo();
        return new IVBPBVersionInfo() {
            @Override
            public String getVersionName() {
                return versionInfoImpl.getVersionName();
            }

            @Override
            public int getVersionCode() {
                return versionInfoImpl.getVersionCode();
            }

            @Override
            public int getPlatformId() {
                return versionInfoImpl.getPlatformId();
            }

            @Override
            public String getPlatformVersion() {
                return versionInfoImpl.getPlatformVersion();
            }

            @Override
            public int getAppId() {
                return versionInfoImpl.getAppId();
            }

            @Override
            public int getChannelId() {
                return versionInfoImpl.getChannelId();
            }
        };
    }

    private static IVBPBDeviceInfo createDeviceInfoImpl() {
        // The device-info object is fetched once, when the adapter is created, and each getter
        // reads it live.
        IVBPlatformInfoDeviceInfo deviceInfoImpl = RAFT.get(IVBPlatformInfoService.class).getDeviceInfo();
        return new IVBPBDeviceInfo() {
            @Override
            public int getScreenWidth() {
                return deviceInfoImpl.getScreenWidth();
            }

            @Override
            public int getScreenHeight() {
                return deviceInfoImpl.getScreenHeight();
            }

            @Override
            public String getDeviceId() {
                return deviceInfoImpl.getDeviceId();
            }

            @Override
            public String getDeviceModel() {
                return deviceInfoImpl.getDeviceModel();
            }

            @Override
            public int getDeviceType() {
                return deviceInfoImpl.getDeviceType();
            }

            @Override
            public String getIMEI() {
                return deviceInfoImpl.getIMEI();
            }

            @Override
            public String getIMSI() {
                return deviceInfoImpl.getIMSI();
            }

            @Override
            public String getManufacturer() {
                return deviceInfoImpl.getManufacturer();
            }

            @Override
            public int getDensityDpi() {
                return deviceInfoImpl.getDensityDpi();
            }

            @Override
            public int getMaxUiSizeByUiSizeType() {
                return deviceInfoImpl.getMaxUiSizeByUiSizeType();
            }

            @Override
            public int getCurrentWindowUiSizeByUiSizeType() {
                return deviceInfoImpl.getCurrentWindowUiSizeByUiSizeType();
            }
        };
    }

    /**
     * The network and unified-command services are both looked up once. sendRequest picks one of
     * them for each request.
     */
    private static IVBPBNetwork createNetworkImpl() {
        IVBNetworkService service = RAFT.get(IVBNetworkService.class);
        IVBUniCmdService cmdService = RAFT.get(IVBUniCmdService.class);
        return new IVBPBNetwork() {
            // Holds the wrapper from the most recent registration; each new registration replaces
            // it.
            private IVBNetworkStateListener vbNetworkStateListener;
            @Override
            public void cancel(int seqNo) {
                service.cancel(seqNo);
            }

            @Override
            public void registerNetworkStateListener(IVBPBNetworkStateListener listener) {
                // A null listener is ignored, and nothing is registered with the network service.
                if (listener == null) {
                    return;
                }
                vbNetworkStateListener = new IVBNetworkStateListener(){
                    @Override
                    public void onNetworkStateChange(VBNetworkState state) {
                        // The network state is converted to the PB state type before it reaches
                        // the PB listener.
                        listener.onNetworkStateChange(VBPBNetworkConvertUtil.convertVBNetworkState(state));
                    }
                };
                service.registerNetworkStateListener(vbNetworkStateListener);
            }

            @Override
            public void registerFrontBackgroundListener(final IVBPBNetworkFrontBackgroundListener onChangeListener) {
                if (onChangeListener == null) {
                    return;
                }
                service.registerFrontBackgroundListener(new IVBNetworkFrontBackgroundListener(){

                    @Override
                    public void onForeground() {
                        onChangeListener.onForeground();
                    }

                    @Override
                    public void onBackground() {
                        onChangeListener.onBackground();
                    }
                });
            }

            @Override
            public void startMonitor() {
                service.startMonitor();
            }

            @Override
            public void setNacList(Map<String, VBPBNetworkNacListInfo> nacList) {
                service.setNacList(VBPBNetworkConvertUtil.convertNacList(nacList));
            }

            @Override
            public String getDomain() {
                return service.getServerDomain();
            }

            @Override
            public List<String> getDomainList() {
                return service.getDomainList();
            }

            @Override
            public void sendRequest(VBPBNetworkRequest request, IVBPBNetworkListener listener, Map<String, String> params) {
                // The flag is checked for every request rather than once at creation. Both routes
                // receive the params, through a converted request for the unified-command path.
                if(VBPBTabConfig.getCanUseUniCmd()){
                    cmdService.sendCmdRequest(VBPBUniCmdConvertUtil.convertRequest(request,params),VBPBUniCmdConvertUtil.convertCallback(listener));
                }else{
                    service.sendRequest(VBPBNetworkConvertUtil.convertNetworkRequest(request),
                            VBPBNetworkConvertUtil.convertNetworkListener(listener),
                            params);
                }
            }

            @Override
            public String getClientV4Ip() {
                return service.getClientV4Ip();
            }

            @Override
            public int getOperatorType() {
                return service.getOperatorType();
            }

            @Override
            public int getAutoIncrementId() {
                return service.getAutoIncrementId();
            }

        };
    }

    private static IVBPBLog createLogImpl() {
        IVBLogService service = RAFT.get(IVBLogService.class);
        return new IVBPBLog() {
            @Override
            public void d(String tag, String message) {
                service.d(tag, message);
            }

            @Override
            public void i(String tag, String message) {
                service.i(tag, message);
            }

            @Override
            public void e(String tag, String message) {
                service.e(tag, message);
            }

            @Override
            public void e(String tag, String message, Throwable throwable) {
                service.e(tag, message, throwable);
            }
        };
    }

    /**
     * Returns false only when setup had already completed. True means init was called here. A
     * racing thread may have finished setup first, in which case the synchronized init returns at
     * once.
     */
    public static boolean ensureInit() {
        if (sIsInit) {
            return false;
        }
        IVBPBInitConfig impl = RAFT.get(IVBPBInitConfig.class);
        // When no IVBPBInitConfig is bound in RAFT, init gets null and every component falls back
        // to its default.
        init(impl != null ? impl.getPBInitConfig() : null);
        return true;
    }

}
