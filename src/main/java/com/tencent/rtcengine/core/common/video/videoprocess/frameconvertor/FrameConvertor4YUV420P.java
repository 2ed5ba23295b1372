package com.tencent.rtcengine.core.common.video.videoprocess.frameconvertor;

import com.tencent.rtcengine.api.video.data.RTCBufferFrame;
import com.tencent.rtcengine.api.video.data.RTCProcessorFrame;

public class FrameConvertor4YUV420P {
    public void setup() {}
    public RTCProcessorFrame convert(RTCBufferFrame p0) { return null; }
    public void destroy() {}
}
