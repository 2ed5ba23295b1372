/*
 * OkHttp interceptor that sends the request down the chain once and turns a call cancelled
 * beforehand into an IOException. It records a retry count for the request id with the report
 * manager, then returns the response or rethrows the failure.
 */
package com.tencent.qqlive.modules.vb.transportservice.impl;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 重试策略
 */
public class VBTransportRetryStrategy implements Interceptor {
    /**
     * The retry count recorded for every request; nothing here re-sends a request.
     */
    private static final int MAX_HTTP_RETRY = 0;

    @Override
    public Response intercept(Chain chain) throws IOException {
        if (chain == null) {
            return null;
        }
        Request request = chain.request();
        Call call = chain.call();
        if (call == null) {
            return null;
        }
        String logTag = VBTransportRequestAssistant.getRequestTag(call);
        boolean retryEnable = VBTransportRequestAssistant.isRetryEnable(call);
        VBTransportLog.i("NXNetwork_Transport_HttpImpl", logTag + " intercept() retry enable: " + retryEnable);
        Response response = null;
        IOException exception = null;
        boolean isCancel = call.isCanceled();
        // A call cancelled before this point is not sent, and an IOException goes up the chain.
        if (!isCancel) {
            try {
                response = chain.proceed(request);
            } catch (IOException e) {
                // The failure is held rather than thrown at once, so the retry count below is
                // still recorded.
                exception = e;
                VBTransportLog.e("NXNetwork_Transport_HttpImpl", logTag + " intercept() retry fail: "+ e.getMessage());
            }
        } else {
            exception = new IOException("Canceled");
        }
        if (retryEnable && response != null) {
            response.isSuccessful();
        }
        int maxRetry = MAX_HTTP_RETRY;
        long requestId = VBTransportRequestAssistant.getRequestId(call);
        // Recorded before any rethrow, keyed by the id from the attached request, which is 0 when
        // there is none.
        VBTransportReportManager.getInstance().setRetryTimes(requestId, maxRetry);
        if (exception != null) {
            throw exception;
        }
        return response;
    }

}
