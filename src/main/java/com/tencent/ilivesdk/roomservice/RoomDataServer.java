/*
 * Sends room lifecycle requests over the channel supplied by a RoomServiceAdapter: anchor enter
 * and exit, viewer leave, live info fetch, join notification, batched stream lookup, extra room
 * info and room queries. Each request is built as a protobuf message, serialized to bytes and sent
 * either by a numeric command pair or by a tRPC service name, and the reply is parsed inside a
 * ChannelCallback. Some requests report through plain callbacks, while others are wrapped in
 * RxJava Observables whose emitter is driven from the channel callback, and three of those
 * resubscribe on failure through RequestFailRetryHandle. Every method is static and no mutable
 * state is shared between calls. Anchor entry in push-stream mode chains into a second start-live
 * request before it reports success.
 */
package com.tencent.ilivesdk.roomservice;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;
import android.util.SparseArray;

import androidx.annotation.NonNull;

import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.tencent.falco.base.libapi.channel.ChannelCallback;
import com.tencent.falco.base.libapi.channel.ChannelInterface;
import com.tencent.falco.base.libapi.floatheart.FloatHeartDataConverter;
import com.tencent.falco.base.libapi.hostproxy.LiveProxyInterface;
import com.tencent.falco.base.libapi.log.LiveLogger;
import com.tencent.falco.utils.DeviceInfoUtil;
import com.tencent.falco.utils.HexUtil;
import com.tencent.falco.utils.StringUtil;
import com.tencent.ilivesdk.playercodeccapabilityservice_interface.PlayerCodecCapabilityServiceInterface;
import com.tencent.ilivesdk.roomservice.request.RequestFailRetryHandle;
import com.tencent.ilivesdk.roomservice.request.RoomServiceException;
import com.tencent.ilivesdk.roomservice_interface.EnterRoomCallback;
import com.tencent.ilivesdk.roomservice_interface.QueryRoomInfoCallback;
import com.tencent.ilivesdk.roomservice_interface.RoomServiceAdapter;
import com.tencent.ilivesdk.roomservice_interface.StreamUrlCallback;
import com.tencent.ilivesdk.roomservice_interface.model.EnterRoomInfo;
import com.tencent.ilivesdk.roomservice_interface.model.ExtraEnterRoomInfo;
import com.tencent.ilivesdk.roomservice_interface.model.LiveInfo;
import com.tencent.ilivesdk.roomservice_interface.model.LiveMediaInfo;
import com.tencent.ilivesdk.roomservice_interface.model.LiveRoomInfo;
import com.tencent.ilivesdk.roomservice_interface.model.LiveRoomMode;
import com.tencent.ilivesdk.roomservice_interface.model.QueryRoomInfo;
import com.tencent.ilivesdk.roomservice_interface.model.QueryRoomInfoReq;
import com.tencent.protobuf.iliveRoomPlay.IliveRoomPlay;
import com.tencent.protobuf.mediaLogic4opensdk.IliveStartLiveOpensdk;
import com.tencent.trpcprotocol.ilive.iliveRoomDispatch.iliveRoomDispatch.IliveRoomDispatch;
import com.tencent.trpcprotocol.ilive.iliveStreamControl.IliveStreamControl;
import com.tencent.trpcprotocol.ilive.ilive_enter_room_extra_svr.ilive_enter_room_extra_svr.iliveEnterRoomExtraSvr;
import com.tencent.trpcprotocol.ilive.roomAccess.roomAccess.RoomAccess;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stateless holder of static request helpers; each call builds its own request and callback, so
 * calls can overlap freely.
 */
public class RoomDataServer {
    public static final String TAG = "RoomDataServer";

    /**
     * Full tRPC command strings used with the single-string sendWithTRpc overload, unlike the
     * other tRPC calls here, which pass the service name and the method name separately.
     */
    private static final String CMD_EXTRA_ENTER_ROOM_INFO =
            "ilive-ilive_enter_room_extra_svr-IliveEnterRoomExtraSvr-GetEnterRoomInfo";
    private static final String CMD_QUERY_ROOM_INFO =
            "ilive-room_access-room_access-QueryRoomInfo";

    private static final int ROOM_MODE_PUSH_STREAM = 2;
    /**
     * Sent as the sdk type of the start-live request that follows a push-stream anchor entry.
     */
    private static final int SDK_TYPE_RTMP = 2;
    /**
     * Live type shared by the start-live request and the shut-live request, so both describe the
     * live with the same type.
     */
    private static final int LIVE_TYPE_NORMAL = 4;

    /**
     * Retry count and interval handed to RequestFailRetryHandle by fetchLiveRoomInfo,
     * notifyUserEnterRoom and requireAnchorUrl; fetchExtraEnterRoomInfo does not retry.
     */
    private static final int RETRY_COUNT = 3;
    private static final int RETRY_INTERVAL = 100;

    /**
     * Sends the anchor enter request and, on a zero ret, turns the reply into LiveInfo through
     * LiveInfoProvider; push-stream rooms then go on to requestStartPushStreamLive, which owns the
     * final callback.
     */
    public static void requestAnchorEnterRoom(Context appContext, final RoomServiceAdapter roomServiceAdapter,
                                              final EnterRoomInfo roomInfo, final EnterRoomCallback callback) {
        roomServiceAdapter.getLogger().i(TAG, "requestEnterRoom roomInfo=" + roomInfo.toString());
        // TextUtils.isEmpty treats null and "" alike, so either falls back to the device ID; the
        // resolved value is also passed on as the scene id of the start-live request.
        final String programId = TextUtils.isEmpty(roomInfo.programId) ? DeviceInfoUtil.getDeviceID
                (appContext) : roomInfo.programId;
        IliveRoomPlay.EnterReq.Builder builder =
                IliveRoomPlay.EnterReq.newBuilder().setRoomid(roomInfo.roomId).setSource(roomInfo.source).setMachine(
                        roomInfo.machine).setProgramId(programId);
        byte[] data = builder.build().toByteArray();
        // Sent by numeric command and subcommand rather than by tRPC name; the reply bytes arrive
        // in onRecv as an EnterRsp.
        roomServiceAdapter.getChannel().send(1505, 4, data, new ChannelCallback() {
            @Override
            public void onRecv(byte[] bytes) {
                try {
                    IliveRoomPlay.EnterRsp enterRsp = IliveRoomPlay.EnterRsp.parseFrom(bytes);
                    // A ret of zero means success; any other value is forwarded to onFail together
                    // with the server's message.
                    if (enterRsp.getRet() == 0) {
                        LiveInfo liveRoomInfo = LiveInfoProvider.parseLiveInfo(enterRsp, roomInfo);
                        // Push-stream rooms need a second request, so success is reported only
                        // after the start-live reply returns a zero result, and the same LiveInfo
                        // object is passed through unchanged.
                        if (roomInfo.roomMode == LiveRoomMode.TYPE_PUSH_STREAM) {
                            requestStartPushStreamLive(roomServiceAdapter ,roomInfo.roomId, programId, liveRoomInfo, callback);
                        } else {
                            callback.onSuccess(liveRoomInfo);
                        }
                    } else {
                        callback.onFail(enterRsp.getRet(), enterRsp.getMsg());
                    }
                } catch (InvalidProtocolBufferException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(boolean b, int i, String s) {
                // Channel-level failure; the boolean flag is ignored and only the code and message
                // reach the caller.
                callback.onFail(i, s);
            }
        });

    }

    /**
     * 推流旁路直播
     */
    private static void requestStartPushStreamLive(RoomServiceAdapter roomServiceAdapter, long roomId, String programId, final LiveInfo liveInfo, final EnterRoomCallback callback) {
        // Builds the start-live request from the room id and the scene id resolved in
        // requestAnchorEnterRoom, with the RTMP sdk type and normal live type constants.
        IliveStartLiveOpensdk.StartNewReq.Builder builder = IliveStartLiveOpensdk.StartNewReq.newBuilder()
                .setU64Roomid(roomId)
                .setSdkType(SDK_TYPE_RTMP)
                .setLiveType(LIVE_TYPE_NORMAL)
                .setSceneId(programId);

        // The user signature is the hex text of the media signature from the enter reply; without
        // media info the field is left unset and the request is still sent.
        if (liveInfo != null && liveInfo.mediaInfo != null) {
            builder.setUsersig(HexUtil.bytesToHexString(liveInfo.mediaInfo.sig));
        }
        byte[] data = builder.build().toByteArray();
        roomServiceAdapter.getChannel().send(20481, 19, data, new ChannelCallback() {
            @Override
            public void onRecv(byte[] bytes) {
                try {
                    IliveStartLiveOpensdk.StartNewRsp rsp = IliveStartLiveOpensdk.StartNewRsp.parseFrom(bytes);
                    LiveLogger.d(TAG, "requestStartPushStreamLive ret:" + rsp.getResult());
                    // The callback is checked for null in both paths, so passing null sends the
                    // request and only logs the outcome.
                    if (callback != null) {
                        if (rsp.getResult() == 0) {
                            callback.onSuccess(liveInfo);
                        } else {
                            // Only the result code is forwarded, so the failure message is always
                            // empty here.
                            callback.onFail(rsp.getResult(), "");
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(boolean b, int i, String s) {
                LiveLogger.d(TAG, "onError:" + i + ",msg:" + s);
                if (callback != null) {
                    callback.onFail(i, s);
                }
            }
        });
    }

    /**
     * Fire-and-forget shut-live request for the anchor; nothing is returned to the caller, and
     * success, failure and parse errors are only logged.
     */
    public static void requestAnchorExitRoom(final RoomServiceAdapter roomServiceAdapter, LiveRoomInfo liveRoomInfo) {
        IliveRoomPlay.ShutLiveReq.Builder builder = IliveRoomPlay.ShutLiveReq.newBuilder().setProgramId(liveRoomInfo.programId).setType(0);
        // Media info carries the room game type from the caller's LiveRoomInfo plus fixed live and
        // sdk types.
        IliveRoomPlay.LiveMediaInfo liveMediaInfo = IliveRoomPlay.LiveMediaInfo.newBuilder()
                .setLiveType(LIVE_TYPE_NORMAL)
                .setRoomGameType(liveRoomInfo.mRoomGameType)
                .setSdkType(1).build();
        builder.setLiveMediaInfo(liveMediaInfo);
        byte[] data = builder.build().toByteArray();
        roomServiceAdapter.getChannel().send(1505, 8, data, new ChannelCallback() {
            @Override
            public void onRecv(byte[] bytes) {
                try {
                    IliveRoomPlay.ShutLiveRsp shutLiveRsp = IliveRoomPlay.ShutLiveRsp.parseFrom(bytes);
                    LiveLogger.i(TAG, "requestExitRoom=" + shutLiveRsp);
                    if (shutLiveRsp.getRet() == 0) {
                        LiveLogger.d(TAG, "requestExitRoom success");
                    } else {
                        LiveLogger.e(TAG, "requestExitRoom failed : ret=" + shutLiveRsp.getRet()
                                + " ,msg=" + shutLiveRsp.getMsg());
                    }
                } catch (InvalidProtocolBufferException e) {
                    LiveLogger.e(TAG, "requestExitRoom->数据解析错误");
                }
            }

            @Override
            public void onError(boolean b, int i, String s) {
                LiveLogger.e(TAG, "requestExitRoom|onError->msg=" + s + " ,code=" + i);
            }
        });
    }

    /**
     * Viewer leave request over tRPC with a fixed leave reason of 0; like the anchor exit, its
     * outcome is only logged.
     */
    public static void requestWatchExitRoom(final RoomServiceAdapter roomServiceAdapter, LiveRoomInfo liveRoomInfo) {
        IliveRoomDispatch.LeaveRoomReq.Builder builder = IliveRoomDispatch.LeaveRoomReq.newBuilder()
                .setRoomId(liveRoomInfo.roomId)
                .setLeaveReason(0);

        // Extra business data is attached only when a host proxy exists, using the exit-room
        // scene; otherwise ext data stays unset.
        if (roomServiceAdapter.getHostProxyInterface() != null) {
            SparseArray<String> data = roomServiceAdapter.getHostProxyInterface().getBizCommitData(LiveProxyInterface.BizCommitScene.EXIT_ROOM);
            builder.setExtData(convertExtData(roomServiceAdapter, data));
        }

        byte[] data = builder.build().toByteArray();

        // The reply body is not parsed, so any received reply is logged as success regardless of
        // its content.
        roomServiceAdapter.getChannel().sendWithTRpc(
                "ilive-ilive_room_dispatch-ilive_room_dispatch-LeaveRoom",
                data, new ChannelCallback() {
                    @Override
                    public void onRecv(byte[] bytes) {
                        LiveLogger.i(TAG, "requestExitLive success");
                    }

                    @Override
                    public void onError(boolean b, int i, String s) {
                        LiveLogger.e(TAG, "requestExitLive error isTimeout=" + b + ";code=" + i);
                    }
                });
    }

    /**
     * Flattens host business data into JSON of the form
     * {"infos":[{"items":[{"key":..,"value":..}],"client_type":..}]}; for example {3:"a"} yields
     * one item with key "3" and value "a". Null or empty input returns "{}".
     */
    private static String convertExtData(RoomServiceAdapter roomServiceAdapter, SparseArray<String> dataArray) {
        JSONObject jsonObjectData = new JSONObject();
        try {
            if (dataArray != null && dataArray.size() > 0) {
                JSONArray jsonArrayInfos = new JSONArray();
                // The infos array is attached before it is filled; since the object keeps the
                // array reference, the entry added at the end still appears in the output.
                jsonObjectData.put("infos", jsonArrayInfos);
                JSONArray jsonArrayItems = new JSONArray();
                // SparseArray indexes follow ascending key order, so items are emitted sorted by
                // key; integer keys are written as strings.
                for (int i = 0; i < dataArray.size(); i++) {
                    int key = dataArray.keyAt(i);
                    String value = dataArray.get(key);
                    JSONObject item = new JSONObject();
                    item.put("key", String.valueOf(key));
                    item.put("value", value);
                    jsonArrayItems.put(item);
                }
                JSONObject informationJSONObject = new JSONObject();
                informationJSONObject.put("items", jsonArrayItems);
                // client_type is added once per infos entry rather than per item, so all items
                // share one client type.
                informationJSONObject.put("client_type", roomServiceAdapter.getAppInfo().getClientType());
                jsonArrayInfos.put(informationJSONObject);
            }
        } catch (Exception e) {
            LiveLogger.e(TAG, "convert ext data error:" + e.getMessage());

        }
        return jsonObjectData.toString();
    }

    /**
     * Callback wrapper around the Observable overload: work is subscribed on the io scheduler and
     * results are delivered on the Android main thread. The Disposable is not kept, so the request
     * cannot be cancelled from here.
     */
    public static void fetchLiveRoomInfo(@NonNull final RoomServiceAdapter roomServiceAdapter,
                                         @NonNull final EnterRoomInfo reqRoomInfo,
                                         @NonNull final EnterRoomCallback callback) {

        RoomDataServer.fetchLiveRoomInfo(roomServiceAdapter, reqRoomInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LiveInfo>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(LiveInfo liveInfo) {
                        callback.onSuccess(liveInfo);
                    }

                    @Override
                    public void onError(Throwable e) {
                        LiveLogger.i(TAG, "getLiveRoomInfo onError");
                        // Only RoomServiceException reaches onFail; any other throwable is logged
                        // and the callback receives nothing.
                        if (e instanceof RoomServiceException) {
                            RoomServiceException roomServiceException = (RoomServiceException) e;
                            callback.onFail(roomServiceException.getErrorCode(), roomServiceException.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {
                        LiveLogger.i(TAG, "onComplete");
                    }
                });
    }

    /**
     * Each subscription, including each resubscription triggered by retryWhen, runs subscribe
     * again and so resends the whole request.
     */
    public static Observable<LiveInfo> fetchLiveRoomInfo(final RoomServiceAdapter roomServiceAdapter,
                                                         final EnterRoomInfo reqRoomInfo) {
        return Observable.create(new ObservableOnSubscribe<LiveInfo>() {
            @Override
            public void subscribe(final ObservableEmitter<LiveInfo> emitter) throws Exception {
                if (roomServiceAdapter != null && reqRoomInfo != null) {
                    // Requested formats are the caller's list plus "_265" when the codec service
                    // reports H.265 support.
                    List<String> formats = addVideoFormat(reqRoomInfo.videoFormat, roomServiceAdapter.getPlayerCodecCapabilityServiceInterface());

                    RoomAccess.EnterRoomGetLiveInfoReq.Builder requestBuilder =
                            RoomAccess.EnterRoomGetLiveInfoReq.newBuilder()
                                    .setRoomId(reqRoomInfo.roomId)
                                    .addAllFormat(formats)
                                    .setNewProgramId(null == reqRoomInfo.programId ? "" : reqRoomInfo.programId)
                                    .setWatchKey(null == reqRoomInfo.watchKey ? "" : reqRoomInfo.watchKey)
                                    .setPlayType(reqRoomInfo.playType.value);
                    byte[] data = requestBuilder.build().toByteArray();
                    roomServiceAdapter.getChannel().sendWithTRpc("ilive-room_access-room_access",
                            "EnterRoomGetLiveInfo",
                            data, new ChannelCallback() {
                        @Override
                        public void onRecv(byte[] buffer) {
                            try {
                                RoomAccess.EnterRoomGetLiveInfoRsp rsp = RoomAccess.EnterRoomGetLiveInfoRsp.parseFrom(buffer);

                                // Parsing also consults the codec capability service, the same one
                                // used to choose the requested formats.
                                LiveInfo liveRoomInfo = LiveInfoProvider.parseLiveRoomInfo(rsp,
                                        reqRoomInfo.roomId, roomServiceAdapter.getPlayerCodecCapabilityServiceInterface());

                                emitter.onNext(liveRoomInfo);
                                emitter.onComplete();

                            } catch (NullPointerException | InvalidProtocolBufferException e) {
                                roomServiceAdapter.getLogger().e(TAG, "parse room data exception: " + e.getMessage());
                                // tryOnError is used because the emitter may already be disposed;
                                // in that case it returns false instead of sending the error to
                                // the global RxJava handler.
                                emitter.tryOnError(new RoomServiceException(-2, "解析房间数据异常\n请退出重试", e));
                            }
                        }

                        @Override
                        public void onError(boolean isTimeout, int errCode, String msg) {
                            LiveLogger.e(TAG, "fetch info error isTimeout = " + isTimeout + " errCode = " + errCode + " msg = " + msg);
                            emitter.tryOnError(new RoomServiceException(errCode, msg));
                        }
                    });
                } else {
                    // Null adapter or request info fails at once with code -2; whether this is
                    // retried is decided by RequestFailRetryHandle.
                    emitter.onError(new RoomServiceException(-2, "请求房间信息参数为空\n请退出重试"));
                }
            }
        }).retryWhen(new RequestFailRetryHandle(RETRY_COUNT, RETRY_INTERVAL));
    }

    /**
     * Tells the server the viewer joined the user list and emits the byte array and integer pair
     * produced by LiveInfoProvider.parseUserJoinRoomInfo, retried like fetchLiveRoomInfo.
     */
    public static Observable<Pair<byte[], Integer>> notifyUserEnterRoom(final RoomServiceAdapter roomServiceAdapter,
                                                                        final EnterRoomInfo reqRoomInfo) {
        return Observable.create(new ObservableOnSubscribe<Pair<byte[], Integer>>() {
            @Override
            public void subscribe(final ObservableEmitter<Pair<byte[], Integer>> emitter) throws Exception {
                if (roomServiceAdapter != null && reqRoomInfo != null) {
                    RoomAccess.EnterRoomJoinRoomUserListReq.Builder requestBuilder =
                            RoomAccess.EnterRoomJoinRoomUserListReq.newBuilder()
                                    .setRoomId(reqRoomInfo.roomId)
                                    .setNewProgramId(null == reqRoomInfo.programId ? "" : reqRoomInfo.programId)
                                    .setWatchKey(null == reqRoomInfo.watchKey ? "" : reqRoomInfo.watchKey);

                    if (roomServiceAdapter.getHostProxyInterface() != null) {
                        SparseArray<String> data = roomServiceAdapter.getHostProxyInterface().getBizCommitData(LiveProxyInterface.BizCommitScene.ENTER_ROOM);
                        // Uses the enter-room scene, and the JSON is stored as UTF-8 bytes here,
                        // whereas the leave request sets it as a string field.
                        requestBuilder.setExtData(ByteString.copyFromUtf8(convertExtData(roomServiceAdapter, data)));
                    }

                    // The source is set only when non-empty, so an empty source leaves the field
                    // at its protobuf default.
                    if (!StringUtil.isEmpty(reqRoomInfo.source)) {
                        requestBuilder.setFromSource(ByteString.copyFromUtf8(reqRoomInfo.source));
                    }

                    requestBuilder.setMachineCode(reqRoomInfo.machine);

                    byte[] data = requestBuilder.build().toByteArray();
                    roomServiceAdapter.getChannel().sendWithTRpc("ilive-room_access-room_access",
                            "EnterRoomJoinRoomUserList",
                            data, new ChannelCallback() {
                        @Override
                        public void onRecv(byte[] buffer) {
                            try {
                                RoomAccess.EnterRoomJoinRoomUserListRsp rsp = RoomAccess.EnterRoomJoinRoomUserListRsp.parseFrom(buffer);

                                Pair<byte[], Integer> liveRoomInfo = LiveInfoProvider.parseUserJoinRoomInfo(rsp);

                                emitter.onNext(liveRoomInfo);
                                emitter.onComplete();

                            } catch (NullPointerException | InvalidProtocolBufferException e) {
                                LiveLogger.e(TAG, "notify enter room exception: " + e.getMessage());
                                emitter.tryOnError(new RoomServiceException(-1, "解析进房信息异常\n请退出重试", e));
                            }
                        }

                        @Override
                        public void onError(boolean isTimeout, int errCode, String msg) {
                            LiveLogger.e(TAG, "notify isTimeout = " + isTimeout + " errCode = " + errCode + " msg = " + msg);
                            emitter.tryOnError(new RoomServiceException(errCode, msg));
                        }
                    });
                } else {
                    // Null arguments fail immediately with code -2, matching the live info fetch.
                    emitter.onError(new RoomServiceException(-2, "进房参数为空\n请退出重试"));
                }
            }
        }).retryWhen(new RequestFailRetryHandle(RETRY_COUNT, RETRY_INTERVAL));
    }

    /**
     * Callback wrapper for the batched stream lookup: subscribes on io, delivers the stream map on
     * the main thread and discards the Disposable.
     */
    public static void requireAnchorUrl(List<String> streamIds,
                                        @NonNull final EnterRoomInfo reqRoomInfo,
                                        final long anchorUid, final RoomServiceAdapter roomServiceAdapter, final StreamUrlCallback callback) {

        RoomDataServer.requireAnchorUrl(roomServiceAdapter, streamIds, reqRoomInfo, anchorUid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Map<String, IliveStreamControl.StreamInfo>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull Map<String, IliveStreamControl.StreamInfo> infoMap) {
                        callback.onGetUrl(infoMap);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        LiveLogger.i(TAG, "requireAnchorUrl onError");
                        // As with the live info wrapper, only RoomServiceException reaches
                        // onFailed; other errors are only logged.
                        if (e instanceof RoomServiceException) {
                            RoomServiceException roomServiceException = (RoomServiceException) e;
                            callback.onFailed(roomServiceException.getErrorCode(), roomServiceException.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {
                        LiveLogger.i(TAG, "requireAnchorUrl onComplete");
                    }
                });
    }

    /**
     * Builds one BatchStreamQuery per stream id, each with the same room id, program id and anchor
     * uid, sends them in a single request and emits a map from stream id to StreamInfo.
     */
    public static Observable<Map<String, IliveStreamControl.StreamInfo>> requireAnchorUrl(
            final RoomServiceAdapter roomServiceAdapter,
            final List<String> streamIds,
            final EnterRoomInfo enterRoomInfo,
            final long anchorUid) {

        return Observable.create(new ObservableOnSubscribe<Map<String, IliveStreamControl.StreamInfo>>() {

            // Service name only; the method name "BatchGetLiveStream" is passed as a separate
            // argument.
            private static final String STREAM_CMD = "ilive-iliveStreamControl";

            @Override
            public void subscribe(@NonNull final ObservableEmitter<Map<String, IliveStreamControl.StreamInfo>> emitter) throws Exception {
                List<IliveStreamControl.BatchStreamQuery> queryList = new ArrayList<>();

                // Stream ids are sent in list order; an empty list produces a request with no
                // queries.
                for (String streamId : streamIds) {
                    IliveStreamControl.BatchStreamQuery batchStreamQuery = IliveStreamControl.BatchStreamQuery.newBuilder()
                            .setStreamId(streamId)
                            .setRoomId(enterRoomInfo.roomId)
                            .setProgId(enterRoomInfo.programId)
                            .setAnchorId(anchorUid)
                            .build();
                    queryList.add(batchStreamQuery);
                }

                // The app id is kept as a string but the request needs a long, so a non-numeric id
                // throws inside subscribe, which Observable.create turns into an error event.
                long appId = Long.parseLong(roomServiceAdapter.getAppInfo().getAppId());

                IliveStreamControl.BatchGetLiveStreamReq batchGetLiveStreamReq = IliveStreamControl.BatchGetLiveStreamReq.newBuilder()
                        .setAppId(appId)
                        .addAllQueryInfo(queryList)
                        .build();
                byte[] data = batchGetLiveStreamReq.toByteArray();

                roomServiceAdapter.getChannel().sendWithTRpc(STREAM_CMD, "BatchGetLiveStream",
                        data, new ChannelCallback() {
                    @Override
                    public void onRecv(byte[] buffer) {
                        try {
                            IliveStreamControl.BatchGetLiveStreamRsp rsp =
                                    IliveStreamControl.BatchGetLiveStreamRsp
                                            .parseFrom(buffer);
                            List<IliveStreamControl.StreamInfo> infos = rsp.getStreamInfoList();
                            // Keyed by the stream id in each reply entry; if two entries share an
                            // id, the later one overwrites the earlier, so the map can be smaller
                            // than the reply list.
                            Map<String, IliveStreamControl.StreamInfo> streamInfoMap = new HashMap<>();
                            for (IliveStreamControl.StreamInfo info : infos) {
                                streamInfoMap.put(info.getStreamId(), info);
                            }

                            emitter.onNext(streamInfoMap);
                        } catch (InvalidProtocolBufferException e) {
                            LiveLogger.printException(e);
                        }
                    }

                    @Override
                    public void onError(boolean isTimeout, int errCode, String msg) {
                        LiveLogger.e(TAG, "requireAnchorUrl error isTimeout = " + isTimeout + " errCode = " + errCode + " msg = " + msg);
                        // Channel errors become RoomServiceException with the server code and
                        // message, which lets the callback wrapper forward them.
                        emitter.tryOnError(new RoomServiceException(errCode, msg));
                    }
                });
            }
        }).retryWhen(new RequestFailRetryHandle(RETRY_COUNT, RETRY_INTERVAL));
    }

    /**
     * 拉取额外房间信息
     */
    public static Observable<ExtraEnterRoomInfo> fetchExtraEnterRoomInfo(RoomServiceAdapter roomServiceAdapter, EnterRoomInfo reqRoomInfo) {
        // Single-shot request with no retryWhen: a channel or parse error ends the stream at once
        // with that error.
        return Observable.create(new ObservableOnSubscribe<ExtraEnterRoomInfo>() {
            @Override
            public void subscribe(ObservableEmitter<ExtraEnterRoomInfo> emitter) throws Exception {
                if (roomServiceAdapter != null && reqRoomInfo != null) {
                    iliveEnterRoomExtraSvr.GetEnterRoomInfoReq getEnterRoomInfoReq = iliveEnterRoomExtraSvr.GetEnterRoomInfoReq.newBuilder()
                            .setRoomId(reqRoomInfo.roomId)
                            .setProgramId(reqRoomInfo.programId)
                            .build();
                    byte[] data = getEnterRoomInfoReq.toByteArray();
                    roomServiceAdapter.getChannel().sendWithTRpc(CMD_EXTRA_ENTER_ROOM_INFO,
                            data, new ChannelCallback() {
                        @Override
                        public void onRecv(byte[] buffer) {
                            try {
                                iliveEnterRoomExtraSvr.GetEnterRoomInfoRsp rsp = iliveEnterRoomExtraSvr.GetEnterRoomInfoRsp.parseFrom(buffer);
                                // The reply is logged through a format string with a %s
                                // placeholder rather than concatenation.
                                LiveLogger.i(TAG, "fetchExtraEnterRoomInfo: %s", rsp.toString());
                                // Only the float heart configuration is taken from the reply,
                                // converted by convertExtraEnterRoomInfo.
                                emitter.onNext(convertExtraEnterRoomInfo(rsp));
                                emitter.onComplete();
                            } catch (InvalidProtocolBufferException e) {
                                LiveLogger.e(TAG, "fetch extra enter room info exception: " + e.getMessage());
                                emitter.tryOnError(new RoomServiceException(-1, "解析异常\n请退出重试", e));
                            }

                        }

                        @Override
                        public void onError(boolean isTimeout, int errCode, String msg) {
                            LiveLogger.e(TAG, "fetch extra enter room info isTimeout = " + isTimeout + " errCode = " + errCode + " msg = " + msg);
                            emitter.tryOnError(new RoomServiceException(errCode, msg));
                        }
                    });
                } else {
                    // Null adapter or request info fails immediately with code -2 and the same
                    // message as the join notification.
                    emitter.onError(new RoomServiceException(-2, "进房参数为空\n请退出重试"));
                }
            }
        });
    }

    /**
     * 查询房间信息
     */
    public static void queryRoomInfo(RoomServiceAdapter roomServiceAdapter, QueryRoomInfoReq req, QueryRoomInfoCallback callback) {
        // A null adapter and an adapter without a channel are treated alike: onError is called
        // with -1 and no request is sent.
        ChannelInterface channelInterface = roomServiceAdapter != null ?
                roomServiceAdapter.getChannel() : null;
        if (channelInterface == null) {
            callback.onError(-1, "查询房间信息失败，请重试");
            return;
        }

        // The requested field values go into the request so the server knows which room fields to
        // return.
        RoomAccess.QueryRoomInfoReq realReq = RoomAccess.QueryRoomInfoReq.newBuilder()
                .setRoomId(req.getRoomId())
                .setProgramId(req.getProgramId())
                .addAllFields(req.getQueryFieldValues())
                .build();
        byte[] data = realReq.toByteArray();

        // Logs the room, program and requested fields before sending, so they can be matched with
        // the later success or error log.
        LiveLogger.i(TAG, "startQueryRoomInfo, roomId:" + req.getRoomId() + ", programId:" + req.getProgramId() + ", " +
                "fields:" + Arrays.toString(req.getQueryFieldValues().toArray()));

        channelInterface.sendWithTRpc(CMD_QUERY_ROOM_INFO, data, new ChannelCallback() {
            @Override
            public void onRecv(byte[] data) {
                try {
                    RoomAccess.QueryRoomInfoRsp rsp = RoomAccess.QueryRoomInfoRsp.parseFrom(data);
                    // Only name and share title are copied into QueryRoomInfo; a reply without
                    // room info is reported as error -3.
                    if (rsp.hasRoomInfo()) {
                        RoomAccess.RoomInfo roomInfo = rsp.getRoomInfo();
                        QueryRoomInfo queryRoomInfo = new QueryRoomInfo();
                        queryRoomInfo.roomName = roomInfo.getName();
                        queryRoomInfo.shareTitle = roomInfo.getShareTitle();
                        LiveLogger.i(TAG, "QueryRoomInfoReq success, info = " + queryRoomInfo);
                        callback.onSuccess(queryRoomInfo);
                    } else {
                        LiveLogger.e(TAG, "QueryRoomInfo error, rsp null");
                        handleError(-3, "查询房间信息失败，请重试");
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Parse failures are reported as -2, separate from the -3 used for a reply
                    // with no room info and from channel error codes.
                    LiveLogger.printException(TAG, e);
                    handleError(-2, "解析房间信息失败");
                }
            }

            @Override
            public void onError(boolean isTimeout, int errCode, String errMsg) {
                LiveLogger.e(TAG, "QueryRoomInfo onError, isTimeout = " + isTimeout + ", code = " + errCode + ", " +
                        "msg = " + errMsg);
                handleError(errCode, errMsg);
            }

            // Shared by every failure path in this callback so the null check on the callback is
            // written once.
            private void handleError(int code, String msg) {
                if (callback != null) {
                    callback.onError(code, msg);
                }
            }
        });
    }

    /**
     * 添加新的视频格式
     */
    public static List<String> addVideoFormat(String[] oriVideoFormats, PlayerCodecCapabilityServiceInterface playerCodecCapabilityServiceInterface) {
        // Copies into a new ArrayList because Arrays.asList returns a fixed-size view that would
        // reject add and is backed by the caller's array; null input starts from an empty list.
        List<String> formatList = oriVideoFormats == null ? new ArrayList<String>() :
                new ArrayList<>(Arrays.asList(oriVideoFormats));
        //支持H265时添加H265格式
        if (playerCodecCapabilityServiceInterface != null) {
            if (playerCodecCapabilityServiceInterface.isSupportH265()) {
                // Appended without a duplicate check: ["a"] with H.265 support gives ["a","_265"],
                // and an input already containing "_265" ends up listing it twice.
                formatList.add("_265");
            }
        }
        return formatList;
    }

    /**
     * Maps the extra enter-room reply to ExtraEnterRoomInfo; null input returns null, and only
     * floatHeartConfig is filled, through FloatHeartDataConverter.
     */
    private static ExtraEnterRoomInfo convertExtraEnterRoomInfo(iliveEnterRoomExtraSvr.GetEnterRoomInfoRsp extraEnterRoomInfoRsp) {
        if (extraEnterRoomInfoRsp == null) return null;
        ExtraEnterRoomInfo extraEnterRoomInfo = new ExtraEnterRoomInfo();
        extraEnterRoomInfo.floatHeartConfig = FloatHeartDataConverter.convertFloatHeartConfig(extraEnterRoomInfoRsp.getFreeLoveConfig());

        return extraEnterRoomInfo;
    }
}
