/*
 * Builds the JCE module's configuration from services looked up in RAApplicationContext's global
 * context, then starts the module through VBJCEInitTask. init fills the log, KV, network, device
 * info, version info, personalization and executor slots with anonymous adapters. Each adapter
 * captures one service when it is created and forwards calls to it. Before starting the module,
 * init seeds the login info map in VBJCEHeaderConfig from the KV store and registers a change
 * listener that keeps that map current. Every service is resolved when init runs, so those
 * services must already be registered with the context by then.
 */
package com.tencent.qqlive.modules.vb.jce.service;

import com.tencent.qqlive.modules.vb.jce.impl.IVBJCEDeviceInfo;
import com.tencent.qqlive.modules.vb.jce.impl.IVBJCEExecutors;
import com.tencent.qqlive.modules.vb.jce.impl.IVBJCEKV;
import com.tencent.qqlive.modules.vb.jce.impl.IVBJCELog;
import com.tencent.qqlive.modules.vb.jce.impl.IVBJCENetwork;
import com.tencent.qqlive.modules.vb.jce.impl.IVBJCEPersonalize;
import com.tencent.qqlive.modules.vb.jce.impl.IVBJCEVersionInfo;
import com.tencent.qqlive.modules.vb.jce.impl.VBJCEHeaderConfig;
import com.tencent.qqlive.modules.vb.jce.impl.VBJCEInitConfig;
import com.tencent.qqlive.modules.vb.jce.impl.VBJCEInitTask;
import com.tencent.qqlive.modules.vb.kv.export.OnValueChangeListener;
import com.tencent.qqlive.modules.vb.kv.service.IVBKVService;
import com.tencent.qqlive.modules.vb.log.IVBLogService;
import com.tencent.qqlive.modules.vb.networkservice.export.IVBNetworkListener;
import com.tencent.qqlive.modules.vb.networkservice.export.IVBNetworkStateListener;
import com.tencent.qqlive.modules.vb.networkservice.export.VBNetworkRequest;
import com.tencent.qqlive.modules.vb.networkservice.service.IVBNetworkService;
import com.tencent.qqlive.modules.vb.personalize.export.VBBucketInfo;
import com.tencent.qqlive.modules.vb.personalize.service.IVBPersonalizeService;
import com.tencent.qqlive.modules.vb.platforminfo.impl.IVBPlatformInfoDeviceInfo;
import com.tencent.qqlive.modules.vb.platforminfo.impl.IVBPlatformInfoVersionInfo;
import com.tencent.qqlive.modules.vb.platforminfo.service.VBPlatformInfoService;
import com.tencent.qqlive.modules.vb.threadservice.service.IVBThreadService;
import com.tencent.raft.raftframework.RAApplicationContext;

import java.util.HashMap;
import java.util.Map;

public class VBJCEServiceInitTask {

    /**
     * Static, so the listener from the latest registerKVIdOnChangeListener call stays reachable
     * for the life of the class; each init call registers a new listener and replaces this
     * reference.
     */
    private static OnValueChangeListener mOnLoginInfoChangeListener;

    public static void init() {
        // Passing null makes init(VBJCEInitConfig) build a default config.
        VBJCEServiceInitTask.init(null);
    }

    /**
     * 初始化VBJCEInitTask。<br/>
     *  配置中的各功能接口会被替换为通过RAApplicationContext获取的服务实现，initConfig为空时使用默认配置。
     */
    public static void init(VBJCEInitConfig initConfig) {
        if (initConfig == null) {
            initConfig = new VBJCEInitConfig.Builder().build();
        }
        initConfig.setLogImpl(createLogImpl());
        initConfig.setKVImpl(createKVImpl());
        initConfig.setNetworkImpl(createNetworkImpl());
        initConfig.setDeviceInfoImpl(createDeviceInfoImpl());
        initConfig.setVersionInfoImpl(createVersionInfoImpl());
        initConfig.setPersonalizeImpl(createPersonalizeImpl());
        initConfig.setExecutorsImpl(createExecutors());
        // Runs before VBJCEInitTask.init, so the header config already holds the stored login info
        // when the module starts.
        registerKVIdOnChangeListener();
        VBJCEInitTask.init(initConfig);
    }

    private static IVBJCEKV createKVImpl() {
        // Looked up once, here; the adapter keeps this reference and never looks the service up
        // again.
        final IVBKVService kvService = RAApplicationContext.getGlobalContext().getService(IVBKVService.class);
        return new IVBJCEKV() {
            @Override
            public <T> T getObjSync(String key, Class<T> type) {
                return kvService.getObjSync(key, type);
            }
        };
    }

    /***
     * 登录信息会频繁的变动，而每次刷JCE Body头的时候都要用到
     * 这里注册一个key的通知回调，每次登录信息变化会通知给通过KV库写入的登录信息Key的监听者，并刷新登录信息
     */
    private static void registerKVIdOnChangeListener() {
        IVBKVService kvService = RAApplicationContext.getGlobalContext().getService(IVBKVService.class);
        // Seeds the header config with the login info currently stored, so headers built before
        // the first change notification still carry login data.
        VBJCEHeaderConfig.setLoginInfoMap(kvService.getObjSync("vb_wrapperloginservice_atomicinfo", Map.class));
        // The key must match the one read just above, so the seeded value and later updates come
        // from the same KV entry.
        kvService.registerListener(mOnLoginInfoChangeListener = new OnValueChangeListener("vb_wrapperloginservice_atomicinfo") {
            @Override
            public void onValueUpdateSuccess() {
                super.onValueUpdateSuccess();
                // Reads updateValue, a field inherited from OnValueChangeListener, after the super
                // call, and pushes it to the header config as a raw Map.
                VBJCEHeaderConfig.setLoginInfoMap((Map) updateValue);
            }
        });
    }

    private static IVBJCEPersonalize createPersonalizeImpl() {
        final IVBPersonalizeService personalizeService = RAApplicationContext.getGlobalContext().getService(IVBPersonalizeService.class);
        return new IVBJCEPersonalize() {
            @Override
            public VBBucketInfo getBucketInfo() {
                return personalizeService.getBucketInfo();
            }
        };
    }

    private static IVBJCEVersionInfo createVersionInfoImpl() {
        // The version info object is fetched once; every getter below reads from that same object.
        final IVBPlatformInfoVersionInfo versionInfoImpl = RAApplicationContext.getGlobalContext().getService(VBPlatformInfoService.class).getVersionInfo();
        return new IVBJCEVersionInfo() {
            @Override
            public String getVersionName() {
                return versionInfoImpl.getVersionName();
            }

            @Override
            public int getVersionCode() {
                return versionInfoImpl.getVersionCode();
            }

            @Override
            public String getPlatformVersion() {
                return versionInfoImpl.getPlatformVersion();
            }

            @Override
            public int getChannelId() {
                return versionInfoImpl.getChannelId();
            }

            @Override
            public int getAppId() {
                return versionInfoImpl.getAppId();
            }
        };
    }

    private static IVBJCEDeviceInfo createDeviceInfoImpl() {
        // Fetched once, like the version info; each getter below forwards to this object.
        final IVBPlatformInfoDeviceInfo deviceInfoImpl = RAApplicationContext.getGlobalContext().getService(VBPlatformInfoService.class).getDeviceInfo();
        return new IVBJCEDeviceInfo() {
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
            public int getDensityDpi() {
                return deviceInfoImpl.getDensityDpi();
            }
        };
    }

    private static IVBJCENetwork createNetworkImpl() {
        final IVBNetworkService networkService = RAApplicationContext.getGlobalContext().getService(IVBNetworkService.class);
        return new IVBJCENetwork() {
            @Override
            public void cancel(int requestId) {
                networkService.cancel(requestId);
            }

            @Override
            public void registerNetworkStateListener(IVBNetworkStateListener listener) {
                networkService.registerNetworkStateListener(listener);
            }

            @Override
            public void sendRequest(VBNetworkRequest req, IVBNetworkListener listener, Map<String, Object> headers) {
                // The network service takes String headers, so each value is flattened with
                // toString(). A null header map is sent as an empty map, and an entry that throws
                // ClassCastException is logged and skipped while the rest are still copied.
                HashMap<String, String> tmpHeaders = new HashMap<>();
                if (headers != null) {
                    for (Map.Entry<String, Object> entry : headers.entrySet()) {
                        try {
                            tmpHeaders.put(entry.getKey(), entry.getValue().toString());
                        } catch (ClassCastException e) {
                            e.printStackTrace();
                        }
                    }
                }
                networkService.sendRequest(req, listener, tmpHeaders);
            }

            @Override
            public String getClientV4Ip() {
                return networkService.getClientV4Ip();
            }

            @Override
            public int getAutoIncrementId() {
                return networkService.getAutoIncrementId();
            }
        };
    }

    private static IVBJCELog createLogImpl() {
        final IVBLogService logService = RAApplicationContext.getGlobalContext().getService(IVBLogService.class);
        return new IVBJCELog() {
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
            public void e(String tag, String msg, Throwable throwable) {
                logService.e(tag, msg, throwable);
            }
        };
    }

    private static IVBJCEExecutors createExecutors() {
        final IVBThreadService threadService = RAApplicationContext.getGlobalContext().getService(IVBThreadService.class);
        return new IVBJCEExecutors() {
            @Override
            public void execute(Runnable runnable) {
                // Every runnable the JCE module schedules is handed to the thread service as an IO
                // task.
                threadService.execIOTask(runnable);
            }
        };
    }
}
