/*
 * Builds the adapters that connect platform-info code to the framework's KV and log services, then
 * passes them, with the global application context and the caller's values, to
 * VBPlatformInfoInitTask. The log adapter looks up IVBLogService once when it is created. The KV
 * wrapper obtains an IVBKVService for a file name only when its own init is called, and it
 * translates platform-info change listeners into KV listeners, keeping the pairing so the same KV
 * listener is used to unregister.
 */
package com.tencent.qqlive.modules.vb.platforminfo.service;

import com.tencent.qqlive.modules.vb.kv.export.OnValueChangeListener;
import com.tencent.qqlive.modules.vb.kv.service.IVBKVService;
import com.tencent.qqlive.modules.vb.kv.service.VBKVServiceFactory;
import com.tencent.qqlive.modules.vb.log.IVBLogService;
import com.tencent.qqlive.modules.vb.platforminfo.export.DeviceInfoCallBack;
import com.tencent.qqlive.modules.vb.platforminfo.export.VersionInfoCallBack;
import com.tencent.qqlive.modules.vb.platforminfo.impl.IVBPlatformInfoKV;
import com.tencent.qqlive.modules.vb.platforminfo.impl.IVBPlatformInfoLog;
import com.tencent.qqlive.modules.vb.platforminfo.impl.OnVBPlatformInfoKVValueChangeListener;
import com.tencent.qqlive.modules.vb.platforminfo.impl.VBPlatformInfoInitTask;
import com.tencent.raft.raftframework.IServiceProvider;
import com.tencent.raft.raftframework.RAApplicationContext;
import com.tencent.raft.raftframework.service.api.ServiceWrapper;

import java.util.HashMap;
import java.util.Map;

public class VBPlatformInfoServiceInitTask {

    public static void init(int platformId, String appName, int appId, int appVersionCode, int channelId,
                            DeviceInfoCallBack deviceInfoCallBack, VersionInfoCallBack versionInfoCallBack) {
        // The RAFT global context has to be available here, since both the application context and
        // the log service come from it.
        VBPlatformInfoInitTask.init(RAApplicationContext.getGlobalContext().getContext(), platformId, appName, appId, appVersionCode, channelId,
                deviceInfoCallBack, versionInfoCallBack, getIVBPlatformInfoKV(), getIVBPlatformInfoLog());
    }

    private static IVBPlatformInfoKV getIVBPlatformInfoKV() {
        // A new wrapper on each call; its KV service stays null until init(kvFileName) is called
        // on it.
        return new VBPlatformInfoKVWrapper();
    }

    private static IVBPlatformInfoLog getIVBPlatformInfoLog() {
        // Looked up once; if the service is null at this point, every message through this adapter
        // is dropped, even if the service becomes available later.
        final IVBLogService logService = RAApplicationContext.getGlobalContext().getService(IVBLogService.class);
        return new IVBPlatformInfoLog() {
            @Override
            public void i(String tag, String msg) {
                if (logService == null) {
                    return;
                }
                logService.i(tag, msg);
            }

            @Override
            public void e(String tag, String msg) {
                if (logService == null) {
                    return;
                }
                logService.e(tag, msg);
            }
        };
    }

    public static class VBPlatformInfoKVWrapper implements IVBPlatformInfoKV {

        /**
         * Pairs each platform-info listener with the KV listener built for it, so repeated
         * registration reuses one adapter and unregistering passes the KV service the object it
         * registered. A plain HashMap with no locking.
         */
        private Map<OnVBPlatformInfoKVValueChangeListener, OnValueChangeListener> mChangeListenerMap = new HashMap<>();
        private IVBKVService mkvService;

        private VBPlatformInfoKVWrapper() {
        }

        @Override
        public void init(final String kvFileName) {
            // Passes a provider that builds a KV service for kvFileName with the scope string
            // "Prototype", so the store is tied to the given file name.
            mkvService = RAApplicationContext.getGlobalContext().getService(IVBKVService.class, new IServiceProvider() {
                @Override
                public ServiceWrapper provide() {
                    return new ServiceWrapper(VBKVServiceFactory.create(kvFileName), "Prototype");
                }
            });
        }

        @Override
        public void put(String key, int value, boolean isNeedSync) {
            // Before init, writes are dropped and reads return the caller's default.
            if (mkvService == null) {
                return;
            }
            mkvService.put(key, value, isNeedSync);
        }

        @Override
        public void put(String key, float value, boolean isNeedSync) {
            if (mkvService == null) {
                return;
            }
            mkvService.put(key, value, isNeedSync);
        }

        @Override
        public void put(String key, String value, boolean isNeedSync) {
            mkvService.put(key, value, isNeedSync);
        }

        @Override
        public void putObjSync(String key, Object obj, boolean isNeedSync) {
            mkvService.putObjSync(key, obj, isNeedSync);
        }

        @Override
        public int getInteger(String key, int defaultValue) {
            if (mkvService == null) {
                return defaultValue;
            }
            return mkvService.getInteger(key, defaultValue);
        }

        @Override
        public float getFloat(String key, float defaultValue) {
            if (mkvService == null) {
                return defaultValue;
            }
            return mkvService.getFloat(key, defaultValue);
        }

        @Override
        public String getString(String key, String defaultValue) {
            if (mkvService == null) {
                return defaultValue;
            }
            return mkvService.getString(key, defaultValue);
        }

        @Override
        public <T> T getObjSync(String keyName, Class<T> clazz) {
            return mkvService.getObjSync(keyName, clazz);
        }

        @Override
        public boolean registerOnChangeListener(final OnVBPlatformInfoKVValueChangeListener listener) {
            // A null listener returns false and leaves the map untouched.
            if (listener == null) {
                return false;
            }
            OnValueChangeListener  kvValueChangeListener = mChangeListenerMap.get(listener);
            // Only the first registration of a listener creates an adapter; later calls reuse the
            // stored one.
            if (kvValueChangeListener == null) {
                kvValueChangeListener = new OnValueChangeListener(listener.key) {
                    @Override
                    public void onValueUpdateSuccess() {
                        // Copies the KV listener's updateValue onto the platform listener before
                        // calling it, which is the value VBPlatformInfoVersionInfo checks in
                        // onValueChange.
                        listener.updateValue = updateValue;
                        listener.onValueChange();
                    }
                };
                mChangeListenerMap.put(listener, kvValueChangeListener);
            }
            // Called on every registration, including when the adapter is reused; the KV service's
            // result is returned as is.
            return mkvService.registerListener(kvValueChangeListener);
        }

        @Override
        public boolean unRegisterOnChangeListener(OnVBPlatformInfoKVValueChangeListener listener) {
            if (listener == null) {
                return false;
            }
            // The pairing is removed before unregistering, so the next registration of this
            // listener builds a fresh adapter.
            OnValueChangeListener kvValueChangeListener = mChangeListenerMap.get(listener);
            mChangeListenerMap.remove(listener);

            return mkvService.unRegisterListener(kvValueChangeListener);
        }

    }
}
