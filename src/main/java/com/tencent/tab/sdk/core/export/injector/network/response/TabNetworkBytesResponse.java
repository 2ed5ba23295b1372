/*
 * Specializes the base response for a byte-array payload. The private constructor leaves the
 * nested Builder's build() as the only way to create one, with every field read from that builder.
 */
package com.tencent.tab.sdk.core.export.injector.network.response;

import androidx.annotation.NonNull;

/**
 * byte[] type response
 */
public final class TabNetworkBytesResponse extends TabNetworkBaseResponse<byte[],
        TabNetworkBytesResponse.Builder,
        TabNetworkBytesResponse> {

    private TabNetworkBytesResponse(@NonNull Builder builder) {
        super(builder);
    }

    public static final class Builder extends
            TabNetworkBaseResponse.Builder<byte[], Builder, TabNetworkBytesResponse> {

        /**
         * Returns itself so the inherited setters keep this Builder type in a chain.
         */
        @NonNull
        @Override
        public Builder getSelf() {
            return this;
        }

        @NonNull
        @Override
        public TabNetworkBytesResponse build() {
            return new TabNetworkBytesResponse(this);
        }
    }

}
