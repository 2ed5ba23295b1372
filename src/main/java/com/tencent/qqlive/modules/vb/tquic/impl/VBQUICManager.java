/*
 * Process-wide entry point that turns a VBQUICRequest into an OkHttp Call, tracks it by request id
 * and reports the outcome to the caller's callback. sendRequest registers the Call's
 * VBQUICRequestWrapper with the request manager and marks it Running, then dispatches it
 * synchronously or through enqueue. On a response or an IOException, the entry is removed once the
 * callback has run. cancel finds the same wrapper, marks it Canceled and stops the retry
 * interceptor, the QUIC connection and the Call, so a response that still arrives is reported
 * through onFailure.
 */
package com.tencent.qqlive.modules.vb.tquic.impl;

import com.tencent.qqlive.modules.vb.tquic.export.IVBTQUICRequestCallback;
import com.tencent.qqlive.modules.vb.tquic.export.VBQUICRequest;
import com.tencent.qqlive.modules.vb.tquic.export.VBQUICRequestWrapper;
import com.tencent.qqlive.modules.vb.tquic.export.VBTQUICNetworkException;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class VBQUICManager {


    private VBQUICRequestManager mRequestManager = new VBQUICRequestManager();

    private VBTQUICRequestHelper mRequestHelper = new VBTQUICRequestHelper();

    /**
     * Holder idiom: INSTANCE is created when getInstance first touches this class, and JVM class
     * initialisation makes sure only one instance is ever built.
     */
    public static class VBQUICManagerHolder {
        private static final VBQUICManager INSTANCE = new VBQUICManager();

        private VBQUICManagerHolder() {
        }
    }

    private VBQUICManager(){

    }

    public static VBQUICManager getInstance() {
        return VBQUICManagerHolder.INSTANCE;
    }

    public long sendRequest(VBQUICRequest request, IVBTQUICRequestCallback callback) {
        if (request == null) {
            throw new IllegalArgumentException("VBQUICRequest is null");
        }
        if (callback == null) {
            throw new IllegalArgumentException("callback is null");
        }
        Call call = mRequestHelper.buildRequestCall(request);
        // The wrapper comes from the tag on the built request, and it is registered under the
        // request id before dispatch so that cancel and isRunning can find it while the call is in
        // flight.
        VBQUICRequestWrapper wrapper = call.request().tag(VBQUICRequestWrapper.class);
        mRequestManager.addRequest(request.requestId(), wrapper);
        wrapper.setState(VBTQUICRequestState.Running);
        sendRequestInternal(request, call, callback);
        // The caller keeps this id to pass to cancel or isRunning later.
        return request.requestId();
    }

    private void sendRequestInternal(final VBQUICRequest request, Call call, final IVBTQUICRequestCallback callback) {
        if (request.isAsyncRequest()) {
            sendRequestAsync(request.requestId(), call, callback);
        } else {
            sendRequestSync(request.requestId(), call, callback);
        }
    }

    public void cancel(long requestId) {
        VBQUICRequestWrapper wrapper = mRequestManager.getRequest(requestId);
        if (wrapper == null) {
            VBQUICLog.i(VBQUICLog.TAG_QUICMANAGER, "cancel request is null");
            return;
        }

        if (wrapper.isRequestCanceled()) {
            VBQUICLog.i(VBQUICLog.TAG_QUICMANAGER, "request already cancel");
            return;
        }

        // The state is set first so that response handlers that check isRequestCanceled turn a
        // late response into a failure.
        wrapper.setState(VBTQUICRequestState.Canceled);

        // Each layer is stopped only if present: the retry interceptor, then the native QUIC
        // connection, then the OkHttp Call.
        VBQUICRetryAndFollowUpInterceptor interceptor = wrapper.getRetryAndFollowUpInterceptor();
        if (interceptor != null) {
            interceptor.setCanceled(true);
        }

        VBQUICConnection connection = wrapper.getQUICConnection();
        if (connection != null) {
            connection.cancel();
        }

        Call call = wrapper.getCall();
        if (call != null) {
            call.cancel();
        }

        // After removal, isRunning reports false for this id, and a second cancel logs that the
        // request is null.
        mRequestManager.removeRequest(requestId);
    }

    public boolean isRunning(long requestId) {
        VBQUICRequestWrapper wrapper = mRequestManager.getRequest(requestId);
        if (wrapper == null) {
            VBQUICLog.i(VBQUICLog.TAG_QUICMANAGER, " request is null");
            return false;
        }
        // True only while the state is Running; unknown or finished ids give false because
        // completion removes their entries.
        return wrapper.getState() == VBTQUICRequestState.Running;
    }


    private void sendRequestAsync(final long requestId, Call call, final IVBTQUICRequestCallback callback) {
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Only the cause of the IOException is wrapped, not the IOException itself.
                VBTQUICNetworkException exception = new VBTQUICNetworkException(e.getCause());
                callback.onFailure(call, exception);
                mRequestManager.removeRequest(requestId);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The wrapper is looked up by id at completion time, because cancel may have
                // changed its state while the call was running.
                VBQUICRequestWrapper wrapper = mRequestManager.getRequest(requestId);
                if (mRequestHelper.isRequestCanceled(wrapper)) {
                     VBTQUICNetworkException exception = new VBTQUICNetworkException(new Throwable("请求取消"));
                    callback.onFailure(call, exception);
                } else {
                    callback.onResponse(call, response);
                }
                // Removal comes after the callback in both branches, so the entry still exists
                // while the callback runs.
                mRequestManager.removeRequest(requestId);
            }
        });
    }

    private void sendRequestSync(long requestId, Call call, IVBTQUICRequestCallback callback) {
        Response response = null;
        try {
            // execute blocks the calling thread until a response or an IOException arrives.
            response = call.execute();
            VBQUICRequestWrapper wrapper = mRequestManager.getRequest(requestId);
            if (mRequestHelper.isRequestCanceled(wrapper)) {
                VBTQUICNetworkException exception = new VBTQUICNetworkException(new Throwable("请求取消"));
                callback.onFailure(call, exception);
            } else {
                callback.onResponse(call, response);
            }
        } catch (IOException e) {
            e.printStackTrace();
            VBTQUICNetworkException exception = new VBTQUICNetworkException(e.getCause());
            callback.onFailure(call, exception);
        }
        // This runs after either the success path or the IOException path, so the entry is dropped
        // in both cases.
        mRequestManager.removeRequest(requestId);
    }

}
