/*
 * Carries the server session from CreateSession on top of the code and msg.
 */
package com.tencent.gamematrix.gmcg.sdk.service;

/**
 * Answer to a PC session creation: the server session (Base64) the streaming SDK starts with.
 */
public class CGPcCreateSessionResp extends CGCommonResp {
    public String serverSession;
}
