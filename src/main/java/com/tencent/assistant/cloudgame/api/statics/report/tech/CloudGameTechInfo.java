/*
 * A write-only bean for one period's stream quality. Setters fill private fields, and the static
 * fillMap copies every field into a report map under fixed snake_case keys. There are no getters,
 * so fillMap is the only way the values leave the object. Numbers are stored as primitives, so
 * unset fields are written as 0 or 0.0, while an unset resolution is written as null.
 */
package com.tencent.assistant.cloudgame.api.statics.report.tech;

import java.util.Map;

/**
 * Stream quality of one report period (bit rate, frame rate, freezes, drops, packets, RTT and
 * decode time), written into the report's extension fields by fillMap.
 */
public class CloudGameTechInfo {
    private long uniBitRate;
    private double uniFrameRate;
    private String uniVideoResolution;
    private int uniFreezeCount;
    private int uniFreezeDuration;
    private int uniFrameDropped;
    private int uniFrameReceived;
    private int uniNetworkRtt;
    private int uniPacketsReceived;
    private int uniPacketsLost;
    private int uniDecodeTime;

    public static void fillMap(Map<String, Object> map, CloudGameTechInfo info) {
        // A null map or a null info is silently ignored rather than treated as an error.
        if (map == null || info == null) {
            return;
        }
        // Each value is boxed as its declared type, so readers of the map see a Long, a Double or
        // an Integer; for example, uni_bit_rate is always a Long. Any existing entries under these
        // keys are overwritten.
        map.put("uni_bit_rate", info.uniBitRate);
        map.put("uni_frame_rate", info.uniFrameRate);
        // A null resolution is put as a null value, which throws on map types that reject nulls,
        // such as ConcurrentHashMap.
        map.put("uni_video_resolution", info.uniVideoResolution);
        map.put("uni_freeze_count", info.uniFreezeCount);
        map.put("uni_freeze_duration", info.uniFreezeDuration);
        map.put("uni_frame_dropped", info.uniFrameDropped);
        map.put("uni_frame_received", info.uniFrameReceived);
        map.put("uni_network_rtt", info.uniNetworkRtt);
        map.put("uni_packets_received", info.uniPacketsReceived);
        map.put("uni_packets_lost", info.uniPacketsLost);
        map.put("uni_decode_time", info.uniDecodeTime);
    }

    public void setUniBitRate(long uniBitRate) {
        this.uniBitRate = uniBitRate;
    }

    public void setUniFrameRate(double uniFrameRate) {
        this.uniFrameRate = uniFrameRate;
    }

    public void setUniVideoResolution(String uniVideoResolution) {
        this.uniVideoResolution = uniVideoResolution;
    }

    public void setUniFreezeCount(int uniFreezeCount) {
        this.uniFreezeCount = uniFreezeCount;
    }

    public void setUniFreezeDuration(int uniFreezeDuration) {
        this.uniFreezeDuration = uniFreezeDuration;
    }

    public void setUniFrameDropped(int uniFrameDropped) {
        this.uniFrameDropped = uniFrameDropped;
    }

    public void setUniFrameReceived(int uniFrameReceived) {
        this.uniFrameReceived = uniFrameReceived;
    }

    public void setUniNetworkRtt(int uniNetworkRtt) {
        this.uniNetworkRtt = uniNetworkRtt;
    }

    public void setUniPacketsReceived(int uniPacketsReceived) {
        this.uniPacketsReceived = uniPacketsReceived;
    }

    public void setUniPacketsLost(int uniPacketsLost) {
        this.uniPacketsLost = uniPacketsLost;
    }

    public void setUniDecodeTime(int uniDecodeTime) {
        this.uniDecodeTime = uniDecodeTime;
    }
}
