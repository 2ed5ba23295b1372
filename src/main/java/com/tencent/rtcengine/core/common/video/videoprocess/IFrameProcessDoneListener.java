/*
 * Callback that receives each video frame once pre-processing has finished.
 */
package com.tencent.rtcengine.core.common.video.videoprocess;

import com.tencent.rtcengine.api.video.data.RTCTextureFrame;

public interface IFrameProcessDoneListener {

    public void onFrameProcessDone(RTCTextureFrame videoFrame);

}
