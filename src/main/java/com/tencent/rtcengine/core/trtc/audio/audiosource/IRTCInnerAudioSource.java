package com.tencent.rtcengine.core.trtc.audio.audiosource;

import androidx.annotation.NonNull;

import com.tencent.rtcengine.core.common.audio.IInnerAudioSource;
import com.tencent.rtcengine.core.trtc.engine.ITRTCEngineContext;

/**
 * Inner audio source bound to an engine context; unlike the public source API it gets its engine
 * handle through initSource rather than owning one.
 */
public interface IRTCInnerAudioSource extends IInnerAudioSource {

    /**
     * sdk use to init audio source, source will give a engineContext to
     * help the inner source use the inner sdk to create the audio data.
     *
     * @param engineContext the {@link ITRTCEngineContext} to hold the entry of inner sdk.
     * @return init state true is success, or false is failed
     */
    boolean initSource(@NonNull ITRTCEngineContext engineContext);

    /**
     * pause the source to stop produce source audio frame
     *
     * @throws IllegalStateException when not inited, throw state exception ,
     *             and please unInitSource, then initSource again. or pauseSource and resumeSource
     */
    void pauseSource() throws IllegalStateException;

    /**
     * resume the source, start produce source audio frame
     *
     * @throws IllegalStateException when not inited, throw state exception ,
     *             and please unInitSource, then initSource again. or pauseSource and resumeSource
     */
    void resumeSource() throws IllegalStateException;
}
