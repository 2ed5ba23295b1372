/*
 * Plain holder for how to send one request: URL, parameters, HTTP method (the GET or POST
 * constants), extra headers and body, with no checks here.
 */
package com.tencent.qqlive.modules.vb.webview.output.preloaddata;

import java.util.HashMap;

/**
 * @description: 网页业务数据请求协议
 */
public class WebBusinessDataRequestProtocol {

    public static final String REQUSET_MODE_GET = "GET";
    public static final String REQUSET_MODE_POST = "POST";

    public String url;
    // 请求参数map
    public HashMap<String, Object> paramsMap;
    // 请求方式
    public String method;
    // 请求头
    public HashMap<String, String> extraHttpHeaders;
    // 请求body
    public String requestBody;

}
