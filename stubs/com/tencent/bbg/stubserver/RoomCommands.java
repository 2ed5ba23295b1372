/*
 * Part of the stand-in for the app's server (see StubServer): room commands — prepare / create / enter /
 * leave / delete a room, its game and status, take, change, leave, close or open seats, invites and
 * kicks — kept in StubState; a failed command answers with the project's own ErrCode values. An owner's kick off
 * a seat or out of the room, his invite and its refusal are pushed to whom they concern (PushSender).
 */
package com.tencent.bbg.stubserver;

import com.tencent.trpcprotocol.bbg.app_push.app_push.AppPushMsgType;
import com.tencent.trpcprotocol.bbg.app_push.app_push.InviteBecomePlayer;
import com.tencent.trpcprotocol.bbg.app_push.app_push.RemovePlayer;
import com.tencent.trpcprotocol.bbg.app_push.app_push.RemoveUser;
import com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.BoolType;
import com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.LiveInfo;
import com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.RoomGame;
import com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.RoomStatus;
import com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.RoomType;
import com.tencent.trpcprotocol.bbg.bbg_errcode.bbg_errcode.ErrCode;
import com.tencent.trpcprotocol.bbg.room.room.BecomePlayerReq;
import com.tencent.trpcprotocol.bbg.room.room.BecomePlayerRsp;
import com.tencent.trpcprotocol.bbg.room.room.ChangePlayerPositionReq;
import com.tencent.trpcprotocol.bbg.room.room.ChangePlayerPositionRsp;
import com.tencent.trpcprotocol.bbg.room.room.ClosePlayerPositionReq;
import com.tencent.trpcprotocol.bbg.room.room.ClosePlayerPositionRsp;
import com.tencent.trpcprotocol.bbg.room.room.CreateRoomReq;
import com.tencent.trpcprotocol.bbg.room.room.CreateRoomRsp;
import com.tencent.trpcprotocol.bbg.room.room.DeleteRoomReq;
import com.tencent.trpcprotocol.bbg.room.room.DeleteRoomRsp;
import com.tencent.trpcprotocol.bbg.room.room.EnterRoomReq;
import com.tencent.trpcprotocol.bbg.room.room.EnterRoomRsp;
import com.tencent.trpcprotocol.bbg.room.room.GetRandomRoomNameReq;
import com.tencent.trpcprotocol.bbg.room.room.GetRandomRoomNameRsp;
import com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.GameInfo;
import com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.GameModeInfo;
import com.tencent.trpcprotocol.bbg.room.room.GetRoomAllInfoReq;
import com.tencent.trpcprotocol.bbg.room.room.GetRoomAllInfoRsp;
import com.tencent.trpcprotocol.bbg.room.room.GetUserLastRoomReq;
import com.tencent.trpcprotocol.bbg.room.room.GetUserLastRoomRsp;
import com.tencent.trpcprotocol.bbg.room.room.OutRoomReq;
import com.tencent.trpcprotocol.bbg.room.room.OutRoomRsp;
import com.tencent.trpcprotocol.bbg.room.room.RemovePlayerReq;
import com.tencent.trpcprotocol.bbg.room.room.RemovePlayerRsp;
import com.tencent.trpcprotocol.bbg.room.room.RemovePlayerAndClosePositionReq;
import com.tencent.trpcprotocol.bbg.room.room.RemovePlayerAndClosePositionRsp;
import com.tencent.trpcprotocol.bbg.room.room.OpenPlayerPositionReq;
import com.tencent.trpcprotocol.bbg.room.room.OpenPlayerPositionRsp;
import com.tencent.trpcprotocol.bbg.room.room.RemoveUserReq;
import com.tencent.trpcprotocol.bbg.room.room.RemoveUserRsp;
import com.tencent.trpcprotocol.bbg.room.room.UpdateGameReq;
import com.tencent.trpcprotocol.bbg.room.room.UpdateGameRsp;
import com.tencent.trpcprotocol.bbg.room.room.GetRoomStatusReq;
import com.tencent.trpcprotocol.bbg.room.room.GetRoomStatusRsp;
import com.tencent.trpcprotocol.bbg.room.room.InviteBecomePlayerReq;
import com.tencent.trpcprotocol.bbg.room.room.InviteBecomePlayerRsp;
import com.tencent.trpcprotocol.bbg.room.room.RefuseInviteBecomePlayerReq;
import com.tencent.trpcprotocol.bbg.room.room.RefuseInviteBecomePlayerRsp;
import com.tencent.trpcprotocol.bbg.room.room.Player;
import com.tencent.trpcprotocol.bbg.room.room.PlayerStatus;
import com.tencent.trpcprotocol.bbg.room.room.Position;
import com.tencent.trpcprotocol.bbg.room.room.PositionStatus;
import com.tencent.trpcprotocol.bbg.room.room.PrepareCreateRoomReq;
import com.tencent.trpcprotocol.bbg.room.room.PrepareCreateRoomRsp;
import com.tencent.trpcprotocol.bbg.room.room.RoomAllInfo;
import com.tencent.trpcprotocol.bbg.room.room.RoomInfo;
import com.tencent.trpcprotocol.bbg.room.room.User;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class RoomCommands {
    private RoomCommands() {
    }

    static void register(Commands commands) {
        commands.add(PrepareCreateRoomReq.class, PrepareCreateRoomReq.ADAPTER, (req, state) -> {
            Reply error = AccountCommands.needLogin(state);
            return error != null ? error : Reply.ok(new PrepareCreateRoomRsp.Builder().room_id(state.prepareRoom(state.account.vuid)).build());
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
        commands.add(CreateRoomReq.class, CreateRoomReq.ADAPTER, (req, state) -> {
            Reply error = AccountCommands.needLogin(state);
            if (error != null) {
                return error;
            }
            if (req.room_id == null || !state.isPrepared(req.room_id)) {
                return Reply.error(ErrCode.PARAM_ERR.getValue(), "room " + req.room_id + " was not prepared");
            }
            if (req.name == null || req.name.trim().isEmpty()) {
                return Reply.error(ErrCode.PARAM_ERR.getValue(), "no room name");
            }
            StubState.Room room = state.createRoom(req.room_id, state.account.vuid);
            room.name = req.name;
            room.isPublic = Boolean.TRUE.equals(req.is_public);
            room.isLive = Boolean.TRUE.equals(req.is_live);
            room.liveInfo = req.live_info;
            room.game = req.game_info;
            room.members.add(state.account.vuid);
            // The room page opens the creator as its anchor and asks for no seat (no auto join): he gets the first one here.
            room.seats.put(0, state.account.vuid);
            return Reply.ok(new CreateRoomRsp.Builder().room(roomInfo(state, room)).build());
        });
        commands.add(GetRoomAllInfoReq.class, GetRoomAllInfoReq.ADAPTER, (req, state) -> {
            Long roomId = req.room_id;
            if ((roomId == null || roomId == 0) && req.uni_room_id != null && req.uni_room_id.matches("\\d+")) {
                roomId = Long.parseLong(req.uni_room_id);
            }
            Reply error = check(state, roomId);
            if (error != null) {
                return error;
            }
            StubState.Room room = state.rooms.get(roomId);
            return Reply.ok(new GetRoomAllInfoRsp.Builder().room_all_info(new RoomAllInfo.Builder()
                    .room(roomInfo(state, room)).positions(positions(state, room)).game_info(libraryGame(state, room))
                    // the room's quick phrases: a chat one and a game-interact one (the quick interact row)
                    .barrages(java.util.Arrays.asList(
                            new com.tencent.trpcprotocol.bbg.room.room.QuickBarrage.Builder().word("来一局吧")
                                    .type(com.tencent.trpcprotocol.bbg.room.room.BARRAGE_TYPE.BARRAGE_TYPE_QUICK_BARRAGE).display(true).build(),
                            new com.tencent.trpcprotocol.bbg.room.room.QuickBarrage.Builder().word("准备好了")
                                    .type(com.tencent.trpcprotocol.bbg.room.room.BARRAGE_TYPE.BARRAGE_TYPE_GAME_INTERACT).display(true).build()))
                    .game_rank_list_info(GameCommands.rankLists(state, room)).build()).build());
        });
        commands.add(GetUserLastRoomReq.class, GetUserLastRoomReq.ADAPTER, (req, state) -> {
            Reply error = AccountCommands.needLogin(state);
            if (error != null) {
                return error;
            }
            GetUserLastRoomRsp.Builder rsp = new GetUserLastRoomRsp.Builder();
            for (StubState.Room room : state.rooms.values()) {
                if (room.owner == state.account.vuid) {
                    rsp.room(roomInfo(state, room)).positions(positions(state, room));
                }
            }
            return Reply.ok(rsp.build());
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
            if (req.invite_id != null && !Long.valueOf(vuid).equals(room.invites.get(req.invite_id))) {
                return Reply.error(ErrCode.PARAM_ERR.getValue(), "no invite " + req.invite_id);
            }
            if (room.seats.containsValue(vuid)) {
                return Reply.error(ErrCode.PLAYER_DATA_PLAYER_EXIST.getValue(), "already on a seat");
            }
            // Position 0 is the message's unset value (the room's 上麦开玩 asks so): the first free seat, which is seat 0
            // itself while that one is free.
            Integer position = req.position;
            if (position == null || position == 0) {
                position = freeSeat(state, room);
                if (position == null) {
                    return Reply.error(ErrCode.PLAYER_DATA_NO_FREE_POS.getValue(), "no free seat");
                }
            }
            error = checkSeatFree(state, room, position);
            if (error != null) {
                return error;
            }
            room.members.add(vuid);
            room.seats.put(position, vuid);
            room.invites.values().removeIf(invitee -> invitee == vuid);
            GameCommands.seatTaken(state, room);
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
            error = req.position == null ? Reply.error(ErrCode.PARAM_ERR.getValue(), "no position") : checkSeatFree(state, room, req.position);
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
            if (req.position == null || req.position < 0 || req.position >= seatCount(state, room)) {
                return Reply.error(ErrCode.PARAM_ERR.getValue(), "bad position " + req.position);
            }
            if (room.seats.containsKey(req.position)) {
                return Reply.error(ErrCode.PLAYER_DATA_PLAYER_EXIST.getValue(), "seat is taken");
            }
            room.closedSeats.add(req.position);
            return Reply.ok(new ClosePlayerPositionRsp.Builder().build());
        });
        registerMembers(commands);
    }

    /** Leaving a room or a seat, kicks, opening seats, the room's game and status, seat invites. */
    private static void registerMembers(Commands commands) {
        commands.add(OutRoomReq.class, OutRoomReq.ADAPTER, (req, state) -> {
            Reply error = check(state, req.room_id);
            if (error != null) {
                return error;
            }
            leave(state.rooms.get(req.room_id), state.account.vuid);
            return Reply.ok(new OutRoomRsp.Builder().build());
        });
        commands.add(RemovePlayerReq.class, RemovePlayerReq.ADAPTER, (req, state) -> {
            long uid = req.uid == null ? 0 : req.uid;
            Reply error = uid == 0 || (state.account != null && uid == state.account.vuid)
                    ? check(state, req.room_id) : checkOwner(state, req.room_id);
            if (error != null) {
                return error;
            }
            StubState.Room room = state.rooms.get(req.room_id);
            Integer seat = seatOf(room, uid == 0 ? state.account.vuid : uid);
            if (seat == null) {
                return Reply.error(ErrCode.PLAYER_DATA_PLAYER_NOT_EXIST.getValue(), "not on a seat");
            }
            room.seats.remove(seat);
            if (uid != 0 && uid != state.account.vuid) {
                PushSender.send(state, uid, AppPushMsgType.E_REMOVE_PlAYER, new RemovePlayer.Builder().room_id(room.id).uid(uid).build());
            }
            return Reply.ok(new RemovePlayerRsp.Builder().build());
        });
        commands.add(RemovePlayerAndClosePositionReq.class, RemovePlayerAndClosePositionReq.ADAPTER, (req, state) -> {
            Reply error = checkOwner(state, req.room_id);
            if (error != null) {
                return error;
            }
            StubState.Room room = state.rooms.get(req.room_id);
            Integer seat = req.uid == null ? null : seatOf(room, req.uid);
            if (seat == null || (req.position != null && !seat.equals(req.position))) {
                return Reply.error(ErrCode.PLAYER_DATA_PLAYER_NOT_EXIST.getValue(), "player " + req.uid + " is not on seat " + req.position);
            }
            room.seats.remove(seat);
            room.closedSeats.add(seat);
            return Reply.ok(new RemovePlayerAndClosePositionRsp.Builder().build());
        });
        commands.add(OpenPlayerPositionReq.class, OpenPlayerPositionReq.ADAPTER, (req, state) -> {
            Reply error = checkOwner(state, req.room_id);
            if (error != null) {
                return error;
            }
            if (!state.rooms.get(req.room_id).closedSeats.remove(req.position)) {
                return Reply.error(ErrCode.PLAYER_DATA_POS_NOT_LOCK.getValue(), "seat " + req.position + " is not closed");
            }
            return Reply.ok(new OpenPlayerPositionRsp.Builder().build());
        });
        commands.add(RemoveUserReq.class, RemoveUserReq.ADAPTER, (req, state) -> {
            Reply error = checkOwner(state, req.room_id);
            if (error != null) {
                return error;
            }
            StubState.Room room = state.rooms.get(req.room_id);
            if (req.uid == null || req.uid == room.owner || !room.members.contains(req.uid)) {
                return Reply.error(ErrCode.PLAYER_NOT_EXIST.getValue(), "can't remove " + req.uid);
            }
            leave(room, req.uid);
            PushSender.send(state, req.uid, AppPushMsgType.E_REMOVE_USER, new RemoveUser.Builder().room_id(room.id).uid(req.uid).build());
            return Reply.ok(new RemoveUserRsp.Builder().build());
        });
        commands.add(UpdateGameReq.class, UpdateGameReq.ADAPTER, (req, state) -> {
            Reply error = checkOwner(state, req.room_id);
            if (error != null) {
                return error;
            }
            if (req.game_id == null || req.game_id.isEmpty()) {
                return Reply.error(ErrCode.ROOM_GAME_PARAM_ERR.getValue(), "no game");
            }
            if (state.openRound(req.room_id) != null) {
                return Reply.error(ErrCode.ROOM_STATUS_NOT_NORMAL.getValue(), "a round is running");
            }
            StubState.Room room = state.rooms.get(req.room_id);
            RoomGame.Builder game = room.game == null ? new RoomGame.Builder() : room.game.newBuilder();
            room.game = game.game_id(req.game_id).game_mode(req.game_mode).map_id(req.map_id).build();
            return Reply.ok(new UpdateGameRsp.Builder().build());
        });
        commands.add(GetRoomStatusReq.class, GetRoomStatusReq.ADAPTER, (req, state) -> {
            Reply error = check(state, req.room_id);
            if (error != null) {
                return error;
            }
            StubState.Room room = state.rooms.get(req.room_id);
            return Reply.ok(new GetRoomStatusRsp.Builder().room(roomInfo(state, room)).positions(positions(state, room)).build());
        });
        commands.add(InviteBecomePlayerReq.class, InviteBecomePlayerReq.ADAPTER, (req, state) -> {
            Reply error = checkOwner(state, req.room_id);
            if (error != null) {
                return error;
            }
            StubState.Room room = state.rooms.get(req.room_id);
            if (req.uid == null || !room.members.contains(req.uid) || room.seats.containsValue(req.uid)) {
                return Reply.error(ErrCode.PLAYER_NOT_EXIST.getValue(), "can't invite " + req.uid);
            }
            if (req.position != null && (error = checkSeatFree(state, room, req.position)) != null) {
                return error;
            }
            long inviteId = Long.parseLong(state.nextMsgId());
            room.invites.put(inviteId, req.uid);
            PushSender.send(state, req.uid, AppPushMsgType.E_INVITE_BECOME_PLAYER, new InviteBecomePlayer.Builder().room_id(room.id)
                    .uid(req.uid).invite_id(inviteId).position(req.position).desc(state.account.nick + "邀请你上麦一起玩").build());
            return Reply.ok(new InviteBecomePlayerRsp.Builder().build());
        });
        commands.add(RefuseInviteBecomePlayerReq.class, RefuseInviteBecomePlayerReq.ADAPTER, (req, state) -> {
            Reply error = check(state, req.room_id);
            if (error != null) {
                return error;
            }
            StubState.Room room = state.rooms.get(req.room_id);
            Long invitee = room.invites.get(req.invite_id);
            if (invitee == null || invitee != state.account.vuid) {
                return Reply.error(ErrCode.PARAM_ERR.getValue(), "no invite " + req.invite_id);
            }
            room.invites.remove(req.invite_id);
            PushSender.send(state, room.owner, AppPushMsgType.E_REFUSE_INVITE_BECOME_PLAYER, new InviteBecomePlayer.Builder()
                    .room_id(room.id).uid(invitee).invite_id(req.invite_id).desc(state.account.nick + "拒绝了你的上麦邀请").build());
            return Reply.ok(new RefuseInviteBecomePlayerRsp.Builder().build());
        });
    }

    private static void leave(StubState.Room room, long vuid) {
        room.members.remove(vuid);
        Integer seat = seatOf(room, vuid);
        if (seat != null) {
            room.seats.remove(seat);
        }
        room.invites.values().removeIf(invitee -> invitee == vuid);
    }

    /**
     * The room's game as the library holds it, with its room look (an empty one where the library
     * gives none); an empty game for a room without one.
     */
    static GameInfo libraryGame(StubState state, StubState.Room room) {
        GameInfo found = new GameInfo.Builder().build();
        for (GameInfo game : state.games) {
            if (room.game != null && game.gameid != null && game.gameid.equals(room.game.game_id)) {
                found = game;
            }
        }
        return found.room != null ? found : found.newBuilder()
                .room(new com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.RoomInfo.Builder().build()).build();
    }

    static RoomInfo roomInfo(StubState state, StubState.Room room) {
        LiveInfo liveInfo = liveInfo(room);
        return new RoomInfo.Builder()
                .room_id(room.id)
                .uni_room_id(String.valueOf(room.id))
                .name(room.name)
                .cover(room.cover)
                .is_public(bool(room.isPublic))
                .is_live(bool(room.isLive))
                .owner(user(state, room.owner))
                .status(status(state, room))
                .type(RoomType.ROOM_TYPE_COMMON)
                .live_info(liveInfo)
                .game_info(room.game)
                .viewer_count(room.members.size())
                .build();
    }

    /**
     * The room's live: as its owner created it, else a live room of the room's own id with a program of its
     * own (the live SDK enters it by these, see LiveCommands).
     */
    static LiveInfo liveInfo(StubState.Room room) {
        return room.liveInfo != null ? room.liveInfo
                : new LiveInfo.Builder().room_id(room.id).uid(room.owner).program_id("program_" + room.id).build();
    }

    /** In game while a round of the room runs, else matching while put up for matching, else normal. */
    static RoomStatus status(StubState state, StubState.Room room) {
        return state.openRound(room.id) != null ? RoomStatus.ROOM_STATUS_IN_GAME
                : room.matching ? RoomStatus.ROOM_SATTUS_MATCHING : RoomStatus.ROOM_STATUS_NORMAL;
    }

    /**
     * The room's seats: the player count (room cap) of its game's mode in the library (the game's default mode
     * where the room names none), else the room game's capacity, else SEAT_COUNT.
     */
    static int seatCount(StubState state, StubState.Room room) {
        if (room.game == null) {
            return StubState.SEAT_COUNT;
        }
        Map<Integer, GameModeInfo> modes = libraryGame(state, room).game_modes;
        GameModeInfo mode = modes == null ? null : modes.get(room.game.game_mode);
        if (mode == null && modes != null) {
            for (GameModeInfo each : modes.values()) {
                if (Boolean.TRUE.equals(each.is_default)) {
                    mode = each;
                }
            }
        }
        if (mode != null && mode.room_cap != null && mode.room_cap > 0) {
            return mode.room_cap;
        }
        return room.game.capacity != null && room.game.capacity > 0 ? room.game.capacity : StubState.SEAT_COUNT;
    }

    static List<Position> positions(StubState state, StubState.Room room) {
        List<Position> positions = new ArrayList<>();
        for (int i = 0; i < seatCount(state, room); i++) {
            Position.Builder position = new Position.Builder().pos(i);
            Long vuid = room.seats.get(i);
            if (vuid != null) {
                position.status(PositionStatus.POSITION_STATUS_PLAYER).player(new Player.Builder()
                        .user(user(state, vuid)).pos(i).is_owner(vuid == room.owner)
                        .status(PlayerStatus.PLAYER_STATUS_ONLINE).build());
            } else {
                position.status(room.closedSeats.contains(i)
                        ? PositionStatus.POSITION_STATUS_CLOSED : PositionStatus.POSITION_STATUS_NOBODY);
            }
            positions.add(position.build());
        }
        return positions;
    }

    private static User user(StubState state, long vuid) {
        StubState.User user = state.user(vuid);
        // The live uid is the one the live SDK's room commands give the user (its vuid, see LiveCommands).
        return new User.Builder().uid(vuid).live_uid(vuid).nick(user == null ? "" : user.nick).avatar(user == null ? "" : user.head).build();
    }

    private static BoolType bool(boolean value) {
        return value ? BoolType.BOOL_TYPE_TRUE : BoolType.BOOL_TYPE_FALSE;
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

    static Reply checkOwner(StubState state, Long roomId) {
        Reply error = check(state, roomId);
        if (error == null && state.rooms.get(roomId).owner != state.account.vuid) {
            error = Reply.error(ErrCode.NOT_ROOM_OWNER.getValue(), "not the room owner");
        }
        return error;
    }

    static Reply checkSeatFree(StubState state, StubState.Room room, int position) {
        if (position < 0 || position >= seatCount(state, room)) {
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

    static Integer freeSeat(StubState state, StubState.Room room) {
        for (int i = 0; i < seatCount(state, room); i++) {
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
