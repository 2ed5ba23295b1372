/*
 * Room listener that acts only on speed-test results, passing each one to the callback set through
 * the setter. Results that arrive while no callback is set, or after it was set to null, are
 * dropped.
 */
package com.tencent.ilivesdk.trtcservice.speedtest;

import com.tencent.ilivesdk.trtcservice.config.TRTCRoomListener;
import com.tencent.ilivesdk.trtcservice.interfaces.TRTCSpeedTestResultCallback;
import com.tencent.rtcengine.api.speedtest.RTCSpeedTestResult;

public class RTCSpeedTestRoomListener extends TRTCRoomListener {
    private TRTCSpeedTestResultCallback resultCallback;

    public void setTRTCSpeedTestResultCallback(TRTCSpeedTestResultCallback callback) {
        resultCallback = callback;
    }

    @Override
    public void onSpeedTestResult(RTCSpeedTestResult result) {
        if (resultCallback != null) {
            resultCallback.onResult(result);
        }
    }
}
