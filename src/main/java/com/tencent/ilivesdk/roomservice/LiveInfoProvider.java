/*
 * Builds LiveInfo objects from the server's protobuf enter-room answers: one builder for the
 * anchor side, one for the audience side, and helpers for the join-room signature and the camera
 * list. Every method is static and keeps no state. Each one creates new model objects and copies
 * fields across. Where the server leaves a field at its default, the value comes from the caller's
 * request instead. parseLiveRoomInfo calls getMultiCameraInfo, and the resulting camera list, with
 * its pay state, is placed in both the watch media info and the LiveInfo.
 */
package com.tencent.ilivesdk.roomservice;

import android.util.Pair;

import com.tencent.ilivesdk.playercodeccapabilityservice_interface.PlayerCodecCapabilityServiceInterface;
import com.tencent.ilivesdk.roomservice_interface.model.EnterRoomInfo;
import com.tencent.ilivesdk.roomservice_interface.model.LiveAnchorInfo;
import com.tencent.ilivesdk.roomservice_interface.model.LiveCameraItem;
import com.tencent.ilivesdk.roomservice_interface.model.LiveInfo;
import com.tencent.ilivesdk.roomservice_interface.model.LiveMediaInfo;
import com.tencent.ilivesdk.roomservice_interface.model.LiveMultiCameraInfo;
import com.tencent.ilivesdk.roomservice_interface.model.LiveRoomInfo;
import com.tencent.ilivesdk.roomservice_interface.model.LiveTRTCInfo;
import com.tencent.ilivesdk.roomservice_interface.model.LiveTimeShiftInfo;
import com.tencent.ilivesdk.roomservice_interface.model.LiveWatchMediaInfo;
import com.tencent.ilivesdk.roomservice_interface.model.MediaPlayType;
import com.tencent.ilivesdk.roomservice_interface.model.ServiceStreamInfo;
import com.tencent.protobuf.iliveRoomPlay.IliveRoomPlay;
import com.tencent.trpcprotocol.ilive.dataSvr.IliveDataSvr;
import com.tencent.trpcprotocol.ilive.roomAccess.roomAccess.RoomAccess;

/**
 * Turns the server's enter-room answers into the room service's LiveInfo.
 */
public class LiveInfoProvider {
    /**
     * Server play type that means streams are picked by id; every other value is treated as URL
     * play.
     */
    private static final int PLAY_TYPE_BY_ID = 1;
    /**
     * Codec type value that marks an H265 stream; it is checked against the device's decode
     * capability.
     */
    private static final int CODEC_H265 = 265;

    /**
     * The anchor's room after entering it: the room as requested, completed by the server's answer.
     */
    public static LiveInfo parseLiveInfo(IliveRoomPlay.EnterRsp rsp, EnterRoomInfo enterRoomInfo) {
        LiveInfo liveInfo = new LiveInfo();
        LiveRoomInfo roomInfo = new LiveRoomInfo();
        roomInfo.roomId = enterRoomInfo.roomId;
        // An empty program id in the response falls back to the one in the request; for example, a
        // request with "p1" then gives "p1".
        roomInfo.programId = rsp.getProgramId().isEmpty() ? enterRoomInfo.programId : rsp.getProgramId();
        // A room type of 0 from the server counts as unset, so the requested room type is kept;
        // any other value overrides it.
        roomInfo.roomType = rsp.getRoomType() == 0 ? enterRoomInfo.roomType : rsp.getRoomType();
        roomInfo.roomName = rsp.getRoomName();
        roomInfo.roomLogo = rsp.getRoomLogo();
        roomInfo.slideChannelId = enterRoomInfo.slideChannelId;
        liveInfo.roomInfo = roomInfo;

        LiveAnchorInfo anchorInfo = new LiveAnchorInfo();
        anchorInfo.uid = rsp.getAnchorUid();
        anchorInfo.nickName = rsp.getAnchorNick();
        liveInfo.anchorInfo = anchorInfo;

        LiveMediaInfo mediaInfo = new LiveMediaInfo();
        // toByteArray makes a new array from the protobuf ByteString, so later changes to
        // mediaInfo.sig leave the response untouched.
        mediaInfo.sig = rsp.getSig().toByteArray();
        liveInfo.mediaInfo = mediaInfo;

        LiveTRTCInfo rtcInfo = new LiveTRTCInfo();
        rtcInfo.sig = rsp.getTrtcSig();
        rtcInfo.streamId = rsp.getStreamId();
        liveInfo.rtcInfo = rtcInfo;
        // The anchor side always plays by URL and never reads a play type; watchMediaInfo stays
        // null and multiCameraInfo keeps its empty default.
        liveInfo.mediaPlayType = MediaPlayType.MEDIA_TYPE_URL;
        return liveInfo;
    }

    /**
     * The audience's room: room, anchor and what to play. An H265 stream is kept only when the device decodes it.
     */
    public static LiveInfo parseLiveRoomInfo(RoomAccess.EnterRoomGetLiveInfoRsp rsp, long roomId,
                                             PlayerCodecCapabilityServiceInterface codecCapability) {
        LiveInfo liveInfo = new LiveInfo();
        RoomAccess.RoomInfo room = rsp.getRoomInfo();
        LiveRoomInfo roomInfo = new LiveRoomInfo();
        // A room id of 0 in the response means unset, so the id the caller passed in is used
        // instead.
        roomInfo.roomId = room.getRoomId() == 0 ? roomId : room.getRoomId();
        roomInfo.programId = room.getProgramId();
        roomInfo.roomName = room.getName();
        roomInfo.roomLogo = room.getLogo();
        roomInfo.roomType = room.getRoomType();
        roomInfo.mRoomGameType = room.getGameType();
        roomInfo.slideChannelId = room.getSlideChannelId();
        roomInfo.isFreeFlow = room.getIsFreeFlow();
        roomInfo.freeFlowSig = room.getFreeFlowSig();
        roomInfo.enterRoomSystemNotice = room.getSystemNotice();
        liveInfo.roomInfo = roomInfo;

        RoomAccess.AnchorInfo anchor = rsp.getAnchorInfo();
        LiveAnchorInfo anchorInfo = new LiveAnchorInfo();
        anchorInfo.uid = anchor.getUid();
        anchorInfo.explicitId = anchor.getExplicitId();
        anchorInfo.businessUid = anchor.getBusinessUid();
        anchorInfo.nickName = anchor.getNickName();
        anchorInfo.headUrl = anchor.getHeadUrl();
        anchorInfo.initialClientType = anchor.getInitialClientType();
        liveInfo.anchorInfo = anchorInfo;

        RoomAccess.MediaInfo media = rsp.getMediaInfo();
        LiveWatchMediaInfo watchMediaInfo = new LiveWatchMediaInfo();
        // Example: codec type 265 with a capability service that is null or lacks H265 leaves
        // mUrl, mUrlHigh and mUrlLow null and codecType 0. Any other codec copies all four
        // unchanged.
        boolean h265 = media.getCodecType() == CODEC_H265;
        if (!h265 || (codecCapability != null && codecCapability.isSupportH265())) {
            watchMediaInfo.mUrl = media.getUrl();
            watchMediaInfo.mUrlHigh = media.getUrlHigh();
            watchMediaInfo.mUrlLow = media.getUrlLow();
            watchMediaInfo.codecType = media.getCodecType();
        }
        // The signature, its timeout, the enter play type and the level are copied whatever the
        // codec check decided.
        watchMediaInfo.sig = media.getSig().toByteArray();
        watchMediaInfo.sigTimeOut = media.getSigTimeout();
        watchMediaInfo.enterPlayType = media.getEnterPlayType();
        watchMediaInfo.mLevel = media.getLevel();
        ServiceStreamInfo streamInfo = new ServiceStreamInfo();
        // Copies the server's frames, and the addresses inside each frame, in their original
        // order; with no frames, nothing is added to streamInfo.
        for (RoomAccess.StreamFrame frame : media.getFramesList()) {
            ServiceStreamInfo.Frame item = new ServiceStreamInfo.Frame();
            item.level = frame.getLevel();
            item.word = frame.getWord();
            for (RoomAccess.StreamAddress address : frame.getAddressesList()) {
                ServiceStreamInfo.Address addressItem = new ServiceStreamInfo.Address();
                addressItem.bitrate = address.getBitrate();
                addressItem.url = address.getUrl();
                item.addresses.add(addressItem);
            }
            streamInfo.frames.add(item);
        }
        watchMediaInfo.serviceStreamInfo = streamInfo;
        // One LiveTRTCInfo instance goes into both watchMediaInfo and liveInfo.rtcInfo, so both
        // hold the same object; with no TRTC info, both stay null.
        if (media.hasTrtcInfo()) {
            LiveTRTCInfo trtcInfo = new LiveTRTCInfo();
            trtcInfo.sig = media.getTrtcInfo().getSig();
            trtcInfo.streamId = media.getTrtcInfo().getStreamId();
            trtcInfo.bussInfo = media.getTrtcInfo().getBussInfo();
            watchMediaInfo.trtcInfo = trtcInfo;
            liveInfo.rtcInfo = trtcInfo;
        }
        // With no time shift info, timeShiftInfo stays null.
        if (media.hasTimeShiftInfo()) {
            LiveTimeShiftInfo timeShiftInfo = new LiveTimeShiftInfo();
            timeShiftInfo.url = media.getTimeShiftInfo().getUrl();
            timeShiftInfo.playbackDistance = media.getTimeShiftInfo().getPlaybackDistance();
            timeShiftInfo.curPlaybackDuration = media.getTimeShiftInfo().getCurPlaybackDuration();
            timeShiftInfo.maxPlaybackDuration = media.getTimeShiftInfo().getMaxPlaybackDuration();
            watchMediaInfo.timeShiftInfo = timeShiftInfo;
        }
        // A protobuf message getter returns a default instance rather than null. The same camera
        // object is shared by watchMediaInfo and liveInfo, replacing LiveInfo's empty default.
        LiveMultiCameraInfo cameraInfo = getMultiCameraInfo(media.getMultiLiveCameraInfo());
        watchMediaInfo.liveMultiCameraInfo = cameraInfo;
        liveInfo.multiCameraInfo = cameraInfo;
        // Play type 1 maps to MEDIA_TYPE_ID; 0 or any other value maps to MEDIA_TYPE_URL.
        liveInfo.mediaPlayType = media.getPlayType() == PLAY_TYPE_BY_ID ? MediaPlayType.MEDIA_TYPE_ID : MediaPlayType.MEDIA_TYPE_URL;
        liveInfo.watchMediaInfo = watchMediaInfo;
        return liveInfo;
    }

    /**
     * The signature the server gives for watching, with its timeout.
     */
    public static Pair<byte[], Integer> parseUserJoinRoomInfo(RoomAccess.EnterRoomJoinRoomUserListRsp rsp) {
        // first is a new copy of the signature bytes; second is the timeout exactly as the server
        // sent it.
        return new Pair<>(rsp.getSig().toByteArray(), rsp.getSigTimeout());
    }

    /**
     * The room's cameras; a camera with a pay flag is one the viewer has no right to yet.
     */
    public static LiveMultiCameraInfo getMultiCameraInfo(IliveDataSvr.MultiLiveCameraInfo info) {
        LiveMultiCameraInfo cameraInfo = new LiveMultiCameraInfo();
        // A null input gives an empty camera list with hasPayStreams false, never null.
        if (info == null) {
            return cameraInfo;
        }
        for (IliveDataSvr.LiveCameraInfo camera : info.getLiveCameraInfoList()) {
            IliveDataSvr.LiveCameraBaseInfo base = camera.getBaseInfo();
            LiveCameraItem item = new LiveCameraItem();
            item.streamId = base.getStreamId();
            item.contentId = base.getCameraId();
            // A pay flag of 0 grants access; any other value marks the camera and sets
            // hasPayStreams. Example: flags 0 then 1 give hasAuth true then false, in that order,
            // and hasPayStreams true.
            item.hasAuth = base.getPayFlag() == 0;
            if (!item.hasAuth) {
                cameraInfo.hasPayStreams = true;
            }
            cameraInfo.liveCameraList.add(item);
        }
        return cameraInfo;
    }
}
