/*
 * Turns each WebRTC stats report into a snapshot of cumulative counters and derives live and
 * session-average playback metrics into the shared perfValue. onStatsDelivered is meant to be
 * called repeatedly. Each call starts from a clone of the previous snapshot, parses the report in
 * several passes (selected candidate pair and IPs, a one-time codec table, then media and
 * transport counters), and compares the result with the previous and first snapshots. The first
 * call only stores a baseline, so most metrics appear from the second call on. A static
 * skip-render flag, shared by every instance, swaps in decoder-side counters from
 * DefaultVideoDecoderFactory.
 */
package com.tencent.gamematrix.gmcg.webrtc;

import java.math.BigInteger;
import java.util.HashMap;
import java.util.Map;

import org.webrtc.DefaultVideoDecoderFactory;
import org.webrtc.RTCStats;
import org.webrtc.RTCStatsReport;

public class WebRTCStatsCollector {

    /**
     * Static, so one setting applies to all collectors; when true, decode time, frame size and
     * decoded-frame count are taken from the decoder factory instead of the report.
     */
    private static boolean mSkipRender = false;

    public static void setSkipRender(boolean skip) {
        mSkipRender = skip;
    }

    public static boolean getSkipRender() {
        return mSkipRender;
    }

    /**
     * One snapshot of cumulative counters; because each new snapshot begins as a clone of the
     * last, a member missing from a report keeps its earlier value.
     */
    public static class StatsRecord implements Cloneable {
        public long timestamp; // time in microseconds
        public long packetsReceived;
        public int packetsLost;
        public long videoBytesReceived;
        public long audioBytesReceived;
        public long audioPacketsReceived;
        public int audioPacketsLost;
        public long frameWidth;
        public long frameHeight;
        public long framesReceived;
        public long framesDecoded;
        public long framesDropped;
        public long decodeTimeMs;
        public long bytesReceived;

        public long freezeCount;
        public double totalFreezesDuration;

        public long rtt;
        public double totalRoundTripTime;
        public long responsesReceived;

        /**
         * super.clone copies every field, and all fields are primitives, so the copy shares no
         * state with the source; the class implements Cloneable, so the catch branch is not
         * expected to run.
         */
        @Override
        public StatsRecord clone() {
            StatsRecord newStats = null;
            try {
                newStats = (StatsRecord) super.clone();
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
            return newStats;
        }
    }

    private VideoCodecType mCodecType = VideoCodecType.UNKNOWN;
    /**
     * Maps a codec stats id to its mimeType; filled only while empty, so the first report that has
     * codec entries fixes its contents.
     */
    private HashMap<String, String> mCodecIdMap = new HashMap<>();
    /**
     * Set on the first call and never replaced; the base for session averages and playTime.
     */
    private StatsRecord mFirstStatsRecodrd;
    /**
     * Previous snapshot, used for per-interval deltas and as the clone source for the next call.
     */
    private StatsRecord mLastStatsRecord;
    /**
     * Carried across reports, so a report without a connected transport entry reuses the last
     * known pair; empty until one is seen.
     */
    private String mSelectedCandidatePair = "";

    public final int statCnt = 10;
    /**
     * Recent totalFreezesDuration readings, newest at index 0; they start at zero, so for the
     * first statCnt metric calls the freeze delta equals the whole total so far.
     */
    public double[] freezesDuration = new double[statCnt];

    public PerfValue perfValue = new PerfValue();

    public VideoCodecType getCodecType() {
        return mCodecType;
    }

    public void onStatsDelivered(RTCStatsReport report) {
        // These lookup maps are rebuilt for each report: pair id to candidate ids, and candidate
        // id to IP.
        Map<String, String> id2CPRemote = new HashMap<String, String>();
        Map<String, String> id2CPLocal = new HashMap<String, String>();
        Map<String, String> Id2RemoteIP = new HashMap<String, String>();
        Map<String, String> Id2LocalIP = new HashMap<String, String>();

        StatsRecord newRecord;
        if (mLastStatsRecord != null) {
            newRecord = mLastStatsRecord.clone();
        } else {
            newRecord = new StatsRecord();
        }
        // The report timestamp is a double in microseconds and is truncated here.
        newRecord.timestamp = (long) report.getTimestampUs();

        Map<java.lang.String, org.webrtc.RTCStats> statsMap = report.getStatsMap();

        for (Map.Entry<String, RTCStats> e : statsMap.entrySet()) {
            Map<String, Object> members = e.getValue().getMembers();
            String type = e.getValue().getType();

            // get current candidate-pair id
            if ("transport".equalsIgnoreCase(type) && members.get("dtlsState").equals("connected")) {
                mSelectedCandidatePair = (String) members.get("selectedCandidatePairId");
                continue; // nothing else to parse in this entry
            }

            if ("candidate-pair".equalsIgnoreCase(type)) {
                String id = e.getValue().getId();
                String rids = (String) members.get("remoteCandidateId");
                String lids = (String) members.get("localCandidateId");
                id2CPRemote.put(id, rids);
                id2CPLocal.put(id, lids);
            }

            // get current local/remote ip address
            if ("local-candidate".equalsIgnoreCase(type)) {
                Id2LocalIP.put(e.getValue().getId(), (String) members.get("ip"));
            }
            if ("remote-candidate".equalsIgnoreCase(type)) {
                Id2RemoteIP.put(e.getValue().getId(), (String) members.get("ip"));
            }
        }

        // Resolves the selected pair to its local candidate and then to its IP; if the pair is
        // absent from this report, the earlier IPs stay in perfValue.
        String cp_local = id2CPLocal.get(mSelectedCandidatePair);
        if (cp_local != null) {
            perfValue.localIp = Id2LocalIP.get(cp_local);
        }
        String cp_remote = id2CPRemote.get(mSelectedCandidatePair);
        if (cp_remote != null) {
            perfValue.remoteIp = Id2RemoteIP.get(cp_remote);
        }

        // If a report carries no codec entries the map stays empty and this scan runs again on the
        // next call.
        if (mCodecIdMap.size() == 0) { // only exec once
            for (Map.Entry<String, RTCStats> e : statsMap.entrySet()) {
                Map<String, Object> members = e.getValue().getMembers();
                if ("codec".equals(e.getValue().getType())) {
                    String id = e.getValue().getId();
                    String codec = (String) members.get("mimeType");
                    mCodecIdMap.put(id, codec);
                }
            }
        }

        for (Map.Entry<String, RTCStats> e : statsMap.entrySet()) {
            Map<java.lang.String, java.lang.Object> members = e.getValue().getMembers();
            String type = e.getValue().getType();
            // Entries without a kind give null here, and equalsIgnoreCase(null) is false, so those
            // entries match none of the media branches.
            String kind = (String) members.get("kind");

            if ("inbound-rtp".equalsIgnoreCase(type) && "video".equalsIgnoreCase(kind)) {
                if (members.get("packetsReceived") != null) newRecord.packetsReceived = (long) members.get("packetsReceived");
                if (members.get("packetsLost") != null) newRecord.packetsLost = (int) members.get("packetsLost");
                if (members.get("bytesReceived") != null) newRecord.videoBytesReceived = ((BigInteger) members.get("bytesReceived")).longValue();

                // Codec detection repeats on each report until it succeeds; a mimeType such as
                // "video/H264" gives H264, while any other codec leaves UNKNOWN and is retried.
                if (mCodecType == VideoCodecType.UNKNOWN && mCodecIdMap.size() != 0) {
                    String codecId = (String) members.get("codecId");
                    String codec = mCodecIdMap.get(codecId);
                    if (codec != null) {
                        if (codec.contains("H264")) {
                            mCodecType = VideoCodecType.H264;
                        } else if (codec.contains("H265")) {
                            mCodecType = VideoCodecType.H265;
                        }
                    }
                }
            }

            // Transport bytes count all media on the connection and feed the overall bitrate; the
            // video and audio bitrates use the inbound-rtp byte counts.
            if ("transport".equalsIgnoreCase(type) && members.get("bytesReceived") != null) {
                newRecord.bytesReceived = ((BigInteger) members.get("bytesReceived")).longValue();
            }

            if ("inbound-rtp".equalsIgnoreCase(type) && "audio".equalsIgnoreCase(kind)) {
                if (members.get("packetsReceived") != null) newRecord.audioPacketsReceived = (long) members.get("packetsReceived");
                if (members.get("packetsLost") != null) newRecord.audioPacketsLost = (int) members.get("packetsLost");
                if (members.get("bytesReceived") != null) newRecord.audioBytesReceived = ((BigInteger) members.get("bytesReceived")).longValue();
            }

            if ("track".equalsIgnoreCase(type) && "video".equalsIgnoreCase(kind)) {
                if (members.get("frameWidth") != null) newRecord.frameWidth = (long) members.get("frameWidth");
                if (members.get("frameHeight") != null) newRecord.frameHeight = (long) members.get("frameHeight");
                if (members.get("framesReceived") != null) newRecord.framesReceived = (long) members.get("framesReceived");
                if (members.get("framesDecoded") != null) newRecord.framesDecoded = (long) members.get("framesDecoded");
                if (members.get("framesDropped") != null) newRecord.framesDropped = (long) members.get("framesDropped");
                if (members.get("decodeTimeMs") != null) newRecord.decodeTimeMs = (long) members.get("decodeTimeMs");

                if (members.get("freezeCount") != null) newRecord.freezeCount = (long) members.get("freezeCount");
                if (members.get("totalFreezesDuration") != null) newRecord.totalFreezesDuration = (double) members.get("totalFreezesDuration");
            }

            // Stats map keys are the stats ids, so only the selected pair's RTT is kept;
            // currentRoundTripTime is in seconds, e.g. 0.0456 s becomes 45 ms after truncation.
            if ("candidate-pair".equalsIgnoreCase(type) && e.getKey().equals(mSelectedCandidatePair)) {
                if (members.get("currentRoundTripTime") != null) newRecord.rtt = (long) ((double) members.get("currentRoundTripTime") * 1000);
                if (members.get("totalRoundTripTime") != null) newRecord.totalRoundTripTime = (double) members.get("totalRoundTripTime");
                if (members.get("responsesReceived") != null) newRecord.responsesReceived = ((BigInteger) members.get("responsesReceived")).longValue();
            }
        }

        // With rendering skipped, dropped frames are derived rather than reported: 600 received
        // minus 590 decoded gives 10.
        if (WebRTCStatsCollector.getSkipRender()) {
            // override stats
            newRecord.decodeTimeMs = DefaultVideoDecoderFactory.getDecodeTimeMs();
            newRecord.frameWidth = DefaultVideoDecoderFactory.getFrameWidth();
            newRecord.frameHeight = DefaultVideoDecoderFactory.getFrameHeight();
            newRecord.framesDecoded = DefaultVideoDecoderFactory.getFramesDecoded();
            newRecord.framesDropped = newRecord.framesReceived - newRecord.framesDecoded;
        }

        if (mFirstStatsRecodrd == null) {
            mFirstStatsRecodrd = newRecord;
        }

        // On the first call nothing is derived from the counters; the snapshot only becomes the
        // baseline.
        if (mLastStatsRecord == null) {
            mLastStatsRecord = newRecord;
        } else {
            perfValue.framesReceived = newRecord.framesReceived;
            perfValue.framesDecoded = newRecord.framesDecoded;
            perfValue.framesDropped = newRecord.framesDropped;
            perfValue.packetsLost = newRecord.packetsLost;
            perfValue.packetsRecved = newRecord.packetsReceived;
            perfValue.audioPacketsLost = newRecord.audioPacketsLost;
            perfValue.audioPacketsReceived = newRecord.audioPacketsReceived;
            perfValue.frameWidth = newRecord.frameWidth;
            perfValue.frameHeight = newRecord.frameHeight;

            // framerate and bitrate
            if (newRecord.timestamp != mLastStatsRecord.timestamp) {
                perfValue.framerate = 1000 * 1000.0 * (newRecord.framesDecoded - mLastStatsRecord.framesDecoded) / (newRecord.timestamp - mLastStatsRecord.timestamp);
                perfValue.bitrate = (newRecord.bytesReceived - mLastStatsRecord.bytesReceived) * 8 * 1000 / (newRecord.timestamp - mLastStatsRecord.timestamp);
                perfValue.videoBitrate = (newRecord.videoBytesReceived - mLastStatsRecord.videoBytesReceived) * 8 * 1000 / (newRecord.timestamp - mLastStatsRecord.timestamp);
                perfValue.audioBitrate = (newRecord.audioBytesReceived - mLastStatsRecord.audioBytesReceived) * 8 * 1000 / (newRecord.timestamp - mLastStatsRecord.timestamp);
            }
            if (newRecord.framesDecoded != mLastStatsRecord.framesDecoded) {
                // Average decode time per frame in this interval, e.g. 300 ms over 60 new frames
                // gives 5; skipped when no frame was decoded, to avoid dividing by zero.
                perfValue.decodeTimeMs = (int) ((newRecord.decodeTimeMs - mLastStatsRecord.decodeTimeMs) / (newRecord.framesDecoded - mLastStatsRecord.framesDecoded));
            }

            perfValue.rtt = newRecord.rtt;

            // average framerate and bitrate
            if (newRecord.timestamp != mFirstStatsRecodrd.timestamp) {
                // Integer arithmetic truncates, e.g. 1800 frames over 30,500,000 µs gives 59.
                perfValue.averageFrameRate = 1000 * 1000 * (newRecord.framesDecoded - mFirstStatsRecodrd.framesDecoded) / (newRecord.timestamp - mFirstStatsRecodrd.timestamp);
                perfValue.averageBitRate = (newRecord.bytesReceived - mFirstStatsRecodrd.bytesReceived) * 8 * 1000 / (newRecord.timestamp - mFirstStatsRecodrd.timestamp);
            }

            // average rtt
            if (newRecord.responsesReceived != 0) {
                // totalRoundTripTime sums seconds over all responses, e.g. 3.0 s over 100
                // responses gives 3000 / 100 = 30 ms.
                perfValue.averageRtt = (long) (newRecord.totalRoundTripTime * 1000) / newRecord.responsesReceived;
            }

            // average decode time
            if (newRecord.framesDecoded != 0) {
                // Session-wide mean over all decoded frames, unlike the per-interval decodeTimeMs
                // above.
                perfValue.averageDecodeTimeMs = newRecord.decodeTimeMs / newRecord.framesDecoded;
            }

            perfValue.bytesReceived = newRecord.bytesReceived;

            // Whole elapsed seconds plus one, e.g. 2,500,000 µs gives 2 + 1 = 3.
            perfValue.playTime = (newRecord.timestamp - mFirstStatsRecodrd.timestamp) / 1000000 + 1;

            perfValue.freezeCount = newRecord.freezeCount;
            perfValue.totalFreezesDuration = newRecord.totalFreezesDuration;
            // The oldest slot holds the total from statCnt metric calls ago, so the difference is
            // the freeze time added since then; the shift then pushes the current total into index
            // 0.
            perfValue.freezeDuringLast10s = perfValue.totalFreezesDuration - freezesDuration[statCnt - 1];
            for (int i = statCnt - 1; i > 0; i--) {
                freezesDuration[i] = freezesDuration[i - 1];
            }
            freezesDuration[0] = perfValue.totalFreezesDuration;

            // Loss over this interval only, e.g. 5 lost and 95 received gives 5*100/100 = 5
            // percent; with no audio packets in the interval the earlier percentage stays.
            int audioLost = newRecord.audioPacketsLost - mLastStatsRecord.audioPacketsLost;
            long audioRecved = newRecord.audioPacketsReceived - mLastStatsRecord.audioPacketsReceived;
            long audioTotal = audioLost + audioRecved;
            if (audioTotal != 0) {
                perfValue.audioPacketsLossPercentage = (int) (audioLost * 100 / audioTotal);
            }

            // timestamp
            perfValue.timestamp = newRecord.timestamp;

            // codecType
            perfValue.codecType = mCodecType.mimeType();

            // Becomes the base for the next deltas and the next clone.
            mLastStatsRecord = newRecord;
        }
    }
}
