package com.tencent.ilive.opensdk.reporterinterface;

import org.json.JSONObject;

/**
 * Empty default; subclasses override onResponse to receive the upload result.
 */
public class SimpleCoreUploadCallback  implements ICoreUploadCallback  {

    /**
     * 请求结果回调
     *
     * @param code       网络请求结果
     * @param jsonObject json内容
     */
    public void onResponse(int code, JSONObject jsonObject){};

}
