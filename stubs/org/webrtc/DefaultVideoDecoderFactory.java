// Stand-in for WebRTC's org.webrtc video decoder factory (libwebrtc's Android API, not served by
// any registry). No decoder runs here,
// so nothing is decoded and the counters stay at zero.
package org.webrtc;

/**
 * Counters are never assigned, so getters return zero; WebRTC's factory has no such getters.
 */
public class DefaultVideoDecoderFactory {
    private static long decodeTimeMs;
    private static long frameWidth;
    private static long frameHeight;
    private static long framesDecoded;

    public static long getDecodeTimeMs() {
        return decodeTimeMs;
    }

    public static long getFrameWidth() {
        return frameWidth;
    }

    public static long getFrameHeight() {
        return frameHeight;
    }

    public static long getFramesDecoded() {
        return framesDecoded;
    }
}
