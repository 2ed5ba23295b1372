/*
 * Connects concrete platform services to the personalization core. init builds three adapters, for
 * logging, KV storage and serial IO tasks, each backed by a service fetched from the global RAFT
 * application context. It then passes all three to VBPersonalizeInitTask.init. Each adapter
 * captures its service reference once, when the adapter is created. The KV adapter keeps a map
 * from each personalization listener to the KV listener that wraps it, so that unregistering can
 * hand the KV service the same wrapper that was registered.
 */
package com.tencent.qqlive.modules.vb.personalize.service;

import com.tencent.qqlive.modules.vb.kv.export.OnValueChangeListener;
import com.tencent.qqlive.modules.vb.kv.service.IVBKVService;
import com.tencent.qqlive.modules.vb.kv.service.VBKVServiceFactory;
import com.tencent.qqlive.modules.vb.log.IVBLogService;
import com.tencent.qqlive.modules.vb.personalize.impl.IVBPersonalizeKV;
import com.tencent.qqlive.modules.vb.personalize.impl.IVBPersonalizeLog;
import com.tencent.qqlive.modules.vb.personalize.impl.IVBPersonalizeThread;
import com.tencent.qqlive.modules.vb.personalize.impl.OnPersonalizeChangeListener;
import com.tencent.qqlive.modules.vb.personalize.impl.VBPersonalizeInitTask;
import com.tencent.qqlive.modules.vb.threadservice.service.IVBThreadService;
import com.tencent.raft.raftframework.IServiceProvider;
import com.tencent.raft.raftframework.RAApplicationContext;
import com.tencent.raft.raftframework.service.api.ServiceWrapper;

import java.util.HashMap;
import java.util.Map;

/**
 * Description: 个性化数据中心的初始化任务，
 * 为其注入日志、KV缓存和线程能力的实现
 */
public class VBPersonalizeServiceInitTask {
    public static void init() {
        // Java evaluates arguments left to right, so the log, KV and thread services are looked up
        // in that order before the core init runs.
        VBPersonalizeInitTask.init(
                getVBPersonalizeLog(),
                getVBPersonalizeKV(),
                getVBPersonalizeThread());
    }

    private static IVBPersonalizeLog getVBPersonalizeLog() {
        IVBLogService logService = RAApplicationContext.getGlobalContext().getService(IVBLogService.class);
        return new IVBPersonalizeLog() {
            @Override
            public void i(String tag, String msg) {
                logService.i(tag, msg);
            }

            @Override
            public void e(String tag, String msg) {
                logService.e(tag, msg);
            }
        };
    }

    private static IVBPersonalizeKV getVBPersonalizeKV() {
        // The provider passed here yields a KV service created for the store name vb_personalize,
        // wrapped with the Prototype scope tag.
        IVBKVService kvService = RAApplicationContext.getGlobalContext().getService(IVBKVService.class, new IServiceProvider() {

            @Override
            public ServiceWrapper provide() {
                IVBKVService service = VBKVServiceFactory.create("vb_personalize");
                return new ServiceWrapper(service, "Prototype");
            }
        });

        return new IVBPersonalizeKV() {
            @Override
            public void putObjSync(String key, Object object) {
                kvService.putObjSync(key, object, true);
            }

            @Override
            public <T> T getObjSync(String key, Class<T> cls) {
                return kvService.getObjSync(key, cls);
            }

            // Holds one wrapper per personalization listener, keyed by the listener's equals and
            // hashCode. Unregistering needs this lookup to find the exact wrapper object that was
            // registered.
            private Map<OnPersonalizeChangeListener, OnValueChangeListener> mChangeListenerMap = new HashMap<>();

            @Override
            public boolean registerOnChangeListener(OnPersonalizeChangeListener onChangeListener) {
                if (onChangeListener == null) {
                    return false;
                }

                // A listener that is registered again reuses its existing wrapper rather than
                // getting a second one. The same OnValueChangeListener then goes to the KV service
                // each time.
                OnValueChangeListener changeListener = mChangeListenerMap.get(onChangeListener);
                if (changeListener == null) {
                    changeListener = new OnValueChangeListener(onChangeListener.key) {

                        @Override
                        public void onValueUpdateSuccess() {
                            // The caller process name and the updated value are copied from the KV
                            // wrapper's fields onto the personalization listener before
                            // onValueUpdate runs, so the callback can read them from its own
                            // fields.
                            onChangeListener.mCallerProcessName = mCallerProcessName;
                            onChangeListener.updateValue = updateValue;

                            onChangeListener.onValueUpdate();
                        }
                    };

                    // The wrapper is stored before registration. It stays in the map even if
                    // registerListener then returns false.
                    mChangeListenerMap.put(onChangeListener, changeListener);
                }

                return kvService.registerListener(changeListener);
            }

            @Override
            public boolean unRegisterOnChangeListener(OnPersonalizeChangeListener onChangeListener) {
                if (onChangeListener == null) {
                    return false;
                }

                // For a listener that was never registered, this lookup gives null, and that null
                // is passed on to unRegisterListener.
                OnValueChangeListener changeListener = mChangeListenerMap.get(onChangeListener);

                boolean result = kvService.unRegisterListener(changeListener);

                // The mapping is removed whatever result the KV service returned, so a later
                // register call builds a fresh wrapper.
                mChangeListenerMap.remove(onChangeListener);

                return result;
            }
        };
    }

    private static IVBPersonalizeThread getVBPersonalizeThread() {
        // The thread service is fetched once here, and the adapter reuses it for every task.
        IVBThreadService threadService = RAApplicationContext.getGlobalContext().getService(IVBThreadService.class);
        return new IVBPersonalizeThread() {
            @Override
            public void execSerialIOTask(String taskName, Runnable r) {
                threadService.execSerialIOTask(taskName, r);
            }
        };
    }
}
