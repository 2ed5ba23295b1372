/*
 * Adapts TRTC's remote render callback to the engine's IRTCRemoteVideoRenderListener. Each TRTC
 * frame is converted into an engine frame and then passed on with the user id.
 */
package com.tencent.rtcengine.core.trtc.room;

import com.tencent.rtcengine.api.room.IRTCRemoteVideoRenderListener;
import com.tencent.rtcengine.api.video.data.RTCVideoFrameBase;
import com.tencent.rtcengine.core.trtc.utils.RTCConvertHelper;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;

/**
 * description:remote frame callback
 */
public class RTCRemoteVideoDataWrapper implements TRTCCloudListener.TRTCVideoRenderListener {

    private final IRTCRemoteVideoRenderListener mListener;

    public RTCRemoteVideoDataWrapper(IRTCRemoteVideoRenderListener listener) {
        mListener = listener;
    }

    @Override
    public void onRenderVideoFrame(String userId, int streamType, TRTCCloudDef.TRTCVideoFrame frame) {
        // Null frames are dropped here, before conversion, so neither converter ever receives
        // null.
        if (frame == null) {
            return;
        }
        RTCVideoFrameBase videoFrame;
        // Texture frames go to the texture converter; every other buffer type goes to the buffer
        // converter.
        if (frame.bufferType == TRTCCloudDef.TRTC_VIDEO_BUFFER_TYPE_TEXTURE) {
            videoFrame = RTCConvertHelper.convertToRTCTextureFrame(frame);
        } else {
            videoFrame = RTCConvertHelper.convertToRTCBufferFrame(frame);
        }
        if (mListener != null) {
            mListener.onRenderVideoFrame(userId, videoFrame);
        }
    }

}
