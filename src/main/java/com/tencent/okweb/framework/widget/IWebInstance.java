package com.tencent.okweb.framework.widget;

import android.view.View;

import com.tencent.smtt.sdk.ValueCallback;

import java.util.Map;

/**
 * A web view instance as callers see it: the plain, header, POST and data loads, offline-package
 * loading, script evaluation with a result callback, and the underlying View. Callers can use any
 * web view that implements these methods without depending on its concrete class.
 */
public interface IWebInstance {

    /**
     * 加载链接
     * 如果需要添加header, 使用loadUrl(url, headers)
     *
     * @param url 需要加载的链接
     */
    void loadUrl(String url);

    /**
     * 带header加载链接
     *
     * @param url 需要加载的链接
     * @param headers 需要设置的header
     */
    void loadUrl(String url, Map<String, String> headers);

    /**
     * 通过将提供的JavaScript字符串解析并计算为字符串来异步执行JavaScript。
     * 从JavaScript返回的结果通过调用factory valueCallback来传递给回调类。
     *
     * @param script         The script to evaluate. 被解析并执行的脚本
     * @param resultCallback 回调将被调用，其中包含已计算的script的结果。
     *                       如果脚本的结果未定义或无法转换为字符串，则结果字符串"undefined"或它的下级结果字符串可以传递给回调
     */
    void evaluateJavascript(String script, ValueCallback<String> resultCallback);

    /**
     * 将postData作为post请求体提交链接
     *
     * @param url      待提交链接地址
     * @param postData post请求体数据
     */
    void postUrl(String url, byte[] postData);

    /**
     * 使用给定数据加载新内容
     *
     * @param data     待加载的数据
     * @param mimeType 类型, 可使用"text/html"
     * @param encoding 编码, 使用"UTF-8"
     */
    void loadData(String data, String mimeType, String encoding);

    /**
     * 使用给定数据和基类URL加载新内容
     *
     * @param baseUrl    UrL用作相对url的基础
     * @param data       待载入数据
     * @param mimeType   类型, 可使用"text/html"
     * @param encoding   编码, 使用"UTF-8"
     * @param historyUrl 历史URL
     */
    void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding,
                             String historyUrl);

    /**
     * 获取到webview的视图
     */
    View getView();


    /**
     * 离线包机制：加载离线包
     */
    void offlineLoadUrl(final String url);

}
