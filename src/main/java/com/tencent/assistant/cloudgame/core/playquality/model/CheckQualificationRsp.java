/*
 * Top-level qualification response decoded with Gson, carrying a return code, message, request id
 * and a body. The body itself holds a second JSON string, which getChanceManagerRsp decodes into
 * ChanceManagerRsp in a second pass. Callers test isResultFailed and isDataInvalid before trusting
 * that inner payload.
 */
package com.tencent.assistant.cloudgame.core.playquality.model;

import com.google.gson.Gson;

public class CheckQualificationRsp {
    private int ret;
    private String msg;
    private CheckQualificationRspBody data;
    private String requestId;

    /**
     * Gson maps JSON keys to the private field names ret, msg, data and requestId; absent keys
     * leave defaults, such as ret 0 and data null.
     */
    public static CheckQualificationRsp getCheckQualificationRspFromString(Gson gson, String str) {
        return gson.fromJson(str, CheckQualificationRsp.class);
    }

    /**
     * Second decoding step: the body's JsonRsp string is parsed again as its own JSON document,
     * and data must be non-null here or this throws.
     */
    public ChanceManagerRsp getChanceManagerRsp(Gson gson) {
        return gson
                .fromJson(data.getJsonRsp(), ChanceManagerRsp.class);
    }

    public CheckQualificationRspBody getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public String getRequestId() {
        return requestId;
    }

    public int getRet() {
        return ret;
    }

    /**
     * Returns false when data is null, so a missing body is not reported as invalid; pair with
     * isDataNotNull to tell the two cases apart.
     */
    public boolean isDataInvalid() {
        return isDataNotNull() && data.isDataInvalid();
    }

    public boolean isDataNotNull() {
        return data != null;
    }

    /**
     * Any nonzero ret counts as failure; only exactly 0 is success.
     */
    public boolean isResultFailed() {
        return ret != 0;
    }

    public void setData(CheckQualificationRspBody data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    @Override
    public String toString() {
        return "CheckQualificationRsp{"
                + "ret=" + ret
                + ", msg='" + msg + '\''
                + ", data=" + data
                + ", requestId='" + requestId + '\''
                + '}';
    }
}
