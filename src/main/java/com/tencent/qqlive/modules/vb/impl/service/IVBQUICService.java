/*
 * Declares a QUIC request service: sending a request with a callback yields a long id that cancel
 * and isRunning accept, and a shared OkHttpClient can be obtained.
 */
package com.tencent.qqlive.modules.vb.impl.service;

import com.tencent.qqlive.modules.vb.tquic.export.IVBTQUICRequestCallback;
import com.tencent.qqlive.modules.vb.tquic.export.VBQUICRequest;
import com.tencent.raft.raftannotation.RService;

import okhttp3.OkHttpClient;

@RService(process = "ALL", scope = "Singleton")
public interface IVBQUICService {

    /**
     * The returned id is the value to pass to cancel and isRunning for this request.
     */
    long sendRequest(VBQUICRequest request, IVBTQUICRequestCallback callback);

    void cancel(final long callId);

    public boolean isRunning(final long callId);

    OkHttpClient getAndCreateOkHttpClient();
}
