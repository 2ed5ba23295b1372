package com.tencent.gamematrix.gmcg.api.model;

/**
 * One performance sample of a play session, filled by the session from its stream statistics.
 */
public class GmCgPlayPerfInfo {
    public long pVideoFirstFrameRenderDelay;
    public int pVideoDecodeTimeMs;
    public double pVideoFramerate;
    public long pVideoBitrate;
    public long pVideoFramesDecoded;
    public long pVideoFramesDropped;
    public long pVideoFramesReceived;
    public long pVideoPacketsReceived;
    public int pVideoPacketsLost;
    public int pVideoFrameWidth;
    public int pVideoFrameHeight;
    public long pVideoRtt;
    public String pDecodeType;
    public double pVideoAverageFrameRate;
    public long pVideoAverageDecodeTimeMs;
    public long pVideoAverageBitRate;
    public long pVideoAverageRtt;
    public long pVideoBytesReceived;
    public long pVideoPlayTime;
    public long pVideoFreezeCount;
    public double pVideoTotalFreezesDuration;
    public long pVideoFreezeDuringLast10s;
    public long pVideoStutterLatency;
    public int pAudioPacketsLost;
    public long pAudioPacketsReceived;
    public int pAudioPacketsLossPercentage;
    public long pAudioBitrate;
    public long pReportTimestamp;
    public long pBitrate;
    public String pLocalNetCarrier;
    public String pRemoteNetCarrier;
    public boolean pSupportNetFreeFlow;
    public boolean pRealNetFreeFlow;
    public int pTgpaPingValue;

    /**
     * 1 while the stream froze within the last 10 s, else 0.
     */
    public int getShutterLatencyState() {
        return pVideoFreezeDuringLast10s > 0 ? 1 : 0;
    }
}
