/*
 * Takes a callback and a TnetConfig. connect records the configured connect timeout and the time
 * taken into TnetStats, then answers onConnect with ERROR_NO_QUIC. sendRequest only adds to a
 * running byte total in the same stats, and cancelRequest reports a close with that same code.
 * After destroy no callback fires, but the stats stay readable through getRequestStat.
 */
package com.tencent.qqlive.modules.vb.tquic.impl;

import com.tencent.qqlive.modules.vb.tquic.export.callback.IVBNetworkCallback;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the TQUIC native engine (libtquic), which no registry serves: there is no QUIC
 * transport here, so each connect is reported as failed through the callback (the caller's
 * connect-failure path, which sends the request over HTTP instead). Headers and body sent before
 * that are kept only for the statistics.
 */
public class TnetQuicRequest {
    /** Error code the engine gives when no QUIC connection can be made. */
    public static final int ERROR_NO_QUIC = 1;

    private final IVBNetworkCallback mCallback;
    private final TnetConfig mConfig;
    private final Map<String, String> mHeaders = new LinkedHashMap<>();
    private final TnetStats mStats = new TnetStats();
    /**
     * Running total of the length argument over all sendRequest calls, e.g. 100 then 50 gives 150.
     */
    private long mSentBytes;
    private boolean mDestroyed;

    public TnetQuicRequest(IVBNetworkCallback callback, TnetConfig config, int mode) {
        mCallback = callback;
        mConfig = config;
    }

    public void connect(String url, String ip) {
        long start = System.currentTimeMillis();
        mStats.put("connect_timeout", mConfig.connectTimeoutMillis);
        mStats.put("connect_cost", System.currentTimeMillis() - start);
        // A null callback or a destroyed request gets no report, so the caller then hears nothing
        // about this connect.
        if (mCallback != null && !mDestroyed) {
            mCallback.onConnect(ERROR_NO_QUIC);
        }
    }

    public void addHeaders(String name, String value) {
        mHeaders.put(name, value);
    }

    public void sendRequest(byte[] bytes, int length, boolean fin) {
        mSentBytes += length;
        mStats.put("sent_bytes", mSentBytes);
    }

    public TnetStats getRequestStat() {
        return mStats;
    }

    public void cancelRequest() {
        if (mCallback != null && !mDestroyed) {
            mCallback.onConnectionClose(ERROR_NO_QUIC, "canceled");
        }
    }

    public void destroy() {
        mDestroyed = true;
        mHeaders.clear();
    }
}
