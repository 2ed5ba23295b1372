/*
 * Adapts the app's RAFT-provided services to the login core's own interfaces and hands them over
 * in one call. doInit builds four suppliers (logging, key-value storage, protobuf requests and
 * background execution) and passes them to VBLoginInitTask.doInit. Building the PB supplier also
 * initializes IVBPBService with the request-to-response adapter table, so that happens on every
 * doInit. The storage and PB adapters each keep a synchronized map from the caller's listener to
 * the wrapper they made, so a later unregister can find the wrapper and a finished request can
 * drop its entry.
 */
package com.tencent.qqlive.modules.vb.loginservice;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.squareup.wire.Message;
import com.tencent.qqlive.modules.vb.kv.export.OnValueChangeListener;
import com.tencent.qqlive.modules.vb.kv.service.IVBKVService;
import com.tencent.qqlive.modules.vb.log.IVBLogService;
import com.tencent.qqlive.modules.vb.log.VBLogTag;
import com.tencent.qqlive.modules.vb.pb.export.IVBPBListener;
import com.tencent.qqlive.modules.vb.pb.export.VBPBProtocolType;
import com.tencent.qqlive.modules.vb.pb.export.VBPBRequestConfig;
import com.tencent.qqlive.modules.vb.pb.service.IVBPBService;
import com.tencent.qqlive.modules.vb.threadservice.service.IVBThreadService;
import com.tencent.raft.raftframework.RAFT;
import com.tencent.spp_rpc.bazel.GetTicketRequest;
import com.tencent.spp_rpc.bazel.GetTicketResponse;
import com.tencent.spp_rpc.bazel.LoginRequest;
import com.tencent.spp_rpc.bazel.LoginResponse;
import com.tencent.spp_rpc.bazel.LogoutRequest;
import com.tencent.spp_rpc.bazel.LogoutResponse;
import com.tencent.spp_rpc.bazel.RefreshTokenRequest;
import com.tencent.spp_rpc.bazel.RefreshTokenResponse;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;

public class VBLoginServiceInitTask {

    private static final String TAG = "VBLoginServiceInitTask";

    public static void doInit() {
        final IVBLoginLog log = createLogSupplier();
        final IVBLoginPBRequest pbRequest = createPBSupplier();
        final IVBLoginExecutor executor = createExecutorSupplier();
        final IVBLoginKV kv = createStorageSupplier();

        VBLoginInitTask.doInit(log, kv, pbRequest, executor);
    }

    /**
     * Reads the context from RAFT at call time and passes it, together with config, to
     * VBLoginConfigTask.
     */
    public static void doConfig(@NonNull IVBLoginConfig config) {
        VBLoginConfigTask.doConfig(RAFT.getContext(), config);
    }

    private static IVBLoginKV createStorageSupplier() {
        // Storage adapter. Plain strings go through kvService.put and getString, objects through
        // the synchronous putObjSync and getObjSync, and listener bookkeeping comes from VBLoginKV
        // below.
        return new VBLoginKV() {
            private final IVBKVService kvService = RAFT.get(IVBKVService.class);

            @Override
            public boolean registerListener(@NonNull String key, IVBLoginKVListener listener) {
                // Each registration gets a new wrapper bound to key. On success the wrapper
                // forwards the key with updateValue, a field it inherits from
                // OnValueChangeListener.
                final OnValueChangeListener wrappedListener =
                        new OnValueChangeListener(key) {

                            @Override
                            public void onValueUpdateSuccess() {
                                listener.onValueUpdateSuccess(key, updateValue);
                            }

                            @Override
                            public void onValueUpdateFail() {
                                super.onValueUpdateFail();
                                listener.onValueUpdateFailure(key);
                            }
                        };
                // The mapping is recorded before registering with kvService, so unregisterListener
                // can later look up the wrapper by key and caller listener.
                addListener(key, wrappedListener, listener);

                return kvService.registerListener(wrappedListener);
            }

            @Override
            public boolean unregisterListener(@NonNull String key, IVBLoginKVListener listener) {
                // kvService only knows the wrapper, not the caller's listener, so the wrapper
                // recorded at registration is removed and passed on.
                OnValueChangeListener oldListener = removeListener(key, listener);
                return kvService.unRegisterListener(oldListener);
            }

            @Override
            public void putString(@NonNull String key, String value) {
                kvService.put(key, value, true);
            }

            @NonNull
            @Override
            public String getString(@NonNull String key, @NonNull String defaultValue) {
                return kvService.getString(key, defaultValue);
            }

            @Override
            public void putObject(@NonNull String key, @NonNull Object value) {
                kvService.putObjSync(key, value);
            }

            @Nullable
            @Override
            public <T> T getObject(@NonNull String key, Class<T> clazz) {
                return kvService.getObjSync(key, clazz);
            }
        };
    }

    private static IVBLoginLog createLogSupplier() {
        // Every level logs under one base tag, VBLoginService, with the caller's tag added as a
        // sub-tag. For example, tag VBLoginRefreshSchedule is logged as a sub-tag of
        // VBLoginService.
        return new IVBLoginLog() {
            private final IVBLogService logService = RAFT.get(IVBLogService.class);

            private final VBLogTag TAG = VBLogTag.newBaseTag("VBLoginService");

            @Override
            public void d(@NonNull String tag, String msg) {
                logService.d(TAG.subTag(tag), msg);
            }

            @Override
            public void e(@NonNull String tag, String msg) {
                logService.e(TAG.subTag(tag), msg);
            }

            @Override
            public void i(@NonNull String tag, String msg) {
                logService.i(TAG.subTag(tag), msg);
            }
        };
    }

    private static IVBLoginPBRequest createPBSupplier() {
        final IVBPBService pbService = RAFT.get(IVBPBService.class);
        // A raw Map, because each of the four request classes is paired with the differently typed
        // Wire ADAPTER of its response. Only these request types are registered by this init call.
        Map classAdapterMap = new HashMap<>();
        classAdapterMap.put(LoginRequest.class, LoginResponse.ADAPTER);
        classAdapterMap.put(LogoutRequest.class, LogoutResponse.ADAPTER);
        classAdapterMap.put(RefreshTokenRequest.class, RefreshTokenResponse.ADAPTER);
        classAdapterMap.put(GetTicketRequest.class, GetTicketResponse.ADAPTER);
        // pb初始化
        pbService.init(classAdapterMap);
        // pb请求配置
        final VBPBRequestConfig requestConfig = new VBPBRequestConfig();
        // Built once and used only for sends made while LoginConfig.isUseQUIC() is true; other
        // sends use the two-argument send without it.
        requestConfig.setProtocolType(VBPBProtocolType.QUIC);
        return new IVBLoginPBRequest() {
            // Keyed weakly by the caller's listener, so the wrapper stays reachable until its
            // request reports a result.
            private final WeakHashMap<
                            IVBLoginPBRequestListener<? extends Message, ? extends Message>,
                            IVBPBListener<? extends Message, ? extends Message>>
                    mListenerMap = new WeakHashMap<>();

            // Removes the entry only if it still points at pbListener. Example: listener L sends
            // request A, then B, so the map holds L→wB. When A finishes it finds wB ≠ wA and
            // leaves B's wrapper in place.
            private void dropListenerEntry(
                    IVBLoginPBRequestListener<?, ?> listener, IVBPBListener<?, ?> pbListener) {
                synchronized (mListenerMap) {
                    if (mListenerMap.get(listener) == pbListener) {
                        mListenerMap.remove(listener);
                    }
                }
            }

            @Override
            public <R extends Message, T extends Message> int send(
                    @NonNull R request, final @NonNull IVBLoginPBRequestListener<R, T> listener) {
                // Typed on plain Message; the cast of each response to the caller's T is unchecked
                // and relies on the adapter table above.
                final IVBPBListener<R, Message> pbListener =
                        new IVBPBListener<R, Message>() {
                            @Override
                            public void onSuccess(int requestId, @NonNull R request, @NonNull Message response) {
                                // The entry is dropped before the caller is called back, so it is
                                // released even if the callback throws.
                                dropListenerEntry(listener, this);
                                listener.onSuccess(requestId, request, (T) response);
                            }

                            @Override
                            public void onFailure(
                                    int requestId,
                                    int errorCode,
                                    @NonNull R request,
                                    @NonNull Message response,
                                    @Nullable Throwable tr) {
                                dropListenerEntry(listener, this);
                                listener.onFailure(requestId, errorCode, request, (T) response, tr);
                            }
                        };
                // Stored before sending so the entry exists even when the result comes back
                // quickly. A second send with the same listener replaces the earlier wrapper.
                synchronized (mListenerMap) {
                    mListenerMap.put(listener, pbListener);
                }

                // Checked on every send, so a change to the flag affects the next request without
                // rebuilding this supplier.
                if (LoginConfig.isUseQUIC()) {
                    LoginLog.i(TAG, "isUseQUIC true");
                    return pbService.send(request, requestConfig, pbListener);
                }
                LoginLog.i(TAG, "isUseQUIC false");
                return pbService.send(request, pbListener);
            }

            @Override
            public void cancel(int requestId) {
                pbService.cancel(requestId);
            }
        };
    }

    private static IVBLoginExecutor createExecutorSupplier() {
        final IVBThreadService raftThreadService = RAFT.get(IVBThreadService.class);

        return new IVBLoginExecutor() {
            @NonNull
            @Override
            public Executor getBackgroundExecutor() {
                // Each call makes a new Executor, and each one hands its commands to the thread
                // service as computational tasks.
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
     * Base for the storage adapter. It keeps, per KV key, the wrapper registered for each caller
     * listener, with all access under synchronized(mKey2ListenersMap).
     */
    public abstract static class VBLoginKV implements IVBLoginKV {
        /**
         * Keyed by KV key; each inner WeakHashMap maps a caller listener to its wrapper.
         */
        private final HashMap<String, WeakHashMap<IVBLoginKVListener, OnValueChangeListener>> mKey2ListenersMap =
                new HashMap<>();

        /**
         * Private, so subclasses can only be declared inside VBLoginServiceInitTask.
         */
        private VBLoginKV() {
        }

        public void addListener(
                final @NonNull String key,
                @NonNull OnValueChangeListener valueChangeListener,
                @NonNull IVBLoginKVListener listener) {
            synchronized (mKey2ListenersMap) {
                WeakHashMap<IVBLoginKVListener, OnValueChangeListener> listeners = mKey2ListenersMap.get(key);
                if (listeners == null) {
                    listeners = new WeakHashMap<>();
                    listeners.put(listener, valueChangeListener);
                    mKey2ListenersMap.put(key, listeners);
                    return;
                }

                // A listener already recorded for this key keeps its first wrapper, and the new
                // wrapper is not stored.
                if (!listeners.containsKey(listener)) {
                    listeners.put(listener, valueChangeListener);
                }
            }
        }

        public OnValueChangeListener removeListener(@NonNull String key, @NonNull IVBLoginKVListener listener) {
            synchronized (mKey2ListenersMap) {
                WeakHashMap<IVBLoginKVListener, OnValueChangeListener> listeners = mKey2ListenersMap.get(key);
                // Returns null for an unknown key; listeners.remove likewise gives null for an
                // unknown listener.
                if (listeners == null) {
                    return null;
                }
                return listeners.remove(listener);
            }
        }
    }
}
