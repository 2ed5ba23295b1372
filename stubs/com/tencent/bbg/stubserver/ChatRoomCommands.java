/*
 * Part of the stand-in for the app's server (see StubServer): the live SDK's chat room of a live room (ChatRoomBizService's
 * commands to "/ilive.chat_room_svr.ChatRoomSvr/..."), named by the room's program id. Its anchor sets whether a seat
 * needs approval and whether all are muted, reads the apply list, approves or refuses, invites, kicks, closes and opens it
 * again; its audience applies for a seat (at once seated when no approval is needed), answers an invite and leaves. The
 * audience seats are the room's seats (LiveCommands.chatInfo). Each change goes to the live room as a push (cmd 237) of
 * the chat room's new state: its events 1 (start), 2 (stop), 3 (apply, with the apply count) and 4 (seats changed).
 */
package com.tencent.bbg.stubserver;

import com.tencent.trpcprotocol.bbg.bbg_errcode.bbg_errcode.ErrCode;
import com.tencent.trpcprotocol.ilive.chat_room_svr.chat_room_svr.chatRoomSvr;
import com.tencent.trpcprotocol.ilive.common.chatroom.chatroom;

import java.util.ArrayList;
import java.util.List;

final class ChatRoomCommands {
    private static final String CHAT_ROOM = "/ilive.chat_room_svr.ChatRoomSvr/";
    private static final int PUSH_CMD = 237;
    private static final int EVENT_START = 1;
    private static final int EVENT_STOP = 2;
    private static final int EVENT_APPLY = 3;
    private static final int EVENT_SEATS = 4;
    /** ChatListGet's is_end of the last page. */
    private static final int LIST_END = 1;
    private static long lastVersion;

    private ChatRoomCommands() {
    }

    static void register(Commands commands) {
        commands.addLite(CHAT_ROOM + "ChatCfgGet", chatRoomSvr.ChatCfgGetReq::parseFrom, (req, state) -> {
            StubState.Room room = LiveCommands.liveRoom(state, req.getRoomId());
            if (room == null) {
                return Reply.ok(chatRoomSvr.ChatCfgGetRsp.newBuilder().setRetCode(ErrCode.ROOM_NOT_EXIST.getValue())
                        .setRetMsg("no live room " + req.getRoomId()).build());
            }
            return Reply.ok(chatRoomSvr.ChatCfgGetRsp.newBuilder().setCfg(chatroom.AnchorGlobalConfig.newBuilder()
                    .setNeedApproval(room.chatNeedApproval).setMuted(room.chatMuted)).build());
        });
        commands.addLite(CHAT_ROOM + "ChatCfgSet", chatRoomSvr.ChatCfgSetReq::parseFrom, (req, state) -> {
            StubState.Room room = LiveCommands.ownLiveRoom(state, req.getRoomId());
            if (room == null) {
                return Reply.ok(chatRoomSvr.ChatCfgSetRsp.newBuilder().setRetCode(ErrCode.NOT_ROOM_OWNER.getValue())
                        .setRetMsg("not the anchor of " + req.getRoomId()).build());
            }
            if (req.getGlobalConfigTypeValue() == chatRoomSvr.EChatRoomGlobalConfigType.TYPE_NEED_APPROVAL_VALUE) {
                room.chatNeedApproval = req.getCfg().getNeedApproval();
            } else if (req.getGlobalConfigTypeValue() == chatRoomSvr.EChatRoomGlobalConfigType.TYPE_MUTED_VALUE) {
                room.chatMuted = req.getCfg().getMuted();
            }
            return Reply.ok(chatRoomSvr.ChatCfgSetRsp.getDefaultInstance());
        });
        // Who applied for a seat, in the order they applied: the page asked for.
        commands.addLite(CHAT_ROOM + "ChatListGet", chatRoomSvr.ChatListGetReq::parseFrom, (req, state) -> {
            StubState.Room room = ownChatRoom(state, req.getChatId());
            if (room == null) {
                return Reply.ok(chatRoomSvr.ChatListGetRsp.newBuilder().setRetCode(ErrCode.NOT_ROOM_OWNER.getValue())
                        .setRetMsg("not the anchor of chat room " + req.getChatId()).build());
            }
            List<Long> applied = new ArrayList<>(room.chatApplies.keySet());
            int size = Math.max(1, req.getPageSize());
            int from = Math.min(applied.size(), Math.max(0, req.getPageNo()) * size);
            int to = Math.min(applied.size(), from + size);
            chatRoomSvr.ChatListGetRsp.Builder rsp = chatRoomSvr.ChatListGetRsp.newBuilder().setIsEnd(to >= applied.size() ? LIST_END : 0);
            for (long uid : applied.subList(from, to)) {
                rsp.addUsers(chatroom.AudienceInfo.newBuilder().setUid(uid).setBasic(LiveCommands.basic(state.user(uid))));
            }
            return Reply.ok(rsp.build());
        });
        // The anchor approves (op 0: the user takes the seat applied for, or the first free one) or refuses (op 1).
        commands.addLite(CHAT_ROOM + "ChatApprove", chatRoomSvr.ChatApproveReq::parseFrom, (req, state) -> {
            StubState.Room room = ownChatRoom(state, req.getChatId());
            Integer seatId = room == null ? null : room.chatApplies.get(req.getUid());
            if (seatId == null) {
                return Reply.ok(chatRoomSvr.ChatApproveRsp.newBuilder().setRetCode(ErrCode.PARAM_ERR.getValue())
                        .setRetMsg("no apply of " + req.getUid() + " in chat room " + req.getChatId()).build());
            }
            if (req.getOpType() == 0 && !seat(state, room, req.getUid(), seatId)) {
                return Reply.ok(chatRoomSvr.ChatApproveRsp.newBuilder().setRetCode(ErrCode.PARAM_ERR.getValue())
                        .setRetMsg("no free seat").build());
            }
            room.chatApplies.remove(req.getUid());
            push(state, room, EVENT_SEATS);
            return Reply.ok(chatRoomSvr.ChatApproveRsp.getDefaultInstance());
        });
        // The anchor invites a watcher of the live room who is not seated; the invite waits for the watcher's ChatAccept.
        commands.addLite(CHAT_ROOM + "ChatInvite", chatRoomSvr.ChatInviteReq::parseFrom, (req, state) -> {
            StubState.Room room = ownChatRoom(state, req.getChatId());
            String reason = room == null ? "not the anchor of chat room " + req.getChatId()
                    : !room.liveViewers.contains(req.getUid()) ? req.getUid() + " does not watch the room"
                    : room.seats.containsValue(req.getUid()) ? req.getUid() + " is seated" : null;
            if (reason != null) {
                return Reply.ok(chatRoomSvr.ChatInviteRsp.newBuilder().setRetCode(ErrCode.PARAM_ERR.getValue()).setRetMsg(reason).build());
            }
            room.chatInvites.add(req.getUid());
            return Reply.ok(chatRoomSvr.ChatInviteRsp.getDefaultInstance());
        });
        // The invitee agrees (op 0: takes the first free seat) or refuses (op 1).
        commands.addLite(CHAT_ROOM + "ChatAccept", chatRoomSvr.ChatAcceptReq::parseFrom, (req, state) -> {
            StubState.Room room = chatRoom(state, req.getChatId());
            if (room == null || state.account == null || !room.chatInvites.remove(state.account.vuid)) {
                return Reply.ok(chatRoomSvr.ChatAcceptRsp.newBuilder().setRetCode(ErrCode.PARAM_ERR.getValue())
                        .setRetMsg("no invite to chat room " + req.getChatId()).build());
            }
            if (req.getOpType() == 0 && seat(state, room, state.account.vuid, 0)) {
                push(state, room, EVENT_SEATS);
            }
            return Reply.ok(chatRoomSvr.ChatAcceptRsp.getDefaultInstance());
        });
        // A watcher applies for a seat (op 1) or takes the apply back (op 2); with no approval needed the seat is theirs at once.
        commands.addLite(CHAT_ROOM + "ChatApply", chatRoomSvr.ChatApplyReq::parseFrom, (req, state) -> {
            StubState.Room room = chatRoom(state, req.getChatId());
            if (room == null || state.account == null || room.owner == state.account.vuid) {
                return Reply.ok(chatRoomSvr.ChatApplyRsp.newBuilder().setRetCode(ErrCode.PARAM_ERR.getValue())
                        .setRetMsg("no chat room " + req.getChatId() + " to apply to").build());
            }
            long uid = state.account.vuid;
            if (req.getApplyOp() == 2) {
                room.chatApplies.remove(uid);
                push(state, room, EVENT_APPLY);
            } else if (!room.chatNeedApproval) {
                if (!seat(state, room, uid, req.getSeatId())) {
                    return Reply.ok(chatRoomSvr.ChatApplyRsp.newBuilder().setRetCode(ErrCode.PARAM_ERR.getValue())
                            .setRetMsg("no free seat").build());
                }
                push(state, room, EVENT_SEATS);
            } else {
                room.chatApplies.put(uid, req.getSeatId());
                push(state, room, EVENT_APPLY);
            }
            return Reply.ok(chatRoomSvr.ChatApplyRsp.getDefaultInstance());
        });
        commands.addLite(CHAT_ROOM + "UserExit", chatRoomSvr.UserExitReq::parseFrom, (req, state) -> {
            StubState.Room room = chatRoom(state, req.getChatId());
            if (room == null || state.account == null || !room.seats.values().remove(state.account.vuid)) {
                return Reply.ok(chatRoomSvr.UserExitRsp.newBuilder().setRetCode(ErrCode.PARAM_ERR.getValue())
                        .setRetMsg("not seated in chat room " + req.getChatId()).build());
            }
            push(state, room, EVENT_SEATS);
            return Reply.ok(chatRoomSvr.UserExitRsp.getDefaultInstance());
        });
        commands.addLite(CHAT_ROOM + "KickUser", chatRoomSvr.KickUserReq::parseFrom, (req, state) -> {
            StubState.Room room = ownChatRoom(state, req.getChatId());
            if (room == null) {
                return Reply.ok(chatRoomSvr.KickUserRsp.newBuilder().setRetCode(ErrCode.NOT_ROOM_OWNER.getValue())
                        .setRetMsg("not the anchor of chat room " + req.getChatId()).build());
            }
            room.seats.values().removeAll(req.getKickedUidsList());
            push(state, room, EVENT_SEATS);
            return Reply.ok(chatRoomSvr.KickUserRsp.getDefaultInstance());
        });
        // The anchor closes the chat room (its applies and invites lapse) or opens it again.
        commands.addLite(CHAT_ROOM + "ChatStop", chatRoomSvr.ChatStopReq::parseFrom, (req, state) -> {
            StubState.Room room = ownChatRoom(state, req.getChatId());
            if (room == null) {
                return Reply.ok(chatRoomSvr.ChatStopRsp.newBuilder().setRetCode(ErrCode.NOT_ROOM_OWNER.getValue())
                        .setRetMsg("not the anchor of chat room " + req.getChatId()).build());
            }
            room.chatClosed = true;
            room.chatApplies.clear();
            room.chatInvites.clear();
            push(state, room, EVENT_STOP);
            return Reply.ok(chatRoomSvr.ChatStopRsp.getDefaultInstance());
        });
        commands.addLite(CHAT_ROOM + "ChatStart", chatRoomSvr.ChatStartReq::parseFrom, (req, state) -> {
            StubState.Room room = ownChatRoom(state, req.getChatId());
            if (room == null) {
                return Reply.ok(chatRoomSvr.ChatStartRsp.newBuilder().setRetCode(ErrCode.NOT_ROOM_OWNER.getValue())
                        .setRetMsg("not the anchor of chat room " + req.getChatId()).build());
            }
            room.chatClosed = false;
            push(state, room, EVENT_START);
            return Reply.ok(chatRoomSvr.ChatStartRsp.getDefaultInstance());
        });
    }

    /** The live room whose chat room this is (its program id). */
    static StubState.Room chatRoom(StubState state, String chatId) {
        for (StubState.Room room : state.rooms.values()) {
            if (!chatId.isEmpty() && chatId.equals(LiveCommands.programId(room))) {
                return room;
            }
        }
        return null;
    }

    private static StubState.Room ownChatRoom(StubState state, String chatId) {
        StubState.Room room = chatRoom(state, chatId);
        return room == null || state.account == null || room.owner != state.account.vuid ? null : room;
    }

    /** Seats the user on the seat of the id if it is free and open, else on the first free one; false if none is. */
    private static boolean seat(StubState state, StubState.Room room, long uid, int seatId) {
        if (room.seats.containsValue(uid)) {
            return true;
        }
        Integer position = RoomCommands.checkSeatFree(state, room, seatId - 1) == null ? Integer.valueOf(seatId - 1)
                : RoomCommands.freeSeat(state, room);
        if (position == null) {
            return false;
        }
        room.seats.put(position, uid);
        room.members.add(uid);
        return true;
    }

    /** The chat room's new state to the live room, as the event of the type. */
    private static void push(StubState state, StubState.Room room, int eventType) {
        long version = lastVersion = Math.max(System.currentTimeMillis(), lastVersion + 1);
        Long liveRoomId = RoomCommands.liveInfo(room).room_id;
        LiveCommands.push(room, PUSH_CMD, chatroom.ChatroomEventMsg.newBuilder().setEventTypeValue(eventType)
                .setInfo(LiveCommands.chatInfo(state, room, liveRoomId == null ? room.id : liveRoomId)).setVersion(version).build().toByteArray());
    }
}
