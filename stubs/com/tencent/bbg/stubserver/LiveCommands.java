/*
 * Part of the stand-in for the app's server (see StubServer): the live SDK's room commands, which its request
 * channel (PBChannelService) sends as tRPC calls named "/a.b.c/Method" with the SDK's protobuf-lite messages.
 * A live room is an app room, found by the live room id of its live info (or its own id): entering it answers
 * the room, its owner as anchor and the stream to play; the audience who join its user list are kept.
 */
package com.tencent.bbg.stubserver;

import com.google.protobuf.ByteString;
import com.tencent.ilivesdk.loginservice.proto.LoginSvr;
import com.tencent.protobuf.iliveRoomPlay.IliveRoomPlay;
import com.tencent.trpcprotocol.ilive.user_info_svr.user_info_svr.UserInfoSvr;
import com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.LiveInfo;
import com.tencent.trpcprotocol.bbg.bbg_errcode.bbg_errcode.ErrCode;
import com.tencent.trpcprotocol.ilive.iliveRoomDispatch.iliveRoomDispatch.IliveRoomDispatch;
import com.tencent.trpcprotocol.ilive.ilive_enter_room_extra_svr.ilive_enter_room_extra_svr.iliveEnterRoomExtraSvr;
import com.tencent.trpcprotocol.ilive.ilive_sub_status_svr.ilive_sub_status_svr.iliveSubStatusSvr;
import com.tencent.trpcprotocol.ilive.roomAccess.roomAccess.RoomAccess;

import java.nio.charset.StandardCharsets;

final class LiveCommands {
    private static final String ROOM_ACCESS = "/ilive.room_access.room_access/";
    /** Seconds a watch signature holds. */
    private static final int SIG_TIMEOUT = 3600;
    private static final int HEARTBEAT_INTERVAL = 30;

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
                String url = "http://" + System.getProperty(StubServer.ADDRESS_PROPERTY) + "/" + format + "/" + stream;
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
            StubState.Room room = liveRoom(state, req.getRoomid());
            if (room == null || room.owner != state.account.vuid) {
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

    private static String programId(StubState.Room room) {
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
