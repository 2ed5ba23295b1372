package com.tencent.qqlive.modules.vb.tquic.export;

import okhttp3.Call;
import okhttp3.Response;

/**
 * tquic请求回调接口
 */
public interface IVBTQUICRequestCallback {
    /**
     * 请求回调
     *
     * @param call     抽象的Call：代表一个请求任务
     * @param response 响应数据
     */
    void onResponse(Call call, Response response);

    /**
     * 失败回调
     *
     * @param call  抽象的Call：代表一个请求任务
     * @param e     异常
     */
    void onFailure(Call call, VBTQUICNetworkException e);
}
