/*
 * Contract for a module that adds request fields and reads replies.
 */
package com.tencent.wnsnetsdk.common.handles;

import org.json.JSONObject;

public interface IModuleHandler {
    String serviceId();

    void buildHttpReq(HttpCommonReq reqData);

    void onHttpRsp(JSONObject jsonRsp);
}
