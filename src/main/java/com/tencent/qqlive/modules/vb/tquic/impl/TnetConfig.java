/*
 * Immutable set of QUIC connection options made through Builder: connect, idle and total timeouts
 * in milliseconds, plus zero-RTT and congestion optimisation flags. The fields are package-private
 * and final. Same-package code such as TnetQuicRequest reads them directly once build has copied
 * the builder.
 */
package com.tencent.qqlive.modules.vb.tquic.impl;

/**
 * Stand-in for the TQUIC engine's connection options (the native engine is not served by any
 * registry, see TnetQuicRequest).
 */
public class TnetConfig {
    final int connectTimeoutMillis;
    final int idleTimeoutMillis;
    final int totalTimeoutMillis;
    final boolean forceZeroRTT;
    final boolean enableCongestionOptimization;

    /**
     * Copies the builder's values, so changing the builder afterwards does not alter a config
     * already built.
     */
    private TnetConfig(Builder builder) {
        connectTimeoutMillis = builder.connectTimeoutMillis;
        idleTimeoutMillis = builder.idleTimeoutMillis;
        totalTimeoutMillis = builder.totalTimeoutMillis;
        forceZeroRTT = builder.forceZeroRTT;
        enableCongestionOptimization = builder.enableCongestionOptimization;
    }

    /**
     * Values left unset keep Java defaults: zero for each timeout and false for each flag.
     */
    public static class Builder {
        private int connectTimeoutMillis;
        private int idleTimeoutMillis;
        private int totalTimeoutMillis;
        private boolean forceZeroRTT;
        private boolean enableCongestionOptimization;

        public Builder setConnectTimeoutMillis(int value) {
            connectTimeoutMillis = value;
            return this;
        }

        public Builder setIdleTimeoutMillis(int value) {
            idleTimeoutMillis = value;
            return this;
        }

        public Builder setTotalTimeoutMillis(int value) {
            totalTimeoutMillis = value;
            return this;
        }

        public Builder setForceZeroRTT(boolean value) {
            forceZeroRTT = value;
            return this;
        }

        public Builder setEnableCongetionOptimization(boolean value) {
            enableCongestionOptimization = value;
            return this;
        }

        public TnetConfig build() {
            return new TnetConfig(this);
        }
    }
}
