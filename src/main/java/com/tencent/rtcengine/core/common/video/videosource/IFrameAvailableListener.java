/*
 * Receives each video frame that a source makes available to the engine.
 */
package com.tencent.rtcengine.core.common.video.videosource;

import com.tencent.rtcengine.api.video.data.RTCVideoFrameBase;

public interface IFrameAvailableListener {
    void onRTCFrameAvailable(RTCVideoFrameBase frame);
}
