/*
 * Single-method callback that receives the result of startSpeedTest.
 */
package com.tencent.ilivesdk.trtcservice.interfaces;

import com.tencent.rtcengine.api.speedtest.RTCSpeedTestResult;

public interface TRTCSpeedTestResultCallback {
    void onResult(RTCSpeedTestResult result);
}
