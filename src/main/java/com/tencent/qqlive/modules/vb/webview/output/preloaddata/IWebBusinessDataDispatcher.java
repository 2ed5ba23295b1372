package com.tencent.qqlive.modules.vb.webview.output.preloaddata;

import com.tencent.qqlive.module.jsapi.websetting.IWebSetting;

/**
 * @description: 网页外层业务数据请求
 */
public interface IWebBusinessDataDispatcher {

    /**
     * 创建请求协议
     *
     * @param webSetting  webview的setting
     * @param webViewName
     */
    WebBusinessDataRequestProtocol createWebBusinessDataRequestProtocol(IWebSetting webSetting, String webViewName);

    /**
     * 执行请求
     *
     * @param request
     * @param requestListener
     */
    void sendRequest(WebBusinessDataRequest request, IWebBusinessDataRequestListener requestListener);

    /**
     * 获取业务数据
     *
     * @param webSetting      webview的setting
     * @param webViewName     只用于webview的数据请求
     * @param requestListener 结果监听者
     */
    void getBusinessDataAsync(IWebSetting webSetting, String webViewName, IWebBusinessDataRequestListener requestListener);

    /**
     * 预加载业务数据,请求结束后,将把返回结果保存着,供getWebBusinessDataReponse()方法获取数据
     *
     * @param webSetting  webview的setting
     * @param webViewName
     */
    void preloadBusinessData(IWebSetting webSetting, String webViewName);

    /**
     * 根据key获取结果,只能获取一次, 获取后,结果已移除
     *
     * @param webViewName
     * @return
     */
    WebBusinessDataReponse getWebBusinessDataReponse(String webViewName);

    /**
     * 注册数据监听
     *
     * @param webBusinessDataRequestListener
     */
    void registerWebBusinessDataListener(IWebBusinessDataRequestListener webBusinessDataRequestListener);

    /**
     * Removes a listener added by registerWebBusinessDataListener; afterwards it no longer
     * receives results for any url.
     */
    void unRegisterWebBusinessDataListener(IWebBusinessDataRequestListener webBusinessDataRequestListener);

    /**
     * 清理掉指定请求的数据
     *
     * @param webViewName
     */
    void clearByUrl(String webViewName);

    /**
     * 清理所有数据
     */
    void clear();
}
