/*
 * Part of the stand-in for the app's server (see StubServer): room commands — prepare / create / enter /
 * delete a room and take, change or close seats — kept in StubState; a failed command answers with the
 * project's own ErrCode values.
 */
package com.tencent.bbg.stubserver;

import com.tencent.trpcprotocol.bbg.bbg_errcode.bbg_errcode.ErrCode;
import com.tencent.trpcprotocol.bbg.room.room.BecomePlayerReq;
import com.tencent.trpcprotocol.bbg.room.room.BecomePlayerRsp;
import com.tencent.trpcprotocol.bbg.room.room.ChangePlayerPositionReq;
import com.tencent.trpcprotocol.bbg.room.room.ChangePlayerPositionRsp;
import com.tencent.trpcprotocol.bbg.room.room.ClosePlayerPositionReq;
import com.tencent.trpcprotocol.bbg.room.room.ClosePlayerPositionRsp;
import com.tencent.trpcprotocol.bbg.room.room.DeleteRoomReq;
import com.tencent.trpcprotocol.bbg.room.room.DeleteRoomRsp;
import com.tencent.trpcprotocol.bbg.room.room.EnterRoomReq;
import com.tencent.trpcprotocol.bbg.room.room.EnterRoomRsp;
import com.tencent.trpcprotocol.bbg.room.room.GetRandomRoomNameReq;
import com.tencent.trpcprotocol.bbg.room.room.GetRandomRoomNameRsp;
import com.tencent.trpcprotocol.bbg.room.room.PrepareCreateRoomReq;
import com.tencent.trpcprotocol.bbg.room.room.PrepareCreateRoomRsp;

import java.util.Map;

final class RoomCommands {
    private RoomCommands() {
    }

    static void register(Commands commands) {
        commands.add(PrepareCreateRoomReq.class, PrepareCreateRoomReq.ADAPTER, (req, state) -> {
            Reply error = AccountCommands.needLogin(state);
            return error != null ? error : Reply.ok(new PrepareCreateRoomRsp.Builder().room_id(state.prepareRoom()).build());
        });
        commands.add(GetRandomRoomNameReq.class, GetRandomRoomNameReq.ADAPTER, (req, state) -> {
            Reply error = AccountCommands.needLogin(state);
            if (error != null) {
                return error;
            }
            String name = state.account.nick + "的房间";
            for (int i = 2; name.equals(req.old_room_name); i++) {
                name = state.account.nick + "的房间" + i;
            }
            return Reply.ok(new GetRandomRoomNameRsp.Builder().room_name(name).build());
        });
        commands.add(EnterRoomReq.class, EnterRoomReq.ADAPTER, (req, state) -> {
            Reply error = check(state, req.room_id);
            if (error != null) {
                return error;
            }
            StubState.Room room = state.rooms.get(req.room_id);
            room.members.add(state.account.vuid);
            return Reply.ok(new EnterRoomRsp.Builder().timestamp(System.currentTimeMillis() / 1000).build());
        });
        commands.add(DeleteRoomReq.class, DeleteRoomReq.ADAPTER, (req, state) -> {
            Reply error = checkOwner(state, req.room_id);
            if (error != null) {
                return error;
            }
            state.rooms.remove(req.room_id);
            return Reply.ok(new DeleteRoomRsp.Builder().build());
        });
        commands.add(BecomePlayerReq.class, BecomePlayerReq.ADAPTER, (req, state) -> {
            Reply error = check(state, req.room_id);
            if (error != null) {
                return error;
            }
            StubState.Room room = state.rooms.get(req.room_id);
            long vuid = state.account.vuid;
            if (room.seats.containsValue(vuid)) {
                return Reply.error(ErrCode.PLAYER_DATA_PLAYER_EXIST.getValue(), "already on a seat");
            }
            Integer position = req.position;
            if (position == null) {
                position = freeSeat(room);
                if (position == null) {
                    return Reply.error(ErrCode.PLAYER_DATA_NO_FREE_POS.getValue(), "no free seat");
                }
            }
            error = checkSeatFree(room, position);
            if (error != null) {
                return error;
            }
            room.members.add(vuid);
            room.seats.put(position, vuid);
            return Reply.ok(new BecomePlayerRsp.Builder().build());
        });
        commands.add(ChangePlayerPositionReq.class, ChangePlayerPositionReq.ADAPTER, (req, state) -> {
            Reply error = check(state, req.room_id);
            if (error != null) {
                return error;
            }
            StubState.Room room = state.rooms.get(req.room_id);
            Integer current = seatOf(room, state.account.vuid);
            if (current == null) {
                return Reply.error(ErrCode.PLAYER_DATA_PLAYER_NOT_EXIST.getValue(), "not on a seat");
            }
            error = req.position == null ? Reply.error(ErrCode.PARAM_ERR.getValue(), "no position") : checkSeatFree(room, req.position);
            if (error != null) {
                return error;
            }
            room.seats.remove(current);
            room.seats.put(req.position, state.account.vuid);
            return Reply.ok(new ChangePlayerPositionRsp.Builder().build());
        });
        commands.add(ClosePlayerPositionReq.class, ClosePlayerPositionReq.ADAPTER, (req, state) -> {
            Reply error = checkOwner(state, req.room_id);
            if (error != null) {
                return error;
            }
            StubState.Room room = state.rooms.get(req.room_id);
            if (req.position == null || req.position < 0 || req.position >= StubState.SEAT_COUNT) {
                return Reply.error(ErrCode.PARAM_ERR.getValue(), "bad position " + req.position);
            }
            if (room.seats.containsKey(req.position)) {
                return Reply.error(ErrCode.PLAYER_DATA_PLAYER_EXIST.getValue(), "seat is taken");
            }
            room.closedSeats.add(req.position);
            return Reply.ok(new ClosePlayerPositionRsp.Builder().build());
        });
    }

    /** Login and an existing room, or the error to answer. */
    static Reply check(StubState state, Long roomId) {
        Reply error = AccountCommands.needLogin(state);
        if (error != null) {
            return error;
        }
        if (roomId == null || !state.rooms.containsKey(roomId)) {
            return Reply.error(ErrCode.ROOM_NOT_EXIST.getValue(), "room " + roomId + " does not exist");
        }
        return null;
    }

    private static Reply checkOwner(StubState state, Long roomId) {
        Reply error = check(state, roomId);
        if (error == null && state.rooms.get(roomId).owner != state.account.vuid) {
            error = Reply.error(ErrCode.NOT_ROOM_OWNER.getValue(), "not the room owner");
        }
        return error;
    }

    private static Reply checkSeatFree(StubState.Room room, int position) {
        if (position < 0 || position >= StubState.SEAT_COUNT) {
            return Reply.error(ErrCode.PARAM_ERR.getValue(), "bad position " + position);
        }
        if (room.closedSeats.contains(position)) {
            return Reply.error(ErrCode.PLAYER_DATA_POS_LOCKED.getValue(), "seat is closed");
        }
        if (room.seats.containsKey(position)) {
            return Reply.error(ErrCode.PLAYER_DATA_PLAYER_EXIST.getValue(), "seat is taken");
        }
        return null;
    }

    private static Integer freeSeat(StubState.Room room) {
        for (int i = 0; i < StubState.SEAT_COUNT; i++) {
            if (!room.seats.containsKey(i) && !room.closedSeats.contains(i)) {
                return i;
            }
        }
        return null;
    }

    static Integer seatOf(StubState.Room room, long vuid) {
        for (Map.Entry<Integer, Long> e : room.seats.entrySet()) {
            if (e.getValue() == vuid) {
                return e.getKey();
            }
        }
        return null;
    }
}
