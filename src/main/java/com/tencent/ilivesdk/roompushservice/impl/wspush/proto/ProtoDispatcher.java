/*
 * Singleton that owns the websocket client and routes protobuf requests and replies over it. send
 * frames a request with its op code and a sequence id and stores it in mRequestMap. onResponse
 * removes the entry by sequence id and hands the parsed reply to its callback, while op 9 notify
 * messages go to the IOpRawNotifyMsg listener. A repeating check fails requests older than the
 * timeout, and socket closing or failure fails all pending ones. It also drives the heartbeat,
 * reconnects after an account change or network recovery, stops the connection a configurable
 * delay after leaving a room, and reports connection stats. tryCreateWsClient must run before any
 * connect, because startConnect and reConnectWsClient do nothing without a client.
 */
package com.tencent.ilivesdk.roompushservice.impl.wspush.proto;

import androidx.annotation.VisibleForTesting;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.protobuf.GeneratedMessageLite;
import com.tencent.falco.base.libapi.datareport.DataReportInterface;
import com.tencent.falco.base.libapi.generalinfo.AppGeneralInfoService;
import com.tencent.falco.base.libapi.log.LiveLogger;
import com.tencent.falco.base.libapi.login.LoginObserver;
import com.tencent.falco.base.libapi.login.LoginServiceInterface;
import com.tencent.falco.base.libapi.network.NetworkStateInterface;
import com.tencent.falco.base.libapi.network.OnNetworkListener;
import com.tencent.falco.utils.ThreadCenter;
import com.tencent.ilivesdk.liveconfigservice_interface.LiveConfigServiceInterface;
import com.tencent.ilivesdk.roompushservice.impl.stat.RoomPushStat;
import com.tencent.ilivesdk.roompushservice.impl.wspush.websocket.WsClient;
import com.tencent.ilivesdk.roompushservice.impl.wspush.websocket.WsStatusListener;

import java.lang.reflect.ParameterizedType;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import mercury.protocol.Protocol;

import okhttp3.Response;

import okio.ByteString;

public class ProtoDispatcher implements IHeartBeat, WsStatusListener,
        LifecycleObserver, LoginObserver, OnNetworkListener {
    private static final String TAG = "ProtoDispatcher";
    private static final ProtoDispatcher sInstance = new ProtoDispatcher();

    /**
     * Pending requests keyed by sequence id. The concurrent map lets onError and the timeout loop
     * remove entries while they iterate over values().
     */
    private final Map<Integer, WsRequest> mRequestMap = new ConcurrentHashMap<>();
    private static final int DEFAULT_TIMEOUT_TIME = 15 * 1000;
    /**
     * Default delay before an idle connection is closed after leaving a room. It is also the
     * fallback when the configured value is missing or too small.
     */
    private static final int WS_EXIT_ROOM_MAX_ALIVE_TIME = 10 * 60 * 1000;
    private static final int ONE_MIN = 60 * 1000;
    /**
     * Protocol version written into every frame prefix.
     */
    private static final int CUR_PROTO_VER = 1;

    private final HeartBeatManager mHeartBeatManager;
    private IWsConnect mIWsConnect;
    /**
     * Set once the exit-room task has closed the connection. While it is set, reConnectWsClient
     * ignores login and network triggers, until enterRoom clears it.
     */
    private boolean mIsAutoCheckClose = false;

    /**
     * Sentinel for mCurSwitchForegroundTime, meaning no return from background has been seen yet.
     */
    public static final int DEFAULT_SWITCH_FOREGROUND_TIME = -1;

    private LoginServiceInterface mLoginServiceInterface;
    private NetworkStateInterface mNetworkStateInterface;
    private LiveConfigServiceInterface mLiveConfig;
    private final ProtoParseManager mProtoParseManager;
    private DataReportInterface mDataReportInterface;

    static public ProtoDispatcher getInstance() {
        return sInstance;
    }

    @SuppressWarnings("rawtypes")
    private volatile WsClient mWsClient;

    private AppGeneralInfoService mAppGeneralInfoService;

    /**
     * Kept as a field so removeRunnable can cancel the same instance before it is posted again.
     */
    private final Runnable mReConnectWsRunnable = this::reConnectWsClient;

    private final Runnable mRunnableTimeoutCheck = () -> checkRequestTimeout(true);
    private final int mRequestTimeoutTime = DEFAULT_TIMEOUT_TIME;
    /**
     * True while a timeout check is scheduled. It is cleared when a check finds the map empty.
     */
    private boolean isLaunchCheckTimeout = false;

    private long mCurSwitchForegroundTime = DEFAULT_SWITCH_FOREGROUND_TIME;
    private long mCurSwitchBackgroundTime = System.currentTimeMillis();
    /**
     * Start of the latest connect attempt. Open and failure stats report the time elapsed since
     * then.
     */
    private long mStartConnectTime = System.currentTimeMillis();

    private boolean isBackground = false;

    /**
     * whether the next open is the first connection, reported with the ws stats
     */
    private boolean isFirstConnect = true;
    /**
     * Uid that the current connection was started for, or -1 if none. onLoginSuccess compares
     * against it.
     */
    private long mCurConnectUid = -1;

    /**
     * stops heartbeat and connection some time after exiting the room
     */
    private final Runnable mAutoCheckStopWsTaskRunnable = () -> {
        LiveLogger.i(TAG, "execute mAutoCheckStopWsTaskRunnable");
        stopHeartBeat();
        stopConnect();
        // The next open after this shutdown is reported as a first connection again.
        isFirstConnect = true;
        mIsAutoCheckClose = true;
    };

    private ProtoDispatcher() {
        mHeartBeatManager = new HeartBeatManager(this);
        mProtoParseManager = new ProtoParseManager();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onForeground() {
        // The time is stamped only when coming back from background, so the first ON_START after
        // launch leaves the sentinel in place.
        if (isBackground) {
            mCurSwitchForegroundTime = System.currentTimeMillis();
        }
        isBackground = false;
        LiveLogger.i(TAG, "onForeground!");
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onBackground() {
        isBackground = true;
        mCurSwitchBackgroundTime = System.currentTimeMillis();
        LiveLogger.i(TAG, "onBackground!");
    }

    /**
     * mCurSwitchForegroundTime == DEFAULT_SWITCH_FOREGROUND_TIME mean switch background don't
     * switch foreground
     *
     * @return last switch foreground time
     */
    public long getBackgroundSwitchForegroundTime() {
        return mCurSwitchForegroundTime;
    }

    @Override
    public void onLoginSuccess() {
        // After one second the new uid is compared with the connected one. For example, connected
        // as 100 and logged in as 200, the values differ and a reconnect follows two seconds
        // later. If the uid is the same, nothing happens.
        ThreadCenter.execute(() -> {
            long uid = -1;
            if (mAppGeneralInfoService != null) {
                uid = mAppGeneralInfoService.getUid();
            }
            /*
              flow of check account:
              1、check current account is already exist wsConnect
              2、if not, reTry create wsConnect
             */
            if (mCurConnectUid == -1 || mCurConnectUid != uid) {
                ThreadCenter.postWorkThread(() -> reConnectWsClient(), 2000);
            }
        }, 1000);
    }

    @Override
    public void onLoginFail() {
    }

    private void reConnectWsClient() {
        // No client means nothing was ever connected. A client closed by the exit-room task must
        // stay closed until enterRoom.
        if (mWsClient == null || mIsAutoCheckClose) {
            return;
        }
        stopHeartBeat();
        stopConnect();
        LiveLogger.i(TAG, " switch account success re connect ws");
        // Builds a new client from the current app info. Late events from the old client are then
        // dropped by the client != mWsClient checks.
        tryCreateWsClient(mAppGeneralInfoService, true);
        startConnect();
    }

    public void tryCreateWsClient(AppGeneralInfoService appGeneralInfoService) {
        mAppGeneralInfoService = appGeneralInfoService;
        tryCreateWsClient(mAppGeneralInfoService, false);
    }

    private void tryCreateWsClient(AppGeneralInfoService appGeneralInfoService, boolean isForceCreate) {
        mAppGeneralInfoService = appGeneralInfoService;
        // An existing client is reused unless a rebuild is forced.
        if (mWsClient == null || isForceCreate) {
            mWsClient = new WsClient.Builder(mAppGeneralInfoService).needReconnect(true).build();
        }
        // Observer changes are posted to the UI thread. Removing before adding keeps a single
        // registration across repeated calls.
        ThreadCenter.postUITask(() -> {
            ProcessLifecycleOwner.get().getLifecycle().removeObserver(ProtoDispatcher.this);
            ProcessLifecycleOwner.get().getLifecycle().addObserver(ProtoDispatcher.this);
        });
        // The listener is set whether the client is new or reused.
        mWsClient.setWsStatusListener(this);
    }

    public void setNetworkStateInterface(NetworkStateInterface networkStateInterface) {
        mNetworkStateInterface = networkStateInterface;
        if (mNetworkStateInterface != null) {
            // Removing first keeps repeated setter calls from registering twice.
            mNetworkStateInterface.removeListener(this);
            mNetworkStateInterface.addListener(this);
        }
    }

    public void setDataReportInterface(DataReportInterface dataReportInterface) {
        mDataReportInterface = dataReportInterface;
    }

    public void setLiveConfigServiceInterface(LiveConfigServiceInterface configServiceInterface) {
        mLiveConfig = configServiceInterface;
    }

    public void setLoginServiceInterface(LoginServiceInterface loginServiceInterface) {
        mLoginServiceInterface = loginServiceInterface;
        if (mLoginServiceInterface != null) {
            mLoginServiceInterface.removeRoomReLoginObserver(this);
            mLoginServiceInterface.addRoomReLoginObserver(this);
        }
    }

    @Override
    public void onOpen(Response response, WsClient client) {
        // Events from a client that has since been replaced are ignored.
        if (client != mWsClient) {
            return;
        }
        LiveLogger.i(TAG, "ws open success");
        if (mIWsConnect != null && mWsClient != null) {
            mIWsConnect.onOpen(mAppGeneralInfoService);
        }
        // mDataReportInterface is dereferenced here and in statError, so setDataReportInterface
        // has to be called before connection events arrive.
        RoomPushStat.statWsOpen(mDataReportInterface.newDTReportTask(),
                mWsClient != null ? mWsClient.getWsUrl() : "", isBackground,
                (System.currentTimeMillis() - mStartConnectTime),
                mCurSwitchForegroundTime, isFirstConnect);
        // Later opens, including reconnects, are reported as not first.
        isFirstConnect = false;
    }

    @Override
    public void onMessage(String text, WsClient client) {
        if (client != mWsClient) {
            return;
        }
        LiveLogger.i(TAG, "ws onMessage text");
    }

    @VisibleForTesting
    @Override
    public void onMessage(ByteString bytes, WsClient client) {
        if (client != mWsClient) {
            return;
        }
        // Binary frames are handed to mProtoParseManager for parsing.
        mProtoParseManager.onParseData(bytes);
    }

    @Override
    public void onReconnect(WsClient client) {
        if (client != mWsClient) {
            return;
        }
        // Reconnect attempts are never counted as a first connection in the stats.
        isFirstConnect = false;
        LiveLogger.i(TAG, "ws start onReconnect");
    }

    @Override
    public void onClosing(int code, String reason, WsClient client) {
        if (client != mWsClient) {
            return;
        }
        LiveLogger.i(TAG, "ws onClosing code=" + code + " reason=" + reason);
        // Closing and closed both forward the close code to the parser and report a failure stat
        // with it.
        mProtoParseManager.onError(code, reason);
        statError(new Throwable("onClosing " + reason), code);
    }

    @Override
    public void onClosed(int code, String reason, WsClient client) {
        if (client != mWsClient) {
            return;
        }
        LiveLogger.i(TAG, "ws onClosed code=" + code + " reason=" + reason);
        mProtoParseManager.onError(code, reason);
        statError(new Throwable("onClosed " + reason), code);
    }

    @Override
    public void onFailure(Throwable t, Response response, WsClient client) {
        if (client != mWsClient) {
            return;
        }
        LiveLogger.i(TAG, "ws onFailure err msg=" + t);
        // A failure carries no close code, so CODE_WEBSOCKET_FAILURE stands in for it in both the
        // parser call and the stat.
        mProtoParseManager.onError(ProtoCode.CODE_WEBSOCKET_FAILURE, t.getMessage());
        statError(t, ProtoCode.CODE_WEBSOCKET_FAILURE);
        isFirstConnect = false;
    }

    private void statError(Throwable t, int code) {
        RoomPushStat.statWsFailure(mDataReportInterface.newDTReportTask(),
                mWsClient != null ? mWsClient.getWsUrl() : "",
                isBackground,
                (System.currentTimeMillis() - mStartConnectTime),
                t.toString(),
                code,
                mCurSwitchForegroundTime,
                isFirstConnect);
    }

    @Override
    public void onHeartRespException() {
        // Called by the heartbeat once replies stop arriving. It asks the client to reconnect at
        // once.
        if (mWsClient != null) {
            mWsClient.tryImmediatelyReconnect();
        }
    }

    public void enterRoom() {
        mIsAutoCheckClose = false;
        // Cancelling the pending stop keeps the connection open when a room is entered within the
        // exit delay.
        ThreadCenter.removeRunnable(mAutoCheckStopWsTaskRunnable);
    }

    public void exitRoom() {
        // Removing first means leaving again restarts the delay instead of queuing a second stop.
        ThreadCenter.removeRunnable(mAutoCheckStopWsTaskRunnable);
        int delayTime = getConfigWsExitDelayMs();
        ThreadCenter.execute(mAutoCheckStopWsTaskRunnable, delayTime);
    }

    /**
     * get delay alive time of long connection
     *
     * @return time is ms
     */
    private int getConfigWsExitDelayMs() {
        // A config of 30000 is below ONE_MIN and gives 600000. A config of 120000 is used as
        // given. A missing config key or a null mLiveConfig gives 600000.
        int timeClarge = WS_EXIT_ROOM_MAX_ALIVE_TIME;
        if (mLiveConfig != null) {
            int configTime = mLiveConfig.getInt("web_socket_exit_time", WS_EXIT_ROOM_MAX_ALIVE_TIME);
            if (configTime >= ONE_MIN) {
                timeClarge = configTime;
            }
        }
        return timeClarge;
    }

    public void setIWsConnect(IWsConnect iWsConnect) {
        mIWsConnect = iWsConnect;
    }

    public void stopHeartBeat() {
        mHeartBeatManager.stopHeartBeat();
    }

    public void startHeartBeat() {
        mHeartBeatManager.startHeartBeat();
    }

    public void stopConnect() {
        if (mWsClient != null) {
            mWsClient.stopConnect();
        }
    }

    public void startConnect() {
        ThreadCenter.postWorkThread(() -> {
            // Connects only when a client exists and login info is present; otherwise the call
            // does nothing.
            if (mWsClient != null && isAccountLogin()) {
                mStartConnectTime = System.currentTimeMillis();
                // The uid is reset first, so it stays -1 if app info is missing.
                mCurConnectUid = -1;
                if (mAppGeneralInfoService != null) {
                    mCurConnectUid = mAppGeneralInfoService.getUid();
                }
                mWsClient.startConnect();
            }
        });
    }

    private boolean isAccountLogin() {
        return mAppGeneralInfoService != null && mAppGeneralInfoService.getLoginInfo() != null;
    }

    public boolean isWsConnected() {
        return mWsClient != null && mWsClient.isWsConnected();
    }

    private IOpRawNotifyMsg mIOpRawNotifyMsg;

    public void setIOpRawNotifyMsg(IOpRawNotifyMsg iOpRawNotifyMsg) {
        mIOpRawNotifyMsg = iOpRawNotifyMsg;
    }

    private void addRequest(int seqId, WsRequest request) {
        mRequestMap.put(seqId, request);
    }

    private WsRequest removeRequest(int seqId) {
        return mRequestMap.remove(seqId);
    }

    /**
     * send ws proto request
     *
     * @param op                opCode
     * @param request           reqBody
     * @param callback          do callback when receive reply
     * @param <R>               requestBodyProto
     * @param <P>               responseProto
     * @return send result
     */
    @SuppressWarnings("unchecked")
    public synchronized <R extends GeneratedMessageLite<R, ?>,
            P extends GeneratedMessageLite<P, ?>>
    boolean send(Protocol.EOpDefines op,
                 R request,
                 IProtoCallback<P> callback) {
        // Returns false without registering anything when there is no client.
        if (mWsClient == null) {
            LiveLogger.e(TAG, "ws client not create");
            return false;
        }
        // The sequence id is both the map key and the value written into the frame prefix; the
        // reply's seq is matched against it.
        int seqId = UniqueSeqUtil.uniqueSeq();
        WsRequest wsRequest = WsRequest.obtain();
        wsRequest.seqId = seqId;
        wsRequest.callback = callback;
        wsRequest.proto = request;
        wsRequest.time = System.currentTimeMillis();
        // Registered before sending so a fast reply finds its entry. If the send then fails, the
        // entry stays until the timeout check removes it.
        addRequest(seqId, wsRequest);
        // Only makes sure a timeout check is scheduled; no expiry scan runs from here.
        checkRequestTimeout(false);
        ProtoUtil.WSProtocolPrefix prefix = ProtoUtil.newWSProtocolPrefix(
                op.getNumber(),
                seqId,
                CUR_PROTO_VER,
                request.toByteArray());

        byte[] bytes = prefix.buildWsProtocolData();
        LiveLogger.i(TAG, "send seqId=" + seqId + " op=" + op.getNumber() + " size=" + bytes.length);
        // The result reports only whether the client accepted the frame, not whether a reply will
        // come.
        return mWsClient != null && mWsClient.send(ByteString.of(bytes));
    }

    public void onResponse(int op, int seq, final ByteString resData) {
        // The entry is removed for every op. If the seq has no pending entry, request is null and
        // handleOpMsgRsp ignores it.
        WsRequest request = removeRequest(seq);
        // op 8: auth reply
        if (op == 8) {
            LiveLogger.i(TAG, "connect auth reply success");
            // A successful auth reply resets the client's retry state. Op 8 then also goes through
            // handleOpMsgRsp like any other reply.
            if (mWsClient != null) {
                mWsClient.resetRetryStatus();
            }
        }
        // op 9: raw notify message
        if (9 == op) {
            handleOpRawMsg(resData);
        } else {
            handleOpMsgRsp(request, resData.toByteArray());
        }
        // Returned to the pool only after handleOpMsgRsp has copied the callback into a local, so
        // the posted task does not read the recycled object.
        if (request != null) {
            request.recycle();
        }
    }

    /**
     * Fails every pending request with the given code. Callbacks run on the calling thread here,
     * whereas timeouts are posted. It is synchronized with send.
     */
    public synchronized void onError(int errCode, String errMsg) {
        for (WsRequest callBack : mRequestMap.values()) {
            if (callBack.callback != null) {
                callBack.callback.onError(errCode, new Exception("" + errMsg));
            }
            removeRequest(callBack.seqId);
        }
    }

    @SuppressWarnings("unchecked")
    private void checkRequestTimeout(boolean isLoopCheck) {
        if (isLaunchCheckTimeout && isLoopCheck) {
            for (WsRequest wsRequest : mRequestMap.values()) {
                if (System.currentTimeMillis() - wsRequest.time >= mRequestTimeoutTime) {
                    IProtoCallback callback = wsRequest.callback;
                    // The timeout error is posted, while the entry is removed right away on this
                    // thread.
                    ThreadCenter.execute(() -> {
                        if (callback != null) {
                            callback.onError(ProtoCode.CODE_REQUEST_TIMEOUT,
                                    new Exception(String.format(Locale.ENGLISH,
                                            "request timeout(%d s)", mRequestTimeoutTime))
                            );
                        }
                    });
                    LiveLogger.i(TAG, "timeout remove request id=" + wsRequest.seqId);
                    removeRequest(wsRequest.seqId);
                }
            }
        }
        // The first call schedules a check. Later calls keep rescheduling while requests remain.
        // When the map is empty the flag is cleared, so the next send starts a new loop.
        if (!isLaunchCheckTimeout) {
            isLaunchCheckTimeout = true;
            ThreadCenter.execute(mRunnableTimeoutCheck, mRequestTimeoutTime);
        } else if (mRequestMap.size() > 0) {
            ThreadCenter.execute(mRunnableTimeoutCheck, mRequestTimeoutTime);
        } else {
            isLaunchCheckTimeout = false;
        }
    }

    private void handleOpMsgRsp(WsRequest request, byte[] resData) {
        if (request == null) {
            return;
        }
        IProtoCallback callback = request.callback;
        if (callback == null) {
            return;
        }
        // The reply type comes from the callback class's generic superclass. For HeartBeatManager
        // that is IProtoCallback<HeartbeatRsp>, which gives HeartbeatRsp. The cast requires the
        // class to extend IProtoCallback with a type argument.
        GeneratedMessageLite proto = parseResponse((ParameterizedType) callback.getClass().getGenericSuperclass(), resData);
        // A null parse result is reported to the callback as CODE_PARSE_ERROR.
        if (proto != null) {
            ThreadCenter.execute(() -> callback.onResponse(proto));
        } else {
            ThreadCenter.execute(() -> callback
                    .onError(ProtoCode.CODE_PARSE_ERROR, new Exception("parse error"))
            );
        }
    }

    @SuppressWarnings("unchecked")
    private GeneratedMessageLite parseResponse(ParameterizedType parameterizedType, byte[] resData) {
        if (parameterizedType != null) {
            // The first type argument is the reply message class passed to ProtoUtil.parseBytes.
            Class klass = (Class) parameterizedType.getActualTypeArguments()[0];
            return ProtoUtil.parseBytes(klass, resData);
        }
        return null;
    }

    @VisibleForTesting
    public void testSetIOpRawNotifyMsg(IOpRawNotifyMsg iOpRawNotifyMsg) {
        mIOpRawNotifyMsg = iOpRawNotifyMsg;
    }

    private void handleOpRawMsg(final ByteString resData) {
        if (mIOpRawNotifyMsg == null) {
            return;
        }
        ThreadCenter.execute(() -> {
            // Checked again inside the task because the listener may be changed between posting
            // and running.
            if (mIOpRawNotifyMsg == null) {
                return;
            }
            try {
                Protocol.Msg msg = Protocol.Msg.parseFrom(resData.toByteArray());
                checkAndNotifyMsg(msg);
            } catch (Exception e) {
                e.printStackTrace();
                // A message that fails to parse is reported to the listener through
                // onParseOpRawError.
                checkAndNotifyParseError(e);
            }
        });
    }

    private void checkAndNotifyMsg(Protocol.Msg msg) {
        if (mIOpRawNotifyMsg == null || msg == null) {
            return;
        }
        // Exceptions from the listener are caught and printed so they do not escape the posted
        // task.
        try {
            mIOpRawNotifyMsg.onNotifyOpRawMsg(msg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void checkAndNotifyParseError(Exception e) {
        if (mIOpRawNotifyMsg == null || e == null) {
            return;
        }
        try {
            mIOpRawNotifyMsg.onParseOpRawError(e);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    @Override
    public void onNetWorkChange(boolean close, boolean isWifi) {
        LiveLogger.i(TAG, "onNetWorkChange close=" + close + " isWifi=" + isWifi);
        // Only a network coming back triggers a reconnect, one second later. Removing first merges
        // quick successive changes into a single attempt, which still does nothing without a
        // client or after the exit-room close.
        if (!close) {
            ThreadCenter.removeRunnable(mReConnectWsRunnable);
            ThreadCenter.execute(mReConnectWsRunnable, 1000);
        }
    }
}
