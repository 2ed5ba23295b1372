/*
 * Builds protobuf requests for room preparation, starting a live, fetching and ending an RTMP push
 * stream, shutting a live and polling stream status, then sends them through a ChannelInterface
 * and turns each reply into model objects handed to a caller callback. Every method is static and
 * only constants are shared, so calls can be made in any order and hold no state between them. The
 * prepare and start calls go through sendWithTRpc with a service name and method name, as does the
 * status poll; push-URL, shut and end calls use send with numeric command pairs. Replies arrive
 * asynchronously through ChannelCallback.onRecv or onError, and success is decided by a zero ret
 * or result field in the parsed reply.
 */
package com.tencent.ilivesdk.startliveservice;

import android.text.TextUtils;
import android.util.Log;

import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.tencent.falco.base.libapi.channel.ChannelCallback;
import com.tencent.falco.base.libapi.channel.ChannelInterface;
import com.tencent.ilivesdk.startliveserviceinterface.GetPushStreamCallback;
import com.tencent.ilivesdk.startliveserviceinterface.QueryStreamStatusCallback;
import com.tencent.ilivesdk.startliveserviceinterface.ShutLiveCallback;
import com.tencent.ilivesdk.startliveserviceinterface.StartLiveApplyCallback;
import com.tencent.ilivesdk.startliveserviceinterface.model.LiveApplyInfo;
import com.tencent.ilivesdk.startliveserviceinterface.model.LiveApplyRoomInfo;
import com.tencent.ilivesdk.startliveserviceinterface.model.LiveApplyRoomNoticeItem;
import com.tencent.ilivesdk.startliveserviceinterface.model.LiveApplyRoomTag;
import com.tencent.ilivesdk.startliveserviceinterface.model.PushStreamInfo;
import com.tencent.ilivesdk.startliveserviceinterface.model.RoomTagElement;
import com.tencent.ilivesdk.startliveserviceinterface.model.StartLiveInfo;
import com.tencent.ilivesdk.startliveserviceinterface.model.StreamStatusReqInfo;
import com.tencent.ilivesdk.startliveserviceinterface.model.TRTCInfo;
import com.tencent.jungle.huayang.protocol.ScreenshotSort;
import com.tencent.protobuf.iliveRoomPlay.IliveRoomPlay;
import com.tencent.protobuf.mediaLogic4opensdk.IliveStartLiveOpensdk;
import com.tencent.trpcprotocol.ilive.iliveNewCodecDetectSvr.iliveNewCodecDetectSvr.AnchorInfo;
import com.tencent.trpcprotocol.ilive.iliveNewCodecDetectSvr.iliveNewCodecDetectSvr.AppInfo;
import com.tencent.trpcprotocol.ilive.iliveNewCodecDetectSvr.iliveNewCodecDetectSvr.GetStreamStatusByAppReq;
import com.tencent.trpcprotocol.ilive.iliveNewCodecDetectSvr.iliveNewCodecDetectSvr.GetStreamStatusByAppRsp;
import com.tencent.trpcprotocol.ilive.live_broadcast_svr.live_broadcast_svr.liveBroadcastSvr;

import java.util.ArrayList;
import java.util.List;

public class StartLiveDataServer {
    private static final String TAG = "StartLiveDataServer";

    /**
     * Method names passed to sendWithTRpc together with START_LIVE_CMD; GetPrepare reads the room
     * state and SetPrepare starts the live.
     */
    private static final String SUB_CMD_GET_PREPARE = "GetPrepare";
    private static final String SUB_CMD_SET_PREPARE = "SetPrepare";
    /**
     * tRPC service name shared by requestLivePrepare and requestStartLive.
     */
    private static final String START_LIVE_CMD = "ilive-live_broadcast_svr-LiveBroadcastSvr";
    /**
     * Sent as the sdk type and live type fields of EndNewReq in endPushStream.
     */
    private static final int SDK_TYPE_RTMP = 2;
    private static final int LIVE_TYPE_NORMAL = 4;
    /**
     * Fallback polling interval in milliseconds, given to the status callback when the channel
     * reports an error; the server's polling time is multiplied by 1000 to reach the same unit.
     */
    public static final long STREAM_DEFAULT_INTERVAL = 5000;

    /**
     * Asks the server for the prepare state of a room type and machine, and on ret 0 converts the
     * reply with getLiveRoomInfo. Failure codes: the server's ret with its message, -2 with an
     * empty message when the reply cannot be parsed, -1 on timeout, otherwise the channel's
     * retCode. liveApplyInfo and the callback are dereferenced without null checks, so both must
     * be non-null.
     */
    public static void requestLivePrepare(ChannelInterface channelInterface,
                                          final LiveApplyInfo liveApplyInfo,
                                          final StartLiveApplyCallback startLiveApplyCallback){
        liveBroadcastSvr.GetPrepareReq req = liveBroadcastSvr.GetPrepareReq.newBuilder().setRoomType(liveApplyInfo.roomType).
                setMachine(liveApplyInfo.machine).build();
        channelInterface.sendWithTRpc(START_LIVE_CMD, SUB_CMD_GET_PREPARE, req.toByteArray(), new ChannelCallback() {
            public void onRecv(byte[] data) {
                try {
                    liveBroadcastSvr.GetPrepareRsp info = liveBroadcastSvr.GetPrepareRsp.parseFrom(data);
                    if(info.getRet() == 0){
                        startLiveApplyCallback.onSuccess(getLiveRoomInfo(info));
                    } else {
                        startLiveApplyCallback.onFail(info.getRet(), info.getMsg());
                    }
                } catch (InvalidProtocolBufferException e) {
                    e.printStackTrace();
                    startLiveApplyCallback.onFail(-2, "");
                }
            }

            public void onError(boolean isTimeout, int retCode, String errMsg) {
                startLiveApplyCallback.onFail(isTimeout ? -1 : retCode, errMsg);
            }
        });
    }

    /**
     * Fetches the RTMP push address for roomId over command pair 20481/17 and copies the full URL,
     * server part, stream param and expiry into a PushStreamInfo. Nothing is sent when
     * channelInterface is null, and a null callback is tolerated on every path. A non-zero result
     * is reported with an empty message.
     */
    public static void requestPushStreamInfo(ChannelInterface channelInterface, long roomId, final GetPushStreamCallback pushStreamCallback) {
        IliveStartLiveOpensdk.GetRtmpPushUrlReq req = IliveStartLiveOpensdk.GetRtmpPushUrlReq.newBuilder()
                .setRoomid(roomId)
                .build();
        final byte[] reqBytes = req.toByteArray();
        if (channelInterface != null) {
            channelInterface.send(20481, 17, reqBytes, new ChannelCallback() {

                @Override
                public void onRecv(byte[] data) {
                    try {
                        IliveStartLiveOpensdk.GetRtmpPushUrlRsp rsp = IliveStartLiveOpensdk.GetRtmpPushUrlRsp.parseFrom(data);
                        if(rsp.getResult() == 0){
                            PushStreamInfo pushStreamInfo = new PushStreamInfo();
                            pushStreamInfo.rtmpUrl = rsp.getRtmpUrl();
                            pushStreamInfo.serverAddress = rsp.getServerPart();
                            // streamKey is what queryPushStreamStatus later sends back as the
                            // stream param.
                            pushStreamInfo.streamKey = rsp.getStreamParam();
                            pushStreamInfo.expireTs = rsp.getExpireTs();
                            if(pushStreamCallback != null) {
                                pushStreamCallback.onGetPushStreamInfo(pushStreamInfo);
                            }
                        } else {
                            if(pushStreamCallback != null) {
                                pushStreamCallback.onGetPushStreamFail(rsp.getResult(), "");
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(boolean isTimeout, int code, String msg) {
                    if(pushStreamCallback != null) {
                        pushStreamCallback.onGetPushStreamFail(code, msg);
                    }
                }
            });
        }
    }

    /**
     * Shuts a live program by id with type 0 over command pair 1505/8; ret 0 means success,
     * anything else is passed on with the server message. channelInterface must be non-null.
     * Unlike requestLivePrepare, a timeout is reported with the channel's code rather than -1.
     */
    public static void shutLive(ChannelInterface channelInterface, String programId, final ShutLiveCallback callback) {
        IliveRoomPlay.ShutLiveReq req = IliveRoomPlay.ShutLiveReq.newBuilder().setProgramId(programId).setType(0L).build();
        channelInterface.send(1505,8,req.toByteArray(),new ChannelCallback() {
            public void onRecv(byte[] data) {
                try {
                    IliveRoomPlay.ShutLiveRsp rsp = IliveRoomPlay.ShutLiveRsp.parseFrom(data);
                    // The callback is optional: the reply is still parsed, but with a null
                    // callback nothing is reported.
                    if(callback == null) {
                        return;
                    }
                    if(rsp.getRet() != 0) {
                        callback.onFail(rsp.getRet(), rsp.getMsg());
                    } else {
                        callback.onSuccess();
                    }
                } catch (InvalidProtocolBufferException e) {
                    e.printStackTrace();
                }
            }

            public void onError(boolean isTimeout, int code, String msg) {
                if(callback != null) {
                    callback.onFail(code, msg);
                }
            }
        });
    }

    /**
     * Sends SetPrepare with room id, program id, source, machine and the test-live flag as the
     * watch-key request, plus TLV attributes from getTlvInfo, the rich-title tags and optional
     * business bytes. On ret 0 the returned watch key goes to onSuccess; a timeout is reported as
     * -1, other channel errors with their retCode.
     */
    public static void requestStartLive(ChannelInterface channelInterface,
                                        StartLiveInfo startLiveInfo,
                                        final InnerStartLiveCallback startLiveCallback) {
        List<liveBroadcastSvr.Tlv> attrs = getTlvInfo(startLiveInfo);
        liveBroadcastSvr.SetPrepareReq.Builder builder = liveBroadcastSvr.SetPrepareReq.newBuilder().setRoomid(startLiveInfo.roomId)
                .setProgramId(startLiveInfo.programId).setSource(startLiveInfo.source).setMachine(startLiveInfo.machine)
                .setNeedWatchKey(startLiveInfo.isTestLive);
        builder.addAllAttrs(attrs);
        liveBroadcastSvr.RoomRichTitle.Builder richTile = liveBroadcastSvr.RoomRichTitle.newBuilder();
        List<RoomTagElement> tags = startLiveInfo.tags;
        // With a null or empty tag list an empty RoomRichTitle is still sent, because setTags
        // below runs unconditionally.
        if (tags != null && tags.size() > 0) {
            List<liveBroadcastSvr.RichTitleElement> elements = new ArrayList<>();
            for (RoomTagElement tag :startLiveInfo.tags) {
                liveBroadcastSvr.RichTitleElement titleElement = liveBroadcastSvr.RichTitleElement.newBuilder().setUint32Type(tag.type)
                        .setStringText(TextUtils.isEmpty(tag.text) ? "" : tag.text)
                        .setStringUrl(TextUtils.isEmpty(tag.url) ? "" : tag.url)
                        .build();
                elements.add(titleElement);
            }
            richTile.addAllElements(elements);
        }
        builder.setTags(richTile.build());
        // The business extension is sent as UTF-8 bytes only when non-empty; otherwise the field
        // stays unset.
        if (!TextUtils.isEmpty(startLiveInfo.businessExtInfo)) {
            builder.setBusinessExt(ByteString.copyFromUtf8(startLiveInfo.businessExtInfo));
        }
        channelInterface.sendWithTRpc(START_LIVE_CMD, SUB_CMD_SET_PREPARE, builder.build().toByteArray(), new ChannelCallback() {
            public void onRecv(byte[] data) {
                try {
                    liveBroadcastSvr.SetPrepareRsp rsp = liveBroadcastSvr.SetPrepareRsp.parseFrom(data);
                    if (rsp.getRet() == 0) {
                        startLiveCallback.onSuccess(rsp.getWatchKey());
                    } else {
                        startLiveCallback.onFail(rsp.getRet(), rsp.getMsg());
                    }
                } catch (InvalidProtocolBufferException e) {
                    e.printStackTrace();
                }
            }

            public void onError(boolean isTimeout, int retCode, String errMsg) {
                startLiveCallback.onFail(isTimeout ? -1 : retCode, errMsg);
            }
        });

    }

    /**
     * Returns a Tlv whose str is empty and whose tid and value are left at defaults.
     */
    private static liveBroadcastSvr.Tlv getTlv() {
        return liveBroadcastSvr.Tlv.newBuilder()
                .setStr("").build();
    }

    /**
     * Maps null or empty to "" so Tlv.setStr is never given null, which protobuf setters reject.
     */
    private static String getTlvStr(String str) {
        return TextUtils.isEmpty(str) ? "" : str;
    }

    /**
     * Flattens GetPrepareRsp into LiveApplyRoomInfo: room fields come from the nested RoomInfo,
     * while the default room name, upload codec type and TRTC credentials come from the top-level
     * reply. Notice items and tags are copied into new lists, which are empty rather than null
     * when the reply has none.
     */
    private static LiveApplyRoomInfo getLiveRoomInfo(liveBroadcastSvr.GetPrepareRsp info) {
        if(info == null || info.getInfo() == null) {
            return null;
        }
        liveBroadcastSvr.RoomInfo roomInfo = info.getInfo();
        LiveApplyRoomInfo liveApplyRoomInfo = new LiveApplyRoomInfo();
        liveApplyRoomInfo.roomId = roomInfo.getId();
        liveApplyRoomInfo.roomName = roomInfo.getName();
        liveApplyRoomInfo.roomLogo = roomInfo.getLogo();
        liveApplyRoomInfo.roomLogo169 = roomInfo.getCoverUrl169();
        liveApplyRoomInfo.roomLogo34 = roomInfo.getCoverUrl34();
        liveApplyRoomInfo.programId = roomInfo.getProgramId();
        liveApplyRoomInfo.goodsNum = roomInfo.getGoodsNum();
        liveApplyRoomInfo.goodsUrl = roomInfo.getGoodsUrl();
        liveApplyRoomInfo.continueLiveStatus = roomInfo.getContinueLiveStatus();
        // Inverted flag: giftFlag 0 yields isGift true, matching getTlvInfo, which sends 0 for tid
        // 6 when gifts are open.
        liveApplyRoomInfo.isGift = roomInfo.getGiftFlag() == 0;
        liveApplyRoomInfo.defaultRoomName = info.getDefaultRoomName();
        liveApplyRoomInfo.todayHasRoomNotice = roomInfo.getTodayHasRoomNotice();
        liveApplyRoomInfo.uploadCodecType = info.getUploadCodecType();
        liveApplyRoomInfo.watchKey = roomInfo.getWatchKey();
        // A test live is recognised only by a non-empty watch key; an empty watch key gives false.
        liveApplyRoomInfo.isTestLive = !TextUtils.isEmpty(liveApplyRoomInfo.watchKey);
        liveApplyRoomInfo.beginRoomNoticeItems = new ArrayList<>();
        if (roomInfo.getBeginRoomNoticeItemsList() != null) {
            for (liveBroadcastSvr.RoomNoticeItem noticeItem : roomInfo.getBeginRoomNoticeItemsList()) {
                LiveApplyRoomNoticeItem item = new LiveApplyRoomNoticeItem();
                item.anchorUid = noticeItem.getAnchorUid();
                item.ext = noticeItem.getExt();
                item.programId = noticeItem.getProgramId();
                item.roomLogo11 = noticeItem.getRoomLogo11();
                item.roomLogo11Time = noticeItem.getRoomLogo11Time();
                item.roomLogo34 = noticeItem.getRoomLogo34();
                item.roomLogo34Time = noticeItem.getRoomLogo34Time();
                item.roomLogo169 = noticeItem.getRoomLogo169();
                item.roomLogo169Time = noticeItem.getRoomLogo169Time();
                item.roomPrompt = noticeItem.getRoomPrompt();
                item.roomTitle = noticeItem.getRoomTitle();
                item.roomPlayStartTime = noticeItem.getRoomPlayStartTime();
                item.roomPlayEndTime = noticeItem.getRoomPlayEndTime();
                item.status = noticeItem.getStatus();
                item.enableRoomPlayBeginTime = noticeItem.getEnableRoomPlayBeginTime();
                item.enableRoomPlayEndTime = noticeItem.getEnableRoomPlayEndTime();
                // Each notice gets a fresh tag list, so roomTags is empty, not null, for a notice
                // without tags.
                item.roomTags = new ArrayList<>();
                for (liveBroadcastSvr.RoomTag roomTag : noticeItem.getRoomTagsList()) {
                    LiveApplyRoomTag tag = new LiveApplyRoomTag();
                    tag.stringText = roomTag.getStringText();
                    tag.stringUrl = roomTag.getStringUrl();
                    tag.uint32Type = roomTag.getUint32Type();
                    item.roomTags.add(tag);
                }
                liveApplyRoomInfo.beginRoomNoticeItems.add(item);
            }
        }
        liveApplyRoomInfo.tags = new ArrayList<>();
        // Rich-title elements are copied by index into RoomTagElement, the same shape
        // requestStartLive sends back as tags.
        if(roomInfo.getTags() != null && roomInfo.getTags().getElementsList() != null && roomInfo.getTags().getElementsCount() > 0) {
            for (int i = 0; i<roomInfo.getTags().getElementsCount(); i++) {
                liveBroadcastSvr.RichTitleElement richTitleElement = roomInfo.getTags().getElements(i);
                RoomTagElement tagElement = new RoomTagElement();
                tagElement.type = richTitleElement.getUint32Type();
                tagElement.text = richTitleElement.getStringText();
                tagElement.url = richTitleElement.getStringUrl();
                liveApplyRoomInfo.tags.add(tagElement);
            }
        }
        if(info.getTrtc() != null) {
            liveBroadcastSvr.TrtcInfo trtc = info.getTrtc();
            // The TRTC signature and business info are copied into a new TRTCInfo owned by the
            // result.
            liveApplyRoomInfo.trtcInfo = new TRTCInfo();
            liveApplyRoomInfo.trtcInfo.userSig = trtc.getSig();
            liveApplyRoomInfo.trtcInfo.businessInfo = trtc.getBusinessInfo();
        }
        try {
            // The roomPrepareNotify bytes hold a serialized RoomPrepareContext; only type 1 sets
            // roomPrepareNotify, any other type leaves it unset. A parse failure is caught so the
            // rest of the room info is still returned.
            ScreenshotSort.RoomPrepareContext context = ScreenshotSort.RoomPrepareContext.parseFrom(roomInfo.getRoomPrepareNotify());
            if (context.getType() == 1) {
                // This stores the ByteString's content decoded as UTF-8 text.
                liveApplyRoomInfo.roomPrepareNotify = context.getDataCtx().toStringUtf8();
            }
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return liveApplyRoomInfo;
    }

    /**
     * Encodes start-live attributes as tid-tagged entries: tids 1 to 5 carry strings (room name,
     * lng, lat, city, phone model), tid 6 a numeric gift flag, and tids 7 to 12 logo URLs and
     * their times. Entries are appended in the order 1 to 6, then 7, 8, 11, 12, 9, 10.
     */
    private static List<liveBroadcastSvr.Tlv> getTlvInfo(StartLiveInfo startLiveInfo) {
        List<liveBroadcastSvr.Tlv> tlvList = new ArrayList<>();
        tlvList.add(liveBroadcastSvr.Tlv.newBuilder().setTid(1).setStr(getTlvStr(startLiveInfo.roomName)).build());
        tlvList.add(liveBroadcastSvr.Tlv.newBuilder().setTid(2).setStr(getTlvStr(startLiveInfo.lng)).build());
        tlvList.add(liveBroadcastSvr.Tlv.newBuilder().setTid(3).setStr(getTlvStr(startLiveInfo.lat)).build());
        tlvList.add(liveBroadcastSvr.Tlv.newBuilder().setTid(4).setStr(getTlvStr(startLiveInfo.city)).build());
        tlvList.add(liveBroadcastSvr.Tlv.newBuilder().setTid(5).setStr(getTlvStr(startLiveInfo.phoneModel)).build());
        // Inverted flag: isOpenGift true sends 0, false sends 1, the same encoding getLiveRoomInfo
        // reads as giftFlag.
        tlvList.add(liveBroadcastSvr.Tlv.newBuilder().setTid(6).setValue(startLiveInfo.isOpenGift ? 0L : 1L).build());

        // Logos are sent only when edited: logoEdited false yields six entries, true yields
        // twelve.
        if(startLiveInfo.logoEdited) {
            tlvList.add(liveBroadcastSvr.Tlv.newBuilder().setTid(7).setStr(getTlvStr(startLiveInfo.roomLogo)).build());
            tlvList.add(liveBroadcastSvr.Tlv.newBuilder().setTid(8).setValue(startLiveInfo.roomLogoTime).build());
            tlvList.add(liveBroadcastSvr.Tlv.newBuilder().setTid(11).setStr(getTlvStr(startLiveInfo.roomLogo_3_4)).build());
            tlvList.add(liveBroadcastSvr.Tlv.newBuilder().setTid(12).setValue(startLiveInfo.roomLogo_3_4_Time).build());
            tlvList.add(liveBroadcastSvr.Tlv.newBuilder().setTid(9).setStr(getTlvStr(startLiveInfo.roomLogo_16_9)).build());
            tlvList.add(liveBroadcastSvr.Tlv.newBuilder().setTid(10).setValue(startLiveInfo.roomLogo_16_9_Time).build());
        }
        return tlvList;
    }

    /**
     * Polls stream status for an anchor, room and program, and hands the callback a code, a
     * message and the next polling interval in milliseconds. A null streamStatusReqInfo returns
     * without any callback, and a null channelInterface sends nothing.
     */
    public static void queryPushStreamStatus(ChannelInterface channelInterface, StreamStatusReqInfo streamStatusReqInfo, final QueryStreamStatusCallback callback) {
        if(streamStatusReqInfo == null) {
            return;
        }
        GetStreamStatusByAppReq.Builder builder = GetStreamStatusByAppReq.newBuilder();
        // The stream param is included only when push info is known, and its streamKey must then
        // be non-null because protobuf setters reject null.
        if(streamStatusReqInfo.pushStreamInfo != null) {
            builder.setStreamParam(streamStatusReqInfo.pushStreamInfo.streamKey);
        }
        AnchorInfo anchorInfo = AnchorInfo.newBuilder().setUid(streamStatusReqInfo.uid).setRoomId(streamStatusReqInfo.roomId).build();
        AppInfo appInfo = AppInfo.newBuilder().setAppId(streamStatusReqInfo.appId).setAppVer(streamStatusReqInfo.appVersion).build();
        builder.setAnchorInfo(anchorInfo).setAppInfo(appInfo).setProgramId(streamStatusReqInfo.programId);
        final byte[] reqBytes = builder.build().toByteArray();
        if(channelInterface != null) {
            channelInterface.sendWithTRpc("ilive-ilive_new_codec_detect_svr-ilive_new_codec_detect_svr",
                    "GetStreamStatusByApp",
                    reqBytes, new ChannelCallback() {
                        @Override
                        public void onRecv(byte[] data) {
                            try {
                                GetStreamStatusByAppRsp rsp = GetStreamStatusByAppRsp.parseFrom(data);
                                if(rsp != null && callback != null) {
                                    // The server's polling time is multiplied by 1000, so 3
                                    // becomes 3000 ms; the return code is cast to int.
                                    callback.onGetStreamStatus((int) rsp.getRetCode(), rsp.getRetMsg(), rsp.getPollingTime() * 1000L);
                                } else {
                                    // Fallback branch: reports -1 with the default 5000 ms
                                    // interval so the caller can still schedule the next poll.
                                    if(callback != null) {
                                        //错误码不处理，照样下一轮轮询
                                        callback.onGetStreamStatus(-1, "", STREAM_DEFAULT_INTERVAL);
                                    }
                                }
                            } catch (InvalidProtocolBufferException e1) {
                                Log.e(TAG, "InvalidProtocolBufferNanoException");
                            }
                        }

                        @Override
                        public void onError(boolean isTimeout, int code, String msg) {
                            if (callback != null) {
                                // On a channel error polling continues with the channel's code and
                                // the default 5000 ms interval.
                                callback.onGetStreamStatus(code, "", STREAM_DEFAULT_INTERVAL);
                            }
                        }
                    });
        }
    }

    /**
     * Asks the server to end the push for roomId with SDK_TYPE_RTMP and LIVE_TYPE_NORMAL over
     * command pair 20481/20. No callback is taken: the reply is parsed and discarded, and nothing
     * is sent when channelInterface is null.
     */
    public static void endPushStream(ChannelInterface channelInterface, long roomId) {
        IliveStartLiveOpensdk.EndNewReq req = IliveStartLiveOpensdk.EndNewReq.newBuilder()
                .setU64Roomid(roomId).setSdkType(SDK_TYPE_RTMP).setLiveType(LIVE_TYPE_NORMAL).build();
        final byte[] reqBytes = req.toByteArray();
        if (channelInterface != null) {
            channelInterface.send(20481, 20, reqBytes, new ChannelCallback() {

                @Override
                public void onRecv(byte[] data) {
                    try {
                        IliveStartLiveOpensdk.EndNewRsp.parseFrom(data);
                    } catch (InvalidProtocolBufferException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(boolean isTimeout, int code, String msg) {
                    // Failures when ending the stream are ignored.
                }
            });
        }
    }
}
