package com.tencent.rtcengine.api.audio;

import com.tencent.rtcengine.api.audio.data.RTCAudioFrame;

public interface IAudioFrameListener {
    void onFrameReceived(int p0, RTCAudioFrame p1, Object p2);
    Object onFrameReceived(int p0, RTCAudioFrame p1, String p2);
}
