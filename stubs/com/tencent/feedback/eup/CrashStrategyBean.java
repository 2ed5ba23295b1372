/*
 * Stand-in for the Bugly/RQD crash SDK (com.tencent.feedback), not served by any registry. Written from its
 * callers: an uncaught exception goes through the crash listener (start, extra message/data, saving, end) and is
 * kept in memory with the user data before the previous handler gets it; caught exceptions are recorded the same
 * way. There is no report server, so nothing is uploaded.
 */
package com.tencent.feedback.eup;

/** How crash records are kept. */
public class CrashStrategyBean {
    private boolean storeCrashSdcard;
    private int crashSdcardMaxSize;
    private int maxStoredNum = 10;
    private int maxLogRow = 100;

    public boolean isStoreCrashSdcard() {
        return storeCrashSdcard;
    }

    public void setStoreCrashSdcard(boolean storeCrashSdcard) {
        this.storeCrashSdcard = storeCrashSdcard;
    }

    public int getCrashSdcardMaxSize() {
        return crashSdcardMaxSize;
    }

    public void setCrashSdcardMaxSize(int crashSdcardMaxSize) {
        this.crashSdcardMaxSize = crashSdcardMaxSize;
    }

    public int getMaxStoredNum() {
        return maxStoredNum;
    }

    public void setMaxStoredNum(int maxStoredNum) {
        this.maxStoredNum = maxStoredNum;
    }

    public int getMaxLogRow() {
        return maxLogRow;
    }

    public void setMaxLogRow(int maxLogRow) {
        this.maxLogRow = maxLogRow;
    }
}
