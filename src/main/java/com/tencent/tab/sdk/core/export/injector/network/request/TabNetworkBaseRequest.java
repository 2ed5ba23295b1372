/*
 * Carries an outgoing network request as a fixed snapshot of method, URL, payload and three
 * timeouts, copied once from a mutable builder. The recursive generic parameters tie each concrete
 * request to its own builder. Setters return getSelf(), so a chain of calls keeps the subclass
 * builder type. The subclass's build() then calls this constructor, which reads the builder's
 * public fields.
 */
package com.tencent.tab.sdk.core.export.injector.network.request;

import androidx.annotation.NonNull;

import com.tencent.tab.sdk.core.export.injector.network.TabNetworkMethod;
import com.tencent.tab.sdk.core.impl.TabUtils;

/**
 * the base class of TabNetworkRequest
 * <p>
 * subclass need extend TabNetworkBaseRequest.Builder to build subclass
 */
public abstract class TabNetworkBaseRequest<Data,
        RequestBuilder extends TabNetworkBaseRequest.Builder<Data, RequestBuilder, Request>,
        Request extends TabNetworkBaseRequest<Data, RequestBuilder, Request>> {

    /**
     * Fallbacks: a request built without method() is a POST, and one built without url() has an
     * empty URL.
     */
    private static final TabNetworkMethod DEFAULT_METHOD = TabNetworkMethod.POST;
    private static final String DEFAULT_URL = "";
    public static final long DEFAULT_REQUEST_ID = -1L;

    @NonNull
    private final TabNetworkMethod mMethod;
    @NonNull
    private final String mUrl;
    @NonNull
    private final Data mData;
    /**
     * Timeouts are stored as given; if a builder never sets them, they stay 0, and no unit is
     * fixed here.
     */
    private final int mConnTimeOut;
    private final int mReadTimeOut;
    private final int mWriteTimeOut;

    /**
     * Reads the builder's fields once, so later setter calls on the builder do not change this
     * request, though the payload object is shared by reference, not copied.
     */
    public TabNetworkBaseRequest(@NonNull Builder<Data, RequestBuilder, Request> builder) {
        // Method and URL are passed to TabUtils helpers, with the same defaults the builder starts
        // with as the fallback arguments.
        mMethod = TabUtils.getValueWithCheckNull(builder.mMethod, DEFAULT_METHOD);
        mUrl = TabUtils.getTextWithCheckEmpty(builder.mUrl, DEFAULT_URL);
        mData = builder.mData;
        mConnTimeOut = builder.mConnTimeOut;
        mReadTimeOut = builder.mReadTimeOut;
        mWriteTimeOut = builder.mWriteTimeOut;
    }

    @NonNull
    public TabNetworkMethod getMethod() {
        return mMethod;
    }

    @NonNull
    public String getUrl() {
        return mUrl;
    }

    @NonNull
    public Data getData() {
        return mData;
    }

    public int getConnTimeOut() {
        return mConnTimeOut;
    }

    public int getReadTimeOut() {
        return mReadTimeOut;
    }

    public int getWriteTimeOut() {
        return mWriteTimeOut;
    }

    public static abstract class Builder<Data,
            RequestBuilder extends Builder<Data, RequestBuilder, Request>,
            Request extends TabNetworkBaseRequest<Data, RequestBuilder, Request>> {

        public TabNetworkMethod mMethod = DEFAULT_METHOD;
        public String mUrl = DEFAULT_URL;
        public Data mData = null;
        public int mConnTimeOut;
        public int mReadTimeOut;
        public int mWriteTimeOut;

        /**
         * Each setter stores its value and returns getSelf(), so chained calls stay typed as the
         * concrete subclass builder.
         */
        public RequestBuilder method(@NonNull TabNetworkMethod method) {
            mMethod = method;
            return getSelf();
        }

        public RequestBuilder url(@NonNull String url) {
            mUrl = url;
            return getSelf();
        }

        public RequestBuilder data(@NonNull Data data) {
            mData = data;
            return getSelf();
        }

        /**
         * No range check is made: zero or negative values are stored unchanged.
         */
        public RequestBuilder connTimeOut(int connTimeOut) {
            mConnTimeOut = connTimeOut;
            return getSelf();
        }

        public RequestBuilder readTimeOut(int readTimeOut) {
            mReadTimeOut = readTimeOut;
            return getSelf();
        }

        public RequestBuilder writeTimeOut(int writeTimeOut) {
            mWriteTimeOut = writeTimeOut;
            return getSelf();
        }

        /**
         * require return subclass builder
         */
        @NonNull
        public abstract RequestBuilder getSelf();

        /**
         * required to create corresponding TabNetworkBaseRequest
         */
        @NonNull
        public abstract Request build();

    }

}
