/*
 * Read-only view of one WebView recorder's load data: its URLs, timings, trace ID, page type and
 * offline resources, plus a JSON snapshot of them.
 */
package com.tencent.qqlive.modules.vb.webview.output.webinfo;

import java.util.List;

import org.json.JSONObject;

public interface IRecoderDataProvider {

    /**
     * Url地址
     */
    String  getLoadUrl();

    /**
     * 本地文件地址
     */
    String  getLoadFileUrl();

    /**
     *真实的URL地址
     */
    String  getRealUrl();

    /**
     * 初始化的时间
     */
    long  getInitTime();

    /**
     *  初始化耗时
     */
    long  getInitConsumeTime();

    /**
     *  请求WebView网页的时间
     */
    long  getRequestTime();

    /**
     *  TTFB的时间
     */
    long  getTtfbTime();

    /**
     * @return TraceId
     */
    String getTraceId();

    /**
     * 获取加载页面类型， 默认、本地文件、离线资源
     */
    WebViewInfoHelper.LocalPageType  getLocalPageType();

    /**
     * @return 当前加载的离线资源列表
     */
    List<String> getLoadOfflineUrlList();

    /**
     * WebInfoRecorderImpl answers with a new object built from its current fields on each call.
     */
    JSONObject  getWebInfoJson();


}
