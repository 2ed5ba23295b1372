/*
 * Turns a VBQUICRequest into an OkHttp Call and ties it to a VBQUICRequestWrapper.
 * buildRequestCall copies the URL, method, headers and tags, and assigns a request id when none is
 * set. It then attaches a wrapper holding the shared OkHttpClient, which
 * VBQUICRetryAndFollowUpInterceptor reads from the request tag. acquireUserRequestFromCall reads
 * that wrapper back from a Call.
 */
package com.tencent.qqlive.modules.vb.tquic.impl;

import android.text.TextUtils;

import com.tencent.qqlive.modules.vb.tquic.export.VBQUICRequest;
import com.tencent.qqlive.modules.vb.tquic.export.VBQUICRequestWrapper;

import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class VBTQUICRequestHelper {

    /**
     * Shared by all threads using this helper; incrementAndGet gives each caller a distinct id,
     * starting at 101.
     */
    private AtomicLong mIdGenerator = new AtomicLong(100);

    /**
     * 外界可以在VBQUICRequest请求之前调用该函数，创建并配置requestId字段
     * Generated ids start above 100.
     */
    public long createRequestId() {
        return mIdGenerator.incrementAndGet();
    }

    /**
     * 根据外界请求，构造OkHttp Call对象
     */
    public Call buildRequestCall(VBQUICRequest vbQuicRequest) {
        Request.Builder builder = new Request.Builder();
        builder.url(vbQuicRequest.url());
        // Only POST sets a method and body; any other method leaves the builder at OkHttp's
        // default GET.
        if (TextUtils.equals("POST", vbQuicRequest.method())) {
            builder.method("POST", vbQuicRequest.body());
        }
        if ((vbQuicRequest.headers() != null) && (vbQuicRequest.headers().size() != 0)) {
            // Replaces the builder's headers with the whole set.
            builder.headers(vbQuicRequest.headers());
        }
        if ((vbQuicRequest.tags() != null) && !vbQuicRequest.tags().isEmpty()) {
            for (Map.Entry<Class<?>, Object> entry: vbQuicRequest.tags().entrySet()) {
                // The cast lets each entry keep its own class as the tag key.
                builder.tag((Class<Object>) entry.getKey(), entry.getValue());
            }
        }
        // 0 means no id yet; generated ids start at 101, so they never collide with 0.
        if (vbQuicRequest.requestId() == 0){
            vbQuicRequest.setRequestId(createRequestId());
        }

        // 在此处构建出VBQUICRequestWrapper -> OkHttpClient 之间的依赖关系，用于VBQUICRetryAndFollowUpInterceptor中使用
        OkHttpClient okHttpClient = VBQUICClient.getInstance().getAndCreateOkHttpClient();
        VBQUICRequestWrapper requestWrapper = new VBQUICRequestWrapper(vbQuicRequest.requestId(), null, okHttpClient, null);
        requestWrapper.setIsConnectProbeRequest(vbQuicRequest.isConnectProbeRequest());
        // Set after the copied tags, so it replaces any VBQUICRequestWrapper tag the caller
        // supplied.
        builder.tag(VBQUICRequestWrapper.class, requestWrapper); // 将该请求包装到VBQUICRequestWrapper中，往下传给Call

        Call call = okHttpClient.newCall(builder.build());
        // The wrapper is built before the call exists, so the call is attached afterwards.
        requestWrapper.setCall(call);
        return call;
    }

    /**
     * 从OkHttp Call对应OkHttp Request对象的Tag中取出VBQUICRequestWrapper
     */
    public VBQUICRequestWrapper acquireUserRequestFromCall(Call call) {
        // Returns null for a null call, a null request or a request without a wrapper tag.
        if (call == null) {
            return null;
        }

        Request request = call.request();
        if (request == null) {
            return null;
        }

        return request.tag(VBQUICRequestWrapper.class);
    }

    public boolean isRequestCanceled(VBQUICRequestWrapper wrapper) {
        if (wrapper == null) {
            // A missing wrapper counts as not canceled.
            return false;
        }
        return wrapper.isRequestCanceled();
    }
}
