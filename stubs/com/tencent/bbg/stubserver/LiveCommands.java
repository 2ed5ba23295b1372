/*
 * Part of the stand-in for the app's server (see StubServer): the live SDK's room commands, which its request
 * channel (PBChannelService) sends as tRPC calls named "/a.b.c/Method" with the SDK's protobuf-lite messages.
 * A live room is an app room, found by the live room id of its live info (or its own id): entering it answers
 * the room, its owner as anchor and the stream to play; the audience who join its user list are kept. The anchor
 * applies for and starts the live of their newest room; public chat sent to a live room is kept and comes back, with
 * the room's other pushes (link mic, links between anchors), in the room's message pulls.
 */
package com.tencent.bbg.stubserver;

import com.google.protobuf.ByteString;
import com.tencent.ilivesdk.loginservice.proto.LoginSvr;
import com.tencent.ilivesdk.roompushservice.impl.proto.roomMsg.RoomMsg;
import com.tencent.ilivesdk.roompushservice.impl.proto.roomMsgReadSvr.RoomMsgReadProxySvr;
import com.tencent.protobuf.iliveRoomPlay.IliveRoomPlay;
import com.tencent.protobuf.iliveWordSvr.IliveWordSvr;
import com.tencent.trpcprotocol.ilive.accompany_svr.accompany_svr.accompanySvr;
import com.tencent.trpcprotocol.ilive.chat_room_svr.chat_room_svr.chatRoomSvr;
import com.tencent.trpcprotocol.ilive.common.chatroom.chatroom;
import com.tencent.trpcprotocol.ilive.live_broadcast_svr.live_broadcast_svr.liveBroadcastSvr;
import com.tencent.trpcprotocol.pendant.ilivePendantSvr.ilivePendantSvr.IlivePendantSvr;
import com.tencent.trpcprotocol.ilive.user_info_svr.user_info_svr.UserInfoSvr;
import com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.LiveInfo;
import com.tencent.trpcprotocol.bbg.bbg_errcode.bbg_errcode.ErrCode;
import com.tencent.trpcprotocol.ilive.iliveMediaDataSvr.IliveMediaDataSvr;
import com.tencent.trpcprotocol.ilive.iliveRoomDispatch.iliveRoomDispatch.IliveRoomDispatch;
import com.tencent.trpcprotocol.ilive.ilive_enter_room_extra_svr.ilive_enter_room_extra_svr.iliveEnterRoomExtraSvr;
import com.tencent.trpcprotocol.ilive.ilive_sub_status_svr.ilive_sub_status_svr.iliveSubStatusSvr;
import com.tencent.trpcprotocol.ilive.roomAccess.roomAccess.RoomAccess;

import java.nio.charset.StandardCharsets;
import java.util.Map;

final class LiveCommands {
    private static final String ROOM_ACCESS = "/ilive.room_access.room_access/";
    /** Seconds a watch signature holds. */
    private static final int SIG_TIMEOUT = 3600;
    private static final int HEARTBEAT_INTERVAL = 30;
    /** Milliseconds between the room's message pulls the server asks for. */
    private static final int PULL_INTERVAL = 1000;
    /** Seconds between the pendant pulls the server asks for. */
    private static final int PENDANT_FREQUENCY = 60;
    /** The push of a pendant's change to the live room (PendantService's PUSH_PENDANT_DATA). */
    static final int PENDANT_PUSH_CMD = 209;
    /** Room push command of a public chat message (0x21), and the ext data id that carries its message id. */
    private static final int CHAT_MSG_CMD = 0x21;
    private static final int EXT_MSG_ID = 232;
    /** StartOrCloseLive's ops. */
    private static final int START_LIVE = 19;
    private static final int CLOSE_LIVE = 20;
    /** The chat room's stream size, and how many audience seats stand in one row of it. */
    private static final int CHAT_VIDEO_WIDTH = 720;
    private static final int CHAT_VIDEO_HEIGHT = 1280;
    private static final int CHAT_SEATS_IN_ROW = 4;

    private LiveCommands() {
    }

    static void register(Commands commands) {
        // The live SDK logs in with the app's account (its live uid is the account's vuid), or as a guest.
        commands.addLite("/ilive.login_svr.LoginSvr/Login", LoginSvr.LoginRequest::parseFrom, (req, state) -> {
            StubState.User user = state.account != null ? state.account : state.addUser("游客");
            String ticket = "live_ticket_" + user.vuid;
            return Reply.ok(LoginSvr.LoginReply.newBuilder()
                    .setAccountBaseInfo(LoginSvr.AccountBaseInfo.newBuilder().setUid(user.vuid).setTinyid(user.vuid)
                            .setExplicitId(user.vuid).setBusinessUid(String.valueOf(user.vuid))
                            .setNick(user.nick == null ? "" : user.nick))
                    .setTickets(LoginSvr.TicketInfo.newBuilder().setAuthKey(ticket).setAuthKeyExpireTime(SIG_TIMEOUT)
                            .setOriginOpenid(req.getAccountId()))
                    .build());
        });
        commands.addLite("/ilive.user_info_svr.UserInfoSvr/GetUserInfo", UserInfoSvr.GetUserInfoReq::parseFrom, (req, state) -> {
            StubState.User user = state.user(req.getUid());
            if (user == null) {
                return Reply.error(ErrCode.PARAM_ERR.getValue(), "no user " + req.getUid());
            }
            return Reply.ok(UserInfoSvr.GetUserInfoRsp.newBuilder().setUid(user.vuid)
                    .setNick(user.nick == null ? "" : user.nick).setHeadUrl(user.head == null ? "" : user.head).build());
        });
        commands.addLite(ROOM_ACCESS + "EnterRoomGetLiveInfo", RoomAccess.EnterRoomGetLiveInfoReq::parseFrom, (req, state) -> {
            Reply error = AccountCommands.needLogin(state);
            if (error != null) {
                return error;
            }
            StubState.Room room = liveRoom(state, req.getRoomId());
            if (room == null) {
                return Reply.error(ErrCode.ROOM_NOT_EXIST.getValue(), "live room " + req.getRoomId() + " does not exist");
            }
            StubState.User owner = state.user(room.owner);
            String stream = "live_" + req.getRoomId();
            RoomAccess.MediaInfo.Builder media = RoomAccess.MediaInfo.newBuilder()
                    .setSig(watchSig(state, req.getRoomId()))
                    .setSigTimeout(SIG_TIMEOUT);
            // One stream address a format the player asked for, the first one as the room's url.
            for (String format : req.getFormatList()) {
                String url = StubServer.mediaUrl(format + "/" + stream);
                if (media.getUrl().isEmpty()) {
                    media.setUrl(url).setUrlHigh(url).setUrlLow(url);
                }
                media.addFrames(RoomAccess.StreamFrame.newBuilder().setLevel(media.getFramesCount()).setWord(format)
                        .addAddresses(RoomAccess.StreamAddress.newBuilder().setUrl(url)));
            }
            media.setTrtcInfo(RoomAccess.TrtcInfo.newBuilder().setStreamId(stream)
                    .setSig("trtc_" + state.account.vuid + "_" + req.getRoomId()));
            return Reply.ok(RoomAccess.EnterRoomGetLiveInfoRsp.newBuilder()
                    .setRoomInfo(roomInfo(room, req.getRoomId()))
                    .setAnchorInfo(RoomAccess.AnchorInfo.newBuilder().setUid(room.owner).setExplicitId(room.owner)
                            .setBusinessUid(String.valueOf(room.owner))
                            .setNickName(owner == null || owner.nick == null ? "" : owner.nick)
                            .setHeadUrl(owner == null || owner.head == null ? "" : owner.head))
                    .setMediaInfo(media)
                    .build());
        });
        commands.addLite(ROOM_ACCESS + "EnterRoomJoinRoomUserList", RoomAccess.EnterRoomJoinRoomUserListReq::parseFrom, (req, state) -> {
            Reply error = AccountCommands.needLogin(state);
            if (error != null) {
                return error;
            }
            StubState.Room room = liveRoom(state, req.getRoomId());
            if (room == null) {
                return Reply.error(ErrCode.ROOM_NOT_EXIST.getValue(), "live room " + req.getRoomId() + " does not exist");
            }
            room.liveViewers.add(state.account.vuid);
            return Reply.ok(RoomAccess.EnterRoomJoinRoomUserListRsp.newBuilder()
                    .setSig(watchSig(state, req.getRoomId())).setSigTimeout(SIG_TIMEOUT).build());
        });
        commands.addLite(ROOM_ACCESS + "QueryRoomInfo", RoomAccess.QueryRoomInfoReq::parseFrom, (req, state) -> {
            StubState.Room room = liveRoom(state, req.getRoomId());
            if (room == null) {
                return Reply.ok(RoomAccess.QueryRoomInfoRsp.getDefaultInstance());
            }
            return Reply.ok(RoomAccess.QueryRoomInfoRsp.newBuilder().setRoomInfo(roomInfo(room, req.getRoomId())).build());
        });
        commands.addLite(ROOM_ACCESS + "RoomHeartbeat", RoomAccess.RoomHeartbeatReq::parseFrom, (req, state) ->
                Reply.ok(RoomAccess.RoomHeartbeatRsp.newBuilder().setHbInterval(HEARTBEAT_INTERVAL).build()));
        commands.addLite("/ilive.ilive_room_dispatch.ilive_room_dispatch/LeaveRoom", IliveRoomDispatch.LeaveRoomReq::parseFrom, (req, state) -> {
            StubState.Room room = liveRoom(state, req.getRoomId());
            if (room != null && state.account != null) {
                room.liveViewers.remove(state.account.vuid);
            }
            return Reply.ok(IliveRoomDispatch.LeaveRoomRsp.newBuilder().build());
        });
        commands.addLite("/ilive.ilive_enter_room_extra_svr.IliveEnterRoomExtraSvr/GetEnterRoomInfo",
                iliveEnterRoomExtraSvr.GetEnterRoomInfoReq::parseFrom,
                (req, state) -> Reply.ok(iliveEnterRoomExtraSvr.GetEnterRoomInfoRsp.getDefaultInstance()));
        commands.addLite("/ilive.ilive_sub_status_svr.IliveSubStatusSvr/GetStatus", iliveSubStatusSvr.GetStatusReq::parseFrom,
                (req, state) -> Reply.ok(iliveSubStatusSvr.GetStatusRsp.getDefaultInstance()));
        // The anchor enters the live room of a room of theirs (the numeric command 1505/4 of the room play service).
        commands.addLite("/ilive.cmd1505/4", IliveRoomPlay.EnterReq::parseFrom, (req, state) -> {
            Reply error = AccountCommands.needLogin(state);
            if (error != null) {
                return error;
            }
            StubState.Room room = ownLiveRoom(state, req.getRoomid());
            if (room == null) {
                return Reply.ok(IliveRoomPlay.EnterRsp.newBuilder().setRet(ErrCode.NOT_ROOM_OWNER.getValue())
                        .setMsg("not the owner of live room " + req.getRoomid()).build());
            }
            room.isLive = true;
            String stream = "live_" + req.getRoomid();
            return Reply.ok(IliveRoomPlay.EnterRsp.newBuilder()
                    .setProgramId(req.getProgramId())
                    .setRoomName(room.name == null ? "" : room.name)
                    .setAnchorUid(room.owner)
                    .setAnchorNick(state.account.nick == null ? "" : state.account.nick)
                    .setSig(watchSig(state, req.getRoomid()))
                    .setTrtcSig("trtc_" + state.account.vuid + "_" + req.getRoomid())
                    .setStreamId(stream)
                    .build());
        });
        // The anchor shuts the live (1505/8).
        commands.addLite("/ilive.cmd1505/8", IliveRoomPlay.ShutLiveReq::parseFrom, (req, state) -> {
            if (state.account != null) {
                for (StubState.Room room : state.rooms.values()) {
                    if (room.owner == state.account.vuid && room.isLive && programId(room).equals(req.getProgramId())) {
                        room.isLive = false;
                    }
                }
            }
            return Reply.ok(IliveRoomPlay.ShutLiveRsp.newBuilder().build());
        });

        // The anchor's media starts (op 19) or closes (op 20) the live of a live room of theirs, once in or out of TRTC.
        commands.addLite("/ilive.ilive_media_data_svr.ilive_media_data_svr/StartOrCloseLive",
                IliveMediaDataSvr.StartOrCloseLiveReq::parseFrom, (req, state) -> {
            Reply error = AccountCommands.needLogin(state);
            if (error != null) {
                return error;
            }
            StubState.Room room = ownLiveRoom(state, req.getRoomId());
            if (room == null) {
                return Reply.ok(IliveMediaDataSvr.StartOrCloseLiveRsp.newBuilder().setRetCode(ErrCode.NOT_ROOM_OWNER.getValue())
                        .setErrMsg("not the anchor of live room " + req.getRoomId()).build());
            }
            if (req.getOp() != START_LIVE && req.getOp() != CLOSE_LIVE) {
                return Reply.ok(IliveMediaDataSvr.StartOrCloseLiveRsp.newBuilder().setRetCode(ErrCode.PARAM_ERR.getValue())
                        .setErrMsg("no op " + req.getOp()).build());
            }
            room.isLive = req.getOp() == START_LIVE;
            return Reply.ok(IliveMediaDataSvr.StartOrCloseLiveRsp.newBuilder().build());
        });

        // The anchor's video gear changes: accepted for the live room of theirs.
        commands.addLite("/ilive.ilive_media_data_svr.ilive_media_data_svr/ChangeAnchorGear",
                IliveMediaDataSvr.ChangeAnchorGearReq::parseFrom, (req, state) -> {
            if (ownLiveRoom(state, req.getRoomId()) == null) {
                return Reply.ok(IliveMediaDataSvr.ChangeAnchorGearRsp.newBuilder().setRetCode(ErrCode.NOT_ROOM_OWNER.getValue())
                        .setErrMsg("not the anchor of live room " + req.getRoomId()).build());
            }
            return Reply.ok(IliveMediaDataSvr.ChangeAnchorGearRsp.newBuilder().build());
        });
        // The film watched together in a live (by its program id): none is played in the stand-in's rooms, so the host
        // is the room's anchor with no film.
        commands.addLite("/ilive.accompany_svr.AccompanySvr/GetCurAccompany", accompanySvr.GetCurAccompanyReq::parseFrom, (req, state) -> {
            for (StubState.Room room : state.rooms.values()) {
                if (room.isLive && programId(room).equals(req.getProgramId())) {
                    return Reply.ok(accompanySvr.GetCurAccompanyRsp.newBuilder().setOwnerUid(room.owner).build());
                }
            }
            return Reply.ok(accompanySvr.GetCurAccompanyRsp.newBuilder().setCode(ErrCode.ROOM_NOT_EXIST.getValue())
                    .setMsg("no live of program " + req.getProgramId()).build());
        });

        // The anchor applies for a live (GetPrepare): the live room of the newest room of theirs, to be continued if it is
        // live. Room creation applies before it creates the room: a room the anchor prepared since is the newest, and its
        // live room (of the room's own id, as RoomCommands.liveInfo gives a room) is a new one.
        commands.addLite("/ilive.live_broadcast_svr.LiveBroadcastSvr/GetPrepare", liveBroadcastSvr.GetPrepareReq::parseFrom, (req, state) -> {
            Reply error = AccountCommands.needLogin(state);
            if (error != null) {
                return error;
            }
            StubState.Room room = null;
            for (StubState.Room each : state.rooms.values()) {
                if (each.owner == state.account.vuid && (room == null || each.createTime >= room.createTime)) {
                    room = each;
                }
            }
            long prepared = 0;
            for (Map.Entry<Long, Long> each : state.preparedRooms.entrySet()) {
                if (each.getValue() == state.account.vuid && (room == null || each.getKey() > room.id)) {
                    prepared = each.getKey();
                }
            }
            if (prepared != 0) {
                String name = state.account.nick == null ? "" : state.account.nick;
                return Reply.ok(liveBroadcastSvr.GetPrepareRsp.newBuilder()
                        .setInfo(liveBroadcastSvr.RoomInfo.newBuilder().setId(prepared).setProgramId("program_" + prepared)
                                .setName(name).setContinueLiveStatus(0))
                        .setDefaultRoomName(name)
                        .build());
            }
            if (room == null) {
                // An anchor's first prepare (the live debug page's) gives them a live room of their own (not listed).
                room = state.addRoom(state.account.vuid, state.account.nick, false);
            }
            LiveInfo liveInfo = RoomCommands.liveInfo(room);
            return Reply.ok(liveBroadcastSvr.GetPrepareRsp.newBuilder()
                    .setInfo(liveBroadcastSvr.RoomInfo.newBuilder().setId(liveInfo.room_id).setProgramId(programId(room))
                            .setName(room.name == null ? "" : room.name).setContinueLiveStatus(room.isLive ? 1 : 0))
                    .setDefaultRoomName(room.name == null ? "" : room.name)
                    .build());
        });
        // The anchor starts the live (SetPrepare) with its title (attribute 1).
        commands.addLite("/ilive.live_broadcast_svr.LiveBroadcastSvr/SetPrepare", liveBroadcastSvr.SetPrepareReq::parseFrom, (req, state) -> {
            Reply error = AccountCommands.needLogin(state);
            if (error != null) {
                return error;
            }
            StubState.Room room = ownLiveRoom(state, req.getRoomid());
            if (room == null) {
                return Reply.ok(liveBroadcastSvr.SetPrepareRsp.newBuilder().setRet(ErrCode.NOT_ROOM_OWNER.getValue())
                        .setMsg("not the owner of live room " + req.getRoomid()).build());
            }
            for (liveBroadcastSvr.Tlv attr : req.getAttrsList()) {
                if (attr.getTid() == 1 && !attr.getStr().isEmpty()) {
                    room.name = attr.getStr();
                }
            }
            return Reply.ok(liveBroadcastSvr.SetPrepareRsp.newBuilder().build());
        });
        // A public chat message to a live room: kept in the room's chat, with the sender the server knows and an id.
        commands.addLite("/ilive.ilive_word_svr.ilive_word_svr/ClientPublicChat", IliveWordSvr.NewPublicChatReq::parseFrom, (req, state) -> {
            Reply error = AccountCommands.needLogin(state);
            if (error != null) {
                return error;
            }
            StubState.Room room = liveRoom(state, req.getRoomId());
            if (room == null) {
                return Reply.ok(IliveWordSvr.NewPublicChatRsp.newBuilder().setNewRet(ErrCode.ROOM_NOT_EXIST.getValue())
                        .setMsg("live room " + req.getRoomId() + " does not exist").build());
            }
            String msgId = addChat(state, room, req.getRoomId(), req.getMsgContent(), (int) req.getClientType());
            return Reply.ok(IliveWordSvr.NewPublicChatRsp.newBuilder().setChatId(String.valueOf(chatCount(room)))
                    .setMsgId(msgId).build());
        });
        // The room's pushes, pulled: those after the ones the cookie says were delivered.
        commands.addLite("/ilive.room_msg_read_proxy_svr.room_msg_read_proxy_svr/PullMsgProxy",
                RoomMsgReadProxySvr.PullMsgReq::parseFrom, (req, state) -> {
            StubState.Room room = liveRoom(state, req.getRoomId());
            String cookie = req.getCookie().toStringUtf8();
            int delivered = cookie.isEmpty() ? 0 : Integer.parseInt(cookie);
            RoomMsgReadProxySvr.PullMsgRsp.Builder rsp = RoomMsgReadProxySvr.PullMsgRsp.newBuilder()
                    .setRoomId(req.getRoomId()).setMsgReqRspNum(req.getMsgReqRspNum() + 1).setPullInterval(PULL_INTERVAL);
            int count = room == null ? delivered : room.livePushes.size();
            for (int i = delivered; i < count; i++) {
                rsp.addNonconstSpeedMsgInfo(room.livePushes.get(i));
            }
            return Reply.ok(rsp.setCookie(ByteString.copyFrom(String.valueOf(count), StandardCharsets.UTF_8)).build());
        });
        // The live room's chat room (seats), looked up by its anchor: on while the anchor is live.
        commands.addLite("/ilive.chat_room_svr.ChatRoomSvr/ChatInfoGetByUID", chatRoomSvr.ChatInfoGetByUIDReq::parseFrom, (req, state) -> {
            StubState.Room room = liveRoom(state, req.getRoomId());
            if (room == null || room.owner != req.getUid()) {
                return Reply.ok(chatRoomSvr.ChatInfoGetByUIDRsp.newBuilder().setRetCode(ErrCode.ROOM_NOT_EXIST.getValue())
                        .setRetMsg("no live room " + req.getRoomId() + " of " + req.getUid()).build());
            }
            return Reply.ok(chatRoomSvr.ChatInfoGetByUIDRsp.newBuilder().setInfo(chatInfo(state, room, req.getRoomId())).build());
        });
        // A voice switch in the chat room (the user's own, or the anchor's for a user on a seat): kept as muted or not.
        commands.addLite("/ilive.chat_room_svr.ChatRoomSvr/ChatVoiceOp", chatRoomSvr.ChatVoiceOpReq::parseFrom, (req, state) -> {
            StubState.Room room = null;
            for (StubState.Room r : state.rooms.values()) {
                room = room == null && !req.getChatId().isEmpty() && req.getChatId().equals(programId(r)) ? r : room;
            }
            if (room == null || state.account == null) {
                return Reply.ok(chatRoomSvr.ChatVoiceOpRsp.newBuilder().setRetCode(ErrCode.ROOM_NOT_EXIST.getValue())
                        .setRetMsg("no chat room " + req.getChatId()).build());
            }
            int op = req.getOpValue();
            long uid = op <= 1 ? state.account.vuid : req.getUid();
            if (op == 1 || op == 3) {
                room.micMuted.add(uid);
            } else {
                room.micMuted.remove(uid);
            }
            long liveRoomId = room.liveInfo != null && room.liveInfo.room_id != null ? room.liveInfo.room_id : room.id;
            return Reply.ok(chatRoomSvr.ChatVoiceOpRsp.newBuilder().setRetCode(0)
                    .setInfo(chatInfo(state, room, liveRoomId)).setVersion(System.currentTimeMillis()).build());
        });
        // The live room's pendants as hung (the seed hangs one on its newest room; a closed one hidden), pulled again at the frequency given.
        commands.addLite("/pendant.ilive_pendant_svr.ilive_pendant_svr/PullViewInfo", IlivePendantSvr.PullViewInfoReq::parseFrom,
                (req, state) -> {
                    StubState.Room room = liveRoom(state, req.getRoomid());
                    IlivePendantSvr.PullViewInfoRsp.Builder rsp = IlivePendantSvr.PullViewInfoRsp.newBuilder().setFrequency(PENDANT_FREQUENCY);
                    if (room != null) {
                        rsp.addAllViewInfos(room.pendants.values());
                    }
                    return Reply.ok(rsp.build());
                });
    }

    /** The app room whose live info names this live room id, else the app room of that id. */
    static StubState.Room liveRoom(StubState state, long liveRoomId) {
        for (StubState.Room room : state.rooms.values()) {
            if (room.liveInfo != null && room.liveInfo.room_id != null && room.liveInfo.room_id == liveRoomId) {
                return room;
            }
        }
        return state.rooms.get(liveRoomId);
    }

    /** The live room of the id if it is the signed-in account's own, else null. */
    static StubState.Room ownLiveRoom(StubState state, long liveRoomId) {
        StubState.Room room = liveRoom(state, liveRoomId);
        return room == null || state.account == null || room.owner != state.account.vuid ? null : room;
    }

    /**
     * A public chat message of the signed-in account goes into the live room's chat, as the room's pulls deliver it
     * (cmd 0x21): with the sender the server knows, its chat id and its message id (ext data 232), which it returns.
     * The message's elements go on as sent (their text in the sender's encoding).
     */
    static String addChat(StubState state, StubState.Room room, long liveRoomId, IliveWordSvr.MsgContent msgContent, int clientType) {
        long chatId = chatCount(room) + 1;
        String msgId = "chat_" + liveRoomId + "_" + chatId;
        StubState.User sender = state.account;
        IliveWordSvr.UserInfo fromUser = msgContent.getFromUser().toBuilder().setUid(sender.vuid)
                .setNickName(sender.nick == null ? "" : sender.nick).setLogo(sender.head == null ? "" : sender.head)
                .setBusinessUid(String.valueOf(sender.vuid)).build();
        IliveWordSvr.MsgContent content = msgContent.toBuilder().setFromUser(fromUser).setChatId(chatId)
                .addExtData(IliveWordSvr.ExtData.newBuilder().setId(EXT_MSG_ID)
                        .setValue(ByteString.copyFrom(msgId, StandardCharsets.UTF_8)).build())
                .build();
        push(room, CHAT_MSG_CMD, IliveWordSvr.BroadCastMsg.newBuilder().setFromUser(fromUser).setMsgContent(content)
                .setClientType(clientType).build().toByteArray());
        return msgId;
    }

    /** The public chat messages the live room was sent: its chat pushes. */
    static int chatCount(StubState.Room room) {
        return (int) room.livePushes.stream().filter(msg -> msg.getMsgId() == CHAT_MSG_CMD).count();
    }

    /** A push of the command to the live room, delivered by its next message pull. */
    static void push(StubState.Room room, int cmd, byte[] data) {
        int seq = room.livePushes.size() + 1;
        room.livePushes.add(RoomMsg.MsgInfo.newBuilder().setMsgId(cmd).setMsgSeq(seq)
                .setMsgOrderId(cmd + "_" + room.id + "_" + seq).setMsgData(ByteString.copyFrom(data)).build());
    }

    /**
     * The live room's chat room: its layout, the anchor's seat first, the anchor on it (voice off while muted), then
     * one audience seat per seat of the room (open ones; seat id = position + 1) with the user seated there, in a row
     * of the stream's lower half (none while off); who applied for a seat. Off while the anchor is not live or has closed it.
     */
    static chatroom.ChatroomInfo chatInfo(StubState state, StubState.Room room, long liveRoomId) {
        StubState.User owner = state.user(room.owner);
        boolean on = room.isLive && !room.chatClosed;
        chatroom.LayoutInfoInner.Builder layout = chatroom.LayoutInfoInner.newBuilder().setVideoWidth(CHAT_VIDEO_WIDTH)
                .setVideoHeight(CHAT_VIDEO_HEIGHT).addSeatList(chatroom.SeatLayoutInfo.newBuilder()
                        .setSeatId(chatroom.ESeatID.SEAT_ANCHOR).setUid(room.owner));
        chatroom.ChatroomInfo.Builder info = chatroom.ChatroomInfo.newBuilder().setChatId(programId(room)).setRoomId(liveRoomId)
                .setState(on ? chatroom.EChatroomState.CHATROOM_ON : chatroom.EChatroomState.CHATROOM_OFF);
        int seats = on ? Math.min(RoomCommands.seatCount(state, room), chatroom.ESeatID.SEAT_9_VALUE) : 0;
        int size = CHAT_VIDEO_WIDTH / CHAT_SEATS_IN_ROW;
        for (int position = 0, shown = 0; position < seats; position++) {
            if (room.closedSeats.contains(position)) {
                continue;
            }
            Long uid = room.seats.get(position);
            layout.addSeatList(chatroom.SeatLayoutInfo.newBuilder().setSeatIdValue(position + 1).setUid(uid == null ? 0 : uid)
                    .setLayout(chatroom.SeatLayoutConfig.newBuilder().setX(shown % CHAT_SEATS_IN_ROW * size)
                            .setY(CHAT_VIDEO_HEIGHT / 2 + shown / CHAT_SEATS_IN_ROW * size).setWidth(size).setHeight(size)));
            if (uid != null) {
                info.putAudienceInfos(uid, chatroom.AudienceInfo.newBuilder().setUid(uid).setBasic(basic(state.user(uid)))
                        .setState(chatroom.EUserState.USER_STATE_ON)
                        .setVoiceState(room.micMuted.contains(uid) ? chatroom.EVoiceState.VOICE_OFF : chatroom.EVoiceState.VOICE_ON)
                        .build());
            }
            shown++;
        }
        for (long uid : room.chatApplies.keySet()) {
            info.putApplyerInfos(uid, chatroom.ApplyerInfo.newBuilder().setUid(uid).setBasic(basic(state.user(uid))).build());
        }
        return info.setApplyNum(room.chatApplies.size()).setLayout(layout)
                .setAnchorInfo(chatroom.AnchorInfo.newBuilder().setUid(room.owner).setBasic(basic(owner))
                        .setState(on ? chatroom.EUserState.USER_STATE_ON : chatroom.EUserState.USER_STATE_NONE)
                        .setVoiceState(room.micMuted.contains(room.owner) ? chatroom.EVoiceState.VOICE_OFF : chatroom.EVoiceState.VOICE_ON)).build();
    }

    /** A user's nick and avatar as the chat room shows them. */
    static chatroom.UserBasicInfo basic(StubState.User user) {
        return chatroom.UserBasicInfo.newBuilder().setNick(user == null || user.nick == null ? "" : user.nick)
                .setAvatar(user == null || user.head == null ? "" : user.head).build();
    }

    static String programId(StubState.Room room) {
        LiveInfo liveInfo = RoomCommands.liveInfo(room);
        return liveInfo.program_id == null ? "" : liveInfo.program_id;
    }

    private static RoomAccess.RoomInfo roomInfo(StubState.Room room, long liveRoomId) {
        return RoomAccess.RoomInfo.newBuilder()
                .setRoomId(liveRoomId)
                .setProgramId(programId(room))
                .setName(room.name == null ? "" : room.name)
                .setShareTitle(room.name == null ? "" : room.name)
                .build();
    }

    /** The viewer's signature for the live room: who watches which room. */
    private static ByteString watchSig(StubState state, long liveRoomId) {
        return ByteString.copyFrom("sig_" + state.account.vuid + "_" + liveRoomId, StandardCharsets.UTF_8);
    }
}
