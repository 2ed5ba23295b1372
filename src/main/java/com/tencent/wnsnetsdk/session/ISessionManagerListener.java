/*
 * Callback interface for session events: state changes as old and new codes, errors, new and
 * opened sessions, push registration and heartbeat results per uid, ping failures and master
 * session updates.
 */
package com.tencent.wnsnetsdk.session;

import com.tencent.wnsnetsdk.data.protocol.Request;

public interface ISessionManagerListener {
    boolean onSessionStateChanged(int oldState, int newState);

    boolean onError(int reason, String retry, Object extend);

    boolean onNewSession();

    boolean onOpenSessionResult(long uid, int result);

    boolean onPushRegister(long uid, int result, int cmdType, Request req);

    boolean onHeartBeatResult(long uid, int result, int heartMinute, byte[] body, byte qua, Request req);

    boolean onPingFailed(int skewMinute);

    void onMasterSessionUpdate();
}
