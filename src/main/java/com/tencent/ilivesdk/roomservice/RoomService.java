/*
 * Keeps the state of one live room for an anchor or a viewer. It sends enter, exit, info and edit
 * requests through RoomDataServer and the adapter's channel, and holds the resulting LiveInfo,
 * session id and extra enter-room info. It drives the room heartbeat through RoomHeartController.
 * init must run before any room call because it builds the report and heartbeat objects from the
 * adapter. The viewer room fetch and the separate enter notification can finish in either order,
 * so the notification's signature waits in mSigData until LiveInfo exists. After a successful
 * viewer fetch, room-update pushes write camera changes into LiveInfo and pass them on to the
 * registered listeners.
 */
package com.tencent.ilivesdk.roomservice;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import com.google.protobuf.InvalidProtocolBufferException;
import com.tencent.falco.base.libapi.channel.ChannelCallback;
import com.tencent.falco.base.libapi.channel.PushParseCallback;
import com.tencent.falco.base.libapi.channel.RequestCommonCallback;
import com.tencent.falco.base.libapi.channel.helper.MsgExtInfo;
import com.tencent.falco.base.libapi.channel.helper.PushReceiver;
import com.tencent.falco.base.libapi.generalinfo.InfoConfiguration;
import com.tencent.falco.base.libapi.log.LiveLogger;
import com.tencent.falco.utils.StringUtil;
import com.tencent.ilivesdk.roomservice.report.LiveRoomStatusReport;
import com.tencent.ilivesdk.roomservice.request.RoomServiceException;
import com.tencent.ilivesdk.roomservice_interface.EnterExitRoomCallback;
import com.tencent.ilivesdk.roomservice_interface.EnterRoomCallback;
import com.tencent.ilivesdk.roomservice_interface.ExtraEnterRoomInfoListener;
import com.tencent.ilivesdk.roomservice_interface.OnRoomInfoUpdateListener;
import com.tencent.ilivesdk.roomservice_interface.QueryRoomInfoCallback;
import com.tencent.ilivesdk.roomservice_interface.RoomServiceAdapter;
import com.tencent.ilivesdk.roomservice_interface.RoomServiceInterface;
import com.tencent.ilivesdk.roomservice_interface.StreamUrlCallback;
import com.tencent.ilivesdk.roomservice_interface.model.EditLiveInfo;
import com.tencent.ilivesdk.roomservice_interface.model.EnterRoomInfo;
import com.tencent.ilivesdk.roomservice_interface.model.ExtraEnterRoomInfo;
import com.tencent.ilivesdk.roomservice_interface.model.LiveInfo;
import com.tencent.ilivesdk.roomservice_interface.model.LiveRoomInfo;
import com.tencent.ilivesdk.roomservice_interface.model.LiveWatchMediaInfo;
import com.tencent.ilivesdk.roomservice_interface.model.QueryRoomInfoReq;
import com.tencent.trpcprotocol.ilive.dataSvr.IliveDataSvr;
import com.tencent.trpcprotocol.ilive.live_broadcast_svr.live_broadcast_svr.liveBroadcastSvr;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArraySet;

public class RoomService implements RoomServiceInterface {
    private static final String TAG = "RoomService";
    /**
     * 房间信息修改
     */
    private static final int CMD_ROOM_UPDATE = 238;
    /**
     * 更新直播信息的命令字
     */
    private static final String CMD_EDIT_LIVE_INFO = "ilive-live_broadcast_svr-LiveBroadcastSvr-Update";

    //请求成功
    private static final int CODE_SUCCESS = 0;
    //请求失败
    private static final int CODE_FAIL_NOT_IN_LIVE = -1;

    /**
     * Set by onCreate and only passed to the anchor enter request.
     */
    private Context mContext;

    private RoomServiceAdapter mAdapter;

    /**
     * Request of the current or last enter attempt; both exit methods reset it to null, and
     * requireAnchorUrl reads it.
     */
    private EnterRoomInfo enterRoomInfo;

    /**
     * Signature bytes and timeout from notifyUserEnterRoom that arrived before LiveInfo existed;
     * merged into LiveInfo when the viewer fetch succeeds.
     */
    private Pair<byte[], Integer> mSigData = null;
    //当前主播、直播相关信息
    private LiveInfo mLiveInfo;

    /**
     * Empty whenever no room is entered; rebuilt on each successful enter or fetch and cleared on
     * exit.
     */
    private String mSessionID = "";

    private LiveRoomStatusReport mReport;

    private RoomHeartController roomHeartController;

    /**
     * Created lazily by addRoomInfoUpdateListener, so it stays null until the first listener is
     * added.
     */
    private Set<OnRoomInfoUpdateListener> roomInfoUpdateListenerList;

    /**
     * 扩展的进房信息
     */
    private ExtraEnterRoomInfo extraEnterRoomInfo;

    /**
     * Copy-on-write set, so listeners can be added or removed while fetchExtraEnterRoomInfo is
     * iterating it; adding the same listener twice keeps one entry.
     */
    private final Set<ExtraEnterRoomInfoListener> extraEnterRoomInfoListenerSet = new CopyOnWriteArraySet<>();


    @Override
    public void init(final RoomServiceAdapter adapter) {
        mAdapter = adapter;
        mReport = new LiveRoomStatusReport(mAdapter.getDataReporter(), mAdapter.getRoomStatusInterface());
        roomHeartController = new RoomHeartController(adapter, mReport);
        // Keeps an existing uuid and only creates a random one when the status interface holds
        // none; onDestroy empties it so the next init makes a fresh one.
        if (mAdapter != null && StringUtil.isEmpty(mAdapter.getRoomStatusInterface().getUuid())) {
            String uuid = UUID.randomUUID().toString();
            mAdapter.getRoomStatusInterface().setUuid(uuid);
        }
        // The sub-status controller is not stored, so nothing in this class can stop it later.
        new RoomSubStatusController().start(adapter);
    }


    @Override
    public void anchorEnterRoom(EnterRoomInfo enterRoomInfo, final EnterExitRoomCallback callback) {
        this.enterRoomInfo = enterRoomInfo;
        LiveLogger.onlineLogImmediately().i("开播请求", TAG, "enterRoom--request = " + enterRoomInfo);
        // Marks the app configuration as an anchor room before the request is sent, but only when
        // the adapter's app info is an InfoConfiguration.
        if (mAdapter != null && mAdapter.getAppInfo() != null && mAdapter.getAppInfo() instanceof InfoConfiguration) {
            ((InfoConfiguration) (mAdapter.getAppInfo())).setAnchorRoom(true);
        }
        RoomDataServer.requestAnchorEnterRoom(mContext, mAdapter, enterRoomInfo, new EnterRoomCallback() {
            @Override
            public void onSuccess(LiveInfo liveInfo) {
                mLiveInfo = liveInfo;
                // A null result stops here, so no session id, heartbeat or extra info is set up.
                if (mLiveInfo == null) return;
                LiveRoomInfo roomInfo = mLiveInfo.roomInfo;
                mSessionID = getSessionId(roomInfo);
                LiveLogger.onlineLogImmediately().i("开播请求成功", TAG, "enterRoom--success, roomInfo = " + roomInfo + ", anchorInfo = " + mLiveInfo.anchorInfo + ", mediaInfo = " + mLiveInfo.mediaInfo);
                // The caller hears of success before the enter report, the heartbeat start and the
                // extra-info fetch run.
                callback.onSuccess();
                mReport.reportEnterRoomEvent(2);
                roomHeartController.init(roomInfo);
                roomHeartController.startSendHeart();

                // Must come after mLiveInfo is set, because fetchExtraEnterRoomInfo reads roomId
                // and programId from it.
                fetchExtraEnterRoomInfo();
            }

            @Override
            public void onFail(int errorCode, String msg) {
                LiveLogger.onlineLogImmediately().e("开播请求失败", TAG, "enterRoom--onFail--failCode=" + errorCode + ";errMsg=" + msg);
                callback.onFail(errorCode, msg);
            }
        });

    }


    /**
     * Builds the id from programId, roomId and the current time in milliseconds, so two enters
     * into the same room get different ids; returns an empty string when room info is null.
     */
    private String getSessionId(LiveRoomInfo liveRoomInfo) {
        String sessionId = "";
        if (liveRoomInfo != null) {
            sessionId = liveRoomInfo.programId + liveRoomInfo.roomId + System.currentTimeMillis();
        }
        return sessionId;
    }

    @Override
    public void anchorExitRoom(EnterExitRoomCallback callback) {
        // Success only means the exit request was sent; the callback does not wait for the
        // server's answer.
        if (getLiveInfo() != null && getLiveInfo().roomInfo != null) {
            reportEvent("主播退房", "exit", "调用退房请求");
            LiveLogger.onlineLogImmediately().i("主播调用退房请求", TAG, "room info = " + getLiveInfo().roomInfo);
            RoomDataServer.requestAnchorExitRoom(mAdapter, getLiveInfo().roomInfo);
            callback.onSuccess();
        } else {
            callback.onFail(CODE_FAIL_NOT_IN_LIVE, "");
        }
        // The final heartbeat report and the heartbeat cancel run whether or not there was a room
        // to leave.
        mReport.reportHeartBeat(true);
        roomHeartController.cancelHeart();
        enterRoomInfo = null;
        // mLiveInfo is kept, so getLiveInfo still returns the last room after exit.
        mSessionID = "";
    }


    /**
     * Same flow as anchorExitRoom, but it sends the viewer exit request and logs no room info.
     */
    @Override
    public void watchExitRoom(EnterExitRoomCallback callback) {
        if (getLiveInfo() != null && getLiveInfo().roomInfo != null) {
            reportEvent("观众进退房", "exit", "调用退房请求");
            RoomDataServer.requestWatchExitRoom(mAdapter, getLiveInfo().roomInfo);
            callback.onSuccess();
        } else {
            callback.onFail(CODE_FAIL_NOT_IN_LIVE, "");
        }
        mReport.reportHeartBeat(true);
        roomHeartController.cancelHeart();
        enterRoomInfo = null;
        mSessionID = "";
    }

    /**
     * Sends a real-time debug statistic; nothing is reported when the adapter is null.
     */
    private void reportEvent(String modudleDesc, String actType, String actTypeDesc) {
        if (mAdapter != null) {
            mAdapter.getDataReporter().newTask()
                    .setPage("debugStatistic")
                    .setPageDesc("辅助上报")
                    .setModule("audience")
                    .setModuleDesc(modudleDesc)
                    .setActType(actType)
                    .setActTypeDesc(actTypeDesc)
                    .setRealTimeUpload(true)
                    .send();
        }
    }

    @Override
    public LiveInfo getLiveInfo() {
        return mLiveInfo;
    }

    @Override
    public EnterRoomInfo getEnterRoomInfo() {
        return enterRoomInfo;
    }

    @Override
    public String getRoomSessionId() {
        return mSessionID;
    }

    /**
     * 获取直播间信息-观众
     */
    @Override
    public void fetchLiveRoomInfo(final EnterRoomInfo reqRoomInfo, final EnterExitRoomCallback enterRoomCallback) {
        enterRoomInfo = reqRoomInfo;
        // Clears any signature and LiveInfo left over from a previous room, so only a notification
        // received for this request is merged into the new LiveInfo.
        mSigData = null;
        mLiveInfo = null;

        // Its success handler reads roomInfo, anchorInfo and watchMediaInfo of the result without
        // null checks.
        requestWatchRoomInfo(reqRoomInfo, new EnterRoomCallback() {
            @Override
            public void onSuccess(LiveInfo liveInfo) {
                // Merges the signature first, which matters when notifyUserEnterRoom finished
                // before this fetch.
                updateLiveInfoSigData(mSigData, liveInfo);
                mLiveInfo = liveInfo;
                LiveRoomInfo roomInfo = mLiveInfo.roomInfo;
                mSessionID = getSessionId(roomInfo);
                mAdapter.getLogger().i(TAG, "enterRoom--success roomInfo=" + roomInfo.toString() + " anchorInfo= " + mLiveInfo.anchorInfo.toString() + " mediaInfo= " + mLiveInfo.watchMediaInfo.toString());
                enterRoomCallback.onSuccess();
                //观众进房事件埋点
                mReport.reportEnterRoomEvent(mLiveInfo);
                //开启直播间心跳上报
                roomHeartController.init(roomInfo);
                // Heartbeat is started only after init has received this room's info.
                roomHeartController.startSendHeart();

                //注册更新房间信息监听
                registerRoomInfoUpdateReceiver();
                // Gives listeners the newly loaded LiveInfo as a default update before any push
                // arrives.
                notifyRoomInfoUpdate(OnRoomInfoUpdateListener.RoomUpdateType.TYPE_DEFAULT);

                fetchExtraEnterRoomInfo();
            }

            @Override
            public void onFail(int errorCode, String errMsg) {
                mAdapter.getLogger().i(TAG, "getLiveRoomInfo onError");
                enterRoomCallback.onFail(errorCode, errMsg);
            }
        });
    }


    /**
     * Public so the raw viewer room request can run without changing this service's state.
     */
    public void requestWatchRoomInfo(EnterRoomInfo enterRoomInfo, EnterRoomCallback enterRoomCallback) {
        RoomDataServer.fetchLiveRoomInfo(mAdapter, enterRoomInfo, enterRoomCallback);
    }


    /**
     * 通知业务后台当前用户已进入直播间
     */
    @Override
    public void notifyUserEnterRoom(EnterRoomInfo reqRoomInfo, final EnterExitRoomCallback enterRoomCallback) {
        // Runs the request on the io scheduler and delivers the result on the Android main thread,
        // where the fetchLiveRoomInfo callbacks also update mLiveInfo.
        RoomDataServer.notifyUserEnterRoom(mAdapter, reqRoomInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Pair<byte[], Integer>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Pair<byte[], Integer> sigData) {
                        // If LiveInfo is still loading, the signature is parked in mSigData for
                        // the fetch to merge; otherwise it is written straight into the current
                        // LiveInfo.
                        if (mLiveInfo == null) {
                            mSigData = sigData;
                        } else {
                            updateLiveInfoSigData(sigData, mLiveInfo);
                        }
                        enterRoomCallback.onSuccess();
                    }

                    @Override
                    public void onError(Throwable t) {
                        mAdapter.getLogger().i(TAG, "notifyEnterRoom onError");
                        // Turns the error into a callback failure with a code taken from
                        // RoomServiceException when there is one.
                        onHandleError(t, enterRoomCallback);
                    }

                    @Override
                    public void onComplete() {

                    }

                });

    }

    @Override
    public void queryRoomInfo(QueryRoomInfoReq roomInfoReq, QueryRoomInfoCallback callback) {
        RoomDataServer.queryRoomInfo(mAdapter, roomInfoReq, callback);
    }

    @Override
    public long getAnchorUid() {
        if (mLiveInfo != null && mLiveInfo.anchorInfo != null) {
            return mLiveInfo.anchorInfo.uid;
        }
        // Zero stands for an unknown anchor; requireAnchorUrl passes it on unchanged.
        return 0;
    }


    @Override
    public void updateLiveInfo(final EditLiveInfo editLiveInfo, final RequestCommonCallback callback) {
        // Edits need the current room's roomId and programId, so it fails with
        // CODE_FAIL_NOT_IN_LIVE before any request is built.
        if (mLiveInfo == null) {
            callback.onFail(CODE_FAIL_NOT_IN_LIVE, "live info 为空，请在直播中更新");
            return;
        }
        List<liveBroadcastSvr.Tlv> tlvs = new ArrayList<>();
        // Tlv id 1 carries the room name and is always sent, even when the name is empty.
        tlvs.add(liveBroadcastSvr.Tlv.newBuilder().setTid(1).setStr(getTlvStr(editLiveInfo.roomName)).build());
        // Tlv ids 7 to 12 carry the three logo strings, each paired with its time value. They are
        // added only when the logo was edited.
        if (editLiveInfo.logoEdited) {
            tlvs.add(liveBroadcastSvr.Tlv.newBuilder().setTid(7).setStr(getTlvStr(editLiveInfo.roomLogo)).build());
            tlvs.add(liveBroadcastSvr.Tlv.newBuilder().setTid(8).setValue(editLiveInfo.roomLogoTime).build());
            tlvs.add(liveBroadcastSvr.Tlv.newBuilder().setTid(11).setStr(getTlvStr(editLiveInfo.roomLogoW3H4)).build());
            tlvs.add(liveBroadcastSvr.Tlv.newBuilder().setTid(12).setValue(editLiveInfo.roomLogoW3H4Time).build());
            tlvs.add(liveBroadcastSvr.Tlv.newBuilder().setTid(9).setStr(getTlvStr(editLiveInfo.roomLogoW16H9)).build());
            tlvs.add(liveBroadcastSvr.Tlv.newBuilder().setTid(10).setValue(editLiveInfo.roomLogoW16H9Time).build());
        }
        liveBroadcastSvr.UpdateReq req = liveBroadcastSvr.UpdateReq.newBuilder()
                .setRoomId(mLiveInfo.roomInfo.roomId)
                .setProgramId(mLiveInfo.roomInfo.programId)
                .addAllAttrs(tlvs)
                .build();
        mAdapter.getChannel().sendWithTRpc(CMD_EDIT_LIVE_INFO, req.toByteArray(), new ChannelCallback() {
            @Override
            public void onRecv(byte[] toByteArray) {
                try {
                    liveBroadcastSvr.UpdateRsp res = liveBroadcastSvr.UpdateRsp.parseFrom(toByteArray);
                    // Only a zero result changes local state, and only roomName and roomLogo are
                    // copied; the W3H4 and W16H9 logos stay as they were.
                    if (res.getResult() == CODE_SUCCESS) {
                        //更新直播标题、头像
                        mLiveInfo.roomInfo.roomName = editLiveInfo.roomName;
                        if (editLiveInfo.logoEdited) {
                            mLiveInfo.roomInfo.roomLogo = editLiveInfo.roomLogo;
                        }
                        callback.onSuccess();
                    } else {
                        callback.onFail((int) res.getResult(), res.getErrMsg());
                    }
                } catch (InvalidProtocolBufferException e) {
                    // A reply that cannot be parsed only prints a stack trace and calls neither
                    // callback method.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(boolean isTimeout, int code, String msg) {
                // Timeouts and channel errors are passed on as a plain failure; the isTimeout flag
                // is dropped.
                callback.onFail(code, msg);
            }
        });
    }

    /**
     * Turns null or empty input into an empty string, since protobuf string setters throw on null.
     */
    private static String getTlvStr(String str) {
        return TextUtils.isEmpty(str) ? "" : str;
    }

    /**
     * Called after each successful anchor enter or viewer fetch; it returns at once when LiveInfo
     * is absent.
     */
    private void fetchExtraEnterRoomInfo() {
        if (mLiveInfo == null) {
            return;
        }
        // The request carries only roomId and programId, both copied from the current LiveInfo.
        EnterRoomInfo roomInfo = new EnterRoomInfo();
        roomInfo.roomId = mLiveInfo.roomInfo.roomId;
        roomInfo.programId = mLiveInfo.roomInfo.programId;
        RoomDataServer.fetchExtraEnterRoomInfo(mAdapter, roomInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ExtraEnterRoomInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ExtraEnterRoomInfo extraEnterRoomInfo) {
                        // Caches the latest result and then pushes it to each listener on the main
                        // thread.
                        RoomService.this.extraEnterRoomInfo = extraEnterRoomInfo;
                        for (ExtraEnterRoomInfoListener listener : extraEnterRoomInfoListenerSet) {
                            listener.onInfoUpdate(extraEnterRoomInfo);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed extra-info fetch is only logged; the cached value and the
                        // listeners are left unchanged.
                        LiveLogger.e(TAG, "获取进房非关键信息出错：", e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    @Override
    public void addRoomInfoUpdateListener(OnRoomInfoUpdateListener listener) {
        if (roomInfoUpdateListenerList == null) {
            roomInfoUpdateListenerList = new CopyOnWriteArraySet<>();
        }
        roomInfoUpdateListenerList.add(listener);
    }

    @Override
    public void removeRoomInfoUpdateListener(OnRoomInfoUpdateListener listener) {
        if (roomInfoUpdateListenerList != null) {
            roomInfoUpdateListenerList.remove(listener);
        }
    }

    @Override
    public void addExtraEnterRoomInfoUpdateListener(ExtraEnterRoomInfoListener listener) {
        extraEnterRoomInfoListenerSet.add(listener);
    }

    @Override
    public void removeExtraEnterRoomInfoUpdateListener(ExtraEnterRoomInfoListener listener) {
        extraEnterRoomInfoListenerSet.remove(listener);
    }

    @Override
    public void updateRoomHeartBeatsTask(int status) {
        // Does nothing until the heartbeat controller has been given room info by a successful
        // enter or fetch.
        if (roomHeartController == null || !roomHeartController.isInit()) {
            LiveLogger.i(TAG, "updateRoomHeartBeatsTask is not init. type " + status);
            return;
        }

        // Status 0 restarts the heartbeat and 1 stops it; any other value is ignored.
        if (status == 0) {
            roomHeartController.startSendHeart();
        } else if (status == 1) {
            roomHeartController.cancelHeart();
        }
    }

    @Override
    public void requireAnchorUrl(List<String> streamids, StreamUrlCallback callback) {
        // Uses the current enter request and anchor uid, so the result depends on which room was
        // entered last.
        RoomDataServer.requireAnchorUrl(streamids, enterRoomInfo, getAnchorUid(), mAdapter, callback);
    }


    private void updateLiveInfoSigData(Pair<byte[], Integer> sigData, LiveInfo liveInfo) {
        // Writes the signature only when the bytes are present, the timeout is non-zero and
        // LiveInfo has watch media info; for example a pair with timeout 0 leaves the old sig in
        // place.
        if (sigData != null &&
                sigData.first != null &&
                sigData.second != 0 &&
                liveInfo != null &&
                liveInfo.watchMediaInfo != null) {
            liveInfo.watchMediaInfo.sig = sigData.first;
            liveInfo.watchMediaInfo.sigTimeOut = sigData.second;
        }
    }

    private void onHandleError(Throwable t, EnterExitRoomCallback enterRoomCallback) {
        String errorMsg = t.getMessage();
        // Errors that are not RoomServiceException are reported with code 0 and the throwable's
        // message.
        int errorCode = 0;
        if (t instanceof RoomServiceException) {
            errorCode = ((RoomServiceException) t).getErrorCode();
        }
        enterRoomCallback.onFail(errorCode, errorMsg);
        mAdapter.getLogger().i(TAG, "errorCode : " + errorCode + " errorMsg : " + errorMsg);

    }

    @Override
    public void clearEventOutput() {

    }


    /**
     * Runs on each successful viewer fetch and creates a new receiver from the adapter every time.
     */
    private void registerRoomInfoUpdateReceiver() {
        if (mAdapter == null) {
            LiveLogger.e(TAG, "adapter is null");
            return;
        }
        PushReceiver pushReceiver = mAdapter.createPushReceiver();
        if (pushReceiver == null) {
            LiveLogger.e(TAG, "push receiver is null");
            return;
        }
        // The receiver calls parse on the raw bytes first and hands the parsed broadcast to
        // onRecv.
        pushReceiver.init(CMD_ROOM_UPDATE, new PushParseCallback<liveBroadcastSvr.RoomInfoModifyBroadcast>() {
            @Override
            public void onRecv(int appCmd, liveBroadcastSvr.RoomInfoModifyBroadcast data, MsgExtInfo extInfo) {
                if (data == null) {
                    LiveLogger.e(TAG, "receive room info is null");
                    return;
                }
                IliveDataSvr.MultiLiveCameraInfo multiLiveCameraInfo = data.getMultiLiveCameraInfo();
                if (multiLiveCameraInfo != null) {
                    LiveLogger.i(TAG, "receive live camera update push:" + multiLiveCameraInfo);
                    // Creates watch media info when it is missing, so the camera data always has a
                    // place to go.
                    if (mLiveInfo.watchMediaInfo == null) {
                        mLiveInfo.watchMediaInfo = new LiveWatchMediaInfo();
                    }
                    // Replaces the whole multi-camera info with the converted push data and then
                    // tells listeners it is a camera update.
                    mLiveInfo.watchMediaInfo.liveMultiCameraInfo = LiveInfoProvider.getMultiCameraInfo(multiLiveCameraInfo);
                    notifyRoomInfoUpdate(OnRoomInfoUpdateListener.RoomUpdateType.TYPE_CAMERA_UPDATE);
                } else {
                    LiveLogger.d(TAG, "receive room update msg");
                }
            }

            @Override
            public liveBroadcastSvr.RoomInfoModifyBroadcast parse(byte[] data) throws Exception {
                return liveBroadcastSvr.RoomInfoModifyBroadcast.parseFrom(data);
            }
        });
    }

    /**
     * Each listener gets the shared LiveInfo object itself, not a copy; nothing happens while no
     * listener has been added.
     */
    private void notifyRoomInfoUpdate(OnRoomInfoUpdateListener.RoomUpdateType type) {
        if (roomInfoUpdateListenerList != null) {
            for (OnRoomInfoUpdateListener listener : roomInfoUpdateListenerList) {
                listener.onRoomInfoChanged(type, mLiveInfo);
            }
        }
    }

    @Override
    public void onCreate(Context context) {
        mContext = context;
    }

    @Override
    public void onDestroy() {
        // Stops the heartbeat if init created a controller, then empties the uuid and clears both
        // listener sets.
        if (roomHeartController != null) {
            roomHeartController.cancelHeart();
        }
        if (mAdapter != null) {
            mAdapter.getRoomStatusInterface().setUuid("");
        }
        if (roomInfoUpdateListenerList != null) {
            roomInfoUpdateListenerList.clear();
        }
        extraEnterRoomInfoListenerSet.clear();
    }
}
