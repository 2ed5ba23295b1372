/*
 * Mutable allocation settings with public fields, built through the nested Builder. Its
 * constructor takes the required game id and timeout, each setter returns the builder for
 * chaining, and build hands back the object. Fields never set keep Java defaults: 0, false or
 * null.
 */
package com.tencent.gamematrix.gmcg.api.model;

/**
 * Settings of one device allocation: the game, the allocation timeout and whether to queue.
 */
public class GmCgAllocatorCfg {
    public String pCgGameId;
    public long pAllocateTimeoutMs;
    public int pGamePlayType;
    public boolean pCanWaitIfQueue;
    public int pQueueQueryGapSec;
    public boolean pNeedNewDevice;
    public boolean pSkipNetDetect;
    /**
     * Can only be assigned directly on the built object; the Builder never touches it.
     */
    public String pBizExtraInfo;

    public static class Builder {
        private final GmCgAllocatorCfg cfg = new GmCgAllocatorCfg();

        public Builder(String gameId, long allocateTimeoutMs) {
            cfg.pCgGameId = gameId;
            cfg.pAllocateTimeoutMs = allocateTimeoutMs;
        }

        public Builder setGamePlayType(int type) {
            cfg.pGamePlayType = type;
            return this;
        }

        /**
         * Sets both queue values together, so turning on waiting also sets the polling gap in
         * seconds.
         */
        public Builder setQueueConfig(boolean canWait, int queryGapSec) {
            cfg.pCanWaitIfQueue = canWait;
            cfg.pQueueQueryGapSec = queryGapSec;
            return this;
        }

        public Builder needNewDevice(boolean need) {
            cfg.pNeedNewDevice = need;
            return this;
        }

        public Builder skipNetDetect(boolean skip) {
            cfg.pSkipNetDetect = skip;
            return this;
        }

        /**
         * Returns the builder's own instance, not a copy, so setters called after build still
         * change the config already handed out.
         */
        public GmCgAllocatorCfg build() {
            return cfg;
        }
    }
}
