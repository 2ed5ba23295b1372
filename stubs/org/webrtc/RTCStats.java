// Stand-in for WebRTC's org.webrtc stats classes (libwebrtc's Android API, not served by any
// registry): one stats object of a report, with the members the stats collector reads.
package org.webrtc;

import java.util.Map;

/**
 * Lacks WebRTC's toString override, which prints these fields as JSON-like text.
 */
public class RTCStats {
    private final long timestampUs;
    private final String type;
    private final String id;
    private final Map<String, Object> members;

    public RTCStats(long timestampUs, String type, String id, Map<String, Object> members) {
        this.timestampUs = timestampUs;
        this.type = type;
        this.id = id;
        this.members = members;
    }

    public double getTimestampUs() {
        return timestampUs;
    }

    public String getType() {
        return type;
    }

    public String getId() {
        return id;
    }

    public Map<String, Object> getMembers() {
        return members;
    }
}
