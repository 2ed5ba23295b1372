package com.tencent.qqlive.modules.vb.jce.export;

import androidx.annotation.NonNull;

import com.qq.taf.jce.JceStruct;

/**
 * 异步请求回调。
 *
 */
public interface IVBJCEListener<R extends JceStruct, T extends JceStruct> extends IVBJCEBaseListener<R, T> {

    /**
     * 请求成功回调。
     *
     * @param requestId 请求request id。
     * @param request 请求。
     * @param response 请求的回包。
     */
    void onSuccess(int requestId, @NonNull VBJCERequest<R> request, @NonNull final T response);

    /**
     * 请求失败回调。
     *
     * @param errorCode 错误码。
     * @param requestId 请求request id。
     * @param request 请求。
     * @param throwable 失败原因。
     */
    void onFailure(int requestId, int errorCode, @NonNull VBJCERequest<R> request, @NonNull Throwable throwable);
}
