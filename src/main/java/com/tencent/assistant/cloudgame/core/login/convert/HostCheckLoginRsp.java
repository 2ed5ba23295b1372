/*
 * Gson model of the host login-check reply, with field names matching the JSON keys code, data,
 * errmsg and subcode; HostLoginDispatcher copies code, subcode and errmsg into its error when the
 * check fails.
 */
package com.tencent.assistant.cloudgame.core.login.convert;

public class HostCheckLoginRsp {
    private int code;
    private HostCheckLoginRspBody data;
    private String errmsg;
    private int subcode;

    public int getCode() {
        return this.code;
    }

    public HostCheckLoginRspBody getData() {
        return this.data;
    }

    public String getErrmsg() {
        return this.errmsg;
    }

    public int getSubcode() {
        return this.subcode;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(HostCheckLoginRspBody data) {
        this.data = data;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }

    public void setSubcode(int subcode) {
        this.subcode = subcode;
    }
}
