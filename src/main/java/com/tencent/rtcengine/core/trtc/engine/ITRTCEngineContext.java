package com.tencent.rtcengine.core.trtc.engine;

import com.tencent.rtcengine.core.common.engine.IEngineContext;
import com.tencent.rtcengine.core.trtc.plugin.api.RTCPluginManager;
import com.tencent.trtc.TRTCCloud;

public interface ITRTCEngineContext extends IEngineContext {

    /**
     * Get the trtcCloud use to capture audio frame or other operation.
     */
    TRTCCloud getTRTCCloud();

    /**
     * Get the audio frame manager to set audio frame listeners
     */
    IRTCAudioFrameManager getRTCAudioFrameManager();

    /**
     * Get the sdkAppId
     *
     * @return the sdk app id
     */
    int getSdkAppID();

    /**
     * Get the plugin manager to deal with the plugin relative logic.
     *
     * @return the manager which can deal with the plugin logic.
     */
    RTCPluginManager getRTCPluginManager();
}
