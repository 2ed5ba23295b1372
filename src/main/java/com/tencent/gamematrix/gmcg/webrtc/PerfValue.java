/*
 * Holds values in public fields only and has no behaviour. The code that fills it sets every
 * value, so a field it does not set keeps the Java default of 0, 0.0 or null.
 */
package com.tencent.gamematrix.gmcg.webrtc;

/**
 * Stream statistics that WebRTCStatsCollector derives from each stats report.
 */
public class PerfValue {
    public String localIp;
    public String remoteIp;
    public long framesReceived;
    public long framesDecoded;
    public long framesDropped;
    public int packetsLost;
    public long packetsRecved;
    public int audioPacketsLost;
    public long audioPacketsReceived;
    public long frameWidth;
    public long frameHeight;
    public double framerate;
    public long bitrate;
    public long videoBitrate;
    public long audioBitrate;
    public int decodeTimeMs;
    public long rtt;
    public long averageFrameRate;
    public long averageBitRate;
    public long averageRtt;
    public long averageDecodeTimeMs;
    public long bytesReceived;
    public long playTime;
    public long freezeCount;
    public double totalFreezesDuration;
    public double freezeDuringLast10s;
    /**
     * An int, so loss is held as a whole-number percentage.
     */
    public int audioPacketsLossPercentage;
    public long timestamp;
    /**
     * Kept as text rather than as a VideoCodecType value.
     */
    public String codecType;
}
