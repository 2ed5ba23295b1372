/*
 * Runs accompany-watch sessions from the client side: it checks the caller's input, builds
 * protobuf requests for the accompany and auth services, sends them as tRPC calls over the channel
 * taken from the adapter, and turns each reply or transport error into a call on the caller's
 * callback. Start, stop, change-video, current-info and auth requests go out once. Pause, resume,
 * seek and volume requests are wrapped in OperateTask objects, parked in reqMap under a fixed type
 * key and sent through doSendOperateReq, which also carries their retries. Server pushes come in
 * through a room push receiver built in onCreate and are passed to every registered listener.
 * setAdapter must run before onCreate, and onCreate before any request or onDestroy, because those
 * use the channel and receiver that onCreate sets.
 */
package com.tencent.ilivesdk.multiaccompanywatchservice;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.tencent.falco.base.libapi.channel.ChannelCallback;
import com.tencent.falco.base.libapi.channel.ChannelInterface;
import com.tencent.falco.base.libapi.channel.PushParseCallback;
import com.tencent.falco.base.libapi.channel.helper.MsgExtInfo;
import com.tencent.falco.base.libapi.channel.helper.PushReceiver;
import com.tencent.falco.base.libapi.log.LiveLogger;
import com.tencent.ilivesdk.basecommon.ILiveSDKEnv;
import com.tencent.ilivesdk.multiaccompanywatchserviceinterface.AccompanyAuthCallback;
import com.tencent.ilivesdk.multiaccompanywatchserviceinterface.AccompanyPushExtInfoHelper;
import com.tencent.ilivesdk.multiaccompanywatchserviceinterface.CurAccompanyWatchRsp;
import com.tencent.ilivesdk.multiaccompanywatchserviceinterface.GetCurAccompanyWatchCallback;
import com.tencent.ilivesdk.multiaccompanywatchserviceinterface.MultiAccomStartRequest;
import com.tencent.ilivesdk.multiaccompanywatchserviceinterface.MultiAccomStopRequest;
import com.tencent.ilivesdk.multiaccompanywatchserviceinterface.MultiAccomWatchCallBack;
import com.tencent.ilivesdk.multiaccompanywatchserviceinterface.MultiAccompanyPushListener;
import com.tencent.ilivesdk.multiaccompanywatchserviceinterface.MultiAccompanyWatchServiceAdapter;
import com.tencent.ilivesdk.multiaccompanywatchserviceinterface.MultiAccompanyWatchServiceInterface;
import com.tencent.trpcprotocol.ilive.accompany_svr.accompany_svr.accompanySvr;
import com.tencent.trpcprotocol.ilive.midend_auth_svr.midend_auth_svr.midendAuthSvr;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONException;
import org.json.JSONObject;

public class MultiAccompanyWatchService implements MultiAccompanyWatchServiceInterface {

    private static final String TAG = "MultiAccompanyWatchService";
    /**
     * Service name used for every accompany RPC; the method name goes separately as the second
     * argument of sendWithTRpc.
     */
    private static final String ACCOM_CMD = "ilive-accompany_svr-AccompanySvr";
    /**
     * Service name used only by requestVideoAuth.
     */
    private static final String AUTH_CMD = "ilive-midend_auth_svr-MidendAuthSvr";
    /**
     * Static, so one counter is shared by every instance in the process, and each incrementAndGet
     * gives a new value (the first call returns 1). A retry resends the request it already built,
     * so it keeps its original seq.
     */
    private static final AtomicLong seq = new AtomicLong(0);
    /**
     * Compared with >= in doSendOperateReq, so a task whose count has reached this value is ended
     * with an error instead of being sent.
     */
    private static final int MAX_RETRY_COUNT = 3;
    /**
     * Push command the receiver is registered for; onRecv also ignores any other cmd it is handed.
     */
    private static final int ACCOMPANY_PUSH_CMD = 0x108;
    /**
     * Key of the single entry in the JSON extra message built by buildSeiExtraData.
     */
    private static final String SEI_KEY_VID = "id";

    /**
     * Set in onCreate; every send goes through it, so it is null and unusable before onCreate.
     */
    private ChannelInterface channelService;
    private PushReceiver accompanyPushReceiver;
    private MultiAccompanyWatchServiceAdapter adapter;

    /**
     * One slot per operation type: 2 pause, 3 resume, 4 seek, 5 volume. A task stays in its slot
     * only between the put and the remove in doSendOperateReq, and a second put of the same type
     * replaces the first task.
     */
    private final ConcurrentHashMap<Integer, OperateTask> reqMap = new ConcurrentHashMap<>();
    /**
     * A HashSet, so adding the same listener twice keeps one copy, and the order in which
     * listeners are notified is not defined.
     */
    private final Set<MultiAccompanyPushListener> pushListeners = new HashSet<>();


    @Override
    public void setAdapter(MultiAccompanyWatchServiceAdapter adapter) {
        // Must be called before onCreate, which reads both the channel and the room push service
        // from this adapter.
        this.adapter = adapter;
    }

    @Override
    public void onCreate(Context context) {
        // Fails with a NullPointerException if setAdapter was not called first.
        channelService = adapter.getChannel();
        initAccompanyPushReceiver();
    }

    private void initAccompanyPushReceiver() {
        accompanyPushReceiver = adapter.getRoomPushService().createRoomPushReceiver();
        // The receiver first runs parse on the raw push body and then hands the parsed message to
        // onRecv.
        accompanyPushReceiver.init(ACCOMPANY_PUSH_CMD, new PushParseCallback<accompanySvr.AccompanyPushMsg>() {

            @Override
            public accompanySvr.AccompanyPushMsg parse(byte[] body) throws Exception {
                return accompanySvr.AccompanyPushMsg.parseFrom(body);
            }

            @Override
            public void onRecv(int cmd, accompanySvr.AccompanyPushMsg msg, MsgExtInfo extInfo) {
                // Guards against being handed a push for some other command.
                if (cmd != ACCOMPANY_PUSH_CMD) {
                    return;
                }
                Iterator<MultiAccompanyPushListener> iterator = pushListeners.iterator();
                while (iterator.hasNext()) {
                    MultiAccompanyPushListener pushListener = iterator.next();
                    // Every listener gets the same message: its numeric type mapped through
                    // AccompanyPushMsgType.fromValue, and its msg payload.
                    pushListener.onReceiveWatchPushMsg(MultiAccompanyPushListener.AccompanyPushMsgType.fromValue(
                            msg.getMsgTypeValue()), msg.getMsg());
                }
            }
        });
    }


    /**
     * 获取当前伴听信息
     */
    @Override
    public void getCurrentAccompanyWatch(final String programId,
                                         final GetCurAccompanyWatchCallback callback) {
        // A null or empty programId is rejected here with -23, so no request is sent.
        if (TextUtils.isEmpty(programId)) {
            if (callback != null) {
                callback.onError(-23, "invalid param");
            }
            return;
        }
        accompanySvr.GetCurAccompanyReq request = accompanySvr.GetCurAccompanyReq.newBuilder()
                .setProgramId(programId).build();
        channelService.sendWithTRpc(ACCOM_CMD, "GetCurAccompany",
                request.toByteArray(), new ChannelCallback() {
            @Override
            public void onRecv(byte[] rsp) {
                try {
                    accompanySvr.GetCurAccompanyRsp rspInfo = accompanySvr.GetCurAccompanyRsp.parseFrom(rsp);
                    CurAccompanyWatchRsp curWatchInfo = new CurAccompanyWatchRsp();
                    // Renames the server's owner and film fields into the video fields of
                    // CurAccompanyWatchRsp; videoType holds the numeric value of the FilmType
                    // enum.
                    curWatchInfo.hostAnchorUid = rspInfo.getOwnerUid();
                    curWatchInfo.accompanyId = rspInfo.getAccompanyId();
                    curWatchInfo.videoId = rspInfo.getFilmId();
                    curWatchInfo.videoUrl = rspInfo.getFilmUrl();
                    curWatchInfo.videoType = rspInfo.getFilmType().getNumber();
                    // The push-extra bytes from the server are decoded by the helper and merged
                    // into the existing pushExtInfo map.
                    curWatchInfo.pushExtInfo.putAll(
                            AccompanyPushExtInfoHelper.parsePushExtraData(rspInfo.getPushExtra()));
                    if (callback != null) {
                        callback.onSuccess(curWatchInfo);
                    }
                } catch (InvalidProtocolBufferException e) {
                    LiveLogger.printException(TAG, e);
                    // Calls this callback's own onError, so a reply that fails to parse reaches
                    // the caller as code -22 by the same path as a transport error.
                    onError(false, -22, "invalid rsp!");
                }
            }

            @Override
            public void onError(boolean isTimeout, int errCode, String errMsg) {
                if (callback != null) {
                    callback.onError(errCode, errMsg);
                }
            }
        });
    }

    @Override
    public void startAccompanyWatch(final MultiAccomStartRequest startRequest,
                                    final MultiAccomWatchCallBack callBack) {
        // Only videoId and programId are checked. anchorUid and roomId are sent as given, and a
        // null url is sent as an empty string.
        if (TextUtils.isEmpty(startRequest.videoId)
                || TextUtils.isEmpty(startRequest.programId)) {
            LiveLogger.i(TAG, "accompany start param null:" + startRequest);
            if (callBack != null) {
                callBack.onError(false, -23, "invalid param");
            }
            return;
        }
        if (ILiveSDKEnv.isDebug()) {
            LiveLogger.i(TAG, "start accompany watch:" + startRequest);
        }
        // build push extra data
        JSONObject pushExtraData = AccompanyPushExtInfoHelper.buildPushExtraData(
                startRequest.pushExtData);
        // The strategy is always CLOUD_MIX. The push extra is the helper's JSON for pushExtData,
        // serialized and stored as UTF-8 bytes.
        accompanySvr.StartAccompanyReq request = accompanySvr.StartAccompanyReq.newBuilder()
                .setUid(startRequest.anchorUid)
                .setRoomId(startRequest.roomId)
                .setProgramId(startRequest.programId)
                .setFilmId(startRequest.videoId)
                .setFilmUrl(startRequest.url != null ? startRequest.url : "")
                .setStrategyType(accompanySvr.AccompanyStrategyType.CLOUD_MIX)
                .setExtraMsg(buildSeiExtraData(startRequest.videoId))
                .setSeq(seq.incrementAndGet())
                .setFilmType(accompanySvr.FilmType.forNumber(startRequest.type))
                .setPushExtra(ByteString.copyFromUtf8(pushExtraData.toString()))
                .build();
        doSendStartReq(request, callBack);
    }

    /**
     * Wraps the video id in a one-key JSON object; for example videoId "v1" gives {"id":"v1"},
     * which goes into the request's extra message.
     */
    private String buildSeiExtraData(String videoId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(SEI_KEY_VID, videoId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    /**
     * Sends an already built StartAccompanyReq and reports the server-assigned accompanyId. The
     * caller needs that id later for stop, pause, resume, seek and setVol.
     */
    private void doSendStartReq(final accompanySvr.StartAccompanyReq request,
                                final MultiAccomWatchCallBack callBack) {
        channelService.sendWithTRpc(ACCOM_CMD, "StartAccompany",
                request.toByteArray(), new ChannelCallback() {
            @Override
            public void onRecv(byte[] rsp) {
                try {
                    accompanySvr.StartAccompanyRsp rspInfo = accompanySvr.StartAccompanyRsp.parseFrom(rsp);
                    String accompanyId = rspInfo.getAccompanyId();
                    // Logs the request and response seq together so a reply can be matched to its
                    // request.
                    LiveLogger.i(TAG, "accompany start success! accompanyId:" + accompanyId +
                            ",req seq:" + request.getSeq() + ",rsp seq:" + rspInfo.getSeq());
                    if (callBack != null) {
                        callBack.onSuccess(accompanyId);
                    }
                } catch (Exception e) {
                    LiveLogger.printException(e);
                    if (callBack != null) {
                        // On any exception in the parse block the caller gets -22, with the
                        // exception's stack trace appended to the message.
                        callBack.onError(false, -22, "invalid rsp!" +
                                Log.getStackTraceString(e));
                    }
                }
            }

            @Override
            public void onError(boolean isTimeout, int code, String msg) {
                // Transport failures pass isTimeout, code and message through unchanged.
                LiveLogger.i(TAG, "notify server accompany start error:" + code + ", msg:" + msg);
                if (callBack != null) {
                    callBack.onError(isTimeout, code, msg);
                }
            }
        });
    }

    /**
     * 通知业务服务器退出伴听
     */
    @Override
    public void stopAccompanyWatch(final MultiAccomStopRequest stopRequest,
                                   final MultiAccomWatchCallBack callBack) {
        // All three ids are required. videoUrl is optional and is sent as an empty string when
        // null.
        if (TextUtils.isEmpty(stopRequest.accompanyId)
                || TextUtils.isEmpty(stopRequest.videoId)
                || TextUtils.isEmpty(stopRequest.programId)) {
            LiveLogger.i(TAG, "accompany stop param null:" + stopRequest);
            if (callBack != null) {
                callBack.onError(false, -23, "invalid param");
            }
            return;
        }
        accompanySvr.StopAccompanyReq request = accompanySvr.StopAccompanyReq.newBuilder()
                .setAccompanyId(stopRequest.accompanyId)
                .setFilmId(stopRequest.videoId)
                .setFilmUrl(stopRequest.videoUrl != null ? stopRequest.videoUrl : "")
                .setProgramId(stopRequest.programId)
                .build();
        channelService.sendWithTRpc(ACCOM_CMD, "StopAccompany",
                request.toByteArray(), new ChannelCallback() {
            @Override
            public void onRecv(byte[] rsp) {
                try {
                    accompanySvr.StopAccompanyRsp rspInfo = accompanySvr.StopAccompanyRsp.parseFrom(rsp);
                    // The server's code is only logged. Any reply that parses leads to onSuccess
                    // with the accompanyId taken from the request.
                    LiveLogger.i(TAG, "stop accompany stop ,code:" + rspInfo.getCode());
                    if (callBack != null) {
                        callBack.onSuccess(stopRequest.accompanyId);
                    }
                } catch (Exception e) {
                    LiveLogger.printException(e);
                    if (callBack != null) {
                        callBack.onError(false, -22, "invalid rsp!" + Log.getStackTraceString(e));
                    }
                }
            }

            @Override
            public void onError(boolean isTimeout, int code, String msg) {
                LiveLogger.i(TAG, "stop accompany stop error:" + code);
                if (callBack != null) {
                    callBack.onError(isTimeout, code, msg);
                }
            }
        });
    }

    /**
     * 请求暂停
     */
    @Override
    public void pause(final String accompanyId, final MultiAccomWatchCallBack callBack) {
        // Rejected locally with -23 before any task is queued, so no retry can happen for an empty
        // id.
        if (TextUtils.isEmpty(accompanyId)) {
            LiveLogger.i(TAG, "accompany id is null!");
            if (callBack != null) {
                callBack.onError(false, -23, "invalid param");
            }
            return;
        }
        // Each call takes a fresh seq, and every retry of this task resends this exact request.
        accompanySvr.PauseReq request = accompanySvr.PauseReq.newBuilder()
                .setAccompanyId(accompanyId)
                .setSeq(seq.incrementAndGet())
                .build();
        // OperateTask holds the request, the RPC method name and the caller's callback. The
        // channel callback is attached afterwards because it refers to operateTask itself.
        final OperateTask operateTask = new OperateTask(request, 0, "Pause", callBack);
        // Must be set before doSendOperateReq runs, since the send passes
        // operateTask.channelCallback to the channel.
        operateTask.setChannelCallback(new ChannelCallback() {
            @Override
            public void onRecv(byte[] rsp) {
                try {
                    accompanySvr.PauseRsp rspInfo = accompanySvr.PauseRsp.parseFrom(rsp);
                    LiveLogger.i(TAG, "pause success! seq:" + rspInfo.getSeq() +
                            ",code:" + rspInfo.getCode());
                    if (rspInfo.getCode() == 0) {
                        if (operateTask.accomWatchCallBack != null) {
                            operateTask.accomWatchCallBack.onSuccess("");
                        }
                    } else {
                        // A non-zero code from the server is treated like a transport failure and
                        // retried with the same request and seq. The caller's callback gets
                        // onSuccess only for code 0, and after the last retry it gets an error.
                        handleRetry(operateTask, 2);
                    }
                } catch (InvalidProtocolBufferException e) {
                    LiveLogger.printException(e);
                }
            }

            @Override
            public void onError(boolean isTimeout, int code, String msg) {
                LiveLogger.i(TAG, "pause failed!" + "seq:" + request.getSeq() +
                        ",code:" + code + ",msg:" + msg);
                // Timeouts and transport errors both count as one failed attempt and go through
                // handleRetry.
                handleRetry(operateTask, 2);
            }
        });
        // Pause uses key 2. doSendOperateReq removes the task again at once and sends it.
        reqMap.put(2, operateTask);
        doSendOperateReq(2);
    }

    /**
     * 请求播放
     */
    @Override
    public void resume(final String accompanyId, final MultiAccomWatchCallBack callBack) {
        if (TextUtils.isEmpty(accompanyId)) {
            LiveLogger.i(TAG, "accompany id is null!");
            if (callBack != null) {
                callBack.onError(false, -23, "invalid param");
            }
            return;
        }
        accompanySvr.ResumeReq request = accompanySvr.ResumeReq.newBuilder()
                .setAccompanyId(accompanyId)
                .setSeq(seq.incrementAndGet())
                .build();
        final OperateTask operateTask = new OperateTask(request, 0, "Resume", callBack);
        operateTask.setChannelCallback(new ChannelCallback() {
            @Override
            public void onRecv(byte[] rsp) {
                try {
                    accompanySvr.ResumeRsp rspInfo = accompanySvr.ResumeRsp.parseFrom(rsp);
                    LiveLogger.i(TAG, "resume success! seq:" + rspInfo.getSeq() +
                            ",code:" + rspInfo.getCode());
                    if (rspInfo.getCode() == 0) {
                        if (operateTask.accomWatchCallBack != null) {
                            operateTask.accomWatchCallBack.onSuccess("");
                        }
                    } else {
                        // Same retry rule as pause, but under key 3.
                        handleRetry(operateTask, 3);
                    }
                } catch (InvalidProtocolBufferException e) {
                    LiveLogger.printException(e);
                }
            }

            @Override
            public void onError(boolean isTimeout, int code, String msg) {
                LiveLogger.i(TAG, "resume failed!" + "seq:" + request.getSeq() +
                        ",code:" + code + ",msg:" + msg);
                handleRetry(operateTask, 3);
            }
        });
        // Resume uses key 3; queueing, sending and retrying follow the same steps as pause.
        reqMap.put(3, operateTask);
        doSendOperateReq(3);
    }

    /**
     * 请求进度
     */
    @Override
    public void seek(final String accompanyId, final long pos,
                     final MultiAccomWatchCallBack callBack) {
        if (TextUtils.isEmpty(accompanyId)) {
            LiveLogger.i(TAG, "accompany id is null!");
            if (callBack != null) {
                callBack.onError(false, -23, "invalid param");
            }
            return;
        }
        // pos goes to currentPoint unchanged; nothing here checks its range.
        accompanySvr.SeekReq request = accompanySvr.SeekReq.newBuilder()
                .setAccompanyId(accompanyId)
                .setSeq(seq.incrementAndGet())
                .setCurrentPoint(pos)
                .build();
        final OperateTask operateTask = new OperateTask(request, 0, "Seek", callBack);
        operateTask.setChannelCallback(new ChannelCallback() {
            @Override
            public void onRecv(byte[] rsp) {
                try {
                    accompanySvr.SeekRsp rspInfo = accompanySvr.SeekRsp.parseFrom(rsp);
                    LiveLogger.i(TAG, "seek success! seq:" + rspInfo.getSeq() +
                            ",code:" + rspInfo.getCode() + ",pos:" + request.getCurrentPoint());
                    if (rspInfo.getCode() == 0) {
                        if (operateTask.accomWatchCallBack != null) {
                            operateTask.accomWatchCallBack.onSuccess("");
                        }
                    } else {
                        handleRetry(operateTask, 4);
                    }
                } catch (InvalidProtocolBufferException e) {
                    LiveLogger.printException(e);
                }
            }

            @Override
            public void onError(boolean isTimeout, int code, String msg) {
                LiveLogger.i(TAG, "seek failed!" + "seq:" + request.getSeq() +
                        ",code:" + code + ",msg:" + msg);
                handleRetry(operateTask, 4);
            }
        });
        // Seek uses key 4; a new seek queued before this one is sent replaces it.
        reqMap.put(4, operateTask);
        doSendOperateReq(4);
    }

    /**
     * 请求调音
     */
    @Override
    public void setVol(final String accompanyId, final int vol, final MultiAccomWatchCallBack callBack) {
        if (TextUtils.isEmpty(accompanyId)) {
            LiveLogger.i(TAG, "accompany id is null!");
            if (callBack != null) {
                callBack.onError(false, -23, "invalid param");
            }
            return;
        }
        // vol goes to volumeRatio unchanged; nothing here checks its range.
        accompanySvr.AdjustVolumeReq request = accompanySvr.AdjustVolumeReq.newBuilder()
                .setAccompanyId(accompanyId)
                .setSeq(seq.incrementAndGet())
                .setVolumeRatio(vol)
                .build();
        final OperateTask operateTask = new OperateTask(request, 0, "AdjustVolume", callBack);
        operateTask.setChannelCallback(new ChannelCallback() {
            @Override
            public void onRecv(byte[] rsp) {
                try {
                    accompanySvr.AdjustVolumeRsp rspInfo = accompanySvr.AdjustVolumeRsp.parseFrom(rsp);
                    LiveLogger.i(TAG, "set vol success, seq:" + rspInfo.getSeq() +
                            ",code:" + rspInfo.getCode());
                    if (rspInfo.getCode() == 0) {
                        if (operateTask.accomWatchCallBack != null) {
                            operateTask.accomWatchCallBack.onSuccess("");
                        }
                    } else {
                        handleRetry(operateTask, 5);
                    }
                } catch (InvalidProtocolBufferException e) {
                    LiveLogger.printException(e);
                }
            }

            @Override
            public void onError(boolean isTimeout, int code, String msg) {
                LiveLogger.i(TAG, "set vol failed!" + "seq:" + request.getSeq() +
                        ",code:" + code + ",msg:" + msg);
                handleRetry(operateTask, 5);
            }
        });
        // Volume uses key 5; it follows the same send and retry path as the other three
        // operations.
        reqMap.put(5, operateTask);
        doSendOperateReq(5);
    }

    /**
     * Adds one to the count before the task is re-queued, so doSendOperateReq checks the new
     * value. The failure that brings the count to MAX_RETRY_COUNT ends the task with an error
     * instead of a resend.
     */
    private void handleRetry(OperateTask operateTask, int type) {
        operateTask.retryCount = operateTask.retryCount + 1;
        // putIfAbsent leaves in place any task of the same type already sitting in the slot, and
        // the next line sends whatever task occupies the slot.
        reqMap.putIfAbsent(type, operateTask);
        doSendOperateReq(type);
    }


    /**
     * 切歌时，重新请求云端服务换歌
     */
    @Override
    public void changeVideo(final MultiAccomStartRequest startRequest, final MultiAccomWatchCallBack callBack) {
        // Unlike start, this needs accompanyId but not programId, and a null startRequest is
        // rejected with -23 instead of throwing.
        if (startRequest == null || TextUtils.isEmpty(startRequest.videoId)
                || TextUtils.isEmpty(startRequest.accompanyId)) {
            LiveLogger.i(TAG, "param null, " + startRequest);
            if (callBack != null) {
                callBack.onError(false, -23, "invalid param");
            }
            return;
        }
        // build push extra data
        JSONObject pushExtraData = AccompanyPushExtInfoHelper.buildPushExtraData(
                startRequest.pushExtData);
        // Built the same way as the start request: same SEI extra message, fresh seq and push
        // extra, and the same rule that type must be a FilmType number.
        accompanySvr.ChangeFilmReq request = accompanySvr.ChangeFilmReq.newBuilder()
                .setAccompanyId(startRequest.accompanyId)
                .setFilmId(startRequest.videoId)
                .setFilmUrl(startRequest.url != null ? startRequest.url : "")
                .setExtraMsg(buildSeiExtraData(startRequest.videoId))
                .setSeq(seq.incrementAndGet())
                .setFilmType(accompanySvr.FilmType.forNumber(startRequest.type))
                .setPushExtra(ByteString.copyFromUtf8(pushExtraData.toString()))
                .build();
        channelService.sendWithTRpc(ACCOM_CMD, "ChangeFilm",
                request.toByteArray(), new ChannelCallback() {
                    @Override
                    public void onRecv(byte[] rsp) {
                        try {
                            accompanySvr.ChangeFilmRsp rspInfo = accompanySvr.ChangeFilmRsp.parseFrom(rsp);
                            // A non-zero server code goes straight to onError with the server's
                            // code and message; change requests are not retried the way the pause
                            // group is.
                            if (rspInfo.getCode() == 0) {
                                LiveLogger.i(TAG, "change film success! video id:"
                                        + startRequest.videoId);
                                if (callBack != null) {
                                    // The accompanyId reported on success is the one from the
                                    // request, not from the reply.
                                    callBack.onSuccess(startRequest.accompanyId);
                                }
                            } else {
                                LiveLogger.e(TAG, "change film error:"
                                        + rspInfo.getCode() + ",msg:" + rspInfo.getMsg());
                                if (callBack != null) {
                                    callBack.onError(false, rspInfo.getCode(), rspInfo.getMsg());
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            LiveLogger.printException(e);
                        }
                    }

                    @Override
                    public void onError(boolean isTimeout, int code, String msg) {
                        LiveLogger.i(TAG, "change film error:" + code
                                + ",msg:" + msg + ",is time out:" + isTimeout);
                        if (callBack != null) {
                            callBack.onError(isTimeout, code, msg);
                        }
                    }
                });
    }

    @Override
    public void requestVideoAuth(String videoId, final AccompanyAuthCallback callBack) {
        // videoId is not checked here, and callBack is used without a null check, so the caller
        // must pass a non-null callback.
        midendAuthSvr.VideoAuthReq request = midendAuthSvr.VideoAuthReq.newBuilder()
                .setVid(videoId).build();
        channelService.sendWithTRpc(AUTH_CMD, "VideoAuth",
                request.toByteArray(), new ChannelCallback() {
            @Override
            public void onRecv(byte[] rsp) {
                try {
                    midendAuthSvr.VideoAuthRsp rspInfo = midendAuthSvr.VideoAuthRsp.parseFrom(rsp);
                    // The server's success flag, code and message go out through onAuth even when
                    // success is false; onError is used only for transport or parse failures.
                    callBack.onAuth(rspInfo.getSuccess(), rspInfo.getCode(), rspInfo.getMsg());
                } catch (InvalidProtocolBufferException e) {
                    LiveLogger.e(TAG, "requestVideoAuth InvalidProtocolBufferException:" + e.getMessage());
                    // A reply that fails to parse is reported as code -1, with isTimeout false.
                    callBack.onError(false, -1, "InvalidProtocolBufferException");
                }
            }

            @Override
            public void onError(boolean isTimeout, int code, String msg) {
                LiveLogger.e(TAG, "requestVideoAuth onError:" + code + ", msg:" + msg);
                callBack.onError(isTimeout, code, msg);
            }
        });
    }

    @Override
    public void addAccompanyPushListener(MultiAccompanyPushListener pushListener) {
        // Null is ignored, and because the set is a HashSet a listener that is already present is
        // not added again.
        if (pushListener != null) {
            pushListeners.add(pushListener);
        }
    }

    @Override
    public void removeAccompanyPushListener(MultiAccompanyPushListener pushListener) {
        // Removing a listener that was never added does nothing.
        pushListeners.remove(pushListener);
    }

    /**
     * Sends the task queued under this type at most once: removing it from reqMap means a second
     * call for the same type finds nothing and does nothing. A task whose retryCount has reached
     * MAX_RETRY_COUNT (3) is dropped instead of sent and its callback gets an error, so one
     * request goes out at most four times
     * in all (first send plus three retries).
     */
    private void doSendOperateReq(int type) {
        // Removing before sending empties the slot, so a reply arriving later can re-queue the
        // task through handleRetry without meeting a stale entry.
        OperateTask operateTask = reqMap.remove(type);
        if (operateTask != null && operateTask.retryCount >= MAX_RETRY_COUNT) {
            LiveLogger.i(TAG, "exceed max retry count!" + operateTask);
            if (operateTask.accomWatchCallBack != null) {
                operateTask.accomWatchCallBack.onError(false, -1, "exceed max retry count");
            }
            operateTask = null;
        }

        if (operateTask == null) {
            LiveLogger.d(TAG, "type:" + type + " req map is empty");
            return;
        }
        // funCMD is the RPC method name given to OperateTask, such as "Pause". The task's own
        // channelCallback handles the reply and may call handleRetry again.
        channelService.sendWithTRpc(ACCOM_CMD, operateTask.funCMD,
                operateTask.request.toByteArray(), operateTask.channelCallback);
    }

    @Override
    public void onDestroy() {
        // Listeners are dropped before the receiver is shut down. This relies on onCreate having
        // created accompanyPushReceiver.
        pushListeners.clear();
        accompanyPushReceiver.unInit();
    }

    @Override
    public void clearEventOutput() {

    }
}
