/*
 * Sends heartbeat requests on a timer through the shared ProtoDispatcher and counts how many are
 * still unanswered. Each tick sends one request, then either reschedules itself after the current
 * interval or, once the count passes the limit, stops and reports through IHeartBeat. Each reply
 * lowers the count and may raise the interval to the server's gap.
 */
package com.tencent.ilivesdk.roompushservice.impl.wspush.proto;

import com.tencent.falco.base.libapi.log.LiveLogger;
import com.tencent.falco.utils.ThreadCenter;

import mercury.protocol.Protocol;

public class HeartBeatManager extends IProtoCallback<Protocol.HeartbeatRsp> {
    private static final String TAG = "HeartBeat";
    private static final int DEFAULT_INTERVAL_TIME = 5 * 1000;
    /**
     * A server gap below this is raised to it: a gap of 3000 gives 5000, a gap of 8000 stays 8000.
     */
    private static final int MIN_INTERVAL_TIME = 5 * 1000;

    private static final int MAX_SEND_COUNT = 3;

    private final Runnable mRunnable = this::startRealHeartBeat;
    private int mIntervalTime = DEFAULT_INTERVAL_TIME;
    private final IHeartBeat mIHeartBeat;
    private boolean isStop = false;

    /**
     * Successful sends minus replies received. A send that the dispatcher rejects is not counted.
     */
    private long mSendHeartBeatCount = 0;

    public HeartBeatManager(IHeartBeat heartBeat) {
        mIHeartBeat = heartBeat;
    }

    public void reset() {
        mSendHeartBeatCount = 0;
    }

    public void startHeartBeat() {
        isStop = false;
        startRealHeartBeat();
    }

    /**
     * mRunnable runs this method again on each tick, so isStop is checked first to end the loop.
     */
    private void startRealHeartBeat() {
        if (isStop) {
            return;
        }
        Protocol.HeartbeatReq req = Protocol.HeartbeatReq.newBuilder().build();
        boolean result = ProtoDispatcher.getInstance().send(Protocol.EOpDefines.OpHeartbeat, req, HeartBeatManager.this);
        if (result) {
            mSendHeartBeatCount += 1;
        }

        // With no replies, the fourth accepted send makes the count 4, which is above 3, so the
        // loop stops and the listener is told. With a null listener, the loop keeps rescheduling
        // instead.
        if (mSendHeartBeatCount > MAX_SEND_COUNT && mIHeartBeat != null) {
            stopHeartBeat();
            mIHeartBeat.onHeartRespException();
        } else {
            // Removing any pending tick before posting keeps a repeated start from queuing a
            // second loop.
            ThreadCenter.removeRunnable(mRunnable);
            ThreadCenter.execute(mRunnable, mIntervalTime);
        }
    }

    public void stopHeartBeat() {
        isStop = true;
        ThreadCenter.removeRunnable(mRunnable);
        reset();
    }

    @Override
    public void onResponse(Protocol.HeartbeatRsp heartbeatRsp) {
        mSendHeartBeatCount -= 1;
        LiveLogger.i(TAG, "heart beat update interval=" + mIntervalTime +
                " heartbeatRsp=" + heartbeatRsp);
        if (heartbeatRsp != null) {
            if (heartbeatRsp.getGap() > 0) {
                // A gap of zero or less leaves the current interval unchanged.
                mIntervalTime = Math.max(MIN_INTERVAL_TIME, heartbeatRsp.getGap());
            }
        }
    }

    @Override
    public void onError(int errCode, Exception e) {
        LiveLogger.e(TAG, "heart beat onError code=" + errCode + " err msg=" + e);
    }
}
