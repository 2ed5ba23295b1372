/*
 * Single finish callback for a transport request; the type parameter ties each listener to one
 * response class, such as text or JSON.
 */
package com.tencent.qqlive.modules.vb.transportservice.export.listener;

import com.tencent.qqlive.modules.vb.transportservice.export.VBTransportError;
import com.tencent.qqlive.modules.vb.transportservice.export.response.VBTransportBaseResponse;

/**
 * 传输请求结束的回调，子接口按响应数据类型区分
 */
public interface IVBTransportBaseListener<R extends VBTransportBaseResponse<?>> {
    void onRequestFinish(VBTransportError error, R response);
}
