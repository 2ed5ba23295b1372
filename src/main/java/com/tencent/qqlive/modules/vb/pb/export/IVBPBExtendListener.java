/*
 * Both callbacks receive the typed request and response wrappers, so a failure also carries its
 * response object.
 */
package com.tencent.qqlive.modules.vb.pb.export;

import com.squareup.wire.Message;

/**
 * 回调完整的请求与响应包（含响应头、错误信息）
 */
public interface IVBPBExtendListener<R extends Message, T extends Message> extends IVBPBBaseListener<R, T> {
    void onSuccess(VBPBRequest<R> request, VBPBResponse<T> response);

    void onFailure(VBPBRequest<R> request, VBPBResponse<T> response);
}
