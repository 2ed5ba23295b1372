/*
 * Callback the engine invokes per audio frame; one listener serves all scenes, told apart by
 * sceneType.
 */
package com.tencent.rtcengine.api.audio;

import com.tencent.rtcengine.api.audio.data.RTCAudioFrame;

/**
 * Audio frames of the engine, told by scene (local capture, mixed, remote); userId names the
 * remote user of a remote frame and is null otherwise.
 */
public interface IAudioFrameListener {
    void onFrameReceived(int sceneType, RTCAudioFrame frame, String userId);
}
