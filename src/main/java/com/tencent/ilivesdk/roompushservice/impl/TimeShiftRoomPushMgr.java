/*
 * Pulls time-shift (replay) room messages by polling a tRPC service and feeds each returned
 * message into the inherited deduplication path. pullRoomMsg builds a CommPollRequest from the
 * caller's start timestamp, the inherited maxMsgSeq and optional heart-beat info, then sends it;
 * the reply is parsed on a background thread by parseReceiveMsg. parseReceiveMsg moves the
 * sequence and start-time cursors forward only, may repost the pull task when the server changes
 * the interval, and turns every message into a pooled MsgBean. The cursors persist between calls,
 * so each poll resumes where the previous reply left off.
 */
package com.tencent.ilivesdk.roompushservice.impl;

import android.text.TextUtils;

import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.tencent.falco.base.libapi.channel.ChannelCallback;
import com.tencent.falco.base.libapi.channel.helper.MsgSpeed;
import com.tencent.falco.base.libapi.log.LiveLogger;
import com.tencent.falco.utils.ThreadCenter;
import com.tencent.falco.utils.TimeUtil;
import com.tencent.ilivesdk.roompushservice.impl.msg.MsgBean;
import com.tencent.ilivesdk.roompushservice.impl.proto.roomMsg.RoomMsg;
import com.tencent.ilivesdk.roompushservice_interface.RoomPushRequestInfo;
import com.tencent.trpcprotocol.ilive.ilive_comm_poll_svr.live_comm_poll_svr.liveCommPollSvr;

import java.io.UnsupportedEncodingException;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 直播回看消息拉取
 */
public class TimeShiftRoomPushMgr extends AbstractRoomPushMgr {

    private static final String TAG = "TimeShiftRoomPushMgr";

    /**
     * Key shared by the request's reqSeq map and the reply's nextReqSeq and nextReqTs maps, so all
     * three cursors refer to the same stream.
     */
    private static final long PUSH_TYPE_TIME_SHIFT = 1;

    private static final String TIME_SHIFT_PULL_MSG_CMD = "ilive-comm_poll_svr-LiveCommPollSvr";
    private static final String TIME_SHIFT_PULL_MSG_SUB_CMD = "CommPoll";
    private static final int MSG_TYPE_DEFAULT = 0;

    /**
     * Server intervals at or below this value are ignored and the current interval is kept.
     */
    private static final int MIN_PULL_INTERVAL_TIME = 1000;
    //请求的历史开始时间戳
    private long reqStartTime = 0;

    @Override
    public void pullRoomMsg(RoomPushRequestInfo requestInfo) {
        liveCommPollSvr.CommPollRequest.Builder builder = liveCommPollSvr.CommPollRequest.newBuilder();
        builder.setRoomId(requestInfo.roomId);
        builder.setProgramId((TextUtils.isEmpty(requestInfo.programId)) ? "" : requestInfo.programId);
        // Overwritten on every call from the argument; parseReceiveMsg later advances it and
        // writes it back into roomPushRequestInfo.
        this.reqStartTime = requestInfo.timeShiftStartTimeStamp;
        LiveLogger.d(TAG, " request startTime:" + requestInfo.timeShiftStartTimeStamp + ", format:" + TimeUtil.convertTimestampToDate(requestInfo.timeShiftStartTimeStamp, null));
        builder.setStartTs(this.reqStartTime);
        builder.putReqSeq(PUSH_TYPE_TIME_SHIFT, this.maxMsgSeq);
        LiveLogger.d(TAG, "reqSeq:" + this.maxMsgSeq);
        // The ext block is optional: it is skipped when mInfoArray is null, and on a JSON or
        // encoding failure ext stays unset but the request is still sent.
        if (mInfoArray != null) {
            liveCommPollSvr.ExtInfo.Builder extBuilder = liveCommPollSvr.ExtInfo.newBuilder();
            JSONObject data = new JSONObject();
            try {
                data.put("infos", mInfoArray);
                // The array is wrapped as {"infos": [...]} and sent as UTF-8 bytes under the
                // trans-info key "heart_beat".
                extBuilder.putTransInfo("heart_beat", ByteString.copyFrom(data.toString(), "utf-8"));
                builder.setExt(extBuilder);
            } catch (JSONException e) {
                LiveLogger.e(TAG, " build ext data json exception:" + e.getMessage());
            } catch ( UnsupportedEncodingException e) {
                LiveLogger.e(TAG, " build ext data UnsupportedEncodingException:" + e.getMessage());
            }
        }
        liveCommPollSvr.CommPollRequest request = builder.build();
        getChannel().sendWithTRpc(TIME_SHIFT_PULL_MSG_CMD, TIME_SHIFT_PULL_MSG_SUB_CMD, request.toByteArray(), new ChannelCallback() {
            @Override
            public void onRecv(byte[] data) {
                // A null payload is routed through onError, so it increments reqErrorCount just
                // like a transport failure.
                if (data == null) {
                    onError(false, 100000, "receive data is null");
                    return;
                }
                // The error count is reset before parsing, so a reply that later fails to parse
                // does not count as an error; it is only logged.
                reqErrorCount = 0;
                ThreadCenter.postBackgroundThread(() -> {
                    try {
                        liveCommPollSvr.CommPollReply commPollReply = liveCommPollSvr.CommPollReply.parseFrom(data);
                        parseReceiveMsg(commPollReply);
                    } catch (InvalidProtocolBufferException e) {
                        LiveLogger.e(TAG, "pullRoomMsg onErrorInvalidProtocolBufferException");
                    }
                });
            }

            @Override
            public void onError(boolean isTimeout, int code, String msg) {
                LiveLogger.e(TAG, "pullRoomMsg onError code: " + code + ",msg: " + msg);
                reqErrorCount++;
                restartDelayPullTaskIfNeed();
            }
        });
    }

    private void parseReceiveMsg(liveCommPollSvr.CommPollReply commPollReply) {
        // A reply for another room is dropped whole, leaving the seq, time and interval state
        // untouched.
        if (commPollReply.getRoomId() != mRoomID) {
            LiveLogger.i(TAG, "roomId is wrong");
            return;
        }

        Map<Long, Long> nextReqSeqMap = commPollReply.getNextReqSeqMap();
        if (nextReqSeqMap.containsKey(PUSH_TYPE_TIME_SHIFT)) {
            Long reqSeq = nextReqSeqMap.get(PUSH_TYPE_TIME_SHIFT);
            LiveLogger.d(TAG,"response reqSeq:" + reqSeq + ", local reqSeq:" + this.maxMsgSeq);
            // The sequence only moves forward: with local 50, a reply of 48 keeps 50 and a reply
            // of 60 sets 60.
            if (reqSeq != null && reqSeq > this.maxMsgSeq) {
                this.maxMsgSeq = reqSeq;
            }
        }

        Map<Long, Long> nextReqTsMap = commPollReply.getNextReqTsMap();
        if (nextReqTsMap.containsKey(PUSH_TYPE_TIME_SHIFT)) {
            Long nextStartTs = nextReqTsMap.get(PUSH_TYPE_TIME_SHIFT);
            if (nextStartTs != null) {
                LiveLogger.d(TAG, "next start time:" + nextStartTs + ", format:" + TimeUtil.convertTimestampToDate(nextStartTs, null));
                // Forward-only like the sequence; copying it into roomPushRequestInfo makes the
                // next request start from the server's suggested time.
                if (nextStartTs > this.reqStartTime) {
                    this.reqStartTime = nextStartTs;
                    roomPushRequestInfo.timeShiftStartTimeStamp = this.reqStartTime;
                }
            }
        }

        int interval = commPollReply.getPullInterval();
        LiveLogger.i(TAG, " server interval time:" + interval);
        // 只有间隔时间大于最小间隔并且和之前的间隔不相同才会重新投递拉取任务
        if (interval > MIN_PULL_INTERVAL_TIME && interval != requestIntervalTime) {
            requestIntervalTime = interval;
            postPullTaskDelay();
        }
        int count = commPollReply.getMsgsCount();
        LiveLogger.i(TAG, " msg count:" + count);
        if (count > 0) {
            for (int i = 0; i < count; i++) {
                RoomMsg.MsgInfo msgInfo = commPollReply.getMsgs(i);
                int cmd = msgInfo.getMsgId();
                long seq = msgInfo.getMsgSeq();
                byte[] data = msgInfo.getMsgData().toByteArray();
                long uid = msgInfo.getUid();
                String msgOrderId = msgInfo.getMsgOrderId();
                // Every pulled message is marked MsgSpeed.CONST with type 0 and source "pull", so
                // the const cache in DeduplicationManager deduplicates it.
                MsgBean msgBean = MsgBean.obtain()
                        .cmd(cmd)
                        .seq(seq)
                        .data(data)
                        .msgType(MSG_TYPE_DEFAULT)
                        .msgUid(uid)
                        .speed(MsgSpeed.CONST)
                        .msgOrderId(msgOrderId)
                        .isNeedReport(msgInfo.getNeedReport())
                        .source("pull")
                        .sceneId(msgInfo.getSceneId())
                        .programId(msgInfo.getProgramId());
                handleDeduplicationMsg(msgBean);
            }
        }
    }

    @Override
    public boolean isInterceptMsg(int id) {
        // No message id is intercepted here, so every id passes this check.
        return false;
    }


}
