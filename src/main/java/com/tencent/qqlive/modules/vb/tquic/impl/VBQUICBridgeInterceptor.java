/*
 * Interceptor that readies a request for QUIC and runs it. It fills in Content-Type,
 * Content-Length, Host and Cookie headers, then builds a VBQUICConnection from the request, the
 * client's DNS, the call and the chain's event listener. It stores that connection on the
 * VBQUICRequestWrapper tag. After the call, native resources are released, response cookies go
 * into the jar, and the response is bound to the rewritten request.
 */
package com.tencent.qqlive.modules.vb.tquic.impl;

import com.tencent.qqlive.modules.vb.tquic.export.VBQUICRequestWrapper;

import java.io.IOException;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.internal.Util;
import okhttp3.internal.http.HttpHeaders;
import okhttp3.internal.http.RealInterceptorChain;

/**
 * 补齐请求头（Content-Type、Content-Length、Host、Cookie），经一条 QUIC 连接发出请求，并保存响应的 Cookie
 */
public class VBQUICBridgeInterceptor implements Interceptor {
    private final CookieJar mCookieJar;

    public VBQUICBridgeInterceptor(CookieJar cookieJar) {
        mCookieJar = cookieJar;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request userRequest = chain.request();
        Request.Builder requestBuilder = userRequest.newBuilder();
        RequestBody body = userRequest.body();
        if (body != null) {
            MediaType contentType = body.contentType();
            if (contentType != null) {
                requestBuilder.header("Content-Type", contentType.toString());
            }
            long contentLength = body.contentLength();
            // -1 means the length is unknown; then neither header is touched, and any
            // Transfer-Encoding the caller set stays.
            if (contentLength != -1) {
                requestBuilder.header("Content-Length", Long.toString(contentLength));
                // A known length and a Transfer-Encoding header must not be sent together.
                requestBuilder.removeHeader("Transfer-Encoding");
            }
        }
        if (userRequest.header("Host") == null) {
            // Passing false leaves out the port when it is the scheme's default, e.g. 443 on https
            // gives just the host name.
            requestBuilder.header("Host", Util.hostHeader(userRequest.url(), false));
        }
        List<Cookie> cookies = mCookieJar.loadForRequest(userRequest.url());
        if (!cookies.isEmpty()) {
            StringBuilder cookieHeader = new StringBuilder();
            // Joins the cookies as "a=1; b=2"; an empty list adds no Cookie header at all.
            for (int i = 0; i < cookies.size(); i++) {
                if (i > 0) {
                    cookieHeader.append("; ");
                }
                cookieHeader.append(cookies.get(i).name()).append('=').append(cookies.get(i).value());
            }
            requestBuilder.header("Cookie", cookieHeader.toString());
        }
        Request request = requestBuilder.build();
        // The cast needs okhttp's real chain, so this interceptor only works inside a client's own
        // interceptor chain.
        RealInterceptorChain realChain = (RealInterceptorChain) chain;
        // Precondition: the request carries a VBQUICRequestWrapper tag; otherwise wrapper is null
        // here.
        VBQUICRequestWrapper wrapper = request.tag(VBQUICRequestWrapper.class);
        VBQUICConnection connection = VBQUICConnection.newBuilder().request(request)
                .dns(wrapper.getOkHttpClient().dns())
                .call(chain.call())
                .isConnectProbeRequest(wrapper.isConnectProbeRequest())
                .eventListener(realChain.eventListener())
                .build();
        wrapper.setQUICConnection(connection);
        Response networkResponse;
        try {
            networkResponse = connection.call();
        } finally {
            // Runs even when call throws, so native resources are released on every path.
            connection.releaseNativeResourceIfNeeded();
        }
        HttpHeaders.receiveHeaders(mCookieJar, request.url(), networkResponse.headers());
        // Rebuilt so that the response reports the request with the added headers.
        return networkResponse.newBuilder().request(request).build();
    }
}
