// Stand-in for WebRTC's org.webrtc stats classes (libwebrtc's Android API, not served by any
// registry): a stats report, a timestamp and the stats objects by id.
package org.webrtc;

import java.util.Map;

/**
 * Lacks WebRTC's toString override, which prints the whole report as text.
 */
public class RTCStatsReport {
    private final long timestampUs;
    private final Map<String, RTCStats> stats;

    public RTCStatsReport(long timestampUs, Map<String, RTCStats> stats) {
        this.timestampUs = timestampUs;
        this.stats = stats;
    }

    public double getTimestampUs() {
        return timestampUs;
    }

    public Map<String, RTCStats> getStatsMap() {
        return stats;
    }
}
