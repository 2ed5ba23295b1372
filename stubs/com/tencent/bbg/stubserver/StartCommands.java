/*
 * Part of the stand-in for the app's server (see StubServer): what the main screen asks for when it
 * starts — the heartbeat (which records when a user was last online and hands out the heartbeat
 * strategy), the anti-cheat device id, the task-page entry, the popup wait time, the anti-addiction
 * timing check, the live status and seats of the rooms the discovery cards show, and the channel take-over
 * of a first start. The task entry is shown, its page served by this server at /task (a task per game of
 * the library, done once the account has played it); no popup shows unless a test sets popupWaitSeconds; the
 * take-over is the one the state keeps (StubState.firstJump: none unless the run names one), whose landing
 * shows a picture this server serves (/media/landing.png, one colour); the certified adult account
 * (see MiscCommands) gets no anti-addiction instruction.
 */
package com.tencent.bbg.stubserver;

import com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.RoomStatus;
import com.tencent.trpcprotocol.bbg.bbg_errcode.bbg_errcode.ErrCode;
import com.tencent.trpcprotocol.bbg.bbg_personal_assets.bbg_personal_assets.GetTaskPageConfReq;
import com.tencent.trpcprotocol.bbg.channel_jump.channel_jump.GetFirstJumpReq;
import com.tencent.trpcprotocol.bbg.channel_jump.channel_jump.GetFirstJumpRsp;
import com.tencent.trpcprotocol.bbg.channel_jump.channel_jump.JumpDialog;
import com.tencent.trpcprotocol.bbg.channel_jump.channel_jump.JumpDialogType;
import com.tencent.trpcprotocol.bbg.channel_jump.channel_jump.JumpType;
import com.tencent.trpcprotocol.bbg.bbg_personal_assets.bbg_personal_assets.GetTaskPageConfRsp;
import com.tencent.trpcprotocol.bbg.game_hope.game_hope.JudgeTimingByHeadReq;
import com.tencent.trpcprotocol.bbg.game_hope.game_hope.JudgeTimingRsp;
import com.tencent.trpcprotocol.bbg.heart_beat_report.ErrMsg;
import com.tencent.trpcprotocol.bbg.heart_beat_report.HeartBeatReq;
import com.tencent.trpcprotocol.bbg.heart_beat_report.HeartBeatRsp;
import com.tencent.trpcprotocol.bbg.heart_beat_report.RepStrategy;
import com.tencent.trpcprotocol.bbg.mod_related_data.mod_related_data.PopupGetWaitTimeReq;
import com.tencent.trpcprotocol.bbg.mod_related_data.mod_related_data.PopupGetWaitTimeRsp;
import com.tencent.trpcprotocol.bbg.room_related_data.room_related_data.BatchGetRoomPlayersReq;
import com.tencent.trpcprotocol.bbg.room_related_data.room_related_data.BatchGetRoomPlayersRsp;
import com.tencent.trpcprotocol.bbg.room_related_data.room_related_data.BatchGetRoomRelDataReq;
import com.tencent.trpcprotocol.bbg.room_related_data.room_related_data.BatchGetRoomRelDataRsp;
import com.tencent.trpcprotocol.bbg.room_related_data.room_related_data.Player;
import com.tencent.trpcprotocol.bbg.room_related_data.room_related_data.PlayersArea;
import com.tencent.trpcprotocol.bbg.room_related_data.room_related_data.Room;
import com.tencent.trpcprotocol.bbg.room_related_data.room_related_data.Seat;
import com.tencent.trpcprotocol.bbg.turing_proxy.turing_proxy.SecCheckReq;
import com.tencent.trpcprotocol.bbg.turing_proxy.turing_proxy.SecCheckRsp;

import com.sun.net.httpserver.HttpExchange;
import com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.GameInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class StartCommands {
    /** The heartbeat strategy handed out: report every 30 s, retry up to 5 times. */
    static final int HEARTBEAT_SECONDS = 30;
    static final int HEARTBEAT_RETRIES = 5;
    /** Where this server serves the task page. */
    static final String TASK_PATH = "/task";

    private StartCommands() {
    }

    static void register(Commands commands) {
        commands.add(GetFirstJumpReq.class, GetFirstJumpReq.ADAPTER, (req, state) -> Reply.ok(firstJump(state)));
        commands.add(HeartBeatReq.class, HeartBeatReq.ADAPTER, (req, state) -> {
            Reply error = AccountCommands.needLogin(state);
            if (error == null && (req.uid == null || req.uid != state.account.vuid)) {
                error = Reply.error(ErrCode.PARAM_ERR.getValue(), "uid " + req.uid + " is not the signed-in account");
            }
            if (error != null) {
                return Reply.error(error.code, error.msg, new HeartBeatRsp.Builder()
                        .err_msg(new ErrMsg.Builder().code(ErrCode.fromValue(error.code)).msg(error.msg).build()).build());
            }
            state.account.lastHeartbeat = state.clock.getAsLong();
            return Reply.ok(new HeartBeatRsp.Builder().err_msg(new ErrMsg.Builder().code(ErrCode.SUCC).msg("").build())
                    .rep_strategy(new RepStrategy.Builder().interval(HEARTBEAT_SECONDS).retry_count(HEARTBEAT_RETRIES).build()).build());
        });
        commands.add(SecCheckReq.class, SecCheckReq.ADAPTER, (req, state) -> {
            if (req.device_token == null || req.device_token.isEmpty()) {
                return Reply.error(ErrCode.PARAM_ERR.getValue(), "no device token");
            }
            String deviceId = state.devices.computeIfAbsent(req.device_token, token -> "dev" + state.nextMsgId());
            return Reply.ok(new SecCheckRsp.Builder().device_id(deviceId).build());
        });
        commands.add(GetTaskPageConfReq.class, GetTaskPageConfReq.ADAPTER, (req, state) ->
                Reply.ok(new GetTaskPageConfRsp.Builder().is_show(true).task_page_url(StubServer.url(TASK_PATH)).build()));
        commands.add(PopupGetWaitTimeReq.class, PopupGetWaitTimeReq.ADAPTER, (req, state) -> {
            Reply error = AccountCommands.needLogin(state);
            return error != null ? error : Reply.ok(new PopupGetWaitTimeRsp.Builder().wait_time(state.popupWaitSeconds).build());
        });
        commands.add(JudgeTimingByHeadReq.class, JudgeTimingByHeadReq.ADAPTER, (req, state) -> {
            Reply error = AccountCommands.needLogin(state);
            return error != null ? error : Reply.ok(new JudgeTimingRsp.Builder().ret(0).msg("").context(req.context).build());
        });
        commands.add(BatchGetRoomRelDataReq.class, BatchGetRoomRelDataReq.ADAPTER, (req, state) -> {
            Map<Long, Room> byId = rooms(state, req.room_ids);
            return Reply.ok(new BatchGetRoomRelDataRsp.Builder().id2room(byId)
                    .uniroomid2room(roomsByUniId(state, req.uni_room_ids)).build());
        });
        commands.add(BatchGetRoomPlayersReq.class, BatchGetRoomPlayersReq.ADAPTER, (req, state) ->
                Reply.ok(new BatchGetRoomPlayersRsp.Builder().id2room(rooms(state, req.room_ids))
                        .uniroomid2room(roomsByUniId(state, req.uni_room_ids)).build()));
    }

    /**
     * The first jump the state keeps, "TYPE" or "TYPE:TARGET": a room jump (JT_ROOM) names the room id and opens that
     * room, a scheme or web jump (JT_SCHEMA, JT_H5) names its scheme; a room or web jump shows its landing first,
     * with the picture this server serves.
     */
    private static GetFirstJumpRsp firstJump(StubState state) {
        String[] jump = state.firstJump.split(":", 2);
        JumpType type = JumpType.valueOf(jump[0].trim());
        String target = jump.length > 1 ? jump[1].trim() : null;
        GetFirstJumpRsp.Builder rsp = new GetFirstJumpRsp.Builder().type(type)
                .schema(type == JumpType.JT_ROOM && target != null ? "bbg://com.tencent.bbg/room/live?room_id=" + target : target);
        if (type == JumpType.JT_ROOM || type == JumpType.JT_H5) {
            rsp.dialog(new JumpDialog.Builder().type(JumpDialogType.JDT_PIC).pic(StubServer.mediaUrl("landing.png")).build());
        }
        return rsp.build();
    }

    /** The task page: a task per game of the library (play a round of it), done once the signed-in account has. */
    static void serveTask(HttpExchange exchange, StubState state) throws IOException {
        StringBuilder rows = new StringBuilder();
        synchronized (state) {
            for (GameInfo game : state.games) {
                boolean done = state.account != null && state.account.playedGames.contains(game.gameid);
                rows.append("<li>玩一局").append(game.name.replace("&", "&amp;").replace("<", "&lt;"))
                        .append(done ? " <b>已完成</b>" : " <i>未完成</i>").append("</li>");
            }
        }
        StubServer.send(exchange, 200, "text/html; charset=utf-8", ("<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<title>任务中心</title></head><body><h1>任务中心</h1><ul>" + rows + "</ul></body></html>").getBytes("UTF-8"));
    }

    private static Map<Long, Room> rooms(StubState state, List<Long> ids) {
        Map<Long, Room> rooms = new LinkedHashMap<>();
        for (Long id : ids) {
            rooms.put(id, room(state, id, String.valueOf(id)));
        }
        return rooms;
    }

    private static Map<String, Room> roomsByUniId(StubState state, List<String> ids) {
        Map<String, Room> rooms = new LinkedHashMap<>();
        for (String id : ids) {
            rooms.put(id, room(state, id.matches("\\d+") ? Long.valueOf(id) : null, id));
        }
        return rooms;
    }

    /** A room's status and seats; a room that does not exist (any more) is offline. */
    private static Room room(StubState state, Long id, String uniId) {
        StubState.Room room = id == null ? null : state.rooms.get(id);
        Room.Builder builder = new Room.Builder().room_id(id).uni_room_id(uniId);
        if (room == null) {
            return builder.status(RoomStatus.ROOM_STATUS_OFFLINE).build();
        }
        List<Seat> seats = new ArrayList<>();
        for (int i = 0; i < StubState.SEAT_COUNT; i++) {
            Long vuid = room.seats.get(i);
            StubState.User user = vuid == null ? null : state.user(vuid);
            seats.add(new Seat.Builder().have_player(vuid != null)
                    .player(vuid == null ? null : new Player.Builder().avatar_url(user == null ? "" : user.head).build()).build());
        }
        return builder.status(RoomCommands.status(state, room))
                .players_area(new PlayersArea.Builder().seats(seats).build()).build();
    }
}
