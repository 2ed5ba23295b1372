/*
 * Turns SEI layout packets from the player into multi-link-mic start, update and end events for an
 * audience member. Room-state pushes from the link-mic service supply the chat id, the play mode
 * and the latest anchor details, which are cached by uid. SEI packets supply the canvas size and
 * each seat's rectangle and uid. handleLinkMicInfo joins the two by swapping each bare SEI anchor
 * for its cached one, then notifies the listener. Listeners are registered in onEnterRoom and
 * removed in onExitRoom, which also clears every cache. The push callback and the SEI callback
 * both write the cached layout and the linking flag.
 */
package com.tencent.minisdk.mutillinkmic;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.tencent.falco.utils.LRULinkedHashMap;
import com.tencent.falco.utils.NumUtil;
import com.tencent.ilivesdk.avplayerbuilderservice_interface.AVPlayerBuilderServiceInterface;
import com.tencent.ilivesdk.avplayerservice_interface.PlayerSeiServiceInterface;
import com.tencent.ilivesdk.multilinkmicserviceinterface.ActionBizInfo;
import com.tencent.ilivesdk.multilinkmicserviceinterface.AnchorBizInfo;
import com.tencent.ilivesdk.multilinkmicserviceinterface.MultiLinkMicBizInfo;
import com.tencent.ilivesdk.multilinkmicserviceinterface.MultiLinkMicPushListener;
import com.tencent.ilivesdk.multilinkmicserviceinterface.MultiVirtualUserHelper;
import com.tencent.ilivesdk.multilinkmicserviceinterface.SeatBizInfo;
import com.tencent.livesdk.servicefactory.ServiceAccessor;
import com.tencent.minisdk.mutillinkmicinterface.AudMultiLinkMicListener;
import com.tencent.minisdk.mutillinkmicinterface.MultiLinkMicBasicInfo;
import com.tencent.minisdk.mutillinkmicinterface.VirtualAnchorInfo;
import com.tencent.minisdk.mutillinkmicinterface.VirtualAnchorInfoListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 观众端多人连麦逻辑处理类，从播放器SEI中解析连麦布局
 */
public class AudMultiLinkMicLogic extends BaseMultiLinkMicLogic implements PlayerSeiServiceInterface.PlayerSeiInfoListener {

    private static final String TAG = "AudMultiLinkMicLogic";

    // 当前播放模式
    public int currentPlayMode = 0;
    /**
     * Capacity passed to the LRU map that caches regular anchors.
     */
    private static final int DEFAULT_ANCHOR_INFO_CAPACITY = 50;
    /**
     * JSON keys in the SEI payload: each entry of regions carries uid, w, h, x and y, and canvas
     * carries w and h.
     */
    private static final String SEI_KEY_UID = "uid";
    private static final String SEI_KEY_REGIONS = "regions";
    private static final String SEI_KEY_CANVAS = "canvas";
    private static final String SEI_KEY_WIDTH = "w";
    private static final String SEI_KEY_HEIGHT = "h";
    private static final String SEI_KEY_X = "x";
    private static final String SEI_KEY_Y = "y";
    /**
     * Receives start, update and end events; it may be null, so every call site checks it first.
     */
    private AudMultiLinkMicListener linkMicListener;
    // SEI中获取的连麦信息缓存
    private MultiLinkMicBasicInfo cacheLinkMicInfo;
    // 普通主播的最新信息缓存
    private final Map<Long, AnchorBizInfo> cacheAnchorInfoMap = new LRULinkedHashMap<>(DEFAULT_ANCHOR_INFO_CAPACITY);
    // 虚拟用户的最新信息
    private final Map<Long, AnchorBizInfo> cacheVirtualAnchorInfoMap = new LRULinkedHashMap<>(1);
    /**
     * Receives virtual-anchor updates, and the offline event when linking ends; every use is
     * null-checked.
     */
    private VirtualAnchorInfoListener virtualAnchorInfoListener;
    /**
     * Room-state pushes feed the caches that enrich SEI seats; only the cyclic room-state callback
     * has a body, and the other five ignore their events.
     */
    private final MultiLinkMicPushListener multiLinkMicPushListener = new MultiLinkMicPushListener() {
        @Override
        public void onPushRoomStateCyclicity(long version, String chatId, MultiLinkMicBizInfo linkMicBizInfo) {
            // A push without a seat list is ignored entirely, so the chat id and play mode stay
            // unchanged.
            if (linkMicBizInfo == null || linkMicBizInfo.seatListExceptInvite == null) {
                return;
            }
            // Setting the chat id here is what lets handleReceiveSei get past its empty-chat-id
            // check and forward layouts.
            currentChatId = chatId;
            currentPlayMode = linkMicBizInfo.playMode;
            for (SeatBizInfo seatBizInfo : linkMicBizInfo.seatListExceptInvite) {
                if (seatBizInfo.anchorInfo == null) {
                    continue;
                }
                // A later push for the same uid overwrites the entry, so the map holds the newest
                // details for each anchor.
                cacheAnchorInfoMap.put(seatBizInfo.anchorInfo.uid, seatBizInfo.anchorInfo);
            }
            // A push carrying seats may have no virtual list; it is then skipped.
            if (linkMicBizInfo.virtualSeatList != null) {
                for (SeatBizInfo seatBizInfo : linkMicBizInfo.virtualSeatList) {
                    if (seatBizInfo.anchorInfo == null) {
                        continue;
                    }
                    cacheVirtualAnchorInfoMap.put(seatBizInfo.anchorInfo.uid, seatBizInfo.anchorInfo);
                }
            }
            // Replays the last SEI layout with the new play mode and fresh anchor details; a
            // layout that arrived before any chat id was known is handled only through this
            // replay.
            if (cacheLinkMicInfo != null) {
                cacheLinkMicInfo.playMode = currentPlayMode;
                handleLinkMicInfo(cacheLinkMicInfo);
            }
        }

        @Override
        public void onMultiLinkMicEnd(String chatId) {

        }

        @Override
        public void onPushAnchorAcceptJoin(String chatId, ActionBizInfo bizInfo) {

        }

        @Override
        public void onPushAnchorInviteJoin(String chatId, ActionBizInfo bizInfo) {

        }

        @Override
        public void onPushAnchorRefuseJoin(String chatId, ActionBizInfo bizInfo) {

        }

        @Override
        public void onPushInviteTimeOut(String chatId, ActionBizInfo bizInfo) {

        }

        @Override
        public void onPushCancelInvite(String chatId, ActionBizInfo bizInfo) {

        }
    };
    private final PlayerSeiServiceInterface playerSeiService;

    /**
     * Looks up the SEI service once; onEnterRoom and onExitRoom use it without a null check, so
     * the accessor must provide it.
     */
    public AudMultiLinkMicLogic(ServiceAccessor serviceAccessor) {
        super(serviceAccessor);
        playerSeiService = serviceAccessor.getService(PlayerSeiServiceInterface.class);
    }

    public void setAudMultiLinkMicListener(AudMultiLinkMicListener multiLinkMicListener) {
        linkMicListener = multiLinkMicListener;
    }

    @Override
    public void registerVirtualAnchorListener(VirtualAnchorInfoListener virtualAnchorInfoListener) {
        this.virtualAnchorInfoListener = virtualAnchorInfoListener;
    }

    @Override
    public void onEnterRoom() {
        super.onEnterRoom();
        // Both listeners are added only here, so no layout or push is processed before the room is
        // entered.
        micServiceInterface.addPushListener(multiLinkMicPushListener);
        playerSeiService.addSeiInfoListener(this);
    }

    @Override
    public void onExitRoom() {
        super.onExitRoom();
        micServiceInterface.removePushListener(multiLinkMicPushListener);
        playerSeiService.removeSeiInfoListener(this);
        // Dropping the cached layout means the next room starts with no earlier layout to compare
        // against or to replay from a push.
        cacheLinkMicInfo = null;
        if (cacheAnchorInfoMap != null) {
            cacheAnchorInfoMap.clear();
        }
        if (cacheVirtualAnchorInfoMap != null) {
            cacheVirtualAnchorInfoMap.clear();
        }
    }

    /**
     * 处理连麦基本信息
     *
     * @param linkMicInfo 连麦信息
     */
    private void handleLinkMicInfo(@NonNull MultiLinkMicBasicInfo linkMicInfo) {
        // Linking is signalled by more than one seat in the layout. Two regions while idle start
        // linking, one or zero regions while linking end it, and a single seat while idle is
        // ignored.
        boolean receivedInLinkState = linkMicInfo.seatList != null && linkMicInfo.seatList.size() > 1;
        boolean select_range_uid_list = receivedInLinkState || isMultiLinking;
        if (!select_range_uid_list) {
            return;
        }
        // Reached only while linking with at most one seat. The end path informs the listener, the
        // service and room status, then resets fill mode and the virtual anchor.
        if(select_range_uid_list && !receivedInLinkState){
            // 结束连麦
            if(null!=linkMicListener){
                linkMicListener.onReceivedMultiLinkMicEnd();
            }
            micServiceInterface.handleForceEndEvent();
            handleMultiLinkStateChange(false);
            //主动退出连麦释放缓存
            cacheLinkMicInfo = null;
            // 退出连麦的时候，主播设置fillMode为0
            changeAnchorVideoFillMode(false);
            // 上次连麦的虚拟主播收到结束事件
            if (virtualAnchorInfoListener != null) {
                virtualAnchorInfoListener.onVirtualAnchorInfoOffline(null);
            }
            return;
        }
        // The start path runs once per link session, because handleMultiLinkStateChange(true) sets
        // isMultiLinking; later layouts go straight to the seat update.
        if(!isMultiLinking){
            // Fill mode 1 is set on entry only when the play mode from the last push is 0, while
            // exit always resets it to 0.
            if (currentPlayMode == 0) {
                changeAnchorVideoFillMode(true);
            }
            // 进入连麦
            if(null!=linkMicListener){
                linkMicListener.onReceivedMultiLinkMicStart(linkMicInfo);
            }
            handleMultiLinkStateChange(true);
        }
        //连麦中才更新连麦和封面信息
        for(SeatBizInfo seatBizInfo : linkMicInfo.seatList){
            // seatList is non-null here, because receivedInLinkState must be true to pass the
            // checks above. A seat whose uid has no cached entry keeps the bare SEI anchor, which
            // holds only uid, type and subId.
            if(null == seatBizInfo.anchorInfo){
                continue;
            }
            AnchorBizInfo anchorBizInfo; // 更新缓存
            // Virtual anchors are looked up in their own cache; when found, the listener also gets
            // an update with the merged seat, and when not found no update is sent.
            if (isVirtualAnchor(seatBizInfo.anchorInfo)) {
                anchorBizInfo = cacheVirtualAnchorInfoMap.get(seatBizInfo.anchorInfo.uid);
                if (anchorBizInfo != null) {
                    seatBizInfo.anchorInfo = anchorBizInfo;
                    notifyVirtualAnchorUpdate(linkMicInfo, seatBizInfo);
                }
            } else {
                anchorBizInfo = cacheAnchorInfoMap.get(seatBizInfo.anchorInfo.uid);
            }
            if (anchorBizInfo != null) {
                seatBizInfo.anchorInfo = anchorBizInfo;
            }
        }
        // The chat id from the pushes is stamped on the layout before it reaches the listener.
        linkMicInfo.chatId = currentChatId;
        if(null!=linkMicListener){
            linkMicListener.onMultiLinkMicUpdateRoomInfo(linkMicInfo);
        }
    }

    /**
     * Builds the event from the merged seat: the uid as a decimal string, the room id from the
     * cached anchor, and the SEI canvas width and height as the parent size.
     */
    private void notifyVirtualAnchorUpdate(@NonNull MultiLinkMicBasicInfo linkMicInfo, SeatBizInfo seatBizInfo) {
        if (virtualAnchorInfoListener != null && isVirtualAnchor(seatBizInfo.anchorInfo)) {
            VirtualAnchorInfo virtualAnchorInfo = new VirtualAnchorInfo();
            virtualAnchorInfo.uid = String.valueOf(seatBizInfo.anchorInfo.uid);
            virtualAnchorInfo.seatBizInfo = seatBizInfo;
            virtualAnchorInfo.roomId = seatBizInfo.anchorInfo.strRoomId;
            virtualAnchorInfo.parentWidth = linkMicInfo.width;
            virtualAnchorInfo.parentHeight = linkMicInfo.height;
            virtualAnchorInfoListener.onVirtualAnchorInfoUpdate(virtualAnchorInfo);
        }
    }

    /**
     * userType 1 marks a virtual anchor; in SEI-built seats it comes from the first part of an
     * underscored uid.
     */
    private boolean isVirtualAnchor(AnchorBizInfo anchorBizInfo) {
        return anchorBizInfo != null && anchorBizInfo.userType == 1;
    }

    /**
     * @param enterMultiLink：  true进入连麦，false退出连麦
     */
    private void changeAnchorVideoFillMode(boolean enterMultiLink) {
        // The builder service is looked up on each call, and the fill-mode change is skipped when
        // it is absent.
        AVPlayerBuilderServiceInterface avPlayerBuilderService = serviceAccessor.getService(AVPlayerBuilderServiceInterface.class);
        if (enterMultiLink) {
            if (avPlayerBuilderService != null) {
                avPlayerBuilderService.setPortraitVideoFillMode(1);
            }
        } else {
            if (avPlayerBuilderService != null) {
                avPlayerBuilderService.setPortraitVideoFillMode(0);
            }
        }
    }

    @Override
    public void onReceivePlayerSei(byte[] seiInfo) {
        handleReceiveSei(seiInfo);
    }

    private void handleReceiveSei(byte[] seiInfo) {
        // Decodes the bytes with the platform default charset; packets that are empty or start
        // with OnTencentMixInfo are skipped before any parsing.
        String seiStr = new String(seiInfo);
        if (TextUtils.isEmpty(seiStr) || seiStr.startsWith("OnTencentMixInfo")) {
            return;
        }
        try {
            JSONObject seiJSON = new JSONObject(seiStr);
            // Both canvas and regions must be present, otherwise the packet is ignored. A missing
            // w, h, x or y reads as 0 through optInt, but a region without uid throws, and the
            // catch below drops the whole packet.
            if (!seiJSON.has(SEI_KEY_CANVAS) || !seiJSON.has(SEI_KEY_REGIONS)) {
                return;
            }
            JSONObject canvasJSON = seiJSON.getJSONObject(SEI_KEY_CANVAS);
            int canvasWidth = canvasJSON.optInt(SEI_KEY_WIDTH);
            int canvasHeight = seiJSON.getJSONObject(SEI_KEY_CANVAS).optInt(SEI_KEY_HEIGHT);
            JSONArray regionJSONArray = seiJSON.getJSONArray(SEI_KEY_REGIONS);
            List<SeatBizInfo> seatBizInfoList = new ArrayList<>();
            // Stays 0 unless some region is virtual; with several virtual regions the last one
            // wins and becomes hostAnchorUid.
            long virtualUid = 0; // 记录混流中虚拟主播的uid
            for (int i = 0; i < regionJSONArray.length(); i++) {
                JSONObject uidJSON = regionJSONArray.getJSONObject(i);
                SeatBizInfo seatBizInfo = new SeatBizInfo();
                seatBizInfo.width = uidJSON.optInt(SEI_KEY_WIDTH);
                seatBizInfo.height = uidJSON.optInt(SEI_KEY_HEIGHT);
                seatBizInfo.x = uidJSON.optInt(SEI_KEY_X);
                seatBizInfo.y = uidJSON.optInt(SEI_KEY_Y);
                seatBizInfo.anchorInfo = new AnchorBizInfo();
                String uid = uidJSON.getString(SEI_KEY_UID);
                // A virtual uid is split on underscores into type, uid and subId, for example
                // 1_500_2 gives userType 1, uid 500 and subId 2. Any other uid is read whole with
                // NumUtil.getLong.
                if (MultiVirtualUserHelper.isVirtualUid(uid)) {
                    seatBizInfo.anchorInfo.userType = NumUtil.getInt(uid.split("_")[0]);
                    seatBizInfo.anchorInfo.uid = NumUtil.getLong(uid.split("_")[1]);
                    seatBizInfo.anchorInfo.subId = NumUtil.getInt(uid.split("_")[2]);
                    virtualUid = seatBizInfo.anchorInfo.uid;
                } else {
                    seatBizInfo.anchorInfo.uid = NumUtil.getLong(uid);
                }
                seatBizInfoList.add(seatBizInfo);
            }
            MultiLinkMicBasicInfo multiLinkMicBasicInfo =
                    new MultiLinkMicBasicInfo(currentChatId, currentPlayMode, canvasWidth, canvasHeight, seatBizInfoList);
            multiLinkMicBasicInfo.hostAnchorUid = virtualUid;
            // A layout that isSameSeatOrder reports as matching the cached one stops here, so
            // repeated identical frames do not notify again.
            if (multiLinkMicBasicInfo.isSameSeatOrder(cacheLinkMicInfo)) {
                return;
            }
            // Cached before the chat id check, so the next room-state push can replay it once a
            // chat id is known.
            cacheLinkMicInfo = multiLinkMicBasicInfo;
            if (TextUtils.isEmpty(currentChatId)) {
                return;
            }
            handleLinkMicInfo(multiLinkMicBasicInfo);
        } catch (JSONException e) {
        }
    }

}
