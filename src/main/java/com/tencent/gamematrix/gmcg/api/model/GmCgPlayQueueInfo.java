/*
 * Plain holder: besides position, length and wait, it carries a cancel flag and string wait id,
 * business info and game tag.
 */
package com.tencent.gamematrix.gmcg.api.model;

/**
 * State of a device queue: the caller's position, the queue length and the expected wait.
 */
public class GmCgPlayQueueInfo {
    public int pWaitNum;
    public int pWaitPos;
    public int pRealWaitPos;
    public int pWaitSec;
    public boolean pWaitCanceled;
    public String pWaitId;
    public String pBizInfo;
    public String pGameTag;
}
