/*
 * Part of the stand-in for the app's server (see StubServer): the live SDK's links between live anchors' rooms
 * (MultiLinkMicService's commands to "/ilive.multi_chat_room_svr.MultiChatRoomSvr/..."). A live anchor invites other
 * live anchors into a link (a new one, or theirs); an invitee approves or refuses, the inviter may cancel; members mute
 * one another and exit, and a link with fewer than two members and no open invite ends. Each change goes to the rooms
 * concerned as a room push: the actions (invite 1, approve 2, refuse 3, cancel 5) as command 267, the link's state
 * (update 101 with the members side by side, end 102) as 268. Invites do not time out here.
 */
package com.tencent.bbg.stubserver;

import com.google.protobuf.ByteString;
import com.tencent.trpcprotocol.bbg.bbg_errcode.bbg_errcode.ErrCode;
import com.tencent.trpcprotocol.ilive.common.multi_chat_room.multiChatRoom;
import com.tencent.trpcprotocol.ilive.multi_chat_room_svr.multi_chat_room_svr.multiChatRoomSvr;

import java.util.ArrayList;
import java.util.List;

final class MultiChatCommands {
    private static final String MULTI_CHAT = "/ilive.multi_chat_room_svr.MultiChatRoomSvr/";
    private static final int ACTION_PUSH_CMD = 267;
    private static final int STATE_PUSH_CMD = 268;
    private static final int INVITE = 1;
    private static final int APPROVE = 2;
    private static final int REFUSE = 3;
    private static final int CANCEL = 5;
    private static final int UPDATE = 101;
    private static final int END = 102;
    /** Seconds an invite is shown to the invitee. */
    private static final int INVITE_COUNT_DOWN = 15;
    private static final int VIDEO_WIDTH = 720;
    private static final int VIDEO_HEIGHT = 640;

    private MultiChatCommands() {
    }

    static void register(Commands commands) {
        commands.addLite(MULTI_CHAT + "InviteMultiChat", multiChatRoomSvr.InviteMultiChatReq::parseFrom, (req, state) -> {
            Reply error = liveAnchor(state);
            StubState.MultiChat chat = error != null ? null : req.getChatId().isEmpty() ? chatOf(state, state.account.vuid)
                    : state.multiChats.get(req.getChatId());
            if (error == null && chat == null && req.getChatId().isEmpty()) {
                chat = new StubState.MultiChat("multichat_" + state.nextMsgId(), req.getPlayModeValue());
                chat.members.add(state.account.vuid);
                state.multiChats.put(chat.id, chat);
            }
            if (error != null || chat == null || !chat.members.contains(state.account.vuid)) {
                return error != null ? error : Reply.error(ErrCode.PARAM_ERR.getValue(), "not in link " + req.getChatId());
            }
            multiChatRoomSvr.InviteMultiChatRsp.Builder rsp = multiChatRoomSvr.InviteMultiChatRsp.newBuilder();
            for (long uid : req.getUidListList()) {
                String reason = LinkMicCommands.liveRoomOf(state, uid) == null ? "not live"
                        : chatOf(state, uid) != null ? "in a link" : chat.invites.containsKey(uid) ? "already invited" : null;
                if (reason != null) {
                    rsp.addFailList(multiChatRoomSvr.FailInfo.newBuilder().setReason(reason).setAnchorInfo(basicInfo(state, uid)));
                    continue;
                }
                chat.invites.put(uid, state.account.vuid);
                rsp.addSuccList(uid);
                push(state, uid, ACTION_PUSH_CMD, event(chat, INVITE).setBypassMsg(req.getBypassMsg())
                        .setActionInfo(multiChatRoom.EventActionInfo.newBuilder().setAnchorInfo(basicInfo(state, state.account.vuid))
                                .setTimeout(INVITE_COUNT_DOWN)));
            }
            return Reply.ok(rsp.setChatId(chat.id).setVersion(chat.version).setInfo(info(state, chat))
                    .setCountDown(INVITE_COUNT_DOWN).build());
        });
        commands.addLite(MULTI_CHAT + "CancelMultiChat", multiChatRoomSvr.CancelMultiChatReq::parseFrom, (req, state) -> {
            StubState.MultiChat chat = state.multiChats.get(req.getChatId());
            Reply error = member(state, chat, req.getChatId());
            if (error != null) {
                return error;
            }
            multiChatRoomSvr.CancelMultiChatRsp.Builder rsp = multiChatRoomSvr.CancelMultiChatRsp.newBuilder();
            for (long uid : req.getUidListList()) {
                if (chat.invites.remove(uid) == null) {
                    rsp.addFailList(multiChatRoomSvr.FailInfo.newBuilder().setReason("not invited").setAnchorInfo(basicInfo(state, uid)));
                    continue;
                }
                rsp.addSuccList(uid);
                push(state, uid, ACTION_PUSH_CMD, event(chat, CANCEL).setActionInfo(multiChatRoom.EventActionInfo.newBuilder()
                        .setAnchorInfo(basicInfo(state, state.account.vuid))));
            }
            long opTs = System.currentTimeMillis();
            return Reply.ok(rsp.setIsClose(endIfOver(state, chat, opTs)).setOpTs(opTs).setVersion(chat.version)
                    .setInfo(info(state, chat)).build());
        });
        commands.addLite(MULTI_CHAT + "ApproveMultiChat", multiChatRoomSvr.ApproveMultiChatReq::parseFrom, (req, state) -> {
            StubState.MultiChat chat = state.multiChats.get(req.getChatId());
            Reply error = invitee(state, chat, req.getChatId(), req.getInviteUid());
            if (error != null) {
                return error;
            }
            chat.invites.remove(state.account.vuid);
            chat.members.add(state.account.vuid);
            chat.version++;
            push(state, req.getInviteUid(), ACTION_PUSH_CMD, event(chat, APPROVE).setActionInfo(multiChatRoom.EventActionInfo
                    .newBuilder().setAnchorInfo(basicInfo(state, state.account.vuid))));
            pushState(state, chat, UPDATE);
            return Reply.ok(multiChatRoomSvr.ApproveMultiChatRsp.newBuilder().setVersion(chat.version).setInfo(info(state, chat)).build());
        });
        commands.addLite(MULTI_CHAT + "RefuseMultiChat", multiChatRoomSvr.RefuseMultiChatReq::parseFrom, (req, state) -> {
            StubState.MultiChat chat = state.multiChats.get(req.getChatId());
            Reply error = invitee(state, chat, req.getChatId(), req.getInviteUid());
            if (error != null) {
                return error;
            }
            chat.invites.remove(state.account.vuid);
            push(state, req.getInviteUid(), ACTION_PUSH_CMD, event(chat, REFUSE).setActionInfo(multiChatRoom.EventActionInfo
                    .newBuilder().setAnchorInfo(basicInfo(state, state.account.vuid))));
            endIfOver(state, chat, System.currentTimeMillis());
            return Reply.ok(multiChatRoomSvr.RefuseMultiChatRsp.newBuilder().setVersion(chat.version).build());
        });
        commands.addLite(MULTI_CHAT + "OpVoiceMultiChat", multiChatRoomSvr.OpVoiceMultiChatReq::parseFrom, (req, state) -> {
            StubState.MultiChat chat = state.multiChats.get(req.getChatId());
            Reply error = member(state, chat, req.getChatId());
            if (error != null || !chat.members.containsAll(req.getUidListList())) {
                return error != null ? error : Reply.error(ErrCode.PARAM_ERR.getValue(), "not all in link " + req.getChatId());
            }
            if (req.getIsMute()) {
                chat.muted.addAll(req.getUidListList());
            } else {
                chat.muted.removeAll(req.getUidListList());
            }
            chat.version++;
            pushState(state, chat, UPDATE);
            return Reply.ok(multiChatRoomSvr.OpVoiceMultiChatRsp.newBuilder().setVersion(chat.version).setInfo(info(state, chat)).build());
        });
        commands.addLite(MULTI_CHAT + "ExitMultiChat", multiChatRoomSvr.ExitMultiChatReq::parseFrom, (req, state) -> {
            StubState.MultiChat chat = state.multiChats.get(req.getChatId());
            Reply error = member(state, chat, req.getChatId());
            if (error != null) {
                return error;
            }
            chat.members.remove(state.account.vuid);
            chat.muted.remove(state.account.vuid);
            chat.version++;
            long opTs = System.currentTimeMillis();
            if (!endIfOver(state, chat, opTs)) {
                pushState(state, chat, UPDATE);
            }
            return Reply.ok(multiChatRoomSvr.ExitMultiChatRsp.newBuilder().setOpTs(opTs).build());
        });
        // The link the anchor is in, if any (none: an empty chat id).
        commands.addLite(MULTI_CHAT + "RecoverMultiChat", multiChatRoomSvr.RecoverMultiChatReq::parseFrom, (req, state) -> {
            Reply error = AccountCommands.needLogin(state);
            StubState.MultiChat chat = error != null ? null : chatOf(state, state.account.vuid);
            if (error != null || chat == null) {
                return error != null ? error : Reply.ok(multiChatRoomSvr.RecoverMultiChatRsp.getDefaultInstance());
            }
            return Reply.ok(multiChatRoomSvr.RecoverMultiChatRsp.newBuilder().setChatId(chat.id).setVersion(chat.version)
                    .setInfo(info(state, chat)).build());
        });
    }

    private static Reply liveAnchor(StubState state) {
        Reply error = AccountCommands.needLogin(state);
        return error != null || LinkMicCommands.liveRoomOf(state, state.account.vuid) != null ? error
                : Reply.error(ErrCode.ROOM_OFFLINE.getValue(), state.account.vuid + " is not live");
    }

    private static Reply member(StubState state, StubState.MultiChat chat, String chatId) {
        Reply error = AccountCommands.needLogin(state);
        return error != null || (chat != null && chat.members.contains(state.account.vuid)) ? error
                : Reply.error(ErrCode.PARAM_ERR.getValue(), "not in link " + chatId);
    }

    private static Reply invitee(StubState state, StubState.MultiChat chat, String chatId, long inviter) {
        Reply error = AccountCommands.needLogin(state);
        Long by = error != null || chat == null ? null : chat.invites.get(state.account.vuid);
        return error != null || (by != null && by == inviter) ? error
                : Reply.error(ErrCode.PARAM_ERR.getValue(), "no invite of " + inviter + " to link " + chatId);
    }

    /** The link the anchor is a member of, or null. */
    private static StubState.MultiChat chatOf(StubState state, long uid) {
        for (StubState.MultiChat chat : state.multiChats.values()) {
            if (chat.members.contains(uid)) {
                return chat;
            }
        }
        return null;
    }

    /** Ends the link when fewer than two members and no open invite are left; true if it ended. */
    private static boolean endIfOver(StubState state, StubState.MultiChat chat, long opTs) {
        if (chat.members.size() >= 2 || !chat.invites.isEmpty()) {
            return false;
        }
        state.multiChats.remove(chat.id);
        for (long uid : chat.members) {
            push(state, uid, STATE_PUSH_CMD, event(chat, END).setMsgTs(opTs));
        }
        return true;
    }

    private static void pushState(StubState state, StubState.MultiChat chat, int type) {
        for (long uid : chat.members) {
            push(state, uid, STATE_PUSH_CMD, event(chat, type).setChatRoomInfo(info(state, chat)));
        }
    }

    private static multiChatRoom.MultiChatRoomEventMsg.Builder event(StubState.MultiChat chat, int type) {
        return multiChatRoom.MultiChatRoomEventMsg.newBuilder().setEventTypeValue(type).setChatId(chat.id)
                .setVersion(chat.version).setMsgTs(System.currentTimeMillis());
    }

    /** To the live room of the anchor. */
    private static void push(StubState state, long anchor, int cmd, multiChatRoom.MultiChatRoomEventMsg.Builder event) {
        StubState.Room room = LinkMicCommands.liveRoomOf(state, anchor);
        if (room != null) {
            LiveCommands.push(room, cmd, event.build().toByteArray());
        }
    }

    private static multiChatRoom.AnchorBasicInfo.Builder basicInfo(StubState state, long uid) {
        StubState.User user = state.user(uid);
        StubState.Room room = LinkMicCommands.liveRoomOf(state, uid);
        return multiChatRoom.AnchorBasicInfo.newBuilder().setUid(uid).setBusinessUid(String.valueOf(uid))
                .setNick(user == null || user.nick == null ? "" : user.nick).setAvatar(user == null || user.head == null ? "" : user.head)
                .setRoomId(room == null ? 0 : RoomCommands.liveInfo(room).room_id);
    }

    /** The members side by side, each with their room and whether they are muted. */
    private static multiChatRoom.MultiChatroomInfo info(StubState state, StubState.MultiChat chat) {
        multiChatRoom.MultiLayoutInfo.Builder layout = multiChatRoom.MultiLayoutInfo.newBuilder()
                .setVideoWidth(VIDEO_WIDTH).setVideoHeight(VIDEO_HEIGHT);
        multiChatRoom.MultiChatroomInfo.Builder info = multiChatRoom.MultiChatroomInfo.newBuilder().setPlayModeValue(chat.playMode);
        List<Long> members = new ArrayList<>(chat.members);
        int width = VIDEO_WIDTH / Math.max(1, members.size());
        for (int i = 0; i < members.size(); i++) {
            long uid = members.get(i);
            layout.addSeatList(multiChatRoom.MultiSeatLayoutInfo.newBuilder().setUid(uid)
                    .setLayout(multiChatRoom.MultiSeatLayoutConfig.newBuilder().setX(i * width).setY(0).setWidth(width)
                            .setHeight(VIDEO_HEIGHT)));
            info.putAnchorInfos(uid, multiChatRoom.MultiAnchorInfo.newBuilder().setBasicInfo(basicInfo(state, uid))
                    .setIsMute(chat.muted.contains(uid)).build());
        }
        return info.setAnchorLayout(layout).setAudienceLayout(layout).build();
    }
}
