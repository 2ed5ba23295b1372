package com.tencent.ilive.opensdk.reporterinterface;

import org.json.JSONObject;

/**
 * Empty default so callers override onResponse only when they need the result.
 */
public class SimpleCoreHttpResponse implements ICoreHttpResponse {
    /**
     * 请求结果回调
     *
     * @param code       网络请求结果
     * @param jsonObject json内容
     */
    public void onResponse(int code, JSONObject jsonObject){};
}
