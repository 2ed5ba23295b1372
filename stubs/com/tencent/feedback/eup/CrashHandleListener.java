/*
 * Stand-in for the Bugly/RQD crash SDK (com.tencent.feedback), not served by any registry. Written from its
 * callers: an uncaught exception goes through the crash listener (start, extra message/data, saving, end) and is
 * kept in memory with the user data before the previous handler gets it; caught exceptions are recorded the same
 * way. There is no report server, so nothing is uploaded.
 */
package com.tencent.feedback.eup;

/** Called while a crash is handled. */
public interface CrashHandleListener {
    void onCrashHandleStart(boolean isNativeCrashed);

    String getCrashExtraMessage(boolean isNativeCrashed, String crashType, String crashAddress, String crashStack,
                                int nativeSiCode, long crashTime);

    byte[] getCrashExtraData(boolean isNativeCrashed, String crashType, String crashAddress, String crashStack,
                             int nativeSiCode, long crashTime);

    boolean onCrashSaving(boolean isNativeCrashed, String crashType, String crashAddress, String crashStack,
                          int nativeSiCode, long crashTime, String userId, String deviceId, String crashUuid,
                          String processName);

    boolean onCrashHandleEnd(boolean isNativeCrashed);
}
