/*
 * Builds the platform adapters the wrapper login layer needs and hands them, together with the
 * RAFT context and login service, to VBWrapperLoginInitTask.doInit in a single call. Each adapter
 * is built on top of a RAFT-provided service. Logging adds a fixed base tag to every message. The
 * background executor sends work to the thread service's computational pool. The key-value adapter
 * maps string and object storage and change listeners onto the KV service. A static flag keeps the
 * setup to one run per process.
 */
package com.tencent.qqlive.modules.vb.wrapperloginservice;

import com.tencent.qqlive.modules.vb.kv.export.OnValueChangeListener;
import com.tencent.qqlive.modules.vb.kv.service.IVBKVService;
import com.tencent.qqlive.modules.vb.log.IVBLogService;
import com.tencent.qqlive.modules.vb.log.VBLogTag;
import com.tencent.qqlive.modules.vb.loginservice.IVBLoginExecutor;
import com.tencent.qqlive.modules.vb.loginservice.IVBLoginKV;
import com.tencent.qqlive.modules.vb.loginservice.IVBLoginKVListener;
import com.tencent.qqlive.modules.vb.loginservice.IVBLoginLog;
import com.tencent.qqlive.modules.vb.loginservice.IVBLoginService;
import com.tencent.qqlive.modules.vb.threadservice.service.IVBThreadService;
import com.tencent.raft.raftframework.RAFT;

import java.util.HashMap;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;

public class VBWrapperLoginServiceInitTask {
    /**
     * Volatile so that a thread calling doInit sees a flag already set by another thread.
     */
    private static volatile boolean sInit = false;

    public static void doInit() {
        if (sInit) {
            return;
        }
        // The flag is set before the suppliers are built, so a failure later in this method is not
        // retried on the next call.
        sInit = true;
        IVBLoginLog logSupplier = createLogSupplier();
        IVBLoginExecutor executorSupplier = createExecutorSupplier();
        IVBLoginKV storageSupplier = createStorageSupplier();
        IVBLoginService loginService = createLoginService();
        VBWrapperLoginInitTask.doInit(RAFT.getContext(), logSupplier, storageSupplier, executorSupplier, loginService);
    }

    private static IVBLoginService createLoginService() {
        return RAFT.get(IVBLoginService.class);
    }

    private static IVBLoginKV createStorageSupplier() {
        IVBKVService kvService = RAFT.get(IVBKVService.class);
        // Anonymous subclass of VBLoginKV; this works because the enclosing class can reach
        // VBLoginKV's private constructor.
        return new VBLoginKV() {
            @Override
            public boolean registerListener(String key, IVBLoginKVListener listener) {
                // Each registration wraps the login-side listener in a KV change listener bound to
                // the key. The pairing is recorded so that unregisterListener can later find the
                // same wrapper object.
                OnValueChangeListener valueChangeListener = new OnValueChangeListener(key) {
                    @Override
                    public void onValueUpdateSuccess() {
                        // The key and updateValue are forwarded to the login-side listener.
                        listener.onValueUpdateSuccess(key, updateValue);
                    }

                    @Override
                    public void onValueUpdateFail() {
                        // Runs the base-class failure handling first, then reports only the key to
                        // the login-side listener.
                        super.onValueUpdateFail();
                        listener.onValueUpdateFailure(key);
                    }
                };
                // If this listener was already recorded for the key, the first wrapper stays in
                // the map, yet this newly built wrapper is still registered with the KV service
                // below.
                addListener(key, valueChangeListener, listener);
                return kvService.registerListener(valueChangeListener);
            }

            @Override
            public boolean unregisterListener(String key, IVBLoginKVListener listener) {
                // Returns null when the key or listener was never recorded, and that null is
                // passed straight on to the KV service.
                OnValueChangeListener valueChangeListener = removeListener(key, listener);
                return kvService.unRegisterListener(valueChangeListener);
            }

            @Override
            public void putString(String key, String value) {
                kvService.put(key, value, true);
            }

            @Override
            public String getString(String key, String defaultValue) {
                return kvService.getString(key, defaultValue);
            }

            @Override
            public void putObject(String key, Object object) {
                // Objects are written and read through the KV service's synchronous calls, so the
                // caller waits for the operation to finish.
                kvService.putObjSync(key, object, true);
            }

            @Override
            public <T> T getObject(String key, Class<T> clz) {
                return kvService.getObjSync(key, clz);
            }
        };
    }

    private static IVBLoginLog createLogSupplier() {
        IVBLogService logService = RAFT.get(IVBLogService.class);
        // All log lines share this base tag, and each caller's own tag is attached as a sub-tag.
        VBLogTag TAG = VBLogTag.newBaseTag("VBWrapperLoginService");
        return new IVBLoginLog() {
            @Override
            public void d(String tag, String message) {
                logService.d(TAG.subTag(tag), message);
            }

            @Override
            public void e(String tag, String message) {
                logService.e(TAG.subTag(tag), message);
            }

            @Override
            public void i(String tag, String message) {
                logService.i(TAG.subTag(tag), message);
            }
        };
    }

    private static IVBLoginExecutor createExecutorSupplier() {
        IVBThreadService raftThreadService = RAFT.get(IVBThreadService.class);
        return new IVBLoginExecutor() {
            @Override
            public Executor getBackgroundExecutor() {
                // A fresh Executor wrapper is returned on each call. It has no state of its own
                // and hands every Runnable to the thread service's computational task pool.
                return new Executor() {
                    @Override
                    public void execute(Runnable command) {
                        raftThreadService.execComputationalTask(command);
                    }
                };
            }
        };
    }

    /**
     * Keeps track of which KV change listener was created for each login-side listener under each
     * key, so that a later unregister can pass the KV service the exact object it registered.
     */
    public static abstract class VBLoginKV implements IVBLoginKV {

        private VBLoginKV() {

        }

        /**
         * Outer map: key to its listener table. Inner map: login-side listener to the wrapper made
         * for it. Inner keys are held weakly, while the wrapper values are held strongly. Every
         * access synchronizes on this map.
         */
        private final HashMap<String, WeakHashMap<IVBLoginKVListener, OnValueChangeListener>> mKey2ListenersMap = new HashMap<>();

        /**
         * A new key gets a new inner map. For an existing key, an entry is added only if the
         * listener is not already there, so repeat adds leave the original wrapper in place.
         */
        public void addListener(String key, OnValueChangeListener valueChangeListener, IVBLoginKVListener listener) {
            synchronized (mKey2ListenersMap) {
                WeakHashMap<IVBLoginKVListener, OnValueChangeListener> listenerOnValueChangeListenerWeakHashMap = mKey2ListenersMap.get(key);
                if (listenerOnValueChangeListenerWeakHashMap != null) {
                    if (!listenerOnValueChangeListenerWeakHashMap.containsKey(listener)) {
                        listenerOnValueChangeListenerWeakHashMap.put(listener, valueChangeListener);
                    }
                } else {
                    WeakHashMap<IVBLoginKVListener, OnValueChangeListener> weakHashMap = new WeakHashMap<>();
                    weakHashMap.put(listener, valueChangeListener);
                    mKey2ListenersMap.put(key, weakHashMap);
                }
            }
        }

        /**
         * Removes the entry and returns the wrapper, or null if the key has no table or the
         * listener is not in it. An empty inner map is left in place after its last entry is
         * removed.
         */
        public OnValueChangeListener removeListener(String key, IVBLoginKVListener listener) {
            synchronized (mKey2ListenersMap) {
                WeakHashMap<IVBLoginKVListener, OnValueChangeListener> listenerOnValueChangeListenerWeakHashMap = mKey2ListenersMap.get(key);
                if (listenerOnValueChangeListenerWeakHashMap == null) {
                    return null;
                } else {
                    return listenerOnValueChangeListenerWeakHashMap.remove(listener);
                }
            }
        }
    }
}
