/*
 * A process-wide singleton that passes each heartbeat request to SessionManager with a listener.
 * The listener reduces success or failure to one pair of WNS and business codes and posts it to
 * the given Handler, so the servant's onHeartBeatResult runs on that handler's thread.
 */
package com.tencent.wnsnetsdk.heartbeat;

import android.os.Bundle;
import android.os.Handler;

import com.tencent.wnsnetsdk.data.protocol.OnDataSendListener;
import com.tencent.wnsnetsdk.log.WnsLogUtils;
import com.tencent.wnsnetsdk.service.AbstractBizServant;
import com.tencent.wnsnetsdk.session.SessionManager;

/**
 * Sends an account's heartbeats through the session and hands each result back to the account's
 * servant on the servant's own thread.
 */
public class HeartbeatManager {
    private static final String TAG = "HeartbeatManager";
    private static final HeartbeatManager INSTANCE = new HeartbeatManager();

    public static HeartbeatManager getInstance() {
        return INSTANCE;
    }

    private HeartbeatManager() {
    }

    public void sendHeartbeat(final byte heartbeatType, final Handler handler, final AbstractBizServant servant) {
        // servant must not be null, because its account uin is read for both the log line and the
        // session call.
        WnsLogUtils.i(TAG, "heartbeat of " + servant.getAccountUin() + ", type = " + heartbeatType);
        SessionManager.Instance().sendHeartBeat(servant.getAccountUin(), heartbeatType, new OnDataSendListener() {
            // Success always delivers wnsCode 0 together with the server's business code.
            @Override
            public void onDataSendSuccess(long uin, int bizCode, Object data, boolean isPartial, Bundle extra) {
                // A heartbeat that also carried config answers twice; the second (data == null) ends it.
                if (data == null) {
                    deliver(0, bizCode);
                }
            }

            @Override
            public void onDataSendFailedWithBizCode(long uin, int errCode, int bizCode, String errMsg, Bundle extra) {
                // The session's error code becomes the wnsCode passed to the servant.
                deliver(errCode, bizCode);
            }

            // Partial progress plays no part in heartbeat results.
            @Override
            public void onDataSendProgress(long uin, boolean isPartial, byte[] data) {
            }

            private void deliver(final int wnsCode, final int bizCode) {
                // Posting queues the result on the handler's thread instead of running it inside
                // the session callback.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        servant.onHeartBeatResult(wnsCode, bizCode, heartbeatType);
                    }
                });
            }
        });
    }
}
