/*
 * Names an anchor that a request failed for, and the reason given.
 */
package com.tencent.ilivesdk.multilinkmicserviceinterface;

public class FailBizInfo {
    public AnchorBasicBizInfo anchorInfo;
    public String reason;
}
