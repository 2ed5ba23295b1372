package com.tencent.qqlive.modules.vb.webview.output.webinfo;

import java.util.Map;

import org.json.JSONObject;

/**
 * Lifecycle hooks for one WebView's load timing. onInit must run before the others, since it binds
 * the recorder so the shared helper can look it up by URL.
 */
public interface IWebInfoRecorder {

    /**
     * 初始化WebView时调用 记录时间
     */
    void onInit();

    /**
     *  初始化WebView完成后调用 记录耗时
     */
    void onInitFinish();


    /**
     * 设置公共上报参数
     */
    void updatepublishParms(Map<String, Object> parms);


    /**
     * 请求WebView网页的时间
     */
    void onLoadUrl(String url);

    /**
     *  接入的这个TTFB的时间
     */
    void onPageStarted(String url);

    /**
     * 载入File文件的时候
     * @param url
     */
    void onLoadFileUrl(String url);


    /**
     * 使用到离线包资源的时候
     * @param url 访问的url
     */
    void onLoadOfflineResource(String url, String offlineUrl);


    /**
     * 销毁的时候
     */
    void onDestory();

    /**
     * 通过Url 获取当前的加载的时间
     */
    JSONObject getLoadTimeByUrl(String url);

    /**
     *  提供自己数据计算能力
     */
    IRecoderDataProvider getRecoderDataProvider();

}
