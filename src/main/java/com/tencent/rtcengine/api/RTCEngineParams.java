/*
 * Value object for IRTCEngine.initEngine, filled through its Builder; both fields default to 0
 * when not set.
 */
package com.tencent.rtcengine.api;

/**
 * Parameters of IRTCEngine.initEngine: the TRTC app id and the engine type (1 = TRTC).
 */
public class RTCEngineParams {
    private int sdkAppID;
    private int engineType;

    public int getSdkAppID() {
        return sdkAppID;
    }

    public int getEngineType() {
        return engineType;
    }

    public static class Builder {
        private final RTCEngineParams params = new RTCEngineParams();

        public Builder setSdkAppID(int sdkAppID) {
            params.sdkAppID = sdkAppID;
            return this;
        }

        public Builder setEngineType(int engineType) {
            params.engineType = engineType;
            return this;
        }

        public RTCEngineParams build() {
            // Returns the builder's own instance, so setters called after build still change it.
            return params;
        }
    }
}
