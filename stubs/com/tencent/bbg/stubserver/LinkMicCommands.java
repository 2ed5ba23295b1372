/*
 * Part of the stand-in for the app's server (see StubServer): the live SDK's link mic (LinkMicBizService's commands
 * to "/ilive.link_mic.link_mic_svr/..." and its sig service). A live anchor switches the link mic of their live room
 * on or off with a config; while it is on, a fan who applies is linked (there is no separate accept command), until
 * they cancel or the anchor switches it off; the anchor mutes and unmutes the linked. Each change goes to the room as
 * push 216 (a LinkMicEvent: type 1 the switch, type 2 the linked list, the anchor first), which the room's message
 * pulls deliver.
 */
package com.tencent.bbg.stubserver;

import com.google.protobuf.ByteString;
import com.tencent.ilivesdk.linkmicbizservice.LinkMicSigSvr;
import com.tencent.trpcprotocol.bbg.bbg_errcode.bbg_errcode.ErrCode;
import com.tencent.trpcprotocol.ilive.iliveLinkMicExtSvr.iliveLinkMicExtSvr.IliveLinkMicExtSvr;
import com.tencent.trpcprotocol.ilive.linkMic.linkMicSvr.LinkMicSvr;

import java.nio.charset.StandardCharsets;
import java.util.Map;

final class LinkMicCommands {
    private static final String LINK_MIC = "/ilive.link_mic.link_mic_svr/";
    /** Room push command of the link mic's events. */
    static final int LINK_MIC_PUSH_CMD = 216;
    private static final int EVENT_STATE = 1;
    private static final int EVENT_LIST = 2;
    private static final int USER_ANCHOR = 1;
    private static final int USER_FAN = 2;
    private static final int MUTE = 1;

    private LinkMicCommands() {
    }

    static void register(Commands commands) {
        commands.addLite(LINK_MIC + "LinkMicSwitch", LinkMicSvr.LinkMicSwitchReq::parseFrom, (req, state) -> {
            Reply error = self(state, req.getUid());
            StubState.Room room = error != null ? null : liveRoomOf(state, req.getUid());
            if (error != null || room == null) {
                return error != null ? error : Reply.error(ErrCode.ROOM_OFFLINE.getValue(), req.getUid() + " is not live");
            }
            room.micOpen = req.getMicState() == 1;
            if (room.micOpen) {
                LinkMicSvr.LinkConfig config = req.getLinkConfig();
                room.micConfig = new int[]{config.getPlayType(), config.getMediaType(), config.getMixType(), config.getModelType()};
            }
            int[] c = room.micConfig;
            pushEvent(room, IliveLinkMicExtSvr.LinkMicEvent.newBuilder().setType(EVENT_STATE)
                    .setState(IliveLinkMicExtSvr.LinkMicState.newBuilder().setAnchorUid(room.owner)
                            .setMicState(room.micOpen ? 1 : 0).setPlayType(c[0]).setMediaType(c[1]).setMixType(c[2])
                            .setModelType(c[3])));
            if (!room.micOpen && !room.micLinked.isEmpty()) {
                room.micLinked.clear();
                room.micMuted.clear();
                pushList(room);
            }
            return Reply.ok(LinkMicSvr.LinkMicSwitchRsp.getDefaultInstance());
        });
        commands.addLite(LINK_MIC + "LinkMicInfoGet", LinkMicSvr.LinkMicInfoGetReq::parseFrom, (req, state) -> {
            StubState.Room room = liveRoomOf(state, req.getAnchorUid());
            LinkMicSvr.LinkMicInfoGetRsp.Builder rsp = LinkMicSvr.LinkMicInfoGetRsp.newBuilder().setAnchorUid(req.getAnchorUid());
            if (room == null) {
                return Reply.ok(rsp.build());
            }
            int[] c = room.micConfig;
            rsp.setMicState(room.micOpen ? 1 : 0).setLinkMicId(linkMicId(room)).setLinkConfig(LinkMicSvr.LinkConfig.newBuilder()
                    .setPlayType(c[0]).setMediaType(c[1]).setMixType(c[2]).setModelType(c[3]));
            if (!room.micLinked.isEmpty()) {
                long since = room.micLinked.values().iterator().next();
                rsp.addPlaceInfos(LinkMicSvr.UserPlaceInfo.newBuilder().setUid(room.owner).setRoomid(liveRoomId(room))
                        .setUserType(USER_ANCHOR).setLinkMicStartTs(since));
                for (Map.Entry<Long, Long> fan : room.micLinked.entrySet()) {
                    rsp.addPlaceInfos(LinkMicSvr.UserPlaceInfo.newBuilder().setUid(fan.getKey()).setRoomid(liveRoomId(room))
                            .setUserType(USER_FAN).setLinkMicStartTs(fan.getValue()));
                }
            }
            return Reply.ok(rsp.setMuteList(LinkMicSvr.MuteList.newBuilder().addAllUids(room.micMuted)).build());
        });
        commands.addLite(LINK_MIC + "LinkMicApply", LinkMicSvr.LinkMicApplyReq::parseFrom, (req, state) -> {
            Reply error = self(state, req.getFansUid());
            StubState.Room room = error != null ? null : liveRoomOf(state, req.getAnchorUid());
            if (error != null || room == null || !room.micOpen || room.owner == req.getFansUid()) {
                return error != null ? error : Reply.error(ErrCode.PARAM_ERR.getValue(), "no open link mic of " + req.getAnchorUid());
            }
            if (room.micLinked.putIfAbsent(req.getFansUid(), state.clock.getAsLong()) == null) {
                pushList(room);
            }
            return Reply.ok(LinkMicSvr.LinkMicApplyRsp.getDefaultInstance());
        });
        commands.addLite(LINK_MIC + "LinkMicCancel", LinkMicSvr.LinkMicCancelReq::parseFrom, (req, state) -> {
            Reply error = self(state, req.getFansUid());
            StubState.Room room = error != null ? null : liveRoomOf(state, req.getAnchorUid());
            if (error == null && room != null && room.micLinked.remove(req.getFansUid()) != null) {
                room.micMuted.remove(req.getFansUid());
                pushList(room);
            }
            return error != null ? error : Reply.ok(LinkMicSvr.LinkMicCancelRsp.getDefaultInstance());
        });
        // The anchor mutes (option 1) or unmutes (2) one of the linked.
        commands.addLite(LINK_MIC + "MuteAnchorAudio", LinkMicSvr.MuteAnchorAudioReq::parseFrom, (req, state) -> {
            Reply error = self(state, req.getOpUid());
            StubState.Room room = error != null ? null : liveRoomOf(state, req.getOpUid());
            if (error != null || room == null || !room.micLinked.containsKey(req.getDstUid())) {
                return error != null ? error : Reply.error(ErrCode.PARAM_ERR.getValue(), req.getDstUid() + " is not linked");
            }
            if (req.getMuteOption() == MUTE ? room.micMuted.add(req.getDstUid()) : room.micMuted.remove(req.getDstUid())) {
                pushList(room);
            }
            return Reply.ok(LinkMicSvr.MuteAnchorAudioRsp.getDefaultInstance());
        });
        // The signature of a linked user (or the anchor) for the room's link mic.
        commands.addLite("/link_mic.live_link_mic_sig.live_link_mic_sig/GetMidLinkMicSig", LinkMicSigSvr.GetMidLinkMicSigReq::parseFrom, (req, state) -> {
            Reply error = AccountCommands.needLogin(state);
            StubState.Room room = LiveCommands.liveRoom(state, req.getRoomId());
            long me = state.account == null ? 0 : state.account.vuid;
            if (error != null || room == null || !linkMicId(room).equals(req.getLinkMicId())
                    || !(room.owner == me || room.micLinked.containsKey(me))) {
                return error != null ? error : Reply.error(ErrCode.PARAM_ERR.getValue(), me + " is not in link mic " + req.getLinkMicId());
            }
            return Reply.ok(LinkMicSigSvr.GetMidLinkMicSigRsp.newBuilder().setImsdkTinyid(me)
                    .setSig(ByteString.copyFrom("linkmic_" + me + "_" + req.getLinkMicId(), StandardCharsets.UTF_8)).build());
        });
    }

    /** Not logged in, or acting for another user than the caller. */
    private static Reply self(StubState state, long uid) {
        Reply error = AccountCommands.needLogin(state);
        return error != null || state.account.vuid == uid ? error : Reply.error(ErrCode.PARAM_ERR.getValue(), "not " + uid);
    }

    /** The room the anchor is live in, or null. */
    static StubState.Room liveRoomOf(StubState state, long anchor) {
        for (StubState.Room room : state.rooms.values()) {
            if (room.owner == anchor && room.isLive) {
                return room;
            }
        }
        return null;
    }

    private static long liveRoomId(StubState.Room room) {
        return RoomCommands.liveInfo(room).room_id;
    }

    private static String linkMicId(StubState.Room room) {
        return "linkmic_" + liveRoomId(room);
    }

    /** The linked list, the anchor first while anyone is linked, each with when the link began. */
    private static void pushList(StubState.Room room) {
        IliveLinkMicExtSvr.LinkMicList.Builder list = IliveLinkMicExtSvr.LinkMicList.newBuilder().setLinkMicId(linkMicId(room));
        if (!room.micLinked.isEmpty()) {
            list.setTs(room.micLinked.values().iterator().next());
            list.addUsers(IliveLinkMicExtSvr.LinkMicUser.newBuilder().setUid(room.owner).setRoomid(liveRoomId(room))
                    .setUserType(USER_ANCHOR));
            for (long fan : room.micLinked.keySet()) {
                list.addUsers(IliveLinkMicExtSvr.LinkMicUser.newBuilder().setUid(fan).setRoomid(liveRoomId(room))
                        .setUserType(USER_FAN).setMuteType(room.micMuted.contains(fan) ? MUTE : 0));
            }
        }
        pushEvent(room, IliveLinkMicExtSvr.LinkMicEvent.newBuilder().setType(EVENT_LIST).setList(list));
    }

    private static void pushEvent(StubState.Room room, IliveLinkMicExtSvr.LinkMicEvent.Builder event) {
        LiveCommands.push(room, LINK_MIC_PUSH_CMD, event.build().toByteArray());
    }
}
