package com.tencent.qqlive.modules.vb.jce.export;

import androidx.annotation.NonNull;

import com.qq.taf.jce.JceStruct;

/**
 * 异步请求回调（提供失败错失结果的回调）。
 *
 */
public interface IVBJCEExtendListener<R extends JceStruct, T extends JceStruct> extends IVBJCEBaseListener<R, T> {

    /**
     * 请求成功回调。
     *
     * @param request 请求。
     * @param response 请求的回包。
     */
    void onSuccess(@NonNull VBJCERequest<R> request, @NonNull VBJCEResponse<T> response);

    /**
     * 请求失败回调。
     *
     * @param request 请求。
     * @param response 请求的回包。
     */
    void onFailure(@NonNull VBJCERequest<R> request, @NonNull VBJCEResponse<T> response);
}
