/*
 * Contract of the command channel. setAdapter supplies app info and a sub-thread switch, and init
 * sets the channel up for an app id, debug flag and CGI url. send posts a command with its bytes
 * and a timeout, then answers through WnsSendCallback. StatInfo counts consecutive server failures
 * and is read and cleared through getStatInfo and resetStatInfo.
 */
package com.tencent.falco.base.libapi.wns;

import android.content.Context;

import androidx.annotation.NonNull;

import com.tencent.falco.base.libapi.ServiceBaseInterface;
import com.tencent.falco.base.libapi.generalinfo.AppGeneralInfoService;

/**
 * The channel the live SDK sends its commands to its server through.
 */
public interface WnsInterface extends ServiceBaseInterface {
    void setAdapter(@NonNull Adapter adapter);

    void init(Context context, int httpAppId, boolean isDebug, String cgiUrl);

    void send(String cmd, byte[] buffer, int timeout, WnsSendCallback callback);

    boolean isGlobalInitialized();

    StatInfo getStatInfo();

    void resetStatInfo();

    interface Adapter {
        AppGeneralInfoService getAppGeneralInfoService();

        boolean wnsSubthreadEnable();
    }

    /**
     * How many requests in a row the server has failed.
     */
    class StatInfo {
        /**
         * Counts up on each server failure and drops to zero on reset. All three methods
         * synchronize on the StatInfo object, so increments from several threads are not lost.
         */
        private int lastContinuousSvrFailCount;

        public StatInfo(int lastContinuousSvrFailCount) {
            this.lastContinuousSvrFailCount = lastContinuousSvrFailCount;
        }

        public synchronized void increaseLastContinuousSvrFailCount() {
            lastContinuousSvrFailCount++;
        }

        public synchronized void resetLastContinuousSvrFailCount() {
            lastContinuousSvrFailCount = 0;
        }

        public synchronized int getLastContinuousSvrFailCount() {
            return lastContinuousSvrFailCount;
        }
    }
}
