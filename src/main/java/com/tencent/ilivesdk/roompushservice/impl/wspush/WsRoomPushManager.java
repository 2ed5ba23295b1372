/*
 * Bridges the shared ProtoDispatcher WebSocket channel to one room. When the socket opens it
 * authenticates with the room id and switches the channel's scene to that room, then forwards
 * pushed messages for the room to an INotifyMsg as pooled MsgBean objects. Incoming batches are
 * filtered by scene id and delivered non-constant-speed first. Their counts and receipt order ids
 * are added to WsPushMsgInfo totals that getCurWsPushMsgInfo drains. Auth and scene changes are
 * retried on failure only while their room id still matches the static current room id, which the
 * latest setRoomPushRequestInfo call sets for all instances.
 */
package com.tencent.ilivesdk.roompushservice.impl.wspush;

import com.tencent.falco.base.libapi.channel.helper.MsgSpeed;
import com.tencent.falco.base.libapi.datareport.DataReportInterface;
import com.tencent.falco.base.libapi.generalinfo.AppGeneralInfoService;
import com.tencent.falco.base.libapi.log.LiveLogger;
import com.tencent.falco.base.libapi.login.LoginServiceInterface;
import com.tencent.falco.base.libapi.network.NetworkStateInterface;
import com.tencent.falco.utils.StringUtil;
import com.tencent.ilivesdk.liveconfigservice_interface.LiveConfigServiceInterface;
import com.tencent.ilivesdk.roompushservice.impl.msg.MsgBean;
import com.tencent.ilivesdk.roompushservice.impl.stat.RoomPushStat;
import com.tencent.ilivesdk.roompushservice.impl.wspush.proto.IOpRawNotifyMsg;
import com.tencent.ilivesdk.roompushservice.impl.wspush.proto.IProtoCallback;
import com.tencent.ilivesdk.roompushservice.impl.wspush.proto.IWsConnect;
import com.tencent.ilivesdk.roompushservice.impl.wspush.proto.ProtoDispatcher;
import com.tencent.ilivesdk.roompushservice_interface.RoomPushRequestInfo;

import java.util.ArrayList;

import mercury.protocol.Protocol;

import org.json.JSONObject;

public class WsRoomPushManager implements IOpRawNotifyMsg, IWsConnect {
    private static final String TAG = "WsRoomPushManager";
    private final INotifyMsg mINotifyMsg;
    private final LiveConfigServiceInterface mLiveConfig;
    private final AppGeneralInfoService mAppGeneralInfoService;
    private final DataReportInterface mDataReportInterface;
    private final LoginServiceInterface mLoginServiceInterface;
    private final NetworkStateInterface mNetworkStateInterface;
    /**
     * Must hold a non-null value before the socket opens, because onOpen reads its roomId.
     */
    private RoomPushRequestInfo mRoomPushRequestInfo;
    /**
     * Counts and receipts from the previous drain, merged into each new snapshot by
     * getCurWsPushMsgInfo.
     */
    private WsPushMsgInfo mWsPushMsgInfoBefore;

    /**
     * Counts and receipts gathered since the last drain; this object is also the lock that keeps
     * message handling and draining from overlapping.
     */
    private final WsPushMsgInfo mWsPushMsgInfo = new WsPushMsgInfo();
    private final WsPushMsgInfo mWsPushMsgInfoEmpty = new WsPushMsgInfo(); // 当前无关联房间的ack数据

    /**
     * Scratch list of receipt order ids for the batch being handled. It is cleared at the start of
     * each batch and appended to the totals at its end.
     */
    private final ArrayList<String> mCurReceiptMsgLists = new ArrayList<>();
    /**
     * This instance's room id as a string, compared against message scene ids and against the
     * static current room id.
     */
    private String mStringRoomId;

    public static final String WEBSOCKET_FEATURE_CLOSE = "0";
    public static final String WEBSOCKET_FEATURE_OPEN = "1";

    /**
     * A failed auth or scene-change request is resent while its attempt counter is at most this
     * value. Starting from 0, that allows four resends, so five sends in all.
     */
    private static final int OP_FAIL_MAX_RETRY_TIMES = 3;

    public WsRoomPushManager(AppGeneralInfoService appGeneralInfoService,
                             LiveConfigServiceInterface liveConfig, DataReportInterface dataReportInterface,
                             LoginServiceInterface loginServiceInterface, NetworkStateInterface networkStateInterface, INotifyMsg notifyMsg) {
        mINotifyMsg = notifyMsg;
        mLiveConfig = liveConfig;
        mAppGeneralInfoService = appGeneralInfoService;
        mDataReportInterface = dataReportInterface;
        mLoginServiceInterface = loginServiceInterface;
        mNetworkStateInterface = networkStateInterface;
        init();
    }

    /**
     * Configures the dispatcher singleton, which every instance shares, with this instance's
     * services, then creates or stops the WebSocket client.
     */
    private void init(){
        ProtoDispatcher.getInstance().setDataReportInterface(mDataReportInterface);
        ProtoDispatcher.getInstance().setNetworkStateInterface(mNetworkStateInterface);
        ProtoDispatcher.getInstance().setLiveConfigServiceInterface(mLiveConfig);
        initWsClient();
    }

    /**
     * The channel is on when the "web_socket_msg_channel" value of the "push_config_new" JSON
     * equals "1", ignoring case. A missing config service, JSON or key counts as enabled, so only
     * an explicit other value such as "0" turns the channel off.
     */
    private boolean isEnableWs(){
        if (mLiveConfig == null) {
            return true;
        }
        JSONObject json = mLiveConfig.getJson("push_config_new");
        final String value;
        if (json != null) {
            value = json.optString("web_socket_msg_channel", WEBSOCKET_FEATURE_OPEN);
        } else {
            value = WEBSOCKET_FEATURE_OPEN;
        }
        LiveLogger.i(TAG, "ws config value=" + value);
        return StringUtil.equalsIgnoreCase(value, WEBSOCKET_FEATURE_OPEN);
    }

    private void initWsClient(){
        if (isEnableWs()) {
            ProtoDispatcher.getInstance().tryCreateWsClient(mAppGeneralInfoService);
        } else {
            // With the channel disabled, heartbeat and connection are stopped instead of a client
            // being created; the login service is set in both cases.
            ProtoDispatcher.getInstance().stopHeartBeat();
            ProtoDispatcher.getInstance().stopConnect();
        }
        ProtoDispatcher.getInstance().setLoginServiceInterface(mLoginServiceInterface);
    }

    /**
     * Registers this instance as the connection and raw-message listener before entering and
     * connecting, so the open event that follows reaches onOpen here and triggers auth.
     */
    public void enterRoom(){
        ProtoDispatcher.getInstance().setIWsConnect(this);
        ProtoDispatcher.getInstance().setIOpRawNotifyMsg(this);
        ProtoDispatcher.getInstance().enterRoom();
        ProtoDispatcher.getInstance().startConnect();
    }

    /**
     * Swaps in the static fallback listener and drops the raw-message listener, so later pushes no
     * longer reach this instance's INotifyMsg.
     */
    public void exitRoom(){
        ProtoDispatcher.getInstance().setIWsConnect(sIWsConnect);
        ProtoDispatcher.getInstance().setIOpRawNotifyMsg(null);
        ProtoDispatcher.getInstance().exitRoom();
        exitRoomScene();
    }

    /**
     * Updates both the instance room id and the static current room id; a null argument leaves
     * both unchanged.
     */
    public void setRoomPushRequestInfo(RoomPushRequestInfo roomPushRequestInfo){
        mRoomPushRequestInfo = roomPushRequestInfo;
        if (mRoomPushRequestInfo != null) {
            sCurRoomId = mStringRoomId = String.valueOf(roomPushRequestInfo.roomId);
        }
    }

    @Override
    public void onOpen(AppGeneralInfoService appGeneralInfoService) {
        LiveLogger.i(TAG, "ws open success");
        // Uses the service given at construction rather than the argument.
        sendAuth(mAppGeneralInfoService, mRoomPushRequestInfo.roomId);
    }

    /**
     * Resends the scene switch only when the socket is connected and room info is present;
     * otherwise the auth on the next open event switches the scene.
     */
    public void tryChangeScene() {
        if (ProtoDispatcher.getInstance().isWsConnected()) {
            if (mRoomPushRequestInfo == null) {
                return;
            }
            LiveLogger.i(TAG, "tryChangeScene true");
            changeScene(mRoomPushRequestInfo.roomId);
        }
    }

    private void exitRoomScene() {
        LiveLogger.i(TAG, "exitRoomScene");
        if (ProtoDispatcher.getInstance().isWsConnected()) {
            //如果退出的不是本房间就不切换房间
            if (StringUtil.equalsIgnoreCase(sCurRoomId, mStringRoomId)) {
                // Scene 1 is the same scene the fallback listener authenticates with.
                changeScene(1L);
            }
        }
    }

    /**
     * Returns true for messages to drop: a null entry, or a non-empty scene id that differs from
     * this room ignoring case. With room "123", scene "456" is dropped, while an empty scene id is
     * kept.
     */
    private boolean enableExcludeRoomMsg(Protocol.MsgInfo msgInfo) {
        if (msgInfo == null) {
            return true;
        }
        if (StringUtil.isNotEmpty(msgInfo.getSceneId()) &&
                !StringUtil.equalsIgnoreCase(msgInfo.getSceneId(),mStringRoomId)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Constant speed type 1 maps to CONST and any other value to NON_CONST; a null entry also maps
     * to CONST.
     */
    private MsgSpeed convertMsgSpeed(Protocol.MsgInfo msgInfo) {
        if (msgInfo == null) {
            return MsgSpeed.CONST;
        } else if (msgInfo.getConstSpeedType() == 1) {
            return MsgSpeed.CONST;
        } else {
            return MsgSpeed.NON_CONST;
        }
    }

    @Override
    public void onNotifyOpRawMsg(Protocol.Msg msg) {
        if(mINotifyMsg == null){
            return;
        }

        // Holding the totals lock for the whole batch stops a drain from splitting one batch's
        // count and receipts.
        synchronized (mWsPushMsgInfo) {
            mCurReceiptMsgLists.clear();

            // One receive time stamps every message in the batch.
            final long msgRecvTimestamp = System.currentTimeMillis();

            //先将非常量消息上抛
            for (Protocol.MsgInfo msgInfo : msg.getDataList()) {
                if (enableExcludeRoomMsg(msgInfo)) {
                    LiveLogger.e(TAG, "find not cur room msg!!! sceneId=" + msgInfo.getSceneId());
                    RoomPushStat.statNotCurRoomMsg(mDataReportInterface.newDTReportTask(), msgInfo);
                    continue;
                }
                // Receipts are collected before the speed filter, so constant-speed messages for
                // this room also contribute their order ids.
                if (msgInfo.getIsReceipt()) {
                    mCurReceiptMsgLists.add(msgInfo.getMsgOrderId());//计算receipt需要
                }
                MsgSpeed msgSpeed = convertMsgSpeed(msgInfo);
                // Constant-speed messages wait for the second pass, so within a batch every
                // non-constant message reaches the listener before any constant one.
                if (msgSpeed == MsgSpeed.CONST) continue;

                notifyOpRawMsgItem(msgInfo, msgSpeed, msgRecvTimestamp);
            }

            //再将常量消息上抛
            for (Protocol.MsgInfo msgInfo : msg.getDataList()) {
                // Dropped messages were already logged and reported in the first pass and are
                // skipped silently here.
                if (enableExcludeRoomMsg(msgInfo)) continue;

                MsgSpeed msgSpeed = convertMsgSpeed(msgInfo);
                if (msgSpeed == MsgSpeed.NON_CONST) continue;

                notifyOpRawMsgItem(msgInfo, msgSpeed, msgRecvTimestamp);
            }

            mWsPushMsgInfo.mReceiptMsgLists.addAll(mCurReceiptMsgLists);
            // The count covers the whole batch, dropped messages included. A batch of 5 with 2
            // foreign messages adds 5 to mPushMsgCnt but delivers at most 3.
            int size = msg.getDataList().size();
            mWsPushMsgInfo.mPushMsgCnt += size;
        }
    }

    @Override
    public void onParseOpRawError(Exception ex) {
            LiveLogger.i(TAG, "onParseOpRawError fail err msg " + ex);
    }

    /**
     * Builds a pooled bean marked as a push, with the payload bytes copied out of the protobuf
     * message, and hands it to the listener without recycling it here.
     */
    private void notifyOpRawMsgItem(Protocol.MsgInfo msgInfo, MsgSpeed msgSpeed, long msgRecvTimestamp) {
        MsgBean msgData = MsgBean.obtain()
                .cmd(msgInfo.getMsgId())
                .seq(msgInfo.getMsgSeq())
                .data(msgInfo.getMsgData().toByteArray())
                .msgType(msgInfo.getMsgType())
                .msgUid(msgInfo.getUid())
                .speed(msgSpeed)
                .msgOrderId(msgInfo.getMsgOrderId())
                .isNeedReport(msgInfo.getNeedReport())
                .source(MsgBean.PUSH)
                .sceneId(msgInfo.getSceneId())
                .programId(msgInfo.getProgramId())
                .msgRecvTimestamp(msgRecvTimestamp);
        mINotifyMsg.onNotifyMsg(msgData);
    }
    /**
     * Returns the shared empty instance when nothing arrived since the last drain, leaving the
     * previous period untouched. Otherwise it returns the previous period plus the current one,
     * then moves the current period into the previous slot and resets it. For example, periods
     * with 3 and then 2 messages return 3 and then 5. A following empty period returns the empty
     * instance, and a period with 1 more message then returns 3.
     */
    public WsPushMsgInfo getCurWsPushMsgInfo(){
        synchronized (mWsPushMsgInfo) {
            if (mWsPushMsgInfo.mReceiptMsgLists.size() == 0 && mWsPushMsgInfo.mPushMsgCnt == 0) {
                return mWsPushMsgInfoEmpty;
            }
            WsPushMsgInfo wsPushMsgInfo = WsPushMsgInfo.mergeWsPushMsgInfo(mWsPushMsgInfo, mWsPushMsgInfoBefore);

            if (mWsPushMsgInfoBefore == null) {
                mWsPushMsgInfoBefore = mWsPushMsgInfo.copy();
            } else {
                // After the first drain, the existing previous snapshot is refilled in place
                // instead of a new one being allocated.
                mWsPushMsgInfoBefore.reset();
                mWsPushMsgInfoBefore.mPushMsgCnt = mWsPushMsgInfo.mPushMsgCnt;
                mWsPushMsgInfoBefore.mReceiptMsgLists.addAll(mWsPushMsgInfo.mReceiptMsgLists);
            }
            mWsPushMsgInfo.reset();
            return wsPushMsgInfo;
        }
    }

    private static void sendAuth(final AppGeneralInfoService appGeneralInfoService, final long roomId){
        sendAuth(appGeneralInfoService, roomId, 0);
    }

    /**
     * On success the heartbeat is started before the scene switch is sent.
     */
    private static void sendAuth(final AppGeneralInfoService appGeneralInfoService, final long roomId, final int curRetryTimes){
        LiveLogger.i(TAG, "ws start sendAuth");
        final Protocol.AuthReq req = Protocol.AuthReq.newBuilder()
                .setUid(appGeneralInfoService.getUid())
                .setKey(appGeneralInfoService.getDeviceID())
                .setPlatform(appGeneralInfoService.getClientType())
                .setSceneId(String.valueOf(roomId))
                .build();
        ProtoDispatcher.getInstance().send(Protocol.EOpDefines.OpAuth, req, new IProtoCallback<Protocol.AuthRsp>() {
            @Override
            public void onResponse(Protocol.AuthRsp message) {
                LiveLogger.i(TAG, "sendAuth success sceneId=" + req.getSceneId());
                ProtoDispatcher.getInstance().startHeartBeat();
                changeScene(roomId);
            }

            @Override
            public void onError(int code, Exception ex) {
                LiveLogger.i(TAG, "sendAuth fail sceneId=" + req.getSceneId() + " retryTimes=" + curRetryTimes);
                // Retries only while roomId is still the current room. The fallback listener's
                // auth with scene 1 is therefore retried only when the current room id is "1".
                if (isCurRoom(""+roomId)) {
                    if (curRetryTimes <= OP_FAIL_MAX_RETRY_TIMES) {
                        int newRetryTimes = curRetryTimes + 1;
                        sendAuth(appGeneralInfoService, roomId, newRetryTimes);
                    }
                }
            }
        });
    }

    private static void changeScene(final long roomId){
        changeScene(roomId, 0);
    }

    /**
     * Retries the same way as sendAuth: while the room is still current and retryTimes is at most
     * three, for up to five sends in total.
     */
    private static void changeScene(final long roomId, final int retryTimes){
        LiveLogger.i(TAG, "ws start send changeScene roomId=" + roomId);
        final Protocol.ChangeSceneReq req = Protocol.ChangeSceneReq.newBuilder()
                .setSceneId(String.valueOf(roomId))
                .build();
        ProtoDispatcher.getInstance().send(Protocol.EOpDefines.OpChangeScene, req, new IProtoCallback<Protocol.ChangeSceneRsp>() {

            @Override
            public void onResponse(Protocol.ChangeSceneRsp changeSceneRsp) {
                LiveLogger.i(TAG, "changeScene success sceneId=" + roomId);
            }

            @Override
            public void onError(int code, Exception ex) {
                LiveLogger.i(TAG, "changeScene fail code=" + code + " retryTimes=" + retryTimes + " err msg " + ex);
                if (isCurRoom(""+roomId)) {
                    if (retryTimes <= OP_FAIL_MAX_RETRY_TIMES) {
                        int newRetryTimes = retryTimes + 1;
                        changeScene(roomId, newRetryTimes);
                    }
                }
            }
        });
    }

    /**
     * Listener that exitRoom installs. On reconnect it authenticates with scene 1, and a
     * successful auth then switches the scene to 1.
     */
    private final static IWsConnect sIWsConnect = new IWsConnect() {
        @Override
        public void onOpen(AppGeneralInfoService appGeneralInfoService) {
            sendAuth(appGeneralInfoService, 1);
        }
    };

    /**
     * Shared by all instances and empty at start, so no failed request is retried before a room id
     * has been set.
     */
    private static String sCurRoomId = "";
    private static boolean isCurRoom(String roomId){
        return StringUtil.equalsIgnoreCase(sCurRoomId,roomId);
    }

    /**
     * Per-period totals of pushed messages and receipt order ids.
     */
    public static final class WsPushMsgInfo {
        public ArrayList<String> mReceiptMsgLists = new ArrayList<>();
        public int mPushMsgCnt = 0;
        public void reset() {
            mReceiptMsgLists.clear();
            mPushMsgCnt = 0;
        }

        /**
         * Copies into a new list, so later resets of the source leave the copy intact.
         */
        public WsPushMsgInfo copy() {
            WsPushMsgInfo wsPushMsgInfo = new WsPushMsgInfo();
            wsPushMsgInfo.mReceiptMsgLists.addAll(mReceiptMsgLists);
            wsPushMsgInfo.mPushMsgCnt = mPushMsgCnt;
            return wsPushMsgInfo;
        }

        /**
         * Either argument may be null. The result lists the earlier receipts first, then the
         * current ones, and sums the two counts.
         */
        public static WsPushMsgInfo mergeWsPushMsgInfo(WsPushMsgInfo curWsPushMsgInfo, WsPushMsgInfo beforeWsPushMsgInfo) {
            WsPushMsgInfo resWsPushMsgInfo = new WsPushMsgInfo();
            if (beforeWsPushMsgInfo != null) {
                resWsPushMsgInfo.mReceiptMsgLists.addAll(beforeWsPushMsgInfo.mReceiptMsgLists);
                resWsPushMsgInfo.mPushMsgCnt += beforeWsPushMsgInfo.mPushMsgCnt;
            }
            if (curWsPushMsgInfo != null) {
                resWsPushMsgInfo.mReceiptMsgLists.addAll(curWsPushMsgInfo.mReceiptMsgLists);
                resWsPushMsgInfo.mPushMsgCnt += curWsPushMsgInfo.mPushMsgCnt;
            }
            return resWsPushMsgInfo;
        }
    }
}
