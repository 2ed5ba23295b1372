package com.tencent.gamematrix.gmcg.sdk.service;

import android.os.Handler;
import android.os.Looper;

import com.tencent.gamematrix.gmcg.api.GmCgError;
import com.tencent.gamematrix.gmcg.base.log.CGLog;
import com.tencent.gamematrix.gmcg.base.utils.CGStringUtil;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Requests of the PC cloud-play business server. The server is the plain stand-in of the
 * streaming service, kept in this process: a pool of PC devices that are locked per game, a
 * waiting queue when the pool is full, and one stream session per locked device that lasts while
 * it is kept alive. Answers arrive on the main looper like those of an HTTP call; cancel() drops
 * the answers still pending for this service.
 */
public class CGBizHttpService {

    public interface ResultListener<T> {
        void onResult(GmCgError error, T resp);
    }

    static final int PC_DEVICE_POOL_SIZE = 2;
    static final long DEVICE_LEASE_MS = 5 * 60 * 1000L;
    static final int QUEUE_QUERY_GAP_SEC = 3;
    static final int WAIT_SEC_PER_PLACE = 60;

    private static final Object sLock = new Object();
    /** device id -> lease end */
    private static final Map<String, Long> sLockedDevices = new HashMap<>();
    /** wait id -> game id, in queue order */
    private static final LinkedHashMap<String, String> sWaitQueue = new LinkedHashMap<>();

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final Object mToken = new Object();

    public void requestPcTryLockDevice(String gameId, String bizInfo, ResultListener<CGPcTryLockResp> listener) {
        if (CGStringUtil.isEmpty(gameId)) {
            answer(listener, GmCgError.ErrorFailOrInvalidGameConfig, null);
            return;
        }
        CGPcTryLockResp resp;
        synchronized (sLock) {
            resp = tryLock(gameId, null);
            if (!resp.hasLockSuccess()) {
                String waitId = UUID.randomUUID().toString();
                sWaitQueue.put(waitId, gameId);
                fillQueue(resp, waitId, bizInfo);
            }
        }
        answer(listener, GmCgError.ErrorNone, resp);
    }

    public void requestPcQueryWaitQueue(String waitId, ResultListener<CGPcTryLockResp> listener) {
        CGPcTryLockResp resp;
        GmCgError error = GmCgError.ErrorNone;
        synchronized (sLock) {
            String gameId = sWaitQueue.get(waitId);
            if (gameId == null) {
                error = GmCgError.ErrorOther.withDetail("wait id not in queue: " + waitId);
                resp = null;
            } else if (positionOf(waitId) == 1) {
                resp = tryLock(gameId, waitId);
                if (!resp.hasLockSuccess()) {
                    fillQueue(resp, waitId, null);
                }
            } else {
                resp = new CGPcTryLockResp();
                fillQueue(resp, waitId, null);
            }
        }
        answer(listener, error, resp);
    }

    public void requestPcCancelWaitQueue(String waitId, ResultListener<CGCommonResp> listener) {
        synchronized (sLock) {
            sWaitQueue.remove(waitId);
        }
        answer(listener, GmCgError.ErrorNone, new CGCommonResp());
    }

    /**
     * The client session is what the streaming SDK reported at init; the server session answers it
     * for the locked device.
     */
    public void requestPcCreateSession(String deviceId, String clientSession,
                                       ResultListener<CGPcCreateSessionResp> listener) {
        if (!isLocked(deviceId)) {
            answer(listener, GmCgError.ErrorServiceSessionExpire, null);
            return;
        }
        JSONObject session = new JSONObject();
        try {
            session.put("device_id", deviceId);
            session.put("client_session", clientSession);
            session.put("instance_type", "pc");
        } catch (JSONException e) {
            answer(listener, GmCgError.ErrorOther.withDetail(e.getMessage()), null);
            return;
        }
        CGPcCreateSessionResp resp = new CGPcCreateSessionResp();
        resp.serverSession = CGStringUtil.encodeToBase64(session.toString());
        answer(listener, GmCgError.ErrorNone, resp);
    }

    public void requestPcKeepAliveSession(String deviceId, ResultListener<CGCommonResp> listener) {
        boolean alive;
        synchronized (sLock) {
            alive = isLocked(deviceId);
            if (alive) {
                sLockedDevices.put(deviceId, System.currentTimeMillis() + DEVICE_LEASE_MS);
            }
        }
        answer(listener, alive ? GmCgError.ErrorNone : GmCgError.ErrorServiceSessionExpire, new CGCommonResp());
    }

    public void requestPcReleaseSession(String deviceId, ResultListener<CGCommonResp> listener) {
        boolean released;
        synchronized (sLock) {
            released = sLockedDevices.remove(deviceId) != null;
        }
        answer(listener, released ? GmCgError.ErrorNone : GmCgError.ErrorServiceSessionExpire, new CGCommonResp());
    }

    public void cancel() {
        mMainHandler.removeCallbacksAndMessages(mToken);
    }

    private CGPcTryLockResp tryLock(String gameId, String waitId) {
        long now = System.currentTimeMillis();
        List<String> expired = new ArrayList<>();
        for (Map.Entry<String, Long> e : sLockedDevices.entrySet()) {
            if (e.getValue() <= now) {
                expired.add(e.getKey());
            }
        }
        for (String id : expired) {
            sLockedDevices.remove(id);
        }
        CGPcTryLockResp resp = new CGPcTryLockResp();
        resp.gameId = gameId;
        if (sLockedDevices.size() < PC_DEVICE_POOL_SIZE) {
            resp.deviceId = "pc-" + gameId + "-" + UUID.randomUUID().toString().substring(0, 8);
            resp.expireTime = now + DEVICE_LEASE_MS;
            sLockedDevices.put(resp.deviceId, resp.expireTime);
            if (waitId != null) {
                sWaitQueue.remove(waitId);
            }
        }
        return resp;
    }

    private void fillQueue(CGPcTryLockResp resp, String waitId, String bizInfo) {
        int pos = positionOf(waitId);
        resp.queue.waitid = waitId;
        resp.queue.querygap = QUEUE_QUERY_GAP_SEC;
        resp.queue.waitnum = sWaitQueue.size();
        resp.queue.waitpos = pos;
        resp.queue.waitsec = pos * WAIT_SEC_PER_PLACE;
        resp.queue.bizInfo = bizInfo;
        resp.queue.tag = sWaitQueue.get(waitId);
    }

    private static int positionOf(String waitId) {
        int pos = 1;
        for (String id : sWaitQueue.keySet()) {
            if (id.equals(waitId)) {
                return pos;
            }
            pos++;
        }
        return 0;
    }

    private static boolean isLocked(String deviceId) {
        synchronized (sLock) {
            Long leaseEnd = deviceId == null ? null : sLockedDevices.get(deviceId);
            return leaseEnd != null && leaseEnd > System.currentTimeMillis();
        }
    }

    private <T> void answer(ResultListener<T> listener, GmCgError error, T resp) {
        CGLog.d("CGBizHttpService answer: " + error);
        mMainHandler.postAtTime(() -> listener.onResult(error, resp), mToken,
                android.os.SystemClock.uptimeMillis());
    }
}
