/*
 * Exposes the PB request service as the RAFT-bound IVBPBService and passes each call except init
 * straight to a VBPBSender. Construction first makes sure VBPBServiceInitTask has run its one-time
 * setup, then fetches the sender, so every instance talks to an initialized module. The send
 * overloads differ only in three ways: whether they take a params map, whether they take an
 * explicit cgi module and command or a VBPBRequestConfig, and whether the listener is the plain or
 * the extended kind. cancel and isRunning take an int sequence number, and the interceptor calls
 * hand back the sender's boolean.
 */
package com.tencent.qqlive.modules.vb.pb.service;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.tencent.qqlive.modules.vb.pb.export.IVBPBExtendListener;
import com.tencent.qqlive.modules.vb.pb.export.IVBPBListener;
import com.tencent.qqlive.modules.vb.pb.export.IVBPBPackageInterceptor;
import com.tencent.qqlive.modules.vb.pb.export.VBPBRequestConfig;
import com.tencent.qqlive.modules.vb.pb.impl.VBPBInitTask;
import com.tencent.qqlive.modules.vb.pb.impl.VBPBSender;
import com.tencent.raft.raftannotation.RServiceImpl;

import java.util.Map;

/**
 * VBPBService提供一种注册、组包和发包的能力，可以有序地发送一系列接口请求。一般情况下，应尽量复用该能力发包，各业务能够在统一的规范下共享通用能力
 */
@RServiceImpl(bindInterface = IVBPBService.class)
public class VBPBService implements IVBPBService {

    /**
     * Assigned once in the constructor from VBPBSender.getInstance and never replaced, so all
     * calls on this object reach that one sender.
     */
    private VBPBSender mVBPBSender;

    public VBPBService(){
        // ensureInit returns at once when the module is already initialized, so building more
        // instances after the first does no further setup; it must run before the sender is
        // fetched.
        VBPBServiceInitTask.ensureInit();
        mVBPBSender = VBPBSender.getInstance();
    }

    @Override
    public void init(@NonNull Map<Class<? extends Message>, ProtoAdapter<? extends Message>> clzMap) {
        // Registers the message-class-to-adapter map with VBPBInitTask; this is a separate call
        // from the config-based setup that the constructor triggers through ensureInit.
        VBPBInitTask.init(clzMap);
    }

    @Override
    public <R extends Message, T extends Message> int send(final @NonNull R msg, final @NonNull IVBPBListener<R, T> listener) {
        // The two-argument forms pass a null params map, so they behave exactly like the
        // three-argument forms with no extra parameters.
        return this.send(msg, listener, null);
    }

    @Override
    public <R extends Message, T extends Message> int send(final @NonNull R msg, final @NonNull IVBPBExtendListener<R, T> listener) {
        return this.send(msg, listener, null);
    }

    @Override
    public <R extends Message, T extends Message> int send(final @NonNull R msg, final @NonNull IVBPBListener<R, T> listener, final @Nullable Map<String, Object> params) {
        // The returned int is whatever VBPBSender.send yields for this request, and cancel and
        // isRunning accept an int of the same kind.
        return mVBPBSender.send(msg, listener, params);
    }

    @Override
    public <R extends Message, T extends Message> int send(final @NonNull R msg, final @NonNull IVBPBExtendListener<R, T> listener, final @Nullable Map<String, Object> params) {
        return mVBPBSender.send(msg, listener, params);
    }

    @Override
    public <R extends Message, T extends Message> int send(@NonNull final R msg, @NonNull final String cgiModule, @NonNull final String cgiCmd,
            final @NonNull IVBPBListener<R, T> listener, final @Nullable Map<String, Object> params) {
        // The explicit cgiModule and cgiCmd go to the sender unchanged, together with the listener
        // and the optional params.
        return mVBPBSender.send(msg, cgiModule, cgiCmd, listener, params);
    }

    @Override
    public <R extends Message, T extends Message> int send(@NonNull final R msg, @NonNull final String cgiModule, @NonNull final String cgiCmd,
            final @NonNull IVBPBExtendListener<R, T> listener, final @Nullable Map<String, Object> params) {
        return mVBPBSender.send(msg, cgiModule, cgiCmd, listener, params);
    }

    @Override
    public <R extends Message, T extends Message> int send(final @NonNull R msg, final @NonNull VBPBRequestConfig requestConfig,
            final @NonNull IVBPBListener<R, T> listener) {
        // The VBPBRequestConfig forms carry no params map; any per-request options travel inside
        // the config object.
        return mVBPBSender.send(msg, requestConfig, listener);
    }

    @Override
    public <R extends Message, T extends Message> int send(final @NonNull R msg, final @NonNull VBPBRequestConfig requestConfig,
                                                      final @NonNull IVBPBExtendListener<R, T> listener) {
        return mVBPBSender.send(msg, requestConfig, listener);
    }

    @Override
    public <R extends Message, T extends Message> int send(@NonNull final R msg, @NonNull final String cgiModule, @NonNull final String cgiCmd,
            final @NonNull VBPBRequestConfig requestConfig, final @NonNull IVBPBListener<R, T> listener) {
        return mVBPBSender.send(msg, cgiModule, cgiCmd, requestConfig, listener);
    }

    @Override
    public <R extends Message, T extends Message> int send(@NonNull final R msg, @NonNull final String cgiModule, @NonNull final String cgiCmd,
            final @NonNull VBPBRequestConfig requestConfig, final @NonNull IVBPBExtendListener<R, T> listener) {
        return mVBPBSender.send(msg, cgiModule, cgiCmd, requestConfig, listener);
    }

    @Override
    public void cancel(final int seqNo) {
        // This class keeps no record of sequence numbers; cancelling is left entirely to the
        // sender.
        mVBPBSender.cancel(seqNo);
    }

    @Override
    public boolean registInterceptor(final @NonNull IVBPBPackageInterceptor interceptor) {
        // Both interceptor methods pass the sender's boolean back unchanged.
        return mVBPBSender.registInterceptor(interceptor);
    }

    @Override
    public boolean unregistInterceptor(final @NonNull IVBPBPackageInterceptor interceptor) {
        return mVBPBSender.unregistInterceptor(interceptor);
    }

    @Override
    public boolean isRunning(final int seqNo) {
        return mVBPBSender.isRunning(seqNo);
    }

    @Override
    @NonNull
    public <R extends Message>  String getRequestFunc(R message, @NonNull String module) {
        // The name is built by the sender from the message and module, and the result is declared
        // non-null.
        return mVBPBSender.getRequestFunc(message, module);
    }
}
