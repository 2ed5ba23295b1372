/*
 * Requests enter through send, which posts to the handler thread and either hands them to a usable
 * master session or holds them and starts doOpen. An open takes the first profile from the server
 * manager; Session reports back through onOpenSessionSuccess, onOpenSessionFail and
 * onSessionError, each posted and checked against the current openingSession or masterSession so
 * late reports from replaced sessions are ignored. Success promotes the session, saves its
 * profile, notifies the listener, flushes held requests and starts a periodic timeout check; final
 * failure fails every held request. closeAll clears both session fields before closing them.
 */
package com.tencent.wnsnetsdk.session;

import android.os.Handler;
import android.os.RemoteException;

import com.tencent.wnsnetsdk.base.os.HandlerThreadEx;
import com.tencent.wnsnetsdk.data.CustomizeServer;
import com.tencent.wnsnetsdk.data.TokenInfo;
import com.tencent.wnsnetsdk.data.protocol.GetTestSpeedIpListRequest;
import com.tencent.wnsnetsdk.data.protocol.HeartBeatRequest;
import com.tencent.wnsnetsdk.data.protocol.LogoffRequest;
import com.tencent.wnsnetsdk.data.protocol.OnDataSendListener;
import com.tencent.wnsnetsdk.data.protocol.PushAck;
import com.tencent.wnsnetsdk.data.protocol.PushRegisterRequest;
import com.tencent.wnsnetsdk.data.protocol.PushResponseAck;
import com.tencent.wnsnetsdk.data.protocol.Request;
import com.tencent.wnsnetsdk.data.protocol.SpeedTestReportRequest;
import com.tencent.wnsnetsdk.data.protocol.TransferRequest;
import com.tencent.wnsnetsdk.ipc.IRemoteCallback;
import com.tencent.wnsnetsdk.ipc.RemoteData;
import com.tencent.wnsnetsdk.jce.LANRITIX.WnsReportTestIpInfo;
import com.tencent.wnsnetsdk.jce.QMF_PROTOCAL.QmfTokenInfo;
import com.tencent.wnsnetsdk.log.WnsLogUtils;
import com.tencent.wnsnetsdk.service.WnsGlobal;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the one session to the access server: opens it on demand with the profiles the server
 * manager offers (the debug server set by WnsClient.setDebugIp, else the scheduled and domain
 * servers), follows the handshake's redirect, tries the next profile when an open fails, holds
 * requests while no session is open and sends them when one is. All state is touched on one
 * handler thread; the session and connection threads post to it.
 */
public class SessionManager {
    private static final String TAG = "SessionManager";

    /** Session states passed to ISessionManagerListener.onSessionStateChanged. */
    public static final int STATE_NO_SESSION = 0;
    public static final int STATE_OPENING = 1;
    public static final int STATE_MASTER = 3;

    /** Wns code given to held requests when no session could be opened (0x0214, server unreachable). */
    public static final int ERR_NO_SESSION = 0x0214;
    /** Interval of the request timeout check while a session is open. */
    private static final long CHECK_INTERVAL = 5000L;

    /**
     * Created lazily under the class lock by Instance().
     */
    private static SessionManager sInstance;

    private final HandlerThreadEx thread;
    private final Handler handler;
    /**
     * Requests waiting for a session; only touched inside runnables on the handler thread, which
     * is why a plain ArrayList suffices.
     */
    private final List<Request> cacheRequests = new ArrayList<>();
    /**
     * Volatile because it is set on the caller's thread and read on the handler thread.
     */
    private volatile ISessionManagerListener listener;
    private volatile CustomizeServer customServer;
    /**
     * Cached by serverManager() and cleared by setCustomServer, so the next open rebuilds it for
     * the new server.
     */
    private IServerManager serverManager;
    /**
     * Volatile because simpleLogOff reads it on the caller's thread before posting.
     */
    private volatile Session masterSession;
    private Session openingSession;
    /**
     * Volatile so getState and isOpened on other threads see the latest value.
     */
    private volatile int state = STATE_NO_SESSION;
    /**
     * Account of the most recent doOpen; used in listener callbacks and to match simpleLogOff.
     */
    private long uin;
    /**
     * True while the timeout check runnable is scheduled, so startCheck never runs two loops.
     */
    private boolean checking;

    public static synchronized SessionManager Instance() {
        if (sInstance == null) {
            sInstance = new SessionManager();
        }
        return sInstance;
    }

    private SessionManager() {
        thread = new HandlerThreadEx("Wns.SessionManager", true, 0, null);
        handler = thread.getHandler();
    }

    public void setSessionManagerListener(ISessionManagerListener l) {
        listener = l;
    }

    /**
     * A debug server ("wns.debug.ip") makes the next open use TestServerManager on its address; null
     * returns to the scheduled servers. The open session is dropped so the next request reconnects.
     */
    public void setCustomServer(final CustomizeServer server) {
        // Stored at once so any later serverManager() call sees it; the rest runs on the handler
        // thread.
        customServer = server;
        post(new Runnable() {
            @Override
            public void run() {
                serverManager = null;
                if (masterSession != null || openingSession != null) {
                    // Only an existing session is torn down; held requests survive closeAll and,
                    // if any, trigger a reopen with the new manager, so two requests held during
                    // an open are kept and sent once the custom server opens.
                    closeAll(ERR_NO_SESSION);
                    if (!cacheRequests.isEmpty()) {
                        doOpen(uin, SessionConst.OPEN_TYPE_FORCE_CUSTOM_SESSION_SET);
                    }
                }
            }
        });
    }

    public CustomizeServer getCustomServer() {
        return customServer;
    }

    public boolean isOpened() {
        return state != STATE_NO_SESSION;
    }

    public int getState() {
        return state;
    }

    private void post(Runnable r) {
        handler.post(r);
    }

    private IServerManager serverManager() {
        if (serverManager == null) {
            CustomizeServer server = customServer;
            // An address that is null or empty falls back to MutiServerManager.
            if (server != null && server.getAccAddress() != null && server.getAccAddress().length() > 0) {
                serverManager = new TestServerManager(server.getAccAddress());
            } else {
                serverManager = MutiServerManager.Instance();
            }
        }
        return serverManager;
    }

    private void setState(int newState) {
        // The listener hears only real changes, so moving from one profile to the next while
        // OPENING sends nothing; it is called on the handler thread.
        int old = state;
        state = newState;
        if (old != newState && listener != null) {
            listener.onSessionStateChanged(old, newState);
        }
    }

    // ------------------------------------------------------------------ open / close

    public void open(final long uin, final int openType) {
        post(new Runnable() {
            @Override
            public void run() {
                doOpen(uin, openType);
            }
        });
    }

    private void doOpen(long uin, int openType) {
        // uin is overwritten even when an open is already running, so the latest caller's account
        // is the one used in callbacks.
        this.uin = uin;
        // One session at a time: a request that arrives while opening just waits in cacheRequests
        // for that open to finish.
        if (masterSession != null || openingSession != null) {
            return;
        }
        IServerManager manager = serverManager();
        // A manager whose isSupport is false yields no profiles, and every held request fails with
        // ERR_NO_SESSION.
        ServerProfile[] profiles = manager.isSupport() ? manager.reset(WnsGlobal.isBackground(), false) : null;
        WnsLogUtils.i(TAG, "open session, type = " + openType + ", uin = " + uin);
        if (profiles == null || profiles.length == 0) {
            WnsLogUtils.e(TAG, "no server to open");
            failAll(ERR_NO_SESSION, "no server");
            return;
        }
        // Only the first profile is tried here; the others are reached one by one through getNext
        // in onOpenSessionFail.
        openOn(profiles[0], true);
    }

    private void openOn(ServerProfile profile, boolean allowRedirect) {
        Session session = new Session();
        // openingSession is set before openSession runs, so results the session posts back match
        // it.
        openingSession = session;
        setState(STATE_OPENING);
        // A synchronous failure still takes the posted fail path, which runs later, finds
        // openingSession unchanged and tries the next profile.
        if (!session.openSession(uin, profile, allowRedirect)) {
            onOpenSessionFail(session, SessionConst.CONN_FAILED);
        }
    }

    public void onOpenSessionSuccess(final Session session, final int doRedirect) {
        post(new Runnable() {
            @Override
            public void run() {
                // A session that was replaced or closed in the meantime is closed and ignored.
                if (session != openingSession) {
                    session.close();
                    return;
                }
                ServerProfile redirect = session.getRedictServerProfile();
                // A redirect opens a session on the target with redirects disabled, passes on the
                // client IP the old session saw, and only then closes the old one.
                if (doRedirect == 1 && redirect != null) {
                    WnsLogUtils.i(TAG, "redirect to " + redirect);
                    openingSession = null;
                    Session old = session;
                    openOn(redirect, false);
                    if (openingSession != null) {
                        openingSession.setRedirectBeforeClientIp(old.getCurrentClientIp());
                    }
                    old.close();
                    return;
                }
                openingSession = null;
                // masterSession is set before the listener runs and before flushCache, which sends
                // on it.
                masterSession = session;
                // The server manager is told which profile opened.
                serverManager().save(session.getServerProfile());
                setState(STATE_MASTER);
                if (listener != null) {
                    listener.onOpenSessionResult(uin, 0);
                    listener.onNewSession();
                    listener.onMasterSessionUpdate();
                }
                flushCache();
                startCheck();
            }
        });
    }

    public void onOpenSessionFail(final Session session, final int failState) {
        post(new Runnable() {
            @Override
            public void run() {
                // Stale reports are dropped without closing, since whoever replaced that session
                // has already closed it.
                if (session != openingSession) {
                    return;
                }
                openingSession = null;
                ServerProfile failed = session.getServerProfile();
                session.close();
                // getNext receives the failed profile and reason; its first entry is opened with
                // redirects allowed again.
                ServerProfile[] next = serverManager().getNext(failed, failState);
                if (next != null && next.length > 0) {
                    WnsLogUtils.w(TAG, "open " + failed + " failed(" + failState + "), try " + next[0]);
                    openOn(next[0], true);
                    return;
                }
                WnsLogUtils.e(TAG, "open session failed(" + failState + ")");
                // No profile left: state goes to NO_SESSION, the listener gets the fail state, and
                // every held request fails with ERR_NO_SESSION.
                setState(STATE_NO_SESSION);
                if (listener != null) {
                    listener.onOpenSessionResult(uin, failState);
                }
                failAll(ERR_NO_SESSION, "open session failed");
            }
        });
    }

    public void onSessionError(final Session session, final int errCode) {
        post(new Runnable() {
            @Override
            public void run() {
                if (session != masterSession) {
                    // A session that fails while opening (e.g. its security handshake) fails the open.
                    if (session == openingSession) {
                        // This posts again, so the fail runs after the current runnable and still
                        // applies only if that session is still opening.
                        onOpenSessionFail(session, errCode);
                    }
                    return;
                }
                WnsLogUtils.w(TAG, "master session error " + errCode);
                // Cleared before close so anything the closing session posts back is treated as
                // stale.
                masterSession = null;
                session.close(errCode);
                setState(STATE_NO_SESSION);
                if (listener != null) {
                    listener.onError(errCode, null, null);
                }
                // A reopen follows only when requests are waiting; otherwise the next send opens
                // one.
                if (!cacheRequests.isEmpty()) {
                    doOpen(uin, SessionConst.OPEN_TYPE_SESSION_OPEN_FAIL);
                }
            }
        });
    }

    private void closeAll(int errCode) {
        // Both fields are cleared first for the same reason; held requests are left untouched.
        Session master = masterSession;
        Session opening = openingSession;
        masterSession = null;
        openingSession = null;
        if (master != null) {
            master.close(errCode);
        }
        if (opening != null) {
            opening.close(errCode);
        }
        setState(STATE_NO_SESSION);
    }

    public void close() {
        post(new Runnable() {
            @Override
            public void run() {
                closeAll(515);
            }
        });
    }

    public void heartbeatReconnect(final long uin) {
        post(new Runnable() {
            @Override
            public void run() {
                // Unlike close, this always reopens, even with no requests waiting.
                closeAll(515);
                doOpen(uin, SessionConst.OPEN_TYPE_FORCE_HEARTBEAT_RECONNECT);
            }
        });
    }

    // ------------------------------------------------------------------ requests

    /**
     * Sends on the open session, or holds the request and opens one.
     */
    private void send(final Request request) {
        post(new Runnable() {
            @Override
            public void run() {
                Session master = masterSession;
                // A master that exists but is not available is treated like none.
                if (master != null && master.isAvailable()) {
                    master.handleRequest(request);
                } else {
                    cacheRequests.add(request);
                    doOpen(request.getUIN(), SessionConst.OPEN_TYPE_REQUEST_NO_SESSION);
                }
            }
        });
    }

    public void addCacheRequest(Request request) {
        // Null requests are ignored.
        if (request != null) {
            send(request);
        }
    }

    private void flushCache() {
        // Copied and cleared first, so each held request is handed over exactly once even if
        // handling queues new ones.
        List<Request> list = new ArrayList<>(cacheRequests);
        cacheRequests.clear();
        for (Request request : list) {
            masterSession.handleRequest(request);
        }
    }

    private void failAll(int errCode, String msg) {
        // Cleared before notifying, so requests an error callback queues land in the fresh list
        // instead of being failed here.
        List<Request> list = new ArrayList<>(cacheRequests);
        cacheRequests.clear();
        for (Request request : list) {
            request.notifyError(errCode, msg);
        }
    }

    private void startCheck() {
        if (checking) {
            return;
        }
        checking = true;
        // Example: opened at t=0, checks run at 5 s, 10 s and so on; if the master is gone by the
        // 15 s run, the loop stops and clears checking, so the next promotion starts a new loop,
        // while a master replaced between runs keeps the same loop.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Session master = masterSession;
                if (master == null) {
                    checking = false;
                    return;
                }
                master.checkRequestsTimeout();
                handler.postDelayed(this, CHECK_INTERVAL);
            }
        }, CHECK_INTERVAL);
    }

    public boolean sendData(long accountUin, RemoteData.TransferArgs args, OnDataSendListener callback) {
        TransferRequest request = new TransferRequest(accountUin, args.getBusiData(), args.getCommand(), args.isTlvFlag(),
                args.isNeedCompress(), 0, args.getTimeout(), null, callback);
        request.setPriority(args.getPriority());
        if (args.getTimeout() > 0) {
            request.setReqeustTimeOut(args.getTimeout());
        }
        TokenInfo token = args.getTokenInfo();
        // Only a non-null token value is wrapped; otherwise the request carries no token.
        if (token != null && token.getToken() != null) {
            request.setTokenInfo(new QmfTokenInfo(token.getToken()));
        }
        send(request);
        // Always true; failures reach callback later.
        return true;
    }

    public void onDataResponse(Object response, int type) {
        // Runs on the caller's thread, not the handler; downstream packets complete with the
        // request's stream, while TLV pieces are delivered one by one and the last one also
        // completes the request with 0.
        if (type == SessionConst.PACKET_TYPE_DOWNSTREAM) {
            Request request = (Request) response;
            request.onRequestComplete(request.getStream());
        } else if (type == SessionConst.PACKET_TYPE_TLV) {
            TlvResponse tlv = (TlvResponse) response;
            tlv.getRequest().requestTlvSuccess(true, tlv.tlvBuf());
            if (tlv.isLast()) {
                tlv.getRequest().onRequestComplete(0);
            }
        }
    }

    public void onDataReponseError(int wnsCode, String errMsg, String appDownloadUrl) {
        WnsLogUtils.e(TAG, "response error " + wnsCode + ": " + errMsg + (appDownloadUrl == null ? "" : ", " + appDownloadUrl));
        if (listener != null) {
            // The download url travels as the extend argument of onError.
            listener.onError(wnsCode, errMsg, appDownloadUrl);
        }
    }

    public void onServerOverload() {
        WnsLogUtils.w(TAG, "server overload");
    }

    public void onCertNeedUpdate(int certType, int wnsErrorCode) {
        WnsLogUtils.w(TAG, "cert need update, type = " + certType + ", code = " + wnsErrorCode);
    }

    public void onIdle() {
    }

    // ------------------------------------------------------------------ push, heartbeat, logoff

    public void registerBusiPush(final long uin, RemoteData.PushRegArgs args, final IRemoteCallback callback) {
        final PushRegisterRequest request = new PushRegisterRequest(uin, args);
        request.setCallback(new OnDataSendListener() {
            @Override
            public void onDataSendSuccess(long responseUin, int bizCode, Object data, boolean isPartial, Bundle extra) {
                // Success turns byte[] data into a device id string using the platform default
                // charset; any other data gives null.
                finish(0, bizCode, data instanceof byte[] ? new String((byte[]) data) : null);
            }

            @Override
            public void onDataSendFailedWithBizCode(long responseUin, int errCode, int bizCode, String errMsg, Bundle extra) {
                finish(errCode, bizCode, null);
            }

            @Override
            public void onDataSendProgress(long responseUin, boolean isPartial, byte[] data) {
            }

            private void finish(int wnsCode, int bizCode, String deviceId) {
                // Listener first, which WnsBinder forwards to the account's servant, then the
                // remote callback; a failed remote call is only logged.
                if (listener != null) {
                    listener.onPushRegister(uin, wnsCode, bizCode, request);
                }
                if (callback != null) {
                    RemoteData.PushRegResult result = new RemoteData.PushRegResult();
                    result.setWNSCode(wnsCode);
                    result.setBizCode(bizCode);
                    result.setDeviceId(deviceId);
                    try {
                        callback.onRemoteCallback(result.toBundle());
                    } catch (RemoteException e) {
                        WnsLogUtils.e(TAG, "push register callback fail", e);
                    }
                }
            }
        });
        send(request);
    }

    /**
     * Sends one heartbeat of the given scene; the result goes to the listener and to callback.
     */
    public void sendHeartBeat(final long uin, byte scene, final OnDataSendListener callback) {
        final HeartBeatRequest request = new HeartBeatRequest(uin, (byte) 4, (byte) 0,
                (byte) (WnsGlobal.isForeground() ? 0 : 1), false, scene);
        request.setCallback(new OnDataSendListener() {
            @Override
            public void onDataSendSuccess(long responseUin, int bizCode, Object data, boolean isPartial, Bundle extra) {
                // The listener hears success only when the response carries no data; the caller's
                // callback always gets the result.
                if (data == null && listener != null) {
                    listener.onHeartBeatResult(uin, 0, 0, null, (byte) 0, request);
                }
                if (callback != null) {
                    callback.onDataSendSuccess(responseUin, bizCode, data, isPartial, extra);
                }
            }

            @Override
            public void onDataSendFailedWithBizCode(long responseUin, int errCode, int bizCode, String errMsg, Bundle extra) {
                if (listener != null) {
                    listener.onHeartBeatResult(uin, errCode, 0, null, (byte) 0, request);
                }
                if (callback != null) {
                    callback.onDataSendFailedWithBizCode(responseUin, errCode, bizCode, errMsg, extra);
                }
            }

            @Override
            public void onDataSendProgress(long responseUin, boolean isPartial, byte[] data) {
            }
        });
        send(request);
    }

    public void pushAck(long uin, String cmd, int seq, long time, String mark) {
        send(new PushAck(uin, cmd, 0, seq, mark, (byte) 0));
    }

    public void rspPush(long uin, PushResponseAck.PushRspData data) {
        // The power-save flag is read when the ack is built, not when it is sent.
        send(new PushResponseAck(uin, data, null, WnsGlobal.isPowerSave()));
    }

    public void rspLogCtrl(long uin) {
        WnsLogUtils.i(TAG, "log upload asked by server, uin = " + uin);
    }

    public void simpleLogOff(final long uin, boolean tellServer, boolean closeSession) {
        // masterSession is read on the caller's thread; with no master at that moment no logoff is
        // sent.
        if (tellServer && masterSession != null) {
            send(new LogoffRequest(uin));
        }
        if (closeSession) {
            // Posted after the logoff's own runnable, so the handler passes the logoff to the
            // session before closing it; the close applies only if uin is the account of the last
            // open.
            post(new Runnable() {
                @Override
                public void run() {
                    if (uin == SessionManager.this.uin) {
                        closeAll(515);
                    }
                }
            });
        }
    }

    public void getTestSpeedIpList(long uin, byte apn) {
        // Like every send, these open a session when none exists.
        send(new GetTestSpeedIpListRequest(uin, apn));
    }

    public void reportSpeedTest(long uin, ArrayList<WnsReportTestIpInfo> list) {
        send(new SpeedTestReportRequest(uin, list));
    }

}
