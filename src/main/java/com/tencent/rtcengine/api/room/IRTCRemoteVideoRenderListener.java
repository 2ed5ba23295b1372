/*
 * Callback interface that receives rendered remote video frames, each tagged with the id of the
 * user it belongs to.
 */
package com.tencent.rtcengine.api.room;

import com.tencent.rtcengine.api.video.data.RTCVideoFrameBase;

public interface IRTCRemoteVideoRenderListener {

    /**
     * 远端视频帧渲染回调
     */
    void onRenderVideoFrame(String userId, RTCVideoFrameBase capturedVideoFrame);
}
