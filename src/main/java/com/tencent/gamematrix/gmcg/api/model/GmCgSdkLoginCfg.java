/*
 * Credentials are final and fixed at construction. Only the server type can change, starting at 0.
 * GmCgSdk.login rejects the config when the business key or token is empty.
 */
package com.tencent.gamematrix.gmcg.api.model;

/**
 * Credentials of the SDK login: the business key, the user and the game token.
 */
public class GmCgSdkLoginCfg {
    public final String pBizKey;
    public final String pUserId;
    public final String pToken;
    public int pServerType;

    public GmCgSdkLoginCfg(String bizKey, String userId, String token) {
        this.pBizKey = bizKey;
        this.pUserId = userId;
        this.pToken = token;
    }

    public void setServerType(int serverType) {
        this.pServerType = serverType;
    }
}
