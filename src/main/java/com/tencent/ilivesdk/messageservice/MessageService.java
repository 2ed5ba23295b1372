/*
 * Receives room pushes over the adapter's channel (chat, system notices, user entry, anchor
 * follows, EBuy screen messages and delete lists), turns each into a MessageData and buffers it in
 * one shared list. A self-reposting UI-thread runnable hands that list to every registered
 * listener and then clears it, once every notifyIntervalTime milliseconds. Chat pushes can instead
 * go to a uniform-speed danmu strategy when it is enabled. Outgoing chat is encoded into a
 * protobuf request and sent over tRPC; on success the message, stamped with the server's ids, is
 * put at the front of the buffer. init must run before onCreate, which registers the receivers and
 * starts the loop; onDestroy undoes both.
 */
package com.tencent.ilivesdk.messageservice;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;

import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.tencent.falco.base.libapi.channel.ChannelCallback;
import com.tencent.falco.base.libapi.channel.PushParseCallback;
import com.tencent.falco.base.libapi.channel.helper.MsgExtInfo;
import com.tencent.falco.base.libapi.channel.helper.MsgSpeed;
import com.tencent.falco.base.libapi.channel.helper.PushReceiver;
import com.tencent.falco.base.libapi.hostproxy.LiveProxyInterface;
import com.tencent.falco.base.libapi.log.LiveLogger;
import com.tencent.falco.utils.ThreadCenter;
import com.tencent.ilivesdk.messageservice.danmustrategy.DanmuStrategy;
import com.tencent.ilivesdk.messageservice.danmustrategy.DanmuUniformSpeedStrategy;
import com.tencent.ilivesdk.messageservice.report.BarrageReportHelper;
import com.tencent.falco.utils.InBuffer;
import com.tencent.ilivesdk.messageservice.util.MessageQualityReportHelper;
import com.tencent.ilivesdk.messageservice_interface.MessageServiceAdapter;
import com.tencent.ilivesdk.messageservice_interface.MessageServiceInterface;
import com.tencent.ilivesdk.messageservice_interface.model.MessageData;
import com.tencent.livechatcheck.SystemNoticeMsgPush;
import com.tencent.livesdk.servicefactory.BaseServiceAdapter;
import com.tencent.protobuf.anchorFollowProtos.AnchorFollow;
import com.tencent.protobuf.iliveRecentRoomMsg.IliveRecentRoomMsg;
import com.tencent.protobuf.iliveWordSvr.IliveWordSvr;
import com.tencent.protobuf.newRoomsvrPushmsg.NewRoomsvrPushmsg;
import com.tencent.protobuf.tliveBusinessCallbackSvr.TliveBusinessCallbackSvr;
import com.tencent.trpcprotocol.ilive.iliveHistoryBarrageDeleteSvr.DeleteMsg;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 聊天消息接收service，支持设置最小通知间隔时间 {@link #setNotifyIntervalTime}，支持{@link #enableUniformSpeedStrategy(boolean)} 开启弹幕匀速策略
 * 支持处理收到的删除消息push以及普通消息push 用于做屏蔽
 */
public class MessageService implements MessageServiceInterface, ThreadCenter.HandlerKeyable {

    private static final String TAG = "MessageService";

    /**
     * Each command constant here is the push command id passed to createPushReceiver().init, which
     * routes pushes with that id to the matching callback.
     */
    private static final int NORMAL_CHAT_MESSAGE_CMD = 33;//普通聊天消息0x21
    private static final int USER_ENTER_ROOM_CMD = 200;//进入房间消息0xc8
    /**
     * Compared with PushUserEnterRoom.getOp(); the enter-room handler ignores any other op value.
     */
    private static final int USER_JOIN_ROOM = 1;//用户加入房间
    private static final int SYSTEM_NOTICE_MESSAGE_CMD = 255;//系统通知消息0xff
    private static final int DELETE_MSG_CMD = 227;//删除消息push
    private static final int SEND_GIFT_OVER_TYPE = 5;//结束类型消息
    private static final byte[] EMPTY_BYTES = new byte[0];//空字节
    /**
     * Command id the follow-anchor receiver is registered with; its payload is framed and is read
     * by parseUserBroadcast.
     */
    private static final int SC_BROADCAST_GIFT_APPNEW = 0x30;//关注消息0x30
    /**
     * Floor applied in init and setNotifyIntervalTime, so the notify loop never posts with a delay
     * under 50 ms.
     */
    private static final long MIN_NOTIFY_INTERVAL_TIME = 50L;//最小通知间隔时间
    private static final long DEFAULT_NOTIFY_INTERVAL_TIME = 100L;//默认通知间隔时间
    /**
     * Listeners fed by the notify loop, also registered with mDanmuStrategy so uniform-speed chat
     * reaches them too; being a HashSet, adding the same listener twice has no effect and delivery
     * order is unspecified.
     */
    private Set<ReceiveMessageListener> mDefaultReceiveListenerSet = new HashSet<>();//message接收监听集合
    /**
     * Told only when a send reply comes back with code 12002.
     */
    private Set<IllegalMessageListener> illegalMessageListenerSet = new HashSet<>();//消息非法监听集合
    /**
     * Shared buffer filled by the push handlers, send replies and fetchRecentMessage, and drained
     * by mNotifyRunnable; the same instance is handed to listeners and then cleared.
     */
    private final List<MessageData> messageDataList = new ArrayList<>();//缓存消息list
    private PushReceiver normalMsgPushReceiver;
    private PushReceiver systemNoticePushReceiver;
    private PushReceiver enterRoomReceiver;
    private PushReceiver followPushReceiver;
    private DanmuStrategy mDanmuStrategy;
    private MessageQualityReportHelper mMessageQualityReportHelper;//质量上报帮助类
    private BarrageReportHelper barrageReportHelper;//新质量上报类
    /**
     * Expected first int of a follow broadcast frame; parseUserBroadcast drops any frame whose
     * leading int differs.
     */
    private final int CSBROADCAST_AppID_AnchorFollow = 0xBC5;//主播关注消息appid
    /**
     * Delay between notify-loop runs in milliseconds, read again each time the runnable re-posts
     * itself.
     */
    private long notifyIntervalTime = DEFAULT_NOTIFY_INTERVAL_TIME;
    /**
     * Used by canReport: received chat is quality-reported only once this many milliseconds have
     * passed since the first notify run.
     */
    private static final long DEFAULT_REPORT_DELAY_INTERVAL = 3 * 1000;//上报延迟时间3秒

    private PushReceiver deleteMsgPushReceiver;
    private MessageServiceAdapter mServiceAdapter;
    /**
     * Read for each chat message, so toggling takes effect from the next push; the strategy must
     * also report itself enabled.
     */
    private boolean enableUniformSpeedStrategy = false;//是否开启匀速弹幕消息处理，默认关闭
    /**
     * Stamped with wall-clock time by the first mNotifyRunnable run; init and onDestroy reset it
     * to zero so the next run stamps it again.
     */
    private long startPullMsgTime = 0;
    /**
     * Command id for EBuy screen-message pushes.
     */
    private static final int EBUY_MESSAGE_CDM = 138;
    private PushReceiver eBuyMessageReceiver;

    @Override
    public void init(MessageServiceAdapter serviceAdapter) {
        // Must be called before onCreate: the receivers, the strategy used by
        // addReceiveMessageListener and the report helpers all depend on what is set here.
        mServiceAdapter = serviceAdapter;
        // Keeps the 50 ms floor; for example an interval of 30 becomes 50.
        if (notifyIntervalTime < MIN_NOTIFY_INTERVAL_TIME) {
            notifyIntervalTime = MIN_NOTIFY_INTERVAL_TIME;
        }
        startPullMsgTime = 0;
        // The strategy takes its settings from the live config service and is consulted for each
        // chat message in handleNormalChatMsg.
        mDanmuStrategy = new DanmuUniformSpeedStrategy(serviceAdapter.getLiveConfigService());
        mMessageQualityReportHelper = new MessageQualityReportHelper(mServiceAdapter.getQualityReportService());
    }

    @Override
    public void setNotifyIntervalTime(long intervalTime) {
        // The check uses the raw value, so passing 30 while the interval is already 50 still
        // re-posts, with the clamped 50 ms delay; the pending run is dropped so the next one waits
        // the full new interval.
        if (intervalTime != notifyIntervalTime) {
            notifyIntervalTime = Math.max(intervalTime, MIN_NOTIFY_INTERVAL_TIME);
            // 更新当前runnable
            ThreadCenter.removeRunnable(mNotifyRunnable, ThreadCenter.sDefaultHandlerKey);
            ThreadCenter.postUITask(mNotifyRunnable, notifyIntervalTime);
        }
    }

    @Override
    public void enableUniformSpeedStrategy(boolean enableUniformSpeedStrategy) {
        this.enableUniformSpeedStrategy = enableUniformSpeedStrategy;
    }

    /**
     * Push callbacks reach the adapter through this getter; it returns null until init runs.
     */
    public MessageServiceAdapter getServiceAdapter() {
        return mServiceAdapter;
    }

    @Override
    public void setAdapter(BaseServiceAdapter baseServiceAdapter) {

    }

    @Override
    public void onCreate(Context context) {
        // Each init call registers one receiver whose callbacks feed messageDataList or the filter
        // service; the notify loop starts last, with the current interval.
        initDeleteMsgPushListener();//初始化删除消息的push
        initChatMsgPushListener();//记得初始化chat消息的push
        initEnterRoomPushListener();//初始化进入房间消息push
        initFollowAnchorListener();//初始化关注主播push
        initSystemNoticeMsgListener();//初始化系统通知push
        initEBuyMessagePush();
        initScheduleReport();//定时弹幕上报
        ThreadCenter.postUITask(mNotifyRunnable, notifyIntervalTime);
    }

    @Override
    public void onDestroy() {
        // Requires onCreate to have run, since the receivers are created there; unregistering them
        // stops new pushes, and the buffer and startPullMsgTime are reset so a later onCreate
        // starts fresh.
        mDefaultReceiveListenerSet.clear();
        mDanmuStrategy.clear();
        normalMsgPushReceiver.unInit();
        systemNoticePushReceiver.unInit();
        enterRoomReceiver.unInit();
        followPushReceiver.unInit();
        eBuyMessageReceiver.unInit();
        deleteMsgPushReceiver.unInit();
        messageDataList.clear();
        startPullMsgTime = 0;
        releaseScheduleReport();
        // Without this removal the runnable would keep re-posting itself after destruction.
        ThreadCenter.removeRunnable(mNotifyRunnable, ThreadCenter.sDefaultHandlerKey);
    }

    private void initScheduleReport() {
        // Falls back to -1 when the adapter has no app info service.
        int clientType = -1;
        if (mServiceAdapter.getAppGeneralInfoService() != null) {
            clientType = mServiceAdapter.getAppGeneralInfoService().getClientType();
        }
        barrageReportHelper = new BarrageReportHelper(mServiceAdapter.getDataReport(), clientType);
    }

    private void releaseScheduleReport() {
        if (barrageReportHelper != null) {
            barrageReportHelper.release();
            barrageReportHelper = null;
        }
    }

    @Override
    public void clearEventOutput() {
        mDefaultReceiveListenerSet.clear();
        mDanmuStrategy.clear();
    }

    public void initDeleteMsgPushListener() {
        // Delete pushes carry a message-id list and a uid list, each with its own unique id; both
        // go to the filter service, which handleNormalChatMsg checks before buffering chat.
        deleteMsgPushReceiver = getServiceAdapter().createPushReceiver().init(DELETE_MSG_CMD, new PushParseCallback<DeleteMsg>() {
            @Override
            public void onRecv(int i, DeleteMsg deleteMsg, MsgExtInfo msgExtInfo) {
                if (deleteMsg == null) {
                    return;
                }
                getServiceAdapter().getLogger().i(TAG, "Get 0xe3 delete message push");
                getServiceAdapter().getLogger().i(TAG, "Ban message id list seq = " + deleteMsg.getUniqueIdMsg() + ", list = " + Arrays.toString(deleteMsg.getMsgIdListList().toArray()));
                getServiceAdapter().getLogger().i(TAG, "Ban uid list seq = " + deleteMsg.getUniqueIdUser() + ", list = " + Arrays.toString(deleteMsg.getUidListList().toArray()));
                // Copies the protobuf lists into plain ArrayLists before handing them to the
                // filter service.
                ArrayList msgFilterList = new ArrayList<>(deleteMsg.getMsgIdListList());
                ArrayList uidFilterList = new ArrayList<>(deleteMsg.getUidListList());
                mServiceAdapter.getMessageFilterService().setMsgIdFilterList(deleteMsg.getUniqueIdMsg(), msgFilterList);
                mServiceAdapter.getMessageFilterService().setUidFilterList(deleteMsg.getUniqueIdUser(), uidFilterList);
            }

            @Override
            public DeleteMsg parse(byte[] bytes) throws Exception {
                return DeleteMsg.parseFrom(bytes);
            }
        });
    }


    public void initChatMsgPushListener() {
        // parse returns null for a bad payload, and handleNormalChatMsg treats null as a failure
        // and drops it.
        normalMsgPushReceiver = getServiceAdapter().createPushReceiver().init(NORMAL_CHAT_MESSAGE_CMD, new PushParseCallback<MessageData>() {
            @Override
            public void onRecv(int cmd, MessageData message, MsgExtInfo msgExtInfo) {
                handleNormalChatMsg(message, msgExtInfo);
            }

            @Override
            public MessageData parse(byte[] bytes) throws Exception {
                MessageData message = convertChatPbDataToChatMessage(bytes);
                if (message == null) {
                    getServiceAdapter().getLogger().e(TAG, "parse data failed!!!");
                }
                return message;
            }
        });
    }

    /**
     * 处理普通聊天消息push
     *
     * @param message message data
     */
    private void handleNormalChatMsg(MessageData message, MsgExtInfo msgExtInfo) {
        // Steps in order: drop nulls, drop own messages when needSelfFilter says so, attach push
        // info, drop messages matched by the delete filter, report, then route to the strategy or
        // the buffer.
        LiveLogger.i(TAG, "get 0x21 chat message push");
        if (message == null || mServiceAdapter == null) {
            LiveLogger.e(TAG, "parse data failed or adapter is null");
            return;
        }
        // The self filter compares the speaker uid with the logged-in account uin.
        if (message.mSpeakerInfo.mSpeakId == mServiceAdapter.getAccountUin() && needSelfFilter()) {
            return;
        }
        message.mMsgExtInfo = msgExtInfo;
        LiveLogger.i(TAG, "get 0x21 chat message push, speaker: "
                + message.mSpeakerInfo.mSpeakId + "\n messageId = " + message.mMessageId);
        // Matched against the lists installed by the delete push, by message id (taken from ext
        // data 232) and by speaker uid.
        if (mServiceAdapter.getMessageFilterService().isMsgFiltered(message.mMessageId, message.mSpeakerInfo.mSpeakId)) {
            LiveLogger.i(TAG, "message: id = " + message.mMessageId + " speakerUid = " + message.mSpeakerInfo.mSpeakId + " has been filtered");
            return;
        }
        // The older quality report is gated by canReport; the barrage report below runs with key 3
        // for every message that survives the filters.
        if (mMessageQualityReportHelper != null && canReport()) {
            mMessageQualityReportHelper.reportMessageReceived(message);
        }
        //新上报，弹幕收到上报
        reportReceiveMessage(3, message.mSpeakerInfo.mClientType);
        // The uniform-speed path hands the message and its receive time to the strategy, which
        // holds the same listeners; otherwise the message waits in the buffer for the next notify
        // run.
        if (enableUniformSpeedStrategy && mDanmuStrategy.enableDanmuStrategy()) {
            //匀速消息策略
            mDanmuStrategy.addMessageData(message, msgExtInfo.msgRecvTimestamp);
        } else {
            messageDataList.add(message);
        }
    }

    // 主播房间始终过滤自己的弹幕，其他房间由配置决定
    private boolean needSelfFilter() {
        // A null adapter also yields true, and outside anchor rooms a missing config key yields
        // true as well.
        return (mServiceAdapter != null && !mServiceAdapter.isAnchorRoom())
                ? mServiceAdapter.getGlobalCommonConfigService().getBoolean("key_push_chat_msg_self_filter", true) : true;
    }

    private boolean canReport() {
        //开始拉取消息超过指定时间后才上报
        return (System.currentTimeMillis() - startPullMsgTime) > DEFAULT_REPORT_DELAY_INTERVAL;
    }

    public void initSystemNoticeMsgListener() {
        systemNoticePushReceiver = getServiceAdapter().createPushReceiver().init(SYSTEM_NOTICE_MESSAGE_CMD,
                new PushParseCallback<SystemNoticeMsgPush.PushMsg_SystemNotice>() {
                    @Override
                    public void onRecv(int cmd, SystemNoticeMsgPush.PushMsg_SystemNotice data, MsgExtInfo msgExtInfo) {
                        // Ignores payloads that failed to parse (null) or arrived under another
                        // command.
                        if (cmd != SYSTEM_NOTICE_MESSAGE_CMD || data == null) {
                            return;
                        }
                        getServiceAdapter().getLogger().i(TAG, "get 0xff system message push");
                        // The notice body is read as UTF-8 text; empty text produces no message.
                        String systemNoticeStr = data.getMsg().toString(StandardCharsets.UTF_8);
                        getServiceAdapter().getLogger().i(TAG, "initSystemNoticeMsgListener-> onRecv system notice msg: " + systemNoticeStr);
                        if (!TextUtils.isEmpty(systemNoticeStr)) {
                            MessageData messageData = new MessageData();
                            // Type 4 carries its text in mRawTipStr, the same shape
                            // handleSystemNotice builds.
                            messageData.mMessageType = 4;
                            messageData.mRawTipStr = systemNoticeStr;
                            messageData.mMsgExtInfo = msgExtInfo;
                            messageDataList.add(messageData);
                        }
                    }

                    @Override
                    public SystemNoticeMsgPush.PushMsg_SystemNotice parse(byte[] bytes) {
                        try {
                            // Parse errors are logged and returned as null, which onRecv ignores.
                            return SystemNoticeMsgPush.PushMsg_SystemNotice.parseFrom(bytes);
                        } catch (InvalidProtocolBufferException e) {
                            e.printStackTrace();
                            getServiceAdapter().getLogger().e(TAG, "initSystemNoticeMsgListener-> onRecv-> parse data failed!!! (0xff)");
                        }

                        return null;
                    }
                });
    }

    public void initEnterRoomPushListener() {
        enterRoomReceiver = getServiceAdapter().createPushReceiver().init(USER_ENTER_ROOM_CMD, new PushParseCallback<NewRoomsvrPushmsg.PushUserEnterRoom>() {
            @Override
            public void onRecv(int i, NewRoomsvrPushmsg.PushUserEnterRoom pushUserEnterRoom, MsgExtInfo msgExtInfo) {
                getServiceAdapter().getLogger().i(TAG, "get 0xc8 enter room message push");
                if (pushUserEnterRoom == null || pushUserEnterRoom.getUserInfo() == null) {
                    return;
                }
                //只处理用户加入房间
                if (pushUserEnterRoom.getOp() == USER_JOIN_ROOM) {
                    //filter anchor enter
                    long speakerUin = pushUserEnterRoom.getUserInfo().getUin();
                    // Entries by the anchor produce no message.
                    if (speakerUin == getServiceAdapter().getAnchorUin()) {
                        return;
                    }
                    MessageData messageData = new MessageData();
                    // Type 3 messages take their speaker fields from the push's user info; the
                    // logo URL bytes are read as UTF-8.
                    messageData.mMessageType = 3;
                    messageData.mSpeakerInfo.mSpeakId = pushUserEnterRoom.getUserInfo().getUin();
                    messageData.mSpeakerInfo.mSpeakerName = pushUserEnterRoom.getUserInfo().getNickName();
                    messageData.mSpeakerInfo.mLogo = pushUserEnterRoom.getUserInfo().getLogoFullUrl().toString(StandardCharsets.UTF_8);
                    messageData.mSpeakerInfo.mClientType = pushUserEnterRoom.getUserInfo().getClientType();
                    messageData.mSpeakerInfo.mBusinessUid = pushUserEnterRoom.getUserInfo().getBusinessUid();
                    messageData.mMsgExtInfo = msgExtInfo;
                    // 上报进入房间消息
                    reportReceiveMessage(0, pushUserEnterRoom.getUserInfo().getClientType());
                    messageDataList.add(messageData);
                }
            }

            @Override
            public NewRoomsvrPushmsg.PushUserEnterRoom parse(byte[] bytes) throws Exception {
                getServiceAdapter().getLogger().i(TAG, "get 0xc8 enter room message push");
                return NewRoomsvrPushmsg.PushUserEnterRoom.parseFrom(bytes);
            }
        });
    }

    /**
     * 上报弹幕消息
     *
     * @param key 上报类型
     */
    private void reportReceiveMessage(int key, int clientType) {
        // The helper is null before onCreate and after onDestroy, so reports are skipped at those
        // times.
        if (barrageReportHelper == null) {
            return;
        }
        barrageReportHelper.reportReadMessage(key, clientType);
    }


    public void initEBuyMessagePush() {
        // One push can hold several actions; each becomes its own type 6 message sharing the
        // push's MsgExtInfo.
        eBuyMessageReceiver = getServiceAdapter().createPushReceiver().init(EBUY_MESSAGE_CDM, new PushParseCallback<TliveBusinessCallbackSvr.ScreenMessage>() {
            @Override
            public void onRecv(int i, TliveBusinessCallbackSvr.ScreenMessage pushEBuyMessage, MsgExtInfo msgExtInfo) {
                if (pushEBuyMessage == null) {
                    return;
                }
                getServiceAdapter().getLogger().i(TAG,"0x8a screenMessage.infos length" + pushEBuyMessage.getInfosList().size());
                for (TliveBusinessCallbackSvr.EBuyAction pushEBuyMessageElement : pushEBuyMessage.getInfosList()) {

                    if(TextUtils.isEmpty(pushEBuyMessageElement.getScreenMsg())){
                        return;
                    }

                    MessageData messageData = new MessageData();
                    messageData.mMessageType = 6;
                    messageData.mEBuyProgramId = pushEBuyMessageElement.getProgramId();
                    messageData.mEBuyScreenMsg = pushEBuyMessageElement.getScreenMsg();
                    messageData.mEBuyType = pushEBuyMessageElement.getType();
                    messageData.mMsgExtInfo = msgExtInfo;
                    messageDataList.add(messageData);

                    getServiceAdapter().getLogger().i(TAG, "EBUY_MESSAGE_CDM mEBuyProgramId is "+messageData.mEBuyProgramId);
                    getServiceAdapter().getLogger().i(TAG, "EBUY_MESSAGE_CDM msg is "+messageData.mEBuyScreenMsg);
                }
            }

            @Override
            public TliveBusinessCallbackSvr.ScreenMessage parse(byte[] bytes) throws Exception {
                return TliveBusinessCallbackSvr.ScreenMessage.parseFrom(bytes);
            }
        });
    }

    public void initFollowAnchorListener() {
        // The payload here is a framed broadcast rather than plain protobuf, so parse goes through
        // parseUserBroadcast.
        followPushReceiver = getServiceAdapter().createPushReceiver().init(SC_BROADCAST_GIFT_APPNEW, new PushParseCallback<AnchorFollow.UserBroadcast>() {
            @Override
            public void onRecv(int i, AnchorFollow.UserBroadcast userBroadcast, MsgExtInfo msgExtInfo) {
                getServiceAdapter().getLogger().i(TAG, "get 0x30 anchor focus message push");
                if (userBroadcast == null) {
                    return;
                }
                List<AnchorFollow.UserBriefInfo> userBriefInfos = userBroadcast.getUserUinListList();
                // An empty user list adds nothing to the buffer.
                if (userBriefInfos == null || userBriefInfos.size() == 0) {
                    return;
                }
                notifyFollowAnchorMsg(userBriefInfos, msgExtInfo);
            }

            @Override
            public AnchorFollow.UserBroadcast parse(byte[] bytes) {
                return parseUserBroadcast(bytes);
            }
        });
    }

    /**
     * 解析关注主播消息
     */
    private AnchorFollow.UserBroadcast parseUserBroadcast(byte[] rsp) {
        // Reads the frame in order: int app id, int, short, one byte that must equal 4, short
        // length, then that many protobuf bytes; any mismatch, read error or non-positive length
        // yields null.
        AnchorFollow.UserBroadcast response = null;
        if (rsp == null) {
            return null;
        }
        getServiceAdapter().getLogger().i(TAG, "0x30 parseUserBroadcast");
        try {
            InBuffer inBuffer = new InBuffer(rsp);
            int appId = (int) inBuffer.readInt();

            if (appId != CSBROADCAST_AppID_AnchorFollow) {
                return response;
            }
            // 跳过serviceCmd和长度字段
            inBuffer.readInt();
            inBuffer.readShort();
            // A marker byte other than 4 ends parsing with null.
            if (4 != inBuffer.readByte()) {
                return response;
            }
            // Length of the protobuf body; zero or a negative value leaves response null.
            int len = inBuffer.readShort();
            if (len > 0) {
                byte[] data = new byte[len];
                inBuffer.readBuffer(data);
                response = AnchorFollow.UserBroadcast.parseFrom(data);
            }
        } catch (Exception e) {
            // Errors from a short buffer or bad protobuf are swallowed, and the null result makes
            // onRecv return.
            e.printStackTrace();
        }
        return response;
    }

    /**
     * 关注主播消息
     */
    private void notifyFollowAnchorMsg(List<AnchorFollow.UserBriefInfo> userBriefInfos, MsgExtInfo msgExtInfo) {
        // Adds one type 5 tip per user, built from the nickname plus a fixed suffix; all of them
        // share the push's MsgExtInfo.
        for (AnchorFollow.UserBriefInfo userBriefInfo : userBriefInfos) {
            MessageData messageData = new MessageData();
            messageData.mMessageType = 5;
            messageData.mRawTipStr = userBriefInfo.getNickName() + " 关注了主播";
            messageData.mMsgExtInfo = msgExtInfo;
            messageDataList.add(messageData);
        }
    }

    /**
     * 发送消息
     */
    @Override
    public void sendMessage(final MessageData messageData, final OnSendMessageCallback callback) {
        // Defaults to type 0: send to the server and echo locally on success.
        sendMessage(messageData, callback, 0);
    }

    @Override
    public void sendMessage(MessageData messageData, OnSendMessageCallback callback, int type) {
        // Type 0 sends to the server and echoes locally; 1 sends to the server only; 2 is local
        // only, with an immediate onSuccess(true); any other value does nothing and never calls
        // the callback.
        switch (type) {
            case 0: {
                sendToServer(messageData, true, callback);
                break;
            }
            case 1: {
                sendToServer(messageData, false, callback);
                break;
            }
            case 2: {
                sendToLocalScreen(messageData);
                if (callback != null) {
                    callback.onSuccess(true);
                }
                break;
            }
            default:
                break;
        }
    }

    private void sendToServer(final MessageData message, final boolean sendToLocal, final OnSendMessageCallback callback) {
        // A null message returns without calling the callback.
        if (message == null) {
            getServiceAdapter().getLogger().i(TAG, "message null return");
            return;
        }
        getServiceAdapter().getLogger().i(TAG, "sendToServer");
        IliveWordSvr.MsgContent.Builder msgContentBuilder = IliveWordSvr.MsgContent.newBuilder();
        // Text is encoded as UTF-16LE, and the ext data starts with the quality helper's NTP time
        // entry when that helper exists.
        msgContentBuilder.addAllMsgElements(getMsgElementArray(message.msgContent));
        msgContentBuilder.addAllExtData(getMsgExtDataArray(message.msgContent));
        msgContentBuilder.setFromUser(getMsgUserInfo(message.mSpeakerInfo));

        IliveWordSvr.NewPublicChatReq.Builder newPublicChatReqBuilder = IliveWordSvr.NewPublicChatReq.newBuilder();
        // The request message type is fixed at 2; the client type is set only when speaker info
        // exists.
        newPublicChatReqBuilder.setMsgType(2);
        newPublicChatReqBuilder.setRoomId(message.mMainRoomId);
        newPublicChatReqBuilder.setMsgContent(msgContentBuilder);
        if (message.mSpeakerInfo != null) {
            newPublicChatReqBuilder.setClientType(message.mSpeakerInfo.mClientType);
        }
        newPublicChatReqBuilder.setProgramId(getServiceAdapter().getProgramId());

        byte[] reqData = newPublicChatReqBuilder.build().toByteArray();
        getServiceAdapter().getChannel().sendWithTRpc(MessageConstant.MSG_SEND_MAIN_CMD, MessageConstant.MSG_SEND_SUB_CMD, (reqData), new ChannelCallback() {
            @Override
            public void onRecv(byte[] originData) {
                getServiceAdapter().getLogger().i(TAG, "ClientPublicChat onRecv");
                IliveWordSvr.NewPublicChatRsp newPublicChatRsp = null;
                try {
                    // A reply that fails to parse is logged and dropped, with no callback and no
                    // report.
                    newPublicChatRsp = IliveWordSvr.NewPublicChatRsp.parseFrom(originData);
                } catch (InvalidProtocolBufferException e) {
                    getServiceAdapter().getLogger().printException(TAG, e);
                }
                if (newPublicChatRsp == null) {
                    getServiceAdapter().getLogger().i(TAG, "newPublicChatRsp null");
                    return;
                }

                switch (newPublicChatRsp.getNewRet()) {
                    // On success the callback learns whether a local echo follows; with echo on,
                    // the server's chat id and message id are copied in before the message is
                    // inserted at the front of the buffer.
                    case 0:
                        if (callback != null) {
                            callback.onSuccess(sendToLocal);
                        }
                        if (sendToLocal) {
                            message.mChatId = newPublicChatRsp.getChatId();
                            message.mMessageId = newPublicChatRsp.getMsgId();
                            sendToLocalScreen(message);
                        }
                        break;
                    // This code adds a local system tip in place of a failure callback, so the
                    // callback is not invoked.
                    case 10002:
                        handleSystemNotice("你已经被禁言");
                        break;
                    // This code passes the server text to the illegal-message listeners and still
                    // echoes the message locally; the callback is not invoked.
                    case 12002:
                        handleIllegalNotify(newPublicChatRsp.getMsg());
                        sendToLocalScreen(message);
                        break;
                    // Any other code goes to onFail with the server's code and text.
                    default:
                        if (callback != null) {
                            callback.onFail(newPublicChatRsp.getNewRet(), newPublicChatRsp.getMsg());
                        }
                        break;
                }

                // Both reports run for every parsed reply, whatever its return code.
                if (mMessageQualityReportHelper != null) {
                    mMessageQualityReportHelper.reportSendMessageEnd(newPublicChatRsp.getNewRet(), message);
                }
                reportSendMessage(message.getMessageContent(), newPublicChatRsp.getMsgId(), String.valueOf(newPublicChatRsp.getNewRet()));
            }

            @Override
            public void onError(boolean isTimeOut, int code, String msg) {
                // Transport errors and timeouts go to onFail and are reported with an empty
                // message id.
                if (callback != null) {
                    callback.onFail(code, msg);
                }
                if (mMessageQualityReportHelper != null) {
                    mMessageQualityReportHelper.reportSendMessageEnd(code, message);
                }
                reportSendMessage(message.getMessageContent(), "", String.valueOf(code));
            }
        });
    }

    private void reportSendMessage(String content, String msgId, String retCode) {
        if (barrageReportHelper != null) {
            // Messages with empty content are not reported.
            if (TextUtils.isEmpty(content)) {
                return;
            }
            barrageReportHelper.reportSendMessage(content, msgId, retCode);
        }
    }

    /**
     * Every element is sent as elemType 1 carrying its text only, so image parts are not sent; a
     * null content or element list yields an empty list.
     */
    private List<IliveWordSvr.MsgElement> getMsgElementArray(MessageData.MsgContent msgContent) {
        List<IliveWordSvr.MsgElement> result = new ArrayList<>();
        if (msgContent != null && msgContent.mMsgElements != null) {
            for (MessageData.MsgElement element : msgContent.mMsgElements) {
                IliveWordSvr.MsgElement.Builder builder = IliveWordSvr.MsgElement.newBuilder();
                builder.setElemType(1);
                IliveWordSvr.TextElement.Builder textBuilder = IliveWordSvr.TextElement.newBuilder();
                textBuilder.setText(tranTextContentToByte(element.mTextMsg));
                builder.setTextElem(textBuilder);
                result.add(builder.build());
            }
        }
        return result;
    }

    private ByteString tranTextContentToByte(MessageData.TextElement textMsg) {
        // Null or empty text becomes an empty ByteString; for example "ab" encodes to the four
        // bytes 61 00 62 00, which tranTextContentToString decodes back.
        if (TextUtils.isEmpty(textMsg.mTextStr)) {
            return ByteString.EMPTY;
        } else {
            return ByteString.copyFrom(textMsg.mTextStr.getBytes(StandardCharsets.UTF_16LE));
        }
    }

    private IliveWordSvr.UserInfo getMsgUserInfo(MessageData.SpeakerInfo speakerInfo) {
        // A null speaker yields a UserInfo with all fields at their defaults.
        IliveWordSvr.UserInfo.Builder userInfoBuilder = IliveWordSvr.UserInfo.newBuilder();
        if (speakerInfo == null) {
            return userInfoBuilder.build();
        }
        // Null strings are replaced by empty ones because protobuf builder setters reject null.
        userInfoBuilder
                .setUid(speakerInfo.mSpeakId)
                .setNickName(TextUtils.isEmpty(speakerInfo.mSpeakerName)
                        ? "" : speakerInfo.mSpeakerName)
                .setLogo(TextUtils.isEmpty(speakerInfo.mLogo)
                        ? "" : speakerInfo.mLogo)
                .setQunNick(TextUtils.isEmpty(speakerInfo.mQunNick) ? "" : speakerInfo.mQunNick)
                .setBusinessUid(!TextUtils.isEmpty(speakerInfo.mBusinessUid) ? speakerInfo.mBusinessUid : "");
        return userInfoBuilder.build();
    }

    private List<IliveWordSvr.ExtData> getMsgExtDataArray(MessageData.MsgContent msgContent) {
        // Output order: the NTP time entry (when the quality helper exists), then the message's
        // own ext data, then host business fields.
        List<IliveWordSvr.ExtData> result = new ArrayList<>();

        if (mMessageQualityReportHelper != null) {
            result.add(mMessageQualityReportHelper.getNtpCurrentTimeExtData());
        }
        // Host business fields are added only when the message carries an ext data list.
        if (msgContent != null && msgContent.mExtDatas != null) {
            for (MessageData.ExtData data : msgContent.mExtDatas) {
                IliveWordSvr.ExtData.Builder builder = IliveWordSvr.ExtData.newBuilder();
                // ByteString.copyFrom copies mValue, so later changes to the array do not alter
                // the request.
                builder.setId(data.mId)
                        .setValue(ByteString.copyFrom(data.mValue))
                        .setAppid(data.mAppId);
                result.add(builder.build());
            }

            //添加宿主业务上报字段
            if (mServiceAdapter != null && mServiceAdapter.getHostProxyInterface() != null) {
                SparseArray<String> gameCommit = mServiceAdapter.getHostProxyInterface()
                        .getBizCommitData(LiveProxyInterface.BizCommitScene.CHAT);
                if (gameCommit == null) {
                    return result;
                }
                for (int i = 0; i < gameCommit.size(); i++) {
                    // Each SparseArray key becomes the ext id and its value the bytes in the
                    // platform default charset; appid is left unset.
                    int id = gameCommit.keyAt(i);
                    String value = gameCommit.get(id);
                    IliveWordSvr.ExtData.Builder builder = IliveWordSvr.ExtData.newBuilder();
                    builder.setId(id)
                            .setValue(ByteString.copyFrom(value.getBytes()));
                    result.add(builder.build());
                }
            }
        }
        return result;
    }

    private void handleSystemNotice(String s) {
        // Builds a local type 4 tip with its own MsgExtInfo marked NON_CONST; it is appended to
        // the end of the buffer.
        MessageData messageData = new MessageData();
        messageData.mMessageType = 4;
        messageData.mRawTipStr = s;
        MsgExtInfo msgExtInfo = new MsgExtInfo();
        msgExtInfo.msgSpeed = MsgSpeed.NON_CONST;
        messageData.mMsgExtInfo = msgExtInfo;
        messageDataList.add(messageData);
    }

    private void handleIllegalNotify(String msg) {
        for (IllegalMessageListener listener : illegalMessageListenerSet) {
            listener.onMessageIllegal(msg);
        }
    }

    private void sendToLocalScreen(MessageData message) {
        // A local echo gets a fresh MsgExtInfo marked NON_CONST, replacing any earlier one.
        MsgExtInfo msgExtInfo = new MsgExtInfo();
        msgExtInfo.msgSpeed = MsgSpeed.NON_CONST;
        message.mMsgExtInfo = msgExtInfo;
        // Inserted at index 0 so it comes first in the next batch delivered to listeners.
        messageDataList.add(0, message);
    }

    private MessageData convertChatPbDataToChatMessage(byte[] data) {
        // Returns null when the bytes are not a valid BroadCastMsg; otherwise stamps the adapter's
        // current program id onto the result.
        MessageData chatMessage = new MessageData();
        IliveWordSvr.BroadCastMsg msg;
        try {
            msg = IliveWordSvr.BroadCastMsg.parseFrom(data);
            chatMessage = convertBroadCastMsgToMessageData(msg);
            chatMessage.mProgramId = mServiceAdapter.getProgramId();
            return chatMessage;
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
            return null;
        }
    }

    private MessageData convertBroadCastMsgToMessageData(IliveWordSvr.BroadCastMsg msg) {
        // Builds a type 1 message whose speaker fields and client type come from the broadcast and
        // whose chat id comes from its content.
        MessageData messageData = new MessageData();
        messageData.mMessageType = 1;
        MessageData.SpeakerInfo speakerInfo = messageData.new SpeakerInfo();
        speakerInfo.mSpeakId = msg.getFromUser().getUid();
        speakerInfo.mSpeakerName = msg.getFromUser().getNickName();
        speakerInfo.mLogo = msg.getFromUser().getLogo();
        speakerInfo.mQunNick = msg.getFromUser().getQunNick();
        speakerInfo.mBusinessUid = msg.getFromUser().getBusinessUid();
        speakerInfo.mClientType = msg.getClientType();
        messageData.mSpeakerInfo = speakerInfo;
        messageData.mChatId = String.valueOf(msg.getMsgContent().getChatId());

        ArrayList<MessageData.MsgElement> msgElements = new ArrayList<>();
        ArrayList<MessageData.ExtData> extDatas = new ArrayList<>();

        for (IliveWordSvr.MsgElement element : msg.getMsgContent().getMsgElementsList()) {
            MessageData.MsgElement msgElement = messageData.new MsgElement();
            MessageData.TextElement textElement = messageData.new TextElement();
            // Every element gets both a text holder and an image holder, whatever its elemType.
            MessageData.ImageElement imageElement = messageData.new ImageElement();

            if (element.getTextElem() != null) {
                // Text bytes are decoded as UTF-16LE, the reverse of tranTextContentToByte.
                textElement.mTextStr = tranTextContentToString(element.getTextElem().getText().toByteArray());
            }
            if (element.getImageElem() != null) {
                imageElement.mImageUrl = element.getImageElem().getImageUrl();
            }

            msgElement.mElementType = element.getElemType();
            msgElement.mTextMsg = textElement;
            msgElement.mImageMsg = imageElement;
            msgElements.add(msgElement);
        }

        for (IliveWordSvr.ExtData data : msg.getMsgContent().getExtDataList()) {
            MessageData.ExtData extData = messageData.new ExtData();
            extData.mId = data.getId();
            extData.mValue = data.getValue().toByteArray();
            extData.mAppId = data.getAppid();
            extDatas.add(extData);
            // Ext data with id 232 supplies mMessageId, decoded with the platform default charset,
            // which the delete filter then checks; without that entry the id keeps its default.
            if (extData.mId == 232) {
                messageData.mMessageId = new String(extData.mValue);
            }
        }

        MessageData.MsgContent msgContent = messageData.new MsgContent();
        msgContent.mMsgElements = msgElements;
        msgContent.mExtDatas = extDatas;
        messageData.msgContent = msgContent;

        return messageData;
    }

    private String tranTextContentToString(byte[] bytes) {
        return new String(bytes, StandardCharsets.UTF_16LE);
    }

    @Override
    public void addReceiveMessageListener(ReceiveMessageListener receiveMessageListener) {
        // Registered with both the notify loop and the strategy so the listener gets messages on
        // either path.
        mDefaultReceiveListenerSet.add(receiveMessageListener);
        mDanmuStrategy.addReceiveMessageListener(receiveMessageListener);
    }

    @Override
    public void delReceiveMessageListener(ReceiveMessageListener receiveMessageListener) {
        // Removed from both paths, the reverse of addReceiveMessageListener.
        mDefaultReceiveListenerSet.remove(receiveMessageListener);
        mDanmuStrategy.removeReceiveMessageListener(receiveMessageListener);
    }

    @Override
    public void addIllegalMessageListener(IllegalMessageListener illegalMessageListener) {
        illegalMessageListenerSet.add(illegalMessageListener);
    }

    @Override
    public void delIllegalMessageListener(IllegalMessageListener illegalMessageListener) {
        illegalMessageListenerSet.remove(illegalMessageListener);
    }

    @Override
    public void fetchRecentMessage(long roomId) {
        // Recent messages are appended to the buffer directly, skipping the self filter, delete
        // filter and reports that pushed chat passes through, and mProgramId is not assigned.
        IliveRecentRoomMsg.GetRecentRoomMsgReq.Builder builder = IliveRecentRoomMsg.GetRecentRoomMsgReq.newBuilder();
        builder.setRoomid(roomId);
        byte[] reqData = builder.build().toByteArray();
        getServiceAdapter().getChannel().send(1150, 1, (reqData), new ChannelCallback() {
            @Override
            public void onRecv(byte[] originData) {
                IliveRecentRoomMsg.GetRecentRoomMsgRsp getRecentRoomMsgRsp = null;
                try {
                    getRecentRoomMsgRsp = IliveRecentRoomMsg.GetRecentRoomMsgRsp.parseFrom(originData);
                    // A parse failure drops the whole reply; on success each message is converted
                    // and appended in order.
                    for (IliveWordSvr.BroadCastMsg broadCastMsg : getRecentRoomMsgRsp.getMsgList()) {
                        MessageData messageData = convertBroadCastMsgToMessageData(broadCastMsg);
                        messageDataList.add(messageData);
                    }
                } catch (InvalidProtocolBufferException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(boolean isTimeOut, int code, String msg) {
                if (isTimeOut) {
                    getServiceAdapter().getLogger().e(TAG, "fetchRecentMessage timeout ");
                } else {
                    getServiceAdapter().getLogger().e(TAG, "fetchRecentMessage code " + code + " msg " + msg);
                }
            }
        });
    }

    /**
     * Runs on the UI thread through postUITask and re-posts itself at the end, so it loops until
     * removeRunnable is called in onDestroy or setNotifyIntervalTime.
     */
    private final Runnable mNotifyRunnable = new Runnable() {
        @Override
        public void run() {
            // The first run marks when pulling started, and canReport measures from this time.
            if (startPullMsgTime == 0) {
                startPullMsgTime = System.currentTimeMillis();
            }
            // Every listener gets the same list instance, which is cleared right after, so a
            // listener that keeps messages past its callback must copy them.
            if (messageDataList != null && messageDataList.size() > 0) {
                for (ReceiveMessageListener receiveMessageListener : mDefaultReceiveListenerSet) {
                    receiveMessageListener.onMessageReceive(messageDataList);
                }
                messageDataList.clear();
            }
            // notifyIntervalTime is read at each post, so the delay always follows the latest
            // value.
            ThreadCenter.postUITask(mNotifyRunnable, notifyIntervalTime);
        }
    };
}
