/*
 * Value object built once and passed to RTCEngineManager.init, which forwards the licence url and
 * key to the RTMP licence manager.
 */
package com.tencent.rtcengine.api;

/**
 * Process-wide settings of the RTC engine: the licence of the RTMP pusher.
 */
public class RTCEngineGlobalConfig {
    private String livePusherLicenseUrl;
    private String livePusherLicenseKey;

    public String getLivePusherLicenseUrl() {
        return livePusherLicenseUrl;
    }

    public String getLivePusherLicenseKey() {
        return livePusherLicenseKey;
    }

    public static class Builder {
        private final RTCEngineGlobalConfig config = new RTCEngineGlobalConfig();

        public Builder setLivePusherLicenseUrl(String url) {
            config.livePusherLicenseUrl = url;
            return this;
        }

        public Builder setLivePusherLicenseKey(String key) {
            config.livePusherLicenseKey = key;
            return this;
        }

        public RTCEngineGlobalConfig build() {
            // Returns the builder's own instance, not a copy, so later setter calls on this
            // builder still change it.
            return config;
        }
    }
}
