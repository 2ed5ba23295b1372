/*
 * Polls room messages by sending a PullMsgReq over the channel's TRpc call and turns each message
 * of the parsed response into a MsgBean for handleDeduplicationMsg, the same path that
 * WsRoomPushManager messages take through onNotifyMsg. Each response can change the poll interval
 * (never below 500 ms), the sequence number and the cookie, and the next request sends the last
 * two back. pullMessagesImmediately starts a self-rescheduling 10 s check that reports when
 * lastPushTime is more than 50 s old. A command white or black list can intercept messages, and a
 * user heartbeat interval can replace the server interval for a limited number of pulls.
 */
package com.tencent.ilivesdk.roompushservice.impl;

import android.text.TextUtils;

import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.tencent.falco.base.libapi.channel.ChannelCallback;
import com.tencent.falco.base.libapi.channel.helper.MsgSpeed;
import com.tencent.falco.base.libapi.datareport.DataReportInterface;
import com.tencent.falco.base.libapi.log.LiveLogger;
import com.tencent.falco.base.libapi.roomstatus.RoomStatusInterface;
import com.tencent.falco.utils.ThreadCenter;
import com.tencent.ilivesdk.roompushservice.impl.msg.MsgBean;
import com.tencent.ilivesdk.roompushservice.impl.proto.roomMsg.RoomMsg;
import com.tencent.ilivesdk.roompushservice.impl.proto.roomMsgReadSvr.RoomMsgReadProxySvr;
import com.tencent.ilivesdk.roompushservice.impl.wspush.INotifyMsg;
import com.tencent.ilivesdk.roompushservice.impl.wspush.WsRoomPushManager;
import com.tencent.ilivesdk.roompushservice_interface.RoomPushRequestInfo;
import com.tencent.ilivesdk.roompushservice_interface.RoomPushServiceAdapter;
import com.tencent.ilivesdk.roompushservice_interface.RoomPushServiceInterface;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 房间内消息的管理类
 */
public class NormalRoomPushMgr extends AbstractRoomPushMgr implements INotifyMsg {

    private static final String TAG = "NormalRoomPushMgr";
    private static final String PULL_MSG_CMD = "ilive-room_msg_read_proxy_svr-room_msg_read_proxy_svr";
    private static final String PULL_MSG_SUB_CMD = "PullMsgProxy";
    private static final String PUSH_THREAD_NAME = "room_push_thread";
    private static final long CHECK_INTERVAL = 10 * 1000L;
    private static final long MIN_INTERVAL = 500L;
    /**
     * User-chosen pull delay; getNextPullDelayTime uses it only while mUserIntervalCount is above
     * zero.
     */
    private volatile long mHeartbeatIntervalUser = 0L;
    /**
     * Pulls left that use mHeartbeatIntervalUser; getNextPullDelayTime takes one off on each call.
     */
    private long mUserIntervalCount = 0L;
    /**
     * 8000 * 6 + 2000 = 50000 ms with no refresh of lastPushTime before the check reports.
     */
    private static final int TIMEOUT_THRESHOLD = 8000 * 6 + 2000;
    /**
     * Requests sent since lastPushTime was last refreshed.
     */
    private int pushCount = 0;
    /**
     * Starts at construction time, so the first checks do not report before any request goes out.
     */
    private volatile long lastPushTime = System.currentTimeMillis();

    /**
     * Cookie from the last response that raised maxMsgSeq; each request sends it back.
     */
    private ByteString sByteString = null;
    private RoomPushServiceInterface.PushIntervalListener pushIntervalListener;
    private WsRoomPushManager mWsRoomPushManager;

    private List<Integer> mWhiteCmdList;
    private List<Integer> mBlackCmdList;
    private volatile boolean mWhiteAndBlackListEnable = false;

    @Override
    public void init(RoomPushServiceAdapter adapter) {
        super.init(adapter);
        mWsRoomPushManager = new WsRoomPushManager(
                adapter.getAppGeneralInfo(),
                adapter.getLiveConfig(),
                adapter.getDataReporter(),
                adapter.getLoginService(),
                adapter.getNetworkStateInterface(),
                this);
    }

    @Override
    public void unInit() {
        super.unInit();
        LiveLogger.i(TAG, "unInit");
        ThreadCenter.removeRunnable(mCheckPushRunnable);
        sByteString = null;
        mWsRoomPushManager.exitRoom();
    }

    // 定期检查是否长时间未发送PullMsgReq，超时则上报
    private final Runnable mCheckPushRunnable = new Runnable() {
        @Override
        public void run() {
            // With the 10 s check, a report goes out on the first check after lastPushTime is more
            // than 50 s old, and again on each later check until it is refreshed.
            if (System.currentTimeMillis() - lastPushTime > TIMEOUT_THRESHOLD) {
                DataReportInterface dataReporter = adapter.getDataReporter();
                if (dataReporter == null) {
                    // Returning here also skips the reschedule below, so the check loop ends.
                    return;
                }
                dataReporter.newTask()
                        .setPage("debugStatistic")
                        .setPageDesc("辅助上报")
                        .setModule("audience")
                        .setModuleDesc("心跳")
                        .setActType("unexpected")
                        .setActTypeDesc("长时间未发送PullMsgReq")
                        .addKeyValue("zt_str1", "PullMsgReq")
                        .setRealTimeUpload(true).send();
            }
            // Reschedules itself, so the check keeps running until unInit or onPause removes it.
            ThreadCenter.execute(mCheckPushRunnable, CHECK_INTERVAL);
        }
    };

    private void checkPush() {
        ThreadCenter.execute(mCheckPushRunnable, CHECK_INTERVAL);
    }

    /**
     * The builder step and the send are inside one try, so any exception while building is only
     * logged, no request is sent and reqErrorCount does not change.
     */
    private void push2Pull(final long roomId, final String channelId, final String programId) {
        try {
            final RoomMsgReadProxySvr.PullMsgReq.Builder builder = RoomMsgReadProxySvr.PullMsgReq.newBuilder();
            builder.setRoomId(roomId);
            if (!TextUtils.isEmpty(channelId)) {
                builder.setChannelId(channelId);
            }

            // Protobuf setters reject null, so a missing programId is sent as an empty string.
            builder.setProgramId(TextUtils.isEmpty(programId) ? "" : programId);

            // Sends the highest sequence number seen so far, which pushNew only ever raises.
            builder.setMsgReqRspNum(maxMsgSeq);
            if (sByteString != null) {
                builder.setCookie(sByteString);
            }

            // Attaches the heartbeat data as UTF-8 JSON of the form {"gap": interval, "infos":
            // mInfoArray} under the "heart_beat" key.
            if (mInfoArray != null) {
                RoomMsgReadProxySvr.ExtInfo.Builder extInfoBuilder = RoomMsgReadProxySvr.ExtInfo.newBuilder();
                JSONObject object = new JSONObject();
                object.put("gap", requestIntervalTime);
                object.put("infos", mInfoArray);
                ByteString infosInfoString = ByteString.copyFrom(object.toString(), "utf-8");
                extInfoBuilder.putTransInfo("heart_beat", infosInfoString);
                builder.setExt(extInfoBuilder);
            }

            // 设置WS的信息到Pull中
            WsRoomPushManager.WsPushMsgInfo wsPushMsgInfo = mWsRoomPushManager.getCurWsPushMsgInfo();
            builder.setPushCnt(wsPushMsgInfo.mPushMsgCnt);
            builder.addAllAcks(wsPushMsgInfo.mReceiptMsgLists);

            final RoomMsgReadProxySvr.PullMsgReq build = builder.build();
            pushCount++;
            // lastPushTime is refreshed about once every 10 s of polling: at a 2000 ms interval,
            // 10000 / 2000 = 5, so every fifth request; with an interval above 10000 ms the
            // quotient is 0 and every request refreshes it.
            if (pushCount >= CHECK_INTERVAL / requestIntervalTime) {
                lastPushTime = System.currentTimeMillis();
                pushCount = 0;
            }
            adapter.getChannel().sendWithTRpc(PULL_MSG_CMD, PULL_MSG_SUB_CMD, build.toByteArray(),
                    new ChannelCallback() {
                        @Override
                        public void onRecv(final byte[] data) {
                            // Set before the null check, so a null reply ends with LIVESUSPEND
                            // from onError.
                            adapter.getRoomStatusService().setLiveLinkStatus(RoomStatusInterface.LiveLinkStatus.LIVENORMAL);
                            if (data == null) {
                                // A null payload counts as a failure: the error count rises and
                                // the delayed pull is restarted.
                                onError(false, 100000, "receive data is null");
                                return;
                            }
                            // Only a non-null reply resets the error count; a reply that later
                            // fails to parse is just logged.
                            reqErrorCount = 0;
                            // Parsing and delivery run on a background thread, off the channel
                            // callback.
                            ThreadCenter.postBackgroundThread(() -> {
                                try {
                                    RoomMsgReadProxySvr.PullMsgRsp pullMsgRsp = RoomMsgReadProxySvr.PullMsgRsp.parseFrom(data);
                                    pushNew(pullMsgRsp);
                                } catch (InvalidProtocolBufferException e) {
                                    LiveLogger.e(TAG, "push2Pull onErrorInvalidProtocolBufferException");
                                }
                            });
                        }


                        @Override
                        public void onError(boolean isTimeout, int errorCode, String errorMsg) {
                            LiveLogger.e(TAG, "push2Pull onError code: " + errorCode + ",msg: " + errorMsg);
                            reqErrorCount++;
                            restartDelayPullTaskIfNeed();
                            adapter.getRoomStatusService()
                                    .setLiveLinkStatus(RoomStatusInterface.LiveLinkStatus.LIVESUSPEND);
                        }
                    });

        } catch (Exception e) {
            LiveLogger.e(TAG, "build pull msg exception:" + e.getMessage());
        }
    }

    public void testPushNew(RoomMsgReadProxySvr.PullMsgRsp pullMsgRsp) {
        pushNew(pullMsgRsp);
    }

    private void pushNew(final RoomMsgReadProxySvr.PullMsgRsp pullMsgRsp) {
        // Replies for a room other than mRoomID are dropped whole, including their interval and
        // cookie.
        if (pullMsgRsp.getRoomId() != mRoomID) {
            LiveLogger.i(TAG, "Push: Drop message with stale roomId. Stale roomId = %d", pullMsgRsp.getRoomId());
            return;
        }
        // roomServer建议的下一次rRequestInterval
        long pullInterval = Math.max(pullMsgRsp.getPullInterval(), MIN_INTERVAL);
        if (pullInterval != requestIntervalTime) {
            notifyPushIntervalChanged(pullInterval);
            requestIntervalTime = pullInterval;
            postPullTaskDelay();
        }
        long msgReqRspNum = pullMsgRsp.getMsgReqRspNum();
        // The cookie moves forward only together with a higher sequence; on an equal or lower one
        // the old cookie stays, but the messages below are still delivered.
        if (msgReqRspNum > maxMsgSeq) {
            maxMsgSeq = msgReqRspNum;
            sByteString = pullMsgRsp.getCookie();
        } else {
            LiveLogger.i(TAG,
                    "error receive msg getMsgReqNum=" + msgReqRspNum + ";mMaxMsgNum="
                            + maxMsgSeq);
        }

        // 统一本轮所有消息的收包时间
        final long recvTimestamp = System.currentTimeMillis();

        // Non-constant-speed messages are handed on before constant-speed ones, each tagged with
        // its speed and the source "pull".
        int nonconstSize = pullMsgRsp.getNonconstSpeedMsgInfoCount();
        if (nonconstSize > 0) {
            for (int i = 0; i < nonconstSize; i++) {
                RoomMsg.MsgInfo msgInfo = pullMsgRsp.getNonconstSpeedMsgInfo(i);
                int cmd = msgInfo.getMsgId();
                long seq = msgInfo.getMsgSeq();
                byte[] data = msgInfo.getMsgData().toByteArray();
                int msgType = msgInfo.getMsgType();
                long msgUid = msgInfo.getUid();
                String msgOrderId = msgInfo.getMsgOrderId();
                boolean isNeedReport = msgInfo.getNeedReport();
                handleDeduplicationMsg(MsgBean.obtain().cmd(cmd).seq(seq).data(data).msgType(msgType).msgUid(msgUid)
                        .speed(MsgSpeed.NON_CONST).msgOrderId(msgOrderId).isNeedReport(isNeedReport).source("pull")
                        .sceneId(msgInfo.getSceneId())
                        .programId(msgInfo.getProgramId())
                        .msgRecvTimestamp(recvTimestamp));
            }
        }

        int constSize = pullMsgRsp.getConstSpeedMsgInfoCount();
        if (constSize > 0) {
            for (int i = 0; i < constSize; i++) {
                RoomMsg.MsgInfo msgInfo = pullMsgRsp.getConstSpeedMsgInfo(i);
                int cmd = msgInfo.getMsgId();
                long seq = msgInfo.getMsgSeq();
                byte[] data = msgInfo.getMsgData().toByteArray();

                int msgType = msgInfo.getMsgType();
                long msgUid = msgInfo.getUid();
                String msgOrderId = msgInfo.getMsgOrderId();
                boolean isNeedReport = msgInfo.getNeedReport();
                handleDeduplicationMsg(MsgBean.obtain().cmd(cmd).seq(seq).data(data).msgType(msgType).msgUid(msgUid)
                        .speed(MsgSpeed.CONST).msgOrderId(msgOrderId).isNeedReport(isNeedReport).source("pull")
                        .sceneId(msgInfo.getSceneId())
                        .programId(msgInfo.getProgramId())
                        .msgRecvTimestamp(recvTimestamp));
            }
        }
    }

    @Override
    public boolean isInterceptMsg(int cmd) {
        // While disabled, no command is intercepted, whatever the lists hold.
        if (!mWhiteAndBlackListEnable) {
            return false;
        }
        boolean intercept = false;
        // A white list, if present, wins: a command not in it is intercepted and the black list is
        // not consulted.
        if (mWhiteCmdList != null) {
            intercept = !mWhiteCmdList.contains(cmd);
            LiveLogger.i(TAG, "cmd:0x%x, is in white list: %s", cmd, !intercept);
        } else if (mBlackCmdList != null) {
            intercept = mBlackCmdList.contains(cmd);
            LiveLogger.i(TAG, "cmd:0x%x, is in black list: %s", cmd, intercept);
        }
        return intercept;
    }

    @Override
    public long getNextPullDelayTime() {
        long retPullDelay = requestIntervalTime;

        // Example: setPushInterval(1000, 5000) gives a count of 5, so the next five calls return
        // 1000 and later calls return requestIntervalTime.
        if (mHeartbeatIntervalUser > 0 && mUserIntervalCount > 0) {
            retPullDelay = mHeartbeatIntervalUser;
            mUserIntervalCount--;
        }

        return retPullDelay;
    }

    @Override
    public void pullMessagesImmediately() {
        // Request info is handed to the WS manager before enterRoom, and the check loop is started
        // on each call.
        super.pullMessagesImmediately();
        checkPush();
        mWsRoomPushManager.setRoomPushRequestInfo(roomPushRequestInfo);
        mWsRoomPushManager.enterRoom();
        mWsRoomPushManager.tryChangeScene();
    }

    @Override
    public void pullRoomMsg(RoomPushRequestInfo roomPushRequestInfo) {
        // slideRoomId is sent as the request's channel id.
        push2Pull(roomPushRequestInfo.roomId, roomPushRequestInfo.slideRoomId, roomPushRequestInfo.programId);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The check loop stays stopped until pullMessagesImmediately starts it again.
        ThreadCenter.removeRunnable(mCheckPushRunnable);
    }

    /**
     * Same 500 ms floor that pushNew applies to server intervals.
     */
    public long getHeartbeatInterval() {
        return Math.max(requestIntervalTime, MIN_INTERVAL);
    }

    /**
     * 设置心跳间隔
     * 调用该接口之后会立即刷新一次心跳接口
     *
     * @param newInterval    心跳接口刷新间隔，<=0 将使用房间信息中下发的值，设置无效
     * @param expireInterval 新心跳间隔的有效时长，按间隔换算为生效次数，<=0 时设置无效
     */
    public void setPushInterval(long newInterval, long expireInterval) {
        LiveLogger.d(TAG, "set push interval:%d, count:%d", newInterval, mUserIntervalCount);
        mHeartbeatIntervalUser = newInterval;
        if (newInterval > 0) {
            // Integer division: 3000 / 2000 gives 1 pull; an expireInterval below newInterval
            // gives 0, so the override is never used.
            mUserIntervalCount = expireInterval / newInterval;
        } else {
            mUserIntervalCount = 0;
        }
        // Pulls at once so the new interval takes effect without waiting for the current delay.
        pullMessagesImmediately();
    }

    /**
     * 写死白名单或者黑名单
     *
     * @param whiteCmdList 白名单，只有该列表的消息才回调（可以为NULL）
     * @param blackCmdList 黑名单，在名单内的消息都丢弃（可以为NULL）
     */
    public void setWhiteAndBlackCmdList(List<Integer> whiteCmdList, List<Integer> blackCmdList) {
        // Lists are appended to, never replaced, so earlier entries and duplicates stay.
        if (whiteCmdList != null) {
            if (mWhiteCmdList == null) {
                mWhiteCmdList = new ArrayList<>();
            }
            mWhiteCmdList.addAll(whiteCmdList);
        }
        // Always creates the black list, but it is ignored whenever a white list exists.
        if (mBlackCmdList == null) {
            mBlackCmdList = new ArrayList<>();
        }
        if (blackCmdList != null) {
            mBlackCmdList.addAll(blackCmdList);
        }
    }

    /**
     * 是否启用白名单或黑名单
     */
    public void setWhiteAndBlackListEnable(boolean enable) {
        mWhiteAndBlackListEnable = enable;
    }

    //  收包主逻辑
    @Override
    public void onNotifyMsg(MsgBean msgBean) {
        // WS-pushed messages go through the same de-duplication as pulled ones.
        handleDeduplicationMsg(msgBean);
    }

    private void notifyPushIntervalChanged(long interval) {
        if (pushIntervalListener != null) {
            pushIntervalListener.onPushIntervalChanged(interval);
        }
    }

    public void setPushIntervalListener(RoomPushServiceInterface.PushIntervalListener listener) {
        pushIntervalListener = listener;
    }
}
