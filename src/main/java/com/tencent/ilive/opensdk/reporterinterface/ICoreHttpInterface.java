package com.tencent.ilive.opensdk.reporterinterface;

import java.util.Map;

/**
 * HTTP operations used by the reporter; callbacks are the Simple* classes, so callers override
 * only the methods they need.
 */
public interface ICoreHttpInterface {

    /**
     * Saves the downloaded body to the given absolute path and reports progress, success or
     * failure through the callback.
     */
    void download(final String url, final Map<String, String> headerMap, final String saveFileAbsolutePath,
                  final SimpleCoreDownloadCallback downloadCallback);

    /**
     * Sends the body map with the given headers; the result arrives through the upload callback's
     * onResponse.
     */
    void upload(final String url, final Map<String, String> headerMap, final Map<String, String> bodyMap,
                final SimpleCoreUploadCallback uploadCallback);

    /**
     * 功能作用:http请求
     *
     * @param getUrl       请求地址
     * @param httpResponse http回调
     */
    void get(final String getUrl, final SimpleCoreHttpResponse httpResponse);

    /**
     * 功能作用:http请求
     *
     * @param getUrl       请求地址
     * @param headerMap    参数
     * @param httpResponse http回调
     */
    void get(final String getUrl, final Map<String, String> headerMap, final SimpleCoreHttpResponse httpResponse);

    /**
     * 功能作用:http请求
     *
     * @param postUrl      请求地址
     * @param bodyMap      参数
     * @param httpResponse http回调
     */
    void post(final String postUrl, final Map<String, String> bodyMap, final SimpleCoreHttpResponse httpResponse);

    /**
     * Same as the three-argument post, with extra request headers.
     */
    void post(final String postUrl, final Map<String, String> headerMap, final Map<String, String> bodyMap, final SimpleCoreHttpResponse httpResponse);
}
