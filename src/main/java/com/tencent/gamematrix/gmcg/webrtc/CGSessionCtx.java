/*
 * Holds the client-side fields of one session as public values that callers fill in directly.
 * create sets only the user id and a fresh local session number; every other field stays null, 0
 * or false until set.
 */
package com.tencent.gamematrix.gmcg.webrtc;

import java.util.UUID;

/**
 * Client side of a play session: the user and business it runs for, the game and the client's
 * facts, and a local session number that tags the session's log lines and reports.
 */
public class CGSessionCtx {
    public String pUserId;
    public String pLocalSessionNo;
    public String pBizId;
    public String pGamePackageName;
    public String pServerType;
    public String pSceneInfo;
    public String pCgGameId;
    public String pAppBizNo;
    public String pAppChannel;
    public int pGameClientType;
    public String pClientSource;
    public boolean pEnableTdmReport;

    public static CGSessionCtx create(String userId) {
        CGSessionCtx ctx = new CGSessionCtx();
        ctx.pUserId = userId;
        // Keeps the first 8 characters of a random UUID string, which are its leading 8 hex
        // digits, e.g. "f47ac10b" from "f47ac10b-58cc-4372-a567-0e02b2c3d479".
        ctx.pLocalSessionNo = UUID.randomUUID().toString().substring(0, 8);
        return ctx;
    }
}
