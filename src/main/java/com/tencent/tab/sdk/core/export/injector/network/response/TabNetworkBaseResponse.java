/*
 * Holds a network response as a fixed pair of request id and optional payload, filled from a
 * self-typed builder. The builder's setters return getSelf(), so chained calls keep the subclass
 * builder type, and a concrete subclass's build() passes that builder to this constructor.
 */
package com.tencent.tab.sdk.core.export.injector.network.response;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class TabNetworkBaseResponse<Data,
        ResponseBuilder extends TabNetworkBaseResponse.Builder<Data, ResponseBuilder, Response>,
        Response extends TabNetworkBaseResponse<Data, ResponseBuilder, Response>> {

    /**
     * Stays -1 when requestId() is never called, the same value as the request class's
     * DEFAULT_REQUEST_ID.
     */
    private final long mRequestId;
    /**
     * May be null, since data() accepts null and the builder starts with null.
     */
    @Nullable
    private final Data mData;

    public TabNetworkBaseResponse(@NonNull Builder<Data, ResponseBuilder, Response> builder) {
        mRequestId = builder.mRequestId;
        mData = builder.mData;
    }

    public long getRequestId() {
        return mRequestId;
    }

    @Nullable
    public Data getData() {
        return mData;
    }

    public static abstract class Builder<Data,
            ResponseBuilder extends Builder<Data, ResponseBuilder, Response>,
            Response extends TabNetworkBaseResponse<Data, ResponseBuilder, Response>> {

        public long mRequestId = -1L;
        public Data mData = null;

        public ResponseBuilder requestId(long requestId) {
            mRequestId = requestId;
            return getSelf();
        }

        public ResponseBuilder data(@Nullable Data data) {
            mData = data;
            return getSelf();
        }

        /**
         * require return subclass builder
         */
        @NonNull
        public abstract ResponseBuilder getSelf();

        /**
         * required to create corresponding TabNetworkBaseResponse
         */
        @NonNull
        public abstract Response build();

    }

}
