/*
 * Issues increasing sequence numbers starting at 1, one per synchronized call.
 */
package com.tencent.ilivesdk.roompushservice.impl.wspush.proto;

public class UniqueSeqUtil {
    private static int sIndex = 0;

    public static synchronized int uniqueSeq() {
        return ++sIndex;
    }

}
