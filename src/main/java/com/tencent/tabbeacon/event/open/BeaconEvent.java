/*
 * Immutable report event made through its nested builder. The builder starts from defaults: empty
 * params, NORMAL type and success true. Its setters chain, and build copies the builder's current
 * fields into a new event. The map given to withParams is copied, so later changes the caller
 * makes to that map do not reach the builder or the event.
 */
package com.tencent.tabbeacon.event.open;

import java.util.HashMap;
import java.util.Map;

/**
 * One report event: app key, event code, parameters, send type and whether it records a success.
 */
public final class BeaconEvent {

    private final String appKey;

    private final String code;

    private final Map<String, String> params;

    private final EventType type;

    private final boolean isSucceed;

    private BeaconEvent(Builder builder) {
        appKey = builder.appKey;
        code = builder.code;
        params = builder.params;
        type = builder.type;
        isSucceed = builder.isSucceed;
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

    public boolean isSucceed() {
        return isSucceed;
    }

    public static final class Builder {
        private String appKey;
        private String code;
        private Map<String, String> params = new HashMap<>();
        private EventType type = EventType.NORMAL;
        /**
         * Defaults to true, so an event counts as a success unless withIsSucceed(false) is called.
         */
        private boolean isSucceed = true;

        private Builder() {
        }

        public Builder withAppKey(String appKey) {
            this.appKey = appKey;
            return this;
        }

        public Builder withCode(String code) {
            this.code = code;
            return this;
        }

        public Builder withParams(Map<String, String> params) {
            // A null map becomes an empty one, so getParams never returns null for a built event.
            this.params = params == null ? new HashMap<String, String>() : new HashMap<>(params);
            return this;
        }

        public Builder withType(EventType type) {
            // Null falls back to NORMAL, the same as the default, so a built event's type is never
            // null.
            this.type = type == null ? EventType.NORMAL : type;
            return this;
        }

        public Builder withIsSucceed(boolean isSucceed) {
            this.isSucceed = isSucceed;
            return this;
        }

        public BeaconEvent build() {
            return new BeaconEvent(this);
        }
    }
}
