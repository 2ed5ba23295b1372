/*
 * Stand-in for the Beacon report SDK (Tencent event reporting), not served by any registry. Written from its
 * callers: events and tunnel actions are kept in memory (the latest ones) together with the device fields set,
 * since there is no report server to send them to.
 */
package com.tencent.beacon.event.open;

import java.util.HashMap;
import java.util.Map;

/** One event: code, parameters, app key and send type. */
public final class BeaconEvent {

    private final String appKey;
    private final String code;
    private final Map<String, String> params;
    private final EventType type;

    private BeaconEvent(Builder builder) {
        appKey = builder.appKey;
        code = builder.code;
        params = builder.params;
        type = builder.type;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String getAppKey() {
        return appKey;
    }

    public String getCode() {
        return code;
    }

    public Map<String, String> getParams() {
        return params;
    }

    public EventType getType() {
        return type;
    }

    @Override
    public String toString() {
        return "BeaconEvent{code=" + code + ", type=" + type + ", appKey=" + appKey + ", params=" + params + "}";
    }

    public static final class Builder {
        private String appKey;
        private String code;
        private Map<String, String> params = new HashMap<>();
        private EventType type = EventType.NORMAL;

        public Builder withAppKey(String appKey) {
            this.appKey = appKey;
            return this;
        }

        public Builder withCode(String code) {
            this.code = code;
            return this;
        }

        public Builder withParams(Map<String, String> params) {
            this.params = params == null ? new HashMap<String, String>() : new HashMap<>(params);
            return this;
        }

        public Builder withType(EventType type) {
            this.type = type == null ? EventType.NORMAL : type;
            return this;
        }

        public BeaconEvent build() {
            return new BeaconEvent(this);
        }
    }
}
