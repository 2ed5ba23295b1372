/*
 * Sends a heartbeat request through the adapter's channel on a Timer thread and reports each beat
 * just before it is sent. init stores the room and must come before startSendHeart; without a
 * room, startSendHeart only logs. The interval starts at 30 s, and a heartbeat reply can change
 * it, which rebuilds the timer. Timer changes and interval updates happen under this object's
 * monitor.
 */
package com.tencent.ilivesdk.roomservice;

import com.google.protobuf.InvalidProtocolBufferException;
import com.tencent.falco.base.libapi.channel.ChannelCallback;
import com.tencent.falco.base.libapi.log.LiveLogger;
import com.tencent.ilivesdk.roomservice.report.LiveRoomStatusReport;
import com.tencent.ilivesdk.roomservice_interface.RoomServiceAdapter;
import com.tencent.ilivesdk.roomservice_interface.model.LiveRoomInfo;
import com.tencent.trpcprotocol.ilive.roomAccess.roomAccess.RoomAccess;

import java.util.Timer;
import java.util.TimerTask;

/**
 * The room heartbeat: while in a room it tells the server every interval (the server may change it) that the
 * user is still there, and reports each beat.
 */
public class RoomHeartController {
    private static final String TAG = "RoomHeartController";
    private static final String CMD_ROOM_ACCESS = "ilive-room_access-room_access";
    private static final String SUB_CMD_HEARTBEAT = "RoomHeartbeat";

    private final RoomServiceAdapter adapter;
    private final LiveRoomStatusReport report;
    /**
     * Null until init. sendHeart reads it on every beat, so a later init switches rooms without a
     * restart.
     */
    private LiveRoomInfo roomInfo;
    private Timer timer;
    private int heartIntervalMs = 30 * 1000;

    public RoomHeartController(RoomServiceAdapter adapter, LiveRoomStatusReport report) {
        this.adapter = adapter;
        this.report = report;
    }

    public void init(LiveRoomInfo roomInfo) {
        this.roomInfo = roomInfo;
    }

    public boolean isInit() {
        return roomInfo != null;
    }

    /**
     * Starts beating at once; a running heartbeat is restarted.
     */
    public synchronized void startSendHeart() {
        if (roomInfo == null) {
            LiveLogger.e(TAG, "startSendHeart without room info");
            return;
        }
        // Cancelling first keeps at most one timer, so a second call restarts the schedule instead
        // of doubling the beats.
        cancelHeart();
        timer = new Timer(TAG);
        // With a delay of 0, the first beat is sent at once on the timer thread, then one every
        // heartIntervalMs.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                sendHeart();
            }
        }, 0, heartIntervalMs);
    }

    public synchronized void cancelHeart() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    private void sendHeart() {
        // roomInfo is read once, so the request is built from a single room. If there is no room
        // or no channel, the beat is skipped without a report.
        final LiveRoomInfo info = roomInfo;
        if (info == null || adapter.getChannel() == null) {
            return;
        }
        RoomAccess.RoomHeartbeatReq req = RoomAccess.RoomHeartbeatReq.newBuilder()
                .setRoomId(info.roomId)
                .setProgramId(info.programId == null ? "" : info.programId)
                .setRoomType(info.roomType)
                .build();
        // The beat is reported before the request goes out, so it is counted even when the send
        // later fails.
        report.reportHeartBeat(false);
        adapter.getChannel().sendWithTRpc(CMD_ROOM_ACCESS, SUB_CMD_HEARTBEAT, req.toByteArray(), new ChannelCallback() {
            @Override
            public void onRecv(byte[] data) {
                try {
                    RoomAccess.RoomHeartbeatRsp rsp = RoomAccess.RoomHeartbeatRsp.parseFrom(data);
                    // A new interval from the server restarts a running timer at that period.
                    int interval = rsp.getHbInterval() * 1000;
                    synchronized (RoomHeartController.this) {
                        // Example: hbInterval 20 gives 20000 ms, which differs from 30000 and
                        // restarts the timer; 0 or the current interval changes nothing.
                        if (interval > 0 && interval != heartIntervalMs) {
                            heartIntervalMs = interval;
                            // After cancelHeart, the new interval is only stored for the next
                            // start. A restart sends one beat at once.
                            if (timer != null) {
                                startSendHeart();
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    LiveLogger.printException(TAG, e);
                }
            }

            @Override
            public void onError(boolean isTimeout, int code, String msg) {
                LiveLogger.e(TAG, "room heartbeat error isTimeout=" + isTimeout + " code=" + code + " msg=" + msg);
            }
        });
    }
}
