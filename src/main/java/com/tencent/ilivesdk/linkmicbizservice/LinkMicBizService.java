/*
 * Runs the live-room link-mic business service: it sends open, close, state-query, apply, cancel,
 * mute and signature requests over tRPC through the adapter's channel, and it receives link-mic
 * pushes parsed into LinkMicEvent. Both the query replies and the pushes update the same cached
 * fields: open state, linking state, link type, play type, user list, config and start time. After
 * each update, the shared state is handed to every registered LinkMicStateListener. setAdapter
 * must run before onCreate and before any request, since the channel, the logger and the login uid
 * all come from the adapter. onCreate registers the push receiver and onDestroy unregisters it.
 */
package com.tencent.ilivesdk.linkmicbizservice;

import android.content.Context;

import com.google.protobuf.InvalidProtocolBufferException;
import com.tencent.falco.base.libapi.channel.ChannelCallback;
import com.tencent.falco.base.libapi.channel.ChannelInterface;
import com.tencent.falco.base.libapi.channel.PushParseCallback;
import com.tencent.falco.base.libapi.channel.helper.MsgExtInfo;
import com.tencent.falco.base.libapi.channel.helper.PushReceiver;
import com.tencent.falco.base.libapi.log.LiveLogger;
import com.tencent.falco.base.libapi.log.LogInterface;
import com.tencent.falco.base.libapi.roomstatus.RoomStatusInterface;
import com.tencent.ilivesdk.linkmicbizserviceinterface.ApplyLinkMicCallback;
import com.tencent.ilivesdk.linkmicbizserviceinterface.CancelLinkMicCallback;
import com.tencent.ilivesdk.linkmicbizserviceinterface.LinkMicBizServiceAdapter;
import com.tencent.ilivesdk.linkmicbizserviceinterface.LinkMicBizServiceInterface;
import com.tencent.ilivesdk.linkmicbizserviceinterface.LinkMicConfig;
import com.tencent.ilivesdk.linkmicbizserviceinterface.LinkMicLinkingState;
import com.tencent.ilivesdk.linkmicbizserviceinterface.LinkMicOpenState;
import com.tencent.ilivesdk.linkmicbizserviceinterface.LinkMicStateListener;
import com.tencent.ilivesdk.linkmicbizserviceinterface.LinkMicSwitchCallback;
import com.tencent.ilivesdk.linkmicbizserviceinterface.LinkMicUserNative;
import com.tencent.ilivesdk.linkmicbizserviceinterface.MuteAnchorAudioCallback;
import com.tencent.ilivesdk.linkmicbizserviceinterface.RequestLinkMicSigCallback;
import com.tencent.trpcprotocol.ilive.iliveLinkMicExtSvr.iliveLinkMicExtSvr.IliveLinkMicExtSvr;
import com.tencent.trpcprotocol.ilive.linkMic.linkMicSvr.LinkMicSvr;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Acts as both the push parser (parse then onRecv) and the request-side service. The listener flag
 * isFirstRequest is true for a state query reply and false for a push.
 */
public class LinkMicBizService extends PushParseCallback<IliveLinkMicExtSvr.LinkMicEvent> implements LinkMicBizServiceInterface {

    /**
     * 非分屏配置
     */
    private final static int[] CONFIG_ANCHOR_PK = {0, 0, 0, 1};

    /**
     * Yields media 0, mix 1 and model 0 when read through indexes 1 to 3.
     */
    private final static int[] CONFIG_VIDEO_LINK = {0, 0, 1, 0};

    /**
     * Yields media 1, mix 1 and model 0 when read through indexes 1 to 3.
     */
    private final static int[] CONFIG_AUDIO_LINK = {0, 1, 1, 0};

    /**
     * Sent as the mic state of a switch request, and compared against the state carried by a
     * state-change push.
     */
    private final static int MIC_STATE_OPEN = 1;
    private final static int MIC_STATE_CLOSE = 0;

    private final String TAG = "LinkMicBizService";

    /**
     * Push command number registered in onCreate and checked again in onRecv, so the two must stay
     * equal for pushes to be handled.
     */
    private final int LINK_MIC_PUSH_CMD = 216;

    /**
     * Service name shared by every LinkMicSvr request; the signature request uses a different
     * service string.
     */
    private final String LINK_MIC_SVR_CMD = "ilive-link_mic-link_mic_svr";

    private LinkMicBizServiceAdapter mAdapter;
    private PushReceiver linkMicPushReceiver;
    /**
     * Created lazily by the first addLinkMicStateListener call and null until then. Duplicates are
     * kept, so a listener added twice is notified twice.
     */
    private ArrayList<LinkMicStateListener> listeners;
    private ChannelInterface channel;
    private LogInterface logger;
    private LinkMicOpenState mLinkMicOpenState = LinkMicOpenState.UNOPEN;
    private LinkMicLinkingState mLinkingState = LinkMicLinkingState.UNLINKING;
    /**
     * Link type as chosen on open or derived from a query or push: 0 anchor PK, 1 video link, 2
     * audio link, matching the switch in sendOpenLinkMicSwitch.
     */
    private int mLinkMicType = 0;
    private int mLinkMicPlayType = 0;
    /**
     * Replaced wholesale by clear and addAll on each query reply or list push, and returned
     * directly by getCurrentLinkMicList, so callers hold a live view.
     */
    private List<LinkMicUserNative> mLincLinkMicUserNatives = new ArrayList<>();
    private LinkMicConfig mLinkMicConfig;
    /**
     * Treated as seconds by getLinkMicTime. It is overwritten from the anchor's start timestamp
     * whenever the linking state becomes LINGKING.
     */
    private long mLinkMicStartTime = System.currentTimeMillis();
    private FailEventListener failEventListener;


    @Override
    public void setAdapter(LinkMicBizServiceAdapter adapter) {
        // The channel and the logger are cached here; requests and pushes made before this call
        // would dereference null.
        mAdapter = adapter;
        channel = adapter.getChannelInterface();
        logger = mAdapter.getLogger();
    }

    @Override
    public void onCreate(Context context) {
        // The adapter may return no receiver, in which case pushes are never delivered and only
        // explicit queries refresh the state.
        linkMicPushReceiver = mAdapter.createPushReceiver();
        if (null != linkMicPushReceiver) {
            linkMicPushReceiver.init(LINK_MIC_PUSH_CMD, this);
        }
    }


    /**
     * 打开连麦开关
     * @param linkMicType
     * @param callback
     */
    @Override
    public void openLinkMic(final int linkMicType,
                            final LinkMicSwitchCallback callback) {
        // Resets the play type so a previous playType call does not leak into this request.
        mLinkMicPlayType = 0;
        sendOpenLinkMicSwitch(linkMicType, callback);
    }

    /**
     * 打开连麦开关
     * @param linkMicType
     * @param playType
     * @param callback
     */
    @Override
    public void openLinkMic(int linkMicType, int playType, LinkMicSwitchCallback callback) {
        // Stored before sending because sendOpenLinkMicSwitch reads the field rather than a
        // parameter.
        mLinkMicPlayType = playType;
        sendOpenLinkMicSwitch(linkMicType, callback);
    }

    /**
     * Builds a LinkConfig from the preset for the link type and sends a LinkMicSwitch open
     * request. Local state changes only once the server replies successfully.
     */
    private void sendOpenLinkMicSwitch(final int linkMicType, final LinkMicSwitchCallback callback) {
        LinkMicSvr.LinkConfig linkConfig;
        switch (linkMicType) {
            case 0:
                linkConfig = generateLinkMicConfig(mLinkMicPlayType, CONFIG_ANCHOR_PK[1], CONFIG_ANCHOR_PK[2], CONFIG_ANCHOR_PK[3]);
                break;
            case 1:
                linkConfig = generateLinkMicConfig(mLinkMicPlayType, CONFIG_VIDEO_LINK[1], CONFIG_VIDEO_LINK[2], CONFIG_VIDEO_LINK[3]);
                break;
            case 2:
                linkConfig = generateLinkMicConfig(mLinkMicPlayType, CONFIG_AUDIO_LINK[1], CONFIG_AUDIO_LINK[2], CONFIG_AUDIO_LINK[3]);
                break;
            // Any type other than 0, 1 or 2 gives no config. No request is sent and the caller's
            // callback is never invoked; only the fail listener learns of it.
            default:
                linkConfig = null;
                break;
        }

        if (linkConfig == null) {
            if (failEventListener != null) {
                failEventListener.onOpenLinkMicFail();
            }
            return;
        }

        final LinkMicSvr.LinkMicSwitchReq linkMicSwitchReq =
                LinkMicSvr.LinkMicSwitchReq.newBuilder()
                        .setMicState(MIC_STATE_OPEN)
                        .setUid(mAdapter.getLoginInterface().getLoginInfo().uid)
                        .setLinkConfig(linkConfig)
                        .build();

        byte[] reqBuff = linkMicSwitchReq.toByteArray();
        LiveLogger.onlineLogImmediately().d("直播页面请求打开连麦", TAG, "request open link mic," +
                " mediaType = " + linkConfig.getMediaType() + ", "
                + "mixType = " + linkConfig.getMixType() + ", "
                + "modelType = " + linkConfig.getModelType() + ", "
                + "playType = " + linkConfig.getPlayType());
        channel.sendWithTRpc(LINK_MIC_SVR_CMD, "LinkMicSwitch", reqBuff, new ChannelCallback() {
            @Override
            public void onRecv(byte[] rspData) {
                LiveLogger.onlineLogImmediately().i("直播页面打开连麦成功", TAG, "onOpenLinkMicSuccess");
                // The config is saved from the sent request, not from the response, whose bytes
                // are ignored.
                saveLinkMicConfig(linkMicSwitchReq.getLinkConfig());
                mLinkMicOpenState = LinkMicOpenState.OPENING;
                mLinkMicType = linkMicType;
                // The callback is not null-checked here, unlike in closeLinkMic, so open callers
                // must pass one.
                callback.onOpenLinkMicSuccess();
            }

            @Override
            public void onError(boolean isTimeout, int errorCode, String errorMsg) {
                LiveLogger.onlineLogImmediately().e("直播页面打开连麦失败", TAG, "onOpenLinkMicError" + "--code=" + errorCode + ";msg=" + errorMsg);
                callback.onOpenLinkMicError(errorCode, errorMsg);
                if (failEventListener != null) {
                    failEventListener.onOpenLinkMicFail();
                }
            }
        });

    }

    /**
     * Parameter order differs from the builder call order. Callers pass play, media, mix, model;
     * the preset arrays supply the last three.
     */
    private LinkMicSvr.LinkConfig generateLinkMicConfig(int play_type, int media_type, int mix_type, int model_type) {
        return LinkMicSvr.LinkConfig.newBuilder()
                .setMixType(mix_type)
                .setMediaType(media_type)
                .setPlayType(play_type)
                .setModelType(model_type).build();
    }


    /**
     * 关闭连麦开关
     * @param callback
     */
    @Override
    public void closeLinkMic(final LinkMicSwitchCallback callback) {

        // A close request carries no LinkConfig, so the saved mLinkMicConfig and the link type
        // stay as they were.
        final LinkMicSvr.LinkMicSwitchReq linkMicSwitchReq =
                LinkMicSvr.LinkMicSwitchReq.newBuilder()
                        .setUid(mAdapter.getLoginInterface().getLoginInfo().uid)
                        .setMicState(MIC_STATE_CLOSE)
                        .build();
        LiveLogger.onlineLogImmediately().d("直播页面关闭连麦", TAG, "enter clock Link Mic");
        byte[] reqBuff = linkMicSwitchReq.toByteArray();
        channel.sendWithTRpc(LINK_MIC_SVR_CMD, "LinkMicSwitch", reqBuff, new ChannelCallback() {
            @Override
            public void onRecv(byte[] rspData) {
                LiveLogger.onlineLogImmediately().i("直播页面关闭连麦成功", TAG, "onCloseLinkMicSuccess");
                // Only the open state is reset. The linking state and the user list wait for a
                // push or a later query.
                mLinkMicOpenState = LinkMicOpenState.UNOPEN;
                // A null callback is allowed here; success and failure are then only logged.
                if (callback != null)
                    callback.onCloseLinkMicSuccess();
            }

            @Override
            public void onError(boolean isTimeout, int errorCode, String errorMsg) {
                LiveLogger.onlineLogImmediately().e("直播页面关闭连麦失败", TAG, "onOpenLinkMicError" + "--code=" + errorCode + ";msg=" + errorMsg);
                if (callback != null) {
                    callback.onCloseLinkMicError(errorCode, errorMsg);
                }
            }
        });
    }


    /**
     * 拉取当前连麦状态
     */
    @Override
    public void requestLinkMicState(long anchorUid) {

        LinkMicSvr.LinkMicInfoGetReq linkMicInfoGetReq = LinkMicSvr.LinkMicInfoGetReq.newBuilder().setAnchorUid(anchorUid).build();
        byte[] reqBuffer = linkMicInfoGetReq.toByteArray();

        channel.sendWithTRpc(LINK_MIC_SVR_CMD, "LinkMicInfoGet", reqBuffer, new ChannelCallback() {
            @Override
            public void onRecv(byte[] rspData) {
                try {
                    //拉取最新连麦状态成功
                    LinkMicSvr.LinkMicInfoGetRsp linkMicInfoGetRsp = LinkMicSvr.LinkMicInfoGetRsp.parseFrom(rspData);

                    // Any nonzero mic state counts as open.
                    if (linkMicInfoGetRsp.getMicState() == 0) {
                        mLinkMicOpenState = LinkMicOpenState.UNOPEN;
                    } else {
                        mLinkMicOpenState = LinkMicOpenState.OPENING;
                    }

                    // The type is derived by comparing raw config numbers against listener enum
                    // ordinals. Audio media gives 2 regardless of the mix type. For non-audio
                    // media, the same-screen mix ordinal gives 0 and the big-small ordinal gives
                    // 1. Any other mix value leaves mLinkMicType at its previous value.
                    if (linkMicInfoGetRsp.getLinkConfig().getMediaType() == LinkMicStateListener.LinkMicVideoType.AUDIO.ordinal()) {
                        mLinkMicType = 2;
                    } else {
                        if (linkMicInfoGetRsp.getLinkConfig().getMixType()
                                == LinkMicStateListener.LinkMicPushType.SAME_SCREEN.ordinal()) {
                            mLinkMicType = 0;
                        } else if (linkMicInfoGetRsp.getLinkConfig().getMixType()
                                == LinkMicStateListener.LinkMicPushType.BIG_SMALL_SCREEN.ordinal()) {
                            mLinkMicType = 1;
                        }
                    }
                    mLinkMicPlayType = linkMicInfoGetRsp.getLinkConfig().getPlayType();

                    LiveLogger.onlineLogImmediately().i("直播页面拉取连麦信息成功", TAG, "requestLinkMicState success,state is:"
                            + mLinkMicOpenState + ";mLinkMicType=" + mLinkMicType);
                    List<LinkMicUserNative> currentLinkMicList = new ArrayList<>();

                    if (null != linkMicInfoGetRsp.getPlaceInfosList() &&
                            linkMicInfoGetRsp.getPlaceInfosCount() > 0) {
                        for (int i = 0; i < linkMicInfoGetRsp.getPlaceInfosCount(); i++) {
                            LinkMicSvr.UserPlaceInfo placeInfo = linkMicInfoGetRsp.getPlaceInfos(i);
                            LinkMicUserNative linkMicUserNative = new LinkMicUserNative();
                            linkMicUserNative.uid = placeInfo.getUid();
                            linkMicUserNative.roomid = placeInfo.getRoomid();
                            linkMicUserNative.userType = placeInfo.getUserType();
                            // A user whose uid appears in the reply's mute list gets muteType 1;
                            // everyone else keeps the default of LinkMicUserNative.
                            if (linkMicInfoGetRsp.getMuteList() != null && linkMicInfoGetRsp.getMuteList().getUidsList() != null && linkMicInfoGetRsp.getMuteList().getUidsList().contains(linkMicUserNative.uid)) {
                                linkMicUserNative.muteType = 1;
                            }
                            linkMicUserNative.startLinkTime = placeInfo.getLinkMicStartTs();
                            currentLinkMicList.add(linkMicUserNative);
                        }
                    }

                    // The cache is filled before parseCurrentLinkingState runs. On the anchor side
                    // that method removes the anchor's own entry from currentLinkMicList, so the
                    // cache keeps that entry while the list sent to listeners lacks it.
                    mLincLinkMicUserNatives.clear();
                    mLincLinkMicUserNatives.addAll(currentLinkMicList);
                    logger.i(TAG, "requestLinkMicState success," + "current_list is:" + currentLinkMicList);
                    parseCurrentLinkingState(currentLinkMicList);

                    LinkMicStateListener.LinkMicChangePushInfo linkMicChangePushInfo
                            = new LinkMicStateListener.LinkMicChangePushInfo();
                    linkMicChangePushInfo.linkMicState = new LinkMicStateListener.LinkMicState();
                    linkMicChangePushInfo.linkMicState.anchor_uid = linkMicInfoGetRsp.getAnchorUid();
                    // The state sent to listeners is the enum ordinal of mLinkMicOpenState, not
                    // the raw mic state from the reply.
                    linkMicChangePushInfo.linkMicState.state = mLinkMicOpenState.ordinal();
                    linkMicChangePushInfo.linkMicList = new LinkMicStateListener.LinkMicList();
                    linkMicChangePushInfo.linkMicList.current_list = currentLinkMicList;
                    linkMicChangePushInfo.micLocationInfo = PushPbDataConvertUtils.generateLinkMicLocationInfo(linkMicInfoGetRsp);
                    linkMicChangePushInfo.micStatusInfo = PushPbDataConvertUtils.generateLinkMicStatusInfo(linkMicInfoGetRsp);
                    linkMicChangePushInfo.linkMicId = linkMicInfoGetRsp.getLinkMicId();

                    onLinkMicStateNotify(true, linkMicChangePushInfo);
                } catch (InvalidProtocolBufferException e) {
                    e.printStackTrace();
                }
            }


            @Override
            public void onError(boolean isTimeout, int errorCode, String errorMsg) {
                //拉取最新连麦状态失败
                LiveLogger.onlineLogImmediately().e("直播页面拉取连麦状态失败", TAG, "requestLinkMicState error, error code = " +
                        errorCode + ", msg = " + errorMsg);
            }
        });

    }

    /**
     * Linear search over a long array; returns false for a null array and for no match.
     */
    private boolean contain(long[] array, long value) {
        if (array == null) return false;
        for (long item : array) {
            if (item == value) {
                return true;
            }
        }
        return false;
    }


    /**
     * Calls listeners in the order they were added. Nothing happens before the first listener is
     * added.
     */
    private void onLinkMicStateNotify(boolean isFirstRequest, LinkMicStateListener.LinkMicChangePushInfo pushInfo) {
        if (null != listeners) {
            for (LinkMicStateListener listener : listeners) {
                listener.onStateChange(isFirstRequest, pushInfo);
            }
        }
    }

    @Override
    public void addLinkMicStateListener(LinkMicStateListener listener) {
        if (null == listeners) {
            listeners = new ArrayList<>();
        }
        listeners.add(listener);
    }

    @Override
    public void removeLinkMicStateListener(LinkMicStateListener listener) {
        if (null != listeners) {
            listeners.remove(listener);
        }
    }

    @Override
    public LinkMicOpenState getLinkMicState() {
        return this.mLinkMicOpenState;
    }

    @Override
    public LinkMicLinkingState getLinkingState() {
        return mLinkingState;
    }

    @Override
    public int getCurrentLinkMicType() {
        return mLinkMicType;
    }

    @Override
    public int getCurrentLinkMicPlayType() {
        return mLinkMicPlayType;
    }

    @Override
    public List<LinkMicUserNative> getCurrentLinkMicList() {
        // Returns the internal list itself, so later pushes and queries change what callers
        // already hold.
        return mLincLinkMicUserNatives;
    }

    @Override
    public void requestLinkMicUserInfo(final long roomId, final String linkMicId, final RequestLinkMicSigCallback callback) {
        byte[] reqBuff = LinkMicSigSvr.GetMidLinkMicSigReq.newBuilder().setRoomId(roomId).setLinkMicId(linkMicId).build().toByteArray();
        channel.sendWithTRpc("link_mic-live_link_mic_sig-live_link_mic_sig",
                "GetMidLinkMicSig", reqBuff, new ChannelCallback() {
                    @Override
                    public void onRecv(byte[] rspData) {
                        try {
                            LinkMicSigSvr.GetMidLinkMicSigRsp linkMicSigRsp = LinkMicSigSvr.GetMidLinkMicSigRsp.parseFrom(rspData);
                            long tinyId = linkMicSigRsp.getImsdkTinyid();
                            LiveLogger.onlineLogImmediately().i("直播页面拉取连麦Sig成功", TAG, "get userSig success;tinyId=" + tinyId);
                            callback.onSuccess(linkMicSigRsp.getSig().toByteArray(), tinyId);
                        } catch (InvalidProtocolBufferException e) {
                            e.printStackTrace();
                            callback.onFail(-1, "requestLinkMicSig parse exception");
                            LiveLogger.onlineLogImmediately().e("直播页面拉取连麦Sig解析失败", TAG, "room id = " + roomId + ", linkMicId = " + linkMicId);
                            if (failEventListener != null) {
                                failEventListener.onGetSigFail();
                            }
                        }
                    }

                    @Override
                    public void onError(boolean isTimeout, int errorCode, String errorMsg) {
                        callback.onFail(errorCode, errorMsg);
                        if (failEventListener != null) {
                            failEventListener.onGetSigFail();
                        }
                        //拉取userSig出错
                        LiveLogger.onlineLogImmediately().e("直播页面拉取连麦Sig失败", TAG, "get userSig fail, error code = "
                                + errorCode + ", msg = " + errorMsg);
                    }
                });
    }

    @Override
    public void applyLinkMic(long anchorUid, final ApplyLinkMicCallback callback) {
        long uid = mAdapter.getLoginInterface().getLoginInfo().uid;
        byte[] reqBuff = LinkMicSvr.LinkMicApplyReq.newBuilder().setFansUid(uid).setAnchorUid(anchorUid).build().toByteArray();
        channel.sendWithTRpc(LINK_MIC_SVR_CMD, "LinkMicApply", reqBuff, new ChannelCallback() {
            @Override
            public void onRecv(byte[] rspData) {
                logger.d(TAG, "onApplyLinkMicSuccess");
                callback.onApplyLinkMicSuccess();
            }

            @Override
            public void onError(boolean isTimeout, int errorCode, String errorMsg) {
                logger.d(TAG, "onApplyLinkMicError");
                callback.onApplyLinkMicError(errorCode, errorMsg);
            }
        });
    }

    @Override
    public void cancelLinkMic(long anchorUid, final CancelLinkMicCallback callback) {
        long uid = mAdapter.getLoginInterface().getLoginInfo().uid;
        byte[] reqBuff = LinkMicSvr.LinkMicCancelReq.newBuilder().setFansUid(uid).setAnchorUid(anchorUid).build().toByteArray();
        channel.sendWithTRpc(LINK_MIC_SVR_CMD, "LinkMicCancel", reqBuff, new ChannelCallback() {
            @Override
            public void onRecv(byte[] rspData) {
                logger.d(TAG, "onCancelLinkMicSuccess");
                callback.onCancelLinkMicSuccess();
            }

            @Override
            public void onError(boolean isTimeout, int errorCode, String errorMsg) {
                logger.d(TAG, "onCancelLinkMicError");
                callback.onCancelLinkMicError(errorCode, errorMsg);
            }
        });
    }

    @Override
    public void muteAnchorAudio(long dstUid, boolean muteType, final MuteAnchorAudioCallback callback) {
        long uid = mAdapter.getLoginInterface().getLoginInfo().uid;
        // The boolean maps to the wire option: true sends 1 (mute), false sends 2.
        byte[] reqBuff = LinkMicSvr.MuteAnchorAudioReq.newBuilder().setOpUid(uid).setDstUid(dstUid).setMuteOption(muteType ? 1 : 2).build().toByteArray();
        channel.sendWithTRpc(LINK_MIC_SVR_CMD, "MuteAnchorAudio", reqBuff, new ChannelCallback() {
            @Override
            public void onRecv(byte[] rspData) {
                logger.d(TAG, "onMuteSuccess");
                callback.onMuteSuccess();
            }

            @Override
            public void onError(boolean isTimeout, int errorCode, String errorMsg) {
                logger.d(TAG, "onMuteError");
                callback.onMuteError(errorCode, errorMsg);
            }
        });
    }

    /**
     * Resets the open and linking states and returns the room to NORMAL mode. The type, play type,
     * user list and config are kept.
     */
    @Override
    public void clearLinkState() {
        mLinkMicOpenState = LinkMicOpenState.UNOPEN;
        mLinkingState = LinkMicLinkingState.UNLINKING;
        setAnchorLiveMode(RoomStatusInterface.AnchorLiveMode.NORMAL);
    }

    @Override
    public void setFailEventListener(FailEventListener reportEventListener) {
        this.failEventListener = reportEventListener;
    }

    @Override
    public long getLinkMicTime() {
        // Only while LINGKING; any other state returns 0. The start time is multiplied by 1000 as
        // seconds. Example: a start of 100 s with the clock at 160000 ms gives 60000 ms. If the
        // anchor was absent from the list, the start is 0 and the result is the current clock
        // value.
        if (mLinkingState == LinkMicLinkingState.LINGKING) {
            return System.currentTimeMillis() - mLinkMicStartTime * 1000;
        }
        return 0;
    }

    @Override
    public void clearEventOutput() {

    }

    /**
     * Copies the four config numbers into the interface-level LinkMicConfig type exposed by
     * getLinkMicConfig.
     */
    private void saveLinkMicConfig(LinkMicSvr.LinkConfig linkConfig) {
        mLinkMicConfig = new LinkMicConfig();
        mLinkMicConfig.media_type = linkConfig.getMediaType();
        mLinkMicConfig.mix_type = linkConfig.getMixType();
        mLinkMicConfig.play_type = linkConfig.getPlayType();
        mLinkMicConfig.model_type = linkConfig.getModelType();
    }

    /**
     * Null until an open succeeds or a state-change push arrives. A state query reply does not set
     * it.
     */
    public LinkMicConfig getLinkMicConfig() {
        return mLinkMicConfig;
    }
    @Override
    public void onDestroy() {
        if (null != linkMicPushReceiver) {
            linkMicPushReceiver.unInit();
        }
    }

    @Override
    public IliveLinkMicExtSvr.LinkMicEvent parse(byte[] data) throws Exception {
        return IliveLinkMicExtSvr.LinkMicEvent.parseFrom(data);
    }

    @Override
    public void onRecv(int cmd, IliveLinkMicExtSvr.LinkMicEvent linkMicEvent, MsgExtInfo extInfo) {
        // Other command numbers and null events are ignored, and no listener is called.
        if (cmd == LINK_MIC_PUSH_CMD && null != linkMicEvent) {

            logger.i(TAG, "Link mic push onRecv");
            LinkMicStateListener.LinkMicChangePushInfo linkMicChangePushInfo
                    = new LinkMicStateListener.LinkMicChangePushInfo();
            // Event type 1 carries an open/close state change; type 2 carries the current user
            // list. Any other type still reaches listeners, carrying only the defaults of a fresh
            // push info.
            if (linkMicEvent.getType() == 1L) {
                linkMicChangePushInfo.type = LinkMicStateListener.LinkMicEventType.LINK_MIC_STATE_CHANGED.ordinal();
                linkMicChangePushInfo.linkMicState = PushPbDataConvertUtils.generateLinkMicState(linkMicEvent);
                mLinkMicType = linkMicChangePushInfo.linkMicState.linkMicType;
                mLinkMicPlayType = linkMicChangePushInfo.linkMicState.linMicPlayType;
                logger.i(TAG, "Link mic push onRecv LINK_MIC_STATE_CHANGED" + "-linkMicState="
                        + linkMicChangePushInfo.linkMicState + ";mLinkMicType=" + mLinkMicType);
                // Mic states other than 0 and 1 leave mLinkMicOpenState as it was.
                if (linkMicChangePushInfo.linkMicState.state == MIC_STATE_CLOSE) {
                    mLinkMicOpenState = LinkMicOpenState.UNOPEN;
                } else if (linkMicChangePushInfo.linkMicState.state == MIC_STATE_OPEN) {
                    mLinkMicOpenState = LinkMicOpenState.OPENING;
                }
                // The config is rebuilt from the push state, with the long fields narrowed to int;
                // model type is assigned without a cast.
                mLinkMicConfig = new LinkMicConfig();
                mLinkMicConfig.play_type = (int) linkMicEvent.getState().getPlayType();
                mLinkMicConfig.media_type = (int) linkMicEvent.getState().getMediaType();
                mLinkMicConfig.mix_type = (int) linkMicEvent.getState().getMixType();
                mLinkMicConfig.model_type = linkMicEvent.getState().getModelType();
            } else if (linkMicEvent.getType() == 2L) {
                logger.i(TAG, "Link mic push onRecv LINK_MIC_EVENT_NOTIFY");
                linkMicChangePushInfo.type = LinkMicStateListener.LinkMicEventType.LINK_MIC_EVENT_NOTIFY.ordinal();
                linkMicChangePushInfo.linkMicList = PushPbDataConvertUtils.generateLinkMicUserList(linkMicEvent);
                // The cache and the push info share the same user objects. The start-time loop
                // below therefore also updates the cached entries, and so does the self-removal
                // done for the anchor.
                mLincLinkMicUserNatives.clear();
                mLincLinkMicUserNatives.addAll(linkMicChangePushInfo.linkMicList.current_list);
                logger.i(TAG, "Link mic push onRecv LINK_MIC_EVENT_NOTIFY" + "-linkMicList=" + linkMicChangePushInfo.linkMicList.current_list);
                for (LinkMicUserNative linkMicUserNative : linkMicChangePushInfo.linkMicList.current_list) {
                    // Every user gets the list's timestamp as start time. getAnchorLinkTime then
                    // reads this value into mLinkMicStartTime.
                    linkMicUserNative.startLinkTime = linkMicChangePushInfo.linkMicList.ts;
                }
                parseCurrentLinkingState(linkMicChangePushInfo.linkMicList.current_list);
                linkMicChangePushInfo.micLocationInfo = PushPbDataConvertUtils.generateLinkMicLocationInfo(linkMicEvent);
                linkMicChangePushInfo.linkMicId = linkMicEvent.getList().getLinkMicId();
            }
            onLinkMicStateNotify(false, linkMicChangePushInfo);
        }
    }

    /**
     * Derives the linking state and the room live mode from the user list. The anchor must appear
     * in the list and the list needs at least two entries; a viewer only needs at least two
     * entries. For the anchor, its own entry is then removed from the list passed in.
     */
    private void parseCurrentLinkingState(List<LinkMicUserNative> current_list) {
        if (selfIsAnchor()) {
            if (micListContainsSelf(current_list)) {
                parseLinkMicList(current_list);
            } else {
                mLinkingState = LinkMicLinkingState.UNLINKING;
                setAnchorLiveMode(RoomStatusInterface.AnchorLiveMode.NORMAL);
            }
        } else {
            if (current_list.size() > 1) {
                mLinkingState = LinkMicLinkingState.LINGKING;
                setAnchorLiveMode(RoomStatusInterface.AnchorLiveMode.LINK_MIC);
                mLinkMicStartTime = getAnchorLinkTime(current_list);
            } else {
                mLinkingState = LinkMicLinkingState.UNLINKING;
                setAnchorLiveMode(RoomStatusInterface.AnchorLiveMode.NORMAL);
            }
        }
    }

    /**
     * Returns the start time of the entry whose uid equals the anchor uid, or 0 if none matches.
     * If several entries match, the last one wins.
     */
    private long getAnchorLinkTime(List<LinkMicUserNative> currentList) {
        long anchorLinkTime = 0;
        if (currentList != null && currentList.size() > 0) {
            for (LinkMicUserNative userNative : currentList) {
                if (userNative.uid == mAdapter.getAnchorUid()) {
                    anchorLinkTime = userNative.startLinkTime;
                }
            }
        }
        return anchorLinkTime;
    }

    private void parseLinkMicList(List<LinkMicUserNative> current_list) {
        // The size check runs before self-removal, so the anchor plus one guest (size 2) counts as
        // linking.
        if (current_list.size() > 1) {
            mLinkingState = LinkMicLinkingState.LINGKING;
            setAnchorLiveMode(RoomStatusInterface.AnchorLiveMode.LINK_MIC);
            mLinkMicStartTime = getAnchorLinkTime(current_list);
        } else {
            mLinkingState = LinkMicLinkingState.UNLINKING;
            setAnchorLiveMode(RoomStatusInterface.AnchorLiveMode.NORMAL);
        }

        //主播界面，过滤自己
        for (Iterator<LinkMicUserNative> iterator = current_list.iterator();
             iterator.hasNext(); ) {
            LinkMicUserNative linkMicUserNative = iterator.next();
            if (linkMicUserNative.uid == mAdapter.getLoginInterface().getLoginInfo().uid) {
                iterator.remove();
            }
        }
    }

    /**
     * Scans the whole list even after a match; returns false for a null or empty list.
     */
    private boolean micListContainsSelf(List<LinkMicUserNative> current_list) {
        boolean containsSelf = false;
        if (current_list != null && current_list.size() > 0) {
            for (LinkMicUserNative userNative : current_list) {
                if (userNative.uid == mAdapter.getLoginInterface().getLoginInfo().uid) {
                    containsSelf = true;
                }
            }
        }
        return containsSelf;
    }

    /**
     * The anchor side is told apart purely by comparing the room's anchor uid with the login uid.
     */
    private boolean selfIsAnchor() {
        return mAdapter.getAnchorUid() == mAdapter.getLoginInterface().getLoginInfo().uid;
    }

    private void setAnchorLiveMode(RoomStatusInterface.AnchorLiveMode mode) {
        // Skipped if there is no adapter or no room status interface, so state resets still work
        // without one.
        if (mAdapter != null && mAdapter.getRoomStatusInterface() != null) {
            mAdapter.getRoomStatusInterface().setAnchorLiveMode(mode);
        }
    }

}
