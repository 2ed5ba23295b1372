/*
 * Runs one account's network work on a dedicated handler thread: transparent transfer requests,
 * push registration, heartbeats and push delivery. transfer and registerBizPush post runnables
 * onto bizInvoker, which hands them to the SessionManager singleton; replies are turned into
 * RemoteData result bundles and returned through IRemoteCallback. Push registration moves
 * pushRegState through NotDone, Doing, Success and Failed, retries on the PUSH_REG_DELAY schedule,
 * and reports state changes through the subclass's notifyPushState. Every heartbeat also adds the
 * elapsed process lifetime to the "key_lifetime" Option value, which is later reported through
 * AccessCollector and ZZReportProxy. Most entry points return early while _ASSERT is true.
 */
package com.tencent.wnsnetsdk.service;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.tencent.wnsnetsdk.access.AccessCollector;
import com.tencent.wnsnetsdk.access.Statistic;
import com.tencent.wnsnetsdk.access.ZZReportProxy;
import com.tencent.wnsnetsdk.base.Global;
import com.tencent.wnsnetsdk.base.os.HandlerThreadEx;
import com.tencent.wnsnetsdk.base.os.WnsThreadPool;
import com.tencent.wnsnetsdk.data.Const;
import com.tencent.wnsnetsdk.data.Option;
import com.tencent.wnsnetsdk.data.PushData;
import com.tencent.wnsnetsdk.data.protocol.OnDataSendListener;
import com.tencent.wnsnetsdk.data.protocol.PushRegisterRequest;
import com.tencent.wnsnetsdk.data.protocol.Request;
import com.tencent.wnsnetsdk.heartbeat.HeartbeatManager;
import com.tencent.wnsnetsdk.ipc.IRemoteCallback;
import com.tencent.wnsnetsdk.ipc.PushUtil;
import com.tencent.wnsnetsdk.ipc.RemoteData;
import com.tencent.wnsnetsdk.jce.PUSHAPI.STMsg;
import com.tencent.wnsnetsdk.jce.QMF_PROTOCAL.QmfDownstream;
import com.tencent.wnsnetsdk.log.WnsLogUtils;
import com.tencent.wnsnetsdk.monitor.MonitorHelper;
import com.tencent.wnsnetsdk.monitor.TimeRecorder;
import com.tencent.wnsnetsdk.push.PushReqRunnable;
import com.tencent.wnsnetsdk.session.SessionManager;
import com.tencent.wnsnetsdk.util.TextUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Subclasses must supply notifyPushState; instanceFactory builds either WnsBizServant or
 * AnonymousBizServant, and isAnonymous lets a subclass skip opening a session before transfers.
 */
public abstract class AbstractBizServant {
    /**
     * 0x80000 bytes is 524288, or 512 KiB; a larger BusiBuff only produces a warning log, and the
     * response is still delivered.
     */
    public static final long MAX_RSP_BUSIBUFF_SIZE = 0x80000;
    /**
     * Both message codes are handled by bizCallback on the bizInvoker thread.
     */
    public static final int MSG_LIFETIME_UPDATE = 1025;
    public static final int MSG_START_REPORT = 1026;
    /**
     * 30 minutes in milliseconds; checkCachedPush runs at most once per interval.
     */
    private static final long NOTIFY_CACHED_PUSH_INTERVAL = 30 * 60 * 1000;
    /**
     * Option key of a debug push counter that is only updated while logcat is enabled.
     */
    private static final String TEST_PUSH_COUNT = "push_count_new";
    /**
     * While true, the transfer runnable, heartbeat, heartbeat and session callbacks, push register
     * results and arriving pushes all return without acting.
     */
    public volatile boolean _ASSERT = false;
    /**
     * Set to Doing when a delayed register request actually fires; set to Success, Failed or
     * NotDone only in onPushRegisterResult.
     */
    public volatile PushRegState pushRegState = PushRegState.NotDone;
    public WnsBinder parent;
    public String TAG = "Biz.X";
    public long accountUin = 0;
    public volatile boolean recovered = false;
    /**
     * Wall-clock time of the first transfer call; transfer uses it for the 2-second push-state
     * rule.
     */
    private volatile long lastCallPushReqTime = 0;
    /**
     * Latest registration arguments, guarded by this; onPushRegisterResult compares each reply's
     * request against them.
     */
    private RemoteData.PushRegArgs newPushArgs = null;
    private volatile boolean hasCallPushReqTime = false;
    /**
     * Index into PUSH_REG_DELAY that is advanced on each attempt and reset to 0 by forced scenes.
     */
    private volatile int pushRegisterCount = 0;
    /**
     * Scene of the last registration; onSessionStateChanged passes it to notifyPushState while
     * registration has not succeeded.
     */
    private volatile int lastRegPushSceneType = 0;
    /**
     * Set when a forced registration arrives while another is Doing, so the next result triggers a
     * fresh registration instead of being accepted.
     */
    private volatile boolean pushArgChanged = false;
    /**
     * Static, so it is shared by every servant in the process; it picks the heartbeat type sent
     * after a successful registration.
     */
    public static volatile boolean FIRST_KISS = false;
    /**
     * A queued register runnable runs only while it is still in this set; removeAllPendingPushReg
     * clears the set to cancel queued work.
     */
    private Set<Runnable> pushRegisterRun = Collections.synchronizedSet(new HashSet<>());
    /**
     * Attempt 0 fires at once, attempt 1 after 30 s, attempt 2 after 60 s; the -1 entry means give
     * up. Counts past the end are clamped to that last entry.
     */
    private static final long[] PUSH_REG_DELAY = new long[]{0, 30 * 1000, 60 * 1000, -1};
    /**
     * Only the newest scheduled register request is kept here; scheduling another one cancels this
     * one.
     */
    private PushReqRunnable lastPushReqRunnable;

    public HandlerThreadEx bizInvoker;
    /**
     * Starting at 0 makes the first checkCachedPush, called from the constructor, always pass the
     * interval test.
     */
    private long lastNotifyCachedPushTIme = 0;
    /**
     * Base time for addLifeTime, advanced after each accumulation so no time span is counted
     * twice.
     */
    private long lastLifetime = SystemClock.elapsedRealtime();

    /**
     * Returning false lets the Handler also run its own handleMessage after this callback, as
     * Android's Handler contract defines.
     */
    public Handler.Callback bizCallback = new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_LIFETIME_UPDATE:
                    addLifeTime();
                    // Checked right after accumulating so that a 24-hour total is reported on the
                    // same message.
                    reportLifetimeIfNeed();
                    break;
                case MSG_START_REPORT:
                    // Reports the lifetime accumulated by earlier runs, which is still stored in
                    // Option.
                    reportStartSource();
                    reportLifetime();
            }
            return false;
        }
    };

    /**
     * bizInvoker is created before anything else because setAccountUin and checkCachedPush may use
     * its thread and TAG; setAccountUin also renames TAG to "Biz.<uin>".
     */
    public AbstractBizServant(WnsBinder parent, long accountUin, boolean recovered) {
        bizInvoker = new HandlerThreadEx("Wns.Account.Invoker", false, 0, bizCallback);
        setParent(parent);
        setAccountUin(accountUin);
        setRecovered(recovered);
        checkCachedPush();
    }

    /**
     * Copies the downstream codes, buffer and extra into the result. From monitorInfo it takes
     * svrIp only when non-empty, accCost only when positive, and runMode always. It then collects
     * per-request timing nodes keyed by downstream.Seq.
     */
    private RemoteData.TransferResult buildSendSuccessResult(RemoteData.TransferArgs tArgs, QmfDownstream downstream, boolean isPartial, Bundle monitorInfo) {
        RemoteData.TransferResult tResult = new RemoteData.TransferResult();
        tResult.setWnsCode(downstream.WnsCode);
        tResult.setBizBuffer(downstream.BusiBuff);
        tResult.setBizCode(downstream.BizCode);
        tResult.setBizMsg(downstream.WnsErrorMsg);
        tResult.setHasNext(isPartial);
        // 是否走普罗透传
        tResult.setTlv(isPartial);
        tResult.setValue(downstream.Extra);
        if (monitorInfo != null) {
            String svrIp = monitorInfo.getString("svrIp");
            if (!TextUtils.isEmpty(svrIp)) {
                tResult.setSvrIp(svrIp);
            }
            int accCost = monitorInfo.getInt("accCost");
            if (accCost > 0) {
                tResult.setAccCost(accCost);
            }
            int runtimeMode = monitorInfo.getInt("runMode");
            tResult.setRunMode(runtimeMode);
        }
        if (tArgs.isMonitor()) {
            MonitorHelper.getInstance().monitorCmd(tArgs.getCommand(), MonitorHelper.MonitorEvent.NET_SERVICE_KEY_CMD_RECV_CALLBACK);
        }
        // Every node time must be read before removeRequestNodeInfo at the end discards the record
        // for this Seq.
        tResult.setIpcStartTime(TimeRecorder.getInstance().getNodeTime(downstream.Seq, "call_transfer_ipc_client"));
        tResult.setIpcEndTime(TimeRecorder.getInstance().getNodeTime(downstream.Seq, "call_transfer_ipc_server"));
        tResult.setEnterSendThreadTime(TimeRecorder.getInstance().getNodeTime(downstream.Seq, "enter_send_thread"));
        tResult.setSendtoNativeTime(TimeRecorder.getInstance().getNodeTime(downstream.Seq, "req_call_native_api"));

        tResult.setEnterRequestQueueTime(TimeRecorder.getInstance().getNodeTime(downstream.Seq, "enter_request_queue_native"));
        tResult.setRequestSendBeginTime(TimeRecorder.getInstance().getNodeTime(downstream.Seq, "req_send_start"));
        tResult.setRequestSendEndTime(TimeRecorder.getInstance().getNodeTime(downstream.Seq, "req_send_end"));
        tResult.setResponseRecvStartTime(TimeRecorder.getInstance().getNodeTime(downstream.Seq, "resp_from_native_start"));
        tResult.setResponseRecvEndTime(TimeRecorder.getInstance().getNodeTime(downstream.Seq, "resp_handle_end"));

        // Stamped last, just before the result is sent back over IPC.
        tResult.setCallbackIpcStart(SystemClock.elapsedRealtime());
        TimeRecorder.getInstance().removeRequestNodeInfo(downstream.Seq);
        return tResult;
    }

    /**
     * 透传通道
     *
     * @param tArgs      透传参数
     * @param callback   回调Binder
     */
    public void transfer(long accountUin, final RemoteData.TransferArgs tArgs, final IRemoteCallback callback) {
        // The first transfer stamps lastCallPushReqTime. A later transfer more than 2000 ms after
        // it, with registerBizPush never called, fires notifyPushState(0, 0, 7) once. Example:
        // first call at t=0, call at t=2500 fires it and sets the flag; a call at t=1500 does
        // nothing.
        if (!this.hasCallPushReqTime) {
            //设置第一次调用透传的时刻
            if (this.lastCallPushReqTime == 0) {
                this.lastCallPushReqTime = System.currentTimeMillis();
            }
        }
        //没有禁止push情况下的2s长连接在线时间策略判断
        if (!this.hasCallPushReqTime && System.currentTimeMillis() - lastCallPushReqTime > 2000L) {
            notifyPushState(0, 0, 7);
            this.hasCallPushReqTime = true;
        }

        //有登录态请求的时候
        if (accountUin != 999 && tArgs.getTokenInfo() != null && tArgs.getTokenInfo().isEnableCache()) {
            TokenInfoManager.getInstance().putTokenInfo(accountUin, tArgs.getTokenInfo());
        }
        // Posting onto bizInvoker runs transfers in order with push registration work on the same
        // thread.
        bizInvoker.getHandler().post(new Runnable() {
            @Override
            public void run() {
                // _ASSERT is checked when the runnable runs, not when it was posted.
                if (AbstractBizServant.this._ASSERT) {
                    return;
                }
                if (!isAnonymous()) {
                    ensureSessionAlive();
                }
                sendTransferData(accountUin, tArgs, new OnDataSendListener() {

                    @Override
                    public void onDataSendSuccess(long requestID, int requestType, Object data, boolean isPartial, final Bundle monitorInfo) {
                        if (callback != null) {
                            try {
                                // A null payload is turned into a failure with code 539 through
                                // this same listener, so the caller still gets one callback.
                                QmfDownstream downstream = (QmfDownstream) data;
                                if (downstream == null) {
                                    onDataSendFailedWithBizCode(requestID, 539, 0, "Success But No Data !?", monitorInfo);
                                    return;
                                }
                                // A null BusiBuff counts as length 0.
                                long busiBuffLen = downstream.BusiBuff != null ? downstream.BusiBuff.length : 0;
                                if (busiBuffLen > MAX_RSP_BUSIBUFF_SIZE) {
                                    WnsLogUtils.w(TAG, "警告:业务回包过大，BusiBuff size=" + busiBuffLen + ",uid=" + tArgs.getUid() + ",cmd=" + tArgs.getCommand() + ",sdk接受数据限制长度为512K字节。请联系你的后台同学，把回包减小（或分页）。详见文档：https://www.qcloud.com/document/product/276/3208 系统环境要求和限制");
                                }
                                RemoteData.TransferResult tResult = buildSendSuccessResult(tArgs, downstream, isPartial, monitorInfo);
                                WnsLogUtils.i(TAG, "END Transfer(S) => " + tResult + ",uid=" + tArgs.getUid() + ",cmd=" + tArgs.getCommand());
                                callback.onRemoteCallback(tResult.toBundle());
                            } catch (RemoteException e) {
                                WnsLogUtils.e(TAG, "透传回调远端异常", e);
                            }
                        }
                    }

                    @Override
                    public void onDataSendFailedWithBizCode(long requestID, int errCode, int bizErrCode, String errMsg, Bundle monitorInfo) {
                        if (callback != null) {
                            try {
                                RemoteData.TransferResult tResult = new RemoteData.TransferResult();
                                tResult.setWnsCode(errCode);
                                tResult.setBizBuffer(null);
                                tResult.setBizCode(bizErrCode);
                                tResult.setBizMsg(errMsg);
                                tResult.setHasNext(false);
                                // 是否走普罗透传
                                tResult.setTlv(false);
                                if (monitorInfo != null) {
                                    String svrIp = monitorInfo.getString("svrIp");
                                    if (!TextUtils.isEmpty(svrIp)) {
                                        tResult.setSvrIp(svrIp);
                                    }
                                    int accCost = monitorInfo.getInt("accCost");
                                    if (accCost > 0) {
                                        tResult.setAccCost(accCost);
                                    }
                                    int runtimeMode = monitorInfo.getInt("runMode");
                                    tResult.setRunMode(runtimeMode);
                                }
                                if (tArgs.isMonitor()) {
                                    MonitorHelper.getInstance().monitorCmd(tArgs.getCommand(), MonitorHelper.MonitorEvent.NET_SERVICE_KEY_CMD_RECV_CALLBACK);
                                }
                                WnsLogUtils.w(TAG, "END Transfer(F) => " + tResult);
                                callback.onRemoteCallback(tResult.toBundle());
                            } catch (RemoteException e) {
                                WnsLogUtils.e(TAG, "透传回调远端异常", e);
                            }
                        }
                    }

                    @Override
                    public void onDataSendProgress(long requestID, boolean isPartial, byte[] progressData) {
                        if (callback != null) {
                            try {
                                RemoteData.TransferResult tResult = new RemoteData.TransferResult();
                                tResult.setWnsCode(0);
                                tResult.setBizBuffer(progressData);
                                tResult.setBizCode(0);
                                tResult.setBizMsg(null);
                                tResult.setHasNext(isPartial);
                                // 是否走普罗透传
                                tResult.setTlv(true);
                                WnsLogUtils.i(TAG, "END Transfer(V) => " + tResult);
                                callback.onRemoteCallback(tResult.toBundle());
                            } catch (RemoteException e) {
                                WnsLogUtils.e(TAG, "透传回调远端异常", e);
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * push通道的注册接口
     *
     * @param args     注册参数
     * @param callback 回调Binder
     */
    public void registerBizPush(final RemoteData.PushRegArgs args, final IRemoteCallback callback) {
        // Setting hasCallPushReqTime stops transfer from firing its 2-second push-state
        // notification.
        WnsLogUtils.i(TAG, "BEGIN RegPush of " + getAccountUin() + " with (" + args.getPushEnable() + ", " + args.getPushFlag() + ", " + args.getScene() + "),pushState=" + this.pushRegState);
        this.hasCallPushReqTime = true;
        synchronized (this) {
            this.newPushArgs = args;
        }
        // Scenes 2, 3 and 4 force registration even when it already succeeded, and reset the retry
        // schedule.
        boolean force = args.getScene() == 2 || args.getScene() == 3 || args.getScene() == 4;
        final boolean finalForce = force;
        final Runnable registerRunnable = new Runnable() {
            @Override
            public void run() {
                RemoteData.PushRegResult pResult = new RemoteData.PushRegResult();
                // If removeAllPendingPushReg has removed this runnable from the set, the caller
                // gets code 623 and nothing is registered.
                if (!pushRegisterRun.contains(this)) {
                    pResult.setWNSCode(623);
                    if (callback != null) {
                        try {
                            callback.onRemoteCallback(pResult.toBundle());
                        } catch (RemoteException localRemoteException) {
                        }
                    }
                    return;
                }
                WnsLogUtils.i(TAG, "push register run");
                // A forced scene restarts the delay table at index 0, so the request fires without
                // delay.
                if (finalForce) {
                    lastRegPushSceneType = args.getScene();
                    pushRegisterCount = 0;
                }

                // NotDone and Failed always register, Success registers only when forced, and
                // Doing answers 624. A forced call while Doing marks pushArgChanged so the pending
                // result triggers a new registration.
                switch (pushRegState) {
                    case NotDone:
                    case Failed:
                        registerBusiPushExec(args, callback);
                        break;
                    case Success:
                        if (finalForce) {
                            registerBusiPushExec(args, callback);
                        }
                        break;
                    case Doing:
                        if (force) {
                            AbstractBizServant.this.pushArgChanged = true;
                        }
                        pResult.setWNSCode(624);
                        if (callback == null) {
                            break;
                        }
                        try {
                            callback.onRemoteCallback(pResult.toBundle());
                        } catch (RemoteException localRemoteException2) {
                        }
                        break;
                }
                // Removed after running so the set only holds runnables that are still queued.
                pushRegisterRun.remove(this);
            }
        };
        // Added before posting so the runnable finds itself in the set when it runs.
        pushRegisterRun.add(registerRunnable);
        bizInvoker.getHandler().post(registerRunnable);
    }

    private void registerBusiPushExec(final RemoteData.PushRegArgs args, IRemoteCallback callback) {
        WnsLogUtils.i(TAG, "exec Busi RegPush of " + getAccountUin() + " with (pushEnable=" + args.getPushEnable() + ", pushflag=" + args.getPushFlag() + ", scene=" + args.getScene());
        // Clamps the index to 3, whose delay of -1 ends retries. Example: a fourth unforced
        // attempt reads index 3 and answers 625.
        if (this.pushRegisterCount >= PUSH_REG_DELAY.length) {
            this.pushRegisterCount = (PUSH_REG_DELAY.length - 1);
        }
        long delay = PUSH_REG_DELAY[this.pushRegisterCount];
        WnsLogUtils.w(TAG, "PUSH REG TIME => " + this.pushRegisterCount + " & DELAY = " + delay);
        // Incremented before the delay is checked, so each call consumes one slot of the schedule.
        this.pushRegisterCount++;

        if (delay < 0) {
            WnsLogUtils.w(TAG, "END RegPush Failed, For No retry Time");
            RemoteData.PushRegResult pResult = new RemoteData.PushRegResult();
            pResult.setWNSCode(625);
            if (callback != null) {
                try {
                    callback.onRemoteCallback(pResult.toBundle());
                } catch (RemoteException localRemoteException) {
                }
            }
            return;
        }
        final IRemoteCallback finalCallback = callback;
        // Only one register request is kept pending: the previous one gets 623 through
        // resetCallback and its runnable is removed from the handler.
        if (this.lastPushReqRunnable != null) {
            this.lastPushReqRunnable.resetCallback(623);
            this.bizInvoker.getHandler().removeCallbacks(this.lastPushReqRunnable.getRunnable());
        }
        this.lastPushReqRunnable = new PushReqRunnable(finalCallback, new Runnable() {
            @Override
            public void run() {
                ensureSessionAlive();
                AbstractBizServant.this.lastPushReqRunnable.ignoreCallback();
                // Marked Doing only when the delayed request fires; registrations that run before
                // that still see the earlier state.
                pushRegState = PushRegState.Doing;
                lastRegPushSceneType = args.getScene();
                SessionManager.Instance().registerBusiPush(getAccountUin(), args, finalCallback);
            }
        });
        // Uses the delay picked from PUSH_REG_DELAY, which is 0 on the first attempt.
        this.bizInvoker.getHandler().postDelayed(this.lastPushReqRunnable.getRunnable(), delay);
    }

    /**
     * Unless _ASSERT is set, always queues a lifetime update. It then sends the heartbeat only
     * after a successful push registration and returns whether it did.
     */
    public boolean heartbeat(byte heartbeatType) {
        if (_ASSERT) {
            return false;
        }
        Message msg = bizInvoker.getHandler().obtainMessage(MSG_LIFETIME_UPDATE);
        msg.sendToTarget();
        if (pushRegState == PushRegState.Success) {
            HeartbeatManager.getInstance().sendHeartbeat(heartbeatType, bizInvoker.getHandler(), this);
            return true;
        } else {
            WnsLogUtils.e(TAG, "No Push Registered, No HeartBeat");
            return false;
        }
    }

    /**
     * Called with source values 7, 6, 3 and 2, and with the last registration scene.
     */
    public abstract void notifyPushState(int kSrvCode, int kBizCode, int togglePushSource);

    /**
     * 退出登录
     */
    public void logout(boolean tellServer) {
        // A null business type throws RuntimeException; IM and SIMPLE both call simpleLogOff, and
        // other types are only logged.
        bizInvoker.stop();
        final Const.BusinessType business = WnsGlobal.getClient().getBusiness();
        WnsLogUtils.i(TAG, "Logout of " + getAccountUin() + ", tellServer = " + tellServer + ", businessType=" + business);
        if (business == null) {
            throw new RuntimeException("must set businessType");
        }
        switch (business) {
            case IM:
                SessionManager.Instance().simpleLogOff(getAccountUin(), tellServer, true);
                break;
            case SIMPLE:
                SessionManager.Instance().simpleLogOff(getAccountUin(), tellServer, true);
                break;
            default:
                WnsLogUtils.e(TAG, "unknown business type");
                break;
        }
    }


    /**
     * Does the same steps as logout.
     */
    public void reset(boolean tellServer) {
        bizInvoker.stop();
        final Const.BusinessType business = WnsGlobal.getClient().getBusiness();
        WnsLogUtils.i(TAG, "Reset of " + getAccountUin() + ", tellServer = " + tellServer + ", businessType=" + business);
        if (business == null) {
            throw new RuntimeException("must set businessType");
        }
        switch (business) {
            case IM:
                SessionManager.Instance().simpleLogOff(getAccountUin(), tellServer, true);
                break;
            case SIMPLE:
                SessionManager.Instance().simpleLogOff(getAccountUin(), tellServer, true);
                break;
            default:
                WnsLogUtils.e(TAG, "unknown business type");
                break;
        }
    }

    /**
     * Opens the session for this account, with argument 10, only when SessionManager reports it is
     * not opened.
     */
    public void ensureSessionAlive() {
        if (!SessionManager.Instance().isOpened()) {
            WnsLogUtils.i(TAG, "BEGIN OpenSession For It's not opened");
            SessionManager.Instance().open(getAccountUin(), 10);
        }
    }

    /**
     * Wraps the listener so that a null SendDataCallback is accepted; the return value is whatever
     * SessionManager.sendData returns.
     */
    public boolean sendTransferData(long accountUin, RemoteData.TransferArgs args, OnDataSendListener SendDataCallback) {
        return SessionManager.Instance().sendData(accountUin, args, new OnDataSendListener() {
            @Override
            public void onDataSendSuccess(long secret, int secret2, Object secret3, boolean secret4, Bundle monitor) {
                if (SendDataCallback != null) {
                    SendDataCallback.onDataSendSuccess(secret, secret2, secret3, secret4, monitor);
                }
            }

            @Override
            public void onDataSendFailedWithBizCode(long secret, int errCode, int bizErrCode, String errMsg, Bundle monitor) {
                if (SendDataCallback != null) {
                    SendDataCallback.onDataSendFailedWithBizCode(secret, errCode, bizErrCode, errMsg, monitor);
                }
            }

            @Override
            public void onDataSendProgress(long seq, boolean hasNext, byte[] progressData) {
                if (SendDataCallback != null) {
                    SendDataCallback.onDataSendProgress(seq, hasNext, progressData);
                }
            }
        });
    }

    /**
     * 心跳回包
     */
    public void onHeartBeatResult(int kSrvCode, int kBizCode, byte byBeatType) {
        if (_ASSERT) {
            return;
        }
        // Any non-zero server or business code is reported with source 6; checkCachedPush then
        // runs either way, subject to its own 30-minute throttle.
        if (kSrvCode != 0 || kBizCode != 0) {
            notifyPushState(kSrvCode, kBizCode, 6);
        }
        checkCachedPush();
    }

    /**
     * 透传session回调
     */
    public void onSessionStateChanged(int oldstate, int newstate) {
        if (_ASSERT) {
            return;
        }
        // Only a change to state 3 that does not come from state 4 notifies: with source 2 after a
        // successful registration, otherwise with the last registration scene.
        if (newstate == 3 && oldstate != 4) {
            WnsLogUtils.d(TAG, "onSessionStateChanged:old:" + oldstate + " new:" + newstate + " pushReqState:" + this.pushRegState);
            if (this.pushRegState == PushRegState.Success) {
                notifyPushState(0, 0, 2);
            } else {
                notifyPushState(0, 0, this.lastRegPushSceneType);
            }
        }
    }

    public void onNewSession() {
        WnsLogUtils.i(TAG, "heartbeat to update login state");
        // Each lifecycle hook sends a heartbeat of its own fixed type, which happens only when
        // registration has succeeded.
        heartbeat((byte) 7);
    }

    public void onEnterForeground() {
        WnsLogUtils.i(TAG, "heartbeat to notify entering foreground");
        heartbeat((byte) 5);
    }

    public void onEnterBackground() {
        WnsLogUtils.i(TAG, "heartbeat to notify entering background");
        heartbeat((byte) 6);
    }

    /**
     * Compares the answered request with the latest arguments under the lock, checking uin,
     * on/off, flag and each vendor id in turn. A mismatch, or a pending pushArgChanged, resets the
     * state to NotDone and notifies with source 3. A null newPushArgs is only logged.
     */
    public void onPushRegisterResult(final int kSrvCode, final int kBizCode, Request req) {
        if (_ASSERT) {
            return;
        }
        boolean argsChanged = false;
        synchronized (this) {
            PushRegisterRequest pushReq = (PushRegisterRequest) req;
            if (pushArgChanged) {
                WnsLogUtils.w(TAG, "pushArgChanged == true");
            } else {
                if (pushReq.getUIN() != getAccountUin()) {
                    argsChanged = true;
                    WnsLogUtils.w(TAG, "push args changed when accountUin:" + getAccountUin() + " cur uin:" + pushReq.getUIN());
                } else if (null == newPushArgs) {
                    WnsLogUtils.w(TAG, "push args changed when newPushArgs == null");
                } else if (pushReq.onoff != newPushArgs.getPushEnable()) {
                    argsChanged = true;
                    WnsLogUtils.w(TAG, "push args changed when new pushEnable:" + newPushArgs.getPushEnable() + " cur pushEnable:" + pushReq.onoff);
                } else if (pushReq.pushFlag != newPushArgs.getPushFlag()) {
                    argsChanged = true;
                    WnsLogUtils.w(TAG, "push args changed when new pushFlag:" + newPushArgs.getPushFlag() + " cur pushFlag:" + pushReq.pushFlag);
                } else if (TextUtil.judgeNotEqual(newPushArgs.getXiaomiId(), pushReq.xiaomiId)) {
                    argsChanged = true;
                    WnsLogUtils.w(TAG, "push args changed when new xiaomiId:" + newPushArgs.getXiaomiId() + " cur xiaomiId:" + pushReq.xiaomiId);
                } else if (TextUtil.judgeNotEqual(newPushArgs.getOppoId(), pushReq.oppoId)) {
                    argsChanged = true;
                    WnsLogUtils.w(TAG, "push args changed when new oppoId:" + newPushArgs.getOppoId() + " cur oppoId:" + pushReq.oppoId);
                } else if (TextUtil.judgeNotEqual(newPushArgs.getVivoId(), pushReq.vivoId)) {
                    argsChanged = true;
                    WnsLogUtils.w(TAG, "push args changed when new vivoId:" + newPushArgs.getVivoId() + " cur vivoId:" + pushReq.vivoId);
                } else if (TextUtil.judgeNotEqual(newPushArgs.getHuaweiId(), pushReq.huaweiId)) {
                    argsChanged = true;
                    WnsLogUtils.w(TAG, "push args changed when new huaweiId:" + newPushArgs.getHuaweiId() + " cur huaweiId:" + pushReq.huaweiId);
                }
            }
        }
        if (argsChanged || pushArgChanged) {
            WnsLogUtils.w(TAG, "push args changed ,register again");
            pushRegState = PushRegState.NotDone;
            pushArgChanged = false;
            notifyPushState(0, 0, 3);
        } else if (kSrvCode == 0 && kBizCode == 0) {
            pushRegState = PushRegState.Success;
            WnsLogUtils.w(TAG, "END RegPush Success, So Heartbeat Once");

            // The old value is read before it is set, so the first success in the process
            // heartbeats with type 1 and every later one with type 2.
            Boolean firstKiss = FIRST_KISS;
            synchronized (AbstractBizServant.class) {
                FIRST_KISS = true;
            }
            heartbeat(firstKiss ? (byte) 2 : (byte) 1);
        } else if (pushRegState != PushRegState.Success) {
            pushRegState = PushRegState.Failed;
            WnsLogUtils.e(TAG, "END RegPush Failed with wnsCode = " + kSrvCode + " bizCode:" + kBizCode);
        } else {
            WnsLogUtils.w(TAG, "push.register failed back when push state is success");
        }
    }

    /**
     * At most every 30 minutes, runs onPushArrived with an empty list and source 1; the
     * constructor and each heartbeat result call it.
     */
    private void checkCachedPush() {
        if (System.currentTimeMillis() - lastNotifyCachedPushTIme >= NOTIFY_CACHED_PUSH_INTERVAL) {
            lastNotifyCachedPushTIme = System.currentTimeMillis();
            onPushArrived(Collections.<STMsg>emptyList(), (byte) 1);
        }
    }

    private void reportHasCachedPush(PushData[] pushs) {
        long currentTime = System.currentTimeMillis();
        int count = 0;
        for (PushData push : pushs) {
            if (currentTime - push.getTime() > 300000L) {
                ++count;
            }
        }
        if (count > 0) {
            AccessCollector.getInstance().report("wns.push.cache", accountUin, 0, count, false);
        }
    }

    private void reportHasExpiredPush(int count) {
        WnsLogUtils.i(TAG, "has " + count + "expired push");
        AccessCollector.getInstance().report("wns.push.cache.expire", accountUin, 0, count, false);
    }

    /*
     * return whether consumed
     */
    public boolean onPushArrived(List<STMsg> pushMsgs, byte bySource) {
        return onPushArrivedLogic(pushMsgs, bySource);
    }

    public boolean onPushArrivedLogic(List<STMsg> pushMsgs, byte bySource) {
        // A null list is treated as zero pushes.
        int pushCount = pushMsgs == null ? 0 : pushMsgs.size();
        WnsLogUtils.i(TAG, "recv " + pushCount + " pushes from " + bySource);

        if (_ASSERT) {
            WnsLogUtils.i(TAG, "assert true");
            // While _ASSERT is set, a non-empty batch is force-reported as failure 614 and
            // dropped.
            if (pushCount > 0) {
                AccessCollector.getInstance().reportForce("wns.push.fail", accountUin, 614, 0);
            }
            return false;
        }

        // sending to local
        List<PushData> pushList = new ArrayList<PushData>();

        WnsLogUtils.i(TAG, "sdk cache push closed");

        // Each STMsg becomes a PushData carrying its data, add time, flag and the source byte.
        for (int i = 0; i < pushCount; i++) {
            PushData push = PushData.create();
            push.setData(pushMsgs.get(i).getData());
            push.setAddTime(pushMsgs.get(i).getAddTime());
            push.setFlag(pushMsgs.get(i).getFlag());
            push.setSrc(bySource);

            PushUtil.isBroadcastPush(push);
            pushList.add(push);
        }

        PushData[] pushDatas = pushList.toArray(new PushData[0]);
        // An empty batch, such as the one from checkCachedPush, returns false before anything is
        // sent or broadcast.
        if (pushDatas.length < 1) {
            WnsLogUtils.i(TAG, "there's no push to main proc");
            return false;
        }
        WnsLogUtils.i(TAG, "sending " + pushDatas.length + " pushes to main proc");
        WnsNotify.sendPush(pushDatas, accountUin);

        if (pushCount > 0) {
            if (Global.isLogcatEnable()) {
                // commit writes the debug counter at once instead of batching it with apply.
                int testPushNew = Option.getInt(TEST_PUSH_COUNT, 0);
                testPushNew += pushCount;
                Option.putInt(TEST_PUSH_COUNT, testPushNew).commit();
            }

            // inform the UI the new push
            final String BROADCASTER_WNS_RECV_PUSH = Const.Push.BROADCASTER_WNS_RECV_PUSH;
            WnsLogUtils.i(TAG, "recv new push,sending broadcast " + BROADCASTER_WNS_RECV_PUSH);
            Intent intent = new Intent(BROADCASTER_WNS_RECV_PUSH);
            intent.putExtra("param_uin", accountUin);
            intent.putExtra("param_push_count", pushCount);

            // The local broadcast stays inside this process and carries the uin and push count as
            // extras.
            LocalBroadcastManager.getInstance(Global.getContext()).sendBroadcast(intent);
        }
        return true;
    }

    /**
     * Type 2 builds an anonymous servant and any other type builds a WnsBizServant; an exception
     * during construction is logged and null is returned, so callers must check for null.
     */
    public static AbstractBizServant instanceFactory(WnsBinder binder, long accountUin, int type) {
        AbstractBizServant servant;
        try {
            servant = type != 2 ? new WnsBizServant(binder, accountUin) : new AnonymousBizServant(binder);
        } catch (Exception e) {
            WnsLogUtils.e("AbstractBizServant", "BizServant Recovery Failed", e);
            servant = null;
        }
        return servant;
    }

    public long getAccountUin() {
        return accountUin;
    }

    /**
     * TAG follows the uin so log lines name the account; the crash-report user id is set on a pool
     * thread.
     */
    public void setAccountUin(final long accountUin) {
        this.accountUin = accountUin;
        TAG = "Biz." + getAccountUin();
        WnsThreadPool.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                Global.getHostInterface().setCrashReportUserID(String.valueOf(accountUin));
            }
        });
    }

    public WnsBinder getParent() {
        return parent;
    }

    public void setParent(WnsBinder parent) {
        this.parent = parent;
    }

    public boolean isRecovered() {
        return recovered;
    }

    public void setRecovered(boolean recovered) {
        this.recovered = recovered;
    }

    /**
     * Base servants are not anonymous, so transfer opens the session for them first.
     */
    public boolean isAnonymous() {
        return false;
    }

    /**
     * Copies the set before clearing it so removal iterates a snapshot. Any runnable already
     * dequeued then fails the membership check and answers 623.
     */
    public void removeAllPendingPushReg() {
        Set<Runnable> runnables = new HashSet<>(pushRegisterRun);
        pushRegisterRun.clear();
        for (Runnable run : runnables) {
            bizInvoker.getHandler().removeCallbacks(run);
        }
    }

    public enum PushRegState {
        NotDone, Doing, Success, Failed
    }


    /**
     * Adds whole seconds since lastLifetime to the stored total. Example: stored 100, 90500 ms
     * elapsed, so 90 is added for 190; the leftover 500 ms is dropped because lastLifetime is
     * reset to now.
     */
    private void addLifeTime() {
        int lifeTime = Option.getInt("key_lifetime", 0);
        int currentLifeTime = (int) ((SystemClock.elapsedRealtime() - lastLifetime) / 1000);
        lifeTime += currentLifeTime;
        Option.putInt("key_lifetime", lifeTime);
        Option.apply();
        lastLifetime = SystemClock.elapsedRealtime();
    }

    private void reportLifetimeIfNeed() {
        int lifetime = Option.getInt("key_lifetime", 0);
        // 86400 seconds is 24 hours of accumulated lifetime.
        if (lifetime >= 86400) {
            WnsLogUtils.i(TAG, "lifetime bigger than 24 hours, report now ");
            reportLifetime();
        }
    }

    /**
     * Runs the start report on bizInvoker, where it is followed by reportLifetime.
     */
    public void reportWhenStart() {
        Message msg = bizInvoker.getHandler().obtainMessage(MSG_START_REPORT);
        msg.sendToTarget();
    }

    private void reportStartSource() {
        int sourceType = WnsBinder.Instance.getStartSource();

        // The statistic holds the event name, uin, 0 and the start source; forceDeliver and flush
        // push it out at once.
        Statistic st = AccessCollector.getInstance().create();
        st.setValue(10, "wns.start.source");
        st.setValue(9, accountUin);
        st.setValue(12, 0);
        st.setValue(11, sourceType);
        AccessCollector.getInstance().collect(st);
        AccessCollector.getInstance().forceDeliver();
        AccessCollector.getInstance().flush();
        WnsLogUtils.i(TAG, "start service  scene = " + sourceType);
    }

    private void reportLifetime() {
        int lifetime = Option.getInt("key_lifetime", 0);
        // The previous start_source is read before the current one overwrites it, so the stored
        // lifetime is credited to the earlier start. On the first run the default is the current
        // source.
        int lastSource = Option.getInt("start_source", WnsBinder.Instance.getStartSource());
        Option.putInt("start_source", WnsBinder.Instance.getStartSource());
        Option.apply();

        // When the total is positive it is reported, then removed so that the next run counts from
        // zero.
        if (lifetime > 0) {

            Statistic st = AccessCollector.getInstance().create();
            st.setValue(10, "wns.start.lifetime.nodaemon");
            st.setValue(9, accountUin);
            st.setValue(12, lifetime);
            st.setValue(11, lastSource);
            AccessCollector.getInstance().collect(st);
            AccessCollector.getInstance().forceDeliver();
            AccessCollector.getInstance().flush();

            Option.remove("key_lifetime");
            Option.apply();

            ZZReportProxy.getInstance().reportSimpleScene(5, "lifetime", lifetime);
        }


        WnsLogUtils.i(TAG, "wns lifetime = " + lifetime + "sec, start src = " + lastSource);
    }
}
