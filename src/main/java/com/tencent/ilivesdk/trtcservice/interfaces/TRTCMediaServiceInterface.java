/*
 * Top-level media service contract. Callers set an adapter, start engine setup with initTRTC and
 * learn the outcome through TRTCInitCallback, and can poll a three-state init status. It also
 * exposes the preview and config sub-services and starts or stops network speed tests.
 */
package com.tencent.ilivesdk.trtcservice.interfaces;

import com.tencent.falco.base.libapi.ServiceBaseInterface;
import com.tencent.rtcengine.api.speedtest.RTCSpeedTestParams;

public interface TRTCMediaServiceInterface extends ServiceBaseInterface {

    void setAdapter(TRTCMediaServiceAdapter adapter);

    void initTRTC(TRTCInitCallback callback, boolean useCache);

    void releaseTRTC();

    public enum TRTCInitStatus {
        UnInit,
        Initializing,
        Initialized
    }

    /**
     * Reports init success, or failure as an int error code.
     */
    interface TRTCInitCallback {
        void onInitComplete();

        void onInitError(int error);
    }

    TRTCInitStatus getTRTCInitStatus();

    TRTCPreviewServiceInterface getPreviewService();

    TRTCConfigServiceInterface getConfigService();

    /**
     * Test results arrive through the callback instead of a return value.
     */
    void startSpeedTest(RTCSpeedTestParams rtcSpeedTestParams, TRTCSpeedTestResultCallback trtcSpeedTestResultCallback);

    void stopSpeedTest();
}
