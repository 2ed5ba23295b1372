/*
 * Holds the account fields of a joint-operation login response. Instances are built only by the
 * static parser from the response's "data" object, and the getters then read the stored values. No
 * setters exist, so the values do not change after parsing.
 */
package com.tencent.assistant.cloudgame.core.login;

import org.json.JSONObject;

/**
 * Model类，用于解析json
 */
public class GetJointOperaLoginInfo {

    private String openId;

    private String accessToken;

    private String qqName;

    private String qqFace;

    private String realOpenId;

    /**
     * Each key is read with optString, so a missing key becomes an empty string rather than null
     * or an exception. For example, data without "QQFace" gives getQqFace() == "".
     */
    public static GetJointOperaLoginInfo parseGetJointOperaLoginInfo(JSONObject data) {
        GetJointOperaLoginInfo getJointOpeareLoginInfo = new GetJointOperaLoginInfo();
        getJointOpeareLoginInfo.openId = data.optString("openID");
        getJointOpeareLoginInfo.accessToken = data.optString("accessToken");
        getJointOpeareLoginInfo.qqName = data.optString("QQName");
        getJointOpeareLoginInfo.qqFace = data.optString("QQFace");
        getJointOpeareLoginInfo.realOpenId = data.optString("realOpenID");
        return getJointOpeareLoginInfo;
    }

    public String getOpenId() {
        return this.openId;
    }

    public String getAccessToken() {
        return this.accessToken;
    }

    public String getQqName() {
        return this.qqName;
    }

    public String getQqFace() {
        return this.qqFace;
    }

    public String getRealOpenId() {
        return this.realOpenId;
    }
}
