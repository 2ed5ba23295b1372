/*
 * Callback pair for a business-data request: onsuccess gets the response, and onFail gets an error
 * code and message.
 */
package com.tencent.qqlive.modules.vb.webview.output.preloaddata;

/**
 * @description: 业务数据请求结果监听
 */
public interface IWebBusinessDataRequestListener {

    // 请求业务数据结果
    void onsuccess(WebBusinessDataRequest request, WebBusinessDataReponse reponse);

    void onFail(WebBusinessDataRequest request, int errCode, String errMessage);

}
