/*
 * Stand-in for the Bugly/RQD crash SDK (com.tencent.feedback), not served by any registry. Written from its
 * callers: an uncaught exception goes through the crash listener (start, extra message/data, saving, end) and is
 * kept in memory with the user data before the previous handler gets it; caught exceptions are recorded the same
 * way. There is no report server, so nothing is uploaded.
 */
package com.tencent.feedback.upload;

/** Called around a report upload. */
public interface UploadHandleListener {
    void onUploadStart(int requestKey);

    void onUploadEnd(int requestKey, int responseKey, long sent, long received, boolean result, String exMsg);
}
