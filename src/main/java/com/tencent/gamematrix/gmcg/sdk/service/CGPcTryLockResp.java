/*
 * Holds a try-lock or queue-query answer as the service parses it, and turns a locked device into
 * a GmCgDeviceInfo.
 */
package com.tencent.gamematrix.gmcg.sdk.service;

import com.tencent.gamematrix.gmcg.api.model.GmCgDeviceInfo;
import com.tencent.gamematrix.gmcg.base.utils.CGStringUtil;

/**
 * Answer to a PC device try-lock or queue query: either the locked device, or the place in the
 * waiting queue.
 */
public class CGPcTryLockResp extends CGCommonResp {

    public String deviceId;
    public String gameId;
    /** Lease end of the locked device, in ms since the epoch. */
    public long expireTime;
    /**
     * Never null: when the answer has no queue object, its fields keep their defaults.
     */
    public Queue queue = new Queue();

    /**
     * Success is judged by a non-empty device id alone, not by code.
     */
    public boolean hasLockSuccess() {
        return CGStringUtil.notEmpty(deviceId);
    }

    public GmCgDeviceInfo toGmCgDeviceInfo(int allocType) {
        GmCgDeviceInfo deviceInfo = new GmCgDeviceInfo(deviceId, gameId, expireTime);
        deviceInfo.pAllocType = allocType;
        return deviceInfo;
    }

    public static class Queue {
        public String waitid;
        public int querygap;
        public int waitnum;
        public int waitpos;
        public int waitsec;
        public String bizInfo;
        public String tag;
    }
}
