/*
 * Mutable snapshot of push-side quality numbers: network, audio, capture, loss and CPU rates, plus
 * one encoder entry per video stream.
 */
package com.tencent.ilivesdk.basemediaservice.interfaces.model;

import java.util.ArrayList;
import java.util.List;

public class VideoQualityStats {
    public int netWorkState;
    public int audioCaptureSampleRate;
    public int audioSendBR;
    public int captureFps;
    /**
     * Starts as an empty string, never null, unless a caller assigns null.
     */
    public String interfaceIp = "";
    public int wLossRateSend;
    public int wExeCpuRate;
    public int wSysCpuRate;
    /**
     * One entry per video encoder (big and small stream).
     */
    public List<VideoEncodeInfo> videoEncodeInfo = new ArrayList<>();

    /**
     * encFPS is stored times ten, so 150 means 15 frames per second.
     */
    public static class VideoEncodeInfo {
        /**
         * Frames per second times 10.
         */
        public int encFPS;
    }
}
