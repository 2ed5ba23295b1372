package com.tencent.ilive.opensdk.reporterinterface;

import java.util.Map;

/**
 * Every method is an empty no-op: requests sent through this class do nothing and never invoke
 * their callbacks.
 */
public class SimpleCoreHttpImpl implements ICoreHttpInterface {

    /**
     * 功能作用:下载请求
     *
     * @param url            请求地址
     * @param headerMap      参数
     * @param saveFileAbsolutePath   下载到的文件路径
     * @param downloadCallback       下载进度回调
     */
    public void download(String url, Map<String, String> headerMap, String saveFileAbsolutePath, SimpleCoreDownloadCallback downloadCallback){};

    /**
     * 功能作用:上传请求
     *
     * @param url            请求地址
     * @param headerMap      参数
     * @param bodyMap       上传的内容
     * @param uploadCallback       上传回调
     */
    public void upload(String url, Map<String, String> headerMap, Map<String, String> bodyMap, SimpleCoreUploadCallback uploadCallback){};

    /**
     * Does nothing; httpResponse is never called.
     */
    public void get(String getUrl, SimpleCoreHttpResponse httpResponse){};

    /**
     * Does nothing; httpResponse is never called.
     */
    public void get(String getUrl, Map<String, String> headerMap, SimpleCoreHttpResponse httpResponse){};

    /**
     * Does nothing; httpResponse is never called.
     */
    public void post(String postUrl, Map<String, String> bodyMap, SimpleCoreHttpResponse httpResponse){};

    /**
     * Does nothing; httpResponse is never called.
     */
    public void post(String postUrl, Map<String, String> headerMap, Map<String, String> bodyMap, SimpleCoreHttpResponse httpResponse){};
}
