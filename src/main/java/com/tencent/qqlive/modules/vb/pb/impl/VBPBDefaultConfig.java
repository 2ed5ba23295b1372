/*
 * Answers every IVBPBConfig query with a constant: fixed app ids, identifiers and version, capture
 * mocking off, main process true and an empty header map. It returns null for EnvInfo and
 * UserStatusInfo, and VBPBConfig turns those into empty built objects. Request configs pass
 * through unchanged.
 */
package com.tencent.qqlive.modules.vb.pb.impl;

import com.tencent.qqlive.modules.vb.pb.export.VBPBRequestConfig;
import com.tencent.qqlive.protocol.vb.pb.EnvInfo;
import com.tencent.qqlive.protocol.vb.pb.UserStatusInfo;

import java.util.HashMap;
import java.util.Map;

public class VBPBDefaultConfig implements IVBPBConfig {

    private static final String DEFAULT_QQ_APPID = "YOUR_QQ_APP_ID";
    private static final String DEFAULT_WX_APPID = "YOUR_WX_APP_ID";
    private static final int DEFAULT_QMF_APPID = 10012;
    private static final String DEFAULT_CAPMOCK_BUSINESS_ID = "YOUR_CAPMOCK_BUSINESS_ID";
    private static final String DEFAULT_OMG_ID = "a8a3ac45b395f8417a6b8d89c3b411374658001021460d";
    private static final String DEFAULT_GUID = "a63cca2ec1a711ea89cd6c92bf48bcb2";
    private static final int DEFAULT_VN_VERSION = 0;
    /**
     * Declared as int but returned as byte by getQmfPlatform; Java allows this narrowing because
     * the constant 1 fits in a byte.
     */
    private static final int DEFAULT_PLATFORM = 1;
    /**
     * Stored as int and widened to long when getOpenId returns it.
     */
    private static final int DEFAULT_OPENID = 615996751;
    //QIMEI
    private static final String DEFAULT_QIMEI = "";

    @Override
    public String getQQAppId() {
        return DEFAULT_QQ_APPID;
    }

    @Override
    public String getWxAppId() {
        return DEFAULT_WX_APPID;
    }

    @Override
    public int getQmfAppId() {
        return DEFAULT_QMF_APPID;
    }

    @Override
    public String getCapMockBusinessId() {
        return DEFAULT_CAPMOCK_BUSINESS_ID;
    }

    @Override
    public boolean isEnableCapMock() {
        return false;
    }

    @Override
    public String getOmgId() {
        return DEFAULT_OMG_ID;
    }

    @Override
    public String getGuid() {
        return DEFAULT_GUID;
    }

    @Override
    public int getVNVersion() {
        return DEFAULT_VN_VERSION;
    }

    @Override
    public byte getQmfPlatform() {
        // Returns the int constant narrowed to byte, still with the value 1.
        return DEFAULT_PLATFORM;
    }

    @Override
    public long getOpenId() {
        return DEFAULT_OPENID;
    }

    @Override
    public EnvInfo getEnvInfo() {
        // Null on purpose here, because VBPBConfig.getEnvInfo substitutes an empty EnvInfo.
        return null;
    }

    @Override
    public Map<String, String> getExtraRequestHeadMap() {
        // A new map on each call, so a caller that adds headers to it does not change what later
        // calls return.
        return new HashMap<>();
    }

    @Override
    public String getQIMEI() {
        return DEFAULT_QIMEI;
    }

    @Override
    public boolean isMainProcess() {
        return true;
    }

    @Override
    public UserStatusInfo getUserStatusInfo() {
        // Null, which VBPBConfig.getUserStatusInfo replaces with an empty built UserStatusInfo.
        return null;
    }

    @Override
    public VBPBRequestConfig onInterceptRequestConfig(String domain, VBPBRequestConfig requestConfig) {
        return requestConfig;
    }
}
