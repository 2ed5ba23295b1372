/*
 * Plain holder for one set of quality figures: system and app CPU use, round trip, loss and byte
 * counts, plus one entry per local stream and one per remote user. All fields are public and
 * mutable, with no accessors. The nested objects and both lists are created up front, so a fresh
 * instance reads as zeroed values and empty lists rather than null.
 */
package com.tencent.rtcengine.api.room.data;

import java.util.ArrayList;

/**
 * 质量数据信息
 */
public class RTCQualityStatistics {

    public RTCCommonStatistics commonStatistics = new RTCCommonStatistics();
    public RTCNetworkStatistics networkStatistics = new RTCNetworkStatistics();
    public ArrayList<RTCLocalStatistics> localStatistics = new ArrayList<>();
    public ArrayList<RTCRemoteStatistics> remoteStatistics = new ArrayList<>();

    public static class RTCCommonStatistics {
        /**
         * CPU 总使用率
         */
        public int sysCpuUsage;
        /**
         * SDK 占用率,%
         */
        public int appCpuUsage;
    }

    public static class RTCNetworkStatistics {
        public int rtt;
        public int upLoss;
        public int downLoss;
        /**
         * The byte counters are long, unlike the int fields beside them, so totals can grow past
         * the int range of about 2.1 billion without wrapping.
         */
        public long receiveBytes;
        public long sentBytes;
    }

    public static class RTCLocalStatistics {
        public int videoBitrate;
        public int audioBitrate;
        public int audioSampleRate;
        public int width;
        public int height;
        public int frameRate;
        public int captureFrameRate;
        public int captureWidth;
        public int captureHeight;
        public int videoStreamType;
    }

    public static class RTCRemoteStatistics {
        public String userId;
        public int point2PointDelay;
        public int videoBitrate;
        public int audioBitrate;
        public int audioSampleRate;
        public int width;
        public int height;
        /**
         * 帧率
         */
        public int frameRate;
        /**
         * 视频卡顿率
         */
        public int videoBlockRate;
        public int finalLoss;
        public int videoTotalBlockTime;
        public int audioBlockRate;
        public int audioTotalBlockTime;
        public int videoStreamType;
        public int jitterBufferDelay;
    }

    /**
     * Pairs a user id with a quality value. IRTCRoomListener.onNetworkQuality passes one of these
     * for the local side and a list of them for remote users.
     */
    public static class RTCNetworkQuality {
        public String userId;
        public int quality;
    }
}
