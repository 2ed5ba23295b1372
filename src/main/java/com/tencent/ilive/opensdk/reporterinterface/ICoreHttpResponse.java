package com.tencent.ilive.opensdk.reporterinterface;

import org.json.JSONObject;

/**
 * Callback for get and post results; code carries the request outcome.
 */
public interface ICoreHttpResponse {
    /**
     * Value of code when the request failed with an I/O error.
     */
    int ERR_IO = -1;

    /**
     * 请求结果回调
     *
     * @param code       网络请求结果
     * @param jsonObject json内容
     */
    void onResponse(int code, JSONObject jsonObject);
}
