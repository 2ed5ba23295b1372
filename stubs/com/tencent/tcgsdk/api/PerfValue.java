// Stand-in for the Tencent Cloud Gaming streaming SDK (com.tencent.tcgsdk), not served by any registry.
package com.tencent.tcgsdk.api;

/** One sample of stream statistics. */
public class PerfValue {
    public long firstFrameRenderDelay;
    public double frameRate;
    public long videoBitrate;
    public long framesDecoded;
    public long framesDropped;
    public long bytesReceived;
    public long framesReceived;
    public long packetsRecved;
    public int packetsLost;
    public int frameWidth;
    public int frameHeight;
    public long rtt;
    public double averageFrameRate;
    public long averageBitRate;
    public long averageRtt;
    public long playTime;
    public long freezeCount;
    public long totalFreezesDuration;
    public long freezeDuringLast10s;
    public int audioPacketsLost;
    public long audioPacketsReceived;
    public int audioPacketsLossPercentage;
    public long audioBitrate;
    public long bitrate;
}
