/*
 * Tracks one QUIC request while it runs. The constructor sets the request id, the OkHttp Call, the
 * client and the connection, and later steps fill in the retry interceptor, stats and probe flag
 * through setters. Only the state field is volatile, so it is the one value here whose latest
 * write is guaranteed visible across threads. The state starts at Init, and cancellation is read
 * from it.
 */
package com.tencent.qqlive.modules.vb.tquic.export;

import com.tencent.qqlive.modules.vb.tquic.impl.TnetStats;
import com.tencent.qqlive.modules.vb.tquic.impl.VBQUICConnection;
import com.tencent.qqlive.modules.vb.tquic.impl.VBQUICRetryAndFollowUpInterceptor;
import com.tencent.qqlive.modules.vb.tquic.impl.VBTQUICRequestState;

import okhttp3.Call;
import okhttp3.OkHttpClient;

/**
 * 记录单次请求过程中的状态以及call对象
 */
public class VBQUICRequestWrapper {
    private Call mCall;
    private long mRequestId;
    /**
     * Volatile so that a cancel set on one thread is seen by isRequestCanceled on another without
     * locking.
     */
    private volatile VBTQUICRequestState mState = VBTQUICRequestState.Init;
    private OkHttpClient mOkHttpClient;
    private VBQUICConnection mVBQUICConnection;
    private VBQUICRetryAndFollowUpInterceptor mRetryAndFollowUpInterceptor;
    private TnetStats mRequestStats;
    private boolean mIsConnectProbeRequest;

    /**
     * The retry interceptor and stats stay null, and the probe flag stays false, until their
     * setters are called.
     */
    public VBQUICRequestWrapper(long id, Call mCall, OkHttpClient okHttpClient, VBQUICConnection VBQUICConnection) {
        this.mCall = mCall;
        this.mRequestId = id;
        this.mOkHttpClient = okHttpClient;
        this.mVBQUICConnection = VBQUICConnection;
    }

    public void setCall(Call mCall) {
        this.mCall = mCall;
    }

    public Call getCall() {
        return mCall;
    }

    public void setState(VBTQUICRequestState state) {
        mState = state;
    }

    public VBTQUICRequestState getState() {
        return mState;
    }

    /**
     * True only in the Canceled state; every other state, including Init, counts as not canceled.
     */
    public boolean isRequestCanceled() {
        return mState == VBTQUICRequestState.Canceled;
    }

    public void setQUICConnection(VBQUICConnection VBQUICConnection) {
        this.mVBQUICConnection = VBQUICConnection;
    }

    public VBQUICConnection getQUICConnection() {
        return mVBQUICConnection;
    }

    public void setOkHttpClient(OkHttpClient okHttpClient) {
        this.mOkHttpClient = okHttpClient;
    }

    public OkHttpClient getOkHttpClient() {
        return mOkHttpClient;
    }

    public void setRetryAndFollowUpInterceptor(VBQUICRetryAndFollowUpInterceptor retryAndFollowUpInterceptor) {
        this.mRetryAndFollowUpInterceptor = retryAndFollowUpInterceptor;
    }

    public VBQUICRetryAndFollowUpInterceptor getRetryAndFollowUpInterceptor() {
        return mRetryAndFollowUpInterceptor;
    }

    public TnetStats getRequestStats() {
        return mRequestStats;
    }

    public void setRequestStats(TnetStats requestStats) {
        this.mRequestStats = requestStats;
    }

    public boolean isConnectProbeRequest() {
        return mIsConnectProbeRequest;
    }

    public void setIsConnectProbeRequest(boolean isConnectProbeRequest) {
        this.mIsConnectProbeRequest = isConnectProbeRequest;
    }
}
