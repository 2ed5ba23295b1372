/*
 * Each constant carries the MIME type string that mimeType() returns; H264 and H265 use the
 * "video/..." form.
 */
package com.tencent.gamematrix.gmcg.webrtc;

/**
 * Video codec of a stream, as read from the WebRTC stats.
 */
public enum VideoCodecType {
    UNKNOWN(""), H264("video/H264"), H265("video/H265");

    private final String mimeType;

    VideoCodecType(String mimeType) {
        this.mimeType = mimeType;
    }

    public String mimeType() {
        return mimeType;
    }
}
