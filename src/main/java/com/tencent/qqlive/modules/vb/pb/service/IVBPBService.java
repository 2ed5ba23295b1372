/*
 * Contract for sending wire protobuf messages. init supplies a ProtoAdapter for each message
 * class. Each send overload takes a request message R and a listener typed to the response T, and
 * returns an int. The overloads combine a plain or extended listener with an optional params map,
 * an explicit cgiModule and cgiCmd pair, or a VBPBRequestConfig. cancel and isRunning identify a
 * request by an int seqNo. Interceptors are added and removed as IVBPBPackageInterceptor
 * instances, and getRequestFunc derives a string from a message and a module.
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
import com.tencent.raft.raftannotation.RService;

import java.util.Map;

/**
 * PB 服务：把 wire 消息封包后经网络服务发往服务端，并把响应解包回调给业务
 */
@RService
public interface IVBPBService {
    /**
     * Keys are message classes and values are the wire ProtoAdapters that turn those messages to
     * and from bytes. The map itself is annotated non-null.
     */
    void init(@NonNull Map<Class<? extends Message>, ProtoAdapter<? extends Message>> clzMap);

    <R extends Message, T extends Message> int send(@NonNull R msg, @NonNull IVBPBListener<R, T> listener);

    <R extends Message, T extends Message> int send(@NonNull R msg, @NonNull IVBPBExtendListener<R, T> listener);

    <R extends Message, T extends Message> int send(@NonNull R msg, @NonNull IVBPBListener<R, T> listener,
            @Nullable Map<String, Object> params);

    <R extends Message, T extends Message> int send(@NonNull R msg, @NonNull IVBPBExtendListener<R, T> listener,
            @Nullable Map<String, Object> params);

    <R extends Message, T extends Message> int send(@NonNull R msg, @NonNull String cgiModule, @NonNull String cgiCmd,
            @NonNull IVBPBListener<R, T> listener, @Nullable Map<String, Object> params);

    <R extends Message, T extends Message> int send(@NonNull R msg, @NonNull String cgiModule, @NonNull String cgiCmd,
            @NonNull IVBPBExtendListener<R, T> listener, @Nullable Map<String, Object> params);

    <R extends Message, T extends Message> int send(@NonNull R msg, @NonNull VBPBRequestConfig requestConfig,
            @NonNull IVBPBListener<R, T> listener);

    <R extends Message, T extends Message> int send(@NonNull R msg, @NonNull VBPBRequestConfig requestConfig,
            @NonNull IVBPBExtendListener<R, T> listener);

    <R extends Message, T extends Message> int send(@NonNull R msg, @NonNull String cgiModule, @NonNull String cgiCmd,
            @NonNull VBPBRequestConfig requestConfig, @NonNull IVBPBListener<R, T> listener);

    <R extends Message, T extends Message> int send(@NonNull R msg, @NonNull String cgiModule, @NonNull String cgiCmd,
            @NonNull VBPBRequestConfig requestConfig, @NonNull IVBPBExtendListener<R, T> listener);

    /**
     * Takes the same int seqNo form that isRunning takes.
     */
    void cancel(int seqNo);

    /**
     * Registration and unregistration both report a boolean result and require a non-null
     * interceptor.
     */
    boolean registInterceptor(@NonNull IVBPBPackageInterceptor interceptor);

    boolean unregistInterceptor(@NonNull IVBPBPackageInterceptor interceptor);

    boolean isRunning(int seqNo);

    /**
     * Annotated to return a non-null string. The message parameter carries no annotation, while
     * module must be non-null.
     */
    @NonNull
    <R extends Message> String getRequestFunc(R message, @NonNull String module);
}
