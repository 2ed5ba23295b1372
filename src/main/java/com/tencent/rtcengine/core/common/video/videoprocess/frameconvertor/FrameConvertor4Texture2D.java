package com.tencent.rtcengine.core.common.video.videoprocess.frameconvertor;

import com.tencent.rtcengine.api.video.data.RTCProcessorFrame;
import com.tencent.rtcengine.api.video.data.RTCTextureFrame;

public class FrameConvertor4Texture2D {
    public void setup() {}
    public RTCProcessorFrame convert(RTCTextureFrame p0) { return null; }
    public void destroy() {}
}
