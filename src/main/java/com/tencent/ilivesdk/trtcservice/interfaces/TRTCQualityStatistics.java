/*
 * Quality statistics holding only the send loss rate, as a long.
 */
package com.tencent.ilivesdk.trtcservice.interfaces;

public class TRTCQualityStatistics {
    public long lossRateSend;
}
