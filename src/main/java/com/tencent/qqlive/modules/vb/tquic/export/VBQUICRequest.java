/*
 * Holds an HTTP request for the QUIC path, modeled on OkHttp's Request. Builder collects the URL,
 * method, headers, body, target IP, flags and typed tags, and build() freezes the headers and tags
 * into the request. newBuilder() copies a request back into a Builder so it can be altered without
 * touching the original. Only the request id can still be changed after building. Header names are
 * lower-cased when added, and choosing a method also writes it as a ":method" header.
 */
package com.tencent.qqlive.modules.vb.tquic.export;

import android.text.TextUtils;

import java.net.URL;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import okhttp3.CacheControl;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.RequestBody;
import okhttp3.internal.Util;
import okhttp3.internal.http.HttpMethod;

/**
 * Vb的HTTP请求报文，参考Okhttp的Request，保留quic必要的字段。
 */
public class VBQUICRequest {
    /**
     * request 句柄 ID
     */
    private long mRequestId;
    /**
     * 请求URL
     */
    private HttpUrl mUrl;
    /**
     * 请求方法
     */
    private String mMethod;
    /**
     * 请求头
     */
    private Headers mHeaders;
    /**
     * 请求IP
     */
    private String mIp;
    /**
     * 请求消息体
     */
    private RequestBody mBody;
    /**
     * 是否异步请求
     */
    private boolean mIsAsyncRequest;
    /**
     * 是否连接探测请求
     */
    private boolean mIsConnectProbeRequest;
    /**
     * Typed tags keyed by class; read-only after build, so tag() only reads them.
     */
    private Map<Class<?>, Object> mTags;

    private VBQUICRequest(Builder builder) {
        this.mRequestId = builder.mRequestId;
        this.mUrl = builder.mUrl;
        this.mHeaders = builder.mHeaders.build();
        this.mBody = builder.mBody;
        this.mIsAsyncRequest = builder.mIsAsyncRequest;
        this.mIsConnectProbeRequest = builder.mIsConnectProbeRequest;
        this.mIp = builder.mIp;
        this.mMethod = builder.mMethod;
        this.mRequestId = builder.mRequestId;
        // Tags are stored read-only here; tags can only be added on a Builder.
        this.mTags = Util.immutableMap(builder.mTags);
    }

    public long requestId() {
        return this.mRequestId;
    }

    /**
     * Unlike every other field, the id can be changed after build().
     */
    public void setRequestId(long mRequestId) {
        this.mRequestId = mRequestId;
    }

    public HttpUrl url() {
        return this.mUrl;
    }

    public String ip() {
        return mIp;
    }

    public String method() {
        return this.mMethod;
    }

    public Headers headers() {
        return this.mHeaders;
    }

    public String header(String name) {
        return this.mHeaders.get(name);
    }

    public RequestBody body() {
        return this.mBody;
    }

    public boolean isAsyncRequest() {
        return mIsAsyncRequest;
    }

    public boolean isConnectProbeRequest() {
        return mIsConnectProbeRequest;
    }

    /**
     * Looks the tag up by the exact class it was stored under and casts it. Returns null when no
     * tag is stored under that class.
     */
    public <T> T tag(Class<? extends T> type) {
        return type.cast(this.mTags.get(type));
    }

    public Map<Class<?>, Object> tags() {
        return mTags;
    }

    public Builder newBuilder() {
        return new Builder(this);
    }

    @Override
    public String toString() {
        // Leaves out the headers, body, IP and request id.
        return "VBTQUICRequest{" +
                "mMethod='" + mMethod +
                ", mUrl=" + mUrl +
                ", mIsAsyncRequest=" + mIsAsyncRequest +
                ", mIsConnectProbeRequest=" + mIsConnectProbeRequest +
                ", mTags=" + mTags +
                '}';
    }

    public static class Builder {
        private long mRequestId = 0;
        private HttpUrl mUrl;
        private String mIp;
        private String mMethod;
        private Headers.Builder mHeaders;
        private RequestBody mBody;
        private boolean mIsAsyncRequest;
        private boolean mIsConnectProbeRequest;
        private Map<Class<?>, Object> mTags = Collections.emptyMap();

        /**
         * The default method is GET, but no ":method" header is written until method(), get() or
         * post() is called.
         */
        public Builder() {
            this.mMethod = "GET";
            this.mHeaders = new Headers.Builder();
        }

        public Builder(VBQUICRequest request) {
            mRequestId = request.mRequestId;
            mIp = request.mIp;
            mIsAsyncRequest = request.mIsAsyncRequest;
            mIsConnectProbeRequest = request.mIsConnectProbeRequest;
            this.mUrl = request.mUrl;
            this.mMethod = request.mMethod;
            this.mBody = request.mBody;
            // An empty tag map is kept as the shared immutable empty map, and tag() swaps in a
            // LinkedHashMap on the first non-null put. A non-empty map is copied into a new
            // LinkedHashMap so this builder can edit it.
            this.mTags = request.mTags.isEmpty() ? Collections.<Class<?>, Object>emptyMap() : new LinkedHashMap(request.mTags);
            // Headers become a Headers.Builder again, so later edits go to this builder and not to
            // the source request's Headers.
            this.mHeaders = request.mHeaders.newBuilder();
        }

        public Builder requestId(long requestId) {
            this.mRequestId = requestId;
            return this;
        }

        public Builder url(HttpUrl url) {
            Objects.requireNonNull(url, "url == null");
            this.mUrl = url;
            return this;
        }

        public Builder url(String url) {
            Objects.requireNonNull(url, "url == null");
            if (url.regionMatches(true, 0, "ws:", 0, 3)) {
                url = "http:" + url.substring(3);
            } else if (url.regionMatches(true, 0, "wss:", 0, 4)) {
                url = "https:" + url.substring(4);
            }
            return url(HttpUrl.get(url));
        }

        public Builder url(URL url) {
            Objects.requireNonNull(url, "url == null");
            return url(HttpUrl.get(url.toString()));
        }

        public Builder ip(String ip) {
            this.mIp = ip;
            return this;
        }

        public Builder addHeader(String name, String value) {
            String _name = name;
            // Null or empty names are passed to Headers.Builder unchanged. All other names are
            // lower-cased, so "Cache-Control" is stored as "cache-control".
            if (!TextUtils.isEmpty(name)) {
                _name = name.toLowerCase();
            }
            // add appends, so repeating a name keeps every value instead of replacing the earlier
            // one.
            this.mHeaders.add(_name, value);
            return this;
        }

        public Builder removeHeader(String name) {
            this.mHeaders.removeAll(name);
            return this;
        }

        public Builder cacheControl(CacheControl cacheControl) {
            String value = cacheControl.toString();
            // An empty rendered CacheControl removes the header. Otherwise the value is appended
            // next to any cache-control value already present.
            return value.isEmpty() ? this.removeHeader("cache-control") : this.addHeader("cache-control", value);
        }

        public Builder get() {
            return this.method("GET", null);
        }

        public Builder post(RequestBody body) {
            return this.method("POST", body);
        }

        public Builder method(String method, RequestBody body) {
            Objects.requireNonNull(method, "method == null");
            if (method.length() == 0) {
                throw new IllegalArgumentException("method.length() == 0");
            }
            // Example: GET with a body fails here because GET permits none, and post(null) fails
            // in the next check because POST requires a body.
            if (body != null && !HttpMethod.permitsRequestBody(method)) {
                throw new IllegalArgumentException("method " + method + " must not have a request body.");
            }
            if (body == null && HttpMethod.requiresRequestBody(method)) {
                throw new IllegalArgumentException("method " + method + " must have a request body.");
            }
            this.mMethod = method;
            this.mBody = body;

            // add method to header
            this.addHeader(":method", method);

            return this;
        }

        public Builder setAsyncRequest(boolean isAsyncRequest) {
            mIsAsyncRequest = isAsyncRequest;
            return this;
        }

        public Builder setConnectProbeRequest(boolean isConnectProbeRequest) {
            mIsConnectProbeRequest = isConnectProbeRequest;
            return this;
        }

        public Builder tag(Object tag) {
            return this.tag(Object.class, tag);
        }

        /**
         * A null tag removes whatever is stored under that type. A non-null tag goes through
         * type.cast, which throws ClassCastException if the tag is not an instance of that type.
         */
        public <T> Builder tag(Class<? super T> type, T tag) {
            Objects.requireNonNull(type, "type == null");
            if (tag == null) {
                this.mTags.remove(type);
            } else {
                if (this.mTags.isEmpty()) {
                    this.mTags = new LinkedHashMap();
                }

                this.mTags.put(type, type.cast(tag));
            }
            return this;
        }

        public VBQUICRequest build() {
            // The URL is the only field build() requires; method and headers always have values
            // from either constructor.
            Objects.requireNonNull(this.mUrl, "url == null");
            return new VBQUICRequest(this);
        }
    }
}
