/*
 * Implements the QUIC service by passing send, cancel and status calls to the VBQUICManager
 * singleton and the OkHttpClient request to the VBQUICClient singleton. The object keeps no state
 * of its own beyond its reference to the manager, so results depend entirely on those shared
 * objects.
 */
package com.tencent.qqlive.modules.vb.impl.service;

import com.tencent.qqlive.modules.vb.tquic.export.IVBTQUICRequestCallback;
import com.tencent.qqlive.modules.vb.tquic.export.VBQUICRequest;
import com.tencent.qqlive.modules.vb.tquic.impl.VBQUICClient;
import com.tencent.qqlive.modules.vb.tquic.impl.VBQUICManager;
import com.tencent.raft.raftannotation.RServiceImpl;

import okhttp3.OkHttpClient;

@RServiceImpl(bindInterface = IVBQUICService.class)
public class VBQUICService implements IVBQUICService {

    /**
     * Fetched once when each service object is built, then reused for every send, cancel and
     * status call.
     */
    private VBQUICManager mQUICManager = VBQUICManager.getInstance();    

    @Override
    public long sendRequest(VBQUICRequest request, IVBTQUICRequestCallback callback) {
        return mQUICManager.sendRequest(request, callback);
    }

    @Override
    public void cancel(long callId) {
        mQUICManager.cancel(callId);
    }

    @Override
    public boolean isRunning(long callId) {
        return mQUICManager.isRunning(callId);
    }

    @Override
    public OkHttpClient getAndCreateOkHttpClient() {
        // Goes through the client singleton rather than the manager field, read fresh on each
        // call.
        return VBQUICClient.getInstance().getAndCreateOkHttpClient();
    }

}
