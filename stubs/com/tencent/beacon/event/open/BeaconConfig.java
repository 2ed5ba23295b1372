/*
 * Stand-in for the Beacon report SDK (Tencent event reporting), not served by any registry. Written from its
 * callers: events and tunnel actions are kept in memory (the latest ones) together with the device fields set,
 * since there is no report server to send them to.
 */
package com.tencent.beacon.event.open;

/** Start-up settings of the SDK. */
public final class BeaconConfig {

    private final boolean needInitQimei;

    private BeaconConfig(Builder builder) {
        needInitQimei = builder.needInitQimei;
    }

    public static Builder builder() {
        return new Builder();
    }

    public boolean isNeedInitQimei() {
        return needInitQimei;
    }

    public static final class Builder {
        private boolean needInitQimei = true;

        public Builder setNeedInitQimei(boolean needInitQimei) {
            this.needInitQimei = needInitQimei;
            return this;
        }

        public BeaconConfig build() {
            return new BeaconConfig(this);
        }
    }
}
