/*
 * Adds the fixed client identity fields to every platform request and ignores the reply.
 */
package com.tencent.wnsnetsdk.common.handles;

import org.json.JSONObject;

public class StateHandler implements IModuleHandler {
    private static final int PLATFORM_AND = 1;
    private static final byte FLAG_USE_SCHEDULE = 1;
    private static final byte FLAG_USE_SETTING = 2;
    private int appId;
    private String sdkVersion;
    private String appVersion;
    private String uuid;

    public String serviceId() {
        return "state";
    }

    public StateHandler(int appId, String sdkVersion, String appVersion) {
        this.appId = appId;
        this.sdkVersion = sdkVersion;
        this.appVersion = appVersion;
    }

    /**
     * Values come from the constructor and never change, so every request carries the same five
     * fields.
     */
    public void buildHttpReq(HttpCommonReq reqData) {
        reqData.addReqObject("platform", 1);
        reqData.addReqObject("appId", this.appId);
        reqData.addReqObject("sdkVersion", this.sdkVersion);
        reqData.addReqObject("appVersion", this.appVersion);
        // 3 is FLAG_USE_SCHEDULE | FLAG_USE_SETTING (1 | 2), and the platform value 1 equals
        // PLATFORM_AND.
        reqData.addReqObject("flag", 3);
    }

    public void onHttpRsp(JSONObject jsonRsp) {
    }
}
