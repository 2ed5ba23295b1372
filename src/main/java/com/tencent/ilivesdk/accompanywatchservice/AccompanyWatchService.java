/*
 * Runs an accompany-watch session for an anchor by sending protobuf requests over the channel
 * service: it starts a server-side mixing task, keeps playback state in sync with it, stops it,
 * and asks the server whether a session is still active. The public fields carry state between
 * calls. The first start creates taskId, later starts, play-control and stop calls reuse it, and
 * only a successful stop or onDestroy clears it. After a successful begin, a separate
 * StartAccompany call stores accompanyID, which the stop path later needs for its own notify call.
 * setAdapter is expected to run first, because every request uses the channel it supplies and only
 * getAccompanyWatchBg checks that channel for null.
 */
package com.tencent.ilivesdk.accompanywatchservice;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.protobuf.InvalidProtocolBufferException;
import com.tencent.falco.base.libapi.channel.ChannelCallback;
import com.tencent.falco.base.libapi.channel.ChannelInterface;
import com.tencent.falco.base.libapi.datareport.DataReportInterface;
import com.tencent.falco.base.libapi.log.LiveLogger;
import com.tencent.falco.base.libapi.log.LogInterface;
import com.tencent.falco.base.libapi.roomstatus.RoomStatusInterface;
import com.tencent.ilivesdk.accompanywatchserviceinterface.AccomQueryRequest;
import com.tencent.ilivesdk.accompanywatchserviceinterface.AccomStartRequest;
import com.tencent.ilivesdk.accompanywatchserviceinterface.AccomStateRequest;
import com.tencent.ilivesdk.accompanywatchserviceinterface.AccomStopRequest;
import com.tencent.ilivesdk.accompanywatchserviceinterface.AccomWatchCallBack;
import com.tencent.ilivesdk.accompanywatchserviceinterface.AccompanyWatchBackgroundInfo;
import com.tencent.ilivesdk.accompanywatchserviceinterface.AccompanyWatchBgCallBack;
import com.tencent.ilivesdk.accompanywatchserviceinterface.AccompanyWatchServiceAdapter;
import com.tencent.ilivesdk.accompanywatchserviceinterface.AccompanyWatchServiceInterface;
import com.tencent.ilivesdk.accompanywatchserviceinterface.BackGroundPicInfo;
import com.tencent.ilivesdk.accompanywatchserviceinterface.FilmInfo;
import com.tencent.trpcprotocol.ilive.accompany_svr.accompany_svr.accompanySvr;
import com.tencent.trpcprotocol.videoBasictechLive.accessStarAccom.MixCropParams;
import com.tencent.trpcprotocol.videoBasictechLive.accessStarAccom.MixInputParams;
import com.tencent.trpcprotocol.videoBasictechLive.accessStarAccom.MixLayoutParams;
import com.tencent.trpcprotocol.videoBasictechLive.accessStarAccom.QueryAccompanyStatusReply;
import com.tencent.trpcprotocol.videoBasictechLive.accessStarAccom.QueryAccompanyStatusRequest;
import com.tencent.trpcprotocol.videoBasictechLive.accessStarAccom.TaskBeginReply;
import com.tencent.trpcprotocol.videoBasictechLive.accessStarAccom.TaskBeginRequest;
import com.tencent.trpcprotocol.videoBasictechLive.accessStarAccom.TaskEndReply;
import com.tencent.trpcprotocol.videoBasictechLive.accessStarAccom.TaskEndRequest;
import com.tencent.trpcprotocol.videoBasictechLive.accessStarAccom.VideoPlayControlReply;
import com.tencent.trpcprotocol.videoBasictechLive.accessStarAccom.VideoPlayControlRequest;

import java.util.ArrayList;
import java.util.List;

public class AccompanyWatchService implements AccompanyWatchServiceInterface {

    public static final String TAG = "AccompanyWatchService";

    /**
     * Service name for the StartAccompany, StopAccompany and GetRoomBgPic calls, with the method
     * name passed as a separate argument; the task calls instead use one combined command string.
     */
    private static final String NOTIFY_CMD = "ilive-accompany_svr-AccompanySvr";

    public ChannelInterface mChannelService;
    public LogInterface mLogInterface;
    private RoomStatusInterface mRoomStatusInterface;
    private DataReportInterface dataReporter;

    /**
     * Set only from a parsed StartAccompany reply and never cleared here, so it may still hold the
     * id of an earlier session; while it is empty, notifyServerStopAccompany sends nothing.
     */
    public String accompanyID = "";
    public String programID = "";
    public String videoID = "";
    public String vodUrl = "";
    /**
     * Empty means no task is known; startAccompanyWatch fills it as "peikan_<anchorUid>_<millis>",
     * e.g. anchorUid 123 at 5000 ms gives "peikan_123_5000".
     */
    public String taskId = "";
    public long anchorUid;
    /**
     * Written only when a new taskId is created, so a repeated start on the same task keeps the
     * first start time.
     */
    public long startTime;
    /**
     * Layout input types for the background layer only; both video stream layers use input type 0.
     */
    private static final int INPUT_TYPE_PIC = 2;
    private static final int INPUT_TYPE_CANVAS = 3;
    public FilmInfo mFilmInfo;
    /**
     * Local flag only: setAccompanyMode changes it, while start and stop leave it as it is.
     */
    public boolean inMode;//是否是陪伴观影模式
    public long roomID;//陪伴观看房间id

    /*质量上报的字段*/
    private static final String QUALITY_ACCOMPANY_ACTION = "accompanyQuality";//上报的实际行为key
    private static final int QUALITY_SET_TYPE = 0;//设置陪看视频信息
    private static final int QUALITY_START_TYPE = 1;//开始陪伴行为
    private static final int QUALITY_STOP_TYPE = 2;//结束陪伴行为
    private static final int QUALITY_KEEP_TYPE = 3;//进行播放控制和播放状态上报
    private static final int QUALITY_QUERY_TYPE = 4;//进行查询是否在陪伴模式
    /**
     * Used as the testId in quality records; 0 is the default that the three-argument
     * reportQuality sends.
     */
    private static final int START_OR_SYNC_SUCCESS = 0;//新开启陪伴/同步成功
    private static final int RESTART_OR_SYNC_FAIL = 1;//重新拉起陪伴/同步失败


    @Override
    public void setAdapter(AccompanyWatchServiceAdapter accompanyWatchServiceAdapter) {
        // Stores the adapter's services as they are; the room status interface and the data
        // reporter may be null, because setAnchorLiveMode and reportQuality both skip their work
        // in that case.
        mChannelService = accompanyWatchServiceAdapter.getChannel();
        mLogInterface = accompanyWatchServiceAdapter.getLogger();
        mRoomStatusInterface = accompanyWatchServiceAdapter.getRoomStatusInterface();
        dataReporter = accompanyWatchServiceAdapter.getDataReporter();
    }

    @Override
    public void onCreate(Context context) {

    }

    @Override
    public void onDestroy() {
        // Only taskId is reset, so the next start creates a new id and a new startTime, while
        // video, url and accompany fields keep their last values.
        taskId = "";
    }

    @Override
    public void clearEventOutput() {

    }

    @Override
    public void startAccompanyWatch(final AccomStartRequest startRequest, final AccomWatchCallBack callBack) {
        int startType = START_OR_SYNC_SUCCESS;
        // No task yet, so a new id and start time are made; otherwise the existing taskId is sent
        // again, so the server receives a begin for the same task.
        if (TextUtils.isEmpty(taskId)) {
            taskId = "peikan_" + startRequest.anchorUid + "_" + System.currentTimeMillis();
            startTime = System.currentTimeMillis();
        } else {
            // A repeated start with the same videoId as the last one is tagged with testId 1:
            // video "A" then "A" gives 1, but "A" then "B" gives 0 under the same taskId.
            if (!TextUtils.isEmpty(videoID) && videoID.equals(startRequest.videoId)) {
                //相同视频连续开启
                startType = 1;
            }
        }
        LiveLogger.i(TAG,"taskId:"+taskId);
        // These fields are overwritten before the request is sent, so they reflect the latest
        // request even if the begin later fails, and the stop notify reads them.
        programID = startRequest.programId;
        videoID = startRequest.videoId;
        roomID = startRequest.roomId;
        vodUrl = startRequest.url;
        anchorUid = startRequest.anchorUid;

        // Copied into a final local so the anonymous callback can capture it.
        final int type = startType;
        /*拼装混流参数*/
        List<MixInputParams> params = new ArrayList<MixInputParams>();
        // Layers are added in a fixed order (background, first stream, second stream), and the
        // request carries them in this list order.
        MixInputParams backGroundParam = getBackgroundParams(startRequest);
        params.add(backGroundParam);

        MixInputParams firstStreamParam = getFirstStreamParams(startRequest);
        params.add(firstStreamParam);

        MixInputParams secondStreamParam = getSecondStreamParams(startRequest);
        params.add(secondStreamParam);
        TaskBeginRequest.Builder builder = TaskBeginRequest.newBuilder()
                .setRoomid(startRequest.roomId)//房间号
                .setUid(startRequest.anchorUid)//开播主播UID
                .setVideoUrl(startRequest.url)//点播地址
                .setTaskId(taskId)//task_id
                .setVolumeRatio(startRequest.volumeRatio)
                .setAdjustVolumeSwitch(startRequest.adjustVolumeSwitch);
        builder.addAllMixParams(params);

        mChannelService.sendWithTRpc(
                "video_basictech_live-access_star_accom-access_star_accom-TaskBegin",
                builder.build().toByteArray(),
                new ChannelCallback() {
                    @Override
                    public void onRecv(byte[] tRpcData) {
                        try {
                            TaskBeginReply rsp = TaskBeginReply.parseFrom(tRpcData);
                            // The quality record carries the restart tag computed above, so
                            // repeated starts of one video can be told apart in reports.
                            reportQuality(QUALITY_START_TYPE, taskId, rsp.getCode(), type);
                            // Only reply code 99 counts as success. The caller's onSuccess runs
                            // first, and the StartAccompany notify is sent only on this path.
                            if (rsp.getCode() == 99) {
                                callBack.onSuccess("");
                                notifyToServerAccompanyStart(startRequest);
                            } else {
                                callBack.onError(false, rsp.getCode(), rsp.getErrmsg());
                            }
                        } catch (Exception e) {
                            mLogInterface.printException(TAG, e);
                            // A reply that fails to parse is reported as result -1 with the
                            // default testId 0.
                            reportQuality(QUALITY_START_TYPE, taskId, -1);
                            callBack.onError(false, -1, "start local parse error");
                        }
                    }

                    @Override
                    public void onError(boolean isTimeout, int errCode, String errMsg) {
                        mLogInterface.d(TAG, "start result code  and msg is %d %s ", errCode, errMsg);
                        // Transport failures are reported with the channel's own error code and
                        // passed on unchanged.
                        reportQuality(QUALITY_START_TYPE, taskId, errCode);
                        callBack.onError(isTimeout, errCode, errMsg);
                    }
                }
        );
    }

    /**
     * Sends StartAccompany with the OLD_MIX strategy. Failures are only logged, and accompanyID
     * then keeps whatever value it had before.
     */
    private void notifyToServerAccompanyStart(AccomStartRequest startRequest) {
        accompanySvr.StartAccompanyReq startReq = accompanySvr.StartAccompanyReq.newBuilder()
                .setUid(startRequest.anchorUid)
                .setFilmId(startRequest.videoId)
                .setFilmUrl(startRequest.url)
                .setRoomId(startRequest.roomId)
                .setStrategyType(accompanySvr.AccompanyStrategyType.OLD_MIX)
                .build();

        mChannelService.sendWithTRpc(
                NOTIFY_CMD,
                "StartAccompany",
                startReq.toByteArray(),
                new ChannelCallback() {
                    @Override
                    public void onRecv(byte[] bytes) {
                        try {
                            accompanySvr.StartAccompanyRsp startRsp = accompanySvr.StartAccompanyRsp.parseFrom(bytes);
                            // This id is what notifyServerStopAccompany needs before it sends
                            // anything.
                            accompanyID = startRsp.getAccompanyId();
                            LiveLogger.i(TAG, "notify server accompany start:" + accompanyID);
                        } catch (Exception e) {
                            LiveLogger.printException(e);
                        }
                    }

                    @Override
                    public void onError(boolean isTimeout, int errCode, String errMsg) {
                        LiveLogger.i(TAG, "notify server accompany start error:" + errCode);
                    }
                }
        );
    }

    /**
     * A positive backGroundId selects a picture background using that id as watermark; zero or
     * negative selects a solid canvas filled with canvasColor. Both are sized canvasWidth x
     * canvasHeight and get an empty crop.
     */
    public MixInputParams getBackgroundParams(final AccomStartRequest startRequest) {
        /*拼装背景参数*/
        MixLayoutParams.Builder backGroundLayout = MixLayoutParams.newBuilder();
        if (startRequest.backGroundId > 0) {// 使用背景图
            backGroundLayout.setInputType(INPUT_TYPE_PIC)
                    .setWatermarkId(startRequest.backGroundId)
                    .setImageWidth(startRequest.canvasWidth)
                    .setImageHeight(startRequest.canvasHeight);
        } else {// 使用纯色画布
            backGroundLayout.setInputType(INPUT_TYPE_CANVAS)
                    .setImageWidth(startRequest.canvasWidth)
                    .setImageHeight(startRequest.canvasHeight)
                    .setColor(startRequest.canvasColor);
        }
        MixCropParams backGroundCrop = MixCropParams.newBuilder().build();
        return MixInputParams.newBuilder().setLayoutParams(backGroundLayout.build()).setCropParams(backGroundCrop).build();
    }

    public MixInputParams getFirstStreamParams(final AccomStartRequest startRequest) {
        // The first stream is placed at videoX, videoY with size videoWidth x videoHeight, and its
        // crop params are left at their defaults.
        MixLayoutParams firstStreamLayout = MixLayoutParams.newBuilder()
                .setImageWidth(startRequest.videoWidth)
                .setImageHeight(startRequest.videoHeight)
                .setLocationX(startRequest.videoX)
                .setLocationY(startRequest.videoY)
                .setInputType(0).build();
        MixCropParams firstStreamCrop = MixCropParams.newBuilder().build();
        return MixInputParams.newBuilder().setLayoutParams(firstStreamLayout).setCropParams(firstStreamCrop).build();
    }

    public MixInputParams getSecondStreamParams(final AccomStartRequest startRequest) {
        // The second stream is drawn into the layout box at layoutX, layoutY, sized layoutWidth x
        // layoutHeight.
        MixLayoutParams secondStreamLayout = MixLayoutParams.newBuilder()
                .setImageWidth(startRequest.layoutWidth)
                .setImageHeight(startRequest.layoutHeight)
                .setLocationX(startRequest.layoutX)
                .setLocationY(startRequest.layoutY)
                .setInputType(0).build();
        // The source crop is the cropWidth x cropHeight rectangle whose start point is cropX,
        // cropY.
        MixCropParams secondStreamCrop = MixCropParams.newBuilder()
                .setCropWidth(startRequest.cropWidth)
                .setCropHeight(startRequest.cropHeight)
                .setStartLocationX(startRequest.cropX)
                .setStartLocationY(startRequest.cropY).build();
        return MixInputParams.newBuilder().setLayoutParams(secondStreamLayout).setCropParams(secondStreamCrop).build();
    }

    @Override
    public void stopAccompanyWatch(final AccomStopRequest stopRequest, final AccomWatchCallBack callBack) {
        // A non-empty taskId in the request wins over the stored one; e.g. a stored "peikan_1_5"
        // with a request id "peikan_2_9" ends "peikan_2_9".
        String needStopTaskId = taskId;
        if (!TextUtils.isEmpty(stopRequest.taskId)) {
            needStopTaskId = stopRequest.taskId;
        }
        // With no task id from either source, the method returns without any callback, quality
        // record or stop notify.
        if (TextUtils.isEmpty(needStopTaskId)) {
            return;
        }

        /*拼装结束任务的参数*/
        TaskEndRequest taskEndRequest = TaskEndRequest.newBuilder()
                .setRoomid(stopRequest.roomId)
                .setUid(stopRequest.uid)
                .setTaskId(needStopTaskId).build();  //设置要结束的任务id

        mChannelService.sendWithTRpc(
                "video_basictech_live-access_star_accom-access_star_accom-TaskEnd",
                taskEndRequest.toByteArray(),
                new ChannelCallback() {
                    @Override
                    public void onRecv(byte[] tRpcData) {

                        try {
                            TaskEndReply rsp = TaskEndReply.parseFrom(tRpcData);
                            // The quality record uses the stored taskId field, which can differ
                            // from needStopTaskId when the request supplied its own id.
                            reportQuality(QUALITY_STOP_TYPE, taskId, rsp.getCode());
                            if (rsp.getCode() == 99) {
                                callBack.onSuccess("");
                                // The stored id is cleared only on code 99, so after a failed stop
                                // the next start or stop still uses the same task.
                                taskId = "";
                            } else {
                                callBack.onError(false, rsp.getCode(), rsp.getErrmsg());
                            }
                        } catch (Exception e) {
                            mLogInterface.printException(TAG, e);
                            reportQuality(QUALITY_STOP_TYPE, taskId, -1);
                            callBack.onError(false, -1, "stop local parse error");
                        }
                    }

                    @Override
                    public void onError(boolean isTimeout, int errCode, String errMsg) {
                        mLogInterface.d(TAG, "stop result code  and msg is %d %s ", errCode, errMsg);
                        reportQuality(QUALITY_STOP_TYPE, taskId, errCode);
                        callBack.onError(isTimeout, errCode, errMsg);
                    }
                }
        );

        // Sent right after the TaskEnd request is queued, without waiting for its reply, so it
        // goes out whether or not the end succeeds.
        notifyServerStopAccompany();
    }

    private void notifyServerStopAccompany() {
        // All four fields must be non-empty; accompanyID stays empty until a StartAccompany reply
        // has been parsed.
        if (TextUtils.isEmpty(accompanyID) || TextUtils.isEmpty(videoID)
                || TextUtils.isEmpty(vodUrl) || TextUtils.isEmpty(programID)) {
            return;
        }

        accompanySvr.StopAccompanyReq stopReq = accompanySvr.StopAccompanyReq.newBuilder()
                .setAccompanyId(accompanyID)
                .setFilmId(videoID)
                .setFilmUrl(vodUrl)
                .setProgramId(programID)
                .build();
        mChannelService.sendWithTRpc(
                NOTIFY_CMD,
                "StopAccompany",
                stopReq.toByteArray(),
                new ChannelCallback() {
                    @Override
                    public void onRecv(byte[] bytes) {
                        try {
                            // The reply code is only logged; the callback does not clear any
                            // state.
                            accompanySvr.StopAccompanyRsp startRsp = accompanySvr.StopAccompanyRsp.parseFrom(bytes);
                            LiveLogger.i(TAG, "notify server accompany stop ,code:" + startRsp.getCode());
                        } catch (Exception e) {
                            LiveLogger.printException(e);
                        }
                    }

                    @Override
                    public void onError(boolean isTimeout, int errCode, String errMsg) {
                        LiveLogger.i(TAG, "notify server accompany stop error:" + errCode);
                    }
                }
        );
    }

    @Override
    public void keepStateWithServer(final AccomStateRequest stateRequest, final AccomWatchCallBack callBack) {
        /*拼装任务状态参数*/
        VideoPlayControlRequest.Builder playBuilder = VideoPlayControlRequest.newBuilder()
                .setRoomid(stateRequest.roomId)//房间号
                .setUid(stateRequest.uid)//开播主播UID
                .setCmd(stateRequest.cmd)
                .setCurrentPoint(stateRequest.currentPosition)
                .setTaskId(taskId)  //当前陪看任务id
                .setVodStatus(stateRequest.state)
                .setVolumeRatio(stateRequest.volumeRatio)
                .setAdjustVolumeSwitch(stateRequest.adjustVolumeSwitch);

        mChannelService.sendWithTRpc(
                "video_basictech_live-access_star_accom-access_star_accom-VideoPlayControl",
                playBuilder.build().toByteArray(),
                new ChannelCallback() {
                    @Override
                    public void onRecv(byte[] tRpcData) {
                        try {
                            VideoPlayControlReply videoPlayControlReply = VideoPlayControlReply.parseFrom(tRpcData);
                            LiveLogger.i(TAG,
                                    "VideoPlayControlReply rsp code:" + videoPlayControlReply.getCode() + ", msg:" + videoPlayControlReply.getErrmsg());
                            // Code 99 calls onSuccess(""), and any other code calls
                            // onSuccess("-1"), so callers must check the payload rather than wait
                            // for onError.
                            if (videoPlayControlReply.getCode() == 99) {
                                callBack.onSuccess("");
                                reportQuality(QUALITY_KEEP_TYPE, taskId, videoPlayControlReply.getCode());
                            } else {
                                callBack.onSuccess("-1");
                                reportQuality(QUALITY_KEEP_TYPE, taskId, videoPlayControlReply.getCode());
                            }
                        } catch (Exception e) {
                            mLogInterface.printException(TAG, e);
                            // A parse failure is also delivered as onSuccess("-1") and reported as
                            // result -1.
                            callBack.onSuccess("-1");
                            reportQuality(QUALITY_KEEP_TYPE, taskId, -1);
                        }
                    }

                    @Override
                    public void onError(boolean isTimeout, int errCode, String errMsg) {
                        mLogInterface.d(TAG, "keep result code  and msg is %d %s ", errCode, errMsg);
                        callBack.onError(isTimeout, errCode, errMsg);
                        // Only a transport failure reaches onError, and its quality record carries
                        // testId 1.
                        reportQuality(QUALITY_KEEP_TYPE, taskId, errCode, RESTART_OR_SYNC_FAIL);
                    }
                }
        );
    }

    /**
     * 是否是陪伴观影模式
     */
    @Override
    public boolean isAccompanyWatchMode() {
        return inMode;
    }

    @Override
    public void setAccompanyMode(boolean inMode) {
        // The flag is mirrored into the room status as ACCOMPANY or NORMAL; the mirroring is
        // skipped when no room status interface was supplied.
        this.inMode = inMode;
        setAnchorLiveMode(inMode ? RoomStatusInterface.AnchorLiveMode.ACCOMPANY :
                RoomStatusInterface.AnchorLiveMode.NORMAL);
    }

    @Override
    public void queryServerInAccompanyMode(AccomQueryRequest queryRequest, final AccomWatchCallBack callWatchBack) {
        QueryAccompanyStatusRequest queryAccompanyStatusRequest = QueryAccompanyStatusRequest.newBuilder()
                .setUid(queryRequest.uid)
                .build();
        mChannelService.sendWithTRpc(
                "video_basictech_live-access_star_accom-access_star_accom-QueryAccompanyStatus",
                queryAccompanyStatusRequest.toByteArray(),
                new ChannelCallback() {
                    @Override
                    public void onRecv(byte[] tRpcData) {
                        try {
                            QueryAccompanyStatusReply rsp = QueryAccompanyStatusReply.parseFrom(tRpcData);
                            // The record uses the server's taskId and puts the status in place of
                            // a result code.
                            reportQuality(QUALITY_QUERY_TYPE, rsp.getTaskId(), rsp.getStatus());
                            // The server's taskId is returned only for status 2 and an empty
                            // string otherwise; the stored taskId is not changed, so the caller
                            // decides whether to resume.
                            if (rsp.getStatus() == 2) {
                                callWatchBack.onSuccess(rsp.getTaskId());
                            } else {
                                callWatchBack.onSuccess("");
                            }
                        } catch (Exception e) {
                            mLogInterface.printException(TAG, e);
                            // On a parse error no server taskId is available, so the stored one is
                            // reported instead.
                            reportQuality(QUALITY_QUERY_TYPE, taskId, -1);
                            callWatchBack.onError(false, -1, "queryServerInAccompanyMode local parse error");
                        }
                    }

                    @Override
                    public void onError(boolean isTimeout, int errCode, String errMsg) {
                        mLogInterface.d(TAG, "queryServerInAccompanyMode result code  and msg is %d %s ", errCode, errMsg);
                        reportQuality(QUALITY_QUERY_TYPE, taskId, errCode);
                        callWatchBack.onError(isTimeout, errCode, errMsg);
                    }
                }
        );
    }

    @Override
    public void setAccompanyInfo(FilmInfo filmInfo) {
        this.mFilmInfo = filmInfo;
        // The film info is stored as it is and a set-type record with result 0 is sent, without
        // any server call.
        reportQuality(QUALITY_SET_TYPE, taskId, 0);

    }

    @Override
    public FilmInfo getAccompanyVideoInfo() {
        return mFilmInfo;
    }

    @Override
    public String getTaskId() {
        return taskId;
    }

    @Override
    public long getStartTime() {
        return startTime;
    }

    @Override
    public void getAccompanyWatchBg(final long roomId, @NonNull final AccompanyWatchBgCallBack callBack) {
        accompanySvr.GetRoomBgPicReq req = accompanySvr.GetRoomBgPicReq.newBuilder()
                .setRoomId(roomId)
                .build();

        // Without a channel nothing is sent and the callback is never called.
        if (mChannelService != null) {
            mChannelService.sendWithTRpc(NOTIFY_CMD,
                    "GetRoomBgPic",
                    req.toByteArray(),
                    new ChannelCallback() {
                        @Override
                        public void onRecv(byte[] tRpcData) {
                            try {
                                accompanySvr.GetRoomBgPicRsp rsp = accompanySvr.GetRoomBgPicRsp.parseFrom(tRpcData);
                                // This service treats code 0 as success, unlike the code 99 used
                                // by the task calls.
                                if (rsp.getCode() == 0) {
                                    AccompanyWatchBackgroundInfo backgroundInfo = new AccompanyWatchBackgroundInfo();
                                    if (rsp.getHorizontal() != null) {
                                        accompanySvr.PicInfo picInfo = rsp.getHorizontal();
                                        // Each orientation is wrapped as a BackGroundPicInfo built
                                        // from the picture's url and id.
                                        backgroundInfo.landScapeBgInfo = new BackGroundPicInfo(picInfo.getUrl(), picInfo.getId());
                                    }
                                    if (rsp.getVertical() != null) {
                                        accompanySvr.PicInfo picInfo = rsp.getVertical();
                                        backgroundInfo.portraitBgInfo = new BackGroundPicInfo(picInfo.getUrl(), picInfo.getId());
                                    }
                                    callBack.onSuccess(backgroundInfo);
                                } else {
                                    callBack.onError(rsp.getCode(), rsp.getMsg());
                                }
                            } catch (InvalidProtocolBufferException e) {
                                LiveLogger.i(TAG, "getAccompanyWatchBg error:" + e.getMessage());
                                callBack.onError(-1, "InvalidProtocolBufferException");
                            }
                        }

                        @Override
                        public void onError(boolean isTimeout, int errCode, String errMsg) {
                            callBack.onError(errCode, errMsg);
                        }
                    });
        }
    }

    private void setAnchorLiveMode(RoomStatusInterface.AnchorLiveMode mode) {
        // Mode changes are dropped when no room status interface was supplied.
        if (mRoomStatusInterface == null) {
            return;
        }
        mRoomStatusInterface.setAnchorLiveMode(mode);
    }

    private void reportQuality(int actType, String reportTaskId, int resultCode) {
        // Sends testId 0 for every result that has no special scenario tag.
        reportQuality(actType, reportTaskId, resultCode, 0);
    }

    private void reportQuality(int actType, String reportTaskId, int resultCode, int testId) {
        // Without a reporter, reporting is skipped silently and the request callbacks still run as
        // usual.
        if (dataReporter == null) {
            return;
        }

        /*
         * 1.行为类型actType数字类型zt_int1
         * 0:设置陪看视频信息
         * 1:开始陪伴
         * 2:结束陪伴
         * 3:陪伴同步
         * 4:查询视频陪伴状态
         *
         * 2.请求结果code 数字类型zt_int2
         *
         * 3.testId int类型zt_int3
         * 用于区分特定场景
         * 1：相同视频重新拉起陪伴或同步失败
         *
         * 4.taskId string类型zt_str1
         */
        dataReporter.newQualityNewTask()
                .setActType(QUALITY_ACCOMPANY_ACTION)
                .setActTypeDesc("陪看质量")
                .addKeyValue("zt_int1", actType)
                .addKeyValue("zt_int2", resultCode)
                .addKeyValue("zt_int3", testId)
                .addKeyValue("zt_str1", reportTaskId)
                .send();
    }
}
