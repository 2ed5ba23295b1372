/*
 * Specializes the base request for a byte-array payload; because the constructor is private, the
 * nested Builder's build() is the only way to create one.
 */
package com.tencent.tab.sdk.core.export.injector.network.request;

import androidx.annotation.NonNull;

/**
 * byte[] type request
 */
public final class TabNetworkBytesRequest extends TabNetworkBaseRequest<byte[],
        TabNetworkBytesRequest.Builder,
        TabNetworkBytesRequest> {

    private TabNetworkBytesRequest(@NonNull Builder builder) {
        super(builder);
    }

    public static final class Builder
            extends TabNetworkBaseRequest.Builder<byte[], Builder, TabNetworkBytesRequest> {

        /**
         * Returns itself so the inherited setters return this concrete Builder type.
         */
        @NonNull
        @Override
        public Builder getSelf() {
            return this;
        }

        @NonNull
        @Override
        public TabNetworkBytesRequest build() {
            return new TabNetworkBytesRequest(this);
        }

    }

}
