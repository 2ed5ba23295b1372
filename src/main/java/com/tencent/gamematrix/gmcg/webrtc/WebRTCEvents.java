/*
 * A single callback for socket IO errors; the error comes as an untyped Object that receivers must
 * inspect themselves.
 */
package com.tencent.gamematrix.gmcg.webrtc;

/**
 * Transport events of a WebRTC play session.
 */
public interface WebRTCEvents {
    void onEventSocketIoError(Object error);
}
