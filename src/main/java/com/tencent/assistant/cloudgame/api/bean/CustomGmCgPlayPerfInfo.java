/*
 * A mutable data holder with public fields for one stream performance sample. It covers video
 * decode, frame, bitrate, packet, RTT and freeze figures, audio packet and bitrate figures, and
 * network carrier and free-flow flags. Every field starts at its Java default (zero, false or
 * null) until a producer fills it. toString prints only a set of video figures, so audio counters,
 * averages and carrier names never appear in logged output.
 */
package com.tencent.assistant.cloudgame.api.bean;

/**
 * The engine's copy of one SDK performance sample (see WetestGameEngine.toCustomPerfInfo), handed
 * to the app's perf listeners.
 */
public class CustomGmCgPlayPerfInfo {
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
    public double pVideoFreezeDuringLast10s;
    public long pVideoStutterLatency;
    public int pAudioPacketsLost;
    public long pAudioPacketsReceived;
    /**
     * An int, so it holds only whole percentages.
     */
    public int pAudioPacketsLossPercentage;
    public long pAudioBitrate;
    public long pReportTimestamp;
    public long pBitrate;
    public String pLocalNetCarrier;
    public String pRemoteNetCarrier;
    public boolean pSupportNetFreeFlow;
    public boolean pRealNetFreeFlow;
    public int pTgpaPingValue;

    @Override
    public String toString() {
        // Resolution is printed as width x height; for example, fields holding 1280 and 720 print
        // res=1280x720.
        return "CustomGmCgPlayPerfInfo{fps=" + pVideoFramerate + ", bitrate=" + pVideoBitrate
                + ", rtt=" + pVideoRtt + ", res=" + pVideoFrameWidth + "x" + pVideoFrameHeight
                + ", decodeMs=" + pVideoDecodeTimeMs + ", freezeCount=" + pVideoFreezeCount
                + ", freezeDuration=" + pVideoTotalFreezesDuration + ", dropped=" + pVideoFramesDropped
                + ", packetsLost=" + pVideoPacketsLost + ", stutterLatency=" + pVideoStutterLatency
                + ", playTime=" + pVideoPlayTime + ", ts=" + pReportTimestamp + "}";
    }
}
