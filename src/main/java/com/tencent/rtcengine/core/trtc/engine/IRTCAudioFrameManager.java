package com.tencent.rtcengine.core.trtc.engine;

import com.tencent.rtcengine.api.audio.audiosource.IAudioBaseSource;
import com.tencent.rtcengine.api.room.IRTCCaptureRawAudioFrameListener;
import com.tencent.rtcengine.api.room.IRTCRemoteAudioFrameListener;

public interface IRTCAudioFrameManager {

    /**
     * Set the listener that listen to the live frame data.
     *
     * @param listener The listener to listen to the result.
     */
    void setAudioFrameOutListener(IAudioBaseSource.IAudioFrameOutListener listener);

    /**
     * Set the listener to get the remote user audio frame.
     *
     * @param listener The listener  to listen to the result.
     */
    void setRemoteAudioFrameListener(IRTCRemoteAudioFrameListener listener);

    /**
     * Set the listener to get the audio frame captured from mic.
     *
     * @param listener The listener  to listen to the result.
     */
    void setCaptureRawAudioFrameListener(IRTCCaptureRawAudioFrameListener listener);
}
